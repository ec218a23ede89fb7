/*
 * Shows the banner unless it has been dismissed: it records the show time, makes the view visible
 * and starts the indicator animation.
 */
package com.EVVOTRO.premium;

import android.view.View;

class ShowRunnable implements Runnable {

    final AutoHideBanner view;

    ShowRunnable(final AutoHideBanner view) {
        this.view = view;
    }

    @Override
    public void run() {
        if (!this.view.dismissed) {
            // This timestamp is the value that HideRunnable later resets to -1.
            this.view.startTime = System.currentTimeMillis();
            this.view.setVisibility(View.VISIBLE);
            this.view.startIndicatorAnimation();
        }
    }
}
