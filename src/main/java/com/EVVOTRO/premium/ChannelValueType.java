/*
 * Subclassing GenericTypeIndicator keeps HashMap<String, Object> visible at runtime, so each row
 * of a value read deserializes into a map.
 */
package com.EVVOTRO.premium;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

/**
 * Generic type indicator for list value events from Firebase.
 */
class ChannelValueType extends GenericTypeIndicator<HashMap<String, Object>> {
  final ChannelValueListener owner;

  ChannelValueType(ChannelValueListener ctx) {
    this.owner = ctx;
  }
}
