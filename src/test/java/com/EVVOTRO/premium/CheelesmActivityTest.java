/*
 * Opens CheelesmActivity for one group title, with a FirebaseDatabase whose watch node the tests
 * write through TabsTest.write. The grid is filled from the child whose group_title matches, and
 * that child's grop JSON is cached in the nointernet prefs under the title. Taps route each
 * channel to a screen by its fields, and the report button pushes a row under repor.
 */
package com.EVVOTRO.premium;

import static com.EVVOTRO.premium.TabsTest.prefs;
import static com.EVVOTRO.premium.TabsTest.text;
import static com.EVVOTRO.premium.TabsTest.waitFor;
import static com.EVVOTRO.premium.TabsTest.write;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.EditText;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.GenericTypeIndicator;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The channel grid of one group, opened with extra group_title. */
@RunWith(RobolectricTestRunner.class)
public class CheelesmActivityTest {
	/**
	 * Five entries with two named One, so the grid shows four. Two has server on, Three has only a
	 * youtube link, and Four has neither youtube nor server, which covers each of the screen's
	 * three targets.
	 */
	static final String NEWS = "[{\"name\":\"One\",\"logo\":\"x\",\"url\":\"http://h/1.m3u8\",\"youtube\":\"no\",\"server\":\"off\"},"
			+ "{\"name\":\"One\",\"logo\":\"x\",\"url\":\"http://h/dup.m3u8\",\"youtube\":\"no\",\"server\":\"off\"},"
			+ "{\"name\":\"Two\",\"logo\":\"x\",\"url\":\"http://h/2.m3u8\",\"youtube\":\"no\",\"server\":\"on\"},"
			+ "{\"name\":\"Three\",\"logo\":\"x\",\"youtube\":\"http://yt/3\"},"
			+ "{\"name\":\"Four\",\"logo\":\"x\",\"url\":\"http://h/4.m3u8\"}]";

	@Before
	public void setUp() {
		// Empties the database, so a node written by one test cannot fill another test's grid.
		FirebaseDatabase.clear();
	}

	private ActivityController<CheelesmActivity> controller;

	/**
	 * When filled is false the method returns right after setup; tests that never write a matching
	 * child use it that way.
	 */
	private CheelesmActivity open(String title, boolean filled) throws InterruptedException {
		controller = Robolectric.buildActivity(CheelesmActivity.class, new Intent().putExtra("group_title", title)).setup();
		CheelesmActivity activity = controller.get();
		waitFor(() -> !filled || activity.gridView.getAdapter() != null);
		return activity;
	}

	@Test
	public void matchingWatchChildFillsGridDedupedAndCachedPerTitle() throws Exception {
		write("watch", "news", "group_title", "News", "grop", NEWS);
		write("watch", "sports", "group_title", "Sports", "grop", "[{\"name\":\"Other\",\"logo\":\"x\"}]");
		CheelesmActivity activity = open("News", true);
		assertEquals("News", activity.titleText.getText().toString());
		// Four, not five: the second One is dropped and the first is kept, as the tap on index 0
		// in the tapping test shows.
		assertEquals(4, activity.gridView.getAdapter().getCount());
		assertEquals("Two", text(activity.gridView, 1, R.id.volumeText));
		assertEquals(View.GONE, activity.progressBar.getVisibility());
		// The cache holds the de-duplicated list of four, and the Sports child, whose title
		// differs, caches nothing.
		assertEquals(4, new Gson().fromJson(prefs("nointernet").getString("News", ""), List.class).size());
		assertEquals("", prefs("nointernet").getString("Sports", ""));

		// After destroy, the new one-entry list is written and the looper idled, yet the cache
		// still holds four, so the screen must have stopped listening.
		controller.pause().stop().destroy();
		write("watch", "news", "group_title", "News", "grop", "[{\"name\":\"New\",\"logo\":\"x\"}]");
		shadowOf(getMainLooper()).idle();
		assertEquals("a closed screen no longer follows watch", 4,
				new Gson().fromJson(prefs("nointernet").getString("News", ""), List.class).size());
	}

	@Test
	public void failedRequestShowsTheTitlesCache() throws Exception {
		// Nothing is written under watch, so the only source for the grid is the JSON cached under
		// News.
		prefs("nointernet").edit().putString("News", NEWS).commit();
		CheelesmActivity activity = open("News", true);
		assertEquals("Three", text(activity.gridView, 3, R.id.volumeText));
	}

	@Test
	public void tapOpensScreenByFieldsOrToastsOffline() throws Exception {
		write("watch", "news", "group_title", "News", "grop", NEWS);
		CheelesmActivity activity = open("News", true);
		// Each row gives the expected screen, the extra's key and the extra's value. Two goes to
		// ServercomActivity even though it has a URL, and its youtube link sends Three to the web
		// screen.
		Object[][] expected = {{ExoActivity.class, "Url", "http://h/1.m3u8"}, {ServercomActivity.class, "name", "Two"},
				{YoutubeActivity.class, "youtube", "http://yt/3"}, {ExoActivity.class, "Url", "http://h/4.m3u8"}};
		for (int i = 0; i < 4; i++) {
			activity.gridView.performItemClick(null, i, i);
			Intent next = shadowOf(activity).getNextStartedActivity();
			assertEquals(((Class<?>) expected[i][0]).getName(), next.getComponent().getClassName());
			assertEquals(expected[i][2], next.getStringExtra((String) expected[i][1]));
		}

		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null active network makes the screen treat itself as offline, so the tap starts
		// nothing and only a toast appears.
		shadowOf(cm).setActiveNetworkInfo(null);
		activity.gridView.performItemClick(null, 0, 0);
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertEquals("\u0644\u0627 \u064a\u0648\u062c\u062f \u0627\u062a\u0635\u0627\u0644 \u0628\u0627\u0644\u0627\u0646\u062a\u0631\u0646\u062a...\u061f",
				ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void reportDialogPushesReportOrToastsOnEmptyText() throws Exception {
		CheelesmActivity activity = open("News", false);
		// The blank entry must be refused with a toast and push nothing; the second entry is
		// pushed, and the single row read back below confirms both.
		for (String typed : new String[] {"  ", "Two is down"}) {
			activity.findViewById(R.id.refresh_image).performClick();
			AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
			((EditText) shadowOf(dialog).getView()).setText(typed);
			dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
			shadowOf(getMainLooper()).idle();
			if (typed.trim().isEmpty()) assertEquals("\u062d\u0642\u0644 \u0641\u0627\u0631\u063a", ShadowToast.getTextOfLatestToast());
		}
		List<HashMap<String, Object>> reports = new ArrayList<>();
		// Reads repor once and waits for the pushed row, whose fields carry the typed text, the
		// screen's title and the fixed fcm value "stop".
		FirebaseDatabase.getInstance().getReference("repor").addListenerForSingleValueEvent(new ValueEventListener() {
			public void onDataChange(DataSnapshot snapshot) {
				for (DataSnapshot row : snapshot.getChildren()) {
					reports.add(row.getValue(new GenericTypeIndicator<HashMap<String, Object>>() {}));
				}
			}

			public void onCancelled(DatabaseError error) {}
		});
		waitFor(() -> !reports.isEmpty());
		assertEquals(1, reports.size());
		assertEquals("Two is down", reports.get(0).get("report"));
		assertEquals("News", reports.get(0).get("channel"));
		assertEquals("stop", reports.get(0).get("fcm"));
	}
}
