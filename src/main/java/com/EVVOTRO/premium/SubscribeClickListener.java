/*
 * Handles the subscribe button. If the "fool" preference already reads "ok", it only shows a
 * toast. Otherwise it builds a dialog with a text field for a code, an "Activation" button handled
 * by CodeDialogClickListener, and a "Get code" button handled by TelegramLinkListener2.
 */
package com.EVVOTRO.premium;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

class SubscribeClickListener implements View.OnClickListener {

    final AdsActivity activity;

    SubscribeClickListener(final AdsActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public void onClick(View view) {
        // Returning early means an active subscription never opens the dialog.
        if (this.activity.foolPrefs.getString("fool", "").equals("ok")) {
            ToastHelper.showMessage(this.activity.getApplicationContext(), "I have already subscribed");
            return;
        }
        // The builder belongs to the activity, so each click overwrites its title, view and
        // buttons before create().
        this.activity.dialogBuilder.setTitle("Activate the subscription");
        final EditText editText = new EditText(this.activity);
        // -2 is WRAP_CONTENT for both width and height.
        editText.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
        this.activity.dialogBuilder.setView(editText);
        // The listener gets the same EditText, so it can read the code the user typed.
        this.activity.dialogBuilder.setPositiveButton("Activation", new CodeDialogClickListener(this, editText));
        this.activity.dialogBuilder.setNegativeButton("Get code", new TelegramLinkListener2(this));
        this.activity.dialogBuilder.create().show();
    }
}
