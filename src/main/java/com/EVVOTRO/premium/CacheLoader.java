/*
 * Handles the result of HomeworkFragment's HTTP request. On error it rebuilds the grid from the
 * list cached as JSON under "data" in the "nointernet" preferences. On success it does nothing,
 * and the Firebase listener fills the grid.
 */
package com.EVVOTRO.premium;

import android.view.View;

import com.google.gson.Gson;

import java.util.HashMap;

class CacheLoader implements ResultCallback {

    final HomeworkFragment fragment;

    CacheLoader(final HomeworkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(String tag, String message) {
        // With no cached JSON, the grid and the progress bar are left as they are.
        if (!fragment.noInternetPrefs.getString("data", "").equals("")) {
            // Replaces the fragment's shared list, which the adapter and the click listener index
            // by position.
            fragment.items =
                    new Gson()
                            .fromJson(
                                    fragment.noInternetPrefs.getString("data", ""),
                                    new CacheListType(this).getType());

            fragment.gridView.setAdapter(new HomeworkAdapter(fragment, fragment.items));
            fragment.progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSuccess(String tag, String response, HashMap<String, Object> responseHeaders) {}
}
