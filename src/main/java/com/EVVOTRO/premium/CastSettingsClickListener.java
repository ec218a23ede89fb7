package com.EVVOTRO.premium;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;

class CastSettingsClickListener implements View.OnClickListener {
    final ExoActivity activity;

    CastSettingsClickListener(ExoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Some devices have no handler for this settings action; the tap then does nothing.
        Intent intent = new Intent("android.settings.CAST_SETTINGS");
        try {
            this.activity.startActivityForResult(intent, 0);
        } catch (ActivityNotFoundException e) {
        }
    }
}
