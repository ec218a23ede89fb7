/*
 * Applies immersive flags to the activity's decor view on the UI thread.
 */
package com.EVVOTRO.premium;

import android.view.View;

class HideSystemUiRunnable implements Runnable {
    final FullscreenTask task;

    HideSystemUiRunnable(FullscreenTask fullscreenTask) {
        this.task = fullscreenTask;
    }

    /**
     * Setting the flags replaces all earlier ones, so repeated runs always leave the same state.
     */
    public void run() {
        // immersive mode with hidden navigation bar
        this.task.owner.owner.activity.getWindow().getDecorView()
            .setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }
}
