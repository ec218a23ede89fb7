/*
 * Shows a fixed message through ToastHelper for any playback error, whatever the error codes.
 */
package com.EVVOTRO.premium;

import android.media.MediaPlayer;

class PlaybackErrorListener implements MediaPlayer.OnErrorListener {
    final PlayerActivity activity;

    PlaybackErrorListener(PlayerActivity playerActivity) {
        this.activity = playerActivity;
    }

    public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        ToastHelper.showMessage(
                this.activity.getApplicationContext(),
                "يرجي تجربة سرفر اخر او قم بالذهاب الي Web Video Caster"
        );
        // Returning true marks the error as handled, so the completion listener is not called for
        // it.
        return true;
    }
}
