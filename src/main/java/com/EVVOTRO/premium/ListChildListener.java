/*
 * Watches a list node for ListHomeworkFragment. For every added or changed child, it starts a
 * single read of owner.db2Ref that rebuilds the match list: ListValueListener handles additions
 * and ChannelValueListener handles changes, and both receive the child's key. Removals and moves
 * do not refresh the list. Cancellation hides the progress bar and shows the error message.
 */
package com.EVVOTRO.premium;

import android.view.View;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ListChildListener implements ChildEventListener {
  final ListHomeworkFragment owner;

  ListChildListener(ListHomeworkFragment ctx) {
    this.owner = ctx;
  }

  @Override
  public void onChildAdded(DataSnapshot snapshot, String previousKey) {
    GenericTypeIndicator<HashMap<String, Object>> _type = new ListItemType(this);
    final String key = snapshot.getKey();
    final HashMap<String, Object> data = snapshot.getValue(_type);
    // Each added child starts its own full read of db2Ref, so N initial children cause N reads and
    // N rebuilds. Only the key is passed on, and this snapshot's value is not used.
    owner.db2Ref.addListenerForSingleValueEvent(new ListValueListener(this, key));
  }

  @Override
  public void onChildChanged(DataSnapshot snapshot, String previousKey) {
    GenericTypeIndicator<HashMap<String, Object>> _ind = new ListChangedType(this);

    final String key = snapshot.getKey();
    final HashMap<String, Object> data =
        snapshot.getValue(_ind);
    // A change also re-reads all of db2Ref rather than patching one row, and the changed key is
    // appended to titles again.
    owner.db2Ref.addListenerForSingleValueEvent(
        new ChannelValueListener(this, key));
  }

  @Override
  public void onChildMoved(DataSnapshot snapshot, String previousKey) {}

  @Override
  public void onChildRemoved(DataSnapshot snapshot) {
    GenericTypeIndicator<HashMap<String, Object>> _ind = new ListRemovedType(this);

    final String key = snapshot.getKey();
    final HashMap<String, Object> data =
        snapshot.getValue(_ind);
  }

  @Override
  public void onCancelled(DatabaseError error) {
    error.getCode();
    owner.progressBar.setVisibility(View.GONE);
    ToastHelper.showMessage(owner.getContext(), error.getMessage());
  }
}
