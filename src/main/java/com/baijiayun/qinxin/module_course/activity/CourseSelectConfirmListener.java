/*
 * Posts the class names chosen in the selection list on the shared RxBus and closes the page. An
 * empty selection posts an empty string; otherwise the names are joined by StringUtils.ListToStr
 * and that text is posted. Both branches finish the activity, so each confirm tap posts once.
 */
package com.baijiayun.qinxin.module_course.activity;

import android.util.Log;
import android.view.View;

import com.baijiayun.basic.utils.StringUtils;
import com.baijiayun.rxbus.RxBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * 确定,发送选中数据并关闭页面
 */
class CourseSelectConfirmListener implements View.OnClickListener {
    final CourseSelectClassActivity courseSelectClassActivity;

    CourseSelectConfirmListener(CourseSelectClassActivity courseSelectClassActivity) {
        this.courseSelectClassActivity = courseSelectClassActivity;
    }

    @Override
    public void onClick(View v) {
        Set set = courseSelectClassActivity.mAdapter.getStringSet();
        String classNameStr;
        if (set.size() == 0) {
            RxBus.getInstanceBus().post("");
            courseSelectClassActivity.finish();
        } else {
            // The set is copied into a list because ListToStr takes a list; name order follows the
            // set's iteration order.
            List classNameList = new ArrayList<>(set);
            classNameStr = StringUtils.ListToStr(classNameList);
            Log.e("转化了",classNameStr);
            RxBus.getInstanceBus().post(classNameStr);
            courseSelectClassActivity.finish();
        }


    }
}
