/*
 * Hands a successful response's trimmed body and its headers to the callback on the UI thread.
 */
package com.EVVOTRO.premium;

import java.util.HashMap;

import okhttp3.Headers;
import okhttp3.Response;

class SuccessRunnable implements Runnable {
			final ResponseHandler handler;
			private final Response response;
			private final ResultCallback callback;
			private final String tag;
			private final String body;
			
			SuccessRunnable (ResponseHandler _handler, Response _response, ResultCallback _callback, String _tag, String _body){handler=_handler;response=_response;callback=_callback;tag=_tag;body=_body;}
			
			public void run() {
				Headers resHeader = response.headers();
				HashMap<String, Object> headers = new HashMap<>();
				
				for (String name : resHeader.names()){
					// Each header name maps to its last value, and a null value is stored as the
					// text null.
					headers.put(name, resHeader.get(name) != null ? resHeader.get(name) : "null");
				}
				
				callback.onSuccess(tag, body, headers);
			}
}
