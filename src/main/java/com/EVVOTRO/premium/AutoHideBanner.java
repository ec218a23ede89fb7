/*
 * Builds a centred horizontal row of ImageViews, each showing one CircleDrawable, and animates the
 * dots as a chain in which each one scales and changes colour in turn. Every setter that changes
 * size, colour, count or spacing rebuilds the row, and a rebuild first cancels any running set.
 * startIndicatorAnimation flips between a growing pass and a shrinking pass on each call. The
 * attach and detach callbacks post ShowRunnable and HideRunnable on the main thread: dismissed
 * stays true from a detach until the next attach, and hidePosted keeps at most one hide pending.
 */
package com.EVVOTRO.premium;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The splash screen's loading dots: a row of CircleDrawable dots that grow and take the second
 * colour one after another, then shrink back, for as long as the view is shown.
 */
public class AutoHideBanner extends LinearLayout {

	long startTime = -1L;
	boolean hidePosted;
	boolean dismissed;

	private final Handler handler = new Handler(Looper.getMainLooper());
	private final ShowRunnable showRunnable = new ShowRunnable(this);
	private final HideRunnable hideRunnable = new HideRunnable(this);
	/**
	 * Holds the drawables in the same order as the child views, so index i here and getChildAt(i)
	 * always name the same dot; startIndicatorAnimation relies on that pairing.
	 */
	private final List<CircleDrawable> dots = new ArrayList<>();
	private float dotRadius = 8;
	private float dotSpacing = 4;
	private float scaleMultiplier = 1;
	private int firstColor = Color.WHITE;
	private int secondColor = Color.WHITE;
	private int numberOfDots = 3;
	private int growthSpeed = 500;
	private boolean expanding;
	private AnimatorSet animator;

	public AutoHideBanner(Context context) {
		super(context);
		setOrientation(HORIZONTAL);
		setGravity(Gravity.CENTER);
		buildDots();
	}

	public void setDotRadius(float radius) {
		this.dotRadius = radius;
		buildDots();
	}

	public void setDotColors(int firstColor, int secondColor) {
		this.firstColor = firstColor;
		this.secondColor = secondColor;
		buildDots();
	}

	public void setNumberOfDots(int count) {
		this.numberOfDots = count;
		buildDots();
	}

	public void setDotScaleMultiplier(float multiplier) {
		this.scaleMultiplier = multiplier;
	}

	public void setGrowthSpeed(int speed) {
		this.growthSpeed = speed;
	}

	public void setDotSpacing(float spacing) {
		this.dotSpacing = spacing;
		buildDots();
	}

	private void buildDots() {
		stopIndicatorAnimation();
		removeAllViews();
		dots.clear();
		// Each side's margin leaves room for the grown dot; with the defaults it is (int) (4 + 8 *
		// 1) = 12 pixels on all four sides.
		int margin = (int) (dotSpacing + dotRadius * scaleMultiplier);
		for (int i = 0; i < numberOfDots; i++) {
			CircleDrawable dot = new CircleDrawable(firstColor, dotRadius, dotRadius);
			ImageView image = new ImageView(getContext());
			image.setImageDrawable(dot);
			LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			params.setMargins(margin, margin, margin, margin);
			addView(image, params);
			dots.add(dot);
		}
	}

	/**
	 * True while a set is stored and the view has not been detached since its last attach.
	 */
	boolean shouldRepeatAnimation() {
		return animator != null && !dismissed;
	}

	void startIndicatorAnimation() {
		// Each call reverses direction: the first call grows from 1 to 1 + multiplier and fades
		// first to second colour, and the next shrinks back and fades second to first.
		expanding = !expanding;
		float from = expanding ? 1f : 1f + scaleMultiplier;
		float to = expanding ? 1f + scaleMultiplier : 1f;
		List<Animator> steps = new ArrayList<>();
		for (int i = 0; i < dots.size(); i++) {
			ValueAnimator colour = ValueAnimator.ofArgb(expanding ? firstColor : secondColor, expanding ? secondColor : firstColor);
			colour.addUpdateListener(new AnimationUpdateListener(this, dots.get(i)));
			AnimatorSet step = new AnimatorSet();
			step.playTogether(colour,
					ObjectAnimator.ofFloat(getChildAt(i), "scaleX", from, to),
					ObjectAnimator.ofFloat(getChildAt(i), "scaleY", from, to));
			// Splits the growth time evenly by integer division: 500 ms over 3 dots gives 166 ms
			// per step, about 498 ms per pass.
			step.setDuration(growthSpeed / Math.max(1, dots.size()));
			steps.add(step);
		}
		AnimatorSet set = new AnimatorSet();
		set.playSequentially(steps);
		set.addListener(expanding ? new ExpandEndListener(this) : new CollapseEndListener(this));
		animator = set;
		set.start();
	}

	void stopIndicatorAnimation() {
		// Clearing the field before cancel() means shouldRepeatAnimation() already returns false
		// when cancel() notifies the set's listeners.
		AnimatorSet running = animator;
		animator = null;
		if (running != null) {
			running.cancel();
		}
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		dismissed = false;
		// A detach followed by a reattach must not leave the earlier hide pending, so it is
		// removed and the flag cleared before the show is posted.
		handler.removeCallbacks(hideRunnable);
		hidePosted = false;
		handler.post(showRunnable);
	}

	@Override
	protected void onDetachedFromWindow() {
		dismissed = true;
		handler.removeCallbacks(showRunnable);
		if (!hidePosted) {
			hidePosted = true;
			handler.post(hideRunnable);
		}
		super.onDetachedFromWindow();
	}
}
