/*
 * Forward handler that seeks to lastPosition plus 10000 ms. That position is only as fresh as the
 * most recent 100 ms progress tick.
 */
package com.EVVOTRO.premium;

import android.view.View;

class SeekForwardClickListener implements View.OnClickListener {
    final PlaybackPreparedListener parent;


    SeekForwardClickListener(PlaybackPreparedListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View view) {
        this.parent.activity.forwardTarget = this.parent.activity.lastPosition + 10000.0D;
        this.parent.activity.mediaPlayer.seekTo((int)this.parent.activity.forwardTarget);
    }
}
