/*
 * Subclassing GenericTypeIndicator keeps HashMap<String, Object> visible at runtime, so ads
 * child-changed snapshots can be read as maps.
 */
package com.EVVOTRO.premium;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

/**
 * Generic type indicator for ads child change events from Firebase.
 */
class AdsChangedType extends GenericTypeIndicator<HashMap<String, Object>> {
  final AdsChildListener2 owner;

  AdsChangedType(AdsChildListener2 ctx) {
    this.owner = ctx;
  }
}
