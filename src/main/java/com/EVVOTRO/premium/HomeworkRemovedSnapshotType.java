/*
 * Keeps the HashMap<String, Object> type arguments, so a removed homework child's snapshot can be
 * read as a string-keyed map.
 */
package com.EVVOTRO.premium;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class HomeworkRemovedSnapshotType extends GenericTypeIndicator<HashMap<String, Object>> {

    final HomeworkChildListener listener;

    HomeworkRemovedSnapshotType(final HomeworkChildListener listener) {
        this.listener = listener;
    }
}
