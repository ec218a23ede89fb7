/*
 * Timer task scheduled 5 ms after TitleCheckRunnable records timeText. It posts TitleRetryRunnable
 * to the UI thread for the second comparison.
 */
package com.EVVOTRO.premium;

import java.util.TimerTask;

class TitleCheckTask extends TimerTask {
    final TitleCheckRunnable owner;

    TitleCheckTask(TitleCheckRunnable titleCheckRunnable) {
        this.owner = titleCheckRunnable;
    }

    @Override
    public void run() {
        this.owner.owner.activity.runOnUiThread(new TitleRetryRunnable(this));
    }
}
