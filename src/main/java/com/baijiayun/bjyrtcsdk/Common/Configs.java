/*
 * States for a connection and for an SFU session's life.
 */
package com.baijiayun.bjyrtcsdk.Common;

public class Configs {
    public enum ConnectState {
        DISCONNECTED,
        CONNECTED
    }

    public enum SFUSessionState {
        INIT,
        CONNECTED,
        DISPOSED
    }
}
