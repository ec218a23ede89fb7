/*
 * Subclassing GenericTypeIndicator preserves the map type at runtime, so changed list children
 * deserialize into HashMap<String, Object>.
 */
package com.EVVOTRO.premium;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

/**
 * Generic type indicator for list child updates.
 */
class ListChangedType extends GenericTypeIndicator<HashMap<String, Object>> {
  final ListChildListener owner;

  ListChangedType(ListChildListener ctx) {
    this.owner = ctx;
  }
}
