/*
 * Click listener that finishes the AdsActivity passed to its constructor, whichever view was
 * clicked.
 */
package com.EVVOTRO.premium;

import android.view.View;

class AdsCloseListener implements View.OnClickListener {
	final AdsActivity activity;
	AdsCloseListener(AdsActivity activity) { this.activity = activity; }
	public void onClick(View v) {
			activity.finish();
	}
}
