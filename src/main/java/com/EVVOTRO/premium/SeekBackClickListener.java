/*
 * Rewind handler that seeks to lastPosition minus 10000 ms. Near the start of playback the target
 * can drop below zero before the int cast.
 */
package com.EVVOTRO.premium;

import android.view.View;

class SeekBackClickListener implements View.OnClickListener {
    final PlaybackPreparedListener parent;


    SeekBackClickListener(PlaybackPreparedListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View view) {
        this.parent.activity.rewindTarget = this.parent.activity.lastPosition - 10000.0D;
        this.parent.activity.mediaPlayer.seekTo((int)this.parent.activity.rewindTarget);
    }
}
