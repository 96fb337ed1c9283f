/*
 * Shows two swipeable tabs of the user's questions, "已解答" backed by SolveFragment and "未解答" backed
 * by UnSolveFragment. The ScrollIndicatorView is styled with two colors and a 4-unit scroll bar in
 * user_bg_blue. It is then paired with the ViewPager and a CourseListTabAdapter built from
 * matching title and fragment lists.
 */
package com.baijiayun.qinxin.module_user.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.baijiayun.basic.activity.BaseActivity;
import com.baijiayun.basic.adapter.CourseListTabAdapter;
import com.baijiayun.basic.widget.MyViewPager;
import com.baijiayun.basic.widget.TopBarView;
import com.baijiayun.qinxin.module_user.R;
import com.baijiayun.qinxin.module_user.fragment.SolveFragment;
import com.baijiayun.qinxin.module_user.fragment.UnSolveFragment;
import com.shizhefei.view.indicator.ScrollIndicatorView;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的回答界面
 */
public class MyQuestionActivity extends BaseActivity {


    private TopBarView topBarView;



    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set here, before initView, because initView looks up views immediately.
        setContentView(R.layout.user_activity_myquestion);
        initView(savedInstanceState);
        registerListener();
    }

    @Override
    protected void registerListener() {
        topBarView.setListener(new MyQuestionTitleListener(this));
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {

    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        topBarView = (TopBarView) getViewById(R.id.topbarview);
        // The title is fixed in code, and the top bar's right text is hidden.
        topBarView.getCenterTextView().setText("我的回答");
        topBarView.getRightTextView().setVisibility(View.GONE);
        ScrollIndicatorView indicatorView = (ScrollIndicatorView) getViewById(R.id.si_indicator);
        ViewPager viewPager = (MyViewPager) getViewById(R.id.mvp_viewpager);
// 配置transitionListener
        int colorDark = getResources().getColor(R.color.user_bg_blue);
        int colorGray = getResources().getColor(R.color.user_gray);
        com.shizhefei.view.indicator.a.a_2 sd = new MyQuestionTabViewFactory(this);
        sd.a(colorDark, colorGray);
        indicatorView.setOnTransitionListener(sd);
        indicatorView.setScrollBar(new com.shizhefei.view.indicator.slidebar.a_2(this, getResources().getColor(R.color.user_bg_blue), 4));

        // Titles and fragments are matched by position, so both lists must be kept the same length
        // and in the same order.
        List<String> strings = new ArrayList<>();

        List<Fragment> fragmentList = new ArrayList<>();
        strings.add("已解答");
        strings.add("未解答");
        fragmentList.add(new SolveFragment());
        fragmentList.add(new UnSolveFragment());


// 绑定indicator和viewPager
        com.shizhefei.view.indicator.j_2 indicatorViewPager = new com.shizhefei.view.indicator.j_2(indicatorView, viewPager);
// 配置adapter

        indicatorViewPager.a(
                new CourseListTabAdapter(
                        getSupportFragmentManager(),
                        this,
                        fragmentList,
                        strings)
        );

        // 预加载所有页面
        viewPager.setOffscreenPageLimit(fragmentList.size());
    }

}
