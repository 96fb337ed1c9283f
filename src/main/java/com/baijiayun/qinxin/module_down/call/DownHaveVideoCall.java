/*
 * Single-method listener interface; implementers react to selection state through selectVideo.
 */
package com.baijiayun.qinxin.module_down.call;

public interface DownHaveVideoCall {

    /**
     * 是否有选择项
     */
    void selectVideo();
}
