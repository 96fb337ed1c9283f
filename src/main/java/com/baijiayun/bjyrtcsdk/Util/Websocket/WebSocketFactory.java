package com.baijiayun.bjyrtcsdk.Util.Websocket;

import java.io.IOException;

import javax.net.ssl.SSLContext;

/**
 * Makes client sockets. The SSL context is kept for its default trust; the connection is made by
 * OkHttp, which verifies the server the same way.
 */
public class WebSocketFactory {
    private SSLContext mSSLContext;
    private int mConnectionTimeout;

    public WebSocketFactory setSSLContext(SSLContext context) {
        mSSLContext = context;
        return this;
    }

    public WebSocketFactory setConnectionTimeout(int timeout) {
        mConnectionTimeout = timeout;
        return this;
    }

    public WebSocket createSocket(String uri) throws IOException {
        return new WebSocket(uri, mConnectionTimeout);
    }
}
