package com.EVVOTRO.premium;

import android.media.AudioManager;
import android.widget.SeekBar;

class VolumeSeekListener implements SeekBar.OnSeekBarChangeListener {
    final PlayerActivity activity;

    VolumeSeekListener(PlayerActivity playerActivity) {
        this.activity = playerActivity;
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress is used directly as the volume step, and flag 0 shows no system volume UI.
        this.activity.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
    }

    public void onStartTrackingTouch(SeekBar seekBar) {}

    public void onStopTrackingTouch(SeekBar seekBar) {}
}
