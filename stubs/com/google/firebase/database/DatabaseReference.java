// Stand-in for Firebase Realtime Database (in-memory replacement), not the real library.
package com.google.firebase.database;

import java.util.List;
import java.util.Map;

/** A location in the in-memory tree. */
public class DatabaseReference {
	private final FirebaseDatabase database;
	private final List<String> path;

	DatabaseReference(FirebaseDatabase database, List<String> path) {
		this.database = database;
		this.path = path;
	}

	/** The location at the '/'-separated {@code path} below this one. */
	public DatabaseReference child(String path) {
		// Unlike the real library, invalid path characters are not rejected here.
		return new DatabaseReference(database, FirebaseDatabase.join(this.path, path));
	}

	/** A new child location with a unique key that sorts after earlier ones; nothing is written. */
	public DatabaseReference push() {
		return child(database.pushKey());
	}

	/** Sets each key (a child name or a '/'-separated path) to its value at once; null removes. */
	public void updateChildren(Map<String, Object> update) {
		// Returns void here; the real updateChildren returns a Task<Void>.
		database.update(path, update);
	}

	/** Gets onChildAdded for each present child in key order, then events for later writes. */
	public ChildEventListener addChildEventListener(ChildEventListener listener) {
		database.addChildListener(path, listener);
		return listener;
	}

	public void removeEventListener(ChildEventListener listener) {
		database.removeChildListener(path, listener);
	}

	/** Gets one onDataChange with the data here now. */
	public void addListenerForSingleValueEvent(ValueEventListener listener) {
		database.readOnce(path, listener);
	}
}
