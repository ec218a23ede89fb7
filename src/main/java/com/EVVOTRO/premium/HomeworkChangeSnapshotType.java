/*
 * Keeps the HashMap<String, Object> type arguments, so Firebase can turn a changed homework child
 * into a string-keyed map.
 */
package com.EVVOTRO.premium;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class HomeworkChangeSnapshotType extends GenericTypeIndicator<HashMap<String, Object>> {

    final HomeworkChildListener listener;

    HomeworkChangeSnapshotType(final HomeworkChildListener listener) {
        this.listener = listener;
    }
}
