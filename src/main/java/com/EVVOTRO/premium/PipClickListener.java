/*
 * Puts the player into picture-in-picture on API 26 and later. On older devices it shows a notice
 * and closes the activity.
 */
package com.EVVOTRO.premium;

import android.app.PictureInPictureParams;
import android.os.Build;
import android.util.Rational;
import android.view.View;
import android.widget.Toast;

class PipClickListener implements View.OnClickListener {
    final PlayerActivity activity;

    PipClickListener(PlayerActivity playerActivity) {
        this.activity = playerActivity;
    }

    public void onClick(View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                // The aspect ratio comes from the video view's current size; for example, a
                // 1920×1080 view gives 1920:1080. An IllegalStateException from entering the mode
                // is only logged.
                activity.enterPictureInPictureMode(
                    new PictureInPictureParams.Builder()
                        .setAspectRatio(new Rational(
                            activity.videoView.getWidth(),
                            activity.videoView.getHeight()))
                        .build()
                );
            } catch (IllegalStateException exception) {
                exception.printStackTrace();
            }
        } else {
            Toast.makeText(
                this.activity,
                "Background player not supported on your device",
                Toast.LENGTH_SHORT
            ).show();
            this.activity.finish();
        }
    }
}
