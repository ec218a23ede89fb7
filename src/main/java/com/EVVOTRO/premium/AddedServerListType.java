/*
 * Gives Gson the generic list-of-maps type it needs to parse a server list from an added child.
 */
package com.EVVOTRO.premium;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class AddedServerListType extends TypeToken<ArrayList<HashMap<String, Object>>> {
	final ServerChildListener listener;
	
	AddedServerListType (ServerChildListener _listener){listener=_listener;}
}
