/*
 * Gives Gson the ArrayList-of-maps type for parsing an added home child's "view" JSON into the
 * same shape as homeItems.
 */
package com.EVVOTRO.premium;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Gson type token for parsing the home items list from the "view" JSON.
 */
class HomeListToken extends TypeToken<ArrayList<HashMap<String, Object>>> {
  final HomeChildListener owner;

  HomeListToken(HomeChildListener ctx) {
    this.owner = ctx;
  }
}
