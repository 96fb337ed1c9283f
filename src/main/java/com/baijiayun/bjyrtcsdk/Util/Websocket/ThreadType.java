/*
 * Names a thread in WebSocketListener's thread callbacks; this OkHttp-backed WebSocket makes none
 * of those calls.
 */
package com.baijiayun.bjyrtcsdk.Util.Websocket;

public enum ThreadType {
    CONNECT_THREAD,
    READING_THREAD,
    WRITING_THREAD,
    FINISH_THREAD
}
