/*
 * Dialog button handler that opens a fixed channel link through the owning activity's shared
 * intent.
 */
package com.EVVOTRO.premium;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class TelegramLinkListener implements DialogInterface.OnClickListener {
	final AdsSubscribeClickListener owner;
	
	TelegramLinkListener (AdsSubscribeClickListener _owner){owner=_owner;}
	
	 public void onClick(DialogInterface dialog, int which) {
		 
		 // The activity's intent object is reused, so its action and data are overwritten on each
		 // click.
		 owner.activity.shareIntent.setAction(Intent.ACTION_VIEW);
		 owner.activity.shareIntent.setData(Uri.parse("https://t.me/SampleChannel"));
		 owner.activity.startActivity(owner.activity.shareIntent);
		 
		 
	 }
}
