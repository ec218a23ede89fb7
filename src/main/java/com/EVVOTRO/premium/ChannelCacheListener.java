/*
 * Serves as the offline fallback for a CheelesmActivity request. Success is ignored. On error, the
 * channel list last cached under the screen's title text is loaded into the grid and the spinner
 * is hidden.
 */
package com.EVVOTRO.premium;

import android.view.View;

import com.google.gson.Gson;

import java.util.HashMap;

class ChannelCacheListener implements ResultCallback {
    final CheelesmActivity activity;

    /** Constructs a ChannelCacheListener bound to the given owner. */
    ChannelCacheListener(CheelesmActivity cheelesmActivity) {
        this.activity = cheelesmActivity;
    }

    /** Called when the request has completed without an error. */
    public void onSuccess(String tag, String response, HashMap<String, Object> headers) {
    }

    /** Called when the request has terminated with an error. */
    public void onError(String tag, String message) {
        // The cache key is the title text. A missing entry reads as the default "", which leaves
        // the grid and spinner untouched.
        if (!this.activity.prefs.getString(this.activity.titleText.getText().toString(), "").equals("")) {
            // This JSON is the list that ChannelChildListener saves after each update, parsed back
            // into listData.
            this.activity.listData = new Gson().fromJson(this.activity.prefs.getString(this.activity.titleText.getText().toString(), ""), new CacheListTypeToken(this).getType());
            this.activity.gridView.setAdapter(new ServerListAdapter(this.activity, this.activity.listData));
            this.activity.progressBar.setVisibility(View.GONE);
        }
    }
}
