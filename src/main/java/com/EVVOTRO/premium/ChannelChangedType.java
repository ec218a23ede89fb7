/*
 * Type token that lets ChannelChildListener.onChildChanged read an edited Firebase child as a
 * String-to-Object HashMap, with the listener kept in owner.
 */
package com.EVVOTRO.premium;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

/** Generic type indicator for Channel Changed Type. */
class ChannelChangedType extends GenericTypeIndicator<HashMap<String, Object>> {
    final ChannelChildListener owner;

    /** Constructs a ChannelChangedType bound to the given owner. */
    ChannelChangedType(ChannelChildListener channelChildListener) {
        this.owner = channelChildListener;
    }
}
