/*
 * Reaches the activity through its CastAppClickListener parent and starts an ACTION_VIEW intent on
 * the same market: URI for the caster's package; the dialog and button arguments are not read.
 */
package com.EVVOTRO.premium;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * INSTALL button of the caster prompt: opens the caster's store page.
 */
class InstallClickListener implements DialogInterface.OnClickListener {
	final CastAppClickListener parent;

	InstallClickListener(CastAppClickListener parent) {
		this.parent = parent;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		this.parent.activity.startActivity(new Intent(Intent.ACTION_VIEW,
				Uri.parse("market://details?id=com.instantbits.cast.webvideo")));
	}
}
