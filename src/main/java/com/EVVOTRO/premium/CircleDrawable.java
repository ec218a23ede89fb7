/*
 * Draws a filled, anti-aliased circle of a set radius at the centre of its bounds. Its intrinsic
 * size and dirty bounds come from the border width, not the radius: each side is twice the width
 * plus two pixels. When the bounds change, the dirty rectangle moves to their top-left corner and
 * keeps its size.
 */
package com.EVVOTRO.premium;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class CircleDrawable extends Drawable {
	private static final String TAG = CircleDrawable.class.getSimpleName();

	private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private float radius;
	private float borderWidth;
	
	/**
	 * Constructor
	 * @param color Color of filling
	 * @param radius Radius of circle
	 * @param borderThickness Determines the intrinsic size and the dirty bounds
	 */
	public CircleDrawable (int color, float radius, float borderThickness){
		paint.setColor(color);
		paint.setStyle(Paint.Style.FILL);
		paint.setStrokeCap(Paint.Cap.ROUND);
		paint.setStrokeJoin(Paint.Join.ROUND);
		
		this.radius = radius;
		setBorderWidth(borderThickness);
	}
	
	public void setRadius (float radius){
		this.radius = radius;
		invalidateSelf();
	}
	
	public void setColor (int color){
		paint.setColor(color);
		invalidateSelf();
	}
	
	public void setBorderWidth (float borderThickness){
		borderWidth = borderThickness;
		// Keeps the dirty rectangle the same size as the intrinsic size; for example, a width of
		// 4.5 gives (int) 9.0 + 2 = 11 pixels per side. Unlike the other setters, this one does
		// not call invalidateSelf.
		dirtyBounds.bottom = dirtyBounds.top + (int) (borderWidth * 2F) + 2;
		dirtyBounds.right = dirtyBounds.left + (int) (borderWidth * 2F) + 2;
	}
	
	final Rect dirtyBounds = new Rect(0,0,0,0);
	
	@Override
	public void draw(Canvas canvas) {
		Rect bounds = getBounds();
		// Paints one pixel inside the radius, so a radius of 10 draws a circle of radius 9.
		canvas.drawCircle(bounds.centerX(), bounds.centerY(), radius - 1F, paint);
	}
	
	@Override
	public Rect getDirtyBounds() {
		return dirtyBounds;
	}
	
	@Override
	public int getIntrinsicHeight() {
		return (int) (borderWidth * 2F) + 2;
	}
	
	@Override
	public int getIntrinsicWidth() {
		return (int) (borderWidth * 2F) + 2;
	}
	
	@Override
	public int getOpacity() {
		return PixelFormat.TRANSLUCENT;
	}

	@Override
	protected void onBoundsChange(Rect bounds) {
		super.onBoundsChange(bounds);
		// Only the position follows the bounds; the size still comes from setBorderWidth.
		dirtyBounds.offsetTo(bounds.left, bounds.top);
	}
	
	@Override
	public void setAlpha(int alpha) {
		// Skips the redraw when the alpha is unchanged.
		if (alpha != paint.getAlpha()){
			paint.setAlpha(alpha);
			invalidateSelf();
		}
	}
	
	@Override
	public void setColorFilter(ColorFilter colorFilter) {
		paint.setColorFilter(colorFilter);
		invalidateSelf();
	}
}
