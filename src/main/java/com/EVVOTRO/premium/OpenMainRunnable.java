/*
 * Runs on the UI thread and switches the start screen to MainActivity.
 */
package com.EVVOTRO.premium;

class OpenMainRunnable implements Runnable {
		final StartTimerTask task;
	
	OpenMainRunnable (StartTimerTask _task){task=_task;}
	
		@Override
		public void run() {
 			task.activity.intent.setClass(task.activity.getApplicationContext(), MainActivity.class);
 			// Writes the code and ads preferences back with their current values, or with an empty
 			// string if a value is absent, committing synchronously before the activity starts.
 			task.activity.tokenPrefs.edit().putString("code", task.activity.tokenPrefs.getString("code", "")).commit();
			
			task.activity.tokenPrefs.edit().putString("ads", task.activity.tokenPrefs.getString("ads", "")).commit();
			
 			task.activity.startActivity(task.activity.intent);
		}	
	
}
