package com.EVVOTRO.premium;

import android.net.Uri;
import android.view.View;

class TelegramAltClickListener implements View.OnClickListener {
    final MainActivity activity;


    TelegramAltClickListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Uses channelIntent, not navIntent, and opens the contact t.me link with any app that handles
     * VIEW for it.
     */
    @Override
    public void onClick(View view) {
        this.activity.channelIntent.setAction("android.intent.action.VIEW");
        this.activity.channelIntent.setData(Uri.parse("https://t.me/example_contact"));
        this.activity.startActivity(this.activity.channelIntent);
    }
}
