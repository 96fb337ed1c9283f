/*
 * Shows one row per learning card, with the card's name and its number placed into a format
 * string. A divider view in each row is switched to software rendering once, when the holder is
 * created.
 */
package com.baijiayun.qinxin.module_user.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.qinxin.module_user.R;
import com.baijiayun.qinxin.module_user.bean.LearningCardBean;

public class LearningCardAdapter extends CommonRecyclerAdapter<LearningCardBean, LearningCardAdapter.ViewHolder> {

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView nameTxt;
        View lineView;
        TextView infoTxt;

        public ViewHolder(View itemView) {
            super(itemView);
            nameTxt = (TextView) itemView.findViewById(R.id.name_txt);
            lineView = itemView.findViewById(R.id.line_view);
            infoTxt = (TextView) itemView.findViewById(R.id.info_txt);

            // Forces software rendering for this one view. Without it, the line is drawn through
            // hardware acceleration, which can render some drawables differently.
            lineView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    public LearningCardAdapter(Context context) {
        super(context);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, LearningCardBean bean, int position) {
        holder.nameTxt.setText(bean.getName());
        // The card number is passed as a format argument to user_learning_card_number rather than
        // set directly.
        holder.infoTxt.setText(mContext.getString(R.string.user_learning_card_number, bean.getNumber()));
    }

    @Override
    protected ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.user_item_list_learning_card, null));
    }
}
