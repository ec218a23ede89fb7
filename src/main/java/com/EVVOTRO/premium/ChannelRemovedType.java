/*
 * Type token that lets ChannelChildListener.onChildRemoved read a removed Firebase child as a
 * String-to-Object HashMap, keeping the listener in owner.
 */
package com.EVVOTRO.premium;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

/** Generic type indicator for Channel Removed Type. */
class ChannelRemovedType extends GenericTypeIndicator<HashMap<String, Object>> {
    final ChannelChildListener owner;

    /** Constructs a ChannelRemovedType bound to the given owner. */
    ChannelRemovedType(ChannelChildListener channelChildListener) {
        this.owner = channelChildListener;
    }
}
