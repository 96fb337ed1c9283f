/*
 * Callbacks for a stream's video freezes, changes in audio or video presence, and switch counts.
 */
package com.baijiayun.bjyrtcsdk.Stream;

public interface StreamQualityEvents {
    void onVideoFreeze(String userId, String reason);

    void onMediaChanged(boolean audio, boolean video);

    void onSetSwitchCount(int switchCount, String streamId);
}
