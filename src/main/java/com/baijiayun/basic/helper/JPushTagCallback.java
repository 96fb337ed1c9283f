/*
 * Logs the outcome of a JPush tag and alias call, with an extra debug line when the code is 0.
 */
package com.baijiayun.basic.helper;

import cn.jpush.android.api.TagAliasCallback;

import com.nj.baijiayun.logger.log.AppLog;

import java.util.Set;

class JPushTagCallback implements TagAliasCallback {
    @Override
    public void gotResult(int code, String s, Set<String> set) {
        AppLog.debug("jordan 222JPushTag = " + s + " JPushCode = " + code);
        if (code == 0) {
            AppLog.debug("jordan 22211JPushTag = " + s + " JPushCode = " + code);
        }
    }
}
