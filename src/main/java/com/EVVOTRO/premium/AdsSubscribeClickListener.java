/*
 * Click handler for AdsActivity's subscribe button. It either toasts that the user is already
 * subscribed or opens a code-entry dialog on the activity's shared dialogBuilder.
 */
package com.EVVOTRO.premium;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

class AdsSubscribeClickListener implements View.OnClickListener {
    final AdsActivity activity;


    AdsSubscribeClickListener(AdsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // A missing "fool" key reads as "", so only a stored "ok" skips the dialog.
        if (this.activity.foolPrefs.getString("fool", "").equals("ok")) {
            ToastHelper.show(this.activity.getApplicationContext(), "I have already subscribed");
            return;
        }
        // The builder is shared activity state, so its title, view and both buttons are set again
        // on every click before create(). The positive button hands the typed field to
        // InputDialogListener.
        this.activity.dialogBuilder.setTitle("Activate the subscription");
        EditText editText = new EditText(this.activity);
        editText.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        this.activity.dialogBuilder.setView(editText);
        this.activity.dialogBuilder.setPositiveButton("Activation", new InputDialogListener(this, editText));
        this.activity.dialogBuilder.setNegativeButton("Get code", new TelegramLinkListener(this));
        this.activity.dialogBuilder.create().show();
    }
}
