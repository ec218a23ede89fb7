/*
 * Click handler that builds a new list dialog each time, filled from ExoActivity's speedLabels.
 * The index of the row picked goes to SpeedSelectListener.
 */
package com.EVVOTRO.premium;

import android.app.AlertDialog;
import android.view.View;

class SpeedDialogClickListener implements View.OnClickListener {
    final ExoActivity activity;


    SpeedDialogClickListener(ExoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this.activity);
        alertDialog.setTitle("Video Speed");
        alertDialog.setItems(this.activity.speedLabels, new SpeedSelectListener(this));
        alertDialog.show();
    }
}
