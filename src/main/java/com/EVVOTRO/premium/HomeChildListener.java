/*
 * Feeds HomeFragment's channel grid from the "fome" node. Each added or changed child carries a
 * "view" field holding a JSON list. That list is parsed into homeItems, saved as the "data" cache
 * that CachedDataListener reads, and bound to the grid through a new ChannelListAdapter. The list
 * is then deduplicated by "name" and the progress bar is hidden. On cancellation, the progress bar
 * is hidden and the error message is shown.
 */
package com.EVVOTRO.premium;

import android.view.View;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;
import com.google.gson.Gson;

import java.util.HashMap;

class HomeChildListener implements ChildEventListener {
  final HomeFragment owner;

  HomeChildListener(HomeFragment ctx) {
    this.owner = ctx;
  }

  @Override
  public void onChildAdded(DataSnapshot snapshot, String previousKey) {
    GenericTypeIndicator<HashMap<String, Object>> _type = new HomeAddedType(this);
    final String key = snapshot.getKey();
    final HashMap<String, Object> data = snapshot.getValue(_type);
    // The "view" field is JSON text rather than a nested Firebase map, so Gson parses it. Text
    // that is not a list of objects makes Gson throw before anything is cached.
    owner.homeItems = new Gson().fromJson(data.get("view").toString(), new HomeListToken(this).getType());
    // The raw JSON is stored as received, before removeDuplicates runs, so the cache can still
    // hold repeated names.
    owner.notPrefs.edit().putString("data", data.get("view").toString()).commit();
    owner.gridView.setAdapter(new ChannelListAdapter(owner, owner.homeItems));
    // removeDuplicates edits homeItems in place after it has already been handed to the adapter.
    owner.removeDuplicates(owner.homeItems, "name");
    owner.progressBar.setVisibility(View.GONE);
  }

  @Override
  public void onChildChanged(DataSnapshot snapshot, String previousKey) {
    GenericTypeIndicator<HashMap<String, Object>> _ind = new HomeChangedType(this);
    final String key = snapshot.getKey();
    final HashMap<String, Object> data =
        snapshot.getValue(_ind);
    // These are the same steps as onChildAdded, so a change replaces homeItems and the cache with
    // the new "view" list.
    owner.homeItems = new Gson().fromJson(data.get("view").toString(), new HomeChangedListToken(this).getType());
    owner.notPrefs.edit().putString("data", data.get("view").toString()).commit();
    owner.gridView.setAdapter(new ChannelListAdapter(owner, owner.homeItems));
    owner.removeDuplicates(owner.homeItems, "name");
    owner.progressBar.setVisibility(View.GONE);
  }

  @Override
  public void onChildMoved(DataSnapshot snapshot, String previousKey) {}

  @Override
  public void onChildRemoved(DataSnapshot snapshot) {
    GenericTypeIndicator<HashMap<String, Object>> _ind = new HomeRemovedType(this);
    final String key = snapshot.getKey();
    final HashMap<String, Object> data =
        snapshot.getValue(_ind);
  }

  @Override
  public void onCancelled(DatabaseError error) {
    error.getCode();
    owner.progressBar.setVisibility(View.GONE);
    // The progress bar is hidden first, so a failed load does not leave the spinner running.
    ToastHelper.showMessage(owner.getContext(), error.getMessage());
  }
}
