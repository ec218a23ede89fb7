/*
 * Application class that keeps the application context in a static field, saves the previous
 * uncaught-exception handler, installs CrashHandler in its place, and runs AppInitializer.
 */
package com.EVVOTRO.premium;

import android.app.Application;
import android.content.Context;

public class SketchApplication extends Application {
	
	private static Context appContext;
	Thread.UncaughtExceptionHandler defaultHandler;
	
	/**
	 * Returns null until onCreate has run.
	 */
	public static Context getAppContext() {
		return appContext;
	}
	
	@Override
	public void onCreate() {
		appContext = getApplicationContext();
		defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
		Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(this));
		AppInitializer.initialize();
		super.onCreate();
	}
	
}
