/*
 * Flips the player's requested orientation between portrait and landscape, one request per click.
 */
package com.EVVOTRO.premium;

import android.content.pm.ActivityInfo;
import android.view.View;

/**
 * Each click flips the requested orientation; landscapeRequested true means landscape was last
 * requested.
 */
class ToggleOrientationListener implements View.OnClickListener {
    final PlayerActivity activity;

    ToggleOrientationListener(PlayerActivity playerActivity) {
        this.activity = playerActivity;
    }

    public void onClick(View view) {
        // While the flag is false, including the first click, the click requests landscape. A
        // fixed requested orientation ignores the sensor until another request is made.
        if (this.activity.landscapeRequested) {
            this.activity.landscapeRequested = false;
            this.activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            return;
        }
        this.activity.landscapeRequested = true;
        this.activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }
}
