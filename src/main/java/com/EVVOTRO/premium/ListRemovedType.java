/*
 * Subclassing GenericTypeIndicator preserves the map type at runtime, so removed list children
 * deserialize into HashMap<String, Object>.
 */
package com.EVVOTRO.premium;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

/**
 * Generic type indicator for list child removals.
 */
class ListRemovedType extends GenericTypeIndicator<HashMap<String, Object>> {
  final ListChildListener owner;

  ListRemovedType(ListChildListener ctx) {
    this.owner = ctx;
  }
}
