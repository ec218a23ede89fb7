/*
 * Firebase type token for a HashMap of String to Object. It holds the AdsChildListener2 it was
 * made for in owner.
 */
package com.EVVOTRO.premium;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

/** Generic type indicator for Channel Map Indicator. */
class ChannelMapIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
    final AdsChildListener2 owner;

    /** Constructs a ChannelMapIndicator bound to the given owner. */
    ChannelMapIndicator(AdsChildListener2 owner) {
        this.owner = owner;
    }
}
