package com.EVVOTRO.premium;

import android.net.Uri;
import android.view.View;

class TelegramAltClickListener implements View.OnClickListener {
    final MainActivity activity;


    TelegramAltClickListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Uses helpIntent, not homeIntent, and opens the contact t.me link with any app that handles
     * VIEW for it.
     */
    @Override
    public void onClick(View view) {
        this.activity.helpIntent.setAction("android.intent.action.VIEW");
        this.activity.helpIntent.setData(Uri.parse("https://t.me/example_contact"));
        this.activity.startActivity(this.activity.helpIntent);
    }
}
