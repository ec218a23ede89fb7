/*
 * Keeps the "yes" preference in step with the database child whose key equals the saved "code" in
 * the "tokon" preferences. When that child is added or changed, its "wah" field decides whether
 * "yes" holds "yes" or "no". An empty saved code always leaves "no". Removal, moves and
 * cancellation change no preference.
 */
package com.EVVOTRO.premium;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class AdsChildListener implements ChildEventListener {

    final HomeworkFragment fragment;

    AdsChildListener(final HomeworkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChildAdded(DataSnapshot dataSnapshot, String s) {

        GenericTypeIndicator<HashMap<String, Object>> snapshotType = new AdsSnapshotType(this);
        String key = dataSnapshot.getKey();
        HashMap<String, Object> value = dataSnapshot.getValue(snapshotType);
        // Only the child whose key matches the saved code can change the flag. That child must
        // carry a "wah" entry, because toString is called on it directly.
        if (key.equals(fragment.tokonPrefs.getString("code", ""))) {
            // The field is compared as text, so both a boolean true and the string "true" give
            // "yes".
            if (value.get("wah").toString().equals("true")) {
                // commit() writes synchronously, so the new value is stored before the callback
                // returns.
                fragment.yesPrefs.edit().putString("yes", "yes").commit();
            } else {
                fragment.yesPrefs.edit().putString("yes", "no").commit();
            }
        }
        // This check runs after the match check, so with no saved code the flag always ends as
        // "no", whatever happened above.
        if (fragment.tokonPrefs.getString("code", "").equals("")) {
            fragment.yesPrefs.edit().putString("yes", "no").commit();
        }
    }

    @Override
    public void onChildChanged(DataSnapshot dataSnapshot, String s) {

        GenericTypeIndicator<HashMap<String, Object>> snapshotType = new AdsChangeSnapshotType(this);
        String key = dataSnapshot.getKey();
        HashMap<String, Object> value = dataSnapshot.getValue(snapshotType);
        // The steps are the same as in onChildAdded, so an edit to the matching child's "wah"
        // updates the flag at once.
        if (key.equals(fragment.tokonPrefs.getString("code", ""))) {
            if (value.get("wah").toString().equals("true")) {
                fragment.yesPrefs.edit().putString("yes", "yes").commit();
            } else {
                fragment.yesPrefs.edit().putString("yes", "no").commit();
            }
        }
        if (fragment.tokonPrefs.getString("code", "").equals("")) {
            fragment.yesPrefs.edit().putString("yes", "no").commit();
        }
    }

    @Override
    public void onChildRemoved(DataSnapshot dataSnapshot) {

        GenericTypeIndicator<HashMap<String, Object>> snapshotType = new AdsRemovedSnapshotType(this);
        String key = dataSnapshot.getKey();
        HashMap<String, Object> value = dataSnapshot.getValue(snapshotType);
    }

    @Override
    public void onChildMoved(DataSnapshot dataSnapshot, String s) {}

    @Override
    public void onCancelled(DatabaseError error) {
        int errorCode = error.getCode();
        String errorMessage = error.getMessage();
    }
}
