/*
 * Builds a right-side filter panel as a dialog: it docks to the right edge, fills the screen
 * height and 80% of its width, dims what lies behind it, and closes on back or outside touch. The
 * constructor inflates the layout and then looks up a list and two buttons, which callers fetch
 * through the getters to fill and wire up.
 */
package com.baijiayun.qinxin.module_main.view;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;

import com.baijiayun.basic.utils.ScreenUtils;
import com.baijiayun.qinxin.module_main.R;

public class FilterDialog extends Dialog {

    private RecyclerView mfilterRecyclerView;
    private Button mResetButton;
    private Button mConfirmButton;

    public FilterDialog(Context context) {
        super(context, R.style.CommonRightDialog);
        getWindow().setGravity(Gravity.RIGHT | Gravity.FILL_VERTICAL);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        setContentView(R.layout.main_filter_popupwindow_layout);
        // The width is 80% of the screen, cut to an int: a 1080-pixel screen gives 864.
        getWindow().setLayout((int) (ScreenUtils.getScreenWidth() * 0.8), ViewGroup.LayoutParams.MATCH_PARENT);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        initDialog();
    }

    /**
     * This must run after setContentView, since the lookups search the inflated layout; a missing
     * id leaves that field null.
     */
    private void initDialog() {
        mfilterRecyclerView = findViewById(R.id.filter_recycler_view);
        mResetButton = findViewById(R.id.resetting_button);
        mConfirmButton = findViewById(R.id.confirm_button);
    }

    public Button getConfrimButton(){
        return mConfirmButton;
    }

    public RecyclerView getFilterRecyclerView() {
        if (null != mfilterRecyclerView) {
            return mfilterRecyclerView;
        }
        return null;
    }

    public Button getResettingButton(){
        return mResetButton;
    }
}
