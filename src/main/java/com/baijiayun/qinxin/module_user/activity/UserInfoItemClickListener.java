/*
 * Routes clicks on the rows of UserActivity's personal-info list. Positions 0 and 2 to 8 each open
 * the matching editor: the photo dialog, presenter calls for the name-like fields and sex, the
 * grade picker, the date picker or the address dialog. Position 1 does nothing, and higher
 * positions open a picker for one of userBean's custom attributes. Picks come back through
 * listener classes that receive this instance and reach activity, userBean and fixedItems through
 * it.
 */
package com.baijiayun.qinxin.module_user.activity;

import com.baijiayun.basic.widget.BJYDialogFactory;
import com.baijiayun.basic.widget.dialog.AddressPickDialog;
import com.baijiayun.basic.widget.picker.AttrPicker;
import com.baijiayun.basic.widget.picker.BJYDatePicker;
import com.baijiayun.qinxin.module_user.R;
import com.baijiayun.qinxin.module_user.adapter.PersonalAdapter;
import com.baijiayun.qinxin.module_user.bean.UserBean;

import java.util.ArrayList;

import www.baijiayun.module_common.bean.CustomAttributes;

class UserInfoItemClickListener implements PersonalAdapter.OnItemClickListener {
  final UserActivity activity;
  final UserBean userBean;
  final int[] fixedItems;

  UserInfoItemClickListener(UserActivity activity, UserBean userBean, int[] fixedItems) {
    this.activity = activity;
    this.userBean = userBean;
    this.fixedItems = fixedItems;
  }

  @Override
  public void onItemClick(int position, String content) {
    switch (position) {
      case 0://头像
        // The bottom dialog is built on first use and cached in mTakePhotoDialog, so later clicks
        // reuse the same dialog.
        if (activity.mTakePhotoDialog == null) {
          ArrayList<String> list = new ArrayList<>();
          list.add(activity.getString(R.string.user_take_photo));
          list.add(activity.getString(R.string.user_take_from_album));
          activity.mTakePhotoDialog = BJYDialogFactory.buildCommonBottomDialog(activity)
                  .setContents(list)
                  .setOnItemClickListener(new TakePhotoDialogClickListener(this));
        }
        activity.mTakePhotoDialog.show();
        break;

      case 1:
        return;


      case 2://昵称
        //更改昵称
        activity.mPresenter.handleUserNameClick(2);
        break;
      // The grade options come from activity.getGradeList, which receives the string form of
      // userBean's grade list.
      case 3://年级
        //更改年级
        AttrPicker gradePicker = new AttrPicker<>(activity, activity.getGradeList(userBean.getGrade().getList().toString()));
        gradePicker.setOnItemPickListener(new UserGradePickListener(this));
        gradePicker.show();
        break;
      case 4://性别
        //更改性别
        activity.mPresenter.handleSexClick();
        break;
      case 5://生日
        // The picker preselects a fixed default when the stored birthday has fewer than 5
        // characters. Otherwise the value is split on '-' and its first three parts are parsed as
        // year, month and day; these must be numeric or Integer.parseInt throws.
        BJYDatePicker yearPickerView = new BJYDatePicker(activity);
        yearPickerView.setSuffix("年", "月", "日");
        yearPickerView.setRangeEnd(2025, 12, 31);
        yearPickerView.setRangeStart(1970, 1, 1);
        if(userBean.getBirthday().length()<5){
          yearPickerView.setSelectedItem(2000, 1, 1);
        }else {
          String[] split = userBean.getBirthday().split("-");
          yearPickerView.setSelectedItem(Integer.parseInt(split[0]), Integer.parseInt(split[1]), Integer.parseInt(split[2]));
        }
        yearPickerView.setLabel("", "", "");
        yearPickerView.setOnDatePickListener(new UserBirthdayPickListener(this));
        yearPickerView.show();
        break;
      case 6://地址
        //更改地址
        String[] addStr = content.split(" ");
        // The current address text is split on spaces, and init only runs when there are exactly
        // three parts; any other count skips it.
        AddressPickDialog addressPickDialog = BJYDialogFactory.buildAddressPickDialog(activity);
        if (addStr.length == 3) {
          addressPickDialog.init(addStr[0], addStr[1], addStr[2]);
        }
        addressPickDialog.setOnAddressPickListener(new UserAddressPickListener(this)).show();
        break;
      case 7:
        activity.mPresenter.handleUserNameClick(7);
        break;
      case 8:
        activity.mPresenter.handleUserNameClick(8);
        break;
      default:

        // Cases 0 to 8 are handled above, so this guard only stops negative positions; a position
        // of 9 or more indexes userBean.getAllAttrs() at position minus fixedItems.length.
        if (position < 3) return;
        CustomAttributes customAttrs = userBean.getAllAttrs().get(position - fixedItems.length);
        AttrPicker floatPicker = new AttrPicker<>(activity, customAttrs.getChild());
        floatPicker.setOnItemPickListener(new UserAttrPickListener(this, position, customAttrs));
        floatPicker.show();
        break;
    }
  }
}
