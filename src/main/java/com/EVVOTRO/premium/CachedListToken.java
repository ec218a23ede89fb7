/*
 * Gives Gson the ArrayList-of-maps type, so the cached "data" JSON parses into the same shape as
 * homeItems.
 */
package com.EVVOTRO.premium;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Gson type token for parsing cached home items list.
 */
class CachedListToken extends TypeToken<ArrayList<HashMap<String, Object>>> {
  final CachedDataListener owner;

  CachedListToken(CachedDataListener ctx) {
    this.owner = ctx;
  }
}
