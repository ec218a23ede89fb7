/*
 * Opens a t.me link by reusing MainActivity's shared homeIntent. Only the action and data are
 * overwritten on each tap, so anything else that intent already holds is sent too.
 */
package com.EVVOTRO.premium;

import android.net.Uri;
import android.view.View;

class TelegramChannelClickListener implements View.OnClickListener {
    final MainActivity activity;


    TelegramChannelClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.homeIntent.setAction("android.intent.action.VIEW");
        this.activity.homeIntent.setData(Uri.parse("https://t.me/example_apps"));
        this.activity.startActivity(this.activity.homeIntent);
    }
}
