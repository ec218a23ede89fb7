/*
 * Routes a tap on CheelesmActivity's grid to a player screen based on the tapped map in listData.
 * With no connection it only shows a toast. Otherwise, a "youtube" value other than "no" opens
 * YoutubeActivity. With "no", "server" set to "on" opens ServercomActivity, and anything else
 * opens ExoActivity. Index i is the grid position and must match listData, which the grid's
 * adapter is built from.
 */
package com.EVVOTRO.premium;

import android.view.View;
import android.widget.AdapterView;

class ChannelItemClickListener implements AdapterView.OnItemClickListener {
    final CheelesmActivity activity;

    /** Constructs a ChannelItemClickListener bound to the given owner. */
    ChannelItemClickListener(CheelesmActivity cheelesmActivity) {
        this.activity = cheelesmActivity;
    }

    /** Called when an item has been clicked. */
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        // The connectivity check comes first, so no screen opens while offline.
        if (!ToastHelper.isOnline(this.activity.getApplicationContext())) {
            ToastHelper.show(this.activity.getApplicationContext(), "لا يوجد اتصال بالانترنت...؟");
        } else if (this.activity.listData.get(i).containsKey("youtube")) {
            // For example, {youtube: "no", server: "on"} opens ServercomActivity, {youtube: "no",
            // server: "off"} opens ExoActivity, and {youtube: "abc"} opens YoutubeActivity with
            // "abc".
            if (this.activity.listData.get(i).get("youtube").toString().equals("no")) {
                if (this.activity.listData.get(i).get("server").toString().equals("on")) {
                    this.activity.startIntent.setClass(this.activity.getApplicationContext(), ServercomActivity.class);
                    this.activity.startIntent.putExtra("name", this.activity.listData.get(i).get("name").toString());
                    // Rewrites "yes" with its current value, leaving the stored preference
                    // unchanged.
                    this.activity.yesPrefs.edit().putString("yes", this.activity.yesPrefs.getString("yes", "")).commit();
                    this.activity.startActivity(this.activity.startIntent);
                    return;
                }
                // ExoActivity takes capitalized extras Name and Url, while ServercomActivity takes
                // lowercase name.
                this.activity.startIntent.setClass(this.activity.getApplicationContext(), ExoActivity.class);
                this.activity.startIntent.putExtra("Name", this.activity.listData.get(i).get("name").toString());
                this.activity.startIntent.putExtra("Url", this.activity.listData.get(i).get("url").toString());
                this.activity.yesPrefs.edit().putString("yes", this.activity.yesPrefs.getString("yes", "")).commit();
                this.activity.startActivity(this.activity.startIntent);
                return;
            }
            this.activity.youtubeIntent.setClass(this.activity.getApplicationContext(), YoutubeActivity.class);
            this.activity.youtubeIntent.putExtra("youtube", this.activity.listData.get(i).get("youtube").toString());
            this.activity.startActivity(this.activity.youtubeIntent);
        } else {
            this.activity.startIntent.setClass(this.activity.getApplicationContext(), ExoActivity.class);
            this.activity.startIntent.putExtra("Name", this.activity.listData.get(i).get("name").toString());
            this.activity.startIntent.putExtra("Url", this.activity.listData.get(i).get("url").toString());
            this.activity.yesPrefs.edit().putString("yes", this.activity.yesPrefs.getString("yes", "")).commit();
            this.activity.startActivity(this.activity.startIntent);
        }
    }
}
