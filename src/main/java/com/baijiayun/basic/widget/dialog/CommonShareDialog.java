/*
 * Builds a four-column RecyclerView grid from a fixed list of four ShareBean targets made in the
 * constructor, each pairing an icon, a localized name and a ShapeTypeConfig value. The nested
 * adapter keeps its own item list and reports taps with the adapter position and the bean at it.
 * The dialog's adapter listener dismisses the sheet first and then forwards to the dialog's own
 * OnItemClickListener, if set. The cancel row calls Dialog.cancel instead. ShareBean and the
 * adapter are public static nested types, so they need no dialog instance.
 */
package com.baijiayun.basic.widget.dialog;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.baijiayun.basic.R;
import com.baijiayun.basic.config.ShapeTypeConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet of share targets (WeChat friends, WeChat moments, QQ friends, QQ zone) in a grid,
 * with a cancel row. A tap on a target dismisses the sheet and reports the target.
 */
public class CommonShareDialog extends BaseBottomDialog {

    /**
     * Read when a tap happens, so it can be set after the dialog is built or shown.
     */
    private OnItemClickListener onItemClickListener;

    public CommonShareDialog(Context context) {
        super(context);
        setContentView(R.layout.basic_widget_dialog_share);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.basic_widget_share_list);
        // Four columns for four targets puts all of them on one row.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        CommonBottomDialogAdapter adapter = new CommonBottomDialogAdapter(context);
        recyclerView.setAdapter(adapter);
        List<ShareBean> beans = new ArrayList<>();
        beans.add(new ShareBean(R.drawable.common_share_wx, context.getString(R.string.basic_widget_share_wx), ShapeTypeConfig.WX));
        beans.add(new ShareBean(R.drawable.common_share_wx_space, context.getString(R.string.basic_widget_share_wx_space), ShapeTypeConfig.WXP));
        beans.add(new ShareBean(R.drawable.common_share_qq, context.getString(R.string.basic_widget_share_qq), ShapeTypeConfig.QQ));
        beans.add(new ShareBean(R.drawable.common_share_qq_space, context.getString(R.string.basic_widget_share_qq_space), ShapeTypeConfig.QQZONE));
        // Order here is the position reported to listeners: 0 WX, 1 WXP, 2 QQ, 3 QQZONE.
        adapter.setItems(beans);
        adapter.setOnItemClickListener(new CommonBottomDialogAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View view, ShareBean data) {
                // Dismiss runs before the listener, so the sheet is already closing even if the
                // listener throws.
                dismiss();
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position, view, data);
                }
            }
        });
        findViewById(R.id.basic_widget_share_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // cancel rather than dismiss, so any platform cancel listener fires as it does for
                // the back key.
                cancel();
            }
        });
    }

    public CommonShareDialog setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        return this;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View view, ShareBean bean);
    }

    /**
     * One share target: its icon, its name and the platform it shares to.
     */
    public static class ShareBean {
        private final int iconRes;
        private final String name;
        private final ShapeTypeConfig type;

        public ShareBean(int iconRes, String name, ShapeTypeConfig type) {
            this.iconRes = iconRes;
            this.name = name;
            this.type = type;
        }

        public int getIconRes() {
            return iconRes;
        }

        public String getName() {
            return name;
        }

        public ShapeTypeConfig getType() {
            return type;
        }
    }

    /**
     * Grid cells of share targets: the icon over the name.
     */
    public static class CommonBottomDialogAdapter extends RecyclerView.Adapter<CommonBottomDialogAdapter.ViewHolder> {

        private final LayoutInflater inflater;
        private final List<ShareBean> items = new ArrayList<>();
        private OnItemClickListener onItemClickListener;

        public CommonBottomDialogAdapter(Context context) {
            inflater = LayoutInflater.from(context);
        }

        /**
         * Copies into the adapter's own list, with null meaning empty, then redraws every cell.
         */
        public void setItems(List<ShareBean> items) {
            this.items.clear();
            if (items != null) {
                this.items.addAll(items);
            }
            notifyDataSetChanged();
        }

        public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
            this.onItemClickListener = onItemClickListener;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(inflater.inflate(R.layout.basic_widget_item_share, parent, false));
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, int position) {
            ShareBean bean = items.get(position);
            holder.iconIv.setImageResource(bean.getIconRes());
            holder.nameTv.setText(bean.getName());
            // Each bind sets a new click listener, replacing the one from the holder's previous
            // item.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, not captured at bind, so it follows
                    // inserts and removals; NO_POSITION means the holder is being removed, and the
                    // tap is dropped.
                    int adapterPosition = holder.getAdapterPosition();
                    if (onItemClickListener != null && adapterPosition != RecyclerView.NO_POSITION) {
                        onItemClickListener.onItemClick(adapterPosition, v, items.get(adapterPosition));
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public interface OnItemClickListener {
            void onItemClick(int position, View view, ShareBean data);
        }

        public static class ViewHolder extends RecyclerView.ViewHolder {
            final ImageView iconIv;
            final TextView nameTv;

            ViewHolder(View itemView) {
                super(itemView);
                iconIv = (ImageView) itemView.findViewById(R.id.basic_widget_share_icon);
                nameTv = (TextView) itemView.findViewById(R.id.basic_widget_share_name);
            }
        }
    }
}
