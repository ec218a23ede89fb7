/*
 * Dialog button handler owned by a SubscribeClickListener. It turns the owner activity's
 * shareIntent into an ACTION_VIEW intent for a fixed Telegram channel address and starts it, so
 * the system picks the app that opens it.
 */
package com.EVVOTRO.premium;

import android.content.DialogInterface;
import android.net.Uri;

/** Callback that receives dialog button events for Telegram Link Listener. */
class TelegramLinkListener2 implements DialogInterface.OnClickListener {
    final SubscribeClickListener owner;

    /** Constructs a TelegramLinkListener2 bound to the given owner. */
    TelegramLinkListener2(SubscribeClickListener subscribeClickListener) {
        this.owner = subscribeClickListener;
    }

    /** Called when a dialog button is clicked. */
    public void onClick(DialogInterface dialogInterface, int i) {
        // setAction and setData replace the shared intent's previous action and data. Extras put
        // on it elsewhere are left in place.
        this.owner.activity.shareIntent.setAction("android.intent.action.VIEW");
        this.owner.activity.shareIntent.setData(Uri.parse("https://t.me/examplechannel"));
        this.owner.activity.startActivity(this.owner.activity.shareIntent);
    }
}
