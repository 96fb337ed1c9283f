/*
 * Makes a tap on the PDF preview's back view behave like the system back button by calling the
 * activity's onBackPressed.
 */
package com.baijiayun.qinxin.module_course.activity;

import android.view.View;

class PdfPreviewBackListener implements View.OnClickListener {
    final PdfPreviewActivity pdfPreviewActivity;

    PdfPreviewBackListener(PdfPreviewActivity pdfPreviewActivity) {
        this.pdfPreviewActivity = pdfPreviewActivity;
    }

    @Override
    public void onClick(View v) {
        pdfPreviewActivity.onBackPressed();
    }
}
