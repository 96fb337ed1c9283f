/*
 * Merges the three list responses into one TeacherFilterBean when Observable.zip calls it.
 * Classify entries go straight to classifyList. All area entries become a single attribute group
 * placed first, followed by every attribute group from the third response.
 */
package com.baijiayun.qinxin.module_teacher.model;

import com.baijiayun.qinxin.module_teacher.bean.TeacherClassifyBean;
import com.baijiayun.qinxin.module_teacher.bean.TeacherFilterBean;

import io.reactivex.functions.Function3;

import java.util.ArrayList;
import java.util.List;

import www.baijiayun.module_common.bean.CustomAttributes;
import www.baijiayun.module_common.bean.ListResult;

class TeacherFilterCombiner implements Function3<ListResult<TeacherClassifyBean>, ListResult<CustomAttributes>,ListResult<CustomAttributes>, TeacherFilterBean> {

    final TeacherListModel model;

    TeacherFilterCombiner(TeacherListModel model) {
        this.model = model;
    }

    @Override
    public TeacherFilterBean apply(ListResult<TeacherClassifyBean> listResult, ListResult<CustomAttributes> listResult2, ListResult<CustomAttributes> listResult3) throws Exception {

        TeacherFilterBean bean = new TeacherFilterBean();

        bean.setClassifyList(listResult.getList());

        List<CustomAttributes>  filters=new ArrayList<>();

        // Wraps all area entries in one labelled group so they appear as a single filter ahead of
        // the others. For example, with 2 area entries and 3 attribute groups, filterList ends up
        // with 4 groups, and the area group is at index 0.
        filters.add(new CustomAttributes("地区",listResult2.getList()));

        // The attribute groups keep the order of the response. addAll throws on a null list, and
        // that fails the whole zipped request.
        filters.addAll(listResult3.getList());

        bean.setFilterList(filters);
        return bean;
    }
}
