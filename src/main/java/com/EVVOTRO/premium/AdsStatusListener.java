/*
 * Request callback for MainActivity. A failure sets the title from the "ads" preference: only the
 * exact text "true" gives the premium title, and a missing key reads as "". A success hands the
 * response text to showUpdateDialog.
 */
package com.EVVOTRO.premium;

import java.util.HashMap;

class AdsStatusListener implements ResultCallback {
    final MainActivity activity;


    AdsStatusListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(String tag, String message) {
        if (this.activity.prefs.getString("ads", "").equals("true")) {
            this.activity.titleText.setText("VX TV Premium");
        } else {
            this.activity.titleText.setText("VX TV");
        }
    }

    @Override
    public void onSuccess(String tag, String response, HashMap<String, Object> headers) {
        this.activity.showUpdateDialog(response);
    }
}
