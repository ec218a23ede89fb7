/*
 * Negative-button handler for the cast-install dialog. Its onClick is empty, so tapping Cancel
 * only triggers the dialog's default dismissal.
 */
package com.EVVOTRO.premium;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {
    final CastAppClickListener parent;

    DismissDialogListener(CastAppClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {}
}
