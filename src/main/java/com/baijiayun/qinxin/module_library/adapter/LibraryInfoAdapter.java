/*
 * Shows a library's files as rows with name, type icon, size and a download icon whose image tells
 * whether the file is already stored locally. addAllItems wraps each file record in a
 * LibraryWrapperBean and sets its finished flag from LibraryManager before adding it. Each
 * holder's icon click goes through ViewHolderClickListener and DownloadClickForwarder to the
 * listener given to setDownloadClickListener. When a download ends, the caller passes that
 * position to downloadFinish, which sets the flag and rebinds the row so the icon changes.
 */
package com.baijiayun.qinxin.module_library.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.qinxin.module_library.R;
import com.baijiayun.qinxin.module_library.bean.LibraryFileBean;
import com.baijiayun.qinxin.module_library.helper.LibraryDrawableHelper;
import com.baijiayun.qinxin.module_library.manager.LibraryManager;

import java.util.ArrayList;
import java.util.List;

public class LibraryInfoAdapter extends CommonRecyclerAdapter<LibraryInfoAdapter.LibraryWrapperBean, LibraryInfoAdapter.ViewHolder> {
    /**
     * Holds one row's views; the download icon gets its click handler once here, so a recycled
     * holder needs no new listener when it is rebound.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView downloadIv;
        TextView nameTv;
        ImageView typeIv;
        TextView sizeTv;

        public ViewHolder(View itemView, OnClickListener onClickListener) {
            super(itemView);

            nameTv = itemView.findViewById(R.id.tv_name);
            typeIv = itemView.findViewById(R.id.iv_type);
            sizeTv = itemView.findViewById(R.id.tv_size);
            downloadIv = itemView.findViewById(R.id.iv_download);
            downloadIv.setOnClickListener(new ViewHolderClickListener(this, onClickListener));
        }
    }

    /**
     * Package-private so DownloadClickForwarder can read it; while it is null, icon clicks do
     * nothing.
     */
    OnDownloadClickListener downloadClickListener;

    /**
     * One forwarder is shared by every holder; it keeps a reference back to this adapter and reads
     * the listener at click time, so a listener set after the holders exist still applies.
     */
    private OnClickListener onClickListener = new DownloadClickForwarder(this);

    public LibraryInfoAdapter(Context context) {
        super(context);
    }

    public void beginDownload() {
    }

    @Override
    protected void onBindViewHolder(ViewHolder onBindViewHolder, LibraryWrapperBean item, int position) {
        LibraryFileBean libraryItemBean = item.getFileBean();

        // Finished rows show library_download_icon and the others common_download; both branches
        // set an image, so a recycled holder never keeps the previous row's icon.
        onBindViewHolder.downloadIv.setImageResource(item.isDownloadFinish() ? R.drawable.library_download_icon : R.drawable.common_download);

        onBindViewHolder.nameTv.setText(libraryItemBean.getFile_name());
        onBindViewHolder.typeIv.setImageResource(LibraryDrawableHelper.getDrawable(libraryItemBean.getFile_type()));
        onBindViewHolder.sizeTv.setText(libraryItemBean.getFile_size());
    }

    @Override
    protected ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.library_item_list_library_file, null),
                onClickListener);
    }

    public void addAllItems(List<LibraryFileBean> items) {
        ArrayList<LibraryWrapperBean> list = new ArrayList<>();
        for (LibraryFileBean item : items) {
            LibraryWrapperBean bean = new LibraryWrapperBean(item);
            // Local storage is checked once per file, by library id and file name, so a file
            // already present before the list loads shows as finished.
            bean.setDownloadFinish(LibraryManager.getInstance().isFileExists(item.getLibrary_id(), item.getFile_name()));
            list.add(bean);
        }

        super.addAll(list);
    }

    public interface OnDownloadClickListener {
        void onDownloadListener(int position, LibraryFileBean item);
    }

    /**
     * notifyItemChanged makes onBindViewHolder run again for only this row, so its icon switches
     * to the finished image.
     */
    public void downloadFinish(int position) {
        getItem(position).setDownloadFinish(true);
        notifyItemChanged(position);
    }

    public void downloadUpdate(int progress) {
    }

    public void setDownloadClickListener(OnDownloadClickListener downloadClickListener) {
        this.downloadClickListener = downloadClickListener;
    }

    public static class LibraryWrapperBean {
        private LibraryFileBean fileBean;
        private int progress = 0;
        private boolean isDownloading = false;
        private boolean isDownloadFinish = false;

        public LibraryWrapperBean(LibraryFileBean fileBean) {
            this.fileBean = fileBean;
        }

        public LibraryFileBean getFileBean() {
            return fileBean;
        }

        public int getProgress() {
            return progress;
        }

        public boolean isDownloadFinish() {
            return isDownloadFinish;
        }

        public boolean isDownloading() {
            return isDownloading;
        }

        public void setDownloadFinish(boolean downloadFinish) {
            isDownloadFinish = downloadFinish;
        }

        public void setDownloading(boolean downloading) {
            isDownloading = downloading;
        }

        public void setFileBean(LibraryFileBean fileBean) {
            this.fileBean = fileBean;
        }

        public void setProgress(int progress) {
            this.progress = progress;
        }
    }
}
