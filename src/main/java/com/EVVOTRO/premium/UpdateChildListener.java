/*
 * Firebase child listener that sends MainActivity to another screen when a config child is added
 * or changed. If the child's "update5" is "on", it starts UpdateActivity with the V, timer, why
 * and link fields as string extras. If "stop" is "on", it starts MaintenanceActivity. Both paths
 * reuse the activity's shared redirectIntent and only change its target class. Every added or
 * changed child is read this way whatever its key, and each one must hold update5 and stop fields.
 */
package com.EVVOTRO.premium;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

import java.util.HashMap;

class UpdateChildListener implements ChildEventListener {
    final MainActivity activity;


    UpdateChildListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancelled(DatabaseError error) {
        error.getCode();
        error.getMessage();
    }

    @Override
    public void onChildAdded(DataSnapshot snapshot, String previousChildName) {
        HashMap<String, Object> map = snapshot.getValue(new UpdateAddedType(this));
        snapshot.getKey();
        // Because of toString, the field is compared by its text, so only a value that prints as
        // "on" triggers the update screen.
        if (map.get("update5").toString().equals("on")) {
            this.activity.redirectIntent.setClass(this.activity.getApplicationContext(), UpdateActivity.class);
            this.activity.redirectIntent.putExtra("V", map.get("V").toString());
            this.activity.redirectIntent.putExtra("timer", map.get("timer").toString());
            this.activity.redirectIntent.putExtra("why", map.get("why").toString());
            this.activity.redirectIntent.putExtra("link", map.get("link").toString());
            this.activity.startActivity(this.activity.redirectIntent);
        }
        // The two checks are independent and run in order, so when both flags are on,
        // startActivity is called for the update screen first and then for maintenance.
        if (map.get("stop").toString().equals("on")) {
            // Only the class changes here. The extras added above stay on the shared intent, so
            // MaintenanceActivity also receives them when both flags are on.
            this.activity.redirectIntent.setClass(this.activity.getApplicationContext(), MaintenanceActivity.class);
            this.activity.startActivity(this.activity.redirectIntent);
        }
    }

    @Override
    public void onChildChanged(DataSnapshot snapshot, String previousChildName) {
        HashMap<String, Object> map = snapshot.getValue(new UpdateChangedType(this));
        snapshot.getKey();
        if (map.get("update5").toString().equals("on")) {
            this.activity.redirectIntent.setClass(this.activity.getApplicationContext(), UpdateActivity.class);
            this.activity.redirectIntent.putExtra("V", map.get("V").toString());
            this.activity.redirectIntent.putExtra("timer", map.get("timer").toString());
            this.activity.redirectIntent.putExtra("why", map.get("why").toString());
            this.activity.redirectIntent.putExtra("link", map.get("link").toString());
            this.activity.startActivity(this.activity.redirectIntent);
        }
        if (map.get("stop").toString().equals("on")) {
            this.activity.redirectIntent.setClass(this.activity.getApplicationContext(), MaintenanceActivity.class);
            this.activity.startActivity(this.activity.redirectIntent);
        }
    }

    @Override
    public void onChildMoved(DataSnapshot snapshot, String previousChildName) {}

    @Override
    public void onChildRemoved(DataSnapshot snapshot) {
        // Removed children are parsed and then ignored.
        HashMap<String, Object> map = snapshot.getValue(new UpdateRemovedType(this));
        snapshot.getKey();
    }
}
