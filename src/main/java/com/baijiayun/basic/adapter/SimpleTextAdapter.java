package com.baijiayun.basic.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.baijiayun.basic.R;
import com.baijiayun.basic.widget.FilterCheckedTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * One checkable text row per item. The row is a FilterCheckedTextView, so a ListView in single
 * choice mode shows the checked row by its checked colours.
 */
public abstract class SimpleTextAdapter<T> extends BaseAdapter {

    private final List<T> list = new ArrayList<>();
    protected final Context context;
    protected final LayoutInflater inflater;

    /**
     * The list is copied. A null list gives an empty adapter.
     */
    public SimpleTextAdapter(List<T> list, Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        if (list != null) {
            this.list.addAll(list);
        }
    }

    /**
     * Replaces the rows with the given list. A null list empties the adapter.
     */
    public void setList(List<T> list) {
        this.list.clear();
        if (list != null) {
            this.list.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public T getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FilterCheckedTextView checkedTextView;
        if (convertView == null) {
            checkedTextView = (FilterCheckedTextView) inflater.inflate(getItemLayoutRes(), parent, false);
            initCheckedTextView(checkedTextView);
        } else {
            checkedTextView = (FilterCheckedTextView) convertView;
        }
        checkedTextView.setText(provideText(getItem(position)));
        return checkedTextView;
    }

    /**
     * Row layout, whose root is a FilterCheckedTextView.
     */
    int getItemLayoutRes() {
        return R.layout.basic_widget_item_filter_text;
    }

    public abstract String provideText(T item);

    /**
     * Called once for each new row, so subclasses can set padding or background.
     */
    protected void initCheckedTextView(FilterCheckedTextView checkedTextView) {
    }
}
