/*
 * Covers the splash screen and the premium code screen. The splash screen draws its dots, writes
 * the tokon preferences and then opens MainActivity. On the premium screen, a code entered in a
 * dialog is checked against the ads node. A code whose one child is "true" is accepted once: the
 * node is rewritten with the marker "fules", the device token and Build.ID, and the tokon
 * preferences record the subscription. Codes already marked, or left empty, only raise a toast,
 * and every test starts by calling FirebaseDatabase.clear.
 */
package com.EVVOTRO.premium;

import static com.EVVOTRO.premium.TabsTest.prefs;
import static com.EVVOTRO.premium.TabsTest.waitFor;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Build;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.GenericTypeIndicator;
import com.google.firebase.database.ValueEventListener;

import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

/** The splash screen and the premium code screen. */
@RunWith(RobolectricTestRunner.class)
public class SplashPremiumTest {

	/**
	 * Creates or merges ads/<code> with the single child one, which the premium screen reads when
	 * a code is entered.
	 */
	private static void writeCode(String code, String one) {
		Map<String, Object> map = new HashMap<>();
		map.put("one", one);
		FirebaseDatabase.getInstance().getReference("ads").child(code).updateChildren(map);
	}

	@Before
	public void setUp() {
		FirebaseDatabase.clear();
	}

	@Test
	public void splashShowsDotsThenWritesPrefsAndOpensMain() throws Exception {
		prefs("tokon").edit().putString("code", "C1").commit();
		// With the choreographer paused, frame callbacks run only as waitFor advances the main
		// looper clock, rather than immediately.
		ShadowChoreographer.setPaused(true);
		StartActivity splash = Robolectric.buildActivity(StartActivity.class).setup().get();
		LinearLayout dots = splash.findViewById(R.id.dotsContainer);
		// The first child of the dots container is expected to hold six dot views.
		assertEquals(6, ((AutoHideBanner) dots.getChildAt(0)).getChildCount());
		waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
		assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
		assertEquals("C1", prefs("tokon").getString("code", null));
		// The stored code is kept and the ads entry is written as an empty string.
		assertEquals("", prefs("tokon").getString("ads", null));
	}

	/** Enters a code in the subscribe dialog and presses "Activation" (or "Get code"). */
	private static void enter(AdsActivity ads, String code, int button) {
		ads.findViewById(R.id.premium_button).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) shadowOf(dialog).getView()).setText(code);
		dialog.getButton(button).performClick();
		// The click starts a database read; idling delivers its result and runs whatever the
		// screen does with it.
		shadowOf(getMainLooper()).idle();
	}

	@Test
	public void codeActivatesOnceThenDeviceCountsAsSubscribed() {
		writeCode("CODE1", "true");
		// This token is expected to be copied into the code's node as fcm.
		prefs("tokon").edit().putString("tokon", "fcm-token").commit();
		AdsActivity ads = Robolectric.buildActivity(AdsActivity.class).setup().get();
		shadowOf(getMainLooper()).idle();
		assertEquals(Build.ID, ((TextView) ads.findViewById(R.id.id_label)).getText().toString());
		assertEquals(Build.BOARD, ((TextView) ads.findViewById(R.id.board_label)).getText().toString());

		enter(ads, "CODE1", AlertDialog.BUTTON_POSITIVE);
		HashMap<String, Object> child = new HashMap<>();
		// Reads the node back once; the value arrives only when the looper is idled a few lines
		// below.
		FirebaseDatabase.getInstance().getReference("ads").child("CODE1").addListenerForSingleValueEvent(new ValueEventListener() {
			public void onDataChange(DataSnapshot snapshot) {
				child.putAll(snapshot.getValue(new GenericTypeIndicator<HashMap<String, Object>>() {}));
			}

			public void onCancelled(DatabaseError error) {}
		});
		shadowOf(getMainLooper()).idle();
		Map<String, Object> expected = new HashMap<>();
		expected.put("one", "fules");
		expected.put("fcm", "fcm-token");
		expected.put("id", Build.ID);
		// The node now holds exactly these three children, and one has changed from true to the
		// used marker.
		assertEquals(expected, child);
		assertEquals("true", prefs("tokon").getString("ads", null));
		assertEquals("CODE1", prefs("tokon").getString("code", null));
		assertEquals(StartActivity.class.getName(), shadowOf(ads).getNextStartedActivity().getComponent().getClassName());
		assertEquals("تم الاشتراك بنجاح", ShadowToast.getTextOfLatestToast());

		AlertDialog first = ShadowAlertDialog.getLatestAlertDialog();
		// A second tap after subscribing must show a toast and open no new dialog, so the latest
		// dialog is still the first one.
		ads.findViewById(R.id.premium_button).performClick();
		assertEquals("I have already subscribed", ShadowToast.getTextOfLatestToast());
		assertEquals(first, ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void emptyAndUsedCodesActivateNothingAndGetCodeOpensTelegram() {
		writeCode("USED", "fules");
		AdsActivity ads = Robolectric.buildActivity(AdsActivity.class).setup().get();
		shadowOf(getMainLooper()).idle();

		// An empty code only raises a toast.
		enter(ads, "", AlertDialog.BUTTON_POSITIVE);
		assertEquals("Empty", ShadowToast.getTextOfLatestToast());

		// A code whose one child is already the used marker is refused: no screen starts, and
		// neither the tokon ads entry nor the fool entry is written.
		enter(ads, "USED", AlertDialog.BUTTON_POSITIVE);
		assertEquals("تم استخدام الكود من قبل", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(ads).getNextStartedActivity());
		assertFalse(prefs("tokon").contains("ads"));
		assertFalse(prefs("fool").contains("fool"));

		// The negative button opens a VIEW intent whatever text was entered; only its host is
		// checked.
		enter(ads, "", AlertDialog.BUTTON_NEGATIVE);
		Intent telegram = shadowOf(ads).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, telegram.getAction());
		assertEquals("t.me", telegram.getData().getHost());
	}
}
