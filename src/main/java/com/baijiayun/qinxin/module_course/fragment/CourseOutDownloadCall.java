/*
 * Runs after a storage permission request for one course lesson and, once access is granted,
 * queues that lesson for offline download. The lesson's titles come from the child bean, and the
 * identifiers and token come from the token data. Type "1" marks a live room, whose "huifang"
 * sub-type is downloaded as playback by room id, while any other type is downloaded as recorded
 * video by video id. Results and failures are reported to the user through toasts on the owning
 * fragment.
 */
package com.baijiayun.qinxin.module_course.fragment;

import android.widget.Toast;

import com.baijiayun.basic.helper.AppUserInfoHelper;
import com.baijiayun.basic.libwapper.permissions.interfaces.PerMissionCall;
import com.baijiayun.common_down.BjyVideoDownloadManager;
import com.baijiayun.common_down.bean.PlayDownConfig;
import com.baijiayun.qinxin.module_course.bean.BjyTokenData;
import com.baijiayun.qinxin.module_course.bean.CourseInfoBean;
import com.nj.baijiayun.logger.log.Logger;

class CourseOutDownloadCall implements PerMissionCall {
    final CourseInfoBean.ListBean.ChildBean childBean;
    final BjyTokenData tokenData;
    final CourseOutFragment outFragment;

    CourseOutDownloadCall(CourseOutFragment outFragment, BjyTokenData tokenData, CourseInfoBean.ListBean.ChildBean childBean) {
        this.outFragment = outFragment;
        this.tokenData = tokenData;
        this.childBean = childBean;
    }

    @Override
    public void userPerMissionStatus(boolean permission) {
        // A denied permission ends the callback silently, with nothing queued and no message.
        if (!permission) {
            return;
        }
        if (tokenData.getType().equals("1")) {
            // live room: only its playback can be downloaded
            if (tokenData.getSub_type().equals("huifang")) {
                // The config is built outside the try block, so a user id or room id that is not a
                // decimal number throws NumberFormatException out of the callback instead of
                // showing the failure toast.
                PlayDownConfig config = new PlayDownConfig.Bulider().setCourerName(childBean.getBasis_title()).setEncryptType(0)
                        .setFileName(childBean.getPeriods_title()).setOccName(childBean.getClassify_title())
                        .setSectionName(childBean.getChapter_title())
                        .setSessionId("0").setToken(tokenData.getToken()).setuId(Long.parseLong(AppUserInfoHelper.getInstance().getUserInfo().getUid()))
                        .setVideoId(Long.parseLong(tokenData.getRoom_id())).builder();
                // Any exception from the download manager is logged and turned into a failure
                // toast rather than propagated.
                try {
                    BjyVideoDownloadManager.getInstance().downloadPlayBack(config);
                    Toast.makeText(outFragment.getActivity(), "已加入课程缓存中....", Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                    Logger.log(e.getMessage());
                    outFragment.showToastMsg("加入缓存失败");
                }
            } else {
                // Live sessions other than playback are not queued; the user gets a message
                // instead.
                outFragment.showToastMsg("直播无法下载!");
            }

        } else {
            // Same config as the playback branch, except that the numeric id comes from the video
            // id and the same parse rules apply.
            PlayDownConfig config = new PlayDownConfig.Bulider().setCourerName(childBean.getBasis_title()).setEncryptType(0)
                    .setFileName(childBean.getPeriods_title()).setOccName(childBean.getClassify_title())
                    .setSectionName(childBean.getChapter_title())
                    .setSessionId("0").setToken(tokenData.getToken()).setuId(Long.parseLong(AppUserInfoHelper.getInstance().getUserInfo().getUid()))
                    .setVideoId(Long.parseLong(tokenData.getVideo_id())).builder();
            try {
                BjyVideoDownloadManager.getInstance().downloadVideo(config);
                Toast.makeText(outFragment.getActivity(), "已加入课程缓存中....", Toast.LENGTH_LONG).show();
            } catch (Exception e) {
                Logger.log(e.getMessage());
                outFragment.showToastMsg("加入缓存失败");
            }
        }
    }
}
