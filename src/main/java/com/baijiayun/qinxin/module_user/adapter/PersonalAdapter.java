/*
 * Builds the personal-info list. The first words.length rows are fixed entries labelled by string
 * resource ids, followed by one row per custom attribute of the UserBean. Row 0 shows the avatar,
 * row 1 shows a value with its arrow hidden, and later fixed rows show values from
 * PersonalInfoHelper. Attribute rows show the attribute's name and its value, or a default text
 * when no value exists. Taps go through PersonalItemClickListener, which reports the position and
 * the row's displayed text.
 */
package com.baijiayun.qinxin.module_user.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.baijiayun.basic.utils.AppUtils;
import com.baijiayun.glide.GlideManager;
import com.baijiayun.qinxin.module_user.R;
import com.baijiayun.qinxin.module_user.bean.UserBean;
import com.baijiayun.qinxin.module_user.helper.PersonalInfoHelper;

import www.baijiayun.module_common.bean.CustomAttributes;

public class PersonalAdapter extends RecyclerView.Adapter<PersonalAdapter.PersonalViewHolder> {

    private final Context mContext;
    private int[] words;
    /**
     * Package-private so PersonalItemClickListener can read it when a row is tapped.
     */
    OnItemClickListener onItemClickListener;
    private UserBean userLoginInfo;
    private Intent data;
    private int code;

    public PersonalAdapter(Context context, int[] words, UserBean userBean, OnItemClickListener onItemClickListener) {
        this.mContext = context;
        this.words = words;
        this.userLoginInfo = userBean;
        this.onItemClickListener = onItemClickListener;
        // init runs only on the bean given here; a bean passed later to setUserData is used as it
        // is.
        this.userLoginInfo.init();
    }

    @Override
    public int getItemCount() {
        // Fixed rows come first, then attributes. With 5 words and 3 attributes there are 8 rows,
        // and rows 5 to 7 are attributes. A null attribute list adds no rows.
        return words.length +
                (userLoginInfo.getAllAttrs() == null ? 0 : userLoginInfo.getAllAttrs().size());
    }

    public UserBean getUserData() {
        return userLoginInfo;
    }

    public UserBean.MyAttr getValidAttr(int position) {

        // Maps an adapter position to an attribute index by subtracting the fixed-row count.
        // Position 6 with 5 words asks for attribute 1. The result may be null.
        return userLoginInfo.getValidAttr(position - words.length);
    }

    public void setData(Intent data) {
        this.data = data;
        // Rebinds every row.
        notifyDataSetChanged();
    }

    public void setUserData(UserBean userData) {
        this.userLoginInfo = userData;
        notifyDataSetChanged();
    }

    class PersonalViewHolder extends RecyclerView.ViewHolder {
        TextView header, word;
        ImageView icon;
        ImageView arrows;

        public PersonalViewHolder(View view) {
            super(view);
            view.setOnClickListener(new PersonalItemClickListener(this, PersonalAdapter.this));
            word = (TextView) view.findViewById(R.id.tv_personal_word);
            icon = (ImageView) view.findViewById(R.id.iv_personal_icon);
            header = (TextView) view.findViewById(R.id.tv_personal_header);
            arrows = (ImageView) view.findViewById(R.id.iv_personal_arrows);
        }
    }

    @Override
    public PersonalViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PersonalViewHolder(LayoutInflater.from(mContext).inflate(R.layout.user_item_personal, null));
    }

    @Override
    public void onBindViewHolder(PersonalViewHolder holder, int position) {
        // Rows 0 and 1 assume words has at least two entries, because they index it directly.
        switch (position) {
            case 0:
                holder.header.setText(words[position]);
                holder.icon.setVisibility(View.VISIBLE);
                holder.word.setVisibility(View.GONE);
                holder.arrows.setVisibility(View.VISIBLE);
                // The avatar is loaded into the icon through a round transform; touxiang is passed
                // along with the avatar value.
                GlideManager.getInstance().setGlideRoundTransImage(holder.icon, R.drawable.touxiang,
                        AppUtils.getContext(), userLoginInfo.getAvatar());
                break;
            case 1:
                holder.header.setText(words[position]);
                holder.icon.setVisibility(View.GONE);
                holder.word.setVisibility(View.VISIBLE);
                // INVISIBLE rather than GONE keeps the arrow's space, so row 1 lines up with rows
                // that show one.
                holder.arrows.setVisibility(View.INVISIBLE);
                holder.word.setText(PersonalInfoHelper.getByPosition(userLoginInfo, position));
                break;
            default:
                holder.icon.setVisibility(View.GONE);
                holder.word.setVisibility(View.VISIBLE);
                holder.arrows.setVisibility(View.VISIBLE);
                // The default branch covers both fixed rows past index 1 and the attribute rows
                // after them.
                if (position < words.length) {
                    holder.header.setText(words[position]);
                    holder.word.setText(PersonalInfoHelper.getByPosition(userLoginInfo, position));
                } else {
                    UserBean.MyAttr attr = getValidAttr(position);

                    // Each entry of getAllAttrs must be a CustomAttributes, because the header
                    // casts it to one to read its name.
                    holder.header.setText(((CustomAttributes) userLoginInfo.getAllAttrs().get(position - words.length)).getName());
                    // No stored value for this attribute shows the user_info_default text.
                    if (attr == null) {
                        holder.word.setText(R.string.user_info_default);
                    } else {
                        holder.word.setText(attr.getAttrValue());
                    }
                }
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        /**
         * Gets the adapter position and the trimmed text of the row's value view, which is empty
         * text for the avatar row.
         */
        public void onItemClick(int position, String word);
    }
}
