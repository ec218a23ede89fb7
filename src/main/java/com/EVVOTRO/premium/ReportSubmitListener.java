/*
 * Sends a channel report to Firebase when the dialog's report button is pressed. Blank input is
 * rejected with a toast. Otherwise a new child is pushed under reportReference with the typed
 * text, the current channel title and fcm set to "stop", and the user is thanked.
 */
package com.EVVOTRO.premium;

import android.content.DialogInterface;
import android.widget.EditText;

import java.util.HashMap;

/** Callback that receives dialog button events for Report Submit Listener. */
class ReportSubmitListener implements DialogInterface.OnClickListener {
    final ReportClickListener owner;
    private final EditText input;

    ReportSubmitListener(ReportClickListener owner, EditText editText) {
        this.owner = owner;
        this.input = editText;
    }

    /** Called when a dialog button is clicked. */
    public void onClick(DialogInterface dialogInterface, int which) {
        // Because of trim, input made only of spaces counts as empty, and nothing is written.
        if (this.input.getText().toString().trim().equals("")) {
            ToastHelper.show(this.owner.activity.getApplicationContext(), "حقل فارغ");
            return;
        }
        this.owner.activity.dataMap = new HashMap<>();
        this.owner.activity.dataMap.put("report", this.input.getText().toString());
        this.owner.activity.dataMap.put("channel", this.owner.activity.titleText.getText().toString());
        this.owner.activity.dataMap.put("fcm", "stop");
        // push() creates a new unique child key, so repeated reports never overwrite earlier ones.
        this.owner.activity.reportReference.push().updateChildren(this.owner.activity.dataMap);
        // Clearing afterwards leaves the activity's shared dataMap empty for its next user.
        this.owner.activity.dataMap.clear();
        ToastHelper.show(this.owner.activity.getApplicationContext(), "شكرا لابلاغك سيتم التحقق في اقرب وقت");
    }
}
