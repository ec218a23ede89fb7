package com.EVVOTRO.premium;

import android.view.View;

/**
 * Each click flips the requested orientation; controlsVisible true means landscape was last
 * requested.
 */
class ToggleOrientationListener implements View.OnClickListener {
    final PlayerActivity activity;

    ToggleOrientationListener(PlayerActivity playerActivity) {
        this.activity = playerActivity;
    }

    public void onClick(View view) {
        if (this.activity.controlsVisible) {
            this.activity.controlsVisible = false;
            // 1 is portrait, 0 is landscape.
            this.activity.setRequestedOrientation(1);
            return;
        }
        this.activity.controlsVisible = true;
        this.activity.setRequestedOrientation(0);
    }
}
