/*
 * Profile screen. The presenter loads the user; dataSuccess copies it into the stored login info
 * and builds a PersonalAdapter whose item clicks go to UserInfoItemClickListener. Name and sex are
 * edited in UserNameEditActivity and UserSexEditActivity, started for a result, and
 * onActivityResult passes the returned values to the presenter. Avatar changes pass through the
 * bottom dialog and a permission request, return under REQ_SELECT_PHOTO or REQ_TAKE_PHOTO, and
 * then run through an RxJava chain that logs and compresses on the io scheduler and uploads on the
 * main thread. Destroying the screen posts refresh events on RxBus.
 */
package com.baijiayun.qinxin.module_user.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.baijiayun.basic.activity.MvpActivity;
import com.baijiayun.basic.bean.UserLoginBean;
import com.baijiayun.basic.helper.AppUserInfoHelper;
import com.baijiayun.basic.utils.FileUtils;
import com.baijiayun.basic.widget.CommonLineDividerDecoration;
import com.baijiayun.basic.widget.TopBarView;
import com.baijiayun.basic.widget.dialog.CommonBottomDialog;
import com.baijiayun.qinxin.module_user.R;
import com.baijiayun.qinxin.module_user.adapter.PersonalAdapter;
import com.baijiayun.qinxin.module_user.bean.GradeBean;
import com.baijiayun.qinxin.module_user.bean.UserBean;
import com.baijiayun.qinxin.module_user.mvp.contract.UserContract;
import com.baijiayun.qinxin.module_user.mvp.presenter.UserPresent;
import com.baijiayun.rxbus.RxBus;
import com.baijiayun.rxbus.taskBean.RxCheckUserInfo;
import com.baijiayun.rxbus.taskBean.RxRefreshUser;
import com.nj.baijiayun.logger.log.NLog;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class UserActivity extends MvpActivity<UserContract.UserPresenter> implements UserContract.UserView {

    private TopBarView topBarView;
    private RecyclerView mRecyclerView;
    private PersonalAdapter personalAdapter;
    /**
     * The request codes 2, 4, 8 and 16 are all distinct, so onActivityResult can tell the results
     * apart.
     */
    public static final int REQ_EDIT_USER_NAME = 2;

    /**
     * INTENT_EXTRA_USER carries a UserBean to the editors, but the result under the same key is a
     * String for a name edit and an int for a sex edit.
     */
    public static final String INTENT_EXTRA_TYPE = "type";
    public static final String INTENT_EXTRA_USER = "user";
    public static final int REQ_EDIT_SEX = 4;

    private EditText content;


    /**
     * TakePhotoDialogClickListener dismisses this dialog; nothing in this class assigns it.
     */
    CommonBottomDialog mTakePhotoDialog;
    /**
     * The fallback image path in onPhotoGet when the returned Intent yields no usable image;
     * nothing in this class assigns it.
     */
    File mPhotoFile;

    /**
     * Requires personalAdapter, which exists only after the first dataSuccess.
     */
    private void onPhotoGet(Intent data) {

        String mPhotoString = null;

        // When the result Intent or its Uri is missing, the exception is logged and the path of
        // mPhotoFile is used instead.
        try {
            personalAdapter.setData(data);
            mPhotoString = FileUtils.getImg(this, data.getData());
        } catch (Exception e) {
            NLog.error(e.getMessage());
            mPhotoString = mPhotoFile.getAbsolutePath();
        }

        // The loading dialog opens before the asynchronous chain starts; this method does not
        // close it.
        showLoadV();

        // 后台线程记录尺寸并压缩，主线程上传
        io.reactivex.Flowable
                .just(mPhotoString)
                .observeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new ImageSizeLogger(this))
                .map(new ImageCompressFunction(this))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new HeadImgUploadConsumer(this));
    }

    /**
     * Asks for read and write storage together; StoragePermissionCallback receives the outcome.
     */
    final void checkStoragePermission() {
        new com.tbruyelle.rxpermissions2.RxPermissions(this).request(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new StoragePermissionCallback(this));
    }

    /**
     * Camera access is requested together with both storage permissions; TakePhotoConsumer
     * receives the outcome.
     */
    final void checkCameraPermission() {
        new com.tbruyelle.rxpermissions2.RxPermissions(this).request(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new TakePhotoConsumer(this));
    }

    /**
     * Builds a unique file in the app's external Pictures directory. The name is JPEG_ plus a
     * yyyyMMdd_HHmmss stamp and an underscore, then a random part from createTempFile, then .jpg.
     * If creation throws IOException the stack trace is printed and null is returned.
     */
    final File createImageFile() {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        // getExternalFilesDir returns null when shared storage is unavailable, and createTempFile
        // then falls back to the default temp directory.
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = null;
        try {
            image = File.createTempFile(imageFileName, ".jpg", storageDir);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return image;
    }

    /**
     * Same slicing parser as UpdateUserInfoActivity.getGradeList; null or {} gives an empty list.
     */
    final List<GradeBean> getGradeList(String grade) {
        List<GradeBean> gradeList = new ArrayList<>();
        if (grade != null && grade.length() > 2) {
            String gradeString = grade.substring(1, grade.length() - 1);

            String[] gradeArray = gradeString.split(",");
            for (String aGradeArray : gradeArray) {
                String[] a = aGradeArray.split(":");
                String one = a[0].substring(a[0].indexOf("\"") + 1, a[0].lastIndexOf("\""));
                String two = a[1].substring(a[1].indexOf("\"") + 1, a[1].lastIndexOf("\""));
                GradeBean gradeBean = new GradeBean(Integer.parseInt(one), two);
                gradeList.add(gradeBean);
            }
        }
        return gradeList;
    }

    /**
     * Copies the refreshed profile fields into the stored login bean and saves it, so readers of
     * AppUserInfoHelper see the new values.
     */
    private void updateUserLoginData(UserBean userBean) {
        UserLoginBean userInfo = AppUserInfoHelper.getInstance().getUserInfo();
        userInfo.setUid(String.valueOf(userBean.getUser_id()));
        userInfo.setUserAval(String.valueOf(userBean.getAvatar()));
        userInfo.setUserSex(String.valueOf(userBean.getSex()));
        userInfo.setUserNiceName(userBean.getUser_nickname());
        userInfo.setUserType(userBean.getUserType());
        userInfo.setUserBri(userBean.getBirthday());
        userInfo.setVip(userBean.isVip());
        userInfo.setGradeId(userBean.getGrade_id());
        AppUserInfoHelper.getInstance().saveLoginInfo(userInfo);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.user_activity_personaldetails);
        topBarView = (TopBarView) getViewById(R.id.topbarview);
        mRecyclerView = (RecyclerView) getViewById(R.id.recyclerView);
        // The list is vertical, with 1dp dividers inset 15dp on the left and right.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.addItemDecoration(new CommonLineDividerDecoration(this, LinearLayoutManager.VERTICAL)
                .setLineWidthDp(1).setLinePaddingDp(15, 0, 15, 0)
                .setLineColor(getResources().getColor(R.color.common_line_color)));

    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        mPresenter.getUserInfo();
    }

    @Override
    protected void registerListener() {
        topBarView.setListener(new UserActivityTitleBarListener(this));

    }

    /**
     * Each call builds a new adapter and replaces the previous one, and writes the login info
     * before the list is shown.
     */
    @Override
    public void dataSuccess(int[] viewtypes, UserBean userBean) {

        updateUserLoginData(userBean);
        personalAdapter = new PersonalAdapter(this, viewtypes, userBean, new UserInfoItemClickListener(this,userBean, viewtypes));
        mRecyclerView.setAdapter(personalAdapter);
    }

    @Override
    public void updateSuccess() {

    }

    @Override
    public void startUserNameEditActivity(int viewtype, UserBean bean) {
        Intent intent = new Intent(this, UserNameEditActivity.class);
        intent.putExtra(INTENT_EXTRA_USER, bean);
        intent.putExtra(INTENT_EXTRA_TYPE, viewtype);
        startActivityForResult(intent, REQ_EDIT_USER_NAME);
    }

    @Override
    public void startSexEditActivity(UserBean bean) {
        Intent intent = new Intent(this, UserSexEditActivity.class);
        intent.putExtra(INTENT_EXTRA_USER, bean);
        startActivityForResult(intent, REQ_EDIT_SEX);
    }

    /**
     * Relies on personalAdapter, which is set by dataSuccess.
     */
    @Override
    public void notifyUserDataChanged(UserBean user) {
        updateUserLoginData(user);
        personalAdapter.setUserData(user);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for every request code.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQ_EDIT_USER_NAME:
                    // The name editor returns the field type under INTENT_EXTRA_TYPE and the new
                    // text as a String under INTENT_EXTRA_USER.
                    mPresenter.handleNameChange(data.getIntExtra(INTENT_EXTRA_TYPE, 0), data.getStringExtra(INTENT_EXTRA_USER));
                    break;
                case REQ_EDIT_SEX:
                    // The sex editor returns an int under INTENT_EXTRA_USER; if it is missing, 0
                    // is used.
                    mPresenter.handlesSexChange(data.getIntExtra(INTENT_EXTRA_USER, 0));
                    break;
                // Both gallery and camera results go through the same handler.
                case REQ_SELECT_PHOTO:
                case REQ_TAKE_PHOTO:
                    onPhotoGet(data);
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both events are posted every time the screen is destroyed, whether or not anything
        // changed.
        RxBus.getInstanceBus().post(new RxCheckUserInfo());
        RxBus.getInstanceBus().post(new RxRefreshUser());
    }

    @Override
    public void showLoadV(String msg) {
        showLoadDiaLog(msg);
    }

    @Override
    public void showToastMsg(String msg) {
        showShortToast(msg);
    }

    private static final int REQ_TAKE_PHOTO = 16;
    public static final int REQ_SELECT_PHOTO = 8;


    @Override
    public void closeLoadV() {
        hidLoadDiaLog();
    }

    @Override
    protected UserPresent onCreatePresenter() {
        return new UserPresent(this);
    }
}
