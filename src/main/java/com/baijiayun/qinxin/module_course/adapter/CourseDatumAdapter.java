/*
 * Wraps each course material entry with its local download state and draws every row as a try-read
 * label, an open label, a progress ring or a download icon. addAllItems asks FileDownloadManager
 * for each file's path and whether it is already downloaded. beginDownload, downloadUpdate,
 * downloadFinish and downloadError change one wrapper and call notifyItemChanged, so
 * onBindViewHolder redraws that row from the new state. Taps on the download icon and the read
 * label go through per-holder delegates into one listener built around this adapter.
 */
package com.baijiayun.qinxin.module_course.adapter;

import android.content.Context;
import android.support.annotation.Keep;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.basic.widget.CircleProgressView;
import com.baijiayun.qinxin.module_course.R;
import com.baijiayun.qinxin.module_course.bean.DatumBean;
import com.baijiayun.qinxin.module_course.helper.CourseFileHelper;

import java.util.ArrayList;
import java.util.List;

import www.baijiayun.module_common.helper.FileDownloadManager;

public class CourseDatumAdapter extends CommonRecyclerAdapter<CourseDatumAdapter.FileWrapperBean, CourseDatumAdapter.ViewHolder> {
    /**
     * Built once per adapter and handed to every ViewHolder, so all rows share one listener that
     * holds this adapter.
     */
    private OnClickListener onClickListener = new CourseDatumItemClickListener(this);
    /**
     * setCanTry does not notify, so rows that are already bound keep their old label until they
     * are bound again.
     */
    private boolean canTry;
    OnDownloadClickListener downloadClickListener;

    public CourseDatumAdapter(Context context) {
        super(context);
    }

    /**
     * Appends through super.addAll rather than replacing the list. Each file is looked up by its
     * url, title and genre together. A new wrapper starts with progress 0 and not downloading, so
     * a file already on disk shows the open label and any other file shows the download icon.
     */
    public void addAllItems(List<DatumBean> fileBeans) {
        List<FileWrapperBean> fileWrapperBeans = new ArrayList<>();
        for (DatumBean fileBean : fileBeans) {
            FileWrapperBean fileWrapperBean = new FileWrapperBean(fileBean);
            fileWrapperBean.setFilePath(FileDownloadManager.getInstance().getFilePath(fileBean.getFile_url(), fileBean.getTitle(), fileBean.getGenre()));
            fileWrapperBean.setDownloadFinish(FileDownloadManager.getInstance().isFileDownloaded(fileBean.getFile_url(), fileBean.getTitle(), fileBean.getGenre()));
            fileWrapperBeans.add(fileWrapperBean);
        }
        super.addAll(fileWrapperBeans);
    }

    //开始更新 下載
    public void beginDownload(int position) {
        // Only the downloading flag is set. Progress keeps its previous value, which is 0 for a
        // fresh wrapper or after downloadError.
        FileWrapperBean fileWrapperBean = getItem(position);
        fileWrapperBean.setDownloading(true);
        notifyItemChanged(position);
    }

    /**
     * Clears all three fields, so the row falls back to the download icon and a later retry starts
     * its ring from 0.
     */
    public void downloadError(int position) {
        FileWrapperBean bean = getItem(position);
        bean.setDownloadFinish(false);
        bean.setDownloading(false);
        bean.setProgress(0);
        notifyItemChanged(position);
    }

    /**
     * Progress is left as it is. onBindViewHolder checks the finished flag before the downloading
     * flag, so the row shows the open label.
     */
    public void downloadFinish(int position) {
        FileWrapperBean bean = getItem(position);
        bean.setDownloadFinish(true);
        bean.setDownloading(false);
        notifyItemChanged(position);
    }

    /**
     * Progress comes first and position second. The value reaches CircleProgressView.setProgress
     * unchanged.
     */
    public void downloadUpdate(int progress, int position) {
        getItem(position).setDownloading(true);
        getItem(position).setProgress(progress);
        notifyItemChanged(position);
    }


    @Override
    protected void onBindViewHolder(ViewHolder holder, FileWrapperBean fileWrapperBean, int position) {
        DatumBean fileBean = fileWrapperBean.getFileBean();
        holder.downloadIv.setVisibility(View.GONE);
        holder.circleProgressView.setVisibility(View.GONE);
        holder.readTv.setVisibility(View.GONE);
        if (fileBean.isFree() && canTry) {
            holder.readTv.setVisibility(View.VISIBLE);
            holder.readTv.setText(mContext.getString(R.string.course_try_read));
        } else {
            if (fileWrapperBean.isDownloadFinish() || "png".equals(fileBean.getGenre()) || "jpg".equals(fileBean.getGenre())) {
                holder.readTv.setVisibility(View.VISIBLE);
                holder.readTv.setText(mContext.getString(R.string.course_open));
            } else if (fileWrapperBean.isDownloading()) {
                holder.circleProgressView.setVisibility(View.VISIBLE);
                holder.circleProgressView.setProgress(fileWrapperBean.getProgress());
            } else {
                holder.downloadIv.setVisibility(View.VISIBLE);
            }
        }
        holder.nameTv.setText(fileBean.getTitle());
        holder.typeIv.setImageResource(CourseFileHelper.getDrawable(fileBean.getGenre()));
        holder.sizeTv.setText(fileBean.getSizes());
    }


    @Override
    protected ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent means layout attributes on the root view in the XML are not
        // applied.
        return new ViewHolder(mInflater.inflate(R.layout.course_recycler_item_dutam_file, null), onClickListener);
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView typeIv;
        TextView nameTv;
        TextView sizeTv;
        ImageView downloadIv;
        CircleProgressView circleProgressView;
        TextView readTv;


        /**
         * Only the download icon and the read label are clickable. Each gets a delegate that
         * carries this holder and the shared listener.
         */
        public ViewHolder(View itemView, OnClickListener clickListener) {
            super(itemView);
            typeIv = (ImageView) itemView.findViewById(R.id.iv_type);
            nameTv = (TextView) itemView.findViewById(R.id.tv_name);
            sizeTv = (TextView) itemView.findViewById(R.id.tv_size);
            downloadIv = (ImageView) itemView.findViewById(R.id.iv_download);
            circleProgressView = (CircleProgressView) itemView.findViewById(R.id.circle_progress_view);
            readTv = (TextView) itemView.findViewById(R.id.tv_read);
            downloadIv.setOnClickListener(new DatumItemClickDelegate(this, clickListener));
            readTv.setOnClickListener(new DatumItemTapDelegate(this, clickListener));
        }


    }



    /**
     * Receives the row position and its wrapper.
     */
    public interface OnDownloadClickListener {
        void onDownloadListener(int postion, FileWrapperBean bean);
    }

    public void setDownloadClickListener(OnDownloadClickListener downloadClickListener) {
        this.downloadClickListener = downloadClickListener;
    }

    public void setCanTry(boolean canTry) {
        this.canTry = canTry;
    }


    @Keep
    public static class FileWrapperBean {
        private DatumBean fileBean;
        private String filePath;
        private int progress = 0;
        private boolean isDownloading = false;
        private boolean isDownloadFinish = false;

        public FileWrapperBean(DatumBean fileBean) {
            this.fileBean = fileBean;
        }

        public DatumBean getFileBean() {
            return fileBean;
        }

        public String getFilePath() {
            return filePath;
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

        public void setFileBean(DatumBean fileBean) {
            this.fileBean = fileBean;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }

        public void setProgress(int progress) {
            this.progress = progress;
        }
    }


}
