/*
 * Runs once PlayerActivity's MediaPlayer is prepared and sets up the player screen. It stores the
 * player, keeps the screen on and shows the total duration as m:ss. It then starts a repeating 100
 * ms ProgressTimerTask, attaches the 10-second seek panels, toggles playback and schedules the
 * overlay to hide after 4 s. The tasks and listeners it creates reach the activity through this
 * listener's activity field.
 */
package com.EVVOTRO.premium;

import android.media.MediaPlayer;
import android.view.View;
import android.view.WindowManager;

import java.util.concurrent.TimeUnit;

class PlaybackPreparedListener implements MediaPlayer.OnPreparedListener {
    final PlayerActivity activity;


    PlaybackPreparedListener(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrepared(MediaPlayer player) {
        // The progress and seek code reads mediaPlayer from the activity, so this field must be
        // set before those tasks are scheduled.
        this.activity.mediaPlayer = player;
        this.activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        this.activity.locked = false;
        this.activity.fullscreen = false;
        this.activity.positionSeek.setMax(this.activity.mediaPlayer.getDuration());
        this.activity.durationMs = this.activity.mediaPlayer.getDuration();
        // Example: 125000 ms gives 2 minutes and 125 % 60 = 5 seconds, which is padded to "05", so
        // the label reads 2:05.
        int millis = (int)this.activity.durationMs;
        long minutes = TimeUnit.MILLISECONDS.toMinutes(millis);
        String seconds = Long.toString(TimeUnit.MILLISECONDS.toSeconds(millis) % 60L);
        if (seconds.length() >= 2)
            seconds = seconds.substring(0, 2);
        else
            seconds = "0" + seconds;
        this.activity.durationMinutes = (int)minutes;
        this.activity.totalTimeText.setText(String.valueOf((long)this.activity.durationMinutes).concat(":".concat(seconds)));
        this.activity.positionTask = new ProgressTimerTask(this);
        // First run at delay 0, then one run every 100 ms on the activity's shared timer.
        this.activity.timer.scheduleAtFixedRate(this.activity.positionTask, 0L, 100L);
        this.activity.forwardPanel.setOnClickListener(new SeekForwardClickListener(this));
        this.activity.rewindPanel.setOnClickListener(new SeekBackClickListener(this));
        // Toggles playback: a player already playing is paused, otherwise it starts, and the icon
        // and PlayPauseListener's playing flag (videoPlaying) are set to match.
        this.activity.videoPlaying = !this.activity.mediaPlayer.isPlaying();
        if (this.activity.mediaPlayer.isPlaying()) {
            this.activity.mediaPlayer.pause();
            this.activity.playPauseIcon.setImageResource(R.drawable.baseline_play_circle_24);
        } else {
            this.activity.mediaPlayer.start();
            this.activity.playPauseIcon.setImageResource(R.drawable.baseline_pause_circle_24);
        }
        this.activity.preparedFlag = 1.0D;
        this.activity.playPauseIcon.setVisibility(View.VISIBLE);
        this.activity.hideControlsTask = new OverlayHideTimerTask(this);
        // Fires once, 4000 ms after preparation.
        this.activity.timer.schedule(this.activity.hideControlsTask, 4000L);
        this.activity.startTimer();
    }
}
