/*
 * Runs MainActivity against a MockWebServer on the fixed address the app requests, with answers
 * queued per test, and writes a FirebaseDatabase through TabsTest.write. It covers the tabs and
 * the drawer, and the update and maintenance screens opened from the update node. It also covers
 * the title chosen from the ads node or, when offline, from stored prefs, and the remote dialog or
 * bottom sheet with its button actions.
 */
package com.EVVOTRO.premium;

import static com.EVVOTRO.premium.TabsTest.prefs;
import static com.EVVOTRO.premium.TabsTest.waitFor;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.GravityCompat;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.database.FirebaseDatabase;

import java.net.InetAddress;
import java.time.Duration;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.QueueDispatcher;
import okhttp3.mockwebserver.SocketPolicy;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private final MockWebServer server = new MockWebServer();

	@Before
	public void setUp() throws Exception {
		FirebaseDatabase.clear();
		// Unless a test enqueues one, the answer names the installed version: no dialog.
		QueueDispatcher dispatcher = new QueueDispatcher();
		// The fail-fast answer is returned at once whenever the queue is empty, so every request
		// beyond the ones a test enqueues gets it.
		dispatcher.setFailFast(new MockResponse().setBody("{\"newVersion\":\"1.0\"}"));
		server.setDispatcher(dispatcher);
		// The port is the app's setting and the machine is shared: wait for it to be free.
		for (int i = 0; ; i++) {
			try {
				server.start(InetAddress.getByName("127.0.0.1"), 18080);
				return;
			} catch (java.net.BindException e) {
				// At most 602 binds, 200 ms apart, so about two minutes pass before the
				// BindException is rethrown.
				if (i > 600) throw e;
				Thread.sleep(200);
			}
		}
	}

	@After
	public void tearDown() throws Exception {
		server.shutdown();
	}

	private static MainActivity launch() {
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	/**
	 * Idling 50 ms after the write lets the screen's listeners run before the test reads what they
	 * changed.
	 */
	private static void write(String node, String child, String... kv) {
		TabsTest.write(node, child, (Object[]) kv);
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
	}

	/**
	 * Explicit intents give their class name, and implicit ones their action and data joined by a
	 * space; each call takes the next started Intent off the queue.
	 */
	private static String started(MainActivity a) {
		Intent i = shadowOf(a).getNextStartedActivity();
		return i.getComponent() != null ? i.getComponent().getClassName() : i.getAction() + " " + i.getData();
	}

	/**
	 * Queues one update answer. isCancelable goes into the JSON as a bare boolean, and the link is
	 * the one the browser button must open.
	 */
	private void answer(String option, String click, String cancelable, String version) {
		server.enqueue(new MockResponse().setBody("{\"newVersion\":\"" + version + "\",\"alertOption\":\"" + option
				+ "\",\"dialogTitle\":\"New\",\"dialogMessage\":\"Get it\",\"dialogBtnMainText\":\"OK\","
				+ "\"dialogBtnMainClick\":\"" + click + "\",\"isCancelable\":" + cancelable
				+ ",\"openLinkMain\":\"https://example.org/app\"}"));
	}

	private static Dialog dialog() throws InterruptedException {
		waitFor(() -> ShadowDialog.getLatestDialog() != null);
		return ShadowDialog.getLatestDialog();
	}

	/** Drives the drawer's animation frames, which Robolectric does not draw. */
	private static void settle(MainActivity a) {
		// Sixty 16 ms steps, about 960 ms, each followed by computeScroll, so the drawer's
		// scroller moves with the looper clock.
		for (int i = 0; i < 60; i++) {
			shadowOf(getMainLooper()).idleFor(Duration.ofMillis(16));
			a.drawerLayout.computeScroll();
		}
	}

	/** A finger's tap at the view's centre, sent through the window, so a word laid over the view must let it pass. */
	private static void tap(View v) {
		int[] at = new int[2];
		v.getLocationInWindow(at);
		float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
		// A down at time 0 and an up at 10 ms at the same point make a tap rather than a long
		// press or a drag.
		v.getRootView().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
		v.getRootView().dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
	}

	@Test
	public void tabsAndDrawerItemsOpenWhatTheyName() throws Exception {
		MainActivity a = launch();
		TabLayout tabs = a.findViewById(R.id.tab_layout);
		assertEquals(3, tabs.getTabCount());
		assertEquals("CHANNELS", tabs.getTabAt(0).getText());
		assertEquals("MATCHES", tabs.getTabAt(1).getText());
		assertEquals("MOVIES", tabs.getTabAt(2).getText());

		tap(a.findViewById(R.id.search_image));
		settle(a);
		assertTrue(a.drawerLayout.isDrawerOpen(GravityCompat.START));

		// Item one opens AdsActivity, items two and three open the same web link, and item four
		// opens a second link, all as VIEW intents.
		a.findViewById(R.id.item_layout_one).performClick();
		assertEquals(AdsActivity.class.getName(), started(a));
		a.findViewById(R.id.item_layout_two).performClick();
		assertEquals("android.intent.action.VIEW https://t.me/example_apps", started(a));
		a.findViewById(R.id.item_layout_three).performClick();
		assertEquals("android.intent.action.VIEW https://t.me/example_apps", started(a));
		a.findViewById(R.id.item_layout_four).performClick();
		assertEquals("android.intent.action.VIEW https://t.me/example_contact", started(a));

		// Exit is the back key: the open drawer closes first, then the app leaves.
		a.findViewById(R.id.item_layout_five).performClick();
		settle(a);
		assertFalse(a.drawerLayout.isDrawerOpen(GravityCompat.START));
		assertFalse(a.isFinishing());
		// The second press finds the drawer closed and finishes the activity.
		a.findViewById(R.id.item_layout_five).performClick();
		assertTrue(a.isFinishing());
	}

	@Test
	public void updateNodeStartsUpdateThenMaintenance() throws Exception {
		MainActivity a = launch();
		// update5 on with stop off opens UpdateActivity with V, timer, why and link passed as
		// extras, and nothing else is started.
		write("update", "x", "update5", "on", "stop", "off", "V", "2.0", "timer", "5", "why", "fixes", "link", "https://example.org/u");
		Intent i = shadowOf(a).getNextStartedActivity();
		assertEquals(UpdateActivity.class.getName(), i.getComponent().getClassName());
		assertEquals("2.0 5 fixes https://example.org/u", i.getStringExtra("V") + " " + i.getStringExtra("timer") + " "
				+ i.getStringExtra("why") + " " + i.getStringExtra("link"));
		assertNull(shadowOf(a).getNextStartedActivity());

		// A changed child: stop alone opens the maintenance screen.
		write("update", "x", "update5", "off", "stop", "on");
		assertEquals(MaintenanceActivity.class.getName(), started(a));
		assertNull(shadowOf(a).getNextStartedActivity());
	}

	@Test
	public void titleFollowsTheStoredCodesChildInAds() throws Exception {
		// The stored code decides which ads child counts: OTHER is ignored, C1 with wah true gives
		// the Premium title, and false takes it back.
		prefs("tokon").edit().putString("code", "C1").commit();
		MainActivity a = launch();
		write("ads", "OTHER", "wah", "true");
		assertEquals("VX TV", a.titleText.getText().toString());
		write("ads", "C1", "wah", "true");
		assertEquals("VX TV Premium", a.titleText.getText().toString());
		write("ads", "C1", "wah", "false");
		assertEquals("VX TV", a.titleText.getText().toString());
	}

	@Test
	public void failedRequestGivesTheOfflineTitle() throws Exception {
		prefs("tokon").edit().putString("ads", "true").commit();
		// The first five requests are dropped at connection start, so the title comes from the ads
		// flag stored in prefs; any later request would get the fail-fast answer.
		for (int i = 0; i < 5; i++) server.enqueue(new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START));
		MainActivity a = launch();
		waitFor(() -> a.titleText.getText().toString().equals("VX TV Premium"));
	}

	@Test
	public void remoteDialogShowsAndItsDismissButtonClosesIt() throws Exception {
		answer("dialog", "dismiss", "false", "2.0");
		launch();
		Dialog d = dialog();
		assertTrue(d instanceof android.app.AlertDialog && d.isShowing());
		// takeRequest confirms that the request was a GET for /updatify.json on the app's server.
		okhttp3.mockwebserver.RecordedRequest r = server.takeRequest();
		assertEquals("GET /updatify.json", r.getMethod() + " " + r.getPath());
		assertEquals("New", ((TextView) d.findViewById(R.id.dialog_title)).getText().toString());
		assertEquals("Get it", ((TextView) d.findViewById(R.id.dialog_message)).getText().toString());
		TextView button = d.findViewById(R.id.dialog_button);
		assertEquals("OK", button.getText().toString());
		// isCancelable false in the answer reaches the dialog itself.
		assertFalse(shadowOf(d).isCancelable());
		button.performClick();
		assertFalse(d.isShowing());
	}

	@Test
	public void sheetButtonsExitOpenTheLinkOrDismiss() throws Exception {
		answer("sheet", "exit", "true", "2.0");
		MainActivity a = launch();
		Dialog d = dialog();
		// alertOption sheet gives a BottomSheetDialog, and its exit button finishes the activity.
		assertTrue(d instanceof BottomSheetDialog && shadowOf(d).isCancelable());
		d.findViewById(R.id.dialog_button).performClick();
		assertTrue(a.isFinishing());

		// browser: opens the link, and closes the app only when the dialog is cancelable.
		ShadowDialog.reset();
		answer("sheet", "browser", "true", "2.0");
		MainActivity b = launch();
		dialog().findViewById(R.id.dialog_button).performClick();
		assertEquals("android.intent.action.VIEW https://example.org/app", started(b));
		assertTrue(b.isFinishing());
		// Clearing the last dialog makes dialog() wait for the next screen's dialog instead of
		// returning this one.
		ShadowDialog.reset();
		answer("sheet", "browser", "false", "2.0");
		MainActivity c = launch();
		dialog().findViewById(R.id.dialog_button).performClick();
		assertEquals("android.intent.action.VIEW https://example.org/app", started(c));
		assertFalse(c.isFinishing());

		ShadowDialog.reset();
		answer("sheet", "dismiss", "true", "2.0");
		launch();
		Dialog s = dialog();
		s.findViewById(R.id.dialog_button).performClick();
		assertFalse(s.isShowing());
	}

	@Test
	public void sameVersionShowsNoDialog() throws Exception {
		answer("dialog", "dismiss", "true", "1.0");
		MainActivity a = launch();
		// Waiting for dataMap to hold the answer ensures that the answer was handled before the
		// check that no dialog appeared; its version equals the installed 1.0.
		waitFor(() -> "1.0".equals(a.dataMap.get("newVersion")));
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
		assertNull(ShadowDialog.getLatestDialog());
	}
}
