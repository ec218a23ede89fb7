/*
 * Repeating timer task that reapplies immersive full screen. It only posts HideSystemUiRunnable to
 * the UI thread, where window flags may be changed.
 */
package com.EVVOTRO.premium;

import java.util.TimerTask;

class FullscreenTask extends TimerTask {
    final ChannelClickListener owner;

    FullscreenTask(ChannelClickListener channelClickListener) {
        super();
        this.owner = channelClickListener;
    }

    @Override
    public void run() {
        this.owner.owner.activity.runOnUiThread(new HideSystemUiRunnable(this));
    }
}
