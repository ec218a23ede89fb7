/*
 * Gives touch feedback for a view in AdsActivity. A press animates the target to elevation 1 and
 * scale 1.05. A release animates it to elevation 3 and scale 1.0. Each change goes through
 * animateProperty with 100 as the last argument.
 */
package com.EVVOTRO.premium;

import android.view.MotionEvent;
import android.view.View;

class ScaleTouchListener implements View.OnTouchListener {
    final AdsActivity activity;
    private final View target;

    ScaleTouchListener(AdsActivity adsActivity, View view) {
        this.activity = adsActivity;
        this.target = view;
    }

    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Only down and up are handled. Moves and any other actions leave the target as it is.
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                this.activity.animateProperty(this.target, "elevation", 1.0d, 100.0d);
                this.activity.animateProperty(this.target, "scaleX", 1.05d, 100.0d);
                this.activity.animateProperty(this.target, "scaleY", 1.05d, 100.0d);
                break;
            case MotionEvent.ACTION_UP:
                this.activity.animateProperty(this.target, "elevation", 3.0d, 100.0d);
                this.activity.animateProperty(this.target, "scaleX", 1.0d, 100.0d);
                this.activity.animateProperty(this.target, "scaleY", 1.0d, 100.0d);
                break;
        }
        // Returning false leaves the event unconsumed, so the view's own touch and click handling
        // still runs.
        return false;
    }
}
