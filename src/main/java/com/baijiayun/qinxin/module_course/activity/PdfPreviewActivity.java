/*
 * Shows a local PDF file: the intent supplies the title, the file path and a starting page, and
 * the PDFView renders it after the configurator is set up.
 */
package com.baijiayun.qinxin.module_course.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.baijiayun.basic.activity.BaseActivity;
import com.baijiayun.basic.widget.TopBarView;
import com.baijiayun.qinxin.module_course.R;
import com.github.barteksc.pdfviewer.PDFView;

import java.io.File;

public class PdfPreviewActivity extends BaseActivity {
    private TopBarView topbarview;
    private PDFView pdfView;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.course_activity_pdf_preview);
        topbarview = findViewById(R.id.topbarview);
        pdfView = findViewById(R.id.pdf_view);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView(savedInstanceState);
        processLogic(savedInstanceState);
        registerListener();
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        topbarview.getCenterTextView().setText(getIntent().getStringExtra("title"));

        // A missing path extra gives null, and new File(null) throws NullPointerException.
        PDFView.Configurator conf = pdfView.fromFile(new File(getIntent().getStringExtra("path")));

        conf.d(true);
        conf.e(false);
        conf.c(true);
        // The page extra falls back to 0 when absent.
        conf.a(getIntent().getIntExtra("page", 0));// 设置默认显示第几页
        conf.a(false);
        conf.password(null);
        conf.scrollHandle(null);
        conf.b(true);
        conf.b(0);
        // Nothing is rendered until load runs, after every setting above.
        conf.load();
    }

    @Override
    protected void registerListener() {
        topbarview.setOnClickListener(new PdfPreviewBackListener(this));
    }
}
