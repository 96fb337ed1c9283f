/*
 * Screen for inviting new users or recruiting subordinate distributors, chosen by the type extra.
 * initView lays out a four-column grid of share targets and sets the title bar text by type.
 * processLogic asks the presenter for user data, and SuccessData keeps the bean and loads the
 * matching share image into the image view. Grid item clicks and title-bar events go to listener
 * classes that receive this activity.
 */
package com.baijiayun.qinxin.module_distribution.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.ImageView;

import com.baijiayun.basic.R;
import com.baijiayun.basic.activity.MvpActivity;
import com.baijiayun.basic.bean.ShareInfo;
import com.baijiayun.basic.config.ShapeTypeConfig;
import com.baijiayun.basic.widget.TopBarView;
import com.baijiayun.basic.widget.dialog.CommonShareDialog;
import com.baijiayun.glide.GlideManager;
import com.baijiayun.qinxin.module_distribution.bean.UserDataBean;
import com.baijiayun.qinxin.module_distribution.mvp.contract.DistributionInviteUsersContranct;
import com.baijiayun.qinxin.module_distribution.mvp.presenter.DistributionInviteUsersPresenter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class InviteNewUserActivity extends MvpActivity<DistributionInviteUsersContranct.DistributionInviteUsersPresenter>
        implements DistributionInviteUsersContranct.DistributionInviteUsersView {

    UserDataBean userDataBean;
    ShareInfo shareInfo;
    String type;
    private TopBarView mDistributionTb;
    private ImageView mImShare;
    private RecyclerView mRecyclerView;
    private CommonShareDialog.CommonBottomDialogAdapter mAdapter;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The imported R belongs to the base library and supplies the share drawables, so this
        // module's layout and ids need the fully qualified R.
        setContentView(com.baijiayun.qinxin.module_distribution.R.layout.distribution_layout_invite_new_users);
        mDistributionTb = (TopBarView) findViewById(com.baijiayun.qinxin.module_distribution.R.id.distribution_tb);
        mImShare = (ImageView) findViewById(com.baijiayun.qinxin.module_distribution.R.id.im_share);
        mRecyclerView = (RecyclerView) findViewById(com.baijiayun.qinxin.module_distribution.R.id.recyclerView);
        // Four columns with the four default entries give a single row of share targets.
        mRecyclerView.setLayoutManager(new GridLayoutManager(InviteNewUserActivity.this, 4, GridLayoutManager.VERTICAL, false));
        mAdapter = new CommonShareDialog.CommonBottomDialogAdapter(InviteNewUserActivity.this);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setItems(generateDefaultShareList());

        type = getIntent().getStringExtra("type");
        // Launching intents must carry the type extra, because getStringExtra returns null when it
        // is absent and equalsIgnoreCase would then throw. DistributionH5Activity sends invite or
        // get_sub_distributor; any value other than invite, in any letter case, gets the
        // subordinate-distributor title.
        if (type.equalsIgnoreCase("invite")) {
            mDistributionTb.setCenterText(getResources().getString(com.baijiayun.qinxin.module_distribution.R.string.distribution_invite_new_users));
        } else {
            mDistributionTb.setCenterText(getResources().getString(com.baijiayun.qinxin.module_distribution.R.string.distribution_get_subordinate_distributor1));
        }
    }

    @Override
    protected DistributionInviteUsersContranct.DistributionInviteUsersPresenter onCreatePresenter() {
        return new DistributionInviteUsersPresenter(this);
    }

    @Override
    protected void registerListener() {
        mAdapter.setOnItemClickListener(new InviteShareItemClickListener(InviteNewUserActivity.this));
        mDistributionTb.setListener(new InviteNewUserTitleBarListener(InviteNewUserActivity.this));
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // The result arrives in SuccessData, which reads type, so type must already be assigned by
        // initView before data comes back.
        mPresenter.getUserData();
    }


    @Override
    public void SuccessData(UserDataBean userDataBean) {
        // A null bean is ignored, which leaves any earlier bean and image in place.
        if (userDataBean == null) {
            return;
        }
        this.userDataBean = userDataBean;
        // invite shows the image from getNewUserShare; every other type shows the one from
        // getNewDisShare. Both URLs come from getAppimg.
        if (type.equalsIgnoreCase("invite")) {
            GlideManager.getInstance().setCommonPhotoNoNeedCache(mImShare, InviteNewUserActivity.this, userDataBean.getNewUserShare().getAppimg());
        } else {
            GlideManager.getInstance().setCommonPhotoNoNeedCache(mImShare, InviteNewUserActivity.this, userDataBean.getNewDisShare().getAppimg());
        }
    }


    /**
     * 生成分享的条目
     *
     * @return 分享的列表
     */
    private List<CommonShareDialog.ShareBean> generateDefaultShareList() {
        // List order sets the grid order; each entry pairs a base-library drawable, a label and a
        // ShapeTypeConfig value.
        List<CommonShareDialog.ShareBean> shareBeans = new ArrayList<>();
        shareBeans.add(new CommonShareDialog.ShareBean(R.drawable.common_share_wx, "微信好友", ShapeTypeConfig.WX));
        shareBeans.add(new CommonShareDialog.ShareBean(R.drawable.common_share_wx_space, "朋友圈", ShapeTypeConfig.WXP));
        shareBeans.add(new CommonShareDialog.ShareBean(R.drawable.common_share_qq, "QQ好友", ShapeTypeConfig.QQ));
        shareBeans.add(new CommonShareDialog.ShareBean(R.drawable.common_share_qq_space, "QQ空间", ShapeTypeConfig.QQZONE));
        return shareBeans;
    }


    static String getExternalCachePath(Context context)
    {
        // Uses the app's external cache directory. If that is null and external storage is
        // mounted, it builds <external storage>/Android/data/<package>/cache by hand, for example
        // .../Android/data/com.x/cache. With no cache directory and no mounted storage it returns
        // null, so callers must check the result.
        File cachePath = context.getExternalCacheDir();
        String path = cachePath != null ? cachePath.getAbsolutePath() : null;
        if (TextUtils.isEmpty(path) && (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()))) {
            path = Environment.getExternalStorageDirectory().getPath() + "/Android/data/" + context.getPackageName() + "/cache";
        }
        return path;
    }
}
