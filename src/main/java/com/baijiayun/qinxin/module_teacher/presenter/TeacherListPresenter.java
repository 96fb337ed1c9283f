/*
 * Builds the query for a paged teacher list from a page number, a classify type and the last
 * filter selection, then asks the model for it. Classification filter data is fetched separately
 * and delivered to TeacherFilterCallback. The filter list given to getTeacherList is kept in a
 * field, so getListObservable reads the same selection on later page loads.
 */
package com.baijiayun.qinxin.module_teacher.presenter;

import com.baijiayun.qinxin.module_teacher.bean.TeacherInfoBean;
import com.baijiayun.qinxin.module_teacher.contract.TeacherListContract;
import com.baijiayun.qinxin.module_teacher.model.TeacherListModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import www.baijiayun.module_common.bean.ListResult;

public class TeacherListPresenter extends TeacherListContract.ATeacherListPresenter<ListResult<TeacherInfoBean>> {
    private List<Integer> currentFilterList;

    public TeacherListPresenter(TeacherListContract.ITeacherListView view) {
        super(view);
        mModel = new TeacherListModel();
    }

    @Override
    public void getClassifyInfo() {
        ((TeacherListContract.ITeacherListModel) mModel).getTeacherFilterBean(new TeacherFilterCallback(this));
    }

    @Override
    public void getTeacherList(int page, List<Integer> currentFilterList) {
        this.currentFilterList = currentFilterList;
        getList(page);
    }

    @Override
    public void getTeacherList() {
        // Resets to page 0 and clears the stored filter, so the next query carries no province or
        // attribute parameters.
        getTeacherList(0, null);
    }

    @Override
    public Observable<ListResult<TeacherInfoBean>> getListObservable(int mPage, int classifyType) {
        Map<String, String> teacherMap = new HashMap<>(6);
        teacherMap.put("page", String.valueOf(mPage));
        teacherMap.put("teacher_classfiy", String.valueOf(classifyType));
        teacherMap.put("limit", String.valueOf(10));
        teacherMap.put("is_pc", "1");
        // The first filter entry is the province id and the rest are joined into a comma list. For
        // example, [5, 12, 34] gives province_id=5 and attr_val_ids=12,34, [5] sends only
        // province_id, and a null or empty list sends neither.
        if (currentFilterList != null && currentFilterList.size() > 0) {
            teacherMap.put("province_id", String.valueOf(currentFilterList.get(0)));
            if (currentFilterList.size() > 1) {
                StringBuilder end_id = new StringBuilder();
                end_id.append(currentFilterList.get(1));
                for (int i = 2; i < currentFilterList.size(); i++) {
                    end_id.append(",").append(currentFilterList.get(i));
                }
                teacherMap.put("attr_val_ids", end_id.toString());
            }
        }
        return ((TeacherListContract.ITeacherListModel) mModel).getTeacherList(teacherMap);
    }
}
