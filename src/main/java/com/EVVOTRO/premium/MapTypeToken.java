/*
 * Gson TypeToken that captures HashMap<String, Object>, so JSON can be parsed into that exact map
 * type despite generic erasure.
 */
package com.EVVOTRO.premium;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class MapTypeToken extends TypeToken<HashMap<String, Object>> {
    final MainActivity activity;


    MapTypeToken(MainActivity activity) {
        this.activity = activity;
    }
}
