/*
 * Gson TypeToken that keeps the full ArrayList<HashMap<String, Object>> type, so the cached JSON
 * array is read back as a list of maps.
 */
package com.EVVOTRO.premium;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class CacheListType extends TypeToken<ArrayList<HashMap<String, Object>>> {

    final CacheLoader loader;

    CacheListType(final CacheLoader loader) {
        this.loader = loader;
    }
}
