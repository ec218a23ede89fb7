/*
 * Posted to the UI thread by ResponseHandler, it passes a network IOException's message to the
 * callback's onError along with the request tag.
 */
package com.EVVOTRO.premium;

import java.io.IOException;

class ErrorRunnable implements Runnable {
			final ResponseHandler handler;
			private final ResultCallback callback;
			private final String tag;
			private final IOException error;
			
			ErrorRunnable (ResponseHandler _handler, ResultCallback _callback, String _tag, IOException _error){handler=_handler;callback=_callback;tag=_tag;error=_error;}
			
			public void run() {
 				callback.onError(tag, error.getMessage()); 
			}
}
