/*
 * Negative-button handler for the report dialog that ReportClickListener builds. Its onClick is
 * empty, so the dialog's own dismissal is the only effect.
 */
package com.EVVOTRO.premium;

import android.content.DialogInterface;

/** Callback that receives dialog button events for Report Cancel Listener. */
class ReportCancelListener implements DialogInterface.OnClickListener {
    final ReportClickListener owner;

    /** Constructs a ReportCancelListener bound to the given owner. */
    ReportCancelListener(ReportClickListener reportClickListener) {
        this.owner = reportClickListener;
    }

    /** Called when a dialog button is clicked. */
    public void onClick(DialogInterface dialogInterface, int which) {
    }
}
