/*
 * Member store screen. It takes a VipInfoBean from the "member" extra and hands it to the
 * presenter. It shows the user's avatar, name and the tier's three discounts, and builds a grid of
 * purchasable VIP items with three per row. Each item view is tagged with its list index, and a
 * click passes that index to presenter.selectVip. The presenter answers with
 * handleSelectionChanged, which finds the view again by the same row and column arithmetic. The
 * presenter also answers with startPayActivity once an order exists. Purchase and order events
 * come in through separate listener objects registered in registerListener.
 */
package com.baijiayun.qinxin.module_user.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baijiayun.basic.activity.MvpActivity;
import com.baijiayun.basic.bean.UserLoginBean;
import com.baijiayun.basic.helper.AppUserInfoHelper;
import com.baijiayun.basic.utils.DensityUtil;
import com.baijiayun.basic.utils.PriceUtil;
import com.baijiayun.basic.widget.TopBarView;
import com.baijiayun.glide.GlideManager;
import com.baijiayun.qinxin.module_user.R;
import com.baijiayun.qinxin.module_user.bean.VipInfoBean;
import com.baijiayun.qinxin.module_user.mvp.contract.MemberStoreContract;
import com.baijiayun.qinxin.module_user.mvp.presenter.MemberStorePresenter;
import com.baijiayun.rxbus.RxBus;
import com.baijiayun.rxbus.taskBean.RxOrderMessage;

/**
 * @function 会员中心-会员商城
 */
public class MemberStoreActivity extends MvpActivity<MemberStoreContract.IMemberStorePresenter> implements MemberStoreContract.IMemberStoreView {

    private TopBarView mTopBarView;

    /**
     * Holds one horizontal row per three VIP items. getVipView assumes these rows are the
     * container's children, in order, starting at index 0.
     */
    private LinearLayout mVipContainerLayout;
    private ImageView mHeadImg;
    private TextView mNameTxt;
    //折扣相关
    private TextView mCourseDiscountTxt;
    private TextView mDocDiscountTxt;
    private TextView mBookDiscountTxt;

    private TextView mActionTxt;

    @Override
    protected MemberStoreContract.IMemberStorePresenter onCreatePresenter() {
        return new MemberStorePresenter(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.user_activity_member_store);
        mTopBarView = (TopBarView) findViewById(R.id.topbarview);
        mHeadImg = (ImageView) getViewById(R.id.head_img);

        mVipContainerLayout = (LinearLayout) getViewById(R.id.vip_container_layout);
        mCourseDiscountTxt = (TextView) getViewById(R.id.course_discount_txt);
        mDocDiscountTxt = (TextView) getViewById(R.id.doc_discount_txt);
        mBookDiscountTxt = (TextView) getViewById(R.id.book_discount_txt);
        mActionTxt = (TextView) getViewById(R.id.action_txt);
        mNameTxt = (TextView) getViewById(R.id.name_txt);
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // memberBean and AppUserInfoHelper's user info are both dereferenced without null checks,
        // so the "member" extra must be present.
        VipInfoBean memberBean = getIntent().getParcelableExtra("member");
        mPresenter.setVipInfo(memberBean);


        //设置用户相关的信息
        UserLoginBean userLoginBean = AppUserInfoHelper.getInstance().getUserInfo();
        GlideManager.getInstance().setCommonPhoto(mHeadImg, R.drawable.common_default_head, MemberStoreActivity.this, userLoginBean.getUserAval(), false);
        mNameTxt.setText(userLoginBean.getUserNiceName());
        mBookDiscountTxt.setText(getString(R.string.user_book_discount_format, memberBean.getBook_discount()));
        mDocDiscountTxt.setText(getString(R.string.user_doc_discount_format, memberBean.getArticle_discount()));
        mCourseDiscountTxt.setText(getString(R.string.user_course_discount_format, memberBean.getCourse_discount()));


        //动态添加会员商品 每行三个
        LinearLayout linearLayout = null;
        // A new row starts whenever index % 3 == 0. Each item gets weight 1 and zero width, so the
        // three slots of a row share its width equally.
        for (int index = 0; index < memberBean.getChild().size(); index++) {
            int indexPerLine = index % 3;
            if (indexPerLine == 0) {
                //创建一个新LinearLayout
                linearLayout = new LinearLayout(this);
                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                LinearLayout.LayoutParams params =
                        new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params.bottomMargin = DensityUtil.dp2px(20.0F);
                mVipContainerLayout.addView(linearLayout, params);
            }

            VipInfoBean.ChildBean child = (VipInfoBean.ChildBean) memberBean.getChild().get(index);

            View childView = View.inflate(this, R.layout.user_item_vip_layout, null);
            // The index stored here is what OnClickListener unboxes and sends to selectVip, and
            // what getVipView reverses.
            childView.setTag(index);
            //设置宽度
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
            // The first two slots of a row get a 20dp end margin and the third gets none, so a
            // full row has exactly two gaps.
            if ((indexPerLine) != 2) {
                layoutParams.setMarginEnd(DensityUtil.dp2px(20.0F));
            }
            TextView durationTxt = (TextView) childView.findViewById(R.id.duration_txt);
            TextView priceTxt = (TextView) childView.findViewById(R.id.vip_price_txt);
            durationTxt.setText(child.getClassify_name());
            priceTxt.setText(PriceUtil.getCommonPrice(child.getPrice()));
            linearLayout.addView(childView, layoutParams);

            childView.setOnClickListener(clickListener);
        }

        //补充LinearLayout剩余的view 利用weight占位
        int remainder = memberBean.getChild().size() % 3;
        if (remainder != 0 && memberBean.getChild().size() > 0) {
            View weightView = new View(this);
            LinearLayout.LayoutParams weightViewLayoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 3 - remainder);
            if (remainder == 1) {
                weightViewLayoutParams.setMarginEnd(DensityUtil.dp2px(20.0F));
            }
            linearLayout.addView(weightView, weightViewLayoutParams);
        }

    }

    /**
     * Shared by every item view; the tag carries which item was clicked.
     */
    private OnClickListener clickListener = new OnClickListener() {
        @Override
        public void onClick(int tag,View childView) {
            mPresenter.selectVip(tag);
        }
    };

    /**
     * Adapts View.OnClickListener by unboxing the view's Integer tag. A view with no tag or a
     * non-Integer tag would throw on the cast or the unboxing.
     */
    protected abstract static class OnClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            onClick((Integer) view.getTag(),view);
        }

        public abstract void onClick(int tag,View v);
    }

    @Override
    protected void registerListener() {
        mTopBarView.setListener(new MemberStoreTitleListener(this));

        mActionTxt.setOnClickListener(new MemberStoreBuyClickListener(this));

        RxBus.getInstanceBus().registerRxBus(this, RxOrderMessage.class, new MemberStoreOrderListener(this));
    }


    private View getVipView(int position) {
        // Reverses the layout in processLogic. For example, position 4 maps to row 4 / 3 = 1 and
        // column 4 % 3 = 1, the second item of the second row. Positions must be below the item
        // count, so filler views are never returned.
        int indexLinearLayout = position / 3;
        int indexChildView = position % 3;

        ViewGroup linearLayout = (ViewGroup) mVipContainerLayout.getChildAt(indexLinearLayout);
        View childView = linearLayout.getChildAt(indexChildView);
        return childView;
    }

    @Override
    public void handleSelectionChanged(int position, boolean isSelected) {
        View view = getVipView(position);
        // Selection is shown only by swapping the item's background drawable.
        view.setBackgroundResource(isSelected ? R.drawable.user_vip_selected : R.drawable.user_member_unselected);
    }


    @Override
    public void startPayActivity(String orderNum, int orderPrice, String shopType, int goodId) {
        d.a.a.a.d.a_2 postcard = d.a.a.a.e.a_2.b().a("/order/payorder");
        postcard.a("orderNum", orderNum);
        postcard.a("orderPrice", orderPrice);
        // shopType arrives as a String and is passed through Integer.parseInt. That throws
        // NumberFormatException unless it holds a decimal integer.
        postcard.a("shopType", Integer.parseInt(shopType));
        postcard.a("shopId", goodId);
        postcard.s();
    }
}
