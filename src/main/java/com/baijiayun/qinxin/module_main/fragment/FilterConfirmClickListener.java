/*
 * Applies the filter dialog's choices by collecting the selected attributes, converting them into
 * parameters for the course page now shown, and then closing the dialog.
 */
package com.baijiayun.qinxin.module_main.fragment;

import android.view.View;

import java.util.List;

import www.baijiayun.module_common.bean.BaseAttributes;

class FilterConfirmClickListener implements View.OnClickListener {
    final CourseMainFragment courseMainFragment;

    FilterConfirmClickListener(CourseMainFragment courseMainFragment) {
        this.courseMainFragment = courseMainFragment;
    }

    @Override
    public void onClick(View v) {
        List<List<BaseAttributes>> selectedList = courseMainFragment.filterAdapter.getSelectedAttributes();
        // The fragment at currentPosition must be a CourseFragment, or this cast throws; the
        // result is set before dismiss, so the dialog closes only after the page has received it.
        CourseFragment courseFragment = (CourseFragment) courseMainFragment.fragments.get(courseMainFragment.currentPosition);
        courseFragment.setFilterResult(courseMainFragment.getParamsMap(selectedList));
        courseMainFragment.filterDialog.dismiss();
    }
}
