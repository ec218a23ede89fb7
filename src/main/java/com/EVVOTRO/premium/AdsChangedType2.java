/*
 * Type token that lets AdsChildListener3.onChildChanged read a changed Firebase child as a HashMap
 * of String to Object. It keeps its listener in owner.
 */
package com.EVVOTRO.premium;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

/** Generic type indicator for Ads Changed Type. */
class AdsChangedType2 extends GenericTypeIndicator<HashMap<String, Object>> {
    final AdsChildListener3 owner;

    /** Constructs a AdsChangedType2 bound to the given owner. */
    AdsChangedType2(AdsChildListener3 adsChildListener3) {
        this.owner = adsChildListener3;
    }
}
