/*
 * Receives each File emitted at the end of an RxJava chain and ignores it, so subscribing with it
 * runs the upstream steps and discards the result.
 */
package com.baijiayun.qinxin.module_community.activity;

import java.io.File;

class TopicPublishFileConsumer
        implements io.reactivex.functions.Consumer<File> {

    final TopicPublishActivity activity;

    TopicPublishFileConsumer(TopicPublishActivity topicPublishActivity) {
        activity = topicPublishActivity;
    }

    @Override
    public void accept(File file) throws Exception {
        // 压缩后的文件无需处理
    }
}
