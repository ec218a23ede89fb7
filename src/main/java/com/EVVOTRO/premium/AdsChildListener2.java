/*
 * Keeps the "yes" preference in step with the ads node. Whenever a child whose key equals the
 * stored "code" is added or changed, that child's "wah" field decides whether "yes" or "no" is
 * written. The code is read from owner.tokenPrefs and the flag is written to owner.yesPrefs.
 * HomeFragment opens both files before it registers this listener. Removals and moves never change
 * the flag.
 */
package com.EVVOTRO.premium;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class AdsChildListener2 implements ChildEventListener {
  final HomeFragment owner;

  AdsChildListener2(HomeFragment ctx) {
    this.owner = ctx;
  }

  @Override
  public void onChildAdded(DataSnapshot snapshot, String previousKey) {
    GenericTypeIndicator<HashMap<String, Object>> _type = new AdsAddedType(this);
    final String key = snapshot.getKey();
    final HashMap<String, Object> data = snapshot.getValue(_type);
    // Only the child that matches the stored code counts, and every other key falls through.
    // Example: with stored code "abc", child "abc" whose wah is true stores "yes".
    if (key.equals(owner.tokenPrefs.getString("code", ""))) {
      // The text form is compared, so a boolean true and the string "true" both give "yes", while
      // any other value gives "no".
      if (data.get("wah").toString().equals("true")) {
        owner.yesPrefs.edit().putString("yes", "yes").commit();
      } else {
        owner.yesPrefs.edit().putString("yes", "no").commit();
      }
    }
    // When no code is stored, every added child forces "no", so an empty code never leaves an
    // earlier "yes" in place.
    if (owner.tokenPrefs.getString("code", "").equals("")) {
      owner.yesPrefs.edit().putString("yes", "no").commit();
    }
  }

  @Override
  public void onChildChanged(DataSnapshot snapshot, String previousKey) {
    GenericTypeIndicator<HashMap<String, Object>> _ind = new AdsChangedType(this);
    final String key = snapshot.getKey();
    final HashMap<String, Object> data =
        snapshot.getValue(_ind);
    // A change event does not reset the flag when no code is stored, unlike onChildAdded.
    if (key.equals(owner.tokenPrefs.getString("code", ""))) {
      if (data.get("wah").toString().equals("true")) {
        owner.yesPrefs.edit().putString("yes", "yes").commit();
      } else {
        owner.yesPrefs.edit().putString("yes", "no").commit();
      }
    }
  }

  @Override
  public void onChildMoved(DataSnapshot snapshot, String previousKey) {}

  @Override
  public void onChildRemoved(DataSnapshot snapshot) {
    ChannelMapIndicator _ind = new ChannelMapIndicator(this);

    final String key = snapshot.getKey();
    final HashMap<String, Object> data =
        snapshot.getValue(_ind);
  }

  @Override
  public void onCancelled(DatabaseError error) {
    error.getCode();
    error.getMessage();
  }
}
