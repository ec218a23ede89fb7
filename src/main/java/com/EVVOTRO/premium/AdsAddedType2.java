/*
 * Type token that lets AdsChildListener3.onChildAdded read a Firebase snapshot as a HashMap of
 * String to Object. It holds its listener in owner.
 */
package com.EVVOTRO.premium;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

/** Generic type indicator for Ads Added Type. */
class AdsAddedType2 extends GenericTypeIndicator<HashMap<String, Object>> {
    final AdsChildListener3 owner;

    /** Constructs a AdsAddedType2 bound to the given owner. */
    AdsAddedType2(AdsChildListener3 adsChildListener3) {
        this.owner = adsChildListener3;
    }
}
