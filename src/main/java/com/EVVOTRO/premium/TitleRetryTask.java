/*
 * Timer task scheduled 100 ms after TitleRetryRunnable sees changed time text. It posts
 * StatusResetRunnable to the UI thread.
 */
package com.EVVOTRO.premium;

import java.util.TimerTask;

class TitleRetryTask extends TimerTask {
    final TitleRetryRunnable owner;

    TitleRetryTask(TitleRetryRunnable titleRetryRunnable) {
        this.owner = titleRetryRunnable;
    }

    public void run() {
        this.owner.owner.owner.owner.activity.runOnUiThread(new StatusResetRunnable(this));
    }
}
