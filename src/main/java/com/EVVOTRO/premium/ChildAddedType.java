/*
 * Type token that lets Firebase decode an added child's value into a HashMap<String, Object>.
 */
package com.EVVOTRO.premium;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ChildAddedType extends GenericTypeIndicator<HashMap<String, Object>> {
	final CheelesmChildListener listener;
	ChildAddedType(CheelesmChildListener listener) { this.listener = listener; }
}
