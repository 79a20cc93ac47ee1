// Stand-in for the IM client SDK, which can't be had here.
package io.rong.imlib.model;

import io.rong.imlib.IRongCoreEnum.SubscribeType;

/** A subscription to a user's events: since when (ms) and for how long (seconds). */
public class SubscribeInfoEvent {
    public final String userId;
    public final SubscribeType subscribeType;
    public final long subscribeTime;
    public final int expiry;

    public SubscribeInfoEvent(String userId, SubscribeType subscribeType, long subscribeTime, int expiry) {
        this.userId = userId;
        this.subscribeType = subscribeType;
        this.subscribeTime = subscribeTime;
        this.expiry = expiry;
    }
}
