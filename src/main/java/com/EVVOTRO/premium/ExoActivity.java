/*
 * Plays the stream named by the "Url" intent extra in full screen with ExoPlayer. initializeLogic
 * may show a Unity ad first, then chooses a progressive source or an HLS source by looking for
 * substrings in the address. It attaches the player to the view, prepares it, and wires the custom
 * controls in setupControls, which needs the player to already exist. onPause stops
 * play-when-ready, onRestart turns it back on, and onDestroy cancels the timer and releases the
 * player. Back finishes the activity and removes its task.
 */
package com.EVVOTRO.premium;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.firebase.FirebaseApp;
import com.unity3d.ads.UnityAds;

import java.util.Timer;
import java.util.TimerTask;

public class ExoActivity extends AppCompatActivity {
	
	private LinearLayout playerContainer;
	private PlayerView playerView;
	private TextView titleLabel;
	
	SimpleExoPlayer player;
	MediaSource mediaSource;
	AlertDialog.Builder dialogBuilder;
	private Timer timer = new Timer();
	boolean isBuffering = false;
	private double playbackPosition = 0;
	private String streamUrl = "";
	private double playbackSpeed = 0;
	private boolean isPlaying = false;
	private String quality = "";
	private String subtitleUrl = "";
	private double volume = 0;
	private String name = "";
	/**
	 * Scheduled on timer in setupControls; it stops only when onDestroy cancels the timer.
	 */
	private TimerTask hideTask;
	private String referrer = "";
	private boolean isLoaded = false;
	private SharedPreferences prefs;
	
	String lastUrl = "";
	private Intent launchIntent = new Intent();
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.cast);
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		playerContainer = findViewById(R.id.content_layout);
		playerView = findViewById(R.id.player_view);
		titleLabel = findViewById(R.id.title_label);
		dialogBuilder = new AlertDialog.Builder(this);
		prefs = getSharedPreferences("yes", Activity.MODE_PRIVATE);
	}
	
	private void initializeLogic() {
		// The ad is shown only when the "yes" key in the "yes" prefs file equals "no". A missing
		// key reads as "", so no ad is shown.
		if (prefs.getString("yes", "").equals("no")) {
			UnityAds.show(this, "Rewarded_Android");
		}
		// Blocks the calling thread for 400 ms before any player setup happens.
		SystemClock.sleep(400);
		isBuffering = true;
		isLoaded = true;
		// The "Url" extra must be present; if it is null, the contains calls below throw.
		streamUrl = getIntent().getStringExtra("Url");
		// Progressive files go through the extractor source, everything else is played as HLS
		if (streamUrl.contains(".mp4") || streamUrl.contains(".ts") || streamUrl.contains("token") || streamUrl.contains(".mkv") || streamUrl.contains(".mp3") || streamUrl.contains(".bin") || streamUrl.contains(".flv")) {
			// Example: an address containing ".mp4", or any address containing "token", takes this
			// branch. An address such as ".../live.m3u8" matches none of the substrings and is
			// played as HLS.
			player = new SimpleExoPlayer.Builder(this)
					.setTrackSelector(new DefaultTrackSelector(new AdaptiveTrackSelection.Factory()))
					.setBandwidthMeter(new DefaultBandwidthMeter()).setLoadControl(new DefaultLoadControl()).build();
			Uri uri = Uri.parse(streamUrl);
			// The string passed to DefaultHttpDataSourceFactory is sent as the HTTP User-Agent.
			mediaSource = new ProgressiveMediaSource.Factory(
					new DefaultHttpDataSourceFactory("exoplayer_video"), new DefaultExtractorsFactory())
					.createMediaSource(uri);
			onPlayerReady();
			playerView.setPlayer(player);
			playerView.setKeepScreenOn(true);
			// The player is assigned and set on the view before setupControls, because
			// setupControls adds a listener to player and looks up views inside playerView.
			player.prepare(mediaSource);
			setupControls();
			player.setPlayWhenReady(true);
		} else {
			player = new SimpleExoPlayer.Builder(this)
					.setTrackSelector(new DefaultTrackSelector(new AdaptiveTrackSelection.Factory()))
					.setBandwidthMeter(new DefaultBandwidthMeter()).setLoadControl(new DefaultLoadControl()).build();
			// This local variable hides the field of the same name, so in the HLS branch the
			// mediaSource field stays null.
			MediaSource mediaSource = buildMediaSource(Uri.parse(streamUrl));
			onPlayerReady();
			playerView.setPlayer(player);
			playerView.setKeepScreenOn(true);
			player.prepare(mediaSource);
			setupControls();
			player.setPlayWhenReady(true);
		}
		lastUrl = getIntent().getStringExtra("Url");
		// Sticky immersive mode hides the navigation bar until the user swipes; this call replaces
		// any other system UI flags.
		getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
		// RESIZE_MODE_FILL stretches the video to the view's size without keeping its aspect
		// ratio.
		playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL);
	}
	
	
	public void onPlayerReady() {
	
	}
	
	
	/**
	 * SRC_IN recolors the indeterminate spinner to a single color. It is applied only on API 21
	 * and above, and parseColor throws on a malformed string.
	 */
	public void setProgressTint(ProgressBar _progressBar, String _color) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			_progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(_color), PorterDuff.Mode.SRC_IN);
		}
	}
	
	
	/**
	 * The ids are looked up inside playerView, so they must exist in its controller layout; any id
	 * that is missing gives null, and the calls made on it below throw.
	 */
	public void setupControls() {
		ImageView settingsButton = playerView.findViewById(R.id.settings_button);
		ProgressBar loadingBar = playerView.findViewById(R.id.loading_bar);
		ImageView secondaryImage = playerView.findViewById(R.id.second_image);
		ImageView contentView = playerView.findViewById(R.id.content_view);
		ImageView speedButton = playerView.findViewById(R.id.speed_button);
		TextView titleView = playerView.findViewById(R.id.exo_title);
		ImageView castButton = playerView.findViewById(R.id.cast_button);
		
		setProgressTint(loadingBar, "#FFFFFF");
		player.addListener(new ExoPlayerStateListener(this, contentView, loadingBar));
		titleView.setText(getIntent().getStringExtra("Name"));
		
		hideTask = new ControlsHideTimerTask(this, contentView, secondaryImage);
		// Runs at once and then every 1 ms at a fixed rate on the Timer's own thread, not the main
		// thread, until the timer is cancelled.
		timer.scheduleAtFixedRate(hideTask, 0, 1);
		
		speedButton.setOnClickListener(new SpeedDialogClickListener(this));
		settingsButton.setOnClickListener(new CastSettingsClickListener(this));
		castButton.setOnClickListener(new CastAppClickListener(this));
	}
	
	/**
	 * Builds an HLS source for any address, whatever its extension. DefaultDataSourceFactory also
	 * handles local and asset URIs, and its user agent string is "exoplayer-codelab".
	 */
	private MediaSource buildMediaSource(Uri uri) {
		DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(this, "exoplayer-codelab");
		return new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(uri);
	}
	
	String[] speedLabels = {"x 0.25", "x 0.75", "Normal", "x 2.5", "x 4.5"};
	
	@Override
	public void onBackPressed() {
		// finishAndRemoveTask also removes the task from the recent apps list.
		finishAndRemoveTask();
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Cancelling the timer stops later runs of the hide task; a run already in progress is not
		// interrupted.
		timer.cancel();
		if (player != null) {
			// The view is detached before release so it does not keep a released player. Setting
			// player to null makes onPause and onRestart skip it afterwards.
			playerView.setPlayer(null);
			player.release();
			player = null;
		}
	}
	
	@Override
	public void onPause() {
		super.onPause();
		if (player != null) {
			player.setPlayWhenReady(false);
			player.getPlaybackState();
		}
	}
	
	@Override
	protected void onRestart() {
		super.onRestart();
		if (player != null) {
			player.setPlayWhenReady(true);
			player.getPlaybackState();
		}
	}
}
