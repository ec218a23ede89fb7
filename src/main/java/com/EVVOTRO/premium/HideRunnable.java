package com.EVVOTRO.premium;

class HideRunnable implements Runnable {

    final AutoHideBanner view;

    HideRunnable(final AutoHideBanner view) {
        this.view = view;
    }

    @Override
    public void run() {
        this.view.startTime = -1L;
        this.view.hidePosted = false;
        this.view.setVisibility(8);
        this.view.stopIndicatorAnimation();
    }
}
