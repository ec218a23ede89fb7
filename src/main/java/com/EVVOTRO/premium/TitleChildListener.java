/*
 * Firebase child listener that sets MainActivity's title from the stored subscription code. For
 * each added or changed child whose key equals the "code" preference, the "wah" field decides the
 * title: the exact text "true" gives the premium title, anything else the plain one. When no code
 * is stored, every such event forces the plain title. Moves, removals and cancellations change
 * nothing visible.
 */
package com.EVVOTRO.premium;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

import java.util.HashMap;

class TitleChildListener implements ChildEventListener {
    final MainActivity activity;


    TitleChildListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancelled(DatabaseError error) {
        error.getCode();
        error.getMessage();
    }

    @Override
    public void onChildAdded(DataSnapshot snapshot, String previousChildName) {
        HashMap<String, Object> map = snapshot.getValue(new TitleAddedType(this));
        String str = snapshot.getKey();
        // Children whose key differs from the stored code leave the title as it is, so only the
        // matching child has an effect.
        if (str.equals(this.activity.prefs.getString("code", ""))) {
            // The matching child must have a "wah" field. Because of toString, either a boolean
            // true or the string "true" counts.
            if (map.get("wah").toString().equals("true")) {
                this.activity.titleText.setText("VX TV Premium");
            } else {
                this.activity.titleText.setText("VX TV");
            }
        }
        // This check runs for every added child, not only for a matching one.
        if (this.activity.prefs.getString("code", "").equals("")) {
            this.activity.titleText.setText("VX TV");
        }
    }

    @Override
    public void onChildChanged(DataSnapshot snapshot, String previousChildName) {
        HashMap<String, Object> map = snapshot.getValue(new TitleChangedType(this));
        String str = snapshot.getKey();
        if (str.equals(this.activity.prefs.getString("code", ""))) {
            if (map.get("wah").toString().equals("true")) {
                this.activity.titleText.setText("VX TV Premium");
            } else {
                this.activity.titleText.setText("VX TV");
            }
        }
        if (this.activity.prefs.getString("code", "").equals("")) {
            this.activity.titleText.setText("VX TV");
        }
    }

    @Override
    public void onChildMoved(DataSnapshot snapshot, String previousChildName) {}

    @Override
    public void onChildRemoved(DataSnapshot snapshot) {
        HashMap<String, Object> map = snapshot.getValue(new TitleRemovedType(this));
        snapshot.getKey();
    }
}
