/*
 * A plain holder, filled once in the constructor, that LivePlayer turns into a PeerStatsReporter;
 * its public final fields hold the references as passed.
 */
package com.baijiayun.bjyrtcsdk.Common;

import java.util.List;

/**
 * Where and as whom the quality logs are sent.
 */
public class PeerStatsReportParams {
    /**
     * Stored as given, so later changes to the caller's list show here.
     */
    public final List<String> mLogServerList;
    public final String mToken;
    public final String mRoomId;
    public final String mLocalUserId;
    public final String mUserName;
    public final String mEngineVersion;

    public PeerStatsReportParams(List<String> logServers, String token, String roomId, String localUserId,
                                 String userName, String engineVersion) {
        mLogServerList = logServers;
        mToken = token;
        mRoomId = roomId;
        mLocalUserId = localUserId;
        mUserName = userName;
        mEngineVersion = engineVersion;
    }
}
