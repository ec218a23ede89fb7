/*
 * Watches database children. When a child's start value matches the name extra of
 * ServercomActivity's intent, the activity's server list is replaced with the JSON stored under
 * that child's server key. The list is then shown through a new ServerAdapter and the loading bar
 * is hidden. Added and changed children take the same path. Removals are read but change nothing.
 * Cancellation hides the loading bar and shows the error message.
 */
package com.EVVOTRO.premium;

import android.view.View;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.gson.Gson;

import java.util.HashMap;

class ServerChildListener implements ChildEventListener {
	final ServercomActivity activity;
	
	ServerChildListener (ServercomActivity _activity){activity=_activity;}
	
	@Override
	public void onChildAdded(DataSnapshot snapshot, String previousChildName)  {
		AddedSnapshotType _ind = new AddedSnapshotType(this);
		String _childKey = snapshot.getKey();
		final HashMap<String, Object> childValue = snapshot.getValue(_ind);
		
		// A child with no start key throws here, because get returns null.
		if (childValue.get("start").toString().equals(activity.getIntent().getStringExtra("name"))) {
			activity.servers.remove(childValue);
			// The server value is a JSON list of maps, and the TypeToken subclass keeps its
			// generic type for Gson.
			activity.servers = new Gson().fromJson(childValue.get("server").toString(), new AddedServerListType(this).getType());
			// The adapter is recreated because the list object itself has been replaced.
			activity.serverListView.setAdapter(new ServerAdapter(activity, activity.servers));
			activity.loadingBar.setVisibility(View.GONE);
		}
	}
	
	@Override
	public void onChildChanged(DataSnapshot snapshot, String previousChildName)  {
		ChangedSnapshotType _ind = new ChangedSnapshotType(this);
		String _childKey = snapshot.getKey();
		final HashMap<String, Object> childValue = snapshot.getValue(_ind);
		
		if (childValue.get("start").toString().equals(activity.getIntent().getStringExtra("name"))) {
			activity.servers.remove(childValue);
			activity.servers = new Gson().fromJson(childValue.get("server").toString(), new ChangedServerListType(this).getType());
			activity.serverListView.setAdapter(new ServerAdapter(activity, activity.servers));
			activity.loadingBar.setVisibility(View.GONE);
		}
	}
	
	@Override
	public void onChildMoved(DataSnapshot snapshot, String previousChildName)  {
		
	}
	
	@Override
	public void onChildRemoved(DataSnapshot snapshot)  {
		RemovedSnapshotType _ind = new RemovedSnapshotType(this);
		String _childKey = snapshot.getKey();
		HashMap<String, Object> childValue = snapshot.getValue(_ind);
		
		
	}
	
	@Override
	public void onCancelled(DatabaseError error)  {
		final int _errorCode = error.getCode();
		final String _errorMessage = error.getMessage();
		activity.loadingBar.setVisibility(View.GONE);
		// Only the message is shown; the error code is read but not used.
		ToastHelper.showMessage(activity, _errorMessage);
	}
}
