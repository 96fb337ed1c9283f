/*
 * Applies a finished filter choice: the menu position and the chosen filter ids go to the
 * presenter's getTeacherList to reload the list, and then the activity's drop-down menu is closed.
 */
package com.baijiayun.qinxin.module_teacher.activity;

import com.baijiayun.qinxin.module_teacher.adapter.TeachDropMemuAdapter;

import java.util.List;

class TeacherListFilterDoneListener implements TeachDropMemuAdapter.OnFilterDoneListener {

    final TeacherListActivity activity;

    TeacherListFilterDoneListener(TeacherListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFilterDone(int position, List<Integer> filterIds) {
        activity.mPresenter.getTeacherList(position,filterIds);
        activity.dropDownMenu.close();
    }
}
