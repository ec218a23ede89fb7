/*
 * Maps a seek bar with steps 0 to 10 onto the activity window's screen brightness. Each step sets
 * brightness to progress / 10 for this window only, and the tracking callbacks do nothing.
 */
package com.EVVOTRO.premium;

import android.view.WindowManager;
import android.widget.SeekBar;

class BrightnessSeekListener implements SeekBar.OnSeekBarChangeListener {
    /**
     * Activity whose window attributes are changed; the listener keeps no other state.
     */
    final PlayerActivity activity;

    BrightnessSeekListener(PlayerActivity playerActivity) {
        this.activity = playerActivity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Each branch copies the window's current LayoutParams, changes only screenBrightness and
        // writes them back with setAttributes, since editing the returned object alone does not
        // apply the change. For example, progress 7 gives 0.7f. Progress 0 sets 0.0f, the lowest
        // window brightness, not the system default. A value outside 0 to 10 matches no branch and
        // leaves brightness unchanged, so the bar's max should stay at 10. fromUser is ignored, so
        // programmatic progress changes take effect too.
        if (progress == 0) {
            WindowManager.LayoutParams layoutParams = this.activity.getWindow().getAttributes();
            layoutParams.screenBrightness = 0.0f;
            this.activity.getWindow().setAttributes(layoutParams);
        } else if (progress == 1) {
            WindowManager.LayoutParams layoutParams2 = this.activity.getWindow().getAttributes();
            layoutParams2.screenBrightness = 0.1f;
            this.activity.getWindow().setAttributes(layoutParams2);
        } else if (progress == 2) {
            WindowManager.LayoutParams layoutParams3 = this.activity.getWindow().getAttributes();
            layoutParams3.screenBrightness = 0.2f;
            this.activity.getWindow().setAttributes(layoutParams3);
        } else if (progress == 3) {
            WindowManager.LayoutParams layoutParams4 = this.activity.getWindow().getAttributes();
            layoutParams4.screenBrightness = 0.3f;
            this.activity.getWindow().setAttributes(layoutParams4);
        } else if (progress == 4) {
            WindowManager.LayoutParams layoutParams5 = this.activity.getWindow().getAttributes();
            layoutParams5.screenBrightness = 0.4f;
            this.activity.getWindow().setAttributes(layoutParams5);
        } else if (progress == 5) {
            WindowManager.LayoutParams layoutParams6 = this.activity.getWindow().getAttributes();
            layoutParams6.screenBrightness = 0.5f;
            this.activity.getWindow().setAttributes(layoutParams6);
        } else if (progress == 6) {
            WindowManager.LayoutParams layoutParams7 = this.activity.getWindow().getAttributes();
            layoutParams7.screenBrightness = 0.6f;
            this.activity.getWindow().setAttributes(layoutParams7);
        } else if (progress == 7) {
            WindowManager.LayoutParams layoutParams8 = this.activity.getWindow().getAttributes();
            layoutParams8.screenBrightness = 0.7f;
            this.activity.getWindow().setAttributes(layoutParams8);
        } else if (progress == 8) {
            WindowManager.LayoutParams layoutParams9 = this.activity.getWindow().getAttributes();
            layoutParams9.screenBrightness = 0.8f;
            this.activity.getWindow().setAttributes(layoutParams9);
        } else if (progress == 9) {
            WindowManager.LayoutParams layoutParams10 = this.activity.getWindow().getAttributes();
            layoutParams10.screenBrightness = 0.9f;
            this.activity.getWindow().setAttributes(layoutParams10);
        } else if (progress == 10) {
            WindowManager.LayoutParams layoutParams11 = this.activity.getWindow().getAttributes();
            layoutParams11.screenBrightness = 1.0f;
            this.activity.getWindow().setAttributes(layoutParams11);
        }
    }

    /**
     * A drag's start and stop need no action because every progress change is applied at once.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {}

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {}
}
