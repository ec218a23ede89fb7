/*
 * Drives PlayerActivity under Robolectric with a real VideoView over the shadow MediaPlayer, so
 * play, pause, seeking, server switching, zoom and brightness all run through the activity's own
 * code. Each test calls launch, which builds the activity from an intent carrying a URL, a title
 * and a two-entry server list. When asked, launch also fires the fake surface's surfaceCreated
 * callbacks so the video opens. Assertions then poll the activity's views and mediaPlayer field
 * through the shared waitFor helper, and tearDown destroys any activity still running.
 */
package com.EVVOTRO.premium;

import static com.EVVOTRO.premium.ExoActivityTest.castAfterInstallPrompt;
import static com.EVVOTRO.premium.TabsTest.assertNothingMorePosted;
import static com.EVVOTRO.premium.TabsTest.waitFor;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.util.DataSource;

/**
 * Extending ShadowSurfaceView keeps the fake surface holder that launch needs to fire
 * surfaceCreated by hand.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlayerActivityTest.RealVideoViewShadow.class)
public class PlayerActivityTest {
	/** Lets the real VideoView run (open, prepare, start) over Robolectric's MediaPlayer. */
	@Implements(VideoView.class)
	public static class RealVideoViewShadow extends ShadowSurfaceView {}

	private static final String ONE = "http://127.0.0.1/one.mp4", TWO = "http://127.0.0.1/two.mp4";
	private ActivityController<PlayerActivity> controller;

	@Before
	public void setUp() {
		// Every data source reports a 125000 ms duration with no preparation delay, so preparation
		// completes as soon as the looper runs; 125 s is what the first test expects to see
		// formatted as 2:05.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(125000, 0));
	}

	@After
	public void tearDown() {
		// Skips the lifecycle when a test has already destroyed the activity itself, as the first
		// test does before checking for leftover posts.
		if (!controller.get().isDestroyed()) controller.pause().stop().destroy();
	}

	/**
	 * With prepared false no surface callback fires, so the video is never opened; that is enough
	 * for tests that only touch the controls.
	 */
	private PlayerActivity launch(boolean prepared) throws Exception {
		Intent intent = new Intent().putExtra("Url", ONE).putExtra("Name", "Match")
				.putExtra("server", "[{\"sh\":\"S1\",\"link\":\"" + ONE + "\"},{\"sh\":\"S2\",\"link\":\"" + TWO + "\"}]");
		controller = Robolectric.buildActivity(PlayerActivity.class, intent).setup();
		PlayerActivity player = controller.get();
		if (prepared) {
			ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf((SurfaceView) player.videoView).getFakeSurfaceHolder();
			// Robolectric's holder never creates a surface on its own, so every registered
			// callback is told directly, which starts the VideoView opening the first URL.
			for (SurfaceHolder.Callback callback : holder.getCallbacks()) callback.surfaceCreated(holder);
			waitFor(() -> player.mediaPlayer != null);
		}
		return player;
	}

	private static int icon(PlayerActivity player) {
		// Drawables keep the resource id they were inflated from, which lets the tests tell the
		// play and pause icons apart.
		return shadowOf(player.playPauseIcon.getDrawable()).getCreatedFromResId();
	}

	private static void waitForPosition(PlayerActivity player, String text) throws Exception {
		waitFor(() -> player.elapsedTimeText.getText().toString().equals(text));
	}

	@Test
	public void preparedVideoShowsDurationTogglesPlayPauseAndSeeksTenSeconds() throws Exception {
		PlayerActivity player = launch(true);
		assertEquals("2:05", player.totalTimeText.getText().toString());
		assertEquals("Match", player.titleText.getText().toString());
		assertTrue(player.mediaPlayer.isPlaying());
		assertEquals(R.drawable.baseline_pause_circle_24, icon(player));

		player.playPauseIcon.performClick();
		assertFalse(player.mediaPlayer.isPlaying());
		assertEquals(R.drawable.baseline_play_circle_24, icon(player));
		// Position text starts at 0:00; each forward tap is expected to add 10 s and each rewind
		// to take 10 s off, giving 0:00, 0:10, 0:20 and back to 0:10.
		waitForPosition(player, "0:00");
		player.forwardPanel.performClick();
		waitForPosition(player, "0:10");
		player.forwardPanel.performClick();
		waitForPosition(player, "0:20");
		player.rewindPanel.performClick();
		waitForPosition(player, "0:10");
		player.playPauseIcon.performClick();
		assertTrue(player.mediaPlayer.isPlaying());
		assertEquals(R.drawable.baseline_pause_circle_24, icon(player));

		controller.pause().stop().destroy();
		// The activity's periodic updates must be removed on destroy, otherwise the main looper
		// would still have work posted.
		assertNothingMorePosted("the timer stops with the screen");
	}

	@Test
	public void serverTapSwitchesTheVideoAndTheExternalCasterGetsIt() throws Exception {
		PlayerActivity player = launch(true);
		MediaPlayer first = player.mediaPlayer;
		RecyclerView servers = player.findViewById(R.id.serverList);
		waitFor(() -> servers.getChildCount() == 2);
		View second = servers.getChildAt(1);
		assertEquals("S2", ((TextView) second.findViewById(R.id.playButton)).getText().toString());
		second.findViewById(R.id.card).performClick();
		// Switching servers must replace the MediaPlayer instance, so the test waits for a
		// different object rather than for a state change.
		waitFor(() -> player.mediaPlayer != first);
		assertEquals(DataSource.toDataSource(TWO), shadowOf(player.mediaPlayer).getDataSource());

		// Uses the ExoActivityTest helper and expects the resulting intent to carry the currently
		// selected URL, not the one from the starting intent.
		assertEquals(TWO, castAfterInstallPrompt(player, player.casterButton).getDataString());

		// With activity checking on, starting an activity that nothing resolves throws, so the
		// following tap passes only if the activity does not try to open one.
		shadowOf(player.getApplication()).checkActivities(true);
		player.findViewById(R.id.touchButton).performClick(); // no cast settings screen: the tap does nothing
	}

	@Test
	public void zoomCyclesItsLabelsAndTheBrightnessBarSetsWindowBrightness() throws Exception {
		// Zoom and brightness do not need a prepared video, so the surface is left alone.
		PlayerActivity player = launch(false);
		List<String> labels = new ArrayList<>();
		// Five labels cycle, so the sixth click wraps back to the first one; the zoom control is
		// the view with id backButton.
		for (int i = 0; i < 6; i++) {
			player.findViewById(R.id.backButton).performClick();
			labels.add(player.zoomText.getText().toString());
		}
		assertEquals(Arrays.asList("50%", "CROP", "200%", "RELACIÓN DE ASPECTO", "AJUSTAR A LA PANTALLA", "50%"), labels);
		assertEquals(View.VISIBLE, player.zoomText.getVisibility());
		// The label is shown right after a click and hidden again later, so the test waits for it
		// to go.
		waitFor(() -> player.zoomText.getVisibility() == View.GONE);

		SeekBar brightness = player.findViewById(R.id.progressSeek);
		// Progress 3 is expected to give a window brightness of 0.3, and the bar's maximum to give
		// full brightness of 1.0.
		brightness.setProgress(3);
		assertEquals(0.3f, player.getWindow().getAttributes().screenBrightness, 0.001f);
		brightness.setProgress(brightness.getMax());
		assertEquals(1f, player.getWindow().getAttributes().screenBrightness, 0.001f);
	}
}
