/*
 * Shows a list of delivery addresses and turns each row's edit, delete and default-checkbox clicks
 * into callbacks on an OnAddressListener, passing the clicked position and bean. A click first
 * goes to a per-view listener in ViewHolder, which reads the holder's current adapter position. It
 * then goes to the one AddressActionDispatcher shared by all holders, which picks the callback
 * from the action code. After handling a callback, the host updates the list through delete,
 * handleChanged or setDefault, which keep the default address at index 0.
 */
package com.baijiayun.qinxin.module_public.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.qinxin.module_public.R;

import www.baijiayun.module_common.address.bean.AddressBean;

public class AddressAdapter extends CommonRecyclerAdapter<AddressBean, AddressAdapter.ViewHolder> {
    /**
     * Read by the dispatcher on every click without a null check, so it must be set before any row
     * can be tapped.
     */
    OnAddressListener onAddressListener;

    public AddressAdapter(Context context) {
        super(context);
    }

    /**
     * Created once and handed to every ViewHolder; it holds the adapter rather than the listener,
     * so a listener set later still receives clicks.
     */
    private OnAddressActionClickListener onClickListener = new AddressActionDispatcher(this);

    @Override
    protected ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent means the layout_ attributes on the item root are not
        // turned into layout params.
        return new ViewHolder(mInflater.inflate(R.layout.public_recycler_item_address, null), mContext, onClickListener);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder,AddressBean bean,
                                    int position) {
        holder.nameTv.setText(bean.getUser_name());
        holder.phoneTv.setText(bean.getMobile());
        holder.addressDetailTv.setText(bean.getConsignee());
        // Only index 0 can show as default, since setDefault moves the default bean there; it is
        // disabled so it cannot be tapped again. The else branch resets recycled holders that last
        // showed the default row.
        if(position==0&&bean.isDefault()){
            holder.defaultCb.setChecked(true);
            holder.defaultCb.setEnabled(false);
        }
        else {
            holder.defaultCb.setChecked(false);
            holder.defaultCb.setEnabled(true);
        }
    }

    /**
     * 删除操作回调为item移除，并刷新视图
     * @return 返回是否为空集合
     */
    public boolean delete(int position) {
        // Example: deleting position 0 from a one-item list leaves a count of 0 and returns true.
        mItems.remove(position);
        notifyItemRemoved(position);
        return getItemCount() == 0;
    }

    /**
     * 添加或编辑后回调刷新视图
     * @param position 刷新改变item的位置
     */
    public void handleChanged(int position, AddressBean bean){
        // Replaces the bean in place so only that row rebinds; the position must already exist in
        // the list.
        mItems.remove(position);
        mItems.add(position, bean);
        notifyItemChanged(position);
    }

    /**
     * 设置默认地址回调
     * @param position 设置为默认地址的item位置
     */
    public void setDefault(int position){
        // Throws for a negative position or one greater than the item count.
        if(getItemCount()<position||position<0){
            throw new IllegalArgumentException("the given position "+position+
                    " is invalid with the total count is "+getItemCount());
        }
        // Any current default sits at index 0, so only that bean's flag needs clearing.
        AddressBean old_default_bean = getItem(0);
        if(old_default_bean.isDefault()){
            old_default_bean.setDefault(false);
        }
        // Example: with [A(default), B, C, D], setDefault(3) clears A, moves D to give [D, A, B,
        // C], animates the move, then rebinds rows 0 and 1 so D shows checked and disabled and A
        // unchecked and enabled.
        AddressBean default_bean = mItems.remove(position);
        default_bean.setDefault(true);
        mItems.add(0, default_bean);
        notifyItemMoved(position, 0);
        notifyItemChanged(0);
        notifyItemChanged(1);
    }

    public void setOnAddressListener(OnAddressListener onAddressListener) {
        this.onAddressListener = onAddressListener;
    }

    private static class AddressActionDispatcher implements OnAddressActionClickListener{
        AddressAdapter adapter;

        public AddressActionDispatcher(AddressAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public void onClick(int position,View v, int actionType){
            // Codes come from ViewHolder (2 edit, 4 delete, 8 set default); any other value is
            // ignored.
            switch (actionType){
                case ViewHolder.EDIT_TYPE:
                    adapter.onAddressListener.onEditClick(position, adapter.getItem(position));
                    break;
                case ViewHolder.DELETE_TYPE:
                    adapter.onAddressListener.onDeleteClick(position, adapter.getItem(position));
                    break;
                case ViewHolder.SET_DEFAULT_TYPE:
                    adapter.onAddressListener.onSetDefaultClick(position, adapter.getItem(position));
                    break;
                default:
                    break;
            }
        }
    }

    public interface OnAddressListener {

        void onEditClick(int position, AddressBean bean);

        void onDeleteClick(int position,AddressBean bean);

        void onSetDefaultClick(int position,AddressBean bean);

    }

    public interface OnAddressActionClickListener{
       void onClick(int position, View v, int actionType);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView nameTv;
        TextView phoneTv;
        TextView addressDetailTv;
        TextView editTv;
        TextView deleteTv;
        CheckBox defaultCb;
        private static final int EDIT_TYPE = 2;
        private static final int DELETE_TYPE = 4;
        private static final int SET_DEFAULT_TYPE = 8;

        /**
         * Listeners are attached once here, not in onBindViewHolder, so the position is read when
         * the click happens rather than when the row is bound.
         */
        public ViewHolder(View itemView,Context context, OnAddressActionClickListener listener) {
            super(itemView);
            nameTv = (TextView) itemView.findViewById(R.id.tv_name);
            phoneTv = (TextView) itemView.findViewById(R.id.tv_phone);
            addressDetailTv = (TextView) itemView.findViewById(R.id.tv_address_detail);
            editTv = (TextView)itemView.findViewById(R.id.tv_edit);
            deleteTv = (TextView)itemView.findViewById(R.id.tv_delete);
            defaultCb = (CheckBox)itemView.findViewById(R.id.cb_default);
            deleteTv.setTextColor(ContextCompat.getColorStateList(context, R.color.public_address_selector));
            editTv.setTextColor(ContextCompat.getColorStateList(context, R.color.public_address_selector));

            editTv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(int position, View v) {
                    listener.onClick(position, v, EDIT_TYPE);
                }
            });
            deleteTv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(int position, View v) {
                    listener.onClick(position, v, DELETE_TYPE);
                }
            });
            defaultCb.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(int position, View v) {
                    listener.onClick(position, v, SET_DEFAULT_TYPE);
                }
            });
        }

        /**
         * Inner, not static, so it can read the enclosing holder's adapter position. A click is
         * dropped while that position is negative, as when the row is being removed.
         */
        public abstract class OnClickListener implements View.OnClickListener{

            @Override
            public void onClick(View v) {
                int position = ViewHolder.this.getAdapterPosition();
                if(position>=0){
                    onClick(position, v);
                }
            }
            public abstract void onClick(int position, View v);
        }

    }
}
