/*
 * Subclassing GenericTypeIndicator keeps HashMap<String, Object> visible at runtime, so added home
 * snapshots deserialize into maps.
 */
package com.EVVOTRO.premium;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

/**
 * Generic type indicator for home screen data added events from Firebase.
 */
class HomeAddedType extends GenericTypeIndicator<HashMap<String, Object>> {
  final HomeChildListener owner;

  HomeAddedType(HomeChildListener ctx) {
    this.owner = ctx;
  }
}
