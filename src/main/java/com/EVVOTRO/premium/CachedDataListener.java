/*
 * Acts as the callback of HomeFragment's startup request, and refills the grid from the cached
 * list only when that request reports an error.
 */
package com.EVVOTRO.premium;

import com.google.gson.Gson;

import java.util.HashMap;

/**
 * Loads the last cached home items from SharedPreferences and populates the grid.
 */
class CachedDataListener implements ResultCallback {
  final HomeFragment owner;

  CachedDataListener(HomeFragment ctx) {
    this.owner = ctx;
  }

  @Override
  public void onSuccess(String tag, String response, HashMap<String, Object> responseHeaders) {
    // Not used for cached data loading
  }

  @Override
  public void onError(String tag, String error) {
    // HomeChildListener writes the "data" entry on each home event. When it is empty, nothing is
    // parsed and the grid is left as it was.
    if (!owner.notPrefs.getString("data", "").equals("")) {
      owner.homeItems = new Gson().fromJson(owner.notPrefs.getString("data", ""), new CachedListToken(this).getType());
      owner.gridView.setAdapter(new ChannelListAdapter(owner, owner.homeItems));
    }
  }
}
