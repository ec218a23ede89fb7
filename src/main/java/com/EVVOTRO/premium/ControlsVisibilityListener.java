/*
 * Switches the player between full and minimal controls on each click and keeps minimalControls in
 * step with what is shown. The minimal state also swaps the fullscreen button icon and hides the
 * poster, which ControlsToggleListener does not touch. The bottom bar stays as it is in both
 * directions.
 */
package com.EVVOTRO.premium;

import android.view.View;

class ControlsVisibilityListener implements View.OnClickListener {
    final PlayerActivity activity;

    ControlsVisibilityListener(PlayerActivity playerActivity) {
        this.activity = playerActivity;
    }

    /**
     * Toggles minimalControls between the full controls and a minimal mode with panels unframed
     * and buttons hidden.
     */
    public void onClick(View view) {
        // Leaving minimal mode restores the framed panel backgrounds, the enter-fullscreen icon
        // and every control that the other branch hides.
        if (this.activity.minimalControls) {
            this.activity.minimalControls = false;
            this.activity.rightPanel.setBackgroundResource(R.drawable.roundback);
            this.activity.leftPanel.setBackgroundResource(R.drawable.round_right_back);
            this.activity.fullscreenButton.setImageResource(R.drawable.baseline_fullscreen_24);
            this.activity.closeButton.setVisibility(View.VISIBLE);
            this.activity.posterImage.setVisibility(View.VISIBLE);
            this.activity.titleText.setVisibility(View.VISIBLE);
            this.activity.centerPanel.setVisibility(View.VISIBLE);
            this.activity.rightPanel.setVisibility(View.VISIBLE);
            this.activity.casterButton.setVisibility(View.VISIBLE);
            return;
        }
        this.activity.minimalControls = true;
        // Resource 0 removes the background drawable.
        this.activity.rightPanel.setBackgroundResource(0);
        this.activity.leftPanel.setBackgroundResource(0);
        // The exit icon shows that the next click returns to full controls.
        this.activity.fullscreenButton.setImageResource(R.drawable.baseline_fullscreen_exit_24);
        this.activity.closeButton.setVisibility(View.INVISIBLE);
        this.activity.posterImage.setVisibility(View.INVISIBLE);
        this.activity.titleText.setVisibility(View.INVISIBLE);
        this.activity.centerPanel.setVisibility(View.INVISIBLE);
        this.activity.rightPanel.setVisibility(View.INVISIBLE);
        this.activity.casterButton.setVisibility(View.INVISIBLE);
    }
}
