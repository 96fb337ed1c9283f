/*
 * Backs the personal-info screen by loading the signed-in user's profile and turning each edit
 * into changes on the shared userBean, a view refresh and usually an update request. Grade,
 * address, birthday and custom-attribute edits send only the changed fields plus the user id
 * through handleUserInfoChanged. Name and sex changes update the bean locally, and avatars are
 * JPEG-encoded to Base64 and uploaded.
 */
package com.baijiayun.qinxin.module_user.mvp.presenter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.annotation.NonNull;
import android.util.Base64;

import com.baijiayun.basic.bean.UserLoginBean;
import com.baijiayun.basic.helper.AppUserInfoHelper;
import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.qinxin.module_user.R;
import com.baijiayun.qinxin.module_user.bean.GradeBean;
import com.baijiayun.qinxin.module_user.bean.UserBean;
import com.baijiayun.qinxin.module_user.mvp.contract.UserContract;
import com.baijiayun.qinxin.module_user.mvp.model.UserModel;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import io.reactivex.Observable;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.HashMap;
import java.util.Map;

import www.baijiayun.module_common.bean.CustomAttributes;

public class UserPresent extends UserContract.UserPresenter {
    /**
     * Package-private and assigned nowhere in this class. Every handler dereferences it, so it
     * must hold the loaded profile before any handler runs.
     */
    UserBean userBean;

    public UserPresent(UserContract.UserView userView) {
        mView = userView;
        mModel = new UserModel();
    }

    /**
     * Sends the raw map to updateUserNew, a different endpoint from the one handleUserInfoChanged
     * uses, and UserInfoNewUpdateObserver handles the reply.
     */
    @Override
    public void UpdateUserInfo(Map map) {
        Observable<Object> n = ((UserContract.UserModel) mModel).updateUserNew(map);
        HttpManager.getInstance().commonRequest(n, new UserInfoNewUpdateObserver(this));

    }

    @Override
    public void getUserInfo() {
        // In UserModel, the login record's user type decides whether custom attributes are also
        // fetched and merged (type 0) or not.
        UserLoginBean user = AppUserInfoHelper.getInstance().getUserInfo();
        String uid = user.getUid();
        Observable<UserBean> n = mModel.getUserInfo(uid, user.getUserType());
        HttpManager.getInstance().commonRequest(
                n
                , new UserInfoObserver(this)
        );
    }

    /**
     * String resource ids for the profile row labels, in the order icon, phone, name, grade, sex,
     * birthday, city, school, class.
     */
    static final int[] words = new int[]{
            R.string.user_personal_icon
            , R.string.user_personal_phone
            , R.string.user_personal_name
            , R.string.user_personal_grade
            , R.string.user_personal_sex
            , R.string.user_personal_birthday
            , R.string.user_personal_city
            , R.string.user_personal_school
            , R.string.user_personal_class
    };

    @Override
    public void handleAttrGrade(int attrId, CustomAttributes attributes, CustomAttributes item) {
        // If the attribute is already on the user, its value id and name are replaced in place;
        // otherwise a new entry is added from item.
        final UserBean.MyAttr validAttr = userBean.getValidAttr(attrId);
        if (validAttr != null) {
            validAttr.setAttrValId(item.getId());
            validAttr.setAttrValue(item.getName());
        } else {
            userBean.addValidAttr(attrId, item);
        }

        Map<String, String> data = new HashMap<>(1);
        data.put("id", String.valueOf(userBean.getUser_id()));
        // The server receives a one-element JSON array. For example, attributes id 3 and item id
        // 12 give [{"attr_id":3,"attr_val_id":12}].
        data.put("user_attr", getParams(attributes.getId(), item.getId()));

        handleUserInfoChanged(data);
        // The view is refreshed right after the request is issued, without waiting for the reply.
        mView.notifyUserDataChanged(userBean);
    }

    @NonNull
    private String getParams(int attr_id, int attr_val_id) {
        JsonArray arr = new JsonArray();
        JsonObject element = new JsonObject();
        element.addProperty("attr_id", attr_id);
        element.addProperty("attr_val_id", attr_val_id);
        arr.add(element);
        return arr.toString();
    }

    @Override
    public void handleNameChange(int type, String name) {
        // Uses the same type codes as UserNameEditPresenter: 8 for class, 2 for nickname, 7 for
        // school. Other types change nothing but still refresh the view, and no request is sent
        // here.
        switch (type) {
            default:
                break;
            case 8:
                userBean.setUser_class(name);
                break;
            case 2:
                userBean.setUser_nickname(name);
                break;
            case 7:
                userBean.setUser_school(name);
                break;
        }
        mView.notifyUserDataChanged(userBean);
    }

    @Override
    public void handlePickAddress(String pname, String pid, String cname, String cid, String area, String area_id) {
        userBean.setProvince_id(pid);
        userBean.setProvince_name(pname);
        userBean.setCity_id(cid);
        userBean.setCity_name(cname);
        userBean.setArea_id(area_id);
        userBean.setArea_name(area);
        mView.notifyUserDataChanged(userBean);

        // Only the three ids go to the server; the names stay on the local bean for display.
        Map<String, String> data = new HashMap<>();
        data.put("id", String.valueOf(userBean.getUser_id()));
        data.put("province_id", userBean.getProvince_id());
        data.put("city_id", userBean.getCity_id());
        data.put("area_id", userBean.getArea_id());
        handleUserInfoChanged(data);

    }


    @Override
    public void handlePickBirthDay(String year, String month, String day) {
        StringBuilder stringBuilder = new StringBuilder();
        // The parts are joined with hyphens as given, with no padding, so the resulting format
        // depends on what the picker passes in.
        stringBuilder.append(year)
                .append("-").append(month)
                .append("-").append(day);
        String date = stringBuilder.toString();
        userBean.setBirthday(date);

        Map<String, String> data = new HashMap<>();
        data.put("id", String.valueOf(userBean.getUser_id()));
        data.put("birthday", date);
        handleUserInfoChanged(data);

        mView.notifyUserDataChanged(userBean);
    }

    @Override
    public void handlePickGrade(GradeBean gradeBean) {
        userBean.setGrade_id(gradeBean.getId());
        userBean.setGrade_name(gradeBean.getName());
        mView.notifyUserDataChanged(userBean);

        Map<String, String> data = new HashMap<>();
        data.put("id", String.valueOf(userBean.getUser_id()));
        data.put("grade_id", String.valueOf(gradeBean.getId()));
        handleUserInfoChanged(data);

    }

    /**
     * Shared by the field editors; each caller's partial map includes id. It is sent through
     * updateUserInfo, and UserInfoUpdateObserver handles the reply.
     */
    private void handleUserInfoChanged(Map<String, String> data) {
        Observable<JsonObject> n = ((UserContract.UserModel) mModel).updateUserInfo(
                data
        );
        HttpManager.getInstance().commonRequest(
                n
                , new UserInfoUpdateObserver(this)
        );
    }

    @Override
    public void handleSexClick() {
        mView.startSexEditActivity(userBean);
    }

    @Override
    public void handleUserNameClick(int type) {
        mView.startUserNameEditActivity(type, userBean);
    }

    @Override
    public void handlesSexChange(int checkedId) {
        // Only the local bean and the view change; no request is sent for the sex value.
        userBean.setSex(checkedId);
        mView.notifyUserDataChanged(userBean);
    }


    @Override
    public void uploadHeadImg(File filePath) {
        // A null file stops here with a log line. A file that is missing or empty still reaches
        // the upload, with toBase64 supplying null as the image.
        if (filePath == null) {
            com.nj.baijiayun.logger.log.Logger.log("photo file is null!");
            return;
        }
        HttpManager.getInstance().commonRequest(
                ((UserContract.UserModel) mModel).uploadHeadImg(userBean.getUser_id(), toBase64(filePath)), new HeadImgUploadObserver(this)
        );
    }

    /**
     * Decodes the image, re-encodes it as JPEG at quality 100 and Base64-encodes the bytes;
     * Base64.DEFAULT inserts line breaks into the output. Returns null when the file is absent or
     * has zero length.
     */
    public String toBase64(File filePath) {
        if (filePath.exists() && filePath.length() > 0) {
            Bitmap bitmap = BitmapFactory.decodeFile(filePath.getAbsolutePath());
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            byte[] imgByte = baos.toByteArray();
            return Base64.encodeToString(imgByte, Base64.DEFAULT);
        } else {
            return null;
        }
    }
}
