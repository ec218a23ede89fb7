/*
 * Main-button handler for the update dialog, driven by string fields in MainActivity's dataMap.
 * "dialogBtnMainClick" picks the action: exit finishes every activity in the task, browser opens
 * "openLinkMain", and dismiss closes the sheet or dialog named by "alertOption". Any other value
 * shows an error toast.
 */
package com.EVVOTRO.premium;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class UpdatifyDialogClickListener implements View.OnClickListener {
    final MainActivity activity;


    UpdatifyDialogClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (this.activity.dataMap.get("dialogBtnMainClick").toString().equals("exit")) {
            this.activity.finishAffinity();
        } else if (this.activity.dataMap.get("dialogBtnMainClick").toString().equals("browser")) {
            // In browser mode, "isCancelable" decides what happens after the link opens. "true"
            // also finishes all activities, "false" leaves the app running, and any other value
            // only shows a toast.
            if (this.activity.dataMap.get("isCancelable").toString().equals("true")) {
                try {
                    // If no app can handle the link, or the link is malformed, an exception is
                    // thrown and its text is toasted instead.
                    Intent intent = new Intent("android.intent.action.VIEW",
                            Uri.parse(this.activity.dataMap.get("openLinkMain").toString()));
                    this.activity.startActivity(intent);
                    this.activity.finishAffinity();
                } catch (Exception e) {
                    ToastHelper.show(this.activity.getApplicationContext(), e.toString());
                }
            } else if (this.activity.dataMap.get("isCancelable").toString().equals("false")) {
                try {
                    Intent intent = new Intent("android.intent.action.VIEW",
                            Uri.parse(this.activity.dataMap.get("openLinkMain").toString()));
                    this.activity.startActivity(intent);
                } catch (Exception e) {
                    ToastHelper.show(this.activity.getApplicationContext(), e.toString());
                }
            } else {
                ToastHelper.show(this.activity.getApplicationContext(), "Updatify error [CANCEL]");
            }
        } else if (this.activity.dataMap.get("dialogBtnMainClick").toString().equals("dismiss")) {
            // If alertOption is neither sheet nor dialog, the dismiss action does nothing.
            if (this.activity.dataMap.get("alertOption").toString().equals("sheet")) {
                this.activity.bottomSheet.dismiss();
            } else if (this.activity.dataMap.get("alertOption").toString().equals("dialog")) {
                this.activity.alertDialog.dismiss();
            }
        } else {
            ToastHelper.show(this.activity.getApplicationContext(), "Updatify error [DISMISS]");
        }
    }
}
