/*
 * A solid-filled rounded GradientDrawable used behind a match row's time. applyStyle sets the
 * radius and colour and returns the drawable itself.
 */
package com.EVVOTRO.premium;

import android.graphics.drawable.GradientDrawable;

class TagBackground extends GradientDrawable {
  final MatchAdapter owner;

  TagBackground(MatchAdapter ctx) {
    this.owner = ctx;
  }

  public GradientDrawable applyStyle(int radius, int color_hex) {
    this.setCornerRadius(radius);
    this.setColor(color_hex);
    return this;
  }
}
