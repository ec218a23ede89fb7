/*
 * Firebase type indicator that lets onChildChanged read a child snapshot as HashMap<String,
 * Object> despite erasure.
 */
package com.EVVOTRO.premium;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class TitleChangedType extends GenericTypeIndicator<HashMap<String, Object>> {
    final TitleChildListener parent;


    TitleChangedType(TitleChildListener parent) {
        this.parent = parent;
    }
}
