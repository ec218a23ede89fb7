/*
 * Watches the children of AdsActivity's ads reference and redeems the code held in adId. When the
 * child whose key equals adId arrives with field "one" set to "true", the listener marks that
 * child used and saves the device token and the code in preferences. It then opens StartActivity
 * and detaches itself. Other children, and the change and removal events, leave the activity's
 * state unchanged.
 */
package com.EVVOTRO.premium;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

import java.util.HashMap;

class AdsChildListener3 implements ChildEventListener {
    final AdsActivity activity;

    /** Constructs a AdsChildListener3 bound to the given owner. */
    AdsChildListener3(AdsActivity adsActivity) {
        this.activity = adsActivity;
    }

    /** Called when the database operation is cancelled. */
    public void onCancelled(DatabaseError databaseError) {
        databaseError.getCode();
        databaseError.getMessage();
    }

    /** Called when a new child is added at the location. */
    public void onChildAdded(DataSnapshot dataSnapshot, String str) {
        String key = dataSnapshot.getKey();
        // Every child is converted to a map, but only the one keyed by adId goes on to the checks
        // below.
        HashMap hashMap = (HashMap) dataSnapshot.getValue(new AdsAddedType2(this));
        if (this.activity.adId.equals(key)) {
            // A matching child must carry "one", or get returns null and toString throws. "true"
            // redeems the code and "fules" shows the already-used toast. Any other value does
            // nothing.
            if (hashMap.get("one").toString().equals("true")) {
                // commit() writes the flag synchronously, so it is stored before StartActivity is
                // launched below.
                this.activity.foolPrefs.edit().putString("fool", "ok").commit();
                this.activity.adsData = new HashMap<>();
                // Writing "fules" back means a later arrival of this same child takes the
                // already-used branch instead of redeeming again.
                this.activity.adsData.put("one", "fules");
                this.activity.adsData.put("fcm", this.activity.tokenPrefs.getString("tokon", ""));
                this.activity.adsData.put("id", this.activity.idLabel.getText().toString());
                // updateChildren merges only these three fields into the child, so its other
                // fields stay as they were.
                this.activity.adsReference.child(this.activity.adId).updateChildren(this.activity.adsData);
                // Clearing the shared map after the write leaves no stale values for the next user
                // of adsData.
                this.activity.adsData.clear();
                this.activity.linkIntent.setClass(this.activity.getApplicationContext(), StartActivity.class);
                this.activity.tokenPrefs.edit().putString("ads", "true").commit();
                this.activity.tokenPrefs.edit().putString("code", this.activity.adId).commit();
                this.activity.startActivity(this.activity.linkIntent);
                ToastHelper.show(this.activity.getApplicationContext(), "تم الاشتراك بنجاح");
                // Detaching activity.adsListener stops later events from re-running the redemption
                // after the screen has moved on.
                this.activity.adsReference.removeEventListener(this.activity.adsListener);
            } else if (hashMap.get("one").toString().equals("fules")) {
                ToastHelper.show(this.activity.getApplicationContext(), "تم استخدام الكود من قبل");
            }
        }
    }

    /** Called when the data at an existing child changes. */
    public void onChildChanged(DataSnapshot dataSnapshot, String str) {
        String valueOf = String.valueOf(dataSnapshot.getKey());
        HashMap hashMap = (HashMap) dataSnapshot.getValue(new AdsChangedType2(this));
    }

    /** Called when an existing child no longer exists at the location. */
    public void onChildRemoved(DataSnapshot dataSnapshot) {
        String valueOf = String.valueOf(dataSnapshot.getKey());
        HashMap hashMap = (HashMap) dataSnapshot.getValue(new AdsRemovedType(this));
    }

    /** Called when a child's position relative to peers changes. */
    public void onChildMoved(DataSnapshot dataSnapshot, String str) {
    }
}
