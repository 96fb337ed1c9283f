/*
 * Shows a ListView whose adapter gets two fixed lists built in code, two identical SolveBean
 * entries and two identical UnSolveBean entries, with no network request.
 */
package com.baijiayun.qinxin.module_user.fragment;

import android.os.Bundle;
import android.widget.ListView;

import com.baijiayun.basic.fragment.LazyFragment;
import com.baijiayun.qinxin.module_user.R;
import com.baijiayun.qinxin.module_user.adapter.SolveAdapter;
import com.baijiayun.qinxin.module_user.bean.SolveBean;
import com.baijiayun.qinxin.module_user.bean.UnSolveBean;

import java.util.ArrayList;

public class SolveFragment extends LazyFragment {
    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.user_item_list);
        ListView listView = getViewById(R.id.public_list);
        // Passing null removes the ListView's divider lines between rows.
        listView.setDivider(null);

        ArrayList<SolveBean> solveBeans = new ArrayList<>();

        SolveBean solveBean1 = new SolveBean("", "刘老师", "回答于: 2018-05-01 13:57", "学员您好:要多看多学多听要多看多学多听要多看多学多听要多看多学多听");
        SolveBean solveBean2 = new SolveBean("", "刘老师", "回答于: 2018-05-01 13:57", "学员您好:要多看多学多听要多看多学多听要多看多学多听要多看多学多听");

        solveBeans.add(solveBean1);
        solveBeans.add(solveBean2);

        ArrayList<UnSolveBean> unSolveBeans = new ArrayList<>();
        UnSolveBean unSolveBean1 = new UnSolveBean("提问时间: 2018-06-05 09:08", "悟空坐车买书回旅馆,悟空坐车买书回旅馆", "消防安全技术实务", "考点:特殊贵重设备用房装修防火要求");
        UnSolveBean unSolveBean2 = new UnSolveBean("提问时间: 2018-06-05 09:08", "悟空坐车买书回旅馆,悟空坐车买书回旅馆", "消防安全技术实务", "考点:特殊贵重设备用房装修防火要求");

        unSolveBeans.add(unSolveBean1);
        unSolveBeans.add(unSolveBean2);

        // Both lists go to one SolveAdapter together with this fragment; UnSolveFragment uses the
        // same adapter with null for the first list.
        listView.setAdapter(new SolveAdapter(this, solveBeans, unSolveBeans));
    }

    @Override
    public boolean isLazyFragment() {
        return false;
    }
}
