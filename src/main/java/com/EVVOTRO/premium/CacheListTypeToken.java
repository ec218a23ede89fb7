/*
 * Gson type token for an ArrayList of String-to-Object HashMaps. It lets ChannelCacheListener
 * rebuild the channel list from JSON cached in preferences.
 */
package com.EVVOTRO.premium;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

/** Generic type indicator for Cache List Type Token. */
class CacheListTypeToken extends TypeToken<ArrayList<HashMap<String, Object>>> {
    final ChannelCacheListener owner;

    /** Constructs a CacheListTypeToken bound to the given owner. */
    CacheListTypeToken(ChannelCacheListener channelCacheListener) {
        this.owner = channelCacheListener;
    }
}
