/*
 * Turns homework children from Firebase into HomeworkFragment's grid. Each added or changed child
 * carries a "homwork" field that holds a JSON array of maps. The listener parses it with Gson into
 * the fragment's items, sets a new HomeworkAdapter, and caches the same list as JSON under "data"
 * for CacheLoader to use offline. It then hides the progress bar. Cancellation hides the bar and
 * shows the error message.
 */
package com.EVVOTRO.premium;

import android.view.View;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;
import com.google.gson.Gson;

import java.util.HashMap;

class HomeworkChildListener implements ChildEventListener {

    final HomeworkFragment fragment;

    HomeworkChildListener(final HomeworkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChildAdded(DataSnapshot dataSnapshot, String s) {

        GenericTypeIndicator<HashMap<String, Object>> snapshotType =
                new HomeworkSnapshotType(this);
        String key = dataSnapshot.getKey();
        HashMap<String, Object> value = dataSnapshot.getValue(snapshotType);
        // Each event replaces the whole list instead of merging, so with several children the last
        // one delivered wins. For example, '[{"group_title":"A","img":"u"}]' gives a one-item
        // list.
        fragment.items =
                new Gson()
                        .fromJson(
                                value.get("homwork").toString(),
                                new HomeworkListType(this).getType());

        // A new adapter is set instead of notifying the old one, because the list object itself
        // was replaced.
        fragment.gridView.setAdapter(new HomeworkAdapter(fragment, fragment.items));
        // Serializing the parsed list again stores exactly what is shown, and CacheLoader reads it
        // back with the same list type.
        fragment.noInternetPrefs
                .edit()
                .putString("data", new Gson().toJson(fragment.items))
                .commit();
        fragment.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onChildChanged(DataSnapshot dataSnapshot, String s) {

        GenericTypeIndicator<HashMap<String, Object>> snapshotType =
                new HomeworkChangeSnapshotType(this);
        String key = dataSnapshot.getKey();
        HashMap<String, Object> value = dataSnapshot.getValue(snapshotType);
        // Same steps as onChildAdded, so an edited child refreshes the grid and the cache the same
        // way.
        fragment.items =
                new Gson()
                        .fromJson(
                                value.get("homwork").toString(),
                                new HomeworkChangeListType(this).getType());

        fragment.gridView.setAdapter(new HomeworkAdapter(fragment, fragment.items));
        fragment.noInternetPrefs
                .edit()
                .putString("data", new Gson().toJson(fragment.items))
                .commit();
        fragment.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onChildRemoved(DataSnapshot dataSnapshot) {

        GenericTypeIndicator<HashMap<String, Object>> snapshotType =
                new HomeworkRemovedSnapshotType(this);
        String key = dataSnapshot.getKey();
        HashMap<String, Object> value = dataSnapshot.getValue(snapshotType);
    }

    @Override
    public void onChildMoved(DataSnapshot dataSnapshot, String s) {}

    @Override
    public void onCancelled(DatabaseError error) {
        int errorCode = error.getCode();
        String errorMessage = error.getMessage();
        // Hiding the bar keeps the spinner from running on after a read is cancelled, for example
        // when permission is denied.
        fragment.progressBar.setVisibility(View.GONE);
        ToastHelper.showMessage(fragment.getContext(), errorMessage);
    }
}
