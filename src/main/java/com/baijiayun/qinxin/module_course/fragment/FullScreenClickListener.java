/*
 * Opens the loaded PDF in full screen through the hosting chapter activity, passing the path and
 * title captured when the preview was set up, plus the page currently shown in the preview.
 */
package com.baijiayun.qinxin.module_course.fragment;

import android.view.View;

import com.baijiayun.qinxin.module_course.activity.CourseChapterActivity;

class FullScreenClickListener implements View.OnClickListener {
    final String title;
    final String filePath;
    final PdfOpenProcessor processor;

    FullScreenClickListener(PdfOpenProcessor openProcessor, String savePath, String title) {
        processor = openProcessor;
        this.filePath = savePath;
        this.title = title;
    }

    @Override
    public void onClick(View v) {
        ((CourseChapterActivity) processor.datumFragment.mActivity).showFullPdf(filePath, title, processor.datumFragment.pdfView.getCurrentPage());
    }
}
