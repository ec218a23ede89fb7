/*
 * Checks three small screens: the update screen shows its extras and opens the given link, the
 * maintenance screen finishes on back, and an uncaught exception leads, through a scheduled alarm,
 * to a debug screen showing the stack trace. The crash test swaps in a SecurityManager so the
 * handler's process exit becomes a catchable exception. It then follows the saved alarm intent
 * into DebugActivity.
 */
package com.EVVOTRO.premium;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/** The update screen, the maintenance screen and the crash report. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

	/**
	 * Reads a TextView's text by id; the cast fails if the id belongs to another kind of view.
	 */
	private static String text(UpdateActivity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	@Test
	public void updateScreenShowsExtrasOpensLinkAndBackLeaves() {
		// Extras V, timer and why are each expected in their own text view, and link is the
		// address the update button opens.
		Intent start = new Intent().putExtra("V", "2.0").putExtra("timer", "now")
				.putExtra("why", "fixes").putExtra("link", "https://example.org/app.apk");
		UpdateActivity update = Robolectric.buildActivity(UpdateActivity.class, start).setup().get();
		assertEquals("2.0", text(update, R.id.versionText));
		assertEquals("now", text(update, R.id.timerText));
		assertEquals("fixes", text(update, R.id.reasonText));
		update.findViewById(R.id.updateButtonText).performClick();
		Intent open = shadowOf(update).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, open.getAction());
		assertEquals("https://example.org/app.apk", open.getDataString());
		update.onBackPressed();
		assertTrue(update.isFinishing());
	}

	@Test
	public void maintenanceScreenBackLeaves() {
		MaintenanceActivity maintenance = Robolectric.buildActivity(MaintenanceActivity.class).setup().get();
		maintenance.onBackPressed();
		assertTrue(maintenance.isFinishing());
	}

	@Test
	@SuppressWarnings("removal")
	public void crashSchedulesDebugScreenWithTheTraceWhichItsButtonCloses() {
		// CrashHandler ends the process with System.exit; the test stops it there.
		SecurityManager previous = System.getSecurityManager();
		// checkPermission allows everything else, including restoring the previous manager in
		// finally; only checkExit is refused, carrying the exit status in its message.
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(java.security.Permission permission) {}

			@Override
			public void checkExit(int status) {
				throw new SecurityException("exit " + status);
			}
		});
		try {
			// Calls the default uncaught handler directly instead of crashing a thread, so the
			// test keeps control.
			Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new RuntimeException("boom"));
			fail("the handler did not end the process");
		} catch (SecurityException expected) {
			// The handler is expected to exit with status 1.
			assertEquals("exit 1", expected.getMessage());
		} finally {
			System.setSecurityManager(previous);
		}
		AlarmManager alarms = RuntimeEnvironment.getApplication().getSystemService(AlarmManager.class);
		// The alarm's PendingIntent keeps the intent it wraps, which is the one that would start
		// the debug screen.
		Intent start = shadowOf(shadowOf(alarms).getNextScheduledAlarm().operation).getSavedIntent();
		assertEquals(DebugActivity.class.getName(), start.getComponent().getClassName());
		assertTrue(start.getStringExtra("error").startsWith("java.lang.RuntimeException: boom"));
		// The same trace text is expected as the second log entry under AppInitializer.TAG.
		assertEquals(start.getStringExtra("error"), ShadowLog.getLogsForTag(AppInitializer.TAG).get(1).msg);
		DebugActivity debug = Robolectric.buildActivity(DebugActivity.class, start).setup().get();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(start.getStringExtra("error"), shadowOf(dialog).getMessage().toString());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Runs what the button click posted before checking that the screen finishes.
		shadowOf(getMainLooper()).idle();
		assertTrue(debug.isFinishing());
	}
}
