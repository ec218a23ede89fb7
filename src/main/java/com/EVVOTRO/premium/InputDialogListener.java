/*
 * Handles the confirm button of a text-input dialog. Empty input shows an "Empty" message; any
 * other text becomes the activity's adId, and then adsListener is attached to adsReference.
 */
package com.EVVOTRO.premium;

import android.content.DialogInterface;
import android.widget.EditText;

class InputDialogListener implements DialogInterface.OnClickListener {
    final AdsSubscribeClickListener owner;
    private final EditText input;

    InputDialogListener(AdsSubscribeClickListener adsSubscribeClickListener, EditText editText) {
        this.owner = adsSubscribeClickListener;
        this.input = editText;
    }

    public void onClick(DialogInterface dialogInterface, int i) {
        // Only text that is exactly empty is rejected; whitespace passes.
        if (this.input.getText().toString().equals("")) {
            ToastHelper.showMessage(this.owner.activity.getApplicationContext(), "Empty");
            return;
        }
        this.owner.activity.adId = this.input.getText().toString();
        this.owner.activity.adsReference.addChildEventListener(this.owner.activity.adsListener);
    }
}
