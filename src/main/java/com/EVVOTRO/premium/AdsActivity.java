/*
 * Shows a screen with device build details and a premium button, and attaches a listener to the
 * Firebase "ads" node. onCreate binds views, preference files and listeners in initialize, and
 * only then styles them in initializeLogic, because the styling reads the fields that initialize
 * fills. Tapping the logo or the close icon finishes the activity. The helper methods build ripple
 * and rounded backgrounds, run a float property animation, and walk the whole window to put one
 * asset font on every text view.
 */
package com.EVVOTRO.premium;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.FirebaseApp;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.util.HashMap;

public class AdsActivity extends AppCompatActivity {
	
	private LinearLayout topLayout;
	private ScrollView scrollView;
	private ImageView logoImage;
	private TextView headerLabel;
	private ImageView closeImage;
	private LinearLayout firstRow;
	private LinearLayout secondRow;
	private LinearLayout thirdRow;
	private LinearLayout fourthRow;
	private LinearLayout fifthRow;
	private LinearLayout sixthRow;
	private LinearLayout seventhRow;
	private LinearLayout eighthRow;
	private LinearLayout ninthRow;
	private TextView labelOne;
	private TextView labelTwo;
	private ImageView iconOne;
	private TextView labelThree;
	private ImageView iconTwo;
	private TextView labelFour;
	private ImageView iconThree;
	private TextView infoLabel;
	private ImageView backImage;
	private TextView secondLabel;
	private TextView boardLabel;
	TextView idLabel;
	private LinearLayout premiumButton;
	private TextView footerLabel;
	
	/**
	 * Obtained when the activity object is constructed, which is before onCreate calls
	 * FirebaseApp.initializeApp; adsReference below is derived from it at the same moment.
	 */
	private FirebaseDatabase database = FirebaseDatabase.getInstance();
	/**
	 * Written by setFont and read by applyFont, so setFont must set it before the walk starts;
	 * while it is empty, loading the typeface fails and applyFont changes nothing.
	 */
	private String fontPath = "";
	private String title = "";
	
	HashMap<String, Object> adsData = new HashMap<>();
	String adId = "";
	SharedPreferences foolPrefs;
	SharedPreferences tokenPrefs;
	AlertDialog.Builder dialogBuilder;
	ChildEventListener adsListener;
	private SharedPreferences yesPrefs;
	
	DatabaseReference adsReference = database.getReference("ads");
	Intent linkIntent = new Intent();
	Intent shareIntent = new Intent();
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.ads);
		// initialize must come first, since initializeLogic uses the views and prefs that
		// initialize binds.
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		topLayout = (LinearLayout) findViewById(R.id.top_layout);
		scrollView = (ScrollView) findViewById(R.id.scroll_view);
		logoImage = (ImageView) findViewById(R.id.logo_image);
		headerLabel = (TextView) findViewById(R.id.header_label);
		closeImage = (ImageView) findViewById(R.id.close_image);
		firstRow = (LinearLayout) findViewById(R.id.first_row);
		secondRow = (LinearLayout) findViewById(R.id.second_row);
		thirdRow = (LinearLayout) findViewById(R.id.third_row);
		fourthRow = (LinearLayout) findViewById(R.id.fourth_row);
		fifthRow = (LinearLayout) findViewById(R.id.fifth_row);
		sixthRow = (LinearLayout) findViewById(R.id.sixth_row);
		seventhRow = (LinearLayout) findViewById(R.id.seventh_row);
		eighthRow = (LinearLayout) findViewById(R.id.eighth_row);
		ninthRow = (LinearLayout) findViewById(R.id.ninth_row);
		labelOne = (TextView) findViewById(R.id.label_one);
		labelTwo = (TextView) findViewById(R.id.label_two);
		iconOne = (ImageView) findViewById(R.id.icon_one);
		labelThree = (TextView) findViewById(R.id.label_three);
		iconTwo = (ImageView) findViewById(R.id.icon_two);
		labelFour = (TextView) findViewById(R.id.label_four);
		iconThree = (ImageView) findViewById(R.id.icon_three);
		infoLabel = (TextView) findViewById(R.id.info_label);
		backImage = (ImageView) findViewById(R.id.back_image);
		secondLabel = (TextView) findViewById(R.id.second_label);
		boardLabel = (TextView) findViewById(R.id.board_label);
		idLabel = (TextView) findViewById(R.id.id_label);
		premiumButton = (LinearLayout) findViewById(R.id.premium_button);
		footerLabel = (TextView) findViewById(R.id.footer_label);
		foolPrefs = getSharedPreferences("fool", Activity.MODE_PRIVATE);
		tokenPrefs = getSharedPreferences("tokon", Activity.MODE_PRIVATE);
		yesPrefs = getSharedPreferences("yes", Activity.MODE_PRIVATE);
		dialogBuilder = new AlertDialog.Builder(this);
		
		logoImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				finish();
			}
		});
		
		closeImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				finish();
			}
		});
		
		// Click handling for the premium button lives in SubscribeClickListener, which receives
		// this activity.
		premiumButton.setOnClickListener(new SubscribeClickListener(this));
		
		// The listener is attached during initialize, so "ads" child events can be delivered
		// before initializeLogic has styled the screen.
		adsListener = new AdsChildListener3(this);
		adsReference.addChildEventListener(adsListener);
	}
	
	private void initializeLogic() {
		_clickAnim(premiumButton);
		setFont("en_light");
		// Example: a fill of #064cff, a ripple of #16ffffff (ARGB with alpha 0x16, a faint white),
		// a 15 px corner radius and a stroke width of 0, so no border is drawn.
		setGradientButton(premiumButton, "#064cff", "#16ffffff", 15, 0, "#000000");
		setRippleColor(logoImage, "#e0e0e0");
		// The light status bar flag draws dark status icons to suit the white bar set next;
		// setting the flags this way replaces any other system UI flags on the decor view.
		getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
		getWindow().setStatusBarColor(0xFFFFFFFF);
		idLabel.setText(android.os.Build.ID);
		boardLabel.setText(android.os.Build.BOARD);
	}
	
	
	/**
	 * setOnTouchListener keeps one listener per view, so this replaces any touch listener the view
	 * already had.
	 */
	public void _clickAnim(final View _view) {
		_view.setOnTouchListener(new ScaleTouchListener(this, _view));
	}
	
	
	/**
	 * A state array holding one empty state set matches every state, so the single color is used
	 * whatever the view's state. With no content and no mask the ripple has no resting background
	 * and may draw outside the view's bounds; the view's previous background is replaced.
	 */
	public void setRippleColor(View v, String pressedColor) {
		int[][] states = new int[][]{new int[]{}};
		
		android.content.res.ColorStateList csl = new android.content.res.ColorStateList(states, new int[]{Color.parseColor(pressedColor)});
		android.graphics.drawable.RippleDrawable ripple = new android.graphics.drawable.RippleDrawable(csl, null, null);
		v.setBackground(ripple);
	}
	
	
	/**
	 * Animates the named float property from its current value to _value. The name must match a
	 * setter on the view (for example "alpha" maps to setAlpha). The duration is cast to long, so
	 * 250.9 becomes 250 ms.
	 */
	public void animateProperty(View _view, String _propertyName, double _value, double _duration) {
		ObjectAnimator animator = new ObjectAnimator();
		animator.setTarget(_view);
		animator.setPropertyName(_propertyName);
		animator.setFloatValues((float) _value);
		animator.setDuration((long) _duration);
		animator.start();
	}
	
	
	/**
	 * Only strokeColor has any "#" removed and then added back, so both "000000" and "#000000"
	 * work for it. fillColor and rippleColor go to Color.parseColor unchanged, so they need the
	 * leading "#", or parseColor throws IllegalArgumentException. The corner radius and stroke
	 * width are in pixels.
	 */
	public void setGradientButton(View view, String fillColor, String rippleColor, double cornerRadius, double strokeWidth, String strokeColor) {
		GradientDrawable gradientDrawable = new GradientDrawable();
		gradientDrawable.setColor(Color.parseColor(fillColor));
		gradientDrawable.setCornerRadius((float) cornerRadius);
		gradientDrawable.setStroke((int) strokeWidth, Color.parseColor("#" + strokeColor.replace("#", "")));
		
		ColorStateList rippleColors = new ColorStateList(
				new int[][]{
						new int[]{}
				},
				new int[]{
						Color.parseColor(rippleColor)
				}
		);
		RippleDrawable rippleDrawable = new RippleDrawable(rippleColors, gradientDrawable, null);
		view.setBackground(rippleDrawable);
	}
	
	
	public void setFont(String _text) {
		// Example: "en_light" becomes the asset path "fonts/en_light.ttf". Only views already in
		// the window at this moment get the font.
		fontPath = "fonts/".concat(_text.concat(".ttf"));
		applyFont(this, getWindow().getDecorView());
	}
	
	/**
	 * Recurses depth-first through every ViewGroup and sets the typeface on each leaf TextView,
	 * which covers Button and EditText. Any exception, such as a missing asset, is caught and
	 * ignored, so the affected views keep their current font.
	 */
	private void applyFont(Context context, View v) {
		try {
			Typeface tf = Typeface.createFromAsset(getAssets(), fontPath);
			if (v instanceof ViewGroup) {
				ViewGroup vg = (ViewGroup) v;
				for (int i = 0; i < vg.getChildCount(); i++) {
					applyFont(context, vg.getChildAt(i));
				}
			} else {
				if (v instanceof TextView) {
					((TextView) v).setTypeface(tf);
				} else if (v instanceof EditText) {
					((EditText) v).setTypeface(tf);
				} else if (v instanceof Button) {
					((Button) v).setTypeface(tf);
				}
			}
		} catch (Exception e) {
		}
	}
}
