/*
 * Keeps the HashMap<String, Object> type arguments at runtime, so a removed child's snapshot can
 * be read back as a string-keyed map.
 */
package com.EVVOTRO.premium;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class AdsRemovedSnapshotType extends GenericTypeIndicator<HashMap<String, Object>> {

    final AdsChildListener listener;

    AdsRemovedSnapshotType(final AdsChildListener listener) {
        this.listener = listener;
    }
}
