package com.baijiayun.live.ui.cloudrecord;

import com.baijiayun.livecore.context.LiveRoom;

/** The cloud record of the room: teachers and assistants may end it. */
public class CloudRecordPresenter {
    private final LiveRoom liveRoom;

    public CloudRecordPresenter(LiveRoom liveRoom) {
        this.liveRoom = liveRoom;
    }

    public boolean canOperateCloudRecord() {
        return liveRoom.isTeacherOrAssistant();
    }

    public void cancelCloudRecord() {
        liveRoom.stopCloudRecord();
    }
}
