/*
 * Hosts a web page for writing a topic and connects it to the device camera and gallery. initView
 * builds a WebView in code, loads the server's post page with the user token, and installs two
 * clients. One client watches for the completion link, closes the screen and broadcasts a
 * CommunityMessageBean over RxBus. The other catches the page's file requests, stores the WebView
 * callback and shows a take-photo or album dialog. onActivityResult later hands the chosen or
 * captured image back through whichever callback is pending, then clears it.
 */
package com.baijiayun.qinxin.module_community.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.baijiayun.basic.activity.BaseActivity;
import com.baijiayun.basic.helper.AppUserInfoHelper;
import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.basic.utils.FileUtils;
import com.baijiayun.basic.widget.BJYDialogFactory;
import com.baijiayun.basic.widget.TopBarView;
import com.baijiayun.basic.widget.dialog.CommonBottomDialog;
import com.baijiayun.qinxin.module_community.R;
import com.baijiayun.qinxin.module_community.bean.CommunityMessageBean;
import com.baijiayun.rxbus.RxBus;
import com.nj.baijiayun.logger.log.Logger;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 帖子发表页面
 */
public class TopicPublishActivity extends BaseActivity {
    /**
     * The scheme and host together mark the completion link, and both must match in
     * shouldOverrideUrlLoading before the screen closes.
     */
    public static final String SCHEME_POST_TOPIC = "writecard";// 发帖完成后,由h5跳到app时使用
    public static final String HOST_POST_TOPIC = "writecard.com";// 发帖完成后,由h5跳到app时使用
    /**
     * 拍照
     */
    private static final int REQ_TAKE_PHOTO = 16;
    /**
     * 选择照片
     */
    public static final int REQ_SELECT_PHOTO = 8;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.community_activity_topic_update);
        topBarView = getViewById(R.id.top_bar_view);
        webContainerLayout = getViewById(R.id.rl_web_container);

        // The WebView is created in code and added to the container so that onDestroy can remove
        // it from the layout before destroying it.
        webView = new WebView(this);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        webContainerLayout.addView(webView, layoutParams);

        WebSettings settings = webView.getSettings();
        settings.setBuiltInZoomControls(true);
        settings.setJavaScriptEnabled(true);
        // LOAD_NO_CACHE makes each visit fetch the page fresh instead of reusing a cached copy.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setSavePassword(false);
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);

        webClient = new CommunityWebClient();
        webChromeClient = new CommunityWebChromeClient();
        webView.setWebViewClient(webClient);
        webView.setWebChromeClient(webChromeClient);
        // Both shown callers open this screen only after checkLogin(), because the URL is built
        // from the current user's token.
        webView.loadUrl(HttpManager.getInstance().getBaseUrl() + "/api/app/addQuestionPage?token=zywx" + AppUserInfoHelper.getInstance().getUserInfo().getUserToken());
    }

    private TopBarView topBarView;
    private WebView webView;
    private FrameLayout webContainerLayout;
    private WebViewClient webClient;
    private WebChromeClient webChromeClient;

    /**
     * Nothing to do here; all setup happens in initView.
     */
    @Override
    protected void processLogic(Bundle savedInstanceState) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 拍照或选择照片后,将结果回传给网页
        if (requestCode == REQ_SELECT_PHOTO || requestCode == REQ_TAKE_PHOTO) {
            // With no pending WebView callback, no page is waiting for a file, so the result is
            // dropped.
            if (mUploadCallBack == null && mUploadCallBackL == null) {
                return;
            }
            // 在低版本中使用传递 uri ; 在高版本中使用传递 uri 数组
            Uri uri = (data != null && resultCode == Activity.RESULT_OK) ? data.getData() : null;
            // When a camera result has no data Uri, the file prepared for the capture is used
            // instead.
            if (uri == null && resultCode == Activity.RESULT_OK && requestCode == REQ_TAKE_PHOTO && mPhotoFile != null) {
                uri = Uri.fromFile(mPhotoFile);
            }
            // The 5.0+ path builds its own Uri array from the raw result, so the uri computed
            // above only feeds the older callback.
            if (mUploadCallBackL != null) {// 在 5.0 及以上的手机走这里
                onActivityResultAboveL(requestCode, resultCode, data);
            } else if (mUploadCallBack != null) {//在 5.0 以下的手机走这里
                mUploadCallBack.onReceiveValue(uri);
                // Clearing the callback lets the next chooser request install a fresh one, and
                // stops a second result from reaching this one.
                mUploadCallBack = null;
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must run before registerListener, because the listener is set on topBarView,
        // which initView assigns.
        initView(savedInstanceState);
        registerListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the WebView from its container before destroy() detaches it from the layout.
        // Failures in either step are logged and teardown continues.
        try {
            webContainerLayout.removeView(webView);
        } catch (Exception e) {
            Logger.error(e.getMessage());
        }
        if (webView != null) {
            try {
                webView.removeAllViews();
                webView.destroy();
            } catch (Exception e) {
                Logger.error(e.getMessage());
            }
            webView = null;
        }
    }

    @Override
    protected void registerListener() {
        topBarView.setListener(new TopicPublishTitleBarListener(this));
    }

    /**
     * Intercepts every navigation inside the post page.
     */
    public class CommunityWebClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Uri uri = Uri.parse(url);
            String scheme = uri.getScheme();
            String host = uri.getHost();
            if (SCHEME_POST_TOPIC.equals(scheme) && HOST_POST_TOPIC.equals(host)) {// 发帖完成后,关闭页面
                // 通知发帖完成
                finish();
                // Posted after finish(). The group list refresh consumers react to any
                // CommunityMessageBean, whatever its type or payload.
                RxBus.getInstanceBus().post(new CommunityMessageBean(2, null));
            } else {
                // Other URLs are loaded in this same WebView, and the method returns true in both
                // branches, so the WebView never handles a URL on its own.
                webView.loadUrl(url);
            }
            return true;
        }
    }

    /**
     * 回调函数
     */
    ValueCallback<Uri> mUploadCallBack;//小于 5.0
    /**
     * Which of the two callbacks gets set depends on the chooser entry point the WebView called.
     */
    ValueCallback<Uri[]> mUploadCallBackL;//大于 5.0
    /**
     * The result handlers and onPhotoGet's fallback read this as the camera capture file.
     */
    File mPhotoFile; //相机拍摄的文件
    /**
     * 获取文件的回调类
     */
    public class CommunityWebChromeClient extends WebChromeClient {


        /**
         * Returning true tells the WebView the app owns this request and will answer
         * filePathCallback later, from onActivityResultAboveL.
         */
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            //android 5.0及以上的方法
            showPhotoTakeDialog();
            TopicPublishActivity.this.mUploadCallBackL = filePathCallback;
            return true;
        }

        /**
         * 上传文件
         */
        public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
            //android 5.0以下的调用方法
            showPhotoTakeDialog();
            // Older WebView versions call this method without an override, because it is not part
            // of the public WebChromeClient API. The single-Uri callback is kept for
            // onActivityResult.
            TopicPublishActivity.this.mUploadCallBack = valueCallback;
        }

    }

    /**
     * 当 5.0以上时,使用这个方法获取图片路径
     *
     * @param requestCode 请求码
     * @param resultCode  返回码
     * @param data        返回数据
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void onActivityResultAboveL(int requestCode, int resultCode, Intent data) {
        // Guards direct calls; onActivityResult already checks this before calling.
        if (mUploadCallBackL == null)
            return;
        Uri[] results = null;
        // Any result other than OK leaves results null, which tells the page that no file was
        // picked.
        if (resultCode == Activity.RESULT_OK) {
            if (data == null) { //选择的是拍摄的图片
                // A result with no data Intent is treated as a camera capture, so the prepared
                // file is returned.
                results = new Uri[]{Uri.fromFile(mPhotoFile)};
            } else {
                String dataString = data.getDataString();
                ClipData clipData = data.getClipData();
                // Multi-select results arrive as ClipData; picking three images fills a
                // three-element array.
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }
                // A data string replaces whatever the ClipData loop built, so when both are
                // present only that one Uri is returned.
                if (dataString != null) {
                    results = new Uri[]{Uri.parse(dataString)};
                }
            }
            // The last fallback, for a camera result that carried an Intent but no usable Uri.
            if (results == null && requestCode == REQ_TAKE_PHOTO && mPhotoFile != null) {
                results = new Uri[]{Uri.fromFile(mPhotoFile)};
            }
        }
        mUploadCallBackL.onReceiveValue(results);
        // Cleared after each answer so the next chooser request starts fresh.
        mUploadCallBackL = null;
    }
    /////////////////////////////////////////////// 从相册选择或拍照 ///////////////////////////////////////////////////////////////////////////////

    /**
     * 检查摄像机和SD卡权限
     */
    final void checkCameraPermission() {
        // Requests the camera and both storage permissions together; CameraPermissionConsumer
        // receives one combined result.
        new RxPermissions(this).request(
                Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
                .subscribe(new CameraPermissionConsumer(this));

    }

    /**
     * 检查存储权限
     */
    final void checkStoragePermission() {
        // Requests only the two storage permissions, for picking from the album;
        // StoragePermissionCallback receives the combined result.
        new RxPermissions(this).request(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
                .subscribe(new StoragePermissionCallback(this));

    }

    final File createImageFile() {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        // Files go in the app's external Pictures directory. createTempFile adds a random part
        // between the prefix and .jpg, so names stay unique within the same second.
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = null;
        try {
            image = File.createTempFile(
                    imageFileName,  /* prefix */
                    ".jpg",         /* suffix */
                    storageDir      /* directory */
            );
        } catch (IOException e) {
            // On failure the error is printed and null is returned, so callers must handle a null
            // file.
            e.printStackTrace();
        }
        return image;
    }


    /**
     * 获取选择后的图片
     *
     * @param data 返回数据
     */
    private void onPhotoGet(Intent data) {
        String path;
        try {
            // FileUtils.getImg resolves the picked Uri to a path. If it throws, for instance when
            // data is null after a camera capture, the capture file's path is used.
            path = FileUtils.getImg(this, data.getData());
        } catch (Exception e) {
            Logger.error(e.getMessage());
            path = mPhotoFile.getAbsolutePath();
        }
        showLoadV();
        // Both map steps run on an IO thread; only the final consumer runs on the main thread,
        // where it can touch views.
        Observable.just(path)
                .subscribeOn(Schedulers.io())
                .map(new ImageSizeLogFunction(TopicPublishActivity.this))
                .map(new ImageCompressFunction(TopicPublishActivity.this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TopicPublishFileConsumer(this));

    }

    CommonBottomDialog mTakePhotoDialog;

    /**
     * 展示拍照或选择照片的dialog
     */
    private void showPhotoTakeDialog() {
        // The dialog is built once and reused for later chooser requests.
        if (mTakePhotoDialog == null) {
            ArrayList<String> contentList = new ArrayList<>();
            // The entry order fixes the item indexes: take photo first, album second.
            contentList.add(getString(R.string.common_take_photo));
            contentList.add(getString(R.string.common_take_from_album));
            mTakePhotoDialog = BJYDialogFactory.buildCommonBottomDialog(this)
                    .setContents(contentList)
                    .setOnCancelListener(new TopicPhotoDialogCancelListener(this))
                    .setOnItemClickListener(new TopicPhotoDialogItemListener(this));
        }
        mTakePhotoDialog.show();
    }
}
