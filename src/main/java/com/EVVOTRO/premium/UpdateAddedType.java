/*
 * Firebase type indicator that lets onChildAdded read an update child as HashMap<String, Object>
 * despite erasure.
 */
package com.EVVOTRO.premium;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class UpdateAddedType extends GenericTypeIndicator<HashMap<String, Object>> {
    final UpdateChildListener parent;


    UpdateAddedType(UpdateChildListener parent) {
        this.parent = parent;
    }
}
