/*
 * Loads every URL the page navigates to back into the same WebView and returns true, so the
 * navigation counts as handled and no other app is asked to open it.
 */
package com.EVVOTRO.premium;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps the pages that the web screen opens inside its WebView.
 */
class YoutubeWebViewClient extends WebViewClient {
	final YoutubeActivity activity;

	YoutubeWebViewClient(YoutubeActivity youtubeActivity) {
		this.activity = youtubeActivity;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		view.loadUrl(url);
		return true;
	}
}
