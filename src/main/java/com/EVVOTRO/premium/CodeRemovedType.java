/*
 * Subclassing GenericTypeIndicator preserves the map type at runtime, so removed code snapshots
 * deserialize into HashMap<String, Object>.
 */
package com.EVVOTRO.premium;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

/**
 * Generic type indicator for subscription code removal events.
 */
class CodeRemovedType extends GenericTypeIndicator<HashMap<String, Object>> {
  final CodeChildListener owner;

  CodeRemovedType(CodeChildListener ctx) {
    this.owner = ctx;
  }
}
