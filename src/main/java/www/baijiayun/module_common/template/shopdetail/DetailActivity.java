package www.baijiayun.module_common.template.shopdetail;

import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baijiayun.basic.activity.MvpActivity;
import com.baijiayun.basic.adapter.CommonPagerAdapter;
import com.baijiayun.basic.bean.CouponBean;
import com.baijiayun.basic.utils.PriceUtil;
import com.baijiayun.basic.widget.MultipleStatusView;
import com.baijiayun.basic.widget.TopBarView;

import java.util.ArrayList;
import java.util.List;

import www.baijiayun.module_common.R;
import www.baijiayun.module_common.coupon.CouponSelectDialog;
import www.baijiayun.module_common.groupbuy.bean.GroupBuyBean;
import www.baijiayun.module_common.groupbuy.widget.GroupLayoutView;

/**
 * Detail screen of something that can be bought. From top to bottom: the subclass's top layout
 * (getTopLayoutRes, looked up in initTopLayout), the sales section (coupons to collect, the member
 * price, the open groups of a group buy), an optional material line, tabs of fragments
 * (setBottomLayout), and a bottom bar with the favorites star and either the buy button
 * (getBottomBuyTextView, handled by the subclass) or buy-alone and start-a-group buttons.
 * Buying leads to the order confirmation ("/order/again").
 */
public abstract class DetailActivity<P extends ShopDetailPresenter> extends MvpActivity<P> implements ShopDetailView {

    static final String ORDER_PATH = "/order/again";

    protected MultipleStatusView multipleStatusView;
    protected CouponLayout mCouponLayout;

    private TopBarView mTopBarView;
    private ViewGroup mTopContainer;
    private LinearLayout mSalesLayout;
    private TextView mVipDescTxt;
    GroupLayoutView mGroupLayoutView;
    private TextView mMaterialTxt;
    private TabLayout mTabLayout;
    private ViewPager mViewPager;
    private ImageView mStarImg;
    private TextView mBuyTxt;
    private LinearLayout mGroupBuyLayout;
    private TextView mSingleBuyTxt;
    private TextView mGroupBuyTxt;

    private CommonPagerAdapter mPagerAdapter;
    private final List<String> mTitles = new ArrayList<>();
    boolean isStar;
    GroupBuyBean mGroupBuy;
    CouponSelectDialog mCouponDialog;
    final Handler mCountdownHandler = new Handler();
    private final Runnable mCountdownRunnable = new GroupCountdownRunnable(this);

    protected abstract int getTitleRes();

    protected abstract int getTopLayoutRes();

    /**
     * Looks up the views of the top layout; the bottom bar already exists.
     */
    protected abstract void initTopLayout();

    /**
     * Whether a bought item can be bought again; if not, the sales section hides once bought.
     */
    public abstract boolean canRepeatBuy();

    /**
     * The user joins the group groupId of the group buy, or starts a new one with 0.
     */
    protected abstract void onJoinGroup(int groupId);

    /**
     * Leaves the screen (the title bar's back button).
     */
    public abstract void finishView();

    /**
     * Whether the sales section shows at all.
     */
    protected boolean shouldShowSalesLayout() {
        return true;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.common_activity_detail);
        mTopBarView = getViewById(R.id.top_bar_view);
        multipleStatusView = getViewById(R.id.multiplestatusview);
        mTopContainer = getViewById(R.id.detail_top_container);
        mSalesLayout = getViewById(R.id.ll_sales);
        mCouponLayout = getViewById(R.id.coupon_layout);
        mVipDescTxt = getViewById(R.id.tv_vip_desc);
        mGroupLayoutView = getViewById(R.id.group_layout_view);
        mMaterialTxt = getViewById(R.id.tv_material);
        mTabLayout = getViewById(R.id.tab_layout);
        mViewPager = getViewById(R.id.view_pager);
        mStarImg = getViewById(R.id.iv_star);
        mBuyTxt = getViewById(R.id.tv_buy);
        mGroupBuyLayout = getViewById(R.id.ll_group_buy);
        mSingleBuyTxt = getViewById(R.id.tv_single_buy);
        mGroupBuyTxt = getViewById(R.id.tv_start_group_buy);
        mTopBarView.setCenterText(getString(getTitleRes()));
        getLayoutInflater().inflate(getTopLayoutRes(), mTopContainer, true);
        initTopLayout();
        multipleStatusView.showLoading();
    }

    @Override
    protected void registerListener() {
        mTopBarView.setListener(new DetailTitleBarListener(this));
        multipleStatusView.setOnRetryClickListener(new DetailRetryClickListener(this));
        mStarImg.setOnClickListener(new StarClickListener(this));
        mCouponLayout.setOnClickListener(new CouponRowClickListener(this));
        mGroupLayoutView.setOnJoinGroupListener(new GroupJoinListener(this));
        mGroupLayoutView.setOnGroupBuyClickListener(new GroupBuyClickListener(this));
        mSingleBuyTxt.setOnClickListener(new SingleBuyClickListener(this));
        mGroupBuyTxt.setOnClickListener(new GroupStartClickListener(this));
    }

    /**
     * Loads the screen again, as processLogic does (the retry of the error states).
     */
    void reload() {
        processLogic(null);
    }

    /**
     * Joins or starts a group once the user is logged in.
     */
    void joinGroup(int groupId) {
        if (checkLogin()) {
            onJoinGroup(groupId);
        }
    }

    public TextView getBottomBuyTextView() {
        return mBuyTxt;
    }

    /**
     * Shows these fragments as tabs with these titles, by index; a second call replaces them.
     */
    public void setBottomLayout(List<String> titles, List<Fragment> fragments) {
        mTitles.clear();
        mTitles.addAll(titles);
        if (mPagerAdapter == null) {
            mPagerAdapter = new CommonPagerAdapter(getSupportFragmentManager(), fragments, mTitles);
            mViewPager.setAdapter(mPagerAdapter);
            mTabLayout.setupWithViewPager(mViewPager);
        } else {
            mViewPager.setAdapter(null);
            mPagerAdapter.setFragmentList(fragments);
            mViewPager.setAdapter(mPagerAdapter);
        }
        mViewPager.setOffscreenPageLimit(fragments.size());
    }

    public void selectPage(int position) {
        mViewPager.setCurrentItem(position);
    }

    @Override
    public void showStarResult(boolean isStar) {
        this.isStar = isStar;
        mStarImg.setImageResource(isStar ? R.drawable.common_star_after : R.drawable.common_star);
    }

    /**
     * Fills the sales section: the coupons to collect, the member price prompt for a user who is
     * not a member, and the open groups of a running group buy. All prices are in fen.
     */
    public void showSalesLayout(List<CouponBean> coupons, int price, int vipPrice, boolean isVip, int isSetVip,
                                GroupBuyBean groupBuyBean, boolean isBuy) {
        if (!shouldShowSalesLayout() || (isBuy && !canRepeatBuy())) {
            mSalesLayout.setVisibility(View.GONE);
            mCountdownHandler.removeCallbacks(mCountdownRunnable);
            return;
        }
        mSalesLayout.setVisibility(View.VISIBLE);
        int collectable = 0;
        if (coupons != null) {
            for (CouponBean coupon : coupons) {
                if (!coupon.isCollected()) {
                    collectable++;
                }
            }
        }
        mCouponLayout.showCoupons(coupons, collectable, 0, true);
        if (isSetVip == 1 && !isVip) {
            mVipDescTxt.setText(getString(R.string.common_vip_desc, PriceUtil.getCommonPrice(vipPrice)));
            mVipDescTxt.setVisibility(View.VISIBLE);
        } else {
            mVipDescTxt.setVisibility(View.GONE);
        }
        mCountdownHandler.removeCallbacks(mCountdownRunnable);
        if (groupBuyBean != null && !groupBuyBean.isOutOfDate()) {
            mGroupBuy = groupBuyBean;
            mGroupLayoutView.setVisibility(View.VISIBLE);
            mGroupLayoutView.bindGroupBuy(groupBuyBean);
            mCountdownHandler.postDelayed(mCountdownRunnable, 1000);
        } else {
            mGroupBuy = null;
            mGroupLayoutView.setVisibility(View.GONE);
        }
    }

    /**
     * Ticks the group-buy countdown once a second while the group panel shows.
     */
    void tickCountdown() {
        if (mGroupBuy != null) {
            mGroupLayoutView.updateCountdown(System.currentTimeMillis());
            mCountdownHandler.postDelayed(mCountdownRunnable, 1000);
        }
    }

    @Override
    public void showGroupBottomLayout(int price, int spellPrice) {
        mBuyTxt.setVisibility(View.GONE);
        mGroupBuyLayout.setVisibility(View.VISIBLE);
        mSingleBuyTxt.setText(getString(R.string.common_single_buy, PriceUtil.getCommonPrice(price)));
        mGroupBuyTxt.setText(getString(R.string.common_start_group_buy, PriceUtil.getCommonPrice(spellPrice)));
    }

    @Override
    public void showNormalBuyLayout() {
        mGroupBuyLayout.setVisibility(View.GONE);
        mBuyTxt.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the line about the material that comes with the item.
     */
    public void showMaterialLayout(String material) {
        mMaterialTxt.setText(material);
        mMaterialTxt.setVisibility(View.VISIBLE);
    }

    @Override
    public void confirmOrder(int id, boolean needAddress, int shopType, int price) {
        Bundle bundle = new Bundle();
        bundle.putInt("shop_id", id);
        bundle.putInt("shop_type", shopType);
        bundle.putInt("shop_price", price);
        bundle.putBoolean("need_address", needAddress);
        ARouter.getInstance().build(ORDER_PATH).with(bundle).navigation(this);
    }

    @Override
    public void confirmOrder(int id, int shopType, boolean needAddress, int price, int spellId, int groupId) {
        Bundle bundle = new Bundle();
        bundle.putInt("shop_id", id);
        bundle.putInt("shop_type", shopType);
        bundle.putInt("shop_price", price);
        bundle.putBoolean("need_address", needAddress);
        bundle.putInt("shop_spell_id", spellId);
        bundle.putInt("shop_group_id", groupId);
        ARouter.getInstance().build(ORDER_PATH).with(bundle).navigation(this);
    }

    /**
     * Opens the coupon dialog on the coupons of the coupon row.
     */
    void showCouponDialog() {
        if (mCouponDialog == null) {
            mCouponDialog = new CouponSelectDialog(this);
            mCouponDialog.setListener(new DetailCouponSelectListener(this));
        }
        mCouponDialog.setCoupons(mCouponLayout.coupons);
        mCouponDialog.show();
    }

    @Override
    public void showCouponCollected(int position) {
        if (mCouponDialog != null) {
            mCouponDialog.updateItemState(position, 0);
        }
    }

    @Override
    public void showLoadView() {
        multipleStatusView.showLoading();
    }

    @Override
    public void showNoData() {
        multipleStatusView.showEmpty();
    }

    @Override
    public void showErrorData() {
        multipleStatusView.showError();
    }

    @Override
    public void showNoNetWork() {
        multipleStatusView.showNoNetwork();
    }

    @Override
    protected void onDestroy() {
        mCountdownHandler.removeCallbacks(mCountdownRunnable);
        super.onDestroy();
    }
}
