/*
 * Displays one news item in a list row. The three-argument constructor inflates main_news_layout
 * into the view, caches the child views and installs a MainNewsClickListener. That click handler
 * reads the package-private mNewInfo and listener fields. setNewsInfo binds a bean to the views
 * and stores it for the handler, and setOnNewsClickListener supplies the receiver. Clicks are
 * ignored until both have been set.
 */
package com.baijiayun.qinxin.module_main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baijiayun.basic.utils.TimeUtils;
import com.baijiayun.glide.GlideManager;
import com.baijiayun.qinxin.module_main.R;
import com.baijiayun.qinxin.module_main.adapter.MainAdapter;
import com.baijiayun.qinxin.module_main.bean.IndexNewsBean;

public class MainNewsView extends LinearLayout {
    private ImageView newsImg;
    private TextView newsTitleTxt;
    private TextView newsSummaryTxt;
    private TextView timeTxt;
    private TextView browserCountTxt;
    private TextView commentCountTxt;
    private View bottomDivider;

    IndexNewsBean mNewInfo;
    MainAdapter.OnNewsClickListener listener;

    public MainNewsView(Context context) {
        // The shorter constructors chain down to the three-argument one, so inflation and click
        // wiring happen exactly once, whichever constructor is used.
        this(context, null);
    }

    public MainNewsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MainNewsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        View.inflate(context, R.layout.main_news_layout, this);
        newsImg = (ImageView) findViewById(R.id.news_img);
        newsTitleTxt = (TextView) findViewById(R.id.news_title_txt);
        newsSummaryTxt = (TextView) findViewById(R.id.news_summary_txt);
        timeTxt = (TextView) findViewById(R.id.tv_time);
        browserCountTxt = (TextView) findViewById(R.id.browser_count_txt);
        commentCountTxt = (TextView) findViewById(R.id.comment_count_txt);
        bottomDivider = findViewById(R.id.bottom_divider);
        setOnClickListener(new MainNewsClickListener(this));
    }

    public void setNewsInfo(IndexNewsBean newsInfo){
        mNewInfo = newsInfo;
        // newsInfo must be non-null, because it is dereferenced right after being stored.
        GlideManager.getInstance().setCommonPhoto(newsImg, getContext(), newsInfo.getPicture());
        newsTitleTxt.setText(newsInfo.getInformation_title());
        newsSummaryTxt.setText(newsInfo.getAbstract());
        // updated_at must be a decimal integer string that fits in an int, or parseInt throws
        // NumberFormatException and the two count texts below stay unset.
        timeTxt.setText(TimeUtils.getDateToString(Integer.parseInt(newsInfo.getUpdated_at()), "yyyy.MM.dd HH:mm"));
        browserCountTxt.setText(String.valueOf(newsInfo.getClick_rate()));
        commentCountTxt.setText(String.valueOf(newsInfo.getComment_count()));
    }

    public void setOnNewsClickListener(MainAdapter.OnNewsClickListener l){
        listener  = l;
    }

    public void showBottomDivider(boolean show){
        // Uses GONE rather than INVISIBLE, so a hidden divider takes no space in the row.
        bottomDivider.setVisibility(show ? VISIBLE : GONE);
    }
}
