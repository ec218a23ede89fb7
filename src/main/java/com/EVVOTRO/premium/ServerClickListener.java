/*
 * Opens ExoActivity for a tapped server, passing the screen's name extra as Name and the entry's
 * link as Url.
 */
package com.EVVOTRO.premium;

import android.view.View;

class ServerClickListener implements View.OnClickListener {
	final ServerAdapter adapter;
	private final int position;
	
	ServerClickListener (ServerAdapter _adapter, int _position){adapter=_adapter;position=_position;}
	
	@Override
	public void onClick(View _view) {
 		adapter.activity.intent.setClass(adapter.activity.getApplicationContext(), ExoActivity.class);
		adapter.activity.intent.putExtra("Name",adapter.activity.getIntent().getStringExtra("name"));
		adapter.activity.intent.putExtra("Url",adapter.activity.servers.get(position).get("link").toString());
		
		// Writes the yes preference back with its current value, or with an empty string if it is
		// absent, before the activity starts.
		adapter.activity.prefs.edit().putString("yes", adapter.activity.prefs.getString("yes","")).commit();
		adapter.activity.startActivity(adapter.activity.intent);
	}
}
