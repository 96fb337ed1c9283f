/*
 * Closes the inline PDF preview by setting its container to GONE; nothing else in the preview is
 * reset.
 */
package com.baijiayun.qinxin.module_course.fragment;

import android.view.View;

class PdfPreviewCloseListener implements View.OnClickListener {
    final CourseServiceDatumFragment datumFragment;

    PdfPreviewCloseListener(CourseServiceDatumFragment datumFragment) {
        this.datumFragment = datumFragment;
    }

    @Override
    public void onClick(View view) {
        datumFragment.pdfPreviewRl.setVisibility(View.GONE);
    }
}
