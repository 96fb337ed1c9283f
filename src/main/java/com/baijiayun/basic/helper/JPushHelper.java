package com.baijiayun.basic.helper;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.Toast;

import cn.jiguang.share.android.api.AuthListener;
import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.PlatActionListener;
import cn.jiguang.share.android.api.Platform;
import cn.jiguang.share.android.api.ShareParams;
import cn.jiguang.share.qqmodel.QQ;
import cn.jiguang.share.qqmodel.QZone;
import cn.jiguang.share.wechat.Wechat;
import cn.jiguang.share.wechat.WechatMoments;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.baijiayun.basic.bean.ShareInfo;
import com.baijiayun.basic.config.ShapeTypeConfig;
import com.baijiayun.basic.interfaces.JShareLoginCall;
import com.baijiayun.basic.widget.BJYDialogFactory;
import com.baijiayun.basic.widget.dialog.CommonShareDialog;

import java.util.HashMap;
import java.util.HashSet;

/**
 * The app's use of JPush (the push alias of the logged-in user) and JShare (sharing to WeChat and
 * QQ, and signing in with them).
 */
public class JPushHelper {

    private static final JPushHelper INSTANCE = new JPushHelper();

    public static JPushHelper getInstance() {
        return INSTANCE;
    }

    static String platformName(ShapeTypeConfig type) {
        switch (type) {
            case WX:
                return Wechat.Name;
            case WXP:
                return WechatMoments.Name;
            case QQZONE:
                return QZone.Name;
            case QQ:
            default:
                return QQ.Name;
        }
    }

    /**
     * Opens the share sheet; the platform the user picks gets the title, summary, link and
     * thumbnail of shareInfo.
     */
    public void openShape(Context context, ShareInfo shareInfo, PlatActionListener listener) {
        CommonShareDialog dialog = BJYDialogFactory.buildShareDialog(context);
        dialog.setOnItemClickListener(new ShareItemClickListener(this, shareInfo, listener, context));
        dialog.show();
    }

    public void share(ShapeTypeConfig type, ShareParams shareParams, PlatActionListener listener) {
        JShareInterface.share(platformName(type), shareParams, listener);
    }

    /**
     * Binds the device's pushes to alias (the user id); callback may be null.
     */
    public void setJPushAliasCallback(Context context, String alias, TagAliasCallback callback) {
        JPushInterface.setAliasAndTags(context.getApplicationContext(), alias, null, callback);
    }

    /**
     * Removes the device's alias and tags, so a logged-out user gets no personal pushes.
     */
    public void cancleTagAndAlias(Context context, TagAliasCallback callback) {
        JPushInterface.setAliasAndTags(context.getApplicationContext(), "", new HashSet<String>(), callback);
    }

    /**
     * Signs in with WeChat or QQ; call hears the token on the main thread.
     */
    public void UserLoginByJShareLogin(ShapeTypeConfig type, JShareLoginCall call) {
        JShareInterface.authorize(platformName(type), new JShareLoginAuthListener(call));
    }

    /**
     * Revokes the app's sign-in authorisation on WeChat or QQ.
     */
    public void JuspLoginDeleteAuthorize(ShapeTypeConfig type, AuthListener listener) {
        JShareInterface.removeAuthorize(platformName(type), listener);
    }

    /**
     * Tells the user how a share went.
     */
    public static class ShareListener implements PlatActionListener {

        private final Context context;
        private final Handler handler = new Handler(Looper.getMainLooper());

        public ShareListener(Context context) {
            this.context = context.getApplicationContext();
        }

        public ShareListener(Fragment fragment) {
            this(fragment.getContext());
        }

        @Override
        public void onComplete(Platform platform, int action, HashMap<String, Object> data) {
            toast("分享成功");
        }

        @Override
        public void onError(Platform platform, int action, int errorCode, Throwable error) {
            toast("分享失败");
        }

        @Override
        public void onCancel(Platform platform, int action) {
            toast("分享取消");
        }

        private void toast(final String msg) {
            handler.post(new ToastTask(context, msg));
        }
    }

    static class ToastTask implements Runnable {
        private final Context context;
        private final String msg;

        ToastTask(Context context, String msg) {
            this.context = context;
            this.msg = msg;
        }

        @Override
        public void run() {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }
}
