/*
 * Click handler for saving the profile on UpdateUserInfoActivity, reading that activity's
 * package-visible fields directly. It requires name, province, grade, school and class to be
 * non-empty, and shows a toast otherwise. It then builds a string map of the profile and passes it
 * to the activity presenter's UpdateUserInfo.
 */
package com.baijiayun.qinxin.module_user.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Toast;

import java.util.HashMap;
import java.util.Map;

class UpdateUserInfoClickListener implements View.OnClickListener{
    final UpdateUserInfoActivity activity;

    UpdateUserInfoClickListener(UpdateUserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // City and county ids are not part of this check, so they may go into the map empty or
        // null.
        if (TextUtils.isEmpty(activity.mNameEt.getText().toString())
                || TextUtils.isEmpty(activity.provinceId)
                || TextUtils.isEmpty(activity.gradleId)
                || TextUtils.isEmpty(activity.mSchoolEt.getText().toString())
                || TextUtils.isEmpty(activity.mClassEt.getText().toString())) {
            Toast.makeText(activity, "请完善个人信息", Toast.LENGTH_SHORT).show();
            return ;
        }

        Map<String, String> map = new HashMap<>();
        map.put("id", String.valueOf(activity.userBean.getUser_id()));
        map.put("user_name", activity.mNameEt.getText().toString());
        map.put("province_id", activity.provinceId);
        map.put("city_id", activity.cityId);
        map.put("area_id", activity.countyId);
        map.put("user_school", activity.mSchoolEt.getText().toString());
        map.put("user_class", activity.mClassEt.getText().toString());
        map.put("grade_id", activity.gradleId);
        // Birthday is optional; its key is left out entirely when the text is empty.
        if (!TextUtils.isEmpty(activity.mBirthTv.getText().toString()))
            map.put("birthday", activity.mBirthTv.getText().toString());
        // Sex is "0" when the first child of the radio group is checked, and "1" in every other
        // case, including when nothing is checked.
        map.put("sex", (((RadioButton) activity.mRgSex.getChildAt(0)).isChecked() ? "0" : "1"));
        activity.mPresenter.UpdateUserInfo(map);
    }
}
