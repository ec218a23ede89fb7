/*
 * Toggles the VideoView between playing and paused, and videoPlaying decides which way the next
 * click goes.
 */
package com.EVVOTRO.premium;

import android.view.View;

class PlayPauseListener implements View.OnClickListener {
    final PlayerActivity activity;

    PlayPauseListener(PlayerActivity playerActivity) {
        this.activity = playerActivity;
    }

    /**
     * The icon shows what the next click does: play while paused and pause while playing.
     */
    public void onClick(View view) {
        // The flag changes together with the icon and the player call, so the three stay in step.
        if (this.activity.videoPlaying) {
            this.activity.playPauseIcon.setImageResource(R.drawable.baseline_play_circle_24);
            this.activity.videoPlaying = false;
            this.activity.videoView.pause();
            return;
        }
        this.activity.playPauseIcon.setImageResource(R.drawable.baseline_pause_circle_24);
        this.activity.videoPlaying = true;
        this.activity.videoView.start();
    }
}
