/*
 * Hosts a datum list alongside a PDF preview area. initView binds the preview widgets and, when a
 * datum list was passed, adds a CourseDatumFragment child into fl_container. It then gives that
 * child a PdfOpenProcessor built on this fragment. registerListener then wires the datum header
 * toggle and the PDF back button. onCreateViewLazy keeps this order because both listeners use
 * views bound in initView.
 */
package com.baijiayun.qinxin.module_course.fragment;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baijiayun.basic.fragment.LazyFragment;
import com.baijiayun.qinxin.module_course.R;
import com.baijiayun.qinxin.module_course.bean.DatumBean;
import com.github.barteksc.pdfviewer.PDFView;

import java.util.ArrayList;
import java.util.List;

/**
 * describe： 服务资料
 */
public class CourseServiceDatumFragment extends LazyFragment {
  /**
   * Set only when the argument list is present; it stays null otherwise.
   */
  CourseDatumFragment fragment;
  ImageView arrowOpenIv;
  /**
   * Starts as true; nothing in this class changes it.
   */
  boolean datumShow = true;
  TextView fullScreenTv;
  RelativeLayout pdfPreviewRl;

  PDFView pdfView;


  TextView pdfTitleTv;
  private ImageView pdfBackIv;
  private RelativeLayout pdfBarRl;
  private LinearLayout datumLayout;

  /**
   * Stores the list under datum for initView; the cast requires an ArrayList argument.
   */
  public static Fragment newInstance(List<DatumBean> data) {
    Fragment fragment = new CourseServiceDatumFragment();
    Bundle args = new Bundle();
    args.putParcelableArrayList("datum", (ArrayList<? extends Parcelable>) data);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void initView() {
    super.initView();
    setContentView(R.layout.course_fragment_course_service);
    datumLayout = (LinearLayout) getViewById(R.id.ll_datum);
    arrowOpenIv = (ImageView) getViewById(R.id.iv_arrow_open);
    pdfBackIv = (ImageView) getViewById(R.id.iv_pdf_back);
    pdfTitleTv = (TextView) getViewById(R.id.tv_pdf_title);
    pdfBarRl = (RelativeLayout) getViewById(R.id.rl_pdf_bar);
    pdfView = (PDFView) getViewById(R.id.pdf_view);
    pdfPreviewRl = (RelativeLayout) getViewById(R.id.rl_pdf_preview);
    fullScreenTv = (TextView) getViewById(R.id.tv_full_screen);

    ArrayList<DatumBean> data = getArguments().getParcelableArrayList("datum");
    // Without a datum list, no child fragment is created and no processor is set.
    if (data != null) {
      fragment = CourseDatumFragment.newInstance(data, false);
      getChildFragmentManager().beginTransaction().add(R.id.fl_container, fragment).commit();
      // commit schedules the transaction rather than running it, so the processor is set on the
      // child instance before the child goes through its lifecycle.
      fragment.setOpenProcessor(new PdfOpenProcessor(this));
    }

  }

  @Override
  protected void onCreateViewLazy(Bundle s) {
    super.onCreateViewLazy(s);
    initView();
    registerListener();
  }

  @Override
  protected void registerListener() {
    super.registerListener();
   datumLayout.setOnClickListener(new DatumToggleClickListener(this));

    pdfBackIv.setOnClickListener(new PdfPreviewCloseListener(this));
  }





  @Override
  public boolean isLazyFragment() {
    return false;
  }
}
