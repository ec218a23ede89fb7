/*
 * Subclassing GenericTypeIndicator keeps the HashMap<String, Object> type arguments, so Firebase
 * can turn a changed ads child into a map.
 */
package com.EVVOTRO.premium;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class AdsChangeSnapshotType extends GenericTypeIndicator<HashMap<String, Object>> {

    final AdsChildListener listener;

    AdsChangeSnapshotType(final AdsChildListener listener) {
        this.listener = listener;
    }
}
