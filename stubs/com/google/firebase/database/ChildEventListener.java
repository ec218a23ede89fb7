// Stand-in for Firebase Realtime Database (in-memory replacement), not the real library.
package com.google.firebase.database;

/** Receives changes to the children of one location, on the main thread. */
public interface ChildEventListener {
	void onChildAdded(DataSnapshot snapshot, String previousChildName);

	void onChildChanged(DataSnapshot snapshot, String previousChildName);

	void onChildRemoved(DataSnapshot snapshot);

	void onChildMoved(DataSnapshot snapshot, String previousChildName);

	void onCancelled(DatabaseError error);
}
