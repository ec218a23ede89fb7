/*
 * Subclassing GenericTypeIndicator keeps HashMap<String, Object> visible at runtime, so removed
 * home snapshots deserialize into maps.
 */
package com.EVVOTRO.premium;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

/**
 * Generic type indicator for home screen data removal events.
 */
class HomeRemovedType extends GenericTypeIndicator<HashMap<String, Object>> {
  final HomeChildListener owner;

  HomeRemovedType(HomeChildListener ctx) {
    this.owner = ctx;
  }
}
