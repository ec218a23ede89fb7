/*
 * One-shot task, scheduled 4000 ms after preparation, that moves the overlay hide onto the UI
 * thread through OverlayHideRunnable.
 */
package com.EVVOTRO.premium;

import java.util.TimerTask;

class OverlayHideTimerTask extends TimerTask {
    final PlaybackPreparedListener parent;


    OverlayHideTimerTask(PlaybackPreparedListener parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        this.parent.activity.runOnUiThread(new OverlayHideRunnable(this));
    }
}
