/*
 * Fills CheelesmActivity's channel grid from Firebase children. Each added or changed child whose
 * group_title equals the screen's title text has its "grop" field parsed from JSON into listData.
 * That list is deduplicated by name, shown through ServerListAdapter and cached in prefs under the
 * title. ChannelCacheListener reads that cache when a request fails. Cancellation hides the
 * spinner and shows the error message.
 */
package com.EVVOTRO.premium;

import android.view.View;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.gson.Gson;

import java.util.HashMap;

class ChannelChildListener implements ChildEventListener {
    final CheelesmActivity activity;

    /** Constructs a ChannelChildListener bound to the given owner. */
    ChannelChildListener(CheelesmActivity cheelesmActivity) {
        this.activity = cheelesmActivity;
    }

    /** Called when the database operation is cancelled. */
    public void onCancelled(DatabaseError databaseError) {
        databaseError.getCode();
        this.activity.progressBar.setVisibility(View.GONE);
        ToastHelper.showMessage(this.activity, databaseError.getMessage());
    }

    /** Called when a new child is added at the location. */
    public void onChildAdded(DataSnapshot dataSnapshot, String str) {
        String valueOf = String.valueOf(dataSnapshot.getKey());
        HashMap<String, Object> hashMap = dataSnapshot.getValue(new ChannelAddedType(this));
        // Matching against titleText narrows the whole node to one group, so children of other
        // groups leave the grid as it is. A child without group_title throws at toString.
        if (this.activity.titleText.getText().toString().equals(hashMap.get("group_title").toString())) {
            // "grop" holds a JSON array as text rather than a nested node, so it takes a second
            // parse with Gson into a list of maps.
            this.activity.listData = new Gson().fromJson(hashMap.get("grop").toString(), new ChannelListAddedToken(this).getType());
            // Deduplication runs before both display and caching, so the grid and the saved copy
            // hold the same list.
            this.activity.removeDuplicates(this.activity.listData, "name");
            this.activity.gridView.setAdapter(new ServerListAdapter(this.activity, this.activity.listData));
            // Saving after every update keeps the offline copy equal to the list last shown.
            this.activity.prefs.edit().putString(this.activity.titleText.getText().toString(), new Gson().toJson(this.activity.listData)).commit();
            this.activity.progressBar.setVisibility(View.GONE);
        }
    }

    /** Called when the data at an existing child changes. */
    public void onChildChanged(DataSnapshot dataSnapshot, String str) {
        String valueOf = String.valueOf(dataSnapshot.getKey());
        HashMap<String, Object> hashMap = dataSnapshot.getValue(new ChannelChangedType(this));
        // Same steps as onChildAdded, so an edited group replaces both the grid contents and the
        // cached copy.
        if (this.activity.titleText.getText().toString().equals(hashMap.get("group_title").toString())) {
            this.activity.listData = new Gson().fromJson(hashMap.get("grop").toString(), new ChannelListChangedToken(this).getType());
            this.activity.removeDuplicates(this.activity.listData, "name");
            this.activity.gridView.setAdapter(new ServerListAdapter(this.activity, this.activity.listData));
            this.activity.prefs.edit().putString(this.activity.titleText.getText().toString(), new Gson().toJson(this.activity.listData)).commit();
            this.activity.progressBar.setVisibility(View.GONE);
        }
    }

    /** Called when an existing child no longer exists at the location. */
    public void onChildRemoved(DataSnapshot dataSnapshot) {
        String valueOf = String.valueOf(dataSnapshot.getKey());
        HashMap<String, Object> hashMap = dataSnapshot.getValue(new ChannelRemovedType(this));
    }

    /** Called when a child's position relative to peers changes. */
    public void onChildMoved(DataSnapshot dataSnapshot, String str) {
    }
}
