/*
 * Firebase Realtime Database child listener bound to a CheelesmActivity. For added, changed and
 * removed children it reads the child's key and decodes the child's value into a string-keyed
 * HashMap through its own GenericTypeIndicator subclass. Moved children get no handling.
 */
package com.EVVOTRO.premium;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class CheelesmChildListener implements com.google.firebase.database.ChildEventListener {
	final CheelesmActivity activity;
	CheelesmChildListener(CheelesmActivity activity) { this.activity = activity; }
	public void onCancelled(DatabaseError databaseError) {
		databaseError.getCode();
		databaseError.getMessage();
	}
	public void onChildAdded(DataSnapshot snapshot, String previousChildName) {
		// GenericTypeIndicator keeps its generic argument only through a subclass, so getValue can
		// build a HashMap<String, Object> instead of a raw type.
		GenericTypeIndicator<HashMap<String, Object>> _ind = new ChildAddedType(this);
			String keyName = snapshot.getKey();
			HashMap<String, Object> map = snapshot.getValue(_ind);
		
	}
	public void onChildChanged(DataSnapshot snapshot, String previousChildName) {
		GenericTypeIndicator<HashMap<String, Object>> _ind = new ChildChangedType(this);
			String keyName = snapshot.getKey();
			HashMap<String, Object> map = snapshot.getValue(_ind);
		
	}
	public void onChildMoved(DataSnapshot snapshot, String previousChildName) {
	}
	public void onChildRemoved(DataSnapshot snapshot) {
		GenericTypeIndicator<HashMap<String, Object>> _ind = new ChildRemovedType(this);
			String keyName = snapshot.getKey();
			HashMap<String, Object> map = snapshot.getValue(_ind);
		
	}
}
