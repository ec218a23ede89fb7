/*
 * Checks hostnames with the platform's default HttpsURLConnection verifier, so ApiClient keeps
 * standard hostname matching; the client reference is only stored.
 */
package com.EVVOTRO.premium;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

class PlatformHostnameVerifier implements HostnameVerifier {
	final ApiClient client;
	
	PlatformHostnameVerifier (ApiClient _client){client=_client;}
	
	@Override
	public boolean verify (String hostname, SSLSession session){
		return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
	}
}
