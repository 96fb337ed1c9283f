/*
 * Integer codes for network connection states: negative values mean connecting or no connection, 1
 * is Wi-Fi, 2 to 4 are mobile generations, and 5 is unknown mobile.
 */
package com.nj.baijiayun.player.bean;

public interface PConst {

    /**
     * 网络链接中
     */
    int NETWORK_STATE_CONNECTING = -2;
    /**
     * 无网络连接
     */
    int NETWORK_STATE_NONE = -1;
    /**
     * 未知移动网络状态
     */
    int NETWORK_STATE_MOBILE_UNKNOWN = 5;

    /**
     * 4G网络
     */
    int NETWORK_STATE_4G = 4;
    /**
     * 3G网络
     */
    int NETWORK_STATE_3G = 3;
    /**
     * 2G网络
     */
    int NETWORK_STATE_2G = 2;
    /**
     * wifi网络
     */
    int NETWORK_STATE_WIFI = 1;
}
