/*
 * Every callback may throw, and the WebSocket shown catches Exception from each one and routes it
 * to that listener's handleCallbackError. Of these callbacks, that WebSocket calls only
 * handleCallbackError, onConnectError, onConnected, onDisconnected, onError, onStateChanged and
 * onTextMessage(String). The frame, thread, binary and send callbacks get no calls from it, so an
 * implementation can leave them empty.
 */
package com.baijiayun.bjyrtcsdk.Util.Websocket;

import java.util.List;
import java.util.Map;

/**
 * Receives a WebSocket's events.
 */
public interface WebSocketListener {
    /**
     * Whatever this method throws is swallowed by the caller, so it gets no second chance to
     * report.
     */
    void handleCallbackError(WebSocket websocket, Throwable cause) throws Exception;

    void onBinaryFrame(WebSocket websocket, WebSocketFrame frame) throws Exception;

    void onBinaryMessage(WebSocket websocket, byte[] binary) throws Exception;

    void onCloseFrame(WebSocket websocket, WebSocketFrame frame) throws Exception;

    void onConnectError(WebSocket websocket, WebSocketException exception) throws Exception;

    void onConnected(WebSocket websocket, Map<String, List<String>> headers) throws Exception;

    void onContinuationFrame(WebSocket websocket, WebSocketFrame frame) throws Exception;

    /**
     * Both frame arguments are null when WebSocket calls this; only closedByServer carries
     * information.
     */
    void onDisconnected(WebSocket websocket, WebSocketFrame serverCloseFrame, WebSocketFrame clientCloseFrame,
                        boolean closedByServer) throws Exception;

    void onError(WebSocket websocket, WebSocketException cause) throws Exception;

    void onFrame(WebSocket websocket, WebSocketFrame frame) throws Exception;

    void onFrameError(WebSocket websocket, WebSocketException cause, WebSocketFrame frame) throws Exception;

    void onFrameSent(WebSocket websocket, WebSocketFrame frame) throws Exception;

    void onFrameUnsent(WebSocket websocket, WebSocketFrame frame) throws Exception;

    void onMessageDecompressionError(WebSocket websocket, WebSocketException cause, byte[] compressed) throws Exception;

    void onMessageError(WebSocket websocket, WebSocketException cause, List<WebSocketFrame> frames) throws Exception;

    void onPingFrame(WebSocket websocket, WebSocketFrame frame) throws Exception;

    void onPongFrame(WebSocket websocket, WebSocketFrame frame) throws Exception;

    void onSendError(WebSocket websocket, WebSocketException cause, WebSocketFrame frame) throws Exception;

    void onSendingFrame(WebSocket websocket, WebSocketFrame frame) throws Exception;

    void onSendingHandshake(WebSocket websocket, String requestLine, List<String[]> headers) throws Exception;

    /**
     * Called on every state change, before the event that caused it; for example, OPEN comes
     * before onConnected.
     */
    void onStateChanged(WebSocket websocket, WebSocketState newState) throws Exception;

    void onTextFrame(WebSocket websocket, WebSocketFrame frame) throws Exception;

    void onTextMessage(WebSocket websocket, String text) throws Exception;

    void onTextMessage(WebSocket websocket, byte[] data) throws Exception;

    void onTextMessageError(WebSocket websocket, WebSocketException cause, byte[] data) throws Exception;

    void onThreadCreated(WebSocket websocket, ThreadType threadType, Thread thread) throws Exception;

    void onThreadStarted(WebSocket websocket, ThreadType threadType, Thread thread) throws Exception;

    void onThreadStopping(WebSocket websocket, ThreadType threadType, Thread thread) throws Exception;

    void onUnexpectedError(WebSocket websocket, WebSocketException cause) throws Exception;
}
