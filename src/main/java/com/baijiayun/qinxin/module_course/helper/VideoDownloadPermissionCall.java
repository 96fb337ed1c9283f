/*
 * Permission callback that queues a lesson for offline download once storage access is granted.
 * VideoPlayHelper creates it with the lesson's titles (any VideoInfo), the token data and the
 * context used for toasts. It builds one download config up front, then picks the manager method
 * from the token type: playback download for type "1" with sub-type "huifang", and video download
 * for every type other than "1".
 */
package com.baijiayun.qinxin.module_course.helper;

import android.content.Context;
import android.widget.Toast;

import com.baijiayun.basic.helper.AppUserInfoHelper;
import com.baijiayun.basic.libwapper.permissions.interfaces.PerMissionCall;
import com.baijiayun.common_down.BjyVideoDownloadManager;
import com.baijiayun.common_down.bean.PlayDownConfig;
import com.baijiayun.qinxin.module_course.bean.BjyTokenData;
import com.nj.baijiayun.logger.log.Logger;

final class VideoDownloadPermissionCall implements PerMissionCall {
    final VideoInfo videoInfo;
    final BjyTokenData tokenData;
    final Context context;

    VideoDownloadPermissionCall(VideoInfo videoInfo, BjyTokenData tokenData, Context context) {
        this.videoInfo = videoInfo;
        this.tokenData = tokenData;
        this.context = context;
    }

    @Override
    public void userPerMissionStatus(boolean permission) {
        // On denial the call returns without queuing anything or showing a message.
        if (!permission) {
            return;
        }
        // live playback is identified by its room id, recorded video by its video id
        PlayDownConfig config = new PlayDownConfig.Bulider().setCourerName(videoInfo.getBasis_title()).setEncryptType(0)
                .setFileName(videoInfo.getPeriods_title()).setOccName(videoInfo.getClassify_title())
                .setSectionName(videoInfo.getChapter_title())
                .setSessionId("0").setToken(tokenData.getToken()).setuId(Long.parseLong(AppUserInfoHelper.getInstance().getUserInfo().getUid()))
                .setVideoId(Long.parseLong(tokenData.getType().equals("1") ? tokenData.getRoom_id() : tokenData.getVideo_id())).builder();
        // The config, including both parseLong calls, is built before this check, so a non-numeric
        // uid or id throws even for live rooms that are then skipped. Type "1" with any sub-type
        // other than "huifang" reaches neither branch, so nothing is queued and no toast appears.
        if (tokenData.getType().equals("1")) {
            if (tokenData.getSub_type().equals("huifang")) {
                // Exceptions from the manager become a logged message plus a failure toast on the
                // given context.
                try {
                    BjyVideoDownloadManager.getInstance().downloadPlayBack(config);
                    Toast.makeText(context, "已加入课程缓存中....", Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                    Logger.log(e.getMessage());
                    Toast.makeText(context, "加入缓存失败", Toast.LENGTH_LONG).show();
                }
            }
        } else {
            try {
                BjyVideoDownloadManager.getInstance().downloadVideo(config);
                Toast.makeText(context, "已加入课程缓存中....", Toast.LENGTH_LONG).show();
            } catch (Exception e) {
                Logger.log(e.getMessage());
                Toast.makeText(context, "加入缓存失败", Toast.LENGTH_LONG).show();
            }
        }
    }
}
