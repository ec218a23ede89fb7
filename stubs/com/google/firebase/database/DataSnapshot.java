// Stand-in for Firebase Realtime Database (in-memory replacement), not the real library.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;

/** The data at one location at one moment; never changes. */
public class DataSnapshot {
	private final String key;
	private final Object node;

	DataSnapshot(String key, Object node) {
		this.key = key;
		this.node = node;
	}

	public String getKey() {
		return key;
	}

	/** The data converted to the indicator's type, or null when there is none. */
	public <T> T getValue(GenericTypeIndicator<T> type) {
		if (node == null) return null;
		// Converts by a Gson JSON round trip here, not by the real library's own class mapper.
		return FirebaseDatabase.GSON.fromJson(FirebaseDatabase.GSON.toJson(FirebaseDatabase.toJava(node)), type.type());
	}

	/** The children in key order. */
	public Iterable<DataSnapshot> getChildren() {
		List<DataSnapshot> out = new ArrayList<>();
		FirebaseDatabase.children(node).forEach((k, v) -> out.add(new DataSnapshot(k, v)));
		return out;
	}
}
