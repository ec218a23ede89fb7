/*
 * Fills ListHomeworkFragment's match list from a one-shot read of db2Ref started by an added
 * child. Every child of the snapshot becomes one map in items, and the triggering key is appended
 * to titles. A new MatchAdapter is then bound and the progress bar is hidden.
 */
package com.EVVOTRO.premium;

import android.view.View;
import android.widget.BaseAdapter;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Listener that populates the match list from Firebase data.
 */
class ListValueListener implements ValueEventListener {
  final ListChildListener owner;
  private final String key;

  ListValueListener(ListChildListener ctx, String childKey) {
    this.owner = ctx;
    this.key = childKey;
  }

  @Override
  public void onDataChange(DataSnapshot snapshot) {
    // The list is replaced rather than appended to, so each read shows only the current db2Ref
    // children.
    owner.owner.items = new ArrayList<>();
    try {
      GenericTypeIndicator<HashMap<String, Object>> _ind = new ListValueType(this);
      for (DataSnapshot row : snapshot.getChildren()) {
        HashMap map = row.getValue(_ind);
        owner.owner.items.add(map);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    owner.owner.titles.add(key);
    // A new adapter is bound on every read, so the last read to finish decides what the list
    // shows.
    owner.owner.listView.setAdapter(
        new MatchAdapter(owner.owner, owner.owner.items));
    ((BaseAdapter)owner.owner.listView.getAdapter()).notifyDataSetChanged();
    owner.owner.progressBar.setVisibility(View.GONE);
  }

  @Override
  public void onCancelled(DatabaseError error) {}
}
