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
        long volmin = (int)this.parent.parent.activity.lastPosition;
        long voldur = TimeUnit.MILLISECONDS.toMinutes(volmin);
        // Seconds modulo 60 are 0 to 59, so the substring always keeps both digits. A single digit
        // gets a leading zero, so 7 becomes "07".
        String volhour = Long.toString(TimeUnit.MILLISECONDS.toSeconds(volmin) % 60L);
        if (volhour.length() >= 2)
            volhour = volhour.substring(0, 2);
        else
            volhour = "0" + volhour;
        this.parent.parent.activity.elapsedMinutes = (int)voldur;
        this.parent.parent.activity.elapsedTimeText.setText(String.valueOf((long)this.parent.parent.activity.elapsedMinutes).concat(":".concat(volhour)));
    }
}
