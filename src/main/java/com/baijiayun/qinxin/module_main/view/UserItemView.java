/*
 * Displays a row with an icon, a title, and either a right-side image or a switch. The constructor
 * reads the title and icon from XML attributes. init then inflates main_usermain_item, fills those
 * views and wires a UserItemClickListener and a UserItemCheckListener. Both listeners read the
 * package-private mListener, jumpPath and iCheck fields at each event, so callers may set the path
 * and callbacks in any order after construction.
 */
package com.baijiayun.qinxin.module_main.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.v7.widget.SwitchCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baijiayun.qinxin.module_main.R;

public class UserItemView extends LinearLayout {

    private TextView textView;
    private ImageView imageView;
    private ImageView imRight;
    private SwitchCompat switchCompat;

    private String mTitle;
    private Drawable mIcon;
    OnItemClickListener mListener;
    String jumpPath;
    ICheck iCheck;

    public interface OnItemClickListener{
        void onItemClick(String path, View view);
    }

    public interface ICheck{
       void checked(boolean checked);
    }

    public UserItemView(Context context) {
        this(context,null);
    }

    public UserItemView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public UserItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // With null attrs, as from the one-argument constructor, both values come back null. The
        // finally block recycles the TypedArray even if reading throws.
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.Main_UserItemView, 0, 0);
        try {
            mTitle = a.getString(R.styleable.Main_UserItemView_main_user_item_title);
            mIcon = a.getDrawable(R.styleable.Main_UserItemView_main_user_item_icon);
        }finally {
            a.recycle();
        }
        // Must follow the attribute reads, because init applies mTitle and mIcon to the inflated
        // views.
        init();
    }

    private void init() {
        View.inflate(getContext(), R.layout.main_usermain_item,this);
        imageView = (ImageView) findViewById(R.id.iv_attr_icon);
        textView = (TextView) findViewById(R.id.tv_attr_text);
        switchCompat = (SwitchCompat)findViewById(R.id.switch_view);
        imRight = (ImageView)findViewById(R.id.im_right);
        textView.setText(mTitle);

        // Without an icon attribute, the image defined in the layout is kept.
        if(mIcon != null){
            imageView.setImageDrawable(mIcon);
        }

        setOnClickListener(new UserItemClickListener(this));
        switchCompat.setOnCheckedChangeListener(new UserItemCheckListener(this));
    }

    public void showSwitch(boolean visibility){
        // Uses INVISIBLE rather than GONE, so both widgets keep their space and toggling modes
        // does not resize the row.
        switchCompat.setVisibility(visibility?VISIBLE:INVISIBLE);
        imRight.setVisibility(visibility?INVISIBLE:VISIBLE);
    }

    public void setCheck(boolean isChecd) {
        // The check listener is already attached, so a call that changes the state also runs
        // UserItemCheckListener. That listener saves the state through ProtectEyesSettings when an
        // ICheck is set. To only display a stored value, call this before setCheckListener.
        switchCompat.setChecked(isChecd);
    }

    public void setCheckListener(ICheck listener) {
        iCheck = listener;
    }

    public void setImageResource(@DrawableRes int res){
        imageView.setImageResource(res);
    }

    public void setJumpPath(String path){
        // Read on each click and passed unchanged to the listener; it stays null if never set.
        jumpPath = path;
    }

    public void setOnItemClickListener(OnItemClickListener l){
        mListener  = l;
    }
}
