/*
 * Binds server entries to rows of the servers_view layout. Each row shows the entry's sh value,
 * and a tap on the row's inner layout opens that entry.
 */
package com.EVVOTRO.premium;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

public class ServerAdapter extends BaseAdapter {
	
	ArrayList<HashMap<String, Object>> items;
	final ServercomActivity activity;
 	
	public ServerAdapter(ServercomActivity act, ArrayList arr) {
		activity = act;
		items = arr;
 	}
	
	public HashMap<String, Object> getItemMap(int position) {
		return items.get(position);
	}
	
	@Override
	public int getCount() {
		return items.size();
	}
	
	@Override
	public Object getItem(int position) {
		return getItemMap(position);
	}
	
	@Override
	public long getItemId(int position) {
		return position;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater inflater = activity.getLayoutInflater();
		View view = convertView;
		// Reuses the recycled view when one is given; otherwise inflates a new one.
		if (view == null) {
			view = inflater.inflate(R.layout.servers_view, null);
		}
  		
		final LinearLayout linear1 = view.findViewById(R.id.linear1);
		final LinearLayout linear2 = view.findViewById(R.id.linear2);
  		final TextView text = view.findViewById(R.id.text);
		
 		// The label is read from activity.servers rather than from items; ServerChildListener
 		// builds the adapter from that same list. A missing sh key throws here.
 		text.setText(activity.servers.get(position).get("sh").toString());
		
 		
		// A new listener is set on each bind, so a recycled row opens the entry at its current
		// position.
		linear2.setOnClickListener(new ServerClickListener (this, position));
		
		
		return view;
	}

}
