/*
 * Turns a click on a row's download icon into a call on the adapter's download listener, passing
 * the row position and that row's file record.
 */
package com.baijiayun.qinxin.module_library.adapter;

import android.view.View;

import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;

class DownloadClickForwarder extends CommonRecyclerAdapter.OnClickListener {

    final LibraryInfoAdapter adapter;

    DownloadClickForwarder(LibraryInfoAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(int position, View view) {

        // Clicks are skipped when no listener is set or the position is negative, such as
        // NO_POSITION from a holder that is no longer bound.
        if (adapter.downloadClickListener != null && position >= 0) {
            adapter.downloadClickListener.onDownloadListener(position,
                    adapter.getItem(position).getFileBean());
        }
    }
}
