/*
 * Logs only the message of stream errors, so the subscription does not fail unhandled.
 */
package com.baijiayun.basic.helper;

import com.nj.baijiayun.logger.log.AppLog;

import io.reactivex.functions.Consumer;

class ErrorLogConsumer implements Consumer<Throwable> {
    @Override
    public void accept(Throwable throwable) throws Exception {
        AppLog.error(throwable.getMessage());
    }
}
