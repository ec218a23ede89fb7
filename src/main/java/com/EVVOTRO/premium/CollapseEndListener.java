/*
 * When a collapse animation ends, restarts the banner's indicator animation if the banner reports
 * that it should repeat. This chains the next cycle.
 */
package com.EVVOTRO.premium;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class CollapseEndListener extends AnimatorListenerAdapter {

    final AutoHideBanner view;

    CollapseEndListener(final AutoHideBanner view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        if (this.view.shouldRepeatAnimation()) {
            this.view.startIndicatorAnimation();
        }
    }
}
