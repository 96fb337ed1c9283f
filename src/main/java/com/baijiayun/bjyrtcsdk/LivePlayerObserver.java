package com.baijiayun.bjyrtcsdk;

import com.baijiayun.bjyrtcsdk.Common.Errors;

/**
 * Told when the player is ready, fails, or asks its owner to publish again; each event is optional.
 */
public interface LivePlayerObserver {
    default void ready() {
    }

    default void error(Errors error) {
    }

    default void republish(String sessionType) {
    }
}
