/*
 * Screen that subscribes to the "server" node of the Firebase Realtime Database, optionally styled
 * as a dialog. setContentView is overridden so the dialog theme and no-title feature are applied
 * before the layout is inflated. initViews registers ServerChildListener on the node. loadTitle
 * then shows the "name" extra and calls refreshList.
 */
package com.EVVOTRO.premium;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Window;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

public class ServercomActivity extends AppCompatActivity {
	
	private TextView titleText;
	ProgressBar loadingBar;
	ListView serverListView;
	SharedPreferences prefs;
	/**
	 * Field initialisers run before onCreate calls FirebaseApp.initializeApp, so getInstance needs
	 * a default FirebaseApp that already exists.
	 */
	private FirebaseDatabase database = FirebaseDatabase.getInstance();
	ArrayList<HashMap<String, Object>> servers = new ArrayList<>();
	private ChildEventListener serverListener;
	private DatabaseReference serverRef = database.getReference("server");
	Intent intent = new Intent();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.serverlist);
		initViews(savedInstanceState);
		com.google.firebase.FirebaseApp.initializeApp(this);
		loadTitle();
	}
	
	@Override
	public void setContentView(int layoutResID) {
		// A missing extra defaults to true, so the dialog look is the default.
		if (getIntent().getBooleanExtra("dialogTheme", true)) {
			// Window features must be requested before content is added, which is why this runs
			// before super.setContentView.
			supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
			setTheme(R.style.Theme_VXTV_Dialog);
			// Tapping outside the window finishes the activity.
			setFinishOnTouchOutside(true);
			// Turn the window translucent through hidden Activity methods so it shows as a dialog
			try {
				Method mConvertFromTranslucent = Activity.class.getDeclaredMethod("getActivityOptions");
				mConvertFromTranslucent.setAccessible(true);
				Object options = mConvertFromTranslucent.invoke(this);
				Class<?> [] classes = Activity.class.getDeclaredClasses();
				Class<?>translucentConversionListenerClazz = null;
				// If several nested classes match, the last one wins. If none matches, the lookup
				// with a null type fails, and the catch below absorbs that along with any other
				// reflection failure.
				for (Class<?> clazz : classes) {
					if (clazz.getSimpleName().contains("TranslucentConversionListener")) {
						translucentConversionListenerClazz = clazz;
					}
				}
				Method mConvertToTranslucent = Activity.class.getDeclaredMethod("convertToTranslucent", translucentConversionListenerClazz, ActivityOptions.class);
				mConvertToTranslucent.setAccessible(true);
				mConvertToTranslucent.invoke(this, null, options);
			} catch (Throwable t) {
			}
		}
		// The layout is inflated only after all window setup is done.
		super.setContentView(layoutResID);
	}
	
	private void initViews(Bundle savedInstanceState) {
		titleText = findViewById(R.id.titleText);
		loadingBar = findViewById(R.id.loadingBar);
		serverListView = findViewById(R.id.serverListView);
		prefs = getSharedPreferences("yes", Activity.MODE_PRIVATE);
		serverListener = new ServerChildListener(this);
		// Registered once per onCreate and removed in onDestroy. Child events arrive through
		// ServerChildListener.
		serverRef.addChildEventListener(serverListener);
	}
	
	private void loadTitle() {
		// A missing "name" extra leaves the title empty.
		titleText.setText(getIntent().getStringExtra("name"));
		refreshList();
	}
	
	public void refreshList() {
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Removing this same listener instance stops callbacks once the activity is destroyed.
		serverRef.removeEventListener(serverListener);
	}
	
}
