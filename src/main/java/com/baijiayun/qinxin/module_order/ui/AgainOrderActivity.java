/*
 * Order confirmation screen for buying one shop item again. It reads the item id, shop type,
 * group-buy ids and the address flag from the launching intent. It asks the presenter to build the
 * layout for that shop type, then to load the page. The show*Layout methods insert product, group
 * and address blocks at the top of mShopContainerLayout, and showDetail later fills those blocks,
 * shows prices and starts the coupon load. Listener classes that hold this activity handle submit,
 * coupon, address, member-centre and close actions. mPayPrice carries the last price given to
 * showPayPrice into jumpToPay.
 */
package com.baijiayun.qinxin.module_order.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baijiayun.basic.activity.MvpActivity;
import com.baijiayun.basic.utils.DensityUtil;
import com.baijiayun.basic.utils.PriceUtil;
import com.baijiayun.basic.utils.StringUtils;
import com.baijiayun.basic.widget.TopBarView;
import com.baijiayun.glide.GlideManager;
import com.baijiayun.qinxin.module_order.R;
import com.baijiayun.qinxin.module_order.bean.CouponInfoBean;
import com.baijiayun.qinxin.module_order.bean.ShopInfoBean;
import com.baijiayun.qinxin.module_order.mvp.contranct.AgainOrderContract;
import com.baijiayun.qinxin.module_order.mvp.presenter.AgainOrderPresenter;
import com.baijiayun.qinxin.module_order.view.SelectCouponDialog;
import com.baijiayun.rxbus.RxBus;
import com.baijiayun.rxbus.taskBean.RxOrderMessage;

import java.util.List;

import www.baijiayun.module_common.address.bean.AddressBean;
import www.baijiayun.module_common.api.CourseTypeFormatter;
import www.baijiayun.module_common.groupbuy.bean.GroupUserItem;
import www.baijiayun.module_common.groupbuy.widget.GroupUserLayout;

public class AgainOrderActivity extends MvpActivity<AgainOrderContract.IAgainOrderPresenter>
        implements AgainOrderContract.IAgainOrderView {

    /**
     * Request code checked in onActivityResult; a returned address is handled only when this code
     * arrives together with RESULT_OK.
     */
    private static final int REQ_SELECT_ADDRESS = 0x17;
    /**
     * Default for spellId and groupId when the intent lacks those extras; handleGroupLayout adds
     * the group block only when spellId differs from it.
     */
    public static final int INVALID = -1;

    private TopBarView mTopBarView;
    private LinearLayout mShopContainerLayout;
    private ImageView mShopIv;
    private TextView mTitleTv;
    private TextView mTeacherNameTv;
    private TextView mPriceTv;
    private TextView mShopTypeTv;
    private TextView mCourseTypeTv;

    private TextView mProductCountTxt;
    private TextView mProductPriceTxt;

    private RelativeLayout mSalesDiscountLayout;
    private TextView mSalesDiscountTv;
    private TextView mSalesNameTv;

    private RelativeLayout mVipDiscountLayout;
    private TextView mVipDiscountTv;

    private LinearLayout mVipLayout;
    private TextView mVipDescTxt;
    private TextView mJoinVipTxt;

    private TextView mCouponSizeTxt;
    private TextView mCouponPriceTxt;
    private ImageView mSelectCouponImg;
    private TextView mPayPriceTxt;
    private TextView mPostOrderTxt;

    private View mAddressLayout;
    private CheckBox mDefaultCb;
    private TextView mNameTv;
    private TextView mPhoneTv;
    private TextView mAddressDetailTv;
    private ImageView mAddressIv;
    private TextView mNewAddressTv;

    private TextView mGroupStatusTv;
    private TextView mGroupDescTv;
    private GroupUserLayout mGroupUserLayout;

    private SelectCouponDialog selectCouponDialog;

    private View mGroupInfoLayout;

    /**
     * Filled from intent extras in processLogic. mShopType picks the content branch in showDetail
     * (1, 6 and 7 course, 3 books, 4 library); spellId and groupId drive the group block and its
     * texts.
     */
    int mShopType, mShopId, spellId, groupId;

    /**
     * The price last shown to pay, handed to the payment screen.
     */
    private int mPayPrice;

    /**
     * Course and library layouts add the address block only when this is true, while the books
     * layout always adds it.
     */
    boolean needAddress;


    @Override
    protected void initView(Bundle savedInstanceState) {
        // Only views in the base layout are bound here; mShopIv, mTitleTv, mPriceTv and the other
        // product views are bound later, when a show*Layout method inflates its block.
        setContentView(R.layout.order_againorder_layout);

        mTopBarView = getViewById(R.id.topbarview);
        mShopContainerLayout = getViewById(R.id.ll_shop_container);
        mShopTypeTv = getViewById(R.id.tv_shop_type);

        mProductCountTxt = getViewById(R.id.product_count_txt);
        mProductPriceTxt = getViewById(R.id.product_price_txt);

        mSalesDiscountLayout = getViewById(R.id.rl_sales_discount);
        mSalesDiscountTv = getViewById(R.id.tv_sales_discount);
        mSalesNameTv = getViewById(R.id.tv_sales_name);

        mVipDiscountLayout = getViewById(R.id.rl_vip_discount);
        mVipDiscountTv = getViewById(R.id.tv_vip_discount);

        mVipLayout = getViewById(R.id.vip_layout);
        mVipDescTxt = getViewById(R.id.vip_desc_txt);
        mJoinVipTxt = getViewById(R.id.join_vip_txt);

        mCouponSizeTxt = getViewById(R.id.coupon_size_txt);
        mCouponPriceTxt = getViewById(R.id.coupon_price_txt);
        mSelectCouponImg = getViewById(R.id.coupon_select_img);

        mPayPriceTxt = getViewById(R.id.pay_price_txt);
        mPostOrderTxt = getViewById(R.id.post_order_tv);
    }

    /**
     * Builds the address block once and inserts it at the top of the container; on every call it
     * resets the block to the "add new address" state. The null guard matters because
     * showBooksLayout can reach here twice, once through showLibraryLayout and once directly.
     */
    private void inflateAddressLayout() {
        if (mAddressLayout == null) {
            mAddressLayout = LayoutInflater.from(this).inflate(R.layout.order_layout_address, null);
            LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            lp2.bottomMargin = DensityUtil.dp2px(10);
            // Index 0 puts this block above anything added before it. The product block is added
            // first and the group block next, so the final order from the top is address, group
            // info, product.
            mShopContainerLayout.addView(mAddressLayout, 0, lp2);

            mDefaultCb = getViewById(R.id.cb_default);
            mNameTv = getViewById(R.id.tv_name);
            mPhoneTv = getViewById(R.id.tv_phone);
            mAddressDetailTv = getViewById(R.id.tv_address_detail);
            mAddressIv = getViewById(R.id.iv_address);
            mNewAddressTv = getViewById(R.id.tv_new_address);

            // Kept disabled so taps do nothing until showAddress or showEmptyAddress enables it.
            mAddressLayout.setEnabled(false);
            mAddressLayout.setOnClickListener(new AgainOrderAddressClickListener(this));
        }
        // Same visibility state as showEmptyAddress(true): details hidden, the add-address icon
        // and hint shown, but the block is not enabled.
        mDefaultCb.setVisibility(View.INVISIBLE);
        mNameTv.setVisibility(View.INVISIBLE);
        mPhoneTv.setVisibility(View.INVISIBLE);
        mAddressDetailTv.setVisibility(View.INVISIBLE);
        mAddressIv.setVisibility(View.VISIBLE);
        mNewAddressTv.setVisibility(View.VISIBLE);
    }

    /**
     * Runs only for a group buy (spellId not INVALID). The group views are looked up on the
     * inflated block itself, and showGroupInfo depends on these fields being set here.
     */
    private void handleGroupLayout() {
        if (spellId != INVALID) {
            mGroupInfoLayout = LayoutInflater.from(this).inflate(R.layout.common_layout_group_info, null);
            mGroupStatusTv = mGroupInfoLayout.findViewById(R.id.tv_group_status);
            mGroupDescTv = mGroupInfoLayout.findViewById(R.id.tv_group_desc);
            mGroupUserLayout = mGroupInfoLayout.findViewById(R.id.group_user_layout);

            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            lp.bottomMargin = DensityUtil.dp2px(10);

            mShopContainerLayout.addView(mGroupInfoLayout, 0, lp);
        }
    }

    /**
     * Chooses which discount row and pay price to show. For a group buy, only the sales row
     * appears, and the pay label is price minus spell discount, so price 10000 with discount 2000
     * formats 8000. Otherwise, VIP rows show only when is_setvip is 1: a member sees the discount
     * row and a non-member sees the join prompt. The pay label is vip_price for a member and price
     * for anyone else. Only the label is set here; mPayPrice changes only through showPayPrice.
     */
    private void showSalesLayout(ShopInfoBean data) {
        if (data.isSpell()) {
            mVipLayout.setVisibility(View.GONE);
            mVipDiscountLayout.setVisibility(View.GONE);
            mSalesDiscountLayout.setVisibility(View.VISIBLE);
            mSalesDiscountTv.setText(getString(R.string.order_discount_format, PriceUtil.getCommonPrice(data.getSpell_discout())));
            mSalesNameTv.setText(R.string.common_group_buy);
            mPayPriceTxt.setText(PriceUtil.getCommonPrice(data.getPrice() - data.getSpell_discout()));
        } else {
            mSalesDiscountLayout.setVisibility(View.GONE);

            boolean isVip = data.getUser_is_vip() == 1;
            boolean setVip = data.getIs_setvip() == 1;
            if (setVip) {
                mVipLayout.setVisibility(isVip ? View.GONE : View.VISIBLE);
                mVipDiscountLayout.setVisibility(isVip ? View.VISIBLE : View.GONE);
            } else {
                mVipDiscountLayout.setVisibility(View.GONE);
                mVipLayout.setVisibility(View.GONE);
            }

            // Both VIP texts are filled even when their rows are hidden, so they hold the discount
            // whenever a row is visible.
            String vipDiscount = PriceUtil.getCommonPrice(data.getVip_discout());
            mVipDescTxt.setText(getString(R.string.common_vip_discount_desc, vipDiscount));
            mVipDiscountTv.setText(getString(R.string.order_discount_format, vipDiscount));
            mPayPriceTxt.setText(isVip ? PriceUtil.getCommonPrice(data.getVip_price()) :
                    PriceUtil.getCommonPrice(data.getPrice()));
        }
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // Shop id and type default to 0, and the spell and group ids default to INVALID.
        mShopId = getIntent().getIntExtra("shop_id", 0);
        mShopType = getIntent().getIntExtra("shop_type", 0);
        spellId = getIntent().getIntExtra("shop_spell_id", INVALID);
        groupId = getIntent().getIntExtra("shop_group_id", INVALID);
        needAddress = getIntent().getBooleanExtra("need_address", false);

        // Order matters: the layout blocks must exist before page data arrives, because showDetail
        // writes into views bound by the layout methods.
        mPresenter.showShopLayout(mShopType);
        mPresenter.getPageInfo(mShopId, needAddress, mShopType, spellId, groupId);
    }

    @Override
    protected void registerListener() {
        mPostOrderTxt.setOnClickListener(new AgainOrderSubmitClickListener(this));
        mTopBarView.setListener(new AgainOrderTitleBarListener(this));
        // Subscribes this activity to RxOrderMessage events; payFinished posts the same message
        // type.
        RxBus.getInstanceBus().registerRxBus(this, RxOrderMessage.class, new AgainOrderFinishRxListener(this));
        mSelectCouponImg.setOnClickListener(new AgainOrderCouponClickListener(this));
        mJoinVipTxt.setOnClickListener(new AgainOrderMemberCenterClickListener(this));
    }

    @Override
    protected AgainOrderContract.IAgainOrderPresenter onCreatePresenter() {
        return new AgainOrderPresenter(this);
    }

    @Override
    public void showCourseLayout() {
        // The course block goes in at index 0 before its views are bound, and the group and
        // address blocks inserted afterwards end up above it.
        View view = LayoutInflater.from(this).inflate(R.layout.order_layout_shop_course, null);
        mShopContainerLayout.addView(view, 0, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        mShopIv = getViewById(R.id.iv_shop);
        mCourseTypeTv = getViewById(R.id.tv_course_type);
        mTitleTv = getViewById(R.id.tv_title);
        mTeacherNameTv = getViewById(R.id.tv_teacher_name);
        mPriceTv = getViewById(R.id.tv_price);

        handleGroupLayout();
        if (needAddress) {
            inflateAddressLayout();
        }
    }

    @Override
    public void showBooksLayout() {
        // Books reuse the library block and always get an address block, whatever needAddress
        // says.
        showLibraryLayout();
        inflateAddressLayout();
    }

    @Override
    public void showLibraryLayout() {
        View view = LayoutInflater.from(this).inflate(R.layout.order_layout_shop_library, null);
        mShopContainerLayout.addView(view, 0, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        mShopIv = getViewById(R.id.iv_shop);
        mTitleTv = getViewById(R.id.tv_title);
        mPriceTv = getViewById(R.id.tv_price);

        handleGroupLayout();
        if (needAddress) {
            inflateAddressLayout();
        }
    }

    @Override
    public void showCourseContent(ShopInfoBean data) {
        GlideManager.getInstance().setCommonPhoto(mShopIv, this, data.getCourse_cover());
        mTitleTv.setText(data.getTitle());
        mTeacherNameTv.setText(getString(R.string.common_teacher_pre, data.getTeacher_name()));
        mCourseTypeTv.setText(CourseTypeFormatter.format(data.getCourse_type()));
        mShopTypeTv.setText(R.string.order_shop_course);
    }

    @Override
    public void showLibraryContent(ShopInfoBean data) {
        GlideManager.getInstance().setCommonPhoto(mShopIv, this, data.getImg());
        mTitleTv.setText(data.getName());
        mShopTypeTv.setText(R.string.order_shop_library);
    }

    @Override
    public void showBooksContent(ShopInfoBean data) {
        GlideManager.getInstance().setCommonPhoto(mShopIv, this, data.getImg());
        mTitleTv.setText(data.getName());
        mShopTypeTv.setText(R.string.order_shop_books);
    }

    @Override
    public void showContent(ShopInfoBean data) {
        int price = data.getPrice();
        String productPrice = PriceUtil.getCommonPrice(price);
        mProductPriceTxt.setText(productPrice);
        // The count is fixed at 1, so the product total and the item price both show the list
        // price.
        mProductCountTxt.setText("1");
        mPriceTv.setText(productPrice);
        showSalesLayout(data);
    }

    @Override
    public void showGroupInfo(List<GroupUserItem> users, int total) {
        mGroupUserLayout.setUsers(users, total);
        // A groupId of 0 shows the "launch group" texts; any other value, INVALID included, shows
        // the "join group" texts.
        if (groupId == 0) {
            mGroupStatusTv.setText(R.string.common_group_status_launch);
            mGroupDescTv.setText(R.string.common_group_launch_tip);
        } else {
            mGroupStatusTv.setText(R.string.common_group_status_join);
            mGroupDescTv.setText(R.string.common_group_join_tip);
        }
    }

    @Override
    public void loadingFail() {
        finish();
    }

    @Override
    public void refresh() {
        // Coupon texts are hidden before the reload so that stale coupon details don't linger;
        // showCouponInfo makes them visible again.
        mCouponSizeTxt.setVisibility(View.GONE);
        mCouponPriceTxt.setVisibility(View.GONE);
        mPresenter.getPageInfo(mShopId, needAddress, mShopType, spellId, groupId);
    }

    @Override
    public void showCouponInfo(int couponSize, int enableSize) {
        // With coupons, the count text shows; with none, the price text says so and gets a 10dp
        // end margin. The selector arrow is hidden only when both counts are zero; with couponSize
        // 0 and enableSize 2, the "no usable coupon" text shows and the arrow stays visible.
        if (couponSize != 0) {
            mCouponSizeTxt.setText(getString(R.string.order_usable_coupon_format, couponSize));
            mCouponSizeTxt.setVisibility(View.VISIBLE);
        } else {
            mCouponPriceTxt.setText(R.string.order_no_usable_coupon);
            ((RelativeLayout.LayoutParams) mCouponPriceTxt.getLayoutParams()).setMarginEnd(DensityUtil.dp2px(10));
            mCouponPriceTxt.setVisibility(View.VISIBLE);
        }
        mSelectCouponImg.setVisibility(couponSize + enableSize == 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showAddress(AddressBean data) {
        // On the first address, the block switches from its empty state to showing details. The
        // checkbox is disabled, so it only displays the default flag.
        if (mNameTv.getVisibility() != View.VISIBLE) {
            showEmptyAddress(false);
        }
        mAddressLayout.setEnabled(true);
        mDefaultCb.setEnabled(false);

        mDefaultCb.setChecked(data.isDefault());
        mNameTv.setText(data.getUser_name());
        mPhoneTv.setText(StringUtils.getEncryptPhoneNum(data.getMobile()));
        mAddressDetailTv.setText(data.getFullAddress());
    }

    @Override
    public void showAddressEmptyToast() {
        showToastMsg(R.string.order_no_address_tip);
    }

    @Override
    public void showCouponSelectDialog(CouponInfoBean couponInfoBean, CouponInfoBean.CouponBean couponBean) {
        selectCouponDialog = new SelectCouponDialog().setCouponInfoBean(couponInfoBean)
                .setSelectedCoupon(couponBean)
                .setOnCouponSelectDialogListener(new AgainOrderCouponSelectListener(this));
        // The dialog's selection comes back through AgainOrderCouponSelectListener.
        selectCouponDialog.show(getSupportFragmentManager(), "s");
    }

    @Override
    public void showEmptyAddress(boolean showDefault) {
        // Passing true shows the add-address icon and hint and hides the details; passing false
        // does the reverse. Either way the block becomes clickable.
        mAddressLayout.setEnabled(true);

        mDefaultCb.setVisibility(showDefault ? View.INVISIBLE : View.VISIBLE);
        mNameTv.setVisibility(showDefault ? View.INVISIBLE : View.VISIBLE);
        mPhoneTv.setVisibility(showDefault ? View.INVISIBLE : View.VISIBLE);
        mAddressDetailTv.setVisibility(showDefault ? View.INVISIBLE : View.VISIBLE);
        mAddressIv.setVisibility(showDefault ? View.VISIBLE : View.GONE);
        mNewAddressTv.setVisibility(showDefault ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showPayPrice(int payPrice) {
        // Stored so that jumpToPay sends the same amount the user last saw.
        mPayPrice = payPrice;
        mPayPriceTxt.setText(PriceUtil.getCommonPrice(payPrice));
    }

    @Override
    public void showCouponDiscount(int price) {
        mCouponPriceTxt.setVisibility(View.VISIBLE);
        mCouponPriceTxt.setText(getString(R.string.order_discount_format, PriceUtil.getCommonPrice(price)));
    }

    @Override
    public void hideCouponDiscount() {
        mCouponPriceTxt.setVisibility(View.GONE);
    }

    @Override
    public void payFinished(int spellId, int payType) {
        showShortToast(getString(R.string.order_buy_success));

        // Other RxOrderMessage subscribers receive the pay type and spell id before this screen
        // closes.
        RxBus.getInstanceBus().post(new RxOrderMessage(333, payType, spellId));

        finish();
    }

    @Override
    public void startPayActivity(String orderId, int totalPrice, String orderType) {
        // Unlike jumpToPay, this passes the caller's total and a String shop type, and sends no
        // shopId.
        Intent intent = new Intent(this, PayOrderActivity.class);
        intent.putExtra("orderNum", orderId);
        intent.putExtra("orderPrice", totalPrice);
        intent.putExtra("shopType", orderType);
        startActivity(intent);
    }

    /**
     * Fills the product block the shop type built (as showShopLayout chose it), the prices, and then
     * loads the coupons, which need the loaded shop.
     */
    @Override
    public void showDetail(ShopInfoBean data) {
        // Types outside these cases fill no product block but still get prices and the coupon load
        // below.
        switch (mShopType) {
            case 1:
            case 6:
            case 7:
                showCourseContent(data);
                break;
            case 3:
                showBooksContent(data);
                break;
            case 4:
                showLibraryContent(data);
                break;
        }
        showContent(data);
        // Coupons are requested only after the shop data has been shown.
        mPresenter.getCouponList(mShopType);
    }

    @Override
    public void jumpToPay(String orderNumber, int shopType) {
        Intent intent = new Intent(this, PayOrderActivity.class);
        intent.putExtra("orderNum", orderNumber);
        // Sends mPayPrice rather than a value read from the labels, so it is whatever showPayPrice
        // last received.
        intent.putExtra("orderPrice", mPayPrice);
        intent.putExtra("shopType", shopType);
        intent.putExtra("shopId", mShopId);
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQ_SELECT_ADDRESS && resultCode == RESULT_OK) {
            AddressBean data1 = data.getParcelableExtra("address");
            if (data1 != null) {
                // A non-null address is passed to the presenter, which decides how the block is
                // updated.
                mPresenter.handleSelectAddress(data1);
            }
        }
    }
}
