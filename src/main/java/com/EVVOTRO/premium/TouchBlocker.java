/*
 * Consumes every touch on the view it is attached to; returning true for each action keeps the
 * view from handling the touch itself.
 */
package com.EVVOTRO.premium;

import android.view.MotionEvent;
import android.view.View;

class TouchBlocker implements View.OnTouchListener {
    final PlayerActivity activity;

    TouchBlocker(PlayerActivity playerActivity) {
        this.activity = playerActivity;
    }

    public boolean onTouch(View view, MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            default:
                return true;
        }
    }
}
