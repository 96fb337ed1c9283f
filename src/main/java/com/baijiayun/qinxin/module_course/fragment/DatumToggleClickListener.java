/*
 * Toggles the visibility of the datum fragment's nested child fragment when its header is clicked,
 * flipping the shared datumShow flag and swapping the arrow icon to match.
 */
package com.baijiayun.qinxin.module_course.fragment;

import android.view.View;

import com.baijiayun.qinxin.module_course.R;

class DatumToggleClickListener implements View.OnClickListener {

    final CourseServiceDatumFragment datumFragment;

    DatumToggleClickListener(CourseServiceDatumFragment datumFragment) {
        this.datumFragment = datumFragment;
    }

    @Override
    public void onClick(View v) {
        datumFragment.datumShow = !datumFragment.datumShow;
        datumFragment.arrowOpenIv.setImageResource(datumFragment.datumShow ? R.drawable.common_arrow_up : R.drawable.common_arrow_down);
        // The flag and arrow change even when no child fragment exists yet, so the next toggle
        // starts from the flipped state.
        if (datumFragment.fragment == null)
            return;
        if (datumFragment.datumShow) {
            datumFragment.getChildFragmentManager().beginTransaction().show(datumFragment.fragment).commit();
        } else {
            datumFragment.getChildFragmentManager().beginTransaction().hide(datumFragment.fragment).commit();
        }
    }
}
