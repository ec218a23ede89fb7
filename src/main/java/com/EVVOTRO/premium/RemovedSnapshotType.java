/*
 * Tells the database which generic map type to read a removed child snapshot into.
 */
package com.EVVOTRO.premium;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class RemovedSnapshotType extends GenericTypeIndicator<HashMap<String, Object>> {
	final ServerChildListener listener;
	
	RemovedSnapshotType (ServerChildListener _listener){listener=_listener;}
}
