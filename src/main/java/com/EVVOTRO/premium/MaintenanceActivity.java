/*
 * Shows a fixed maintenance screen with a Lottie animation, a title and a message. The views are
 * bound but nothing is set on them at runtime, so everything shown comes from the layout. Back
 * finishes the whole affinity instead of returning to an earlier screen.
 */
package com.EVVOTRO.premium;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.google.firebase.FirebaseApp;

public class MaintenanceActivity extends AppCompatActivity {
	
	private LinearLayout contentLayout;
	private LinearLayout footerLayout;
	private LottieAnimationView animationView;
	private LinearLayout buttonLayout;
	private TextView titleText;
	private LinearLayout messageLayout;
	private TextView messageText;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.maintenance);
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		initializeLogic();
	}
	
	/**
	 * The views are only bound and kept; their content and the animation come from the layout
	 * itself.
	 */
	private void initialize(Bundle _savedInstanceState) {
		contentLayout = findViewById(R.id.content_layout);
		footerLayout = findViewById(R.id.footer_layout);
		animationView = findViewById(R.id.animation_view);
		buttonLayout = findViewById(R.id.button_layout);
		titleText = findViewById(R.id.title_text);
		messageLayout = findViewById(R.id.message_layout);
		messageText = findViewById(R.id.message_text);
	}
	
	private void initializeLogic() {
	
	}
	
	@Override
	public void onBackPressed() {
		// Replacing the default back behavior keeps the user from returning to activities below
		// this one in the task.
		finishAffinity();
	}
}
