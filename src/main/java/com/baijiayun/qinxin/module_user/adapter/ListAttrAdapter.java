/*
 * Backs a ListView with two parallel arrays of resource ids: a drawable for each icon and a string
 * for each label. Rows are recycled through a holder stored in the view tag.
 */
package com.baijiayun.qinxin.module_user.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.baijiayun.qinxin.module_user.R;

/**
 * mImage must be at least as long as mTextList, because the count comes from the labels and each
 * row indexes both arrays by the same position.
 */
public class ListAttrAdapter extends BaseAdapter {
    private Activity mActivity;
    private int[] mImage;
    private int[] mTextList;

    public ListAttrAdapter(Activity activity, int[] image, int[] textList) {
        mActivity = activity;
        mImage = image;
        mTextList = textList;
    }

    @Override
    public int getCount() {
        return mTextList.length;
    }

    @Override
    public Object getItem(int position) {
        // Returns the string resource id as a boxed Integer, not the resolved text.
        return mTextList[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ListAttrViewHolder holder;
        View view = convertView;
        // A new row is inflated and its views are cached in the tag only when ListView offers no
        // view to reuse. A reused view keeps its holder.
        if (convertView == null) {
            holder = new ListAttrViewHolder();
            view = LayoutInflater.from(mActivity).inflate(R.layout.user_item_user_attr, null);
            holder.icon = (ImageView) view.findViewById(R.id.iv_attr_icon);
            holder.text = (TextView) view.findViewById(R.id.tv_attr_text);
            view.setTag(holder);
        } else {
            holder = (ListAttrViewHolder) view.getTag();
        }
        // The icon is set as the background, so it fills the ImageView's bounds instead of being
        // scaled as the image source.
        holder.icon.setBackground(mActivity.getResources().getDrawable(mImage[position]));
        holder.text.setText(mTextList[position]);
        return view;
    }

    class ListAttrViewHolder {
        TextView text;
        ImageView icon;
    }

}
