/*
 * Click handler that starts AdsActivity from MainActivity. It uses the application context for the
 * intent and passes no extras.
 */
package com.EVVOTRO.premium;

import android.content.Intent;
import android.view.View;

class OpenAdsClickListener implements View.OnClickListener {
    final MainActivity activity;


    OpenAdsClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.startActivity(new Intent(this.activity.getApplicationContext(), AdsActivity.class));
    }
}
