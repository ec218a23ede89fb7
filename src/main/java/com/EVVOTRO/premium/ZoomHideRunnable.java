/*
 * Runs on the UI thread to hide the zoom label and cancel whichever task zoomTextTask holds at
 * that moment.
 */
package com.EVVOTRO.premium;

import android.view.View;

class ZoomHideRunnable implements Runnable {
    final ZoomResetTask owner;

    ZoomHideRunnable(ZoomResetTask zoomResetTask) {
        this.owner = zoomResetTask;
    }

    public void run() {
        this.owner.owner.activity.zoomText.setVisibility(View.GONE);
        this.owner.owner.activity.zoomTextTask.cancel();
    }
}
