/*
 * Timer task that starts the playback-check chain by posting TitleCheckRunnable to the UI thread.
 */
package com.EVVOTRO.premium;

import java.util.TimerTask;

class SystemUiTask extends TimerTask {
    final PlayerActivity activity;

    SystemUiTask(PlayerActivity playerActivity) {
        this.activity = playerActivity;
    }

    public void run() {
        this.activity.runOnUiThread(new TitleCheckRunnable(this));
    }
}
