/*
 * Timer task that fires 1000 ms after a zoom click and posts ZoomHideRunnable to the UI thread.
 */
package com.EVVOTRO.premium;

import java.util.TimerTask;

class ZoomResetTask extends TimerTask {
    final ZoomClickListener owner;

    ZoomResetTask(ZoomClickListener zoomClickListener) {
        this.owner = zoomClickListener;
    }

    public void run() {
        this.owner.activity.runOnUiThread(new ZoomHideRunnable(this));
    }
}
