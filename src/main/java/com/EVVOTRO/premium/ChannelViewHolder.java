/*
 * Holds one inflated card view together with the adapter that created it; it caches no view
 * lookups.
 */
package com.EVVOTRO.premium;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ChannelViewHolder extends RecyclerView.ViewHolder {
    final ChannelAdapter adapter;

    public ChannelViewHolder(ChannelAdapter channelAdapter, View view) {
        super(view);
        this.adapter = channelAdapter;
    }
}
