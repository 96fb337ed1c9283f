/*
 * Receives the compressed avatar file at the end of UserActivity's photo chain and passes it to
 * that activity's presenter for upload.
 */
package com.baijiayun.qinxin.module_user.activity;

import java.io.File;

/**
 * 修改头像部分：上传压缩后的头像
 */
class HeadImgUploadConsumer implements io.reactivex.functions.Consumer<File> {
    final UserActivity activity;

    HeadImgUploadConsumer(UserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(File o) throws Exception {
        activity.mPresenter.uploadHeadImg(o);
    }
}
