/*
 * Renders the user's order list, with a cover image shaped by shop type and an action button
 * chosen by payment state. onCreateDefaultViewHolder sizes the cover for the view type that
 * getItemViewType derives, and onBindViewHolder then fills the image, the state-specific action
 * area and the shared fields. Action taps pass from ViewHolderClickListener through
 * ClickPositionDispatcher to the OnActionListener the host sets. For group-buy orders a
 * GroupCountDownHandler, started on the first such bind, refreshes the remaining-time text of
 * visible rows every five seconds. That refresh uses the layoutManager captured in
 * onAttachedToRecyclerView.
 */
package com.baijiayun.qinxin.module_order.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.DimenRes;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.basic.utils.PriceUtil;
import com.baijiayun.basic.utils.TimeUtils;
import com.baijiayun.basic.widget.RoundImageView;
import com.baijiayun.glide.GlideManager;
import com.baijiayun.qinxin.module_order.R;
import com.baijiayun.qinxin.module_order.bean.OrderData;
import com.baijiayun.qinxin.module_order.bean.OrderSpellInfo;
import com.baijiayun.qinxin.module_order.helper.OrderStatusHelper;
import com.nj.baijiayun.logger.core.Logger;

import java.lang.ref.WeakReference;

public class OrderItemAdapter extends CommonRecyclerAdapter<OrderData, OrderItemAdapter.ViewHolder> {
    /**
     * View types group shop_type values: 3 and 4 give TYPE_BOOK, 5 gives TYPE_VIP, and any other
     * value gives TYPE_COURSE.
     */
    private static final int TYPE_COURSE = 1, TYPE_BOOK = 2, TYPE_VIP = 3;
    /**
     * Created by the first bind that shows a group share row and never replaced afterwards, so one
     * countdown loop runs per adapter.
     */
    private GroupCountDownHandler countDownHandler;
    /**
     * Captured when the adapter is attached and read by updateGroupBuy to find which rows are on
     * screen.
     */
    private LinearLayoutManager layoutManager;

    /**
     * Reads a float stored as a dimension resource, resolving references, and returns the raw
     * float data, for example an aspect scale.
     */
    private float getFloat(Context context, @DimenRes int id) {
        TypedValue typedValue = new TypedValue();
        context.getResources().getValue(id, typedValue, true);
        return typedValue.getFloat();
    }

    @Override
    public int getItemViewType(int position) {
        // The item is dereferenced without a null check, so position must be in range.
        OrderData orderData = getItem(position);
        return getSpellType(orderData.getShop_type(), orderData);
    }

    /**
     * Only the type argument decides the result. For example, shop_type 4 returns TYPE_BOOK and
     * shop_type 7 returns TYPE_COURSE.
     */
    private int getSpellType(int type, OrderData orderData) {
        switch (type) {
            case 3:
            case 4: {
                return TYPE_BOOK;
            }
            case 5: {
                return TYPE_VIP;
            }
            default: {
                return TYPE_COURSE;
            }
        }
    }

    /**
     * Marks the order as evaluated, then redraws its row so that a state-7 order swaps the comment
     * button for the commented label. Returns the same object, and position must be a valid index
     * into getItems.
     */
    public OrderData notifyCommented(int position) {
        OrderData orderData = getItems().get(position);
        orderData.setIs_evaluate(1);
        notifyItemChanged(position);
        return orderData;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView order_title, order_time, status_tv, order_pay, order_num, order_time_tv, actionTxt, commentTxt, groupDescTv, groupStatusTv;
        RoundImageView course_img;
        View dividerView3;
        LinearLayout spellInfoLayout;
        FrameLayout invalidFl;

        public ViewHolder(View v, ClickPositionListener clickPositionListener) {
            super(v);
            order_title = (TextView) v.findViewById(R.id.order_title);
            order_time = (TextView) v.findViewById(R.id.order_time);
            status_tv = (TextView) v.findViewById(R.id.status_tv);
            order_pay = (TextView) v.findViewById(R.id.order_pay);
            order_num = (TextView) v.findViewById(R.id.order_num);
            course_img = v.findViewById(R.id.course_img);
            order_time_tv = v.findViewById(R.id.order_desc_tv);
            actionTxt = v.findViewById(R.id.action_txt);
            commentTxt = v.findViewById(R.id.comment_txt);
            dividerView3 = v.findViewById(R.id.divider_view3);
            spellInfoLayout = v.findViewById(R.id.ll_spell_info);
            groupDescTv = v.findViewById(R.id.tv_group_desc);
            groupStatusTv = v.findViewById(R.id.tv_group_status);
            invalidFl = v.findViewById(R.id.fl_invalid);
            // One listener is attached per holder and reads the adapter position at tap time, so a
            // recycled holder reports the order it currently shows.
            actionTxt.setOnClickListener(new ViewHolderClickListener(this, clickPositionListener));
        }

        /**
         * curTime is in milliseconds and is divided by 1000 before subtracting, so next_end_time
         * is compared in seconds. A negative remainder becomes 0, then splits into whole hours and
         * leftover minutes. Example: end 10000, now 2800000 ms, remaining 7200 s, giving 2 h 0
         * min. remainDesc receives three int arguments in order: people still needed, hours,
         * minutes.
         */
        public void updateGroupTv(long curTime, int remain_person, long next_end_time, String remainDesc) {
            long timeRemain = next_end_time - curTime / 1000;
            timeRemain = timeRemain >= 0 ? timeRemain : 0;
            int hour = (int) (timeRemain / 3600);
            int min = (int) (timeRemain % 3600 / 60);
            groupDescTv.setText(String.format(remainDesc,
                    remain_person, hour, min));
        }
    }

    public OrderItemAdapter(Context context) {
        super(context);
    }

    public void setActionListener(OnActionListener actionListener) {
        mActionListener = actionListener;
    }

    /**
     * Package-private so ClickPositionDispatcher can read it; while null, taps are dropped there.
     */
    OnActionListener mActionListener;

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so it follows the slot rather than the order.
        return position;
    }

    /**
     * One dispatcher bound to this adapter is shared by every holder.
     */
    private ClickPositionListener clickPositionListener = new ClickPositionDispatcher(this);

    @Override
    protected void onBindViewHolder(ViewHolder holder, OrderData item, int position) {
        // Holders are recycled across orders of different state and type, so each step sets or
        // resets every view it touches.
        showShopTypeDifference(item.getShop_type(), item, holder);
        showStateDifference(holder, item, item.getPay_states());
        showSameLayout(holder, item);
    }

    private void showSameLayout(ViewHolder holder, OrderData item) {
        holder.order_title.setText(item.getShop_name());
        holder.order_time.setText(TimeUtils.getDateToString(item.getCreated_at(), "yyyy-MM-dd HH:mm:ss"));
        holder.order_pay.setText(mContext.getString(R.string.common_price_format, PriceUtil.getCommonPrice(item.getOrder_price())));
        holder.order_num.setText("订单编号：" + item.getOrder_number());
        holder.invalidFl.setVisibility(item.isInvalid() ? View.VISIBLE : View.GONE);
    }

    private void showStateDifference(ViewHolder holder, OrderData item, int type) {
        // Clears leftovers from a previously bound order. The action area's visibility is set only
        // through the show and hide helpers in the branches below.
        holder.order_time_tv.setText(null);
        holder.status_tv.setText(OrderStatusHelper.getStatusName(mContext, type));
        holder.status_tv.setTextColor(OrderStatusHelper.getStatusTvColor(mContext, type));
        holder.commentTxt.setVisibility(View.GONE);
        holder.spellInfoLayout.setVisibility(View.GONE);
        // Branches on pay state: 1 offers payment with the prompt text, 2 offers group share,
        // shipment confirmation or nothing, 3 and 6 hide the action area, and 7 offers commenting
        // or shows the commented label.
        switch (type) {
            case 1: {
                //待付款
                showActionLayout(holder);
                holder.order_time_tv.setText(item.getPrompt());
                holder.actionTxt.setText(mContext.getString(R.string.order_pay_now));
                return;
            }
            case 2: {
                OrderSpellInfo spellInfo = item.getSpell_info();
                // Group share needs spell info, a positive spell_id and a status that
                // OrderStatusHelper accepts. Otherwise control falls through to the shipment
                // check.
                if (spellInfo != null && item.getSpell_id() > 0) {
                    if (OrderStatusHelper.isShowGroupShare(spellInfo.getStatus())) {
                        // The first message is sent with no delay, so the first refresh runs right
                        // away and reschedules itself from then on.
                        if (countDownHandler == null) {
                            countDownHandler = new GroupCountDownHandler(this);
                            countDownHandler.sendEmptyMessage(GroupCountDownHandler.COUNT_DOWN);
                        }
                        showActionLayout(holder);
                        holder.actionTxt.setText(mContext.getString(R.string.order_group_share));
                        holder.spellInfoLayout.setVisibility(View.VISIBLE);
                        // People still needed is user_num minus spell_num; for example, 5 and 3
                        // give 2.
                        holder.updateGroupTv(System.currentTimeMillis(), spellInfo.getUser_num() - spellInfo.getSpell_num(),
                                spellInfo.getEnd_time(), mContext.getString(R.string.order_group_remain_format));
                        return;
                    }
                }
                if (OrderStatusHelper.isShowConfirmShip(item.getShip_status())) {
                    showActionLayout(holder);
                    holder.actionTxt.setText(mContext.getString(R.string.order_confirm_ship));
                } else {
                    hideActionLayout(holder);
                }
                return;
            }
            case 6:
            case 3: {
                hideActionLayout(holder);
                return;
            }
            case 7: {
                showActionLayout(holder);
                // For an evaluated order, showActionLayout has just made the button visible and it
                // is hidden again. A later bind of this holder restores it through
                // showActionLayout.
                if (!item.isEvaluate()) {
                    holder.actionTxt.setText(mContext.getString(R.string.order_comment_now));
                } else {
                    holder.commentTxt.setVisibility(View.VISIBLE);
                    holder.actionTxt.setVisibility(View.GONE);
                }
                return;
            }
            default: {
                // An unknown state keeps the reset text and whatever action-area visibility the
                // holder last had.
                Logger.log("unknown order type here!");
            }
        }
    }

    /**
     * Refreshes only rows currently laid out. A row qualifies when it has a positive spell_id,
     * spell info and a spell status of 2.
     */
    private void updateGroupBuy(long curTime) {
        int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
        int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
        for (int i = firstVisibleItem; i <= lastVisibleItem; i++) {
            OrderData item = getItem(i);
            if (item == null)
                continue;
            OrderSpellInfo spellInfo = item.getSpell_info();
            if (item.getSpell_id() > 0 && spellInfo != null && spellInfo.getStatus() == 2) {
                // The holder is taken from the item view's tag and cast, so this relies on each
                // item view carrying its ViewHolder as its tag.
                OrderItemAdapter.ViewHolder holder = (OrderItemAdapter.ViewHolder) layoutManager.findViewByPosition(i).getTag();
                holder.updateGroupTv(curTime, spellInfo.getUser_num() - spellInfo.getSpell_num(), spellInfo.getEnd_time(),
                        mContext.getString(R.string.order_group_remain_format));
            }
        }
    }


    /**
     * Hides the button, the prompt text and the divider together; showActionLayout restores the
     * same three.
     */
    private void hideActionLayout(ViewHolder holder) {
        holder.actionTxt.setVisibility(View.GONE);
        holder.order_time_tv.setVisibility(View.GONE);
        holder.dividerView3.setVisibility(View.GONE);
    }

    private void showActionLayout(ViewHolder holder) {
        holder.actionTxt.setVisibility(View.VISIBLE);
        holder.order_time_tv.setVisibility(View.VISIBLE);
        holder.dividerView3.setVisibility(View.VISIBLE);
    }

    private void showShopTypeDifference(int shopType, OrderData item, OrderItemAdapter.ViewHolder holder) {
        // Books (3 and 4) load the cover with a book placeholder and an extra false flag. VIP and
        // all other types use the same plain call.
        if (shopType == 3 || shopType == 4) {
            GlideManager.getInstance().setCommonPhoto(holder.course_img, R.drawable.common_default_book, mContext, item.getCourse_cover(), false);
        } else if (shopType == 5) {
            GlideManager.getInstance().setCommonPhoto(holder.course_img, mContext, item.getCourse_cover());
        } else {
            GlideManager.getInstance().setCommonPhoto(holder.course_img, mContext, item.getCourse_cover());
        }
    }

    @Override
    protected OrderItemAdapter.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        // All view types share one layout; they differ only in the cover's aspect scale and corner
        // rounding set below.
        OrderItemAdapter.ViewHolder holder = new OrderItemAdapter.ViewHolder(mInflater.inflate(R.layout.order_item_adapter_orderitem_layout, null), clickPositionListener);
        switch (viewType) {
            case TYPE_BOOK: {
                // The book cover scale comes from a dimension resource, with round mode 0. VIP and
                // course covers use round mode 2 with a 3 dp radius.
                float scale = getFloat(mContext, R.dimen.basic_book_height_scale);
                holder.course_img.setAdapterScale(scale);
                holder.course_img.setRoundMode(0);
                break;
            }
            case TYPE_VIP: {
                float scale = getFloat(mContext, R.dimen.basic_vip_scale);
                holder.course_img.setAdapterScale(scale);
                holder.course_img.setRoundMode(2);
                holder.course_img.setRoundRadiusDP(3);
                break;
            }
            case TYPE_COURSE: {
                float scale = getFloat(mContext, R.dimen.basic_course_height_scale);
                holder.course_img.setAdapterScale(scale);
                holder.course_img.setRoundMode(2);
                holder.course_img.setRoundRadiusDP(3);
                break;
            }
        }
        return holder;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The cast requires the RecyclerView to use a LinearLayoutManager; any other layout
        // manager type makes it throw here.
        layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
    }

    /**
     * Created on the binding thread with no explicit Looper, so it uses that thread's Looper. It
     * holds the adapter weakly, so the loop ends once the adapter is collected, because no further
     * message is posted.
     */
    public static class GroupCountDownHandler extends Handler {

        public static final int COUNT_DOWN = 22;

        private WeakReference<OrderItemAdapter> refActivity;

        public GroupCountDownHandler(OrderItemAdapter activity) {
            refActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case COUNT_DOWN:
                    OrderItemAdapter activity = refActivity.get();
                    if (activity != null) {
                        activity.updateGroupBuy(System.currentTimeMillis());
                        // Rescheduling after each refresh keeps the five-second loop going for as
                        // long as the adapter is reachable.
                        sendEmptyMessageDelayed(COUNT_DOWN, 5000);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    public interface OnActionListener {
        /**
         * orderType carries the order's pay state, as ClickPositionDispatcher passes it, not the
         * shop type.
         */
        void onActionClick(int orderType, OrderData orderData, int position);
    }

    public interface ClickPositionListener {
        void click(int position);
    }

}
