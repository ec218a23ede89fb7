package com.EVVOTRO.premium;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

class CastSettingsClickListener2 implements View.OnClickListener {
    final PlayerActivity activity;

    CastSettingsClickListener2(PlayerActivity playerActivity) {
        this.activity = playerActivity;
    }

    public void onClick(View view) {
        // Opens the system cast settings; where nothing handles the action, the tap does nothing.
        try {
            this.activity.startActivityForResult(
                new Intent(Settings.ACTION_CAST_SETTINGS), 0);
        } catch (ActivityNotFoundException e) {
        }
    }
}
