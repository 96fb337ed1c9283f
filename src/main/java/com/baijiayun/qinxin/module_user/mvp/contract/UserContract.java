/*
 * MVP contract for editing the user profile. The model loads user info by token and type, sends
 * field updates as a parameter map through updateUserInfo or updateUserNew, and uploads an avatar
 * by type and file path. The presenter has one handler per editable field plus UpdateUserInfo for
 * a raw map. The view is told of loaded or changed data or of a finished update, or it is asked to
 * open the name or sex editor.
 */
package com.baijiayun.qinxin.module_user.mvp.contract;

import com.baijiayun.basic.mvp.BaseModel;
import com.baijiayun.basic.mvp.BaseView;
import com.baijiayun.basic.mvp.IBasePresenter;
import com.baijiayun.qinxin.module_user.bean.GradeBean;
import com.baijiayun.qinxin.module_user.bean.UserBean;
import com.google.gson.JsonObject;

import io.reactivex.Observable;

import java.io.File;
import java.util.Map;

import www.baijiayun.module_common.bean.CustomAttributes;

public interface UserContract {
    interface UserModel extends BaseModel {
        Observable<UserBean> getUserInfo(String token, int type);

        Observable<JsonObject> updateUserInfo(Map<String, String> params);

        /**
         * Returns a plain Object, so callers get no typed result.
         */
        Observable<Object> updateUserNew(Map<String, String> params);

        Observable<JsonObject> uploadHeadImg(int type, String filePath);
    }

    interface UserView extends BaseView {
        void dataSuccess(int[] lessonList, UserBean classBean);

        void notifyUserDataChanged(UserBean classBean);

        /**
         * Takes the same int type that handleUserNameClick and handleNameChange carry.
         */
        void startUserNameEditActivity(int type, UserBean userBean);

        void startSexEditActivity(UserBean userBean);

        void updateSuccess();
    }

    abstract class UserPresenter extends IBasePresenter<UserView, UserModel> {
        abstract public void uploadHeadImg(File file);

        abstract public void handleNameChange(int type, String userName);

        /**
         * The address arrives as name and id pairs for province, city and county.
         */
        abstract public void handlePickAddress(String provinceName, String provinceId, String cityName, String cityId, String countyName, String countyId);

        abstract public void handlesSexChange(int sex);

        abstract public void handlePickBirthDay(String year, String month, String day);

        abstract public void handlePickGrade(GradeBean gradeBeans);

        abstract public void handleSexClick();

        abstract public void handleUserNameClick(int type);

        abstract public void getUserInfo();

        /**
         * Takes a raw Map, so key and value types are not checked at compile time.
         */
        abstract public void UpdateUserInfo(Map params);

        abstract public void handleAttrGrade(int selectNodeId, CustomAttributes grade, CustomAttributes course);


    }
}
