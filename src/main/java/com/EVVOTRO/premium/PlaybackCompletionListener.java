/*
 * Shows a fixed message through ToastHelper when playback reaches the end and changes no playback
 * flags or controls.
 */
package com.EVVOTRO.premium;

import android.media.MediaPlayer;

class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    final PlayerActivity activity;

    PlaybackCompletionListener(PlayerActivity playerActivity) {
        this.activity = playerActivity;
    }

    public void onCompletion(MediaPlayer mediaPlayer) {
        ToastHelper.showMessage(this.activity.getApplicationContext(), "انتهي");
    }
}
