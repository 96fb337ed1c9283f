/*
 * Form screen for completing the profile: name, city, school, grade, class, sex and birthday.
 * initView sets its own layout before looking up views. processLogic asks the presenter for user
 * info, dataSuccess only stores the bean, and updateSuccess closes the screen. The back key is
 * consumed with a toast asking the user to complete their info, and in this class only
 * updateSuccess calls finish.
 */
package com.baijiayun.qinxin.module_user.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.baijiayun.basic.activity.MvpActivity;
import com.baijiayun.basic.widget.TopBarView;
import com.baijiayun.qinxin.module_user.R;
import com.baijiayun.qinxin.module_user.bean.GradeBean;
import com.baijiayun.qinxin.module_user.bean.UserBean;
import com.baijiayun.qinxin.module_user.mvp.contract.UserContract;
import com.baijiayun.qinxin.module_user.mvp.presenter.UserPresent;

import java.util.ArrayList;
import java.util.List;

public class UpdateUserInfoActivity
        extends MvpActivity<UserContract.UserPresenter>
        implements UserContract.UserView {
    private TopBarView mTopbarview;
    private LinearLayout mNameLl;
    private LinearLayout mCityLl;
    private LinearLayout mSchoolLl;
    private LinearLayout mGradleLl;
    private LinearLayout mClassLl;
    RadioGroup mRgSex;
    private LinearLayout mSexLl;
    private LinearLayout mBirthLl;
    EditText mClassEt;
    EditText mNameEt;
    EditText mSchoolEt;
    private Button mSureBtn;
    TextView mCityTv;
    TextView mGradleTv;
    TextView mBirthTv;

    /**
     * Parses a flat JSON-like map into GradeBeans by string slicing. For {"1":"Grade 1","2":"Grade
     * 2"}, the outer braces are cut off and the rest is split on commas, giving "1":"Grade 1" and
     * "2":"Grade 2". Each part is split on the colon, and the text between the first and last
     * quote of each half is taken, giving GradeBean(1, "Grade 1") and so on. A null input or one
     * of two characters or fewer, such as {}, gives an empty list. A key that is not a number
     * throws NumberFormatException.
     */
    final List<GradeBean> getGradeList(String grade) {
        List<GradeBean> gradeList = new ArrayList<>();
        if (grade != null && grade.length() > 2) {
            // Drops the first and last character, which are expected to be the enclosing braces.
            String gradeString = grade.substring(1, grade.length() - 1);

            String[] gradeArray = gradeString.split(",");
            for (String aGradeArray : gradeArray) {
                String[] a = aGradeArray.split(":");
                // The value between the outermost quotes is taken, so spaces around the key are
                // ignored.
                String one = a[0].substring(a[0].indexOf("\"") + 1, a[0].lastIndexOf("\""));
                String two = a[1].substring(a[1].indexOf("\"") + 1, a[1].lastIndexOf("\""));
                GradeBean gradeBean = new GradeBean(Integer.parseInt(one), two);
                gradeList.add(gradeBean);
            }
        }
        return gradeList;
    }

    /**
     * Package-visible state. Of these fields, this class assigns only userBean, and only in
     * dataSuccess.
     */
    UserBean userBean;
    String provinceId;
    String cityId;
    String countyId;
    String gradleId;

    public UpdateUserInfoActivity() {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.public_activity_update_userinfo);
        mTopbarview = (TopBarView) findViewById(R.id.topbarview);
        mNameLl = (LinearLayout) findViewById(R.id.ll_name);
        mCityLl = (LinearLayout) findViewById(R.id.ll_city);
        mSchoolLl = (LinearLayout) findViewById(R.id.ll_school);
        mGradleLl = (LinearLayout) findViewById(R.id.ll_gradle);
        mClassLl = (LinearLayout) findViewById(R.id.ll_class);
        mRgSex = (RadioGroup) findViewById(R.id.rg_sex);
        mSexLl = (LinearLayout) findViewById(R.id.ll_sex);
        mBirthLl = (LinearLayout) findViewById(R.id.ll_birth);


        mClassEt = (EditText) findViewById(R.id.et_class);
        mNameEt = (EditText) findViewById(R.id.et_name);
        mSchoolEt = (EditText) findViewById(R.id.et_school);
        mSureBtn = (Button) findViewById(R.id.btn_sure);

        mCityTv = (TextView) findViewById(R.id.tv_city);
        mGradleTv = (TextView) findViewById(R.id.tv_gradle);
        mBirthTv = (TextView) findViewById(R.id.tv_birth);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the ACTION_DOWN of back is caught; returning true stops the default handling that
        // would close the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            Toast.makeText(this, "请完善个人信息", Toast.LENGTH_SHORT).show();
            return true;
        } else
            return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // The result arrives through dataSuccess.
        mPresenter.getUserInfo();
    }

    @Override
    protected void registerListener() {
        mCityLl.setOnClickListener(new AddressPickClickListener(this));

        mGradleLl.setOnClickListener(new GradePickClickListener(this));

        mBirthLl.setOnClickListener(new BirthdayPickClickListener(this));
        mSureBtn.setOnClickListener(new UpdateUserInfoClickListener(this));
    }

    /**
     * Only keeps the bean; the form fields are not filled from it here.
     */
    @Override
    public void dataSuccess(int[] type, UserBean userBean) {
        this.userBean = userBean;
    }

    @Override
    protected UserContract.UserPresenter onCreatePresenter() {
        return new UserPresent(this);
    }


    @Override
    public void updateSuccess() {
        finish();
    }

    /**
     * These UserView callbacks do nothing on this screen; they exist only to satisfy the
     * interface.
     */
    @Override
    public void startUserNameEditActivity(int type, UserBean bean) {

    }

    @Override
    public void notifyUserDataChanged(UserBean bean) {

    }

    @Override
    public void startSexEditActivity(UserBean bean) {

    }
}
