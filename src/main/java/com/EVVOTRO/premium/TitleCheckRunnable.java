package com.EVVOTRO.premium;

import android.view.View;

class TitleCheckRunnable implements Runnable {
    final SystemUiTask owner;

    TitleCheckRunnable(SystemUiTask systemUiTask) {
        this.owner = systemUiTask;
    }

    @Override
    public void run() {
        // immersive mode with hidden navigation bar
        this.owner.activity.getWindow().getDecorView()
            .setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        // Acts only when the two texts differ. Empty statusText shows the play/pause icon; otherwise
        // timeText is recorded and rechecked after 5 ms.
        if (!this.owner.activity.elapsedTimeText.getText().toString()
                .equals(this.owner.activity.totalTimeText.getText().toString())) {
            if (this.owner.activity.statusText.equals("")) {
                this.owner.activity.stallCount = 0.0d;
                this.owner.activity.loadingBar.setVisibility(View.GONE);
                this.owner.activity.playPauseIcon.setVisibility(View.VISIBLE);
                return;
            }
            // Snapshot the recheck compares against to tell whether the text moved on.
            this.owner.activity.lastTimeText = this.owner.activity.timeText.getText().toString();
            this.owner.activity.refreshTask = new TitleCheckTask(this);
            this.owner.activity.timer.schedule(this.owner.activity.refreshTask, 5L);
        }
    }
}
