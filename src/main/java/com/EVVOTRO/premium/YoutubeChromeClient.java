/*
 * WebChromeClient for YoutubeActivity. onProgressChanged has an empty body, so page-load progress
 * is not reported anywhere.
 */
package com.EVVOTRO.premium;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

class YoutubeChromeClient extends WebChromeClient {
    final YoutubeActivity activity;

    /** Constructs a YoutubeChromeClient bound to the given owner. */
    YoutubeChromeClient(YoutubeActivity youtubeActivity) {
        this.activity = youtubeActivity;
    }

    public void onProgressChanged(WebView webView, int newProgress) {
    }
}
