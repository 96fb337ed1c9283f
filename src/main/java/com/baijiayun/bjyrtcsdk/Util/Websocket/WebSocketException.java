/*
 * Carries an error's text to listeners; WebSocket builds it from a failure message.
 */
package com.baijiayun.bjyrtcsdk.Util.Websocket;

public class WebSocketException extends Exception {
    public WebSocketException(String message) {
        super(message);
    }
}
