/*
 * Applies the speed picked in the speed dialog to ExoActivity's ExoPlayer. After the index shift,
 * rows 1 to 5 map to 0.25, 0.75, 1.0, 2.5 and 4.5. Each branch sets that speed, toasts a label and
 * returns. The value passes through a framework PlaybackParams and is read back as a float for
 * ExoPlayer's PlaybackParameters.
 */
package com.EVVOTRO.premium;

import android.content.DialogInterface;
import android.media.PlaybackParams;

import com.google.android.exoplayer2.PlaybackParameters;

class SpeedSelectListener implements DialogInterface.OnClickListener {
    final SpeedDialogClickListener parent;


    SpeedSelectListener(SpeedDialogClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Item positions are matched 1-based
        which++;
        if (which == 1)
            try {
                PlaybackParams playBackParams = new PlaybackParams();
                playBackParams.setSpeed(0.25F);
                // The one-argument PlaybackParameters constructor sets only the speed and leaves
                // pitch at its default.
                this.parent.activity.player.setPlaybackParameters(new PlaybackParameters(playBackParams.getSpeed()));
                ToastHelper.show(this.parent.activity.getApplicationContext(), "x 0.25");
                return;
            } catch (Exception exception) {
                ToastHelper.show(this.parent.activity.getApplicationContext(), "Error");
                return;
            }
        if (which == 2)
            try {
                PlaybackParams playBackParams = new PlaybackParams();
                playBackParams.setSpeed(0.75F);
                this.parent.activity.player.setPlaybackParameters(new PlaybackParameters(playBackParams.getSpeed()));
                ToastHelper.show(this.parent.activity.getApplicationContext(), "x 0.75");
                return;
            } catch (Exception exception) {
                ToastHelper.show(this.parent.activity.getApplicationContext(), "Error");
                return;
            }
        if (which == 3)
            try {
                PlaybackParams playBackParams = new PlaybackParams();
                // This branch restores normal speed and toasts "Normal" instead of a multiplier.
                playBackParams.setSpeed(1.0F);
                this.parent.activity.player.setPlaybackParameters(new PlaybackParameters(playBackParams.getSpeed()));
                ToastHelper.show(this.parent.activity.getApplicationContext(), "Normal");
                return;
            } catch (Exception exception) {
                ToastHelper.show(this.parent.activity.getApplicationContext(), "Error");
                return;
            }
        if (which == 4)
            try {
                PlaybackParams playBackParams = new PlaybackParams();
                playBackParams.setSpeed(2.5F);
                this.parent.activity.player.setPlaybackParameters(new PlaybackParameters(playBackParams.getSpeed()));
                ToastHelper.show(this.parent.activity.getApplicationContext(), "x 2.5");
                return;
            } catch (Exception exception) {
                ToastHelper.show(this.parent.activity.getApplicationContext(), "Error");
                return;
            }
        if (which == 5)
            try {
                PlaybackParams playBackParams = new PlaybackParams();
                playBackParams.setSpeed(4.5F);
                this.parent.activity.player.setPlaybackParameters(new PlaybackParameters(playBackParams.getSpeed()));
                ToastHelper.show(this.parent.activity.getApplicationContext(), "x 4.5");
                return;
            } catch (Exception exception) {
                ToastHelper.show(this.parent.activity.getApplicationContext(), "Error");
                return;
            }
    }
}
