/*
 * Last UI-thread step of the playback-check chain, which reaches the activity through five owner
 * links.
 */
package com.EVVOTRO.premium;

import android.view.View;

class StatusResetRunnable implements Runnable {
    final TitleRetryTask owner;

    StatusResetRunnable(TitleRetryTask titleRetryTask) {
        this.owner = titleRetryTask;
    }

    public void run() {
        // Only an empty language triggers the reset. Setting it to a fixed non-empty value stops
        // later runs from repeating it.
        if (this.owner.owner.owner.owner.owner.activity.language.equals("")) {
            this.owner.owner.owner.owner.owner.activity.bottomBar.setVisibility(View.GONE);
            this.owner.owner.owner.owner.owner.activity.language = "pronto";
            this.owner.owner.owner.owner.owner.activity.subtitleLanguage = "";
        }
    }
}
