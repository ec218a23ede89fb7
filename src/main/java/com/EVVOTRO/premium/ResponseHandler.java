/*
 * Receives OkHttp's result on a worker thread and hands it to the callback on the UI thread of the
 * holder's activity.
 */
package com.EVVOTRO.premium;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class ResponseHandler implements Callback {
	final ApiClient client;
	
	private final RequestHolder request;
	private final ResultCallback callback;
	private final String tag;

	ResponseHandler(ApiClient _client, RequestHolder _request, ResultCallback _callback, String _tag) {
		client = _client;
		request = _request;
		callback = _callback;
		tag = _tag;
	}


	@Override
	public void onFailure(Call call, IOException e) {
		request.getContext().runOnUiThread(new ErrorRunnable (this, callback, tag, e));
	}
	
	@Override
	public void onResponse(Call call, Response res) throws IOException{
		// The body is read in full and trimmed here on the network thread, so the UI thread never
		// reads from the connection.
		final String body = res.body().string().trim();
 		
		request.getContext().runOnUiThread(new SuccessRunnable(this, res, callback, tag, body));
	}
}
