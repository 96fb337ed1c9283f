/*
 * Stores the eye-protection choice as the boolean "protect_eyes" in the "simple_config"
 * preferences through SharedPrefsUtil; it reads false when the value was never set.
 */
package www.baijiayun.module_common.helper;

import com.baijiayun.basic.utils.AppUtils;
import com.baijiayun.basic.utils.SharedPrefsUtil;

public class ProtectEyesSettings {
    public static boolean isProtectEyes() {
        return SharedPrefsUtil.getValue(AppUtils.getContext(), "simple_config", "protect_eyes", false);
    }

    public static void setProtectEyes(boolean protect) {
        SharedPrefsUtil.putValue(AppUtils.getContext(), "simple_config", "protect_eyes", protect);
    }

}
