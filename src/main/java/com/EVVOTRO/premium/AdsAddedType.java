/*
 * Subclassing GenericTypeIndicator keeps HashMap<String, Object> visible at runtime, so ads
 * child-added snapshots can be read as maps.
 */
package com.EVVOTRO.premium;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

/**
 * Generic type indicator for ads child added events from Firebase.
 */
class AdsAddedType extends GenericTypeIndicator<HashMap<String, Object>> {
  final AdsChildListener2 owner;

  AdsAddedType(AdsChildListener2 ctx) {
    this.owner = ctx;
  }
}
