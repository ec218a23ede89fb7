/*
 * Receives the outcome of each ApiClient request, keyed by the tag passed with that request.
 */
package com.EVVOTRO.premium;

import java.util.HashMap;

public interface ResultCallback {
	void onSuccess (String tag, String body, HashMap<String, Object> resHeaders);
	void onError(String tag, String message);

}
