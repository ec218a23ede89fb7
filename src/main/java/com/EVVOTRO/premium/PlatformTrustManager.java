/*
 * Gives ApiClient's SSLContext a trust manager built by the default TrustManagerFactory. Each
 * check, and the list of accepted issuers, passes to that manager unchanged.
 */
package com.EVVOTRO.premium;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

// Delegates certificate checks to the platform's default trust store.
class PlatformTrustManager implements X509TrustManager {
	final ApiClient client;
	private final X509TrustManager platformManager;
	
	PlatformTrustManager (ApiClient _client) throws GeneralSecurityException {
		client=_client;
		// Initialising with a null KeyStore loads the system's trusted certificates. The first
		// manager returned is cast to X509TrustManager. Any GeneralSecurityException thrown here
		// is caught in ApiClient.getClient.
		TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
		factory.init((KeyStore) null);
		platformManager = (X509TrustManager) factory.getTrustManagers()[0];
	}
	
	@Override
	public void checkClientTrusted( X509Certificate[] chain, String authType ) throws CertificateException {
		platformManager.checkClientTrusted(chain, authType);
	}

	@Override
	public void checkServerTrusted( X509Certificate[] chain, String authType ) throws CertificateException {
		platformManager.checkServerTrusted(chain, authType);
	}

	@Override
	public X509Certificate[] getAcceptedIssuers() {
		return platformManager.getAcceptedIssuers();
	}
}
