/*
 * Writes the app's start at info level and each reported stack trace at error level to the Android
 * log, all under one shared tag.
 */
package com.EVVOTRO.premium;

import android.util.Log;

/**
 * The app's log: its start and the crashes that CrashHandler reports.
 */
class AppInitializer {
	static final String TAG = "com.EVVOTRO.premium";

	static void initialize() {
		Log.i(TAG, "app started");
	}

	static void logCrash(String stackTrace) {
		Log.e(TAG, stackTrace);
	}
}
