/*
 * Builds a two-column picker from two single-choice ListViews in a horizontal row, the left a
 * third of the width and the right two thirds. The adapters and listeners are set first through
 * the chaining setters, then the columns are filled with setLeftList and setRightList. The left
 * column's checked row is the state both columns share: a right tap reads it to find the parent,
 * and a left tap refills the right column and clears its check.
 */
package com.baijiayun.basic.widget.typeview;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.baijiayun.basic.adapter.SimpleTextAdapter;

import java.util.List;

/**
 * Two-level choice list: a left column of parents and a right column of the checked parent's
 * children. A tap on a parent asks OnLeftItemClickListener for its children and shows them on the
 * right; a tap on a child reports it with its parent to OnRightItemClickListener.
 */
public class DoubleListView<L, R> extends LinearLayout {

    private final ListView leftListView;
    private final ListView rightListView;
    /**
     * Kept without type arguments so the click handlers can pass plain Objects; the setters'
     * wildcards hold callers to adapters matching L and R.
     */
    private SimpleTextAdapter leftAdapter;
    private SimpleTextAdapter rightAdapter;
    private OnLeftItemClickListener onLeftItemClickListener;
    private OnRightItemClickListener onRightItemClickListener;

    public DoubleListView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setBackgroundColor(Color.WHITE);
        leftListView = createListView(context);
        rightListView = createListView(context);
        // Zero width with weights 1 and 2 splits the row's width 1:2, so a 300-pixel row gives the
        // left column 100 and the right 200.
        addView(leftListView, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        addView(rightListView, new LayoutParams(0, LayoutParams.MATCH_PARENT, 2));
        leftListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                onLeftItemClick(position);
            }
        });
        rightListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                onRightItemClick(position);
            }
        });
    }

    private static ListView createListView(Context context) {
        ListView listView = new ListView(context);
        // Single choice is what lets getCheckedItemPosition on the left list name the parent in
        // onRightItemClick; without it no row counts as checked.
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listView.setDivider(null);
        listView.setVerticalScrollBarEnabled(false);
        return listView;
    }

    /**
     * Must be called before setLeftList, which uses the adapter without a null check; the same
     * holds for rightAdapter and setRightList.
     */
    public DoubleListView<L, R> leftAdapter(SimpleTextAdapter<? super L> adapter) {
        this.leftAdapter = adapter;
        leftListView.setAdapter(adapter);
        return this;
    }

    public DoubleListView<L, R> rightAdapter(SimpleTextAdapter<? super R> adapter) {
        this.rightAdapter = adapter;
        rightListView.setAdapter(adapter);
        return this;
    }

    public DoubleListView<L, R> onLeftItemClickListener(OnLeftItemClickListener<? super L, ? super R> listener) {
        this.onLeftItemClickListener = listener;
        return this;
    }

    public DoubleListView<L, R> onRightItemClickListener(OnRightItemClickListener<? super L, ? super R> listener) {
        this.onRightItemClickListener = listener;
        return this;
    }

    /**
     * Shows the parents and checks the one at checkedPosition; -1 checks none.
     */
    public void setLeftList(List<L> list, int checkedPosition) {
        leftAdapter.setList(list);
        check(leftListView, checkedPosition);
    }

    /**
     * Shows the children and checks the one at checkedPosition; -1 checks none.
     */
    public void setRightList(List<R> list, int checkedPosition) {
        rightAdapter.setList(list);
        check(rightListView, checkedPosition);
    }

    /**
     * Clears any check first, so a position of -1 or one past the list, such as 5 on a three-row
     * list, leaves no row checked; requestLayout makes the rows redraw with the new state.
     */
    private static void check(ListView listView, int position) {
        listView.clearChoices();
        if (position >= 0 && position < listView.getCount()) {
            listView.setItemChecked(position, true);
        }
        listView.requestLayout();
    }

    public ListView getLeftListView() {
        return leftListView;
    }

    @SuppressWarnings("unchecked")
    private void onLeftItemClick(int position) {
        Object item = leftAdapter.getItem(position);
        if (onLeftItemClickListener != null) {
            // The true flag marks a tap by the user. With no listener set, the right column keeps
            // its old rows.
            List rightList = onLeftItemClickListener.provideRightList(item, position, true);
            rightAdapter.setList(rightList);
            // The new children start with no row checked.
            check(rightListView, -1);
        }
    }

    @SuppressWarnings("unchecked")
    private void onRightItemClick(int position) {
        // With no left row checked this is -1, so the parent passed on is null.
        int leftPosition = leftListView.getCheckedItemPosition();
        Object parent = leftPosition >= 0 && leftPosition < leftAdapter.getCount() ? leftAdapter.getItem(leftPosition) : null;
        Object child = rightAdapter.getItem(position);
        if (onRightItemClickListener != null) {
            onRightItemClickListener.onRightItemClick(parent, child);
        }
    }

    /**
     * Gives the children to show for a tapped parent. isSingleClick is true for a tap by the user.
     */
    public interface OnLeftItemClickListener<L, R> {
        List<R> provideRightList(L leftItem, int position, boolean isSingleClick);
    }

    public interface OnRightItemClickListener<L, R> {
        void onRightItemClick(L leftItem, R rightItem);
    }
}
