/*
 * Handles the code dialog's button. Exactly empty text only shows a toast. Any other text becomes
 * activity.adId, and activity.adsListener is attached to activity.adsReference.
 */
package com.EVVOTRO.premium;

import android.content.DialogInterface;
import android.widget.EditText;

/**
 * Dialog click listener for subscription code entry.
 * Rejects empty input; otherwise stores the code and starts listening for it in Firebase.
 */
class CodeDialogClickListener implements DialogInterface.OnClickListener {
  final SubscribeClickListener owner;
  private final EditText input;

  CodeDialogClickListener(SubscribeClickListener ctx, EditText input) {
    this.owner = ctx;
    this.input = input;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    if (input.getText().toString().equals("")) {
      ToastHelper.show(owner.activity.getApplicationContext(), "Empty");
    } else {
      // Only exactly empty input is rejected, so whitespace-only text is accepted as a code.
      owner.activity.adId = input.getText().toString();
      owner.activity.adsReference.addChildEventListener(owner.activity.adsListener);
    }
  }
}
