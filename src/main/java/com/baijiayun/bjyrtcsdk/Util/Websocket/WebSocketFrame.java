package com.baijiayun.bjyrtcsdk.Util.Websocket;

/**
 * A frame as the listener sees it; the client hands none out.
 */
public class WebSocketFrame {
}
