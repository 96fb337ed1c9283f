/*
 * The checked error for malformed deflate input; its message gives the bit index.
 */
package com.baijiayun.bjyrtcsdk.Util.Websocket;

class InflateException extends Exception {
    InflateException(String message) {
        super(message);
    }
}
