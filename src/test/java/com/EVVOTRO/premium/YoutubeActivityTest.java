/*
 * Robolectric tests that launch YoutubeActivity with a "youtube" extra and check its behaviour
 * through the shadows of its WebView, DownloadManager and Toast. They check that the page loads
 * with JavaScript on, that followed links stay in the same view, and that a download is queued and
 * its completion is toasted only once.
 */
package com.EVVOTRO.premium;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class YoutubeActivityTest {
	private static final String PAGE = "https://www.youtube.com/embed/abc";

	private static YoutubeActivity launch() {
		// setup() takes the activity through create, start and resume, so the WebView is fully
		// configured before a test inspects it.
		return Robolectric.buildActivity(YoutubeActivity.class, new Intent().putExtra("youtube", PAGE)).setup().get();
	}

	@Test
	public void loadsTheYoutubeExtraAndKeepsLinksInTheWebView() {
		YoutubeActivity activity = launch();
		WebView web = activity.findViewById(R.id.webView);
		ShadowWebView shadow = shadowOf(web);
		assertEquals(PAGE, shadow.getLastLoadedUrl());
		assertTrue(web.getSettings().getJavaScriptEnabled());
		// True means the client takes over the navigation; the next assert shows that it loaded
		// the link into this same view.
		assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(web, "https://www.youtube.com/watch?v=xyz"));
		assertEquals("https://www.youtube.com/watch?v=xyz", shadow.getLastLoadedUrl());
	}

	@Test
	public void downloadGoesToDownloadManagerAndCompletionToastsOnce() {
		YoutubeActivity activity = launch();
		WebView web = activity.findViewById(R.id.webView);
		String file = "http://127.0.0.1/files/clip.mp4";
		shadowOf(web).getDownloadListener().onDownloadStart(file, "agent", "attachment; filename=clip.mp4", "video/mp4", 10);
		DownloadManager manager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
		assertEquals(1, shadowOf(manager).getRequestCount());
		DownloadManager.Request request = shadowOf(manager).getRequest(0);
		assertEquals(file, shadowOf(request).getUri().toString());
		assertEquals("clip.mp4", shadowOf(request).getTitle().toString());

		// Each broadcast is followed by idling the main looper so that the receiver runs; a toast
		// count of one after two broadcasts shows the second completion shows no toast.
		for (int i = 0; i < 2; i++) {
			activity.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
			shadowOf(getMainLooper()).idle();
		}
		assertEquals("Download Complete!", ShadowToast.getTextOfLatestToast());
		assertEquals(1, ShadowToast.shownToastCount());
	}
}
