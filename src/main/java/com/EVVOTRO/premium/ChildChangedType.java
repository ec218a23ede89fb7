/*
 * Type token that lets Firebase decode a changed child's value into a HashMap<String, Object>.
 */
package com.EVVOTRO.premium;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ChildChangedType extends GenericTypeIndicator<HashMap<String, Object>> {
	final CheelesmChildListener listener;
	ChildChangedType(CheelesmChildListener listener) { this.listener = listener; }
}
