/*
 * Runs RequestHolder against a local MockWebServer and records each callback as one string of tag,
 * body or message, the X-Answer header, and whether the callback ran on the main looper. The first
 * test checks that params become the GET query or the POST form body and that extras become
 * headers. The second checks that a bad URL and a refused connection both end in onError.
 */
package com.EVVOTRO.premium;

import static com.EVVOTRO.premium.TabsTest.waitFor;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** RequestHolder.execute through ApiClient: answers on the UI thread with their tag. */
@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {
	private final MockWebServer server = new MockWebServer();
	private final List<String> results = new ArrayList<>();
	private final ResultCallback callback = new ResultCallback() {
		public void onSuccess(String tag, String body, HashMap<String, Object> headers) {
			results.add(tag + "|" + body + "|" + headers.get("X-Answer") + "|" + (Looper.myLooper() == getMainLooper()));
		}

		public void onError(String tag, String message) {
			results.add(tag + "|" + message + "|" + (Looper.myLooper() == getMainLooper()));
		}
	};
	private RequestHolder request;

	@Before
	public void setUp() throws Exception {
		server.start();
		request = new RequestHolder(Robolectric.buildActivity(Activity.class).setup().get());
	}

	@After
	public void tearDown() throws Exception {
		server.shutdown();
	}

	/**
	 * Waits for the first recorded callback and removes it, so successive calls consume the
	 * results in the order they arrived.
	 */
	private String awaitResult() throws InterruptedException {
		waitFor(() -> !results.isEmpty());
		return results.remove(0);
	}

	@Test
	public void getSendsQueryAndHeadersAndPostSendsForm() throws Exception {
		// The body's surrounding spaces and newline are gone by the time onSuccess sees it, hence
		// "got" in the expected string.
		server.enqueue(new MockResponse().setBody("  got \n").addHeader("X-Answer", "a1"));
		server.enqueue(new MockResponse().setBody("posted"));
		request.getParams().put("q", "a b");
		request.getExtras().put("X-Token", "t1");

		request.execute("GET", server.url("/list").toString(), "get", callback);
		assertEquals("get|got|a1|true", awaitResult());
		RecordedRequest get = server.takeRequest();
		// The space in "a b" is sent as %20, both in this query and in the form body below.
		assertEquals("GET /list?q=a%20b HTTP/1.1", get.getRequestLine());
		assertEquals("t1", get.getHeader("X-Token"));

		request.execute("POST", server.url("/send").toString(), "post", callback);
		// The second response has no X-Answer header, so headers.get gives null and the string
		// reads "null".
		assertEquals("post|posted|null|true", awaitResult());
		RecordedRequest post = server.takeRequest();
		assertEquals("POST", post.getMethod());
		assertEquals("q=a%20b", post.getBody().readUtf8());
		assertTrue(post.getHeader("Content-Type").startsWith("application/x-www-form-urlencoded"));
		assertEquals("t1", post.getHeader("X-Token"));
	}

	@Test
	public void malformedUrlAndRefusedConnectionReachOnError() throws Exception {
		request.execute("GET", "not a url", "bad", callback);
		assertEquals("bad|unexpected url: not a url|true", awaitResult());

		int port;
		// Binding port 0 gets a free port from the system, and closing the socket at once leaves
		// nothing listening there. The connection is then refused, and the error message names the
		// port.
		try (ServerSocket socket = new ServerSocket(0)) {
			port = socket.getLocalPort();
		}
		request.execute("GET", "http://127.0.0.1:" + port + "/", "refused", callback);
		String refused = awaitResult();
		assertTrue(refused, refused.startsWith("refused|") && refused.contains(String.valueOf(port)) && refused.endsWith("|true"));
	}
}
