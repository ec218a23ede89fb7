/*
 * Gson type token that lets ChannelChildListener.onChildAdded parse the "grop" JSON text into an
 * ArrayList of String-to-Object HashMaps.
 */
package com.EVVOTRO.premium;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

/** Generic type indicator for Channel List Added Token. */
class ChannelListAddedToken extends TypeToken<ArrayList<HashMap<String, Object>>> {
    final ChannelChildListener owner;

    /** Constructs a ChannelListAddedToken bound to the given owner. */
    ChannelListAddedToken(ChannelChildListener channelChildListener) {
        this.owner = channelChildListener;
    }
}
