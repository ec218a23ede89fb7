/*
 * Runs once from the start screen's timer, posts the switch to MainActivity onto the UI thread and
 * then cancels the timer.
 */
package com.EVVOTRO.premium;

import java.util.TimerTask;

class StartTimerTask extends TimerTask {
	final StartActivity activity;
	
	StartTimerTask (StartActivity _activity){activity=_activity;}
	
	@Override
	public void run() {
		activity.runOnUiThread(new OpenMainRunnable (this));
		activity.timer.cancel();
 	}
}
