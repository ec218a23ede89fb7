package com.EVVOTRO.premium;

import android.view.View;
import android.widget.LinearLayout;

class ZoomClickListener implements View.OnClickListener {
    final PlayerActivity activity;

    ZoomClickListener(PlayerActivity playerActivity) {
        this.activity = playerActivity;
    }

    /**
     * Each click advances playbackRate as a size step and shows the label for about one second.
     */
    public void onClick(View view) {
        this.activity.playbackRate += 1.0d;
        this.activity.infoText.setVisibility(View.VISIBLE);
        // The field is overwritten; an earlier pending task still fires, hides the label and
        // cancels whichever task the field holds by then.
        this.activity.brightnessTask = new ZoomResetTask(this);
        this.activity.timer.schedule(this.activity.brightnessTask, 1000L);

        if (this.activity.playbackRate == 1.0d) {
            // Sizes exceed the display by a fixed pixel amount, e.g. a 1080x2340 display becomes
            // 1280x2540 here.
            this.activity.videoView.setLayoutParams(
                new LinearLayout.LayoutParams(
                    ToastHelper.getDisplayWidth(this.activity.getApplicationContext()) + 200,
                    ToastHelper.getDisplayHeight(this.activity.getApplicationContext()) + 200
                )
            );
            this.activity.infoText.setText("10%");
        }
        if (this.activity.playbackRate == 2.0d) {
            this.activity.videoView.setLayoutParams(
                new LinearLayout.LayoutParams(
                    ToastHelper.getDisplayWidth(this.activity.getApplicationContext()) + 500,
                    ToastHelper.getDisplayHeight(this.activity.getApplicationContext()) + 500
                )
            );
            this.activity.infoText.setText("50%");
        }
        if (this.activity.playbackRate == 3.0d) {
            this.activity.videoView.setLayoutParams(
                new LinearLayout.LayoutParams(
                    ToastHelper.getDisplayWidth(this.activity.getApplicationContext()) + 1000,
                    ToastHelper.getDisplayHeight(this.activity.getApplicationContext()) + 1000
                )
            );
            this.activity.infoText.setText("CROP");
        }
        if (this.activity.playbackRate == 4.0d) {
            this.activity.videoView.setLayoutParams(
                new LinearLayout.LayoutParams(
                    ToastHelper.getDisplayWidth(this.activity.getApplicationContext()) + 2000,
                    ToastHelper.getDisplayHeight(this.activity.getApplicationContext()) + 2000
                )
            );
            this.activity.infoText.setText("200%");
        }
        if (this.activity.playbackRate == 5.0d) {
            this.activity.videoView.setLayoutParams(
                new LinearLayout.LayoutParams(
                    ToastHelper.getDisplayWidth(this.activity.getApplicationContext()) + 400,
                    ToastHelper.getDisplayHeight(this.activity.getApplicationContext()) + 400
                )
            );
            this.activity.infoText.setText("RELACIÓN DE ASPECTO");
        }
        // The sixth step fits the screen again. Resetting to 1 means the next click lands on 2.
        if (this.activity.playbackRate == 6.0d) {
            this.activity.playbackRate = 1.0d;
            this.activity.videoView.setLayoutParams(
                new LinearLayout.LayoutParams(
                    ToastHelper.getDisplayWidth(this.activity.getApplicationContext()),
                    ToastHelper.getDisplayHeight(this.activity.getApplicationContext())
                )
            );
            this.activity.infoText.setText("AJUSTAR A LA PANTALLA");
        }
    }
}
