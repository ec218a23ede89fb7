package com.EVVOTRO.premium;

import android.view.View;

class ControlsToggleListener implements View.OnClickListener {
    final PlayerActivity activity;

    ControlsToggleListener(PlayerActivity playerActivity) {
        this.activity = playerActivity;
    }

    /**
     * Acts only when preparedFlag is exactly 1.0. A tap hides a shown bottom bar; otherwise it
     * shows the bar and schedules auto-hide after four seconds.
     */
    public void onClick(View view) {
        if (this.activity.preparedFlag == 1.0d) {
            if (this.activity.isPlaying) {
                this.activity.bottomBar.setVisibility(View.INVISIBLE);
                this.activity.isPlaying = false;
                this.activity.hideControlsTask.cancel();
                return;
            }
            // In minimalControls mode only the bottom bar appears, with panels unframed and other
            // controls hidden.
            if (this.activity.minimalControls) {
                this.activity.rightPanel.setBackgroundResource(0);
                this.activity.leftPanel.setBackgroundResource(0);
                this.activity.closeButton.setVisibility(View.INVISIBLE);
                this.activity.titleText.setVisibility(View.INVISIBLE);
                this.activity.bottomBar.setVisibility(View.VISIBLE);
                this.activity.centerPanel.setVisibility(View.INVISIBLE);
                this.activity.rightPanel.setVisibility(View.INVISIBLE);
                this.activity.casterButton.setVisibility(View.INVISIBLE);
            } else {
                this.activity.rightPanel.setBackgroundResource(R.drawable.roundback);
                this.activity.leftPanel.setBackgroundResource(R.drawable.round_right_back);
                this.activity.bottomBar.setVisibility(View.VISIBLE);
            }
            // Set before scheduling, so a tap within the four seconds takes the hide branch and
            // cancels this task.
            this.activity.isPlaying = true;
            this.activity.hideControlsTask = new ControlsHideTask(this);
            this.activity.timer.schedule(this.activity.hideControlsTask, 4000L);
        }
    }
}
