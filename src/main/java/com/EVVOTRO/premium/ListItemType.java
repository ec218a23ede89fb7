/*
 * Subclassing GenericTypeIndicator preserves the map type at runtime, so added list children
 * deserialize into HashMap<String, Object>.
 */
package com.EVVOTRO.premium;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

/**
 * Generic type indicator for list child snapshots added in Firebase.
 */
class ListItemType extends GenericTypeIndicator<HashMap<String, Object>> {
  final ListChildListener owner;

  ListItemType(ListChildListener ctx) {
    this.owner = ctx;
  }
}
