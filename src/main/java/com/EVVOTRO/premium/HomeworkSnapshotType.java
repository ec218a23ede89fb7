/*
 * Keeps the HashMap<String, Object> type arguments, so Firebase can turn an added homework child
 * into a string-keyed map.
 */
package com.EVVOTRO.premium;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class HomeworkSnapshotType extends GenericTypeIndicator<HashMap<String, Object>> {

    final HomeworkChildListener listener;

    HomeworkSnapshotType(final HomeworkChildListener listener) {
        this.listener = listener;
    }
}
