package com.EVVOTRO.premium;

import android.view.View;

class TitleRetryRunnable implements Runnable {
    final TitleCheckTask owner;

    TitleRetryRunnable(TitleCheckTask titleCheckTask) {
        this.owner = titleCheckTask;
    }

    public void run() {
        // Unchanged timeText counts as stalled: stallCount grows by one and the loading bar
        // shows.
        if (this.owner.owner.owner.activity.timeText.getText().toString().equals(this.owner.owner.owner.activity.lastTimeText)) {
            this.owner.owner.owner.activity.stallCount += 1.0d;
            this.owner.owner.owner.activity.playPauseIcon.setVisibility(View.GONE);
            this.owner.owner.owner.activity.loadingBar.setVisibility(View.VISIBLE);
            return;
        }

        // Changed text resets the count, shows the play/pause icon and queues a status reset after 100
        // ms.
        this.owner.owner.owner.activity.stallCount = 0.0d;
        this.owner.owner.owner.activity.loadingBar.setVisibility(View.GONE);
        this.owner.owner.owner.activity.playPauseIcon.setVisibility(View.VISIBLE);
        this.owner.owner.owner.activity.hideControlsTask = new TitleRetryTask(this);
        this.owner.owner.owner.activity.timer.schedule(this.owner.owner.owner.activity.hideControlsTask, 100L);
    }
}
