/*
 * Single-method listener interface; implementers are notified through doingFinsh.
 */
package com.baijiayun.qinxin.module_down.call;

public interface DoingDownCall {
    /**
     * 全部下载完了
     */
    void doingFinsh();
}
