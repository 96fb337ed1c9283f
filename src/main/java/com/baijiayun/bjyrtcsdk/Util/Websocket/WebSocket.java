/*
 * connectAsynchronously starts the connection; OkHttp then calls back on its own threads, and
 * those callbacks update mState and pass each event to every listener. disconnect marks the socket
 * CLOSING before closing it, which is how onClosed tells a local close from a server close. Each
 * listener call is wrapped, so one listener that throws doesn't stop the others or the state
 * change.
 */
package com.baijiayun.bjyrtcsdk.Util.Websocket;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * A client websocket (ws:// or wss://) over OkHttp's, reporting to its listeners in the listener's
 * terms: connected, connect error, text message, state changes, disconnected.
 */
public class WebSocket {
    private final String mUri;
    private final int mTimeout;
    /**
     * Copy-on-write, so callbacks on OkHttp's threads can iterate while listeners are added or
     * cleared elsewhere; each loop sees a snapshot.
     */
    private final List<WebSocketListener> mListeners = new CopyOnWriteArrayList<>();
    /**
     * Volatile because the caller's thread and OkHttp's callback threads both write it and read
     * it.
     */
    private volatile WebSocketState mState = WebSocketState.CREATED;
    /**
     * Stays null until connectAsynchronously runs, so disconnect and sendText do nothing before
     * then.
     */
    private okhttp3.WebSocket mSocket;

    WebSocket(String uri, int timeout) {
        mUri = uri;
        mTimeout = timeout;
    }

    public WebSocket addListener(WebSocketListener listener) {
        mListeners.add(listener);
        return this;
    }

    public void clearListeners() {
        mListeners.clear();
    }

    public boolean isOpen() {
        return mState == WebSocketState.OPEN;
    }

    public void connectAsynchronously() {
        setState(WebSocketState.CONNECTING);
        // A new client is built for each call; mTimeout is in milliseconds and, through the
        // builder, bounds only the connect phase.
        OkHttpClient client = new OkHttpClient.Builder().connectTimeout(mTimeout, TimeUnit.MILLISECONDS).build();
        mSocket = client.newWebSocket(new Request.Builder().url(mUri).build(), new okhttp3.WebSocketListener() {
            @Override
            public void onOpen(okhttp3.WebSocket webSocket, Response response) {
                setState(WebSocketState.OPEN);
                for (WebSocketListener l : mListeners) {
                    try {
                        l.onConnected(WebSocket.this, response.headers().toMultimap());
                    } catch (Exception e) {
                        callbackError(l, e);
                    }
                }
            }

            @Override
            public void onMessage(okhttp3.WebSocket webSocket, String text) {
                for (WebSocketListener l : mListeners) {
                    try {
                        l.onTextMessage(WebSocket.this, text);
                    } catch (Exception e) {
                        callbackError(l, e);
                    }
                }
            }

            @Override
            public void onClosing(okhttp3.WebSocket webSocket, int code, String reason) {
                // Echoes the server's close. Code 1005 means no status was given and can't be sent
                // in a close frame, so the reply uses 1000 instead.
                webSocket.close(code == 1005 ? 1000 : code, null);
            }

            @Override
            public void onClosed(okhttp3.WebSocket webSocket, int code, String reason) {
                // State is CLOSING only after disconnect, so a close the client asked for reports
                // closedByServer false and any other close reports true.
                disconnected(mState != WebSocketState.CLOSING);
            }

            @Override
            public void onFailure(okhttp3.WebSocket webSocket, Throwable t, Response response) {
                // A failure after the handshake counts as a drop: listeners get onError, then
                // onDisconnected. A failure while CONNECTING gets only onConnectError and a move
                // to CLOSED.
                boolean wasOpen = mState == WebSocketState.OPEN || mState == WebSocketState.CLOSING;
                // String.valueOf turns a null message into the text "null".
                WebSocketException cause = new WebSocketException(String.valueOf(t.getMessage()));
                for (WebSocketListener l : mListeners) {
                    try {
                        if (wasOpen) {
                            l.onError(WebSocket.this, cause);
                        } else {
                            l.onConnectError(WebSocket.this, cause);
                        }
                    } catch (Exception e) {
                        callbackError(l, e);
                    }
                }
                if (wasOpen) {
                    disconnected(true);
                } else {
                    setState(WebSocketState.CLOSED);
                }
            }
        });
    }

    public WebSocket disconnect() {
        if (mSocket != null) {
            setState(WebSocketState.CLOSING);
            mSocket.close(1000, null);
        }
        return this;
    }

    public WebSocket sendText(String message) {
        if (mSocket != null) {
            mSocket.send(message);
        }
        return this;
    }

    private void disconnected(boolean closedByServer) {
        setState(WebSocketState.CLOSED);
        for (WebSocketListener l : mListeners) {
            try {
                l.onDisconnected(this, null, null, closedByServer);
            } catch (Exception e) {
                callbackError(l, e);
            }
        }
    }

    private void setState(WebSocketState state) {
        mState = state;
        for (WebSocketListener l : mListeners) {
            try {
                l.onStateChanged(this, state);
            } catch (Exception e) {
                callbackError(l, e);
            }
        }
    }

    /**
     * The listener's exception goes to its own handleCallbackError; anything that throws is
     * dropped, so the caller's loop goes on.
     */
    private void callbackError(WebSocketListener listener, Throwable cause) {
        try {
            listener.handleCallbackError(this, cause);
        } catch (Exception ignored) {
        }
    }
}
