/*
 * Full-screen VideoView player for a URL passed in the launch Intent. The constructor starts a
 * repeating SystemUiTask. onCreate inflates the layout, binds the views and attaches listener
 * objects that are each constructed with this activity. startPlayback then reads the extras, fills
 * a horizontal server list and starts the video in landscape. Many fields are package-visible, so
 * classes in this package can read and write them. The single Timer is cancelled in onDestroy,
 * which stops every task scheduled on it.
 */
package com.EVVOTRO.premium;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.unity3d.ads.UnityAds;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

public class PlayerActivity extends AppCompatActivity {

	private RelativeLayout rootLayout;
	private LinearLayout overlayLayout;
	LinearLayout bottomBar;
	TextView zoomText;
	ImageView posterImage;
	VideoView videoView;
	MediaPlayer mediaPlayer;
	LinearLayout leftPanel;
	LinearLayout centerPanel;
	LinearLayout rightPanel;
	ImageView closeButton;
	TextView timeText;
	private TextView durationText;
	TextView titleText;
	private LinearLayout volumePanel;
	AudioManager audioManager;
	private ImageView castSettingsButton;
	ImageView casterButton;
	ImageView fullscreenButton;
	private RecyclerView serverList;
	private LinearLayout sideMenu;
	private LinearLayout controlsBar;
	private LinearLayout speedPanel;
	private LinearLayout qualityPanel;
	private LinearLayout brightnessPanel;
	private LinearLayout lockPanel;
	private LinearLayout settingsPanel;
	private SeekBar brightnessSeek;
	private ImageView orientationButton;
	LinearLayout rewindPanel;
	private ImageView rewindButton;
	private TextView currentTimeText;
	ProgressBar loadingBar;
	ImageView playPauseIcon;
	LinearLayout forwardPanel;
	private ImageView forwardButton;
	private TextView speedText;
	private ImageView pipButton;
	SeekBar volumeSeek;
	TextView elapsedTimeText;
	SeekBar positionSeek;
	TextView totalTimeText;
	private ImageView zoomButton;
	TimerTask hideControlsTask;
	TimerTask positionTask;
	TimerTask zoomTextTask;
	TimerTask refreshTask;
	private SharedPreferences appPrefs;
	TimerTask progressTask;
	private SharedPreferences adPrefs;
	AlertDialog.Builder dialogBuilder;
	/**
	 * Shared by every TimerTask of this activity; once onDestroy cancels it, any further schedule
	 * call throws IllegalStateException.
	 */
	Timer timer = new Timer();
	String videoUrl = "";
	boolean isPlaying = false;
	String statusText = "";
	double stallCount = 0d;
	String lastTimeText = "";
	String language = "";
	String subtitleLanguage = "";
	boolean fullscreen = false;
	boolean locked = false;
	boolean landscapeRequested = false;
	boolean minimalControls = false;
	private boolean adShown = false;
	double durationMs = 0d;
	private double bufferedPosition = 0d;
	double durationMinutes = 0d;
	double lastPosition = 0d;
	private double brightnessLevel = 0d;
	double elapsedMinutes = 0d;
	double dragPosition = 0d;
	private double lastBrightness = 0d;
	double rewindTarget = 0d;
	private double swipeStartY = 0d;
	double zoomStep = 0d;
	private double elapsedTime = 0d;
	private double totalDuration = 0d;
	private double currentPosition = 0d;
	private double lastTouchX = 0d;
	double forwardTarget = 0d;
	double preparedFlag = 0d;
	private String subtitleLabel = "";
	private String serverName = "";
	String subtitleUrl = "";
	private double sensitivity = 0d;
	boolean videoPlaying = false;
	/**
	 * Set in startPlayback from the same "Url" extra as videoUrl.
	 */
	String sourceUrl = "";
	/**
	 * Replaced in startPlayback by the list decoded from the "server" extra, which is then handed
	 * to ChannelAdapter.
	 */
	ArrayList<HashMap<String, Object>> serverItems = new ArrayList<>();
	
	private Intent launchIntent = new Intent();

	// The refresh timer is started as soon as the activity object is created
	public PlayerActivity() {
		startTimer();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before initViews, because findViewById returns null until content
		// exists.
		setContentView(R.layout.player);
		initViews(savedInstanceState);
		com.google.firebase.FirebaseApp.initializeApp(this);
		// Runs last because it needs the views and preference files bound in initViews.
		startPlayback();
	}

	private void initViews(Bundle savedInstanceState) {
		rootLayout = findViewById(R.id.rootLayout);
		overlayLayout = findViewById(R.id.overlayLayout);
		bottomBar = findViewById(R.id.bottomBar);
		zoomText = findViewById(R.id.infoText);
		posterImage = findViewById(R.id.posterImage);
		videoView = findViewById(R.id.videoView);
		// Attached here, but startPlayback later sets the controller to null, so after onCreate
		// the VideoView has no MediaController.
		MediaController mediaController = new MediaController(this);
		videoView.setMediaController(mediaController);
		leftPanel = findViewById(R.id.leftPanel);
		centerPanel = findViewById(R.id.centerPanel);
		rightPanel = findViewById(R.id.rightPanel);
		closeButton = findViewById(R.id.playButton);
		timeText = findViewById(R.id.timeText);
		durationText = findViewById(R.id.durationText);
		titleText = findViewById(R.id.titleText);
		volumePanel = findViewById(R.id.volumePanel);
		castSettingsButton = findViewById(R.id.touchButton);
		casterButton = findViewById(R.id.prevButton);
		fullscreenButton = findViewById(R.id.fullscreenButton);
		serverList = findViewById(R.id.serverList);
		sideMenu = findViewById(R.id.sideMenu);
		controlsBar = findViewById(R.id.controlsBar);
		speedPanel = findViewById(R.id.speedPanel);
		qualityPanel = findViewById(R.id.qualityPanel);
		brightnessPanel = findViewById(R.id.brightnessPanel);
		lockPanel = findViewById(R.id.lockPanel);
		settingsPanel = findViewById(R.id.settingsPanel);
		brightnessSeek = findViewById(R.id.progressSeek);
		orientationButton = findViewById(R.id.lockButton);
		rewindPanel = findViewById(R.id.subtitlePanel);
		rewindButton = findViewById(R.id.rewindButton);
		currentTimeText = findViewById(R.id.currentTimeText);
		loadingBar = findViewById(R.id.loadingBar);
		playPauseIcon = findViewById(R.id.errorIcon);
		forwardPanel = findViewById(R.id.bufferPanel);
		forwardButton = findViewById(R.id.forwardButton);
		speedText = findViewById(R.id.speedText);
		pipButton = findViewById(R.id.speedButton);
		volumeSeek = findViewById(R.id.volumeSeek);
		elapsedTimeText = findViewById(R.id.volumeText);
		positionSeek = findViewById(R.id.brightnessSeek);
		totalTimeText = findViewById(R.id.brightnessText);
		zoomButton = findViewById(R.id.backButton);
		// Two private preference files; startPlayback reads the "yes" file to choose whether to
		// show an ad.
		appPrefs = getSharedPreferences("sp", Activity.MODE_PRIVATE);
		adPrefs = getSharedPreferences("yes", Activity.MODE_PRIVATE);
		dialogBuilder = new AlertDialog.Builder(this);
		
		// Each listener gets this activity in its constructor, which gives it access to the
		// package-visible fields and methods above.
		videoView.setOnPreparedListener(new PlaybackPreparedListener(this));
		videoView.setOnErrorListener(new PlaybackErrorListener(this));
		videoView.setOnCompletionListener(new PlaybackCompletionListener(this));
		closeButton.setOnClickListener(new FinishClickListener(this));
		// The touch listener runs before click handling; if it returns true for an event, the
		// click listener below does not fire for that tap.
		castSettingsButton.setOnTouchListener(new TouchBlocker(this));
		castSettingsButton.setOnClickListener(new CastSettingsClickListener2(this));
		casterButton.setOnClickListener(new ExternalPlayerClickListener(this));
		fullscreenButton.setOnClickListener(new ControlsVisibilityListener(this));
		brightnessSeek.setOnSeekBarChangeListener(new BrightnessSeekListener(this));
		orientationButton.setOnClickListener(new ToggleOrientationListener(this));
		playPauseIcon.setOnClickListener(new PlayPauseListener(this));
		pipButton.setOnClickListener(new PipClickListener(this));
		volumeSeek.setOnSeekBarChangeListener(new VolumeSeekListener(this));
		positionSeek.setOnSeekBarChangeListener(new SeekPositionListener(this));
		zoomButton.setOnClickListener(new ZoomClickListener(this));
	}

	private void startPlayback() {
		// The ad is skipped only when the stored "yes" key equals "yes". A missing key falls back
		// to the default, which does not match, so the rewarded ad is shown.
		if (adPrefs.getString("yes", "").equals("yes")) {
		}
		else {
			UnityAds.show(this, "Rewarded_Android");
		}
		serverList.smoothScrollToPosition(1);
		zoomStep = 1d;
		preparedFlag = 0d;
		posterImage.setVisibility(View.GONE);
		zoomText.setVisibility(View.GONE);
		controlsBar.setVisibility(View.INVISIBLE);
		playPauseIcon.setVisibility(View.GONE);
		landscapeRequested = false;
		minimalControls = false;
		adShown = true;
		sourceUrl = getIntent().getStringExtra("Url");
		// Gson needs the TypeToken subclass to keep the element type; a missing "server" extra
		// makes fromJson return null.
		serverItems = new Gson().fromJson(getIntent().getStringExtra("server"), new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
		serverList.setAdapter(new ChannelAdapter(this, serverItems));
		// Items are laid out horizontally and are not reversed.
		serverList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
		videoView.setOnClickListener(new ControlsToggleListener(this));
		videoUrl = getIntent().getStringExtra("Url");
		// Drops the MediaController set in initViews; playback is controlled through this
		// activity's own views and listeners.
		videoView.setMediaController(null);
		titleText.setText(getIntent().getStringExtra("Name"));
		subtitleUrl = "https://html5multimedia.com/code/ch8/elephants-dream-subtitles-en.vtt";
		// Uri.parse throws NullPointerException if the "Url" extra is missing.
		videoView.setVideoURI(Uri.parse(getIntent().getStringExtra("Url")));
		// Calling start before the media is prepared is allowed: VideoView records the request and
		// begins playback once preparation finishes.
		videoView.start();
		isPlaying = true;
		// Forcing landscape can recreate the activity if it was in portrait, which runs onCreate
		// and this method again.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		audioManager = (AudioManager)getSystemService(Context.AUDIO_SERVICE);
		// The seek range becomes 0 up to the music stream's highest volume index, for example 0 to
		// 15 on a device whose maximum is 15.
		volumeSeek.setMax(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
	}

	/**
	 * Runs SystemUiTask every 55 ms, starting at once, on the Timer's background thread rather
	 * than the UI thread. onDestroy cancels it.
	 */
	public void startTimer() {
		refreshTask = new SystemUiTask(this);
		// Fixed-rate scheduling runs missed executions back to back if the thread is delayed,
		// which keeps the average period at 55 ms.
		timer.scheduleAtFixedRate(refreshTask, 0, 55);
	}

	/**
	 * This changes a view, so callers must be on the UI thread, not the Timer thread.
	 */
	public void showLoading() {
		loadingBar.setVisibility(View.VISIBLE);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Stops all scheduled tasks, including refreshTask; a task that is already running
		// finishes its current run first.
		timer.cancel();
	}

}
