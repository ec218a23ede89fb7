/*
 * Checks that the server chooser reads only the server node entry whose start child matches its
 * name extra, lists that entry's servers, opens ExoActivity with a tapped server's link and stops
 * listening once destroyed.
 */
package com.EVVOTRO.premium;

import static com.EVVOTRO.premium.TabsTest.text;
import static com.EVVOTRO.premium.TabsTest.waitFor;
import static com.EVVOTRO.premium.TabsTest.write;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.google.firebase.database.FirebaseDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The server chooser, opened with extra name. */
@RunWith(RobolectricTestRunner.class)
public class ServercomActivityTest {

	@Test
	public void serverChildOfTheNameFillsListAndTapOpensItsLink() throws Exception {
		FirebaseDatabase.clear();
		// Each write puts start and server children under server/s1 or server/s2; only s1 matches
		// the name Film2, so two rows are expected, not three.
		write("server", "s1", "start", "Film2", "server",
				"[{\"sh\":\"Server 1\",\"link\":\"http://h/1.m3u8\"},{\"sh\":\"Server 2\",\"link\":\"http://h/2.m3u8\"}]");
		write("server", "s2", "start", "Other", "server", "[{\"sh\":\"Elsewhere\",\"link\":\"http://h/x.m3u8\"}]");
		ActivityController<ServercomActivity> controller = Robolectric.buildActivity(ServercomActivity.class,
				new Intent().putExtra("name", "Film2")).setup();
		ServercomActivity activity = controller.get();
		ListView list = activity.serverListView;
		waitFor(() -> list.getAdapter() != null);
		assertEquals(2, list.getAdapter().getCount());
		assertEquals("Server 2", text(list, 1, R.id.text));
		assertEquals(View.GONE, activity.loadingBar.getVisibility());

		// A fresh row view is built for position 1 and its linear2 child is clicked, as a user tap
		// would.
		list.getAdapter().getView(1, null, list).findViewById(R.id.linear2).performClick();
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(ExoActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("http://h/2.m3u8", next.getStringExtra("Url"));
		assertEquals("Film2", next.getStringExtra("Name"));

		controller.pause().stop().destroy();
		// Rewriting s1 with one entry after destroy must leave the list at its two earlier
		// servers, which shows the listener was removed.
		write("server", "s1", "start", "Film2", "server", "[{\"sh\":\"Later\",\"link\":\"http://h/3.m3u8\"}]");
		shadowOf(getMainLooper()).idle();
		assertEquals("a closed chooser no longer follows server", 2, activity.servers.size());
	}
}
