/*
 * Subclassing GenericTypeIndicator preserves the map type at runtime, so each db2Ref row
 * deserializes into HashMap<String, Object>.
 */
package com.EVVOTRO.premium;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

/**
 * Generic type indicator for the match list value snapshots.
 */
class ListValueType extends GenericTypeIndicator<HashMap<String, Object>> {
  final ListValueListener owner;

  ListValueType(ListValueListener ctx) {
    this.owner = ctx;
  }
}
