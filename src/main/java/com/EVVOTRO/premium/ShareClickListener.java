/*
 * On click, opens the activity's link with an ACTION_VIEW intent and lets the system pick an app
 * that can handle that URI.
 */
package com.EVVOTRO.premium;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class ShareClickListener implements View.OnClickListener {

    final UpdateActivity activity;

    ShareClickListener(final UpdateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Reuses the activity's intent field, so the action and data set here replace any earlier
        // ones.
        activity.intent.setAction(Intent.ACTION_VIEW);
        activity.intent.setData(Uri.parse(activity.link));
        this.activity.startActivity(activity.intent);
    }
}
