/*
 * Pairs a file path and id with callbacks and hands them to a shared CallBackHolder.
 * setCallBackHolder must run before registerCallback, which uses the holder without a null check;
 * registerCallback returns this so calls can be chained.
 */
package com.baijiayun.qinxin.module_library.manager;

import com.baijiayun.qinxin.module_library.fragment.LibraryInfoFragment;

public class LibraryOpenConfig {

    private LibraryManager.CallBackHolder mCallBackHolder;

    private final String filePath;
    private final int uniontId;

    public LibraryOpenConfig(String filePath, int uniontId) {
        this.filePath = filePath;
        this.uniontId = uniontId;
    }

    public LibraryOpenConfig registerCallback(LibraryInfoFragment fragment, LibraryOpenCallBack callback) {
        this.mCallBackHolder.registerCallBack(fragment, new LibraryManager.CallBackWrapper(callback, filePath, uniontId));
        return this;
    }


    public void begin() {

    }

    public void setCallBackHolder(LibraryManager.CallBackHolder callBackHolder) {
        this.mCallBackHolder = callBackHolder;
    }
}
