/*
 * Closes the player by finishing the activity on any click; no playback state is saved first.
 */
package com.EVVOTRO.premium;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
    final PlayerActivity activity;

    FinishClickListener(PlayerActivity playerActivity) {
        this.activity = playerActivity;
    }

    public void onClick(View view) {
        this.activity.finish();
    }
}
