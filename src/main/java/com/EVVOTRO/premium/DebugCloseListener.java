/*
 * Dialog button listener that finishes the DebugActivity given to its constructor, whichever
 * button was pressed.
 */
package com.EVVOTRO.premium;

import android.content.DialogInterface;

class DebugCloseListener implements DialogInterface.OnClickListener {
	final DebugActivity activity;
	DebugCloseListener(DebugActivity activity) { this.activity = activity; }
	public void onClick(DialogInterface dialog, int which) {
			activity.finish();
	}
}
