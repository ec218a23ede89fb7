/*
 * Gson type token that lets ChannelChildListener.onChildChanged parse the "grop" JSON text into an
 * ArrayList of String-to-Object HashMaps.
 */
package com.EVVOTRO.premium;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

/** Generic type indicator for Channel List Changed Token. */
class ChannelListChangedToken extends TypeToken<ArrayList<HashMap<String, Object>>> {
    final ChannelChildListener owner;

    /** Constructs a ChannelListChangedToken bound to the given owner. */
    ChannelListChangedToken(ChannelChildListener channelChildListener) {
        this.owner = channelChildListener;
    }
}
