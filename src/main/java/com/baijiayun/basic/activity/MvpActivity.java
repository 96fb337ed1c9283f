package com.baijiayun.basic.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.baijiayun.basic.mvp.IBasePresenter;

public abstract class MvpActivity<P extends IBasePresenter> extends BaseActivity {

  public P mPresenter;
  private boolean isFront = false;

  /**
   * True between onResume and onPause.
   */
  public boolean isFront() {
    return isFront;
  }

  /**
   * The presenter is assigned before initView, registerListener and processLogic, so those may use
   * it. It stays null when onCreatePresenter returns null.
   */
  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (null != onCreatePresenter()) {
      mPresenter = onCreatePresenter();
    }
    initView(savedInstanceState);
    registerListener();
    processLogic(savedInstanceState);
  }

  /**
   * 创建 presenter
   */
  protected abstract P onCreatePresenter();


  /**
   * unSubscribe runs only when a presenter was created.
   */
  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (mPresenter != null) {
      mPresenter.unSubscribe();
    }
    unregisterListener();
  }

  @Override
  protected void onPause() {
    super.onPause();
    isFront = false;
  }

  @Override
  protected void onResume() {
    super.onResume();
    isFront = true;
  }

  protected void unregisterListener() {

  }
}
