/*
 * Shows a course outline in an expandable list built from the parcelable list given to
 * newInstance, with every group expanded on creation. Child clicks (OutlineChildClickListener) and
 * the adapter's video status callback (VideoStatusListener) both ask the presenter for a token.
 * The first passes false and the second passes true. The contract callback SuccessBjyToken hands
 * the result to handleTokenData. That method either requests storage permission and continues in
 * CourseOutDownloadCall, or fills a Bundle and navigates through ARouter to the video proxy route
 * for live, playback or on-demand video. showLoadV and closeLoadV map the view contract onto the
 * base fragment's loading dialog.
 */
package com.baijiayun.qinxin.module_course.fragment;

import android.Manifest;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.baijiayun.basic.fragment.MvpFragment;
import com.baijiayun.basic.helper.AppUserInfoHelper;
import com.baijiayun.basic.libwapper.permissions.PerMissionsManager;
import com.baijiayun.qinxin.module_course.R;
import com.baijiayun.qinxin.module_course.adapter.OutLineAdapter;
import com.baijiayun.qinxin.module_course.bean.BjyTokenData;
import com.baijiayun.qinxin.module_course.bean.CourseInfoBean;
import com.baijiayun.qinxin.module_course.mvp.contract.CourseOutContranct;
import com.baijiayun.qinxin.module_course.mvp.presenter.CourseOutTokenPresenter;
import com.baijiayun.qinxin.module_course.view.MyExpandableListView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CourseOutFragment extends MvpFragment<CourseOutTokenPresenter> implements CourseOutContranct.CourseOutTokenView{

    private OutLineAdapter mAdapter;
    private MyExpandableListView myExpandableListView;
    /**
     * Package-private so OutlineChildClickListener can map group and child positions back to
     * beans. It is non-null once onCreateViewLazy has run.
     */
    List<CourseInfoBean.ListBean> courseInfoChildData;

   /**
    * Prefers the app-specific external VideoFiles directory. If that is null or empty and external
    * storage is mounted, it falls back to a fixed path under the external storage root; otherwise
    * it returns null.
    */
   public String getVideoDownLoadPath() {
       File externalFilesDir = getActivity().getExternalFilesDir("VideoFiles");
       String filePath = null;
       if (externalFilesDir != null) {
           filePath = externalFilesDir.getAbsolutePath();
       }
       if (TextUtils.isEmpty(filePath) && Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
           filePath = Environment.getExternalStorageDirectory().getPath() + "/Android/data/com.baijiayun.www.app/cache/VideoFiles/";
       }
       return filePath;
   }
    /**
     * Stores the list under the key courseInfoChildData, which onCreateViewLazy reads back. The
     * cast means the caller must pass an ArrayList, or a ClassCastException is thrown.
     */
    public static CourseOutFragment newInstance(List<CourseInfoBean.ListBean> data) {
        CourseOutFragment courseOutFragment = new CourseOutFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList("courseInfoChildData", (ArrayList<? extends Parcelable>) data);
        courseOutFragment.setArguments(args);
        return courseOutFragment;
    }

   @Override
    protected void onCreateViewLazy(Bundle s) {
        super.onCreateViewLazy(s);
       setContentView(R.layout.course_courseout_layout);
       courseInfoChildData = getArguments().getParcelableArrayList("courseInfoChildData");
       // A missing argument becomes an empty list, so the adapter and the child click listener
       // never receive null.
       if (courseInfoChildData == null) {
           courseInfoChildData = new ArrayList<>();
       }
       myExpandableListView=(MyExpandableListView) getViewById(R.id.course_exl);

       mAdapter=new OutLineAdapter(courseInfoChildData, getActivity());
       myExpandableListView.setAdapter(mAdapter);
       // The bound is read once before the loop, so rows added by expanding groups do not extend
       // it.
       Integer count=myExpandableListView.getCount();
       for(int i=0;i<count;i++) {
           myExpandableListView.expandGroup(i);
       }
       // Called last because registerListener dereferences both myExpandableListView and mAdapter,
       // which are only set above.
       registerListener();
    }

    @Override
    protected CourseOutTokenPresenter onCreatePresenter() {
        return new CourseOutTokenPresenter(this);
    }

    @Override
    public boolean isLazyFragment() {
        return false;
    }

    @Override
    protected void registerListener() {
        super.registerListener();
        // Child clicks request a token for playback (flag false); the adapter's video status
        // callback requests one with flag true and the bean, which leads to the permission and
        // download path.
        myExpandableListView.setOnChildClickListener(new OutlineChildClickListener(this));

        mAdapter.setmCall(new VideoStatusListener(this));


    }

    /*
 * 回调 获取到token
 * */
    private void handleTokenData(BjyTokenData data,boolean b,CourseInfoBean.ListBean.ChildBean bean) {

       // Flag true returns right after the permission request, handing the token and bean to
       // CourseOutDownloadCall; no navigation happens in that case.
       if (b) {

           PerMissionsManager.newInstance().getUserPerMissions(getActivity(), new CourseOutDownloadCall(this,data,bean),
                   Manifest.permission.WRITE_EXTERNAL_STORAGE,
                   Manifest.permission.WRITE_EXTERNAL_STORAGE);
           return;
       }




        // Type "1" branches on sub_type into live or playback. Any other type opens video only
        // when sub_type is "shipin". Every other combination does nothing.
        if (data.getType().equals("1")) { //直播或回放
            if (data.getSub_type().equals("zhibo")) {       // 直播
                Bundle bundle = new Bundle();
                bundle.putString("type", "live");
                // Reads the logged-in user's nickname, avatar and uid. The false-flag path that
                // reaches here comes only from OutlineChildClickListener, which checks that user
                // info is non-null before asking for the token.
                bundle.putString("name", AppUserInfoHelper.getInstance().getUserInfo().getUserNiceName());
                bundle.putString("code", data.getStudent_code());
                bundle.putString("avatar", AppUserInfoHelper.getInstance().getUserInfo().getUserAval());
                bundle.putBoolean("isGroup", false);
                bundle.putString("userNum", AppUserInfoHelper.getInstance().getUserInfo().getUid());
                Postcard postcard = ARouter.getInstance().build("/sdk/videoproxy");
                postcard.with(bundle);
                postcard.navigation();
            } else if (data.getSub_type().equals("huifang")) {   //回放
                Bundle bundle = new Bundle();
                bundle.putString("type", "backplay");
                // Room id is turned into a string by concatenation. Session id "-1" and deploy 2
                // are fixed values passed to the route.
                bundle.putString("pb_room_id", "" + data.getRoom_id());
                bundle.putString("pb_room_token", data.getToken());
                bundle.putString("pb_room_session_id", "-1");
                bundle.putInt("pb_room_deploy", 2);
                Postcard postcard = ARouter.getInstance().build("/sdk/videoproxy");
                postcard.with(bundle);
                postcard.navigation();
            }
        } else if (data.getSub_type().equals("shipin")) {         //视频
            Bundle bundle = new Bundle();
            bundle.putString("type", "video");
            bundle.putString("token", data.getToken());
            bundle.putString("bjyId", "33177992");
            bundle.putString("isOnLine", "1");
            // Long.parseLong throws NumberFormatException if the video id is null or not numeric.
            bundle.putLong("videoId", Long.parseLong(data.getVideo_id()));
            Postcard postcard = ARouter.getInstance().build("/sdk/videoproxy");
            postcard.with(bundle);
            postcard.navigation();
        }

    }

    @Override
    public void showLoadV(String content) {
        showLoadDiaLog(content);
    }

    @Override
    public void closeLoadV() {
        hidLoadDiaLog();
    }

    @Override
    public void SuccessBjyToken(BjyTokenData o,boolean b,CourseInfoBean.ListBean.ChildBean bean) {
        handleTokenData(o,b,bean);
    }

    @Override
    public void showToastMsg(String msg) {
        showLongToast(msg);
    }

}
