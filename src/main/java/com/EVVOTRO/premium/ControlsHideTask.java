/*
 * Timer task for the controls' auto-hide that only posts ControlsHideRunnable to the UI thread,
 * where views may be changed.
 */
package com.EVVOTRO.premium;

import java.util.TimerTask;

class ControlsHideTask extends TimerTask {
    final ControlsToggleListener owner;

    ControlsHideTask(ControlsToggleListener controlsToggleListener) {
        this.owner = controlsToggleListener;
    }

    public void run() {
        this.owner.activity.runOnUiThread(new ControlsHideRunnable(this));
    }
}
