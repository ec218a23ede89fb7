/*
 * Tests the three ViewPager tabs of MainActivity against database nodes written through the write
 * helper: channel groups under homwork, matches under db2 and movies under fome. Each tab fills
 * its adapter from its node and opens another activity chosen by the tapped row's fields. The
 * channel and movie tabs also cache the raw JSON in preferences and, with nothing written, fall
 * back to that cache. The class holds static helpers shared by the other tests for building maps,
 * writing nodes, reading preferences, polling the main looper and checking that nothing is left
 * posted.
 */
package com.EVVOTRO.premium;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.AbsListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.firebase.database.FirebaseDatabase;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The three tabs of MainActivity's ViewPager: channels, matches, movies. */
@RunWith(RobolectricTestRunner.class)
public class TabsTest {
	/**
	 * JSON for two channel groups, either written to homwork or seeded into the nointernet cache.
	 */
	static final String GROUPS = "[{\"group_title\":\"News\",\"img\":\"http://127.0.0.1:9/n.png\"},"
			+ "{\"group_title\":\"Sports\",\"img\":\"http://127.0.0.1:9/s.png\"}]";
	/**
	 * JSON for two movies; server off on Film and on on Film2 decide which screen a tap opens.
	 */
	static final String MOVIES = "[{\"name\":\"Film\",\"img\":\"http://127.0.0.1:9/f.png\",\"link\":\"http://h/f.m3u8\",\"server\":\"off\"},"
			+ "{\"name\":\"Film2\",\"img\":\"http://127.0.0.1:9/g.png\",\"link\":\"http://h/g.m3u8\",\"server\":\"on\"}]";

	@Before
	public void setUp() {
		FirebaseDatabase.clear();
	}

	/**
	 * Turns alternating keys and values into a map, so map("a", 1, "b", 2) gives {a=1, b=2}; keys
	 * must be Strings, and an odd count leaves the last key without a value and throws.
	 */
	static Map<String, Object> map(Object... kv) {
		Map<String, Object> m = new HashMap<>();
		for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
		return m;
	}

	static void write(String node, String child, Object... kv) {
		// updateChildren merges, so repeated writes to the same child change only the keys given.
		FirebaseDatabase.getInstance().getReference(node).child(child).updateChildren(map(kv));
	}

	static SharedPreferences prefs(String name) {
		return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
	}

	/** Runs posted work (also from other threads) until the condition holds. */
	static void waitFor(BooleanSupplier condition) throws InterruptedException {
		// Each round sleeps 50 ms of real time so other threads can post to the main looper, then
		// advances the looper clock by 50 ms; 200 rounds give about 10 s of each before the final
		// assert reports a timeout.
		for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
			Thread.sleep(50);
			shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
		}
		assertTrue(condition.getAsBoolean());
	}

	/** Runs what is already posted, then checks that nothing (also from other threads) posts more. */
	static void assertNothingMorePosted(String message) throws InterruptedException {
		// The first short sleep lets other threads post their pending work, idle runs it, and the
		// longer sleep gives anything still running time to post again; the looper must still be
		// idle afterwards.
		Thread.sleep(20);
		shadowOf(getMainLooper()).idle();
		Thread.sleep(150);
		assertTrue(message, shadowOf(getMainLooper()).isIdle());
	}

	static String text(AbsListView list, int position, int id) {
		// Builds a fresh row view for the position instead of reading a laid-out child, so it
		// works before the list has been drawn.
		return ((TextView) list.getAdapter().getView(position, null, list).findViewById(id)).getText().toString();
	}

	private MainActivity main;

	@SuppressWarnings("unchecked")
	private <T extends Fragment> T tab(Class<T> cls, int position) throws InterruptedException {
		// MainActivity is built on first use and reused for later tabs within the same test; JUnit
		// makes a new instance per test, so each test starts with main null.
		if (main == null) main = Robolectric.buildActivity(MainActivity.class).setup().get();
		((ViewPager) main.findViewById(R.id.view_pager)).setCurrentItem(position);
		// The ViewPager adds fragments lazily, so this waits until one of the wanted class is
		// attached, then returns the first match.
		waitFor(() -> main.getSupportFragmentManager().getFragments().stream().anyMatch(cls::isInstance));
		return (T) main.getSupportFragmentManager().getFragments().stream().filter(cls::isInstance).findFirst().get();
	}

	private Intent started() {
		// Consumes the started intent, so each call returns the next one, or null when none is
		// left.
		return shadowOf(main).getNextStartedActivity();
	}

	@Test
	public void channelsTabFillsGridCachesItAndOpensGroup() throws Exception {
		write("homwork", "list1", "homwork", GROUPS);
		HomeworkFragment tab = tab(HomeworkFragment.class, 0);
		waitFor(() -> tab.gridView.getAdapter() != null);
		assertEquals(2, tab.gridView.getAdapter().getCount());
		assertEquals("Sports", text(tab.gridView, 1, R.id.title));
		assertEquals(View.GONE, tab.progressBar.getVisibility());
		// The raw JSON is kept in the nointernet preferences under data.
		assertTrue(prefs("nointernet").getString("data", "").contains("Sports"));

		// Position 1 is the Sports group, whose title is passed on as group_title.
		tab.gridView.performItemClick(null, 1, 1);
		Intent next = started();
		assertEquals(CheelesmActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("Sports", next.getStringExtra("group_title"));
	}

	@Test
	public void channelsAndMoviesTabsShowTheirCacheWhenTheRequestFails() throws Exception {
		// Nothing is written to the database, so both grids can only be filled from these caches:
		// nointernet for channels and not for movies.
		prefs("nointernet").edit().putString("data", GROUPS).commit();
		prefs("not").edit().putString("data", MOVIES).commit();
		HomeworkFragment channels = tab(HomeworkFragment.class, 0);
		waitFor(() -> channels.gridView.getAdapter() != null);
		assertEquals("News", text(channels.gridView, 0, R.id.title));
		HomeFragment movies = tab(HomeFragment.class, 2);
		waitFor(() -> movies.gridView.getAdapter() != null);
		assertEquals("Film2", text(movies.gridView, 1, R.id.channel));
	}

	@Test
	public void matchesTabFillsListAndTapsFollowOper() throws Exception {
		// Five matches in written order: m1 plays its link directly (server off), m2 needs a
		// server choice (server on), m3 has only a youtube link, m4 has oper off and m5 has oper
		// look.
		write("db2", "m1", "title", "League", "team1", "A", "team2", "B", "img1", "x", "img2", "y", "time", "20:00",
				"oper", "on", "name", "A-B", "link", "http://h/ab.m3u8", "youtube", "no", "server", "off");
		write("db2", "m2", "title", "Cup", "team1", "C", "team2", "D", "img1", "x", "img2", "y", "time", "21:00",
				"oper", "on", "name", "C-D", "link", "http://h/cd.m3u8", "youtube", "no", "server", "on");
		write("db2", "m3", "title", "Cup", "team1", "E", "team2", "F", "img1", "x", "img2", "y", "time", "22:00",
				"oper", "on", "name", "E-F", "youtube", "http://yt/ef");
		write("db2", "m4", "title", "Old", "team1", "G", "team2", "H", "img1", "x", "img2", "y", "time", "18:00",
				"oper", "off", "name", "G-H");
		write("db2", "m5", "title", "Later", "team1", "I", "team2", "J", "img1", "x", "img2", "y", "time", "23:00",
				"oper", "look", "name", "I-J");
		ListHomeworkFragment tab = tab(ListHomeworkFragment.class, 1);
		// All five rows are listed whatever their oper value; position follows write order, so row
		// 0 is m1.
		waitFor(() -> tab.listView.getAdapter() != null && tab.listView.getAdapter().getCount() == 5);
		assertEquals("B", text(tab.listView, 0, R.id.team2));
		assertEquals("21:00", text(tab.listView, 1, R.id.time));

		tab.listView.performItemClick(null, 0, 0);
		Intent next = started();
		assertEquals(ExoActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("http://h/ab.m3u8", next.getStringExtra("Url"));
		tab.listView.performItemClick(null, 1, 1);
		next = started();
		assertEquals(ServercomActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("C-D", next.getStringExtra("name"));
		tab.listView.performItemClick(null, 2, 2);
		next = started();
		assertEquals(YoutubeActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("http://yt/ef", next.getStringExtra("youtube"));

		// The off and look matches each show a different toast and start nothing, which the final
		// null check confirms.
		tab.listView.performItemClick(null, 3, 3);
		assertEquals("\u0623\u0646\u062a\u0647\u062a \u0627\u0644\u0645\u0628\u0627\u0631\u0627\u0629", ShadowToast.getTextOfLatestToast());
		tab.listView.performItemClick(null, 4, 4);
		assertEquals("\u0644\u0645 \u062a\u0628\u062f\u0621 \u0627\u0644\u0645\u0628\u0627\u0631\u0627\u0629 \u0628\u0639\u062f", ShadowToast.getTextOfLatestToast());
		assertNull(started());
	}

	@Test
	public void moviesTabFillsGridCachesItAndOpensByServer() throws Exception {
		write("fome", "home1", "view", MOVIES);
		HomeFragment tab = tab(HomeFragment.class, 2);
		waitFor(() -> tab.gridView.getAdapter() != null);
		assertEquals(2, tab.gridView.getAdapter().getCount());
		assertEquals("Film", text(tab.gridView, 0, R.id.channel));
		// The movies cache must equal the written JSON exactly, not just contain part of it.
		assertEquals(MOVIES, prefs("not").getString("data", ""));

		// Clicks go to the image inside each row; the server field picks ExoActivity with the
		// link, or ServercomActivity with the name.
		tab.gridView.getAdapter().getView(0, null, tab.gridView).findViewById(R.id.channel_img).performClick();
		Intent next = started();
		assertEquals(ExoActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("http://h/f.m3u8", next.getStringExtra("Url"));
		tab.gridView.getAdapter().getView(1, null, tab.gridView).findViewById(R.id.channel_img).performClick();
		next = started();
		assertEquals(ServercomActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("Film2", next.getStringExtra("name"));
	}

	@Test
	public void tabsStopFollowingTheirNodesOnceTheirViewIsDestroyed() throws Exception {
		AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
		ListHomeworkFragment matches = new ListHomeworkFragment();
		for (Fragment fragment : new Fragment[] {new HomeworkFragment(), matches, new HomeFragment()}) {
			// Adding and then removing with commitNow creates and destroys each fragment's view
			// synchronously, before anything is written.
			host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
			host.getSupportFragmentManager().beginTransaction().remove(fragment).commitNow();
		}
		write("homwork", "list1", "homwork", GROUPS);
		write("db2", "m1", "title", "League", "oper", "on");
		write("fome", "home1", "view", MOVIES);
		// Any listener still attached would now receive the writes, yet the caches and the matches
		// list must stay empty.
		shadowOf(getMainLooper()).idle();
		assertEquals("", prefs("nointernet").getString("data", ""));
		assertTrue(matches.titles.isEmpty());
		assertEquals("", prefs("not").getString("data", ""));
	}

	@Test
	public void adsListenersSetYesFromWahForTheStoredCode() throws Exception {
		for (Fragment fragment : new Fragment[] {new HomeworkFragment(), new ListHomeworkFragment(), new HomeFragment()}) {
			// Each fragment type gets a fresh database, fresh preferences and a new host, so one
			// type's listener cannot satisfy the checks for the next.
			FirebaseDatabase.clear();
			prefs("tokon").edit().putString("code", "C7").commit();
			prefs("yes").edit().clear().commit();
			AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
			host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
			// Setting wah to true on the stored code's node is expected to write yes into the yes
			// preferences.
			write("ads", "C7", "wah", "true");
			waitFor(() -> "yes".equals(prefs("yes").getString("yes", "")));
			write("ads", "C7", "wah", "false");
			// The write to an unrelated code comes last; if that node were followed, yes would
			// flip back, which the final idle and assert rule out.
			write("ads", "OTHER", "wah", "true");
			waitFor(() -> "no".equals(prefs("yes").getString("yes", "")));
			shadowOf(getMainLooper()).idle();
			assertEquals(fragment.getClass().getName(), "no", prefs("yes").getString("yes", ""));
		}
	}
}
