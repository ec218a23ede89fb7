/*
 * Type token that lets ChannelChildListener.onChildAdded read a Firebase child as a
 * String-to-Object HashMap, with the listener kept in owner.
 */
package com.EVVOTRO.premium;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

/** Generic type indicator for Channel Added Type. */
class ChannelAddedType extends GenericTypeIndicator<HashMap<String, Object>> {
    final ChannelChildListener owner;

    /** Constructs a ChannelAddedType bound to the given owner. */
    ChannelAddedType(ChannelChildListener channelChildListener) {
        this.owner = channelChildListener;
    }
}
