/*
 * Runs on the UI thread to hide the bottom bar, mark the controls as not shown and cancel the
 * pending auto-hide task.
 */
package com.EVVOTRO.premium;

import android.view.View;

class ControlsHideRunnable implements Runnable {
    final ControlsHideTask owner;

    ControlsHideRunnable(ControlsHideTask controlsHideTask) {
        this.owner = controlsHideTask;
    }

    public void run() {
        this.owner.owner.activity.bottomBar.setVisibility(View.INVISIBLE);
        this.owner.owner.activity.isPlaying = false;
        this.owner.owner.activity.hideControlsTask.cancel();
    }
}
