/*
 * Handles a download tap in the library file list. A user who is not logged in is sent to login.
 * Otherwise the file is opened through LibraryManager, or a buy prompt is shown. Download events
 * go to a LibraryDownloadCallback that is tied to the tapped row.
 */
package com.baijiayun.qinxin.module_library.fragment;

import com.baijiayun.basic.helper.AppUserInfoHelper;
import com.baijiayun.qinxin.module_library.R;
import com.baijiayun.qinxin.module_library.activity.LibraryDetailActivity;
import com.baijiayun.qinxin.module_library.adapter.LibraryInfoAdapter;
import com.baijiayun.qinxin.module_library.bean.LibraryFileBean;
import com.baijiayun.qinxin.module_library.manager.LibraryManager;

class FileDownloadClickListener implements LibraryInfoAdapter.OnDownloadClickListener {
    /**
     * Package-visible so that LibraryDownloadCallback can reach the fragment's loading view, toast
     * and adapter.
     */
    final LibraryInfoFragment fragment;

    public FileDownloadClickListener(LibraryInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDownloadListener(int position, LibraryFileBean libraryFileBean) {
        if (AppUserInfoHelper.getInstance().getUserInfo() == null) {
            fragment.jumpToLogin();
            return;
        }
        // Access is allowed when the fragment was built with isBuy true or, failing that, when the
        // host LibraryDetailActivity's checkBuy returns true. The cast requires the fragment to
        // sit in that activity, and getArguments must be non-null, as newInstance ensures.
        if (fragment.getArguments().getBoolean("isBuy", false) || ((LibraryDetailActivity) fragment.mActivity).checkBuy()) {
            // The row position is kept in the callback so that the finished row can be marked in
            // the adapter.
            LibraryManager.getInstance().openLibrary(libraryFileBean.getFile_path(), libraryFileBean.getFile_name(),
                    libraryFileBean.getLibrary_id(), fragment.mActivity, new LibraryDownloadCallback(this, position));
        } else {
            fragment.showToastMsg(R.string.common_buy_tip);
        }
    }
}
