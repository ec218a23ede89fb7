/*
 * Keeps the HashMap<String, Object> type arguments, so Firebase can turn an added ads child into a
 * string-keyed map.
 */
package com.EVVOTRO.premium;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class AdsSnapshotType extends GenericTypeIndicator<HashMap<String, Object>> {

    final AdsChildListener listener;

    AdsSnapshotType(final AdsChildListener listener) {
        this.listener = listener;
    }
}
