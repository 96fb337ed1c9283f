/*
 * Opens MemberStoreActivity for the VIP entry clicked in the member list.
 */
package com.baijiayun.qinxin.module_user.activity;

import android.content.Intent;

import com.baijiayun.qinxin.module_user.adapter.MemberListAdapter;
import com.baijiayun.qinxin.module_user.bean.VipInfoBean;

class MemberListVipClickListener implements MemberListAdapter.OnVipClickListener {
  final MemberListActivity activity;

  MemberListVipClickListener(MemberListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onVipClick(VipInfoBean vipInfoBean, int position) {
    Intent intent = new Intent(activity, MemberStoreActivity.class);
    // The bean travels as the "member" extra, passed through putExtra as a Serializable or
    // Parcelable; the position argument is not used.
    intent.putExtra("member", vipInfoBean);
    activity.startActivity(intent);
  }
}
