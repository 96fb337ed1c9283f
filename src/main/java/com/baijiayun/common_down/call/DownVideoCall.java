/*
 * Callback that receives a list of download tasks.
 */
package com.baijiayun.common_down.call;

import com.baijiayun.download.DownloadTask;

import java.util.List;

public interface DownVideoCall {
    void getDownVideo(List<DownloadTask> tasks);
}
