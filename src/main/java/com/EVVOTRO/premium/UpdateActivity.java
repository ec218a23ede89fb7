/*
 * Update notice screen filled from the launching Intent. The "V", "timer" and "why" extras go to
 * three text views, "link" is kept in a field, and every text view gets the same font from assets.
 * initViews must run first so the views exist, and it also wires ShareClickListener to the update
 * button text. Pressing back calls finishAffinity instead of returning to an earlier screen.
 */
package com.EVVOTRO.premium;

import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class UpdateActivity extends AppCompatActivity {
	
	private LinearLayout headerPanel;
	private ImageView logoImage;
	private LinearLayout versionPanel;
	private LinearLayout timerPanel;
	private LinearLayout reasonPanel;
	private LinearLayout downloadPanel;
	private LinearLayout buttonPanel;
	private TextView versionText;
	private TextView titleText;
	private TextView timerText;
	private TextView downloadText;
	private TextView buttonText;
	private TextView reasonText;
	private TextView updateButtonText;
	/**
	 * Set from the "link" extra, and null if that extra is absent.
	 */
	String link = "";
	Intent intent = new Intent();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.update);
		initViews(savedInstanceState);
		com.google.firebase.FirebaseApp.initializeApp(this);
		showUpdateInfo();
	}
	
	private void showUpdateInfo() {
		versionText.setText(getIntent().getStringExtra("V"));
		timerText.setText(getIntent().getStringExtra("timer"));
		reasonText.setText(getIntent().getStringExtra("why"));
		link = getIntent().getStringExtra("link");
		// Each line loads the font from assets again, so seven separate Typeface objects are
		// created.
		titleText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/big_team.ttf"), Typeface.NORMAL);
		versionText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/big_team.ttf"), Typeface.NORMAL);
		timerText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/big_team.ttf"), Typeface.NORMAL);
		downloadText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/big_team.ttf"), Typeface.NORMAL);
		reasonText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/big_team.ttf"), Typeface.NORMAL);
		buttonText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/big_team.ttf"), Typeface.NORMAL);
		updateButtonText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/big_team.ttf"), Typeface.NORMAL);
		// buttonPanel's current background must be a plain colour; see setRoundedBackground.
		setRoundedBackground(buttonPanel, 15);
	}
	
	private void initViews(Bundle savedInstanceState) {
		headerPanel = findViewById(R.id.headerPanel);
		logoImage = findViewById(R.id.updateImage);
		versionPanel = findViewById(R.id.versionPanel);
		timerPanel = findViewById(R.id.timerPanel);
		reasonPanel = findViewById(R.id.reasonPanel);
		downloadPanel = findViewById(R.id.downloadPanel);
		buttonPanel = findViewById(R.id.buttonPanel);
		versionText = findViewById(R.id.versionText);
		titleText = findViewById(R.id.updateTitle);
		timerText = findViewById(R.id.timerText);
		downloadText = findViewById(R.id.downloadText);
		buttonText = findViewById(R.id.buttonText);
		reasonText = findViewById(R.id.reasonText);
		updateButtonText = findViewById(R.id.updateButtonText);
		updateButtonText.setOnClickListener(new ShareClickListener(this));
	}
	
	/**
	 * Replaces the view's solid-colour background with a GradientDrawable of the same colour and a
	 * corner radius of _d cast to int pixels, so 15.7 becomes 15. The background must be a
	 * ColorDrawable, or the cast throws ClassCastException. A null background throws
	 * NullPointerException at getColor.
	 */
	public void setRoundedBackground(final View _view, final double _d) {
		android.graphics.drawable.GradientDrawable gd = new android.graphics.drawable.GradientDrawable();
		android.graphics.drawable.ColorDrawable colorDrawable = new android.graphics.drawable.ColorDrawable();
		gd.setColor(((ColorDrawable)_view.getBackground()).getColor());
		gd.setCornerRadius((int)_d);
		_view.setBackground(gd);
	}
	
	@Override
	public void onBackPressed() {
		// Finishes this activity and the ones below it in the task that share its affinity, so
		// back does not reveal earlier screens.
		finishAffinity();
	}
	
}
