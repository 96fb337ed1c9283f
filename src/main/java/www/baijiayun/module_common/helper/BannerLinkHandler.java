/*
 * Acts on a tapped banner according to its link style. Style 1 opens the link as a web page in an
 * in-app browser, style 2 navigates to an app screen chosen by link type through ARouter, and any
 * other style does nothing. bannerBean must be non-null, since its fields are read without a
 * check.
 */
package www.baijiayun.module_common.helper;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.baijiayun.basic.utils.DensityUtil;
import com.baijiayun.basic.utils.StringUtils;
import com.thefinestartist.finestwebview.FinestWebView;

import www.baijiayun.module_common.R;
import www.baijiayun.module_common.bean.BannerBean;

public class BannerLinkHandler {
    public static void handleBannerClick(BannerBean bannerBean, Context context) {
        if (bannerBean.getLink_style() == 1) {
            //外链
            if (!StringUtils.isEmpty(bannerBean.getLink())) {
                // Skipped when the link is empty. The page runs with JavaScript enabled, the title
                // starts as a loading text and then follows the page's HTML, and the URL is hidden
                // from the toolbar.
                new FinestWebView.Builder
                        (context)
                        .titleDefault("正在加载...")
                        .updateTitleFromHtml(true)
                        // scroll | enterAlways
                        .toolbarScrollFlags(5)
                        .iconDefaultColorRes(R.color.white)
                        .showIconMenu(false)
                        .titleSizeRes(R.dimen.title2)
                        .webViewJavaScriptEnabled(true)
                        .progressBarHeight(DensityUtil.dp2px(3f))
                        .progressBarColorRes(R.color.white)
                        .titleColorRes(R.color.white)
                        .toolbarColorRes(R.color.main_bg)
                        .statusBarColorRes(R.color.main_bg)
                        .backPressToClose(false)
                        .setCustomAnimations(R.anim.slide_right_in, R.anim.slide_left_out, R.anim.slide_left_in, R.anim.slide_right_out)
                        .showUrl(false)
                        .show(bannerBean.getLink());
            }
        } else if (bannerBean.getLink_style() == 2) { //功能跳转
            // Link types 1, 7 and 9 share the course screen; any unlisted type does nothing.
            switch (bannerBean.getLink_type()) {
                case 1:
                case 7:
                case 9:
                    Postcard postcard = ARouter.getInstance().build("/course/info");
                    // The course id is passed on as the raw link string, with no parsing.
                    postcard.withString("course_id", bannerBean.getLink());
                    postcard.navigation();
                    break;
                case 10: //电子书详情
                    Postcard postcard4 = ARouter.getInstance().build("/books/detail");
                    // Here and for type 11, the link must be a decimal integer, or
                    // Integer.parseInt throws NumberFormatException and no navigation happens.
                    postcard4.withInt("extra_id",Integer.parseInt(bannerBean.getLink()));
                    postcard4.navigation();
                    break;
                case 11:
                    Postcard postcard5 = ARouter.getInstance().build("/library/detail");
                    postcard5.withInt("extra_library_id",Integer.parseInt(bannerBean.getLink()));
                    postcard5.navigation();
                    break;
            }
        }
    }
}
