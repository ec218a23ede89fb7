package com.EVVOTRO.premium;

import android.view.View;
import android.widget.ImageView;

class ControlsVisibilityRunnable implements Runnable {
    final ControlsHideTimerTask parent;

    private final ImageView volumeControlView;
    private final ImageView fullscreenControlView;


    ControlsVisibilityRunnable(ControlsHideTimerTask parent, ImageView firstImage, ImageView secondImage) {
        this.parent = parent;
        this.volumeControlView = firstImage;
        this.fullscreenControlView = secondImage;
    }

    @Override
    public void run() {
        // While isBuffering is set, both controls leave the layout (GONE) and turn transparent.
        // Otherwise only alpha goes back to 1, so a control already GONE stays GONE.
        if (this.parent.activity.isBuffering) {
            this.volumeControlView.setVisibility(View.GONE);
            this.fullscreenControlView.setVisibility(View.GONE);
            this.fullscreenControlView.setAlpha(0.0f);
            this.volumeControlView.setAlpha(0.0f);
            return;
        }
        this.fullscreenControlView.setAlpha(1.0f);
        this.volumeControlView.setAlpha(1.0f);
    }
}
