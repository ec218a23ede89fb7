/*
 * Fill drawable for channel cards. withCornerAndColor sets the corner radius in pixels and the
 * fill color, and returns the same drawable for chaining.
 */
package com.EVVOTRO.premium;

import android.graphics.drawable.GradientDrawable;

class RoundedBackground2 extends GradientDrawable {
    final ChannelAdapter owner;

    RoundedBackground2(ChannelAdapter channelAdapter) {
        this.owner = channelAdapter;
    }

    public GradientDrawable withCornerAndColor(int radius, int color) {
        setCornerRadius(radius);
        setColor(color);
        return this;
    }
}
