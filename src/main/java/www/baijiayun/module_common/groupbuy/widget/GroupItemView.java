/*
 * Shows one open group of a group buy: a user's nickname and avatar, a description built from the
 * number of places left, a countdown, and a buy button. bindGroupItem stores the item and fills
 * the text. updateCountdown redraws only the remaining time. Taps on the button go through
 * GroupItemClickListener, which reads groupItem and joinListener from this view. Until an item is
 * bound, both updateCountdown and the click do nothing.
 */
package www.baijiayun.module_common.groupbuy.widget;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baijiayun.glide.GlideManager;

import www.baijiayun.module_common.R;
import www.baijiayun.module_common.groupbuy.bean.GroupItemBean;

public class GroupItemView extends RelativeLayout {
    private TextView buyButton;
    private TextView nameView;
    private TextView descView;
    private TextView timeView;
    private ImageView avatarView;
    /**
     * Set only by bindGroupItem, so it stays null until the first non-null item; the click
     * listener reads it.
     */
    GroupItemBean groupItem;
    OnJoinGroupListener joinListener;
    public void setOnJoinGroupListener(OnJoinGroupListener listener) {
        this.joinListener = listener;
    }
    public GroupItemView(Context context) {
        this(context,null);
    }

    public GroupItemView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public void bindGroupItem(GroupItemBean item) {
        // A null item returns early and keeps the previous item and visibility.
        if (item == null) {
            return;
        }
        this.groupItem = item;
        setVisibility(VISIBLE);
        nameView.setText(item.getUser_nickname());
        GlideManager.getInstance().setCommonPhoto(avatarView,getContext(),item.getAvatar());
        String desc = getContext().getString(R.string.common_group_buy_item_desc, item.getResidue_num());
        SpannableStringBuilder style = new SpannableStringBuilder(desc);
        // Characters 4 and 5 of the formatted description turn pink. The range is fixed and not
        // looked up in the text, so the formatted string must be at least six characters long.
        style.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.main_color_pink_bg)), 4, 6, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        descView.setText(style);
    }

    public GroupItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.common_layout_group_buy_item, this);
        buyButton = findViewById(R.id.tv_group_buy);
        nameView = findViewById(R.id.tv_name);
        descView = findViewById(R.id.tv_desc);
        timeView = findViewById(R.id.tv_time);
        avatarView = findViewById(R.id.iv_head);
        buyButton.setOnClickListener(new GroupItemClickListener(this));
    }

    /**
     * currentTim is in milliseconds while end_time is in seconds. Hours are not capped at 24:
     * 90061 seconds left shows 25 hours, 1 minute and 1 second.
     */
    public void updateCountdown(long currentTim) {
        if (groupItem == null) {
            return;
        }
        long endTime = groupItem.getEnd_time();
        long second = endTime - currentTim / 1000;
        // An ended group shows zeros rather than a negative time.
        if (second < 0) {
            second = 0;
        }
        int hours = (int) (second / 3600);
        second = second % 3600;
        int mins = (int) (second / 60);
        int secs = (int) (second % 60);
        timeView.setText(getContext().getString(R.string.common_group_buy_time, hours, mins, secs));
    }

    public interface OnJoinGroupListener {
        void onJoinGroup(int groupId);
    }
}
