/*
 * GradientDrawable built for each row by a ServerListAdapter. withCornerAndColor sets the corner
 * radius in pixels and the fill colour, and returns the drawable itself for chaining.
 */
package com.EVVOTRO.premium;

import android.graphics.drawable.GradientDrawable;

class RoundedBackground extends GradientDrawable { 
	final ServerListAdapter adapter;
	RoundedBackground(ServerListAdapter adapter) { super(); this.adapter = adapter; }
	public GradientDrawable withCornerAndColor(final int _radius, final int _color) { 
		this.setCornerRadius(_radius);
		this.setColor(_color);
		return this;
	}
}
