/*
 * Forwards a pick from a custom-attribute picker to the presenter's handleAttrGrade, along with
 * the attribute's index among the custom attributes, the attribute itself and the picked child.
 */
package com.baijiayun.qinxin.module_user.activity;

import com.baijiayun.basic.widget.picker.AttrPicker;

import www.baijiayun.module_common.bean.CustomAttributes;

class UserAttrPickListener implements AttrPicker.OnItemPickListener<CustomAttributes> {
  final UserInfoItemClickListener owner;
  final int position;
  final CustomAttributes attributes;

  UserAttrPickListener(UserInfoItemClickListener owner, int position, CustomAttributes attributes) {
    this.owner = owner;
    this.position = position;
    this.attributes = attributes;
  }

  @Override
  public void onItemPicked(int index, CustomAttributes selectItem) {
    // The index is the list position minus the number of fixed rows, so with 9 fixed items,
    // position 10 gives 1; the picker's own index is unused.
    owner.activity.mPresenter.handleAttrGrade(position - owner.fixedItems.length, attributes, selectItem);
  }
}
