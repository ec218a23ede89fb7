/*
 * Turns each download that the WebView starts into a DownloadManager request, which saves the file
 * under the public Downloads folder and shows a notification when done. It then registers a
 * DownloadCompleteReceiver that is handed this listener.
 */
package com.EVVOTRO.premium;

import android.app.DownloadManager;
import android.content.Context;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Environment;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;

/**
 * Hands a download that the web page starts to DownloadManager and waits for its completion.
 */
class YoutubeDownloadListener implements DownloadListener {
	final YoutubeActivity activity;

	YoutubeDownloadListener(YoutubeActivity youtubeActivity) {
		this.activity = youtubeActivity;
	}

	@Override
	public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
		DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
		// The name is built from the URL, the Content-Disposition header and the MIME type, and it
		// serves both as the notification title and as the saved file's name.
		String fileName = URLUtil.guessFileName(url, contentDisposition, mimetype);
		request.setMimeType(mimetype);
		// Forwards the WebView's user agent, so the server sees the same client that offered the
		// download.
		request.addRequestHeader("User-Agent", userAgent);
		request.setTitle(fileName);
		request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
		request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
		DownloadManager manager = (DownloadManager) this.activity.getSystemService(Context.DOWNLOAD_SERVICE);
		manager.enqueue(request);
		this.activity.registerReceiver(new DownloadCompleteReceiver(this),
				new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE), Context.RECEIVER_EXPORTED);
	}
}
