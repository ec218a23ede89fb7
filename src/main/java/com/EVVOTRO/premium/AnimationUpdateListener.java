/*
 * Passes each animated value of a ValueAnimator to a CircleDrawable's setColor.
 */
package com.EVVOTRO.premium;

import android.animation.ValueAnimator;

class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    final AutoHideBanner view;
    private final CircleDrawable listener;

    AnimationUpdateListener(final AutoHideBanner view, final CircleDrawable drawable) {
        this.view = view;
        this.listener = drawable;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast needs the animator to produce Integer values, such as colors from an ARGB
        // evaluator. Any other type throws ClassCastException.
        listener.setColor((Integer) animation.getAnimatedValue());
    }
}
