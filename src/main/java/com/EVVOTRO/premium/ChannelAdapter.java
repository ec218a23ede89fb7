/*
 * Shows a list of entries as rounded cards in a RecyclerView, and each card opens its channel when
 * tapped. The item count comes from items, while each card's label is read from
 * activity.serverItems under key "sh" at the same position. serverItems must therefore have an
 * entry at every position below items.size().
 */
package com.EVVOTRO.premium;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

public class ChannelAdapter extends RecyclerView.Adapter {
    final PlayerActivity activity;
    ArrayList<HashMap<String, Object>> items;

    public ChannelAdapter(PlayerActivity playerActivity, ArrayList arrayList) {
        this.activity = playerActivity;
        this.items = arrayList;
    }

    public void bindHolder(ChannelViewHolder viewHolder, int i) {
        View view = viewHolder.itemView;
        LinearLayout linearLayout = view.findViewById(R.id.card);
        TextView textView = view.findViewById(R.id.playButton);
        // Replaces the MATCH_PARENT width set in createHolder, so bound cards wrap their content
        // in both directions.
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Each bind gets a new drawable with an 80 px corner radius and a fixed fill color.
        linearLayout.setBackground(new RoundedBackground2(this).withCornerAndColor(80, -9079435));
        textView.setText(this.activity.serverItems.get(i).get("sh").toString());
        // The listener keeps i as it was when the card was bound.
        linearLayout.setOnClickListener(new ChannelClickListener(this, i));
    }

    public ChannelViewHolder createHolder(ViewGroup viewGroup, int i) {
        // The view is inflated with a null parent, so its layout params are set by hand on the
        // next line.
        View view = activity.getLayoutInflater().inflate(R.layout.button_layout, null);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ChannelViewHolder(this, view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindHolder((ChannelViewHolder) viewHolder, i);
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createHolder(viewGroup, i);
    }
}
