/*
 * Binds the libraries the user owns: a cover image with a default book drawable, the shop name,
 * the author and a count of files. The count comes from the entry's file list, and a null list is
 * shown as 0.
 */
package com.baijiayun.qinxin.module_library.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.glide.GlideManager;
import com.baijiayun.qinxin.module_library.R;
import com.baijiayun.qinxin.module_library.bean.MyLibraryBean;

public class MyLibraryAdapter extends CommonRecyclerAdapter<MyLibraryBean, MyLibraryAdapter.ViewHolder> {
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView libraryIv;
        TextView nameTv;
        TextView authorTv;
        TextView sizeTv;

        /**
         * The row's views are looked up once here, so binding does no findViewById calls.
         */
        public ViewHolder(View itemView) {
            super(itemView);

            libraryIv = itemView.findViewById(R.id.iv_library);
            nameTv = itemView.findViewById(R.id.tv_name);
            authorTv = itemView.findViewById(R.id.tv_author);
            sizeTv = itemView.findViewById(R.id.tv_size);
        }
    }

    public MyLibraryAdapter(Context context) {
        super(context);
    }

    @Override
    protected void onBindViewHolder(ViewHolder onBindViewHolder, MyLibraryBean item, int position) {
        // Loads img into libraryIv, with common_default_book passed as the default drawable.
        GlideManager.getInstance().setCommonPhoto(onBindViewHolder.libraryIv,
                R.drawable.common_default_book,
                mContext, item.getImg(), false);

        onBindViewHolder.nameTv.setText(item.getShop_name());
        onBindViewHolder.authorTv.setText(item.getAuthor());
        // A null files list counts as 0, so library_size_format always gets a number; an entry
        // with 3 files gets 3.
        onBindViewHolder.sizeTv.setText(mContext.getString(R.string.library_size_format,
                item.getFiles() == null ? 0 : item.getFiles().size()));
    }

    @Override
    protected ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.library_recycler_item_my_library, null));
    }
}
