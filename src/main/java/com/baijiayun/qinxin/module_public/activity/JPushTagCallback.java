/*
 * Receives the push SDK's tag and alias result. It logs the tag only when the result code is 0,
 * and drops any other code without a message.
 */
package com.baijiayun.qinxin.module_public.activity;

import cn.jpush.android.api.TagAliasCallback;

import com.nj.baijiayun.logger.log.Logger;

import java.util.Set;

class JPushTagCallback implements TagAliasCallback {

    final LoginActivity activity;

    JPushTagCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void gotResult(int JPushCode, String JPushTag, Set<String> set) {
        if (JPushCode == 0) {
            Logger.d("lihua JPushTag = " + JPushTag + " JPushCode = " + JPushCode);
        }
    }
}
