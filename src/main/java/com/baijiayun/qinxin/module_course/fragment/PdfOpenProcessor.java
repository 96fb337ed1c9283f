/*
 * Opens a downloaded course file in the inline PDF preview. It reveals the preview panel, sets its
 * title, loads the file into the PDFView and wires the full-screen button to a listener holding
 * the same path and title.
 */
package com.baijiayun.qinxin.module_course.fragment;

import android.view.View;

import com.github.barteksc.pdfviewer.PDFView;

import java.io.File;

class PdfOpenProcessor implements CourseDatumFragment.OpenProcessor {
    final CourseServiceDatumFragment datumFragment;

    PdfOpenProcessor(CourseServiceDatumFragment datumFragment) {
        this.datumFragment = datumFragment;
    }

    @Override
    public boolean process(String savePath, String type, String title) {
        datumFragment.pdfPreviewRl.setVisibility(View.VISIBLE);
        datumFragment.pdfTitleTv.setText(title);
        // configure and load the pdf file into the preview
        PDFView.Configurator configurator = datumFragment.pdfView.fromFile(new File(savePath));
        configurator.d(true);
        configurator.e(false);
        configurator.c(true);
        configurator.a(0);
        configurator.a(false);
        configurator.password(null);
        configurator.scrollHandle(null);
        configurator.b(true);
        configurator.b(0);
        configurator.load();
        // Each call installs a new full-screen listener over the previous one, so the button
        // always refers to the most recently opened file.
        datumFragment.fullScreenTv.setOnClickListener(new FullScreenClickListener(this, savePath, title));
        return true;
    }
}
