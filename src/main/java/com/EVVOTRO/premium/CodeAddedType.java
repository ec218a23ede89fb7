/*
 * Subclassing GenericTypeIndicator preserves the map type at runtime, so added code snapshots
 * deserialize into HashMap<String, Object>.
 */
package com.EVVOTRO.premium;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

/**
 * Generic type indicator for code entries added in Firebase.
 */
class CodeAddedType extends GenericTypeIndicator<HashMap<String, Object>> {
  final CodeChildListener owner;

  CodeAddedType(CodeChildListener ctx) {
    this.owner = ctx;
  }
}
