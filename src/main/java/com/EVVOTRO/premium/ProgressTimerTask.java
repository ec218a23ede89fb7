/*
 * Repeating task, run every 100 ms after preparation, that posts a ProgressUpdateRunnable so the
 * seek bar and time text change on the UI thread.
 */
package com.EVVOTRO.premium;

import java.util.TimerTask;

class ProgressTimerTask extends TimerTask {
    final PlaybackPreparedListener parent;


    ProgressTimerTask(PlaybackPreparedListener parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        this.parent.activity.runOnUiThread(new ProgressUpdateRunnable(this));
    }
}
