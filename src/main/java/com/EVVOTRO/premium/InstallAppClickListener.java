/*
 * Ignores which dialog and which button fired. It reaches the activity through its
 * ExternalPlayerClickListener owner and starts an ACTION_VIEW intent on a market: URI for the
 * caster's package.
 */
package com.EVVOTRO.premium;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * INSTALL button of the player's caster prompt: opens the caster's store page.
 */
class InstallAppClickListener implements DialogInterface.OnClickListener {
	final ExternalPlayerClickListener owner;

	InstallAppClickListener(ExternalPlayerClickListener owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		this.owner.activity.startActivity(new Intent(Intent.ACTION_VIEW,
				Uri.parse("market://details?id=com.instantbits.cast.webvideo")));
	}
}
