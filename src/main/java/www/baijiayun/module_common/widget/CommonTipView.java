/*
 * Inflates its tip layout into itself and keeps the title and more text views, which the three
 * setters change directly. Hiding the more link uses GONE, so it takes no space. A click listener
 * set while the link is hidden stays attached and works once it is shown again.
 */
package www.baijiayun.module_common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import www.baijiayun.module_common.R;

/**
 * Heading of a section of a list: a title and, on the right, a "more" link.
 */
public class CommonTipView extends LinearLayout {

    private final TextView mTitleTxt;
    private final TextView mMoreTxt;

    public CommonTipView(Context context) {
        this(context, null);
    }

    public CommonTipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.common_layout_tip_view, this);
        mTitleTxt = findViewById(R.id.tv_tip_title);
        mMoreTxt = findViewById(R.id.tv_tip_more);
    }

    public void setTipTitle(String title) {
        mTitleTxt.setText(title);
    }

    public void setMoreVisible(boolean visible) {
        mMoreTxt.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setMoreClickListener(View.OnClickListener listener) {
        mMoreTxt.setOnClickListener(listener);
    }
}
