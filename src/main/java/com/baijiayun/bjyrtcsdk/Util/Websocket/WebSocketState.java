/*
 * Named states of a websocket connection, in order from creation to closed.
 */
package com.baijiayun.bjyrtcsdk.Util.Websocket;

public enum WebSocketState {
    CREATED,
    CONNECTING,
    OPEN,
    CLOSING,
    CLOSED
}
