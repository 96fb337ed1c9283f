/*
 * Callback that receives one boolean result about deleting videos.
 */
package com.baijiayun.common_down.call;

public interface VideoDeleteCall {
    void isAllDeleteVideo(boolean isDelete);
}
