package com.baijiayun.basic;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baijiayun.basic.helper.AppUserInfoHelper;
import com.baijiayun.basic.utils.AppUtils;
import com.baijiayun.common_down.BjyVideoDownloadManager;
import com.baijiayun.glide.GlideManager;
import com.nj.baijiayun.logger.log.Logger;
import com.squareup.leakcanary.LeakCanary;

import www.baijiayun.module_common.helper.EyeProtectOverlay;
import www.baijiayun.module_common.helper.ProtectEyesSettings;

public class BaseApplication extends Application {

  public static String ROOT_PACKAGE = "com.baijiayun";
  private static BaseApplication instance;

  /**
   * Returns null until onCreate has run, because the instance is only assigned there.
   */
  public static BaseApplication getIns() {
    return instance;
  }

  private void initLeakCanary() {
    if (LeakCanary.isInAnalyzerProcess(this)) {
      return;
    }
    LeakCanary.install(this);
  }

  private void initLogger() {
    Logger.setDebug(false);
    Logger.setLevel(2);
    Logger.setTag("[sampleClient]");
    Logger.init(this);
  }

  /**
   * AppUtils is set up first and the logger second. Glide's cache and placeholder and the user
   * info helper are set up after both, and the router's tables are loaded last.
   */
  @Override
  public void onCreate() {
    super.onCreate();
    instance = this;
    AppUtils.init(this);
    initLogger();
    // The eye-protect overlay covers each screen that starts while it is on, from the saved switch on.
    EyeProtectOverlay.getInstance().setEnabled(ProtectEyesSettings.isProtectEyes()).register(this);

    GlideManager.getInstance()
        .setDiskCacheDir(this, "basel_catch")
        .setDefaultPlaceHolder(R.drawable.common_course_dufault);

    AppUserInfoHelper.init();
    // Video downloads go to the app's external "VideoFiles" folder, where the download screens read them.
    BjyVideoDownloadManager.init(this, getExternalFilesDir("VideoFiles").getAbsolutePath());
    ARouter.init(this);
  }
}
