/*
 * Lays out member avatars in centred rows of five and pads the list with empty placeholders up to
 * a target count. setUsers replaces the stored list and calls refreshViews. refreshViews removes
 * every child and inflates a fresh view for each entry, so each call rebuilds the whole grid.
 */
package www.baijiayun.module_common.groupbuy.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baijiayun.glide.GlideManager;

import java.util.ArrayList;
import java.util.List;

import www.baijiayun.module_common.R;
import www.baijiayun.module_common.groupbuy.bean.GroupUserItem;

public class GroupUserLayout extends LinearLayout {

    private List<GroupUserItem> items;

    public GroupUserLayout(Context context) {
        this(context,null);
    }

    /**
     * list must be non-null. Entries beyond totalUserNume are kept, not cut: 3 users with a total
     * of 5 give 3 avatars and 2 placeholders, while 6 users with a total of 5 give 6 avatars.
     */
    public void setUsers(List<GroupUserItem> list, int totalUserNume) {
        items.clear();
        items.addAll(list);
        for (int i = items.size(); i < totalUserNume; i++) {
            items.add(GroupUserItem.makeEmptyUser());
        }
        refreshViews();
    }

    public GroupUserLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public GroupUserLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        items = new ArrayList<>();
    }

    private void refreshViews() {
        removeAllViews();
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        LinearLayout layout = null;
        for (int i = 0; i < items.size(); i++) {
            GroupUserItem item = items.get(i);
            GroupUserViewHolder viewHolder = createUserView(item);
            // A new row starts at every fifth entry, so 7 entries make a row of 5 and a row of 2.
            // Index 0 always opens a row, which means layout is set before the first add.
            if (i % 5 == 0) {
                layout = new LinearLayout(getContext());
                layout.setOrientation(HORIZONTAL);
                LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
                addView(layout, layoutParams);
            }
            layout.addView(viewHolder.view, params);
        }
        requestLayout();
    }

    private GroupUserViewHolder createUserView(GroupUserItem item) {
        GroupUserViewHolder viewHolder = new GroupUserViewHolder(View.inflate(getContext(), R.layout.common_layout_group_user_item, null));
        // Placeholders get the empty-user image and leave the launcher label as inflated. Real
        // users load their avatar and show the label only when isOpenUser is true.
        if (!item.isEmpty()) {
            GlideManager.getInstance().setCommonPhoto(viewHolder.avatar, getContext(), item.getAvatar());
            viewHolder.launcher.setVisibility(item.isOpenUser() ? VISIBLE : GONE);
        } else {
            viewHolder.avatar.setImageResource(R.drawable.common_group_user_empty);
        }
        return viewHolder;
    }

    private static class GroupUserViewHolder {
        View view;
        TextView launcher;
        ImageView avatar;

        public GroupUserViewHolder(View view) {
            this.view = view;
            this.launcher = view.findViewById(R.id.tv_launcher);
            this.avatar = view.findViewById(R.id.iv_head);
        }
    }
}
