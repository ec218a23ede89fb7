package com.EVVOTRO.premium;

import android.view.View;

class OpenAdsClickListener implements View.OnClickListener {
    final MainActivity activity;


    OpenAdsClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // setClass makes the shared homeIntent explicit, so AdsActivity starts whatever action or
        // data is already on it.
        this.activity.homeIntent.setClass(this.activity.getApplicationContext(), AdsActivity.class);
        this.activity.startActivity(this.activity.homeIntent);
    }
}
