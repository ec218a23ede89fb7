/*
 * Timer task that, each time the Timer fires it, posts a ControlsVisibilityRunnable carrying the
 * same two control icons to the UI thread. The icons are views, and Android views may only be
 * changed on that thread.
 */
package com.EVVOTRO.premium;

import android.widget.ImageView;

import java.util.TimerTask;

class ControlsHideTimerTask extends TimerTask {
    final ExoActivity activity;

    private final ImageView volumeControlView;

    private final ImageView fullscreenControlView;

    ControlsHideTimerTask(ExoActivity activity, ImageView firstImage, ImageView secondImage) {
        this.activity = activity;
        this.volumeControlView = firstImage;
        this.fullscreenControlView = secondImage;
    }

    @Override
    public void run() {
        this.activity.runOnUiThread(new ControlsVisibilityRunnable(this, this.volumeControlView, this.fullscreenControlView));
    }
}
