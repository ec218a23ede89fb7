/*
 * Shows no layout of its own, only a non-cancelable alert carrying the "error" extra's text, so
 * the back key cannot dismiss it; its single button passes control to DebugCloseListener.
 */
package com.EVVOTRO.premium;

import android.app.AlertDialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the stack trace that CrashHandler hands over in the "error" extra.
 */
public class DebugActivity extends AppCompatActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		new AlertDialog.Builder(this)
				.setTitle("An error occurred")
				.setMessage(getIntent().getStringExtra("error"))
				.setPositiveButton("End Application", new DebugCloseListener(this))
				.setCancelable(false)
				.create()
				.show();
	}
}
