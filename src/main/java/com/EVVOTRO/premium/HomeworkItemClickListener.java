/*
 * Opens CheelesmActivity for the tapped cell and passes that item's "group_title" as an extra.
 * Before starting the activity, it writes the "yes" preference back with its current value, or an
 * empty string if unset.
 */
package com.EVVOTRO.premium;

import android.view.View;
import android.widget.AdapterView;

class HomeworkItemClickListener implements AdapterView.OnItemClickListener {

    final HomeworkFragment fragment;

    HomeworkItemClickListener(final HomeworkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        fragment.intent.setClass(fragment.getContext().getApplicationContext(), CheelesmActivity.class);
        // Reads from fragment.items, the same list the adapter draws, so the position matches the
        // tapped cell.
        fragment.intent.putExtra("group_title", fragment.items.get(position).get("group_title").toString());
        fragment.yesPrefs.edit().putString("yes", fragment.yesPrefs.getString("yes", "")).commit();
        fragment.startActivity(fragment.intent);
    }
}
