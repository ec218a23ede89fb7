package com.EVVOTRO.premium;

import android.content.Intent;
import android.view.View;

class CastSettingsClickListener implements View.OnClickListener {
    final ExoActivity activity;

    CastSettingsClickListener(ExoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Some devices have no handler for this settings action, and then the start call throws
        // ActivityNotFoundException.
        Intent intent = new Intent("android.settings.CAST_SETTINGS");
        this.activity.startActivityForResult(intent, 0);
    }
}
