/*
 * GradientDrawable used as a rounded cell background.
 */
package com.EVVOTRO.premium;

import android.graphics.drawable.GradientDrawable;

class RoundedBackground3 extends GradientDrawable {

    final HomeworkAdapter adapter;

    RoundedBackground3(final HomeworkAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Sets the corner radius in pixels and a solid fill color, then returns itself so the call can
     * go straight into setBackground.
     */
    public GradientDrawable setRoundedStyle(int radius, int color) {

        this.setCornerRadius(radius);
        this.setColor(color);

        return this;
    }
}
