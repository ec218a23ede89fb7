/*
 * Gives Gson the ArrayList-of-maps type for parsing a changed home child's "view" JSON into the
 * same shape as homeItems.
 */
package com.EVVOTRO.premium;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Gson type token for parsing the updated home items list from JSON.
 */
class HomeChangedListToken extends TypeToken<ArrayList<HashMap<String, Object>>> {
  final HomeChildListener owner;

  HomeChangedListToken(HomeChildListener ctx) {
    this.owner = ctx;
  }
}
