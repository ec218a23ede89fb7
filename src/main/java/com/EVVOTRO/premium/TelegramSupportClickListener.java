/*
 * Does the same as the channel listener: it sets VIEW and the same t.me link on the shared
 * homeIntent, then lets the system pick a handler.
 */
package com.EVVOTRO.premium;

import android.net.Uri;
import android.view.View;

class TelegramSupportClickListener implements View.OnClickListener {
    final MainActivity activity;


    TelegramSupportClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.homeIntent.setAction("android.intent.action.VIEW");
        this.activity.homeIntent.setData(Uri.parse("https://t.me/example_apps"));
        this.activity.startActivity(this.activity.homeIntent);
    }
}
