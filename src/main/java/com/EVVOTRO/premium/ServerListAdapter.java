/*
 * BaseAdapter for rows of a CheelesmActivity. getCount, getItem and getMap use the items list
 * passed to the constructor. getView reads each row's "name" and "logo" from the activity's
 * listData, so both lists must keep the same length and order.
 */
package com.EVVOTRO.premium;

import android.graphics.Color;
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

public class ServerListAdapter extends BaseAdapter {
	
	final CheelesmActivity activity;
	
	public ServerListAdapter(CheelesmActivity activity, ArrayList<HashMap<String, Object>> items) {
		super();
		this.activity = activity;
		this.items = items;
	}
	
	ArrayList<HashMap<String, Object>> items;
	
	public HashMap<String, Object> getMap(int position) {
		return items.get(position);
	}
	
	@Override
	public int getCount() {
		return items.size();
	}
	
	@Override
	public Object getItem(int position) {
		return getMap(position);
	}
	
	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids do not stay stable when the list changes.
		return position;
	}
	
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
        final LayoutInflater _inflater = activity.getLayoutInflater();
        View _v = convertView;
        // A new row is inflated only when no recycled view is passed in. Inflating with a null
        // parent drops the root layout params of the layout.
        if (_v == null) {
            _v = _inflater.inflate(R.layout.move_to_ads, null);
        }
        final LinearLayout lnr2 = _v.findViewById(R.id.lnr2);
        final ImageView iv_banner = _v.findViewById(R.id.logoImage);
        final TextView name = _v.findViewById(R.id.volumeText);
        // A row with no "name" or "logo" entry throws NullPointerException at toString.
        name.setText(activity.listData.get(position).get("name").toString());
        // Glide is given the application context, so the image request is not tied to this
        // activity's lifecycle.
        Glide.with(activity.getApplicationContext()).load(Uri.parse(activity.listData.get(position).get("logo").toString())).into(iv_banner);
        // A new drawable is created on every bind, with 6 px corners and a black fill.
        lnr2.setBackground(new RoundedBackground(this).withCornerAndColor(6, Color.BLACK));
        
        return _v;
	}
}
