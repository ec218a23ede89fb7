/*
 * Subclassing GenericTypeIndicator preserves the map type at runtime, so changed code snapshots
 * deserialize into HashMap<String, Object>.
 */
package com.EVVOTRO.premium;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

/**
 * Generic type indicator for subscription code status change events.
 */
class CodeChangedType extends GenericTypeIndicator<HashMap<String, Object>> {
  final CodeChildListener owner;

  CodeChangedType(CodeChildListener ctx) {
    this.owner = ctx;
  }
}
