/*
 * Opens a report dialog in CheelesmActivity with a text field for the broken channel's name. The
 * report button is handled by ReportSubmitListener, which reads that field, and the cancel button
 * does nothing.
 */
package com.EVVOTRO.premium;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

class ReportClickListener implements View.OnClickListener {
    final CheelesmActivity activity;

    ReportClickListener(CheelesmActivity cheelesmActivity) {
        this.activity = cheelesmActivity;
    }

    public void onClick(View view) {
        // dialogBuilder is shared, so every click resets its title, view and both buttons before
        // create().
        this.activity.dialogBuilder.setTitle("أدخل اسم القناة المعطلة");
        // A new EditText is made on every click, because a view already shown in an earlier dialog
        // still has a parent.
        EditText editText = new EditText(this.activity);
        editText.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        this.activity.dialogBuilder.setView(editText);
        this.activity.dialogBuilder.setPositiveButton("ابلاغ", new ReportSubmitListener(this, editText));
        this.activity.dialogBuilder.setNegativeButton("يلغي", new ReportCancelListener(this));
        this.activity.dialogBuilder.create().show();
    }
}
