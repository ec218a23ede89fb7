/*
 * When an expand animation ends, asks the banner whether to repeat. If so, it starts the indicator
 * animation again, chaining the next cycle.
 */
package com.EVVOTRO.premium;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class ExpandEndListener extends AnimatorListenerAdapter {

    final AutoHideBanner view;

    ExpandEndListener(final AutoHideBanner view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (this.view.shouldRepeatAnimation()) {
            this.view.startIndicatorAnimation();
        }
    }
}
