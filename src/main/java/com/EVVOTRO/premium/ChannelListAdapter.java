/*
 * Adapter for HomeFragment's channel grid. Each cell shows a channel name and an image loaded with
 * Glide, and tapping the image fires a ChannelClickListener2 for that position. The count comes
 * from items, while getView and the click handler read fragment.homeItems. Both must therefore
 * hold the same entries in the same order.
 */
package com.EVVOTRO.premium;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;

public class ChannelListAdapter extends BaseAdapter {
    ArrayList<HashMap<String, Object>> items;
    HomeFragment fragment;

    /** Constructs a ChannelListAdapter bound to the given owner. */
    public ChannelListAdapter(HomeFragment homeFragment, ArrayList arrayList) {
        this.fragment = homeFragment;
        this.items = arrayList;
    }

    /** Returns a map of item. */
    public HashMap<String, Object> getItemMap(int i) {
        return this.items.get(i);
    }

    /** Returns the number of elements. */
    public int getCount() {
        return this.items.size();
    }

    public Object getItem(int i) {
        return getItemMap(i);
    }

    public long getItemId(int i) {
        // The position doubles as the id, so ids change whenever the list is reordered.
        return i;
    }

    /** Returns a View representing this item. */
    public View getView(int i, View view, ViewGroup viewGroup) {
        View inflate;
        LayoutInflater layoutInflater = this.fragment.getActivity().getLayoutInflater();
        // A recycled cell is reused as is. Only a fresh cell is inflated, without a parent.
        if (view == null) {
            inflate = layoutInflater.inflate(R.layout.ch_item, null);
        } else {
            inflate = view;
        }
        LinearLayout linearLayout = inflate.findViewById(R.id.channel_list);
        ImageView imageView = inflate.findViewById(R.id.channel_img);
        TextView textView = inflate.findViewById(R.id.channel);
        // Every map needs name and img, or toString throws while the grid is drawn.
        textView.setText(fragment.homeItems.get(i).get("name").toString());
        Glide.with(fragment.getContext().getApplicationContext()).load(Uri.parse(fragment.homeItems.get(i).get("img").toString())).into(imageView);
        // A new listener is attached on every bind, because a recycled view may have shown another
        // position before.
        imageView.setOnClickListener(new ChannelClickListener2(this, i));
        return inflate;
    }
}
