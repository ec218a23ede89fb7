/*
 * Seeks the video only when a drag ends: each progress change is stored in dragPosition, and on
 * release the video seeks to that value in milliseconds.
 */
package com.EVVOTRO.premium;

import android.widget.SeekBar;

class SeekPositionListener implements SeekBar.OnSeekBarChangeListener {
    final PlayerActivity activity;

    SeekPositionListener(PlayerActivity playerActivity) {
        this.activity = playerActivity;
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // fromUser is ignored, so programmatic progress changes also update dragPosition.
        this.activity.dragPosition = progress;
    }

    public void onStartTrackingTouch(SeekBar seekBar) {}

    public void onStopTrackingTouch(SeekBar seekBar) {
        this.activity.videoView.seekTo((int) this.activity.dragPosition);
    }
}
