/*
 * Splash screen. onCreate binds the views, opens the "tokon" preferences and creates a
 * TokenCompleteListener. startSplash then adds an animated dots view to dotsContainer and
 * schedules StartTimerTask for a single delayed run. FirebaseApp is initialised before the timer
 * is scheduled.
 */
package com.EVVOTRO.premium;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.OnCompleteListener;

import java.util.Timer;
import java.util.TimerTask;

public class StartActivity extends AppCompatActivity {
	
	/**
	 * Holds the one-shot splash task scheduled in startSplash.
	 */
	Timer timer = new Timer();
	private LinearLayout dotsRowTop;
	private LinearLayout dotsRowMiddle;
	private ImageView logoImage;
	private LinearLayout dotsRowBottom;
	private LinearLayout dotsContainer;
	private TimerTask splashTask;
	SharedPreferences tokenPrefs;
	private OnCompleteListener tokenListener;
	Intent intent = new Intent();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.start);
		initViews(savedInstanceState);
		com.google.firebase.FirebaseApp.initializeApp(this);
		startSplash();
	}
	
	/**
	 * The dots are added first. StartTimerTask then runs once, after 3500 ms, on the Timer thread,
	 * and ends that thread.
	 */
	private void startSplash() {
		_Dotloading(dotsContainer);
		splashTask = new StartTimerTask(this);
		timer.schedule(splashTask, 3500);
	}
	
	private void initViews(Bundle savedInstanceState) {
		// The top row is looked up by the lnr2 id.
		dotsRowTop = findViewById(R.id.lnr2);
		dotsRowMiddle = findViewById(R.id.dotsRowMiddle);
		logoImage = findViewById(R.id.logoImage);
		dotsRowBottom = findViewById(R.id.dotsRowBottom);
		dotsContainer = findViewById(R.id.dotsContainer);
		tokenPrefs = getSharedPreferences("tokon", Activity.MODE_PRIVATE);
		tokenListener = new TokenCompleteListener(this);
	}
	
	/**
	 * _view must be a LinearLayout, or the cast in the final addView call throws
	 * ClassCastException.
	 */
	public void _Dotloading(final View _view) {
		AutoHideBanner dotsView = new AutoHideBanner(this);
		// Wrap-content params let the dots view size itself inside the container.
		dotsView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		dotsView.setDotRadius(8);
		// Color.parseColor accepts the #RRGGBB form, so this string gives an opaque colour.
		dotsView.setDotColors(Color.WHITE, Color.parseColor("#18FFFF"));
		dotsView.setNumberOfDots(6);
		dotsView.setDotScaleMultiplier(1);
		dotsView.setGrowthSpeed(500);
		dotsView.setDotSpacing(4);
		((LinearLayout) _view).addView(dotsView);
	}
}
