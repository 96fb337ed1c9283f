/*
 * MVP contract for editing the user profile. The model reads user info by token and type, updates
 * fields from a parameter map, and uploads an avatar by type and file path, each as an Observable.
 * The presenter has one handler per editable field, and the view is told of loaded or changed data
 * or asked to open the name or sex editor.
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

public interface UpdateContract {
    interface UserModel extends BaseModel {
        Observable<UserBean> getUserInfo(String token, int type);

        /**
         * Update and upload return a raw JsonObject, leaving its parsing to the caller.
         */
        Observable<JsonObject> updateUserInfo(Map<String, String> params);

        Observable<JsonObject> uploadHeadImg(int type, String filePath);
    }

    interface UserView extends BaseView {
        /**
         * Delivers the lessonList int array together with the user bean.
         */
        void dataSuccess(int[] lessonList, UserBean classBean);

        void notifyUserDataChanged(UserBean classBean);

        void startUserNameEditActivity(UserBean userBean);

        void startSexEditActivity(UserBean userBean);
    }

    abstract class UserPresenter extends IBasePresenter<UserView, UserModel> {
        /**
         * Takes a File while the model takes a type and a path, so the presenter converts between
         * them.
         */
        abstract public void uploadHeadImg(File file);

        abstract public void handleNameChange(String userName);

        /**
         * Takes province, city and area together with school, class and a detailed address, all as
         * strings.
         */
        abstract public void handlePickAddress(String Province, String city, String area, String school, String clazz, String address);

        abstract public void handlesSexChange(int sex);

        abstract public void handlePickBirthDay(String year, String month, String day);

        abstract public void handlePickGrade(GradeBean gradeBeans);

        abstract public void handleSexClick();

        abstract public void handleUserNameClick();

        abstract public void getUserInfo();

        /**
         * Takes the selected node id with the grade and course attributes.
         */
        abstract public void handleAttrGrade(int selectNodeId, CustomAttributes grade, CustomAttributes course);


    }
}
