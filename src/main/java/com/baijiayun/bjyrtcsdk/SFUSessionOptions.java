package com.baijiayun.bjyrtcsdk;

import java.util.ArrayList;
import java.util.List;

/**
 * The media server a session subscribes on and the servers it avoids.
 */
public class SFUSessionOptions {
    private String mMediaServer;
    private final List<String> mExcludedServers = new ArrayList<>();

    public String getMediaServer() {
        return mMediaServer;
    }

    public void setMediaServer(String server) {
        mMediaServer = server;
    }

    /** Adds a server not to use again; null adds nothing. */
    public void setExcludedServerList(String server) {
        if (server != null && !mExcludedServers.contains(server)) {
            mExcludedServers.add(server);
        }
    }

    public List<String> getExcludedServerList() {
        return mExcludedServers;
    }
}
