/*
 * Form for creating or editing an address: name, phone, a region chosen from a picker dialog, and
 * a detail line. The presenter receives the optional address extra. It then calls showAddress to
 * prefill the form, showAddressPick to open the region picker, showFullAddress with the chosen
 * region, and finishSave to return the result. Name and phone can also be filled from a contact
 * chosen in the system picker, which comes back through onActivityResult. finishSave echoes
 * EXTRA_POSITION so the list screen can patch the right row.
 */
package com.baijiayun.qinxin.module_public.activity;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baijiayun.basic.activity.MvpActivity;
import com.baijiayun.basic.utils.StatusBarUtil;
import com.baijiayun.basic.widget.BJYDialogFactory;
import com.baijiayun.basic.widget.TopBarView;
import com.baijiayun.qinxin.module_public.R;
import com.baijiayun.qinxin.module_public.mvp.contract.AddressEditContact;
import com.baijiayun.qinxin.module_public.mvp.presenter.AddressEditPresenter;

import www.baijiayun.module_common.address.bean.AddressBean;

public class AddressEditActivity extends MvpActivity<AddressEditContact.IAddressEditPresenter> implements AddressEditContact.IAddressEditView {

  private TopBarView mTopBarView;
  EditText nameEt, phoneEt, detailAddressEt;
  TextView addressTv;
  private LinearLayout contactLayout;


  private static final int REQ_CONTRACT = 2;
  /**
   * Intent keys shared with AddressActivity: EXTRA_POSITION is the list row being edited, and
   * EXTRA_ADDRESS is the bean passed in and sent back.
   */
  public static final String EXTRA_POSITION = "extra_position";
  public static final String EXTRA_ADDRESS = "extra_address";

  @Override
  protected void initView(Bundle savedInstanceState) {
    setContentView(R.layout.public_activity_address_edit);
    StatusBarUtil.setStatusBarColor(this);
    mTopBarView = (TopBarView) findViewById(R.id.topbarview);
    contactLayout = findViewById(R.id.ll_contact);
    nameEt = findViewById(R.id.et_name);
    phoneEt = findViewById(R.id.et_phone);
    detailAddressEt = findViewById(R.id.et_detail_address);
    addressTv = findViewById(R.id.tv_address);
  }

  @Override
  protected void processLogic(Bundle savedInstanceState) {
    AddressBean extra = getIntent().getParcelableExtra(EXTRA_ADDRESS);
    // getParcelableExtra returns null when no address was passed, as when adding a new one; the
    // presenter receives it either way.
    mPresenter.handleExtra(extra);
  }

  @Override
  protected void registerListener() {
    mTopBarView.setListener(new AddressEditTopBarListener(this));
    contactLayout.setOnClickListener(new ContactsPermissionListener(this));
    addressTv.setOnClickListener(new AddressPickClickListener(this));
  }


  @Override
  protected AddressEditContact.IAddressEditPresenter onCreatePresenter() {
    return new AddressEditPresenter(this);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only the contact-picker request is handled. The result code is not checked, so a non-null
    // data is the only guard.
    if (requestCode == REQ_CONTRACT && data != null) {
      String name = null;
      String phone = null;
      Uri uri = data.getData();
      ContentResolver cr = getContentResolver();
      Cursor cursor = null;
      if (uri != null) {
        // Asks the picked contact URI for just the display-name and number columns.
        cursor = cr.query(uri, new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER}
                , null
                , null
                , null);
      }
      if (cursor != null) {
        // When the cursor holds several rows, each pass overwrites name and phone, so the last
        // row's values are the ones used.
        while (cursor.moveToNext()) {
          name = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
          phone = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
        }
        cursor.close();
      }
      // Dashes become spaces, then all spaces are removed, so "123-456 7890" becomes "1234567890".
      // A null phone stays null.
      phone = phone != null ? phone.replaceAll("-", " ").replaceAll(" ", "") : phone;
      // If no row was read, both fields receive null, which leaves them empty.
      nameEt.setText(name);
      phoneEt.setText(phone);
    }

  }

  @Override
  public void showAddress(AddressBean addressBean) {
    nameEt.setText(addressBean.getUser_name());
    phoneEt.setText(addressBean.getMobile());
    addressTv.setText(addressBean.getFullAddress());
    // The bean's consignee value fills the detail-address field.
    detailAddressEt.setText(addressBean.getConsignee());
  }

  @Override
  public void showAddressPick(String province, String city, String district) {
    BJYDialogFactory.buildAddressPickDialog(this)
            .init(province, city, district)
            .setOnAddressPickListener(new AddressPickResultListener(this)).show();
  }

  @Override
  public void showFullAddress(String fullAddressStr) {
    addressTv.setText(fullAddressStr);
  }

  @Override
  public void finishSave(AddressBean city) {
    Intent intent = new Intent();
    intent.putExtra(EXTRA_ADDRESS, city);
    // The position is passed back only when the caller supplied one; -1 means none was given.
    int intExtra = getIntent().getIntExtra(EXTRA_POSITION, -1);
    if (intExtra != -1) {
      intent.putExtra(EXTRA_POSITION, intExtra);
    }
    setResult(RESULT_OK, intent);
    finish();
  }
}
