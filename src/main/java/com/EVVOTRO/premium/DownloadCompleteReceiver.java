/*
 * Broadcast receiver tied to a YoutubeDownloadListener. On the broadcast it receives, it shows a
 * completion toast through the owner's activity and then unregisters itself.
 */
package com.EVVOTRO.premium;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class DownloadCompleteReceiver extends BroadcastReceiver {
    final YoutubeDownloadListener owner;

    /** Constructs a DownloadCompleteReceiver bound to the given owner. */
    DownloadCompleteReceiver(YoutubeDownloadListener youtubeDownloadListener) {
        this.owner = youtubeDownloadListener;
    }

    /** Called when a matching broadcast is received. */
    public void onReceive(Context context, Intent intent) {
        this.owner.activity.showToast("Download Complete!");
        // Unregistering inside onReceive makes the receiver one-shot, so each download needs a
        // fresh registration.
        this.owner.activity.unregisterReceiver(this);
    }
}
