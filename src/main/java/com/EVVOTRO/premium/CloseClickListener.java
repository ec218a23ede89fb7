/*
 * Click handler that ends CheelesmActivity by calling finish on it. The clicked view is not used.
 */
package com.EVVOTRO.premium;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
    final CheelesmActivity activity;

    /** Constructs a CloseClickListener bound to the given owner. */
    CloseClickListener(CheelesmActivity cheelesmActivity) {
        this.activity = cheelesmActivity;
    }

    /** Called when this view is clicked. */
    public void onClick(View view) {
        this.activity.finish();
    }
}
