/*
 * Turns a lesson's token data into either a download request or a player launch. handleTokenData
 * is the entry point. With isDownload set, it asks for storage permission and hands the outcome to
 * VideoDownloadPermissionCall. Otherwise it reads the type and sub-type and navigates through the
 * router with a bundle of extras: type "1" opens the live room or its playback on the video proxy
 * route, and other types open the recorded video player.
 */
package com.baijiayun.qinxin.module_course.helper;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.baijiayun.basic.helper.AppUserInfoHelper;
import com.baijiayun.basic.libwapper.permissions.PerMissionsManager;
import com.baijiayun.qinxin.module_course.bean.BjyTokenData;

public class VideoPlayHelper {
    public static final String TYPE_ZHIBO = "zhibo";
    public static final String TYPE_RECORD = "shipin";


    /**
     * The cast requires the context to be an Activity; any other context throws ClassCastException
     * before permission is requested.
     */
    private static void download(Context context, BjyTokenData tokenData, VideoInfo info) {
        PerMissionsManager.newInstance().getUserPerMissions((Activity) context, new VideoDownloadPermissionCall(info, tokenData, context), Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public static void handleTokenData(Context context, BjyTokenData tokenData, boolean isDownload, VideoInfo info) {
        // Download requests return right after the permission request, so the rest of the method
        // only launches players.
        if (isDownload) {
            download(context, tokenData, info);
            return;
        }

        // getType and getSub_type must be non-null, because equals is called on them directly.
        if (tokenData.getType().equals("1")) {
            if (tokenData.getSub_type().equals(TYPE_ZHIBO)) {
                Bundle bundle = new Bundle();
                // The live room receives the signed-in user's nickname, avatar and uid plus the
                // student code from the token data, and "live" as its type extra.
                bundle.putString("name", AppUserInfoHelper.getInstance().getUserInfo().getUserNiceName());
                bundle.putString("code", tokenData.getStudent_code());
                bundle.putString("avatar", AppUserInfoHelper.getInstance().getUserInfo().getUserAval());
                bundle.putBoolean("isGroup", false);
                bundle.putString("userNum", AppUserInfoHelper.getInstance().getUserInfo().getUid());
                bundle.putString("type", "live");
                // open the live room through the router
                Postcard postcard = ARouter.getInstance().build("/sdk/videoproxy");
                postcard.with(bundle);
                postcard.navigation();
            } else if (tokenData.getSub_type().equals("huifang")) {
                Bundle bundle = new Bundle();
                // Playback is identified by room id and token, with a fixed session id of "-1" and
                // a deploy value of 2.
                bundle.putString("pb_room_id", tokenData.getRoom_id() + "");
                bundle.putString("pb_room_token", tokenData.getToken());
                bundle.putString("pb_room_session_id", "-1");
                bundle.putInt("pb_room_deploy", 2);
                bundle.putString("type", "backplay");
                // open the playback through the router
                Postcard postcard = ARouter.getInstance().build("/sdk/videoproxy");
                postcard.with(bundle);
                postcard.navigation();
            }

        } else {
            // Only the "shipin" sub-type launches the recorded player; other sub-types here, like
            // unmatched live sub-types above, do nothing.
            if (tokenData.getSub_type().equals(TYPE_RECORD)) {
                Bundle bundle = new Bundle();
                bundle.putString("token", tokenData.getToken());
                bundle.putString("bjyId", "YOUR_BJY_PARTNER_ID");
                bundle.putString("isOnLine", "1");
                // The video id is parsed to a long, so a non-numeric id throws
                // NumberFormatException before navigation.
                bundle.putLong("videoId", Long.parseLong(tokenData.getVideo_id()));
                bundle.putString("type", "video");
                // open the recorded video player through the router
                Postcard postcard = ARouter.getInstance().build("/playvideo/open");
                postcard.with(bundle);
                postcard.navigation();
            }
        }
    }
}
