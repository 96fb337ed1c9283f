/*
 * ListView adapter whose row i shows the drawable mImage[i] beside the string resource
 * mTextList[i]. The text array sets the row count, so the image array must be at least as long.
 * getView reuses recycled rows through a holder kept in the view tag.
 */
package com.baijiayun.qinxin.module_public.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.baijiayun.qinxin.module_public.R;

public class ListAttrAdapter extends BaseAdapter{
	
	private Activity mActivity;
	private int[] mImage;
	/**
	 * Holds string resource ids, so setText(int) looks each one up rather than printing the
	 * number.
	 */
	private int[] mTextList;
	
	public ListAttrAdapter(Activity activity,int[] image,int[] textList ) {
		super();
		this.mActivity = activity;
		this.mImage = image;
		this.mTextList = textList;
	}

	@Override
	public int getCount() {
		// mImage is indexed with the same positions, so a shorter image array throws
		// ArrayIndexOutOfBoundsException.
		return mTextList.length;
	}

	@Override
	public Object getItem(int position) {
		return mTextList[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		AttrViewHolder holder;
		View rowView;
        // A new row is inflated and its holder stored in the tag; recycled rows get their holder
        // from the tag and skip findViewById.
        if (convertView == null) {
            holder = new AttrViewHolder();
            rowView = LayoutInflater.from(mActivity).inflate(
                    R.layout.public_item_user_attr, null);
            holder.icon = (ImageView) rowView.findViewById(R.id.iv_attr_icon);
            holder.text = (TextView) rowView.findViewById(R.id.tv_attr_text);
            rowView.setTag(holder);
        }
        else {
            rowView = convertView;
            holder = (AttrViewHolder) rowView.getTag();
        }
		holder.icon.setBackground(mActivity.getResources().getDrawable(mImage[position]));
		holder.text.setText(mTextList[position]);
		return rowView;
	}
	class AttrViewHolder{
		ImageView icon;
		TextView text;
	}
}
