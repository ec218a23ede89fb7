/*
 * Launches StartActivity under Robolectric with native graphics and advances real time and the
 * main looper together until the splash starts its next screen. It then opens MainActivity with
 * that Intent. After about one more second it prints the title, the tab names and every visible
 * text in the window, and it tries to save a PNG of the decor view.
 */
package com.EVVOTRO.premium;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import java.time.Duration;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * The README's start command: does the host's part (launch, idle) and prints what the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchExample {

	@Test
	public void launch() throws Exception {
		if (System.getProperty("firebase.database.seed") == null) {
			System.setProperty("firebase.database.seed", "stubs/database.json");
		}
		// The splash's dots repeat for as long as it shows: frames run only when the clock moves.
		ShadowChoreographer.setPaused(true);
		StartActivity splash = Robolectric.buildActivity(StartActivity.class).setup().get();
		System.out.println("launched " + splash.getClass().getSimpleName());
		Intent next = null;
		// Each round sleeps 100 ms of wall time, which lets background work finish, then moves the
		// looper 100 ms. After 15 s of wall time with no started Intent, the check below fails.
		for (long end = System.currentTimeMillis() + 15000; next == null && System.currentTimeMillis() < end; ) {
			Thread.sleep(100);
			shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
			next = shadowOf(splash).getNextStartedActivity();
		}
		if (next == null) {
			throw new AssertionError("the splash started no Activity");
		}
		System.out.println("the splash started " + next.getComponent().getClassName());
		MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
		// Ten rounds, about one second of wall and looper time, give MainActivity time to load
		// before its views are read.
		for (int i = 0; i < 10; i++) {
			Thread.sleep(100);
			shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
		}
		System.out.println("title: " + main.titleText.getText());
		TabLayout tabs = main.findViewById(R.id.tab_layout);
		for (int i = 0; i < tabs.getTabCount(); i++) {
			System.out.println("tab: " + tabs.getTabAt(i).getText());
		}
		print(main.getWindow().getDecorView(), "");
		screenshot(main.getWindow().getDecorView());
	}

	/** Saves what the screen draws, where Robolectric's native graphics run on this machine. */
	private static void screenshot(View view) {
		// The path is relative to the working directory. A missing target folder or a zero-sized
		// view throws, and any Throwable only prints a line instead of failing the run.
		try (java.io.FileOutputStream out = new java.io.FileOutputStream("target/main-screen.png")) {
			android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(view.getWidth(), view.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
			view.draw(new android.graphics.Canvas(bitmap));
			bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
			System.out.println("screenshot: target/main-screen.png");
		} catch (Throwable e) {
			System.out.println("no screenshot: " + e);
		}
	}

	private static void print(View view, String indent) {
		// GONE and INVISIBLE views are skipped together with all their children; the indent is
		// passed on unchanged, so the output stays flat.
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			System.out.println(indent + "text: " + ((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i), indent);
			}
		}
	}
}
