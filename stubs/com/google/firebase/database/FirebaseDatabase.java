// Stand-in for Firebase Realtime Database (in-memory replacement), not the real library.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.google.gson.ToNumberPolicy;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

/**
 * One in-memory tree per process (per Robolectric sandbox). A node is a String, Long, Double,
 * Boolean or a TreeMap in Firebase key order (lists are kept as maps keyed "0", "1", ...). Nodes
 * are never changed once built: a write copies the maps on its path, so a snapshot is just a
 * node, and a listener's location changed exactly when its node is another object.
 *
 * <p>Starting tree: the JSON file named by the system property {@code firebase.database.seed},
 * read on the first {@link #getInstance()}; without it the tree starts empty. Test hook:
 * {@link #clear()}. Callbacks are posted to the main looper.
 */
public class FirebaseDatabase {
	static final String SEED_PROPERTY = "firebase.database.seed";
	static final Gson GSON = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
	/** Keys that are 32-bit integers first, in numeric order, then the rest as strings. */
	static final Comparator<String> KEY_ORDER = (a, b) -> {
		Integer x = index(a), y = index(b);
		if (x != null && y != null) return x.compareTo(y);
		if (x != null) return -1;
		if (y != null) return 1;
		return a.compareTo(b);
	};
	private static final String PUSH_CHARS = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";
	private static FirebaseDatabase instance;

	private Object root;
	private final List<Registration> registrations = new ArrayList<>();
	private long lastPushTime;
	private long pushCount;

	private FirebaseDatabase() {}

	public static synchronized FirebaseDatabase getInstance() {
		// No FirebaseApp is needed here, whereas the real getInstance throws IllegalStateException
		// when the default app is not initialized.
		if (instance == null) {
			instance = new FirebaseDatabase();
			String seed = System.getProperty(SEED_PROPERTY);
			if (seed != null && !seed.isEmpty()) instance.root = normalize(readSeed(seed));
		}
		return instance;
	}

	/**
	 * Test hook of this stand-in (no such call in the real library): empties the tree and drops
	 * every listener, whose pending callbacks are then not delivered. The seed is not read again.
	 */
	public static synchronized void clear() {
		if (instance == null) {
			instance = new FirebaseDatabase();
			return;
		}
		synchronized (instance) {
			instance.root = null;
			for (Registration r : instance.registrations) r.active = false;
			instance.registrations.clear();
		}
	}

	public DatabaseReference getReference(String path) {
		// The path's characters are not checked here, unlike the real getReference.
		return new DatabaseReference(this, join(Collections.emptyList(), path));
	}

	// ---- operations behind DatabaseReference ----

	synchronized void update(List<String> base, Map<String, Object> values) {
		Object old = root, now = root;
		// Entries whose paths overlap are applied one after another, in map order, here; the real
		// library rejects an update in which one path contains another.
		for (Map.Entry<String, Object> e : values.entrySet()) {
			now = put(now, join(base, e.getKey()), 0, normalize(e.getValue()));
		}
		root = now;
		for (Registration r : registrations) {
			Object before = nodeAt(old, r.path), after = nodeAt(now, r.path);
			if (before != after) r.post(before, after);
		}
	}

	synchronized void addChildListener(List<String> path, ChildEventListener listener) {
		Registration r = new Registration(path, Objects.requireNonNull(listener));
		registrations.add(r);
		r.post(null, nodeAt(root, path));
	}

	synchronized void removeChildListener(List<String> path, ChildEventListener listener) {
		for (Iterator<Registration> it = registrations.iterator(); it.hasNext(); ) {
			Registration r = it.next();
			if (r.listener == listener && r.path.equals(path)) {
				r.active = false;
				it.remove();
			}
		}
	}

	synchronized void readOnce(List<String> path, ValueEventListener listener) {
		Objects.requireNonNull(listener);
		DataSnapshot snapshot = new DataSnapshot(path.isEmpty() ? null : path.get(path.size() - 1), nodeAt(root, path));
		onMain(() -> listener.onDataChange(snapshot));
	}

	/** 20 characters: the time in ms (8), never going back, then a count of the keys made (12). */
	synchronized String pushKey() {
		lastPushTime = Math.max(System.currentTimeMillis(), lastPushTime);
		char[] key = new char[20];
		long n = lastPushTime;
		for (int i = 7; i >= 0; i--, n /= 64) key[i] = PUSH_CHARS.charAt((int) (n % 64));
		// The real push IDs fill these 12 characters with random values, which are incremented
		// within one millisecond; here they hold a plain counter.
		n = ++pushCount;
		for (int i = 19; i >= 8; i--, n /= 64) key[i] = PUSH_CHARS.charAt((int) (n % 64));
		return new String(key);
	}

	/** Every callback reaches the app on the main thread, as the real library delivers it. */
	static void onMain(Runnable callback) {
		new Handler(Looper.getMainLooper()).post(callback);
	}

	// ---- tree helpers ----

	/** {@code base} plus the non-empty segments of the '/'-separated {@code path}. */
	static List<String> join(List<String> base, String path) {
		List<String> out = new ArrayList<>(base);
		for (String s : path.split("/")) if (!s.isEmpty()) out.add(s);
		return Collections.unmodifiableList(out);
	}

	static Object nodeAt(Object node, List<String> path) {
		for (String key : path) node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
		return node;
	}

	@SuppressWarnings("unchecked")
	static Map<String, Object> children(Object node) {
		return node instanceof Map ? (Map<String, Object>) node : Collections.emptyMap();
	}

	/** A copy of {@code node} with {@code value} (null removes) at {@code path} from {@code i}. */
	private static Object put(Object node, List<String> path, int i, Object value) {
		if (i == path.size()) return value;
		String key = path.get(i);
		Object old = children(node).get(key), child = put(old, path, i + 1, value);
		if (child == old) return node;
		TreeMap<String, Object> m = new TreeMap<>(KEY_ORDER);
		m.putAll(children(node));
		if (child == null) m.remove(key);
		else m.put(key, child);
		return m.isEmpty() ? null : m;
	}

	/** A plain Java value as a tree node; null and empty maps become null (nothing stored). */
	static Object normalize(Object v) {
		if (v == null || v instanceof String || v instanceof Boolean) return v;
		if (v instanceof Integer || v instanceof Long || v instanceof Short || v instanceof Byte) {
			return ((Number) v).longValue();
		}
		if (v instanceof Number) {
			double d = ((Number) v).doubleValue();
			return d == Math.rint(d) && Math.abs(d) < 0x1p53 ? (Object) (long) d : (Object) d;
		}
		if (v instanceof Character) return v.toString();
		TreeMap<String, Object> m = new TreeMap<>(KEY_ORDER);
		if (v instanceof Map) {
			for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
				String key = String.valueOf(e.getKey());
				// Throws IllegalArgumentException here, where the real library rejects such keys
				// with DatabaseException.
				if (key.isEmpty() || key.matches(".*[.#$\\[\\]/].*")) throw new IllegalArgumentException("Invalid key: " + key);
				Object c = normalize(e.getValue());
				if (c != null) m.put(key, c);
			}
		} else if (v instanceof List) {
			List<?> list = (List<?>) v;
			for (int i = 0; i < list.size(); i++) {
				Object c = normalize(list.get(i));
				if (c != null) m.put(Integer.toString(i), c);
			}
		} else {
			// Gson reads every non-transient field, private ones included, whereas the real
			// library maps public fields and getters.
			return normalize(GSON.fromJson(GSON.toJsonTree(v), Object.class)); // any other object: its fields
		}
		return m.isEmpty() ? null : m;
	}

	/** A node as the app sees it: maps as HashMaps, maps keyed mostly 0..n-1 as lists. */
	static Object toJava(Object node) {
		if (!(node instanceof Map)) return node;
		Map<String, Object> m = children(node);
		boolean array = true;
		int max = -1;
		for (String k : m.keySet()) {
			Integer n = index(k);
			if (n == null || n < 0) {
				array = false;
				break;
			}
			max = Math.max(max, n);
		}
		if (array && 2 * m.size() > max + 1) {
			List<Object> list = new ArrayList<>(Collections.nCopies(max + 1, null));
			m.forEach((k, v) -> list.set(index(k), toJava(v)));
			return list;
		}
		Map<String, Object> out = new HashMap<>();
		m.forEach((k, v) -> out.put(k, toJava(v)));
		return out;
	}

	/** The key as a 32-bit integer if it is written as one ("7", "-3"; not "07"), else null. */
	static Integer index(String key) {
		if (!key.matches("-?(0|[1-9][0-9]{0,9})") || key.equals("-0")) return null;
		long n = Long.parseLong(key);
		return n == (int) n ? (int) n : null;
	}

	private static Object readSeed(String file) {
		try (Reader in = Files.newBufferedReader(Paths.get(file), StandardCharsets.UTF_8)) {
			return GSON.fromJson(in, Object.class);
		} catch (IOException | JsonParseException e) {
			throw new IllegalStateException("cannot read " + SEED_PROPERTY + "=" + file, e);
		}
	}

	/** A child listener at one location. */
	private static final class Registration {
		final List<String> path;
		final ChildEventListener listener;
		volatile boolean active = true;

		Registration(List<String> path, ChildEventListener listener) {
			this.path = path;
			this.listener = listener;
		}

		/** Posts removed, then added and changed events (in key order) from one node to the next. */
		void post(Object before, Object after) {
			Map<String, Object> a = children(before), b = children(after);
			a.forEach((k, v) -> {
				if (!b.containsKey(k)) post(() -> listener.onChildRemoved(new DataSnapshot(k, v)));
			});
			String prev = null;
			for (Map.Entry<String, Object> e : b.entrySet()) {
				String k = e.getKey(), p = prev;
				Object old = a.get(k);
				DataSnapshot s = new DataSnapshot(k, e.getValue());
				if (old == null) post(() -> listener.onChildAdded(s, p));
				else if (!old.equals(e.getValue())) post(() -> listener.onChildChanged(s, p));
				prev = k;
			}
		}

		private void post(Runnable event) {
			onMain(() -> {
				if (active) event.run();
			});
		}
	}
}
