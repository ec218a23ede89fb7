package com.EVVOTRO.premium;

import android.view.View;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.gson.Gson;

import java.util.HashMap;

/**
 * Watches a Firebase list. A child whose "start" equals the activity's "name" extra supplies the
 * server list shown.
 */
class ServerChildListener implements ChildEventListener {
	final ServercomActivity activity;
	
	ServerChildListener (ServercomActivity _activity){activity=_activity;}
	
	@Override
	public void onChildAdded(DataSnapshot _param1, String _param2)  {
		AddedSnapshotType _ind = new AddedSnapshotType(this);
		String _childKey = _param1.getKey();
		// Expects the keys "start" and "server"; a child without either throws on toString.
		final HashMap<String, Object> childValue = _param1.getValue(_ind);
		
		if (childValue.get("start").toString().equals(ServerChildListener.this.activity.getIntent().getStringExtra("name"))) {
			ServerChildListener.this.activity.servers.remove(childValue);
			// "server" holds a JSON array of objects, parsed into a list of maps that replaces the
			// activity's list.
			ServerChildListener.this.activity.servers = new Gson().fromJson(childValue.get("server").toString(), new AddedServerListType(this).getType());
			// A new adapter is set on each update, so the view always shows the latest parsed
			// list.
			ServerChildListener.this.activity.serverListView.setAdapter(new ServerAdapter(ServerChildListener.this.activity, ServerChildListener.this.activity.servers));
			ServerChildListener.this.activity.loadingBar.setVisibility(View.GONE);
		}
	}
	
	@Override
	public void onChildChanged(DataSnapshot _param1, String _param2)  {
		ChangedSnapshotType _ind = new ChangedSnapshotType(this);
		String _childKey = _param1.getKey();
		final HashMap<String, Object> childValue = _param1.getValue(_ind);
		
		// Handled the same way as onChildAdded, so an edit to the matching child refreshes the
		// list.
		if (childValue.get("start").toString().equals(ServerChildListener.this.activity.getIntent().getStringExtra("name"))) {
			ServerChildListener.this.activity.servers.remove(childValue);
			ServerChildListener.this.activity.servers = new Gson().fromJson(childValue.get("server").toString(), new ChangedServerListType(this).getType());
			ServerChildListener.this.activity.serverListView.setAdapter(new ServerAdapter(ServerChildListener.this.activity, ServerChildListener.this.activity.servers));
			ServerChildListener.this.activity.loadingBar.setVisibility(View.GONE);
		}
	}
	
	@Override
	public void onChildMoved(DataSnapshot _param1, String _param2)  {
		
	}
	
	@Override
	public void onChildRemoved(DataSnapshot _param1)  {
		RemovedSnapshotType _ind = new RemovedSnapshotType(this);
		String _childKey = _param1.getKey();
		HashMap<String, Object> childValue = _param1.getValue(_ind);
		
		
	}
	
	@Override
	public void onCancelled(DatabaseError _param1)  {
		final int _errorCode = _param1.getCode();
		final String _errorMessage = _param1.getMessage();
		ServerChildListener.this.activity.loadingBar.setVisibility(View.GONE);
		ToastHelper.showMessage(ServerChildListener.this.activity, _errorMessage);
	}
}
