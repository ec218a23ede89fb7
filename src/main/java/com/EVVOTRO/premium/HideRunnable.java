/*
 * Hides the banner: it clears the start time and the pending-hide flag, sets the view GONE and
 * stops the indicator animation.
 */
package com.EVVOTRO.premium;

import android.view.View;

class HideRunnable implements Runnable {

    final AutoHideBanner view;

    HideRunnable(final AutoHideBanner view) {
        this.view = view;
    }

    @Override
    public void run() {
        // -1 is the value kept while hidden; ShowRunnable stores a real time when the banner is
        // shown.
        this.view.startTime = -1L;
        this.view.hidePosted = false;
        this.view.setVisibility(View.GONE);
        this.view.stopIndicatorAnimation();
    }
}
