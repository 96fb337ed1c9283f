/*
 * Turns the version-check response text into a d_2 object for the checker that
 * UpdateHelper.checkForUpdate sets up. It logs the raw text, reads it with Gson as AppUpdateBean,
 * then copies the APK address, version name, details and a forced-update flag onto the d_2 object.
 * If any step throws, it returns null.
 */
package www.baijiayun.module_common.helper;

import com.baijiayun.basic.bean.AppUpdateBean;
import com.baijiayun.basic.utils.GsonUtils;
import com.nj.baijiayun.logger.log.Logger;

import org.lzh.framework.updatepluginlib.d.d_2;
import org.lzh.framework.updatepluginlib.d.f_2;

final class AppUpdateParser implements f_2 {

    @Override
    public d_2 parse(String s) {
        try {

            Logger.log("VersionUpdate"+s);
            // getData() is dereferenced with no check below, so a response without a data object
            // ends in the catch and yields null.
            AppUpdateBean bean = GsonUtils.newInstance().getBean(s, AppUpdateBean.class);
            d_2 info = new d_2(s);
            // Stamped with the current wall-clock time in milliseconds.
            info.a(System.currentTimeMillis());
            info.b(bean.getData().getApk_address());
            info.c(bean.getData().getVersion_name());
            info.a(bean.getData().getVersion_detail());

            //如果传入了null或空字符 那么强制更新
            if (bean.getData().getIs_force_update() == null ||
                    bean.getData().getIs_force_update().equals("")) {
                info.a(true);

            } else {
                // Only the exact string "0" gives false; "1", "2" or " 0" with a space all give
                // true.
                if (bean.getData().getIs_force_update().equals("0")) {
                    info.a(false);

                } else {
                    info.a(true);
                }
            }
            info.b(false);
            return info;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
