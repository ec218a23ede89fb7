/*
 * Plays media served by a local MockWebServer in ExoActivity and checks how the URL chooses the
 * media source, and that leaving the screen releases the player and stops its timer. It also
 * covers the speed dialog, the settings button and the caster button. castAfterInstallPrompt is
 * static so other tests can drive the same caster buttons.
 */
package com.EVVOTRO.premium;

import static com.EVVOTRO.premium.TabsTest.assertNothingMorePosted;
import static com.EVVOTRO.premium.TabsTest.waitFor;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.hls.HlsManifest;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ExoActivityTest {
	private final MockWebServer server = new MockWebServer();
	private ActivityController<ExoActivity> controller;

	@After
	public void tearDown() throws Exception {
		if (controller != null) controller.pause().stop().destroy();
		server.shutdown();
	}

	/**
	 * Every launch replaces controller, so tearDown destroys only the last screen; the loops below
	 * destroy each of theirs themselves.
	 */
	private ExoActivity launch(String url) {
		Intent intent = new Intent().putExtra("Url", url).putExtra("Name", "Channel One");
		controller = Robolectric.buildActivity(ExoActivity.class, intent).setup();
		return controller.get();
	}

	/**
	 * A minimal PCM WAV: mono, 8000 Hz, 16-bit, with 16000 zero data bytes, that is 8000 samples
	 * or one second of silence. The RIFF size field is 36 plus the data length.
	 */
	private static Buffer wav() {
		int n = 16000;
		return new Buffer().writeUtf8("RIFF").writeIntLe(36 + n).writeUtf8("WAVEfmt ").writeIntLe(16)
				.writeShortLe(1).writeShortLe(1).writeIntLe(8000).writeIntLe(16000).writeShortLe(2)
				.writeShortLe(16).writeUtf8("data").writeIntLe(n).write(new byte[n]);
	}

	private static Buffer adts() {
		// Forty frames, each made of seven header bytes and ten zero bytes, served as the
		// playlist's seg.aac.
		Buffer b = new Buffer();
		for (int i = 0; i < 40; i++) { // AAC LC, 44.1 kHz, mono, 17-byte frames
			b.write(new byte[] {(byte) 0xFF, (byte) 0xF1, 0x50, 0x40, 0x02, 0x3F, (byte) 0xFC}).write(new byte[10]);
		}
		return b;
	}

	@Test
	public void progressiveUrlPlaysThroughExtractorHlsOtherwiseAndPlayerIsReleased() throws Exception {
		server.setDispatcher(new Dispatcher() {
			@Override
			public MockResponse dispatch(RecordedRequest request) {
				String path = request.getPath();
				// Any .m3u8 path gets a one-segment playlist closed by ENDLIST, .aac paths get the
				// ADTS frames, and every other path gets the WAV.
				if (path.endsWith(".m3u8")) return new MockResponse().setBody("#EXTM3U\n#EXT-X-TARGETDURATION:1\n"
						+ "#EXT-X-MEDIA-SEQUENCE:0\n#EXTINF:1.0,\nseg.aac\n#EXT-X-ENDLIST\n");
				return new MockResponse().setBody(path.endsWith(".aac") ? adts() : wav());
			}
		});
		server.start();
		// The .mp4 path actually serves WAV bytes, so reaching READY shows that the progressive
		// source picks its extractor from the content rather than from the extension.
		ExoActivity exo = launch(server.url("/movie.mp4").toString());
		View loading = exo.findViewById(R.id.loading_bar);
		View content = exo.findViewById(R.id.content_view);
		assertEquals("Channel One", ((android.widget.TextView) exo.findViewById(R.id.exo_title)).getText().toString());
		waitFor(() -> exo.player.getPlaybackState() >= Player.STATE_READY);
		waitFor(() -> loading.getVisibility() == View.GONE && content.getVisibility() == View.VISIBLE);
		assertNull(exo.player.getCurrentManifest());
		SimpleExoPlayer released = exo.player;
		exo.onBackPressed();
		assertTrue(exo.isFinishing());
		// Destroying the screen must null the player field, leave no task posted on the main
		// looper, and return the released player to STATE_IDLE.
		controller.pause().stop().destroy();
		assertNull(exo.player);
		assertNothingMorePosted("the controls timer stops with the screen");
		assertEquals(Player.STATE_IDLE, released.getPlaybackState());

		ExoActivity hls = launch(server.url("/live/index.m3u8").toString());
		waitFor(() -> hls.player.getPlaybackState() >= Player.STATE_READY);
		assertTrue(hls.player.getCurrentManifest() instanceof HlsManifest);
		controller.pause().stop().destroy();

		// Six paths that do not end in .m3u8, one of them with no extension at all, must each give
		// a ProgressiveMediaSource.
		for (String kind : new String[] {"/a.ts", "/token=1", "/a.mkv", "/a.mp3", "/a.bin", "/a.flv"}) {
			assertTrue(kind, launch(server.url(kind).toString()).mediaSource instanceof ProgressiveMediaSource);
			controller.pause().stop().destroy();
		}
		// Every screen in the loop is already destroyed, so tearDown must not destroy the last one
		// again.
		controller = null;
	}

	@Test
	public void speedDialogSetsEachSpeedOnThePlayer() {
		ExoActivity exo = launch("http://127.0.0.1:1/movie.mp4");
		// The dialog's items map to these speeds in order, and each choice also toasts its label
		// from speedLabels.
		float[] speeds = {0.25f, 0.75f, 1f, 2.5f, 4.5f};
		for (int i = 0; i < speeds.length; i++) {
			exo.findViewById(R.id.speed_button).performClick();
			shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(i);
			assertEquals(speeds[i], exo.player.getPlaybackParameters().speed, 0.001f);
			assertEquals(exo.speedLabels[i], ShadowToast.getTextOfLatestToast());
		}
	}

	/**
	 * Taps the caster button without the caster (its install prompt opens the store), then with it
	 * installed, and returns the Intent that this second tap starts for the caster.
	 */
	static Intent castAfterInstallPrompt(Activity activity, View castButton) {
		castButton.performClick();
		AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("You have not downloaded the Web Video Caster application", shadowOf(prompt).getMessage());
		// The positive button is the install choice, which starts the store intent checked next.
		prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(getMainLooper()).idle();
		assertEquals("market://details?id=com.instantbits.cast.webvideo",
				shadowOf(activity).getNextStartedActivity().getDataString());

		// Installing a PackageInfo with the caster's package name makes the package manager report
		// it, so the second tap launches the caster instead of prompting.
		PackageInfo caster = new PackageInfo();
		caster.packageName = "com.instantbits.cast.webvideo";
		shadowOf(activity.getPackageManager()).installPackage(caster);
		castButton.performClick();
		Intent cast = shadowOf(activity).getNextStartedActivity();
		assertEquals("com.instantbits.cast.webvideo", cast.getPackage());
		return cast;
	}

	@Test
	public void castButtonsOpenSettingsAndCasterOrItsInstallPrompt() {
		ExoActivity exo = launch("http://127.0.0.1:1/movie.mp4");
		exo.findViewById(R.id.settings_button).performClick();
		assertEquals("android.settings.CAST_SETTINGS", shadowOf(exo).getNextStartedActivityForResult().intent.getAction());

		Intent cast = castAfterInstallPrompt(exo, exo.findViewById(R.id.cast_button));
		assertEquals("http://127.0.0.1:1/movie.mp4", cast.getDataString());
		assertEquals("video/*", cast.getType());

		// With checkActivities on, Robolectric throws ActivityNotFoundException for intents that
		// no activity resolves; the click below passing shows that the screen handles that case.
		shadowOf(exo.getApplication()).checkActivities(true);
		exo.findViewById(R.id.settings_button).performClick(); // no settings screen: the tap does nothing
	}
}
