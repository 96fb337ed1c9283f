/*
 * Shows a group-buy block: a description with the total user count, a remaining-time line, and up
 * to two open groups drawn by GroupItemView. bindGroupBuy stores the bean and fills the text and
 * the items. It then hands each item a forwarder that adds this bean's spell id to join events,
 * and draws the countdown once. Callers drive the clock by calling updateCountdown with the
 * current time in milliseconds, which redraws this layout's time and that of each visible item.
 * Taps on the description row reach the group-buy click listener through GroupLayoutClickListener.
 */
package www.baijiayun.module_common.groupbuy.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import www.baijiayun.module_common.R;
import www.baijiayun.module_common.groupbuy.bean.GroupBuyBean;
import www.baijiayun.module_common.groupbuy.bean.GroupItemBean;
import www.baijiayun.module_common.widget.RoundBackgroundSpan;

public class GroupLayoutView extends LinearLayout {

    private TextView descView;
    private TextView remainTimeView;
    private View divider;
    private GroupItemView itemView1;
    private GroupItemView itemView2;
    private LinearLayout descLayout;
    /**
     * Holds the last non-null bean bound, and both click helpers read it. Binding null hides the
     * view but leaves this field unchanged.
     */
    GroupBuyBean groupBuy;
    OnGroupBuyClickListener groupBuyClickListener;
    OnGroupItemJoinListener joinGroupListener;
    /**
     * One forwarder is shared by both items.
     */
    private GroupItemView.OnJoinGroupListener itemJoinListener = new GroupItemJoinForwarder(this);

    public void setOnGroupBuyClickListener(OnGroupBuyClickListener listener) {
        this.groupBuyClickListener = listener;
    }

    public void setOnJoinGroupListener(OnGroupItemJoinListener listener) {
        this.joinGroupListener = listener;
    }

    public GroupLayoutView(Context context) {
        this(context, null);
    }

    public GroupLayoutView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public void bindGroupBuy(GroupBuyBean groupBuyBean) {
        if (groupBuyBean == null) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        this.groupBuy = groupBuyBean;
        // An end_time of 0 marks a group buy with no deadline. It gets the count-only description
        // here, and updateCountdown gives it an empty time line.
        if (groupBuyBean.getEnd_time() == 0) {
            descView.setText(getContext()
                    .getString(R.string.common_group_buy_count_desc, groupBuyBean.getTotal_user_num()));
        } else {
            descView.setText(getContext()
                    .getString(R.string.common_group_buy_desc, groupBuyBean.getTotal_user_num()));
        }
        List<GroupItemBean> list = groupBuyBean.getGroupList();
        // With no groups, both items and the divider are hidden; with one group, only the first
        // item shows. Groups after the second are never shown.
        if (list == null || list.size() == 0) {
            itemView1.setVisibility(GONE);
            divider.setVisibility(GONE);
            itemView2.setVisibility(GONE);
        } else {
            itemView1.bindGroupItem(list.get(0));
            if (list.size() == 1) {
                divider.setVisibility(GONE);
                itemView2.setVisibility(GONE);
            } else {
                divider.setVisibility(VISIBLE);
                itemView2.bindGroupItem(list.get(1));
            }
        }
        // Both items get the forwarder even when one is hidden, so a later bind that shows the
        // item needs no extra step.
        itemView1.setOnJoinGroupListener(itemJoinListener);
        itemView2.setOnJoinGroupListener(itemJoinListener);
        updateCountdown(System.currentTimeMillis());
    }

    public GroupLayoutView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.common_layout_group_buy_layout, this);
        descView = findViewById(R.id.tv_desc);
        remainTimeView = findViewById(R.id.tv_remain_time);
        itemView1 = findViewById(R.id.group_item_view1);
        itemView2 = findViewById(R.id.group_item_view2);
        descLayout = findViewById(R.id.ll_desc);
        divider = findViewById(R.id.divider);
        descLayout.setOnClickListener(new GroupLayoutClickListener(this));
    }

    public void updateCountdown(long currentTime) {
        if (groupBuy == null) {
            return;
        }
        if (groupBuy.getEnd_time() != 0) {
            long endTime = groupBuy.getEnd_time();
            // currentTime is in milliseconds and end_time in seconds. For example, 90061 seconds
            // left splits into 1 day, 1 hour, 1 minute and 1 second.
            long second = endTime - currentTime / 1000;
            if (second < 0) {
                second = 0;
            }
            int days = (int) (second / 86400);
            second = second % 86400;
            int hours = (int) (second / 3600);
            second = second % 3600;
            int mins = (int) (second / 60);
            int secs = (int) (second % 60);
            String content = getContext().getString(R.string.common_group_buy_remain_time, days, hours, mins, secs);
            SpannableStringBuilder style = new SpannableStringBuilder(content);
            RoundBackgroundSpan timeSpan = new RoundBackgroundSpan(0xff000000, 0xffffffff, 3);
            timeSpan.setMarginLeft(3);
            timeSpan.setMarginRight(3);
            timeSpan.setPaddingLeft(3);
            timeSpan.setPaddingRight(3);
            // Each of the four two-character ranges gets its own span, because setting the same
            // span object again would move it rather than add a second one; that is why clones are
            // used. The ranges are fixed, so the formatted text must be at least 11 characters
            // long.
            style.setSpan(timeSpan, 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            style.setSpan(timeSpan.clone(), 3, 5, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            style.setSpan(timeSpan.clone(), 6, 8, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            style.setSpan(timeSpan.clone(), 9, 11, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            remainTimeView.setText(style);
        } else {
            remainTimeView.setText("");
        }
        // Hidden items are skipped, so a second item that is GONE keeps its old text.
        if (itemView1.getVisibility() == VISIBLE) {
            itemView1.updateCountdown(currentTime);
        }
        if (itemView2.getVisibility() == VISIBLE) {
            itemView2.updateCountdown(currentTime);
        }
    }

    public interface OnGroupItemJoinListener {
        void onGroupItemJoin(int spellId, int groupId);
    }

    public interface OnGroupBuyClickListener {
        void onGroupBuyClick(GroupBuyBean groupBuy);
    }

}
