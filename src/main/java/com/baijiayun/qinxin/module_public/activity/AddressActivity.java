/*
 * Lists the user's saved addresses through a presenter, with loading, error, no-network and empty
 * states. Items can be set as default, deleted or edited, and can be picked when the screen is
 * opened for selection. The presenter's callbacks update the adapter and the empty layout. Results
 * from the add and edit screens arrive in onActivityResult: an add reloads the whole list, while
 * an edit patches one row, using the position the edit screen sends back.
 */
package com.baijiayun.qinxin.module_public.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import com.baijiayun.basic.activity.MvpActivity;
import com.baijiayun.basic.utils.DensityUtil;
import com.baijiayun.basic.utils.StringUtils;
import com.baijiayun.basic.widget.CommonLineDividerDecoration;
import com.baijiayun.basic.widget.MultipleStatusView;
import com.baijiayun.basic.widget.TopBarView;
import com.baijiayun.basic.widget.dialog.CommonMDDialog;
import com.baijiayun.qinxin.module_public.R;
import com.baijiayun.qinxin.module_public.adapter.AddressAdapter;
import com.baijiayun.qinxin.module_public.mvp.contract.AddressContact;
import com.baijiayun.qinxin.module_public.mvp.presenter.AddressPresenter;

import java.util.List;

import www.baijiayun.module_common.address.bean.AddressBean;

public class AddressActivity extends MvpActivity<AddressContact.IAddressPresenter> implements AddressContact.IAddressView {

  private TopBarView mTopBarView;
  private MultipleStatusView mMultipleStateView;
  private RecyclerView mRecyclerView;
  private AddressAdapter mAdapter;
  private RelativeLayout emptyLayput;
  /**
   * True only when the launching intent carries a non-empty "select_address" extra, as checked in
   * processLogic.
   */
  boolean isSelectAddress = false;

  /**
   * Request codes that tell add results from edit results in onActivityResult; they only need to
   * differ from each other.
   */
  private static final int REQ_ADD_ADDRESS = 32;
  private static final int REQ_EDIT_ADDRESS = 16;

  @Override
  protected void initView(Bundle savedInstanceState) {
    setContentView(R.layout.public_activity_address);
    mMultipleStateView = getViewById(R.id.multiplestatusview);
    mMultipleStateView.setContentViewResId(R.layout.basic_recycler_layout);
    mTopBarView = getViewById(R.id.topbarview);
    mRecyclerView = getViewById(R.id.recyclerView);
    // Padding of 10 dp at top and bottom keeps the first and last items off the edges, and items
    // are separated by a 10 dp divider.
    mRecyclerView.setPadding(0, DensityUtil.dp2px(10), 0, DensityUtil.dp2px(10));
    mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    mRecyclerView.addItemDecoration(new CommonLineDividerDecoration(this, 1).setLineWidthDp(10));
    mAdapter = new AddressAdapter(this);
    mRecyclerView.setAdapter(mAdapter);
    emptyLayput = getViewById(R.id.rl_empty);
  }

  CommonMDDialog deleteDialog;

  @Override
  protected void processLogic(Bundle savedInstanceState) {
    if (!StringUtils.isEmpty(getIntent().getStringExtra("select_address"))) {
      isSelectAddress = true;
    }
    mPresenter.getAddressList();
  }

  @Override
  protected void registerListener() {
    mTopBarView.setListener(new AddressTopBarListener(this));
    mMultipleStateView.setOnRetryClickListener(new AddressRefreshListener(this));
    mAdapter.setOnAddressListener(new AddressItemActionListener(this));
    mAdapter.setOnItemClickListener(new AddressSelectListener(this));
  }

  @Override
  protected AddressContact.IAddressPresenter onCreatePresenter() {
    return new AddressPresenter(this);
  }


  @Override
  public void dataSuccess(List<AddressBean> list) {
    mMultipleStateView.showContent();
    mRecyclerView.setVisibility(View.VISIBLE);
    emptyLayput.setVisibility(View.GONE);
    mAdapter.addAll(list, true);
  }

  @Override
  public void setAddressDefault(int position) {
    mAdapter.setDefault(position);
  }

  @Override
  public void deleteAddress(int position) {
    // The empty layout is shown only when the adapter's delete returns true, which this code
    // treats as the list having become empty.
    if (mAdapter.delete(position))
      emptyLayput.setVisibility(View.VISIBLE);
  }

  @Override
  public void showErrorData() {
    mMultipleStateView.showError();
  }

  @Override
  public void showNoData() {
    // Only the empty layout is made visible; the status view's state is left unchanged.
    emptyLayput.setVisibility(View.VISIBLE);
  }

  @Override
  public void showNoNetWork() {
    mMultipleStateView.showNoNetwork();
  }

  @Override
  public void showLoadView() {
    mMultipleStateView.showLoading();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Results that are not RESULT_OK, such as a cancelled child screen, are ignored.
    if (resultCode == RESULT_OK) {
      if (requestCode == REQ_ADD_ADDRESS) {
        // A newly added address has no row yet, so the whole list is fetched again.
        mPresenter.getAddressList();
      }
      if (requestCode == REQ_EDIT_ADDRESS) {
        // The edit screen echoes back the position it was launched with, and -1 means none was
        // sent. For example, editing row 3 returns 3, and handleChanged(3, updatedBean) replaces
        // that row in place.
        int extraInt = data.getIntExtra(AddressEditActivity.EXTRA_POSITION, -1);
        if (extraInt != -1) {
          mAdapter.handleChanged(extraInt, (AddressBean)data.getParcelableExtra(AddressEditActivity.EXTRA_ADDRESS));
        }
      }
    }
  }
}
