package com.EVVOTRO.premium;

import android.view.View;

class PlayPauseListener implements View.OnClickListener {
    final PlayerActivity activity;

    PlayPauseListener(PlayerActivity playerActivity) {
        this.activity = playerActivity;
    }

    /**
     * seeking true means the video is playing; the icon shows what the next click does, play while
     * paused and pause while playing.
     */
    public void onClick(View view) {
        if (this.activity.seeking) {
            this.activity.errorIcon.setImageResource(R.drawable.baseline_play_circle_24);
            PlayerActivity playerActivity = this.activity;
            playerActivity.seeking = false;
            playerActivity.videoView.pause();
            return;
        }
        this.activity.errorIcon.setImageResource(R.drawable.baseline_pause_circle_24);
        this.activity.seeking = true;
        this.activity.videoView.start();
    }
}
