/*
 * Handles any uncaught exception. It schedules DebugActivity to start with the stack trace in its
 * error extra, logs the crash through AppInitializer and kills the process.
 */
package com.EVVOTRO.premium;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

class CrashHandler implements Thread.UncaughtExceptionHandler {
	final SketchApplication app;
	
	CrashHandler (SketchApplication _app){app=_app;}
	
	@Override
	public void uncaughtException(Thread thread, Throwable throwable) {
		Intent restartActivityIntent = new Intent(app.getApplicationContext(), DebugActivity.class);
		restartActivityIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
 		restartActivityIntent.putExtra("error", Log.getStackTraceString(throwable));
 		
		// FLAG_ONE_SHOT lets the pending intent be used once, and FLAG_IMMUTABLE stops other code
		// from filling in or changing it.
		PendingIntent restartPendingIntent = PendingIntent.getActivity(app.getApplicationContext(), 11111, restartActivityIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
		AlarmManager mgr = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
		// The trigger time is 1000 ms of elapsed time since boot, on the wakeup alarm clock.
		mgr.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, 1000,	restartPendingIntent);
		AppInitializer.logCrash(Log.getStackTraceString(throwable));
		android.os.Process.killProcess(android.os.Process.myPid());
		System.exit(1);
		app.defaultHandler.uncaughtException(thread, throwable);
 	}
}
