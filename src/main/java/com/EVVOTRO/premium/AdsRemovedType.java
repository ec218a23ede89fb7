/*
 * Type token used by AdsChildListener3.onChildRemoved to read a removed Firebase child as a
 * String-to-Object HashMap.
 */
package com.EVVOTRO.premium;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

/** Generic type indicator for Ads Removed Type. */
class AdsRemovedType extends GenericTypeIndicator<HashMap<String, Object>> {
    final AdsChildListener3 owner;

    /** Constructs a AdsRemovedType bound to the given owner. */
    AdsRemovedType(AdsChildListener3 adsChildListener3) {
        this.owner = adsChildListener3;
    }
}
