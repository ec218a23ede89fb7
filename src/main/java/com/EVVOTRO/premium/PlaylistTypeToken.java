/*
 * Subclass of Gson's TypeToken that keeps the generic type ArrayList<HashMap<String, Object>> at
 * runtime, so JSON can be parsed into that list shape.
 */
package com.EVVOTRO.premium;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class PlaylistTypeToken extends TypeToken<ArrayList<HashMap<String, Object>>> {
    final PlayerActivity activity;

    PlaylistTypeToken(PlayerActivity playerActivity) {
        this.activity = playerActivity;
    }
}
