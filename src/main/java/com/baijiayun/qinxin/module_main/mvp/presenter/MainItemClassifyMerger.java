/*
 * Merges a home index result and a course classification result into the index result, as an
 * RxJava two-source combining function. The first result is changed in place and returned as the
 * merged value.
 */
package com.baijiayun.qinxin.module_main.mvp.presenter;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.qinxin.module_main.bean.CourseClassify;
import com.baijiayun.qinxin.module_main.bean.IndexBean;

import java.util.List;

class MainItemClassifyMerger implements io.reactivex.functions.BiFunction {
    final MainItemPresenter mainItemPresenter;

    MainItemClassifyMerger(MainItemPresenter mainItemPresenter) {
        this.mainItemPresenter = mainItemPresenter;
    }

    public Result<IndexBean> mergeClassifyList(Result<IndexBean> beanResult, Result<List<CourseClassify>> classifyResult) throws Exception {
        // A failed index status is kept. Only after an index success do the classification status
        // and message replace it, so the merged result reports a failure if either request failed.
        if (beanResult.getStatus() == Result.SUCCESS_CODE) {
            beanResult.setStatus(classifyResult.getStatus());
            beanResult.setMsg(classifyResult.getMsg());
        }

        // A null classification list leaves the index data untouched. Otherwise the list is stored
        // on the index data object, which must then be non-null.
        if (classifyResult.getData() != null) {
            beanResult.getData().setClassifyList(classifyResult.getData());
        }

        return beanResult;
    }

    @Override
    public Object apply(Object first, Object second) throws Exception {
        // Raw types: both arguments are cast to Result without checks, so the operator must supply
        // the index result first and the classification result second.
        Result result = (Result) first;
        mergeClassifyList(result, (Result) second);
        return result;
    }
}
