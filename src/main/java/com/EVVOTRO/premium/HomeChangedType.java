/*
 * Subclassing GenericTypeIndicator keeps HashMap<String, Object> visible at runtime, so changed
 * home snapshots deserialize into maps.
 */
package com.EVVOTRO.premium;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

/**
 * Generic type indicator for home screen data change events.
 */
class HomeChangedType extends GenericTypeIndicator<HashMap<String, Object>> {
  final HomeChildListener owner;

  HomeChangedType(HomeChildListener ctx) {
    this.owner = ctx;
  }
}
