/*
 * Opens the URL from the "youtube" extra in a WebView with JavaScript and zoom enabled, and with
 * custom chrome, download and page clients. initWebView runs before loadVideo, so the clients and
 * settings already apply to the first page load.
 */
package com.EVVOTRO.premium;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class YoutubeActivity extends AppCompatActivity {
	
	private WebView webView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.youtube_player);
		initWebView(savedInstanceState);
		com.google.firebase.FirebaseApp.initializeApp(this);
		loadVideo();
	}
	
	private void initWebView(Bundle savedInstanceState) {
		webView = findViewById(R.id.webView);
		// JavaScript is off by default in a WebView, so it has to be turned on here.
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setSupportZoom(true);
		webView.setWebChromeClient(new YoutubeChromeClient(this));
		webView.setDownloadListener(new YoutubeDownloadListener(this));
		webView.setWebViewClient(new YoutubeWebViewClient(this));
	}
	
	private void loadVideo() {
		webView.loadUrl(getIntent().getStringExtra("youtube"));
	}
	
	@Deprecated
	public void showToast(String text) {
		Toast.makeText(getApplicationContext(), text, Toast.LENGTH_SHORT).show();
	}
	
}
