/*
 * Handles a tap on one image in ChannelListAdapter's grid. It reads the map at its fixed position
 * in HomeFragment.homeItems. It then opens ServercomActivity with the channel name, or ExoActivity
 * with the name and link, using the fragment's shared intent.
 */
package com.EVVOTRO.premium;

import android.view.View;

/** Callback that receives click events for Channel Click Listener. */
class ChannelClickListener2 implements View.OnClickListener {
    final ChannelListAdapter adapter;
    private final int position;

    /**
     * Position is captured once per cell. It must still index the same entry in homeItems when the
     * click arrives.
     */
    ChannelClickListener2(ChannelListAdapter channelListAdapter, int position) {
        this.adapter = channelListAdapter;
        this.position = position;
    }

    /** Called when this view is clicked. */
    public void onClick(View view) {
        // "server" equal to "on" takes the server screen. Any other value plays the item's link
        // directly.
        if (this.adapter.fragment.homeItems.get(this.position).get("server").toString().equals("on")) {
            // The intent is shared, so the action set here stays on it for later ExoActivity
            // launches from this fragment.
            this.adapter.fragment.intent.setAction("android.intent.action.VIEW");
            this.adapter.fragment.intent.setClass(this.adapter.fragment.getContext().getApplicationContext(), ServercomActivity.class);
            this.adapter.fragment.intent.putExtra("name", this.adapter.fragment.homeItems.get(this.position).get("name").toString());
            this.adapter.fragment.startActivity(this.adapter.fragment.intent);
            return;
        }
        this.adapter.fragment.intent.setClass(this.adapter.fragment.getContext().getApplicationContext(), ExoActivity.class);
        this.adapter.fragment.intent.putExtra("Name", this.adapter.fragment.homeItems.get(this.position).get("name").toString());
        this.adapter.fragment.intent.putExtra("Url", this.adapter.fragment.homeItems.get(this.position).get("link").toString());
        // Writes "yes" back with its own current value, so the stored value does not change.
        this.adapter.fragment.yesPrefs.edit().putString("yes", this.adapter.fragment.yesPrefs.getString("yes", "")).commit();
        this.adapter.fragment.startActivity(this.adapter.fragment.intent);
    }
}
