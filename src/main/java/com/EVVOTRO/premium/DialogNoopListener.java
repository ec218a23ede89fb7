/*
 * Cancel-button listener for the missing-app dialog. It does nothing, and the dialog closes by
 * itself after the press.
 */
package com.EVVOTRO.premium;

import android.content.DialogInterface;

class DialogNoopListener implements DialogInterface.OnClickListener {
    final ExternalPlayerClickListener owner;

    DialogNoopListener(ExternalPlayerClickListener externalPlayerClickListener) {
        this.owner = externalPlayerClickListener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // No operation needed
    }
}
