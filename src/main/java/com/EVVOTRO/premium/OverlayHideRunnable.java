/*
 * UI-thread step of the delayed overlay hide. It makes PlayerActivity's bottom bar INVISIBLE,
 * which keeps its layout space, and clears isPlaying.
 */
package com.EVVOTRO.premium;

import android.view.View;

class OverlayHideRunnable implements Runnable {
    final OverlayHideTimerTask parent;


    OverlayHideRunnable(OverlayHideTimerTask parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        this.parent.parent.activity.bottomBar.setVisibility(View.INVISIBLE);
        this.parent.parent.activity.isPlaying = false;
    }
}
