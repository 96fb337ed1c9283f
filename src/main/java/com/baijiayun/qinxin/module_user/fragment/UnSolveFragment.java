/*
 * Fills a ListView with three identical UnSolveBean entries built in code and hands them to
 * SolveAdapter, passing null where SolveFragment passes its SolveBean list.
 */
package com.baijiayun.qinxin.module_user.fragment;

import android.os.Bundle;
import android.widget.ListView;

import com.baijiayun.basic.fragment.LazyFragment;
import com.baijiayun.qinxin.module_user.R;
import com.baijiayun.qinxin.module_user.adapter.SolveAdapter;
import com.baijiayun.qinxin.module_user.bean.UnSolveBean;

import java.util.ArrayList;

public class UnSolveFragment extends LazyFragment {
    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.user_item_list);
        ListView listView = getViewById(R.id.public_list);
        // Passing null removes the ListView's divider lines between rows.
        listView.setDivider(null);

        ArrayList<UnSolveBean> unSolveBeans = new ArrayList<>();
        UnSolveBean unSolveBean1 = new UnSolveBean("提问时间: 2018-06-05 09:08", "悟空坐车买书回旅馆,悟空坐车买书回旅馆", "消防安全技术实务","考点:特殊贵重设备用房装修防火要求");
        UnSolveBean unSolveBean2 = new UnSolveBean("提问时间: 2018-06-05 09:08", "悟空坐车买书回旅馆,悟空坐车买书回旅馆", "消防安全技术实务","考点:特殊贵重设备用房装修防火要求");
        UnSolveBean unSolveBean3 = new UnSolveBean("提问时间: 2018-06-05 09:08", "悟空坐车买书回旅馆,悟空坐车买书回旅馆", "消防安全技术实务","考点:特殊贵重设备用房装修防火要求");

        unSolveBeans.add(unSolveBean1);
        unSolveBeans.add(unSolveBean2);
        unSolveBeans.add(unSolveBean3);

        // The first argument is null here, while SolveFragment passes a two-entry SolveBean list;
        // only the second list carries data on this screen.
        listView.setAdapter(new SolveAdapter(this, null, unSolveBeans));
    }

    @Override
    public boolean isLazyFragment() {
        return false;
    }
}
