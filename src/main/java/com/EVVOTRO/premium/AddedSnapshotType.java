/*
 * Tells the database which generic map type to read an added child snapshot into.
 */
package com.EVVOTRO.premium;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class AddedSnapshotType extends GenericTypeIndicator<HashMap<String, Object>> {
	final ServerChildListener listener;
	
	AddedSnapshotType (ServerChildListener _listener){listener=_listener;}
}
