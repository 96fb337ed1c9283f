/*
 * Combines three network results (course classifications, course option data and custom
 * attributes) into one CourseFilterSource through its initWithSource factory. It serves as the
 * combining function of an RxJava operator that takes three sources. Only each result's data
 * payload is passed on, so status codes and messages are dropped at this step.
 */
package com.baijiayun.qinxin.module_main.mvp.presenter;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.qinxin.module_main.bean.CourseClassify;
import com.baijiayun.qinxin.module_main.bean.CourseFilterSource;
import com.baijiayun.qinxin.module_main.bean.CourseOptBean;

import java.util.List;

import www.baijiayun.module_common.bean.CustomAttributes;
import www.baijiayun.module_common.bean.ListResult;

class CourseFilterWithSourceCombiner implements io.reactivex.functions.Function3<Result<List<CourseClassify>>, Result<CourseOptBean>, ListResult<CustomAttributes>, CourseFilterSource> {
    final CourseMainPresenter courseMainPresenter;

    CourseFilterWithSourceCombiner(CourseMainPresenter courseMainPresenter) {
        this.courseMainPresenter = courseMainPresenter;
    }

    @Override
    public CourseFilterSource apply(Result<List<CourseClassify>> t1, Result<CourseOptBean> t2, ListResult<CustomAttributes> t3) throws Exception {
        // Any of the three payloads may be null if its request returned no data; initWithSource
        // receives them as they are, in this order.
        return CourseFilterSource.initWithSource(t1.getData(), t2.getData(), t3.getData());
    }
}
