/*
 * A solid-filled rounded GradientDrawable used as a match row's card. applyStyle sets the radius
 * and colour and returns the drawable itself.
 */
package com.EVVOTRO.premium;

import android.graphics.drawable.GradientDrawable;

class CornerBackground extends GradientDrawable {
  final MatchAdapter owner;

  CornerBackground(MatchAdapter ctx) {
    this.owner = ctx;
  }

  public GradientDrawable applyStyle(int radius, int color_hex) {
    this.setCornerRadius(radius);
    this.setColor(color_hex);
    return this;
  }
}
