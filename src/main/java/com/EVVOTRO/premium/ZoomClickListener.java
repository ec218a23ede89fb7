/*
 * Cycles the video view through six sizes, one per click, and briefly shows a label for the
 * current size. Each click advances activity.zoomStep, shows zoomText and schedules a
 * ZoomResetTask to hide it after 1000 ms. It then resizes videoView to the display size plus an
 * offset for that step. zoomStep is both the counter and the position in the cycle, so it must be
 * between 0 and 5 before a click for any branch to match.
 */
package com.EVVOTRO.premium;

import android.view.View;
import android.widget.LinearLayout;

class ZoomClickListener implements View.OnClickListener {
    final PlayerActivity activity;

    ZoomClickListener(PlayerActivity playerActivity) {
        this.activity = playerActivity;
    }

    /**
     * Each click advances zoomStep and shows the label for about one second.
     */
    public void onClick(View view) {
        this.activity.zoomStep += 1.0d;
        this.activity.zoomText.setVisibility(View.VISIBLE);
        // Each click creates a new ZoomResetTask and stores it in zoomTextTask in place of the
        // earlier one.
        this.activity.zoomTextTask = new ZoomResetTask(this);
        this.activity.timer.schedule(this.activity.zoomTextTask, 1000L);

        // Width and height grow by the same offset; for example, a 1920×1080 display at step 1
        // gives 2120×1280.
        if (this.activity.zoomStep == 1.0d) {
            this.activity.videoView.setLayoutParams(
                new LinearLayout.LayoutParams(
                    ToastHelper.getDisplayWidth(this.activity.getApplicationContext()) + 200,
                    ToastHelper.getDisplayHeight(this.activity.getApplicationContext()) + 200
                )
            );
            this.activity.zoomText.setText("10%");
        }
        // Offsets by step: step 2 adds 500, step 3 adds 1000, step 4 adds 2000 and step 5 adds
        // 400, so step 5 is smaller than step 4.
        if (this.activity.zoomStep == 2.0d) {
            this.activity.videoView.setLayoutParams(
                new LinearLayout.LayoutParams(
                    ToastHelper.getDisplayWidth(this.activity.getApplicationContext()) + 500,
                    ToastHelper.getDisplayHeight(this.activity.getApplicationContext()) + 500
                )
            );
            this.activity.zoomText.setText("50%");
        }
        if (this.activity.zoomStep == 3.0d) {
            this.activity.videoView.setLayoutParams(
                new LinearLayout.LayoutParams(
                    ToastHelper.getDisplayWidth(this.activity.getApplicationContext()) + 1000,
                    ToastHelper.getDisplayHeight(this.activity.getApplicationContext()) + 1000
                )
            );
            this.activity.zoomText.setText("CROP");
        }
        if (this.activity.zoomStep == 4.0d) {
            this.activity.videoView.setLayoutParams(
                new LinearLayout.LayoutParams(
                    ToastHelper.getDisplayWidth(this.activity.getApplicationContext()) + 2000,
                    ToastHelper.getDisplayHeight(this.activity.getApplicationContext()) + 2000
                )
            );
            this.activity.zoomText.setText("200%");
        }
        if (this.activity.zoomStep == 5.0d) {
            this.activity.videoView.setLayoutParams(
                new LinearLayout.LayoutParams(
                    ToastHelper.getDisplayWidth(this.activity.getApplicationContext()) + 400,
                    ToastHelper.getDisplayHeight(this.activity.getApplicationContext()) + 400
                )
            );
            this.activity.zoomText.setText("RELACIÓN DE ASPECTO");
        }
        // The sixth step fits the screen again. Resetting to 1 means the next click lands on 2.
        if (this.activity.zoomStep == 6.0d) {
            // Setting the step to 1 here cannot trigger the step 1 branch, because that check has
            // already run during this click.
            this.activity.zoomStep = 1.0d;
            // This step uses exactly the display size, with no offset.
            this.activity.videoView.setLayoutParams(
                new LinearLayout.LayoutParams(
                    ToastHelper.getDisplayWidth(this.activity.getApplicationContext()),
                    ToastHelper.getDisplayHeight(this.activity.getApplicationContext())
                )
            );
            this.activity.zoomText.setText("AJUSTAR A LA PANTALLA");
        }
    }
}
