/*
 * Supplies grid cells for HomeworkFragment. Each cell shows an item's "group_title", loads its
 * "img" URL into the logo with Glide, and gets a rounded black background. The count comes from
 * the list given to the constructor, while the cells read the fragment's items. HomeworkFragment's
 * listeners pass fragment.items, so both are the same list.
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

public class HomeworkAdapter extends BaseAdapter {

	ArrayList<HashMap<String, Object>> items;

	final HomeworkFragment fragment;

	@Override
	public int getCount() {
		return items.size();
	}

	public HashMap<String, Object> getItemAt(int position) {
		return items.get(position);
	}

	/**
	 * The raw-typed list is stored, not copied, so later changes to it show up in getCount.
	 */
	public HomeworkAdapter(final HomeworkFragment fragment, ArrayList items) {
		this.fragment = fragment;
		this.items = items;
	}

	@Override
	public Object getItem(int position) {
		return getItemAt(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so an id stays the same only while the list order stays
		// the same.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater inflater = fragment.getActivity().getLayoutInflater();
		View view = convertView;

		// Reuses a recycled cell when the grid passes one in, and inflates a new one only when
		// none is given.
		if (view == null) {
			view = inflater.inflate(R.layout.rec_pextra_b, null);
		}

		final LinearLayout card = view.findViewById(R.id.linear1);
		final ImageView logo = view.findViewById(R.id.logo);
		final TextView name = view.findViewById(R.id.title);

		name.setText(fragment.items.get(position).get("group_title").toString());
		// Glide is tied to the application context, so a load keeps running after the fragment's
		// view goes away.
		Glide.with(fragment.getContext().getApplicationContext()).load(Uri.parse(fragment.items.get(position).get("img").toString())).into(logo);

		// A new drawable with a 6-pixel corner radius and opaque black fill is built on every
		// bind.
		card.setBackground(new RoundedBackground3(this).setRoundedStyle(6, 0xFF000000));

		return view;
	}
}
