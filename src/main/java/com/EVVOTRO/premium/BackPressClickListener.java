/*
 * Click handler that passes a tap to MainActivity.onBackPressed, so the tap acts like the system
 * back key.
 */
package com.EVVOTRO.premium;

import android.view.View;

class BackPressClickListener implements View.OnClickListener {
    final MainActivity activity;


    BackPressClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}
