/*
 * Runs on the UI thread on each ProgressTimerTask tick. It moves the seek bar to the player's
 * current position, records that position, and shows the elapsed time as m:ss.
 */
package com.EVVOTRO.premium;

import java.util.concurrent.TimeUnit;

class ProgressUpdateRunnable implements Runnable {
    final ProgressTimerTask parent;


    ProgressUpdateRunnable(ProgressTimerTask parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        this.parent.parent.activity.positionSeek.setProgress(this.parent.parent.activity.mediaPlayer.getCurrentPosition());
        // lastPosition caches the position for the seek buttons, which add or subtract 10000 ms
        // from it.
        this.parent.parent.activity.lastPosition = this.parent.parent.activity.mediaPlayer.getCurrentPosition();
        // Example: 61000 ms gives 1 minute and 61 % 60 = 1 second, which is padded to "01", so the
        // label reads 1:01.
        long millis = (int)this.parent.parent.activity.lastPosition;
        long minutes = TimeUnit.MILLISECONDS.toMinutes(millis);
        String seconds = Long.toString(TimeUnit.MILLISECONDS.toSeconds(millis) % 60L);
        if (seconds.length() >= 2)
            seconds = seconds.substring(0, 2);
        else
            seconds = "0" + seconds;
        this.parent.parent.activity.elapsedMinutes = (int)minutes;
        this.parent.parent.activity.elapsedTimeText.setText(String.valueOf((long)this.parent.parent.activity.elapsedMinutes).concat(":".concat(seconds)));
    }
}
