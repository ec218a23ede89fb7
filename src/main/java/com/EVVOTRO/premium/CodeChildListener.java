/*
 * Does the code-flag work for ListHomeworkFragment. On added or changed children, it compares each
 * key with the "code" in owner.tokonPrefs. For the matching child, it writes "yes" or "no" to
 * owner.yesPrefs from that child's "wah" field. An empty stored code forces "no" on both event
 * kinds. Removals only read the snapshot, and moves and cancellation leave the flag as it was.
 */
package com.EVVOTRO.premium;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class CodeChildListener implements ChildEventListener {
  final ListHomeworkFragment owner;

  CodeChildListener(ListHomeworkFragment ctx) {
    this.owner = ctx;
  }

  @Override
  public void onChildAdded(DataSnapshot snapshot, String previousKey) {
    GenericTypeIndicator<HashMap<String, Object>> _type = new CodeAddedType(this);
    final String key = snapshot.getKey();
    final HashMap<String, Object> data = snapshot.getValue(_type);
    // Keys other than the stored code are ignored. Example: with stored code "k1", child "k1"
    // whose wah is "false" stores "no".
    if (key.equals(owner.tokonPrefs.getString("code", ""))) {
      // Only the exact text "true" gives "yes", so values such as "True" or "1" give "no".
      if (data.get("wah").toString().equals("true")) {
        owner.yesPrefs.edit().putString("yes", "yes").commit();
      } else {
        owner.yesPrefs.edit().putString("yes", "no").commit();
      }
    }
    // This check runs after the match check, so with no stored code the last write is always "no".
    if (owner.tokonPrefs.getString("code", "").equals("")) {
      owner.yesPrefs.edit().putString("yes", "no").commit();
    }
  }

  @Override
  public void onChildChanged(DataSnapshot snapshot, String previousKey) {
    GenericTypeIndicator<HashMap<String, Object>> _ind = new CodeChangedType(this);
    final String key = snapshot.getKey();
    final HashMap<String, Object> data =
        snapshot.getValue(_ind);
    if (key.equals(owner.tokonPrefs.getString("code", ""))) {
      if (data.get("wah").toString().equals("true")) {
        owner.yesPrefs.edit().putString("yes", "yes").commit();
      } else {
        owner.yesPrefs.edit().putString("yes", "no").commit();
      }
    }
    // Change events also reset an empty code to "no", so the flag behaves the same here as on
    // additions.
    if (owner.tokonPrefs.getString("code", "").equals("")) {
      owner.yesPrefs.edit().putString("yes", "no").commit();
    }
  }

  @Override
  public void onChildMoved(DataSnapshot snapshot, String previousKey) {}

  @Override
  public void onChildRemoved(DataSnapshot snapshot) {
    GenericTypeIndicator<HashMap<String, Object>> _ind = new CodeRemovedType(this);

    final String key = snapshot.getKey();
    final HashMap<String, Object> data =
        snapshot.getValue(_ind);
  }

  @Override
  public void onCancelled(DatabaseError error) {
    // The error details are read but not reported, and the flag keeps its last value.
    error.getCode();
    error.getMessage();
  }
}
