/*
 * Shows one library item's detail page on the shared DetailActivity template. processLogic asks
 * LibraryDetailPresenter for the item whose id came in the intent. showContent and showBottomTab
 * are the view callbacks that fill the top card, prices, sales, bottom bar and three tabs.
 * registerListener wires the buy button to BuyClickListener and subscribes BuySuccessConsumer to
 * RxBus order messages, and both of these call back into the presenter.
 */
package com.baijiayun.qinxin.module_library.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.ImageView;
import android.widget.TextView;

import com.baijiayun.basic.bean.CouponBean;
import com.baijiayun.basic.fragment.CommonRichTextFragment;
import com.baijiayun.glide.GlideManager;
import com.baijiayun.qinxin.module_library.R;
import com.baijiayun.qinxin.module_library.bean.LibraryDetailBean;
import com.baijiayun.qinxin.module_library.bean.LibraryFileBean;
import com.baijiayun.qinxin.module_library.bean.LibraryInfoBean;
import com.baijiayun.qinxin.module_library.contact.LibraryDetailContact;
import com.baijiayun.qinxin.module_library.fragment.LibraryInfoFragment;
import com.baijiayun.qinxin.module_library.presenter.LibraryDetailPresenter;
import com.baijiayun.rxbus.RxBus;
import com.baijiayun.rxbus.taskBean.RxOrderMessage;

import java.util.ArrayList;
import java.util.List;

import www.baijiayun.module_common.comment.fragment.CommentFragment;
import www.baijiayun.module_common.groupbuy.bean.GroupBuyBean;
import www.baijiayun.module_common.template.shopdetail.DetailActivity;
import www.baijiayun.module_common.template.shopdetail.PriceLayout;

public class LibraryDetailActivity extends DetailActivity<LibraryDetailContact.ILibraryDetailPresenter> implements LibraryDetailContact.ILibraryDetailView {

    public static final String EXTRA_LIBRARY_ID = "extra_library_id";

    private ImageView mLibraryIv;
    private TextView mNameTv;
    private TextView mAuthorTv;
    private TextView mDescTv;
    private PriceLayout mPriceLayout;

    /**
     * Set only by showBottomTab and returned by checkBuy, so it stays false until that callback
     * has run.
     */
    private boolean isBuy;       // 是否已购买

    @Override
    protected LibraryDetailContact.ILibraryDetailPresenter onCreatePresenter() {
        return new LibraryDetailPresenter(this);
    }

    @Override
    protected int getTitleRes() {
        return R.string.library_library_detail;
    }

    @Override
    protected int getTopLayoutRes() {
        return R.layout.library_layout_library_detail_top;
    }

    @Override
    protected void initTopLayout() {
        mLibraryIv = findViewById(R.id.iv_library);
        mNameTv = findViewById(R.id.tv_name);
        mAuthorTv = findViewById(R.id.tv_author);
        mDescTv = findViewById(R.id.tv_desc);
        mPriceLayout = findViewById(R.id.price_layout);
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // A missing extra yields id 0, which is still sent to the presenter.
        mPresenter.getLibraryDetail(getIntent().getIntExtra(EXTRA_LIBRARY_ID, 0));
    }

    @Override
    protected void registerListener() {
        super.registerListener();
        getBottomBuyTextView().setOnClickListener(new BuyClickListener(this));
        // Purchases finished on other screens arrive as RxOrderMessage; only action type 333
        // reaches the presenter.
        RxBus.getInstanceBus().registerRxBus(this, RxOrderMessage.class, new BuySuccessConsumer(this));
    }

    @Override
    public boolean canRepeatBuy() {
        return false;
    }

    @Override
    protected void onJoinGroup(int groupId) {
        mPresenter.joinGroup(groupId);
    }

    @Override
    public void showBottomTab(int learnNum, String content, List<LibraryFileBean> libraryList, boolean isBuy) {
        this.isBuy = isBuy;
        // Titles and fragments are matched by index: the details tab shows the rich text, the
        // catalogue tab gets the file list plus isBuy, and the reviews tab gets the comment
        // fragment.
        List<String> list = new ArrayList<>();
        list.add("文库详情");
        list.add("文库目录");
        list.add("文库评价");
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(CommonRichTextFragment.newInstcace(content));
        fragments.add(LibraryInfoFragment.newInstance(libraryList, isBuy));
        // learnNum is passed to the comment fragment as a string, together with the fixed code 4.
        fragments.add(CommentFragment.newInstance(String.valueOf(learnNum), 4));
        setBottomLayout(list, fragments);
    }

    @Override
    public void showContent(LibraryDetailBean detailBean, List<CouponBean> couponBeanList) {
        LibraryInfoBean infoBean = detailBean.getInfo();
        multipleStatusView.showContent();
        GlideManager.getInstance().setCommonPhoto(mLibraryIv, this, infoBean.getImg());
        mNameTv.setText(infoBean.getName());
        mAuthorTv.setText(infoBean.getAuthor());
        // The format string is filled with the sales count first and the browse count second.
        mDescTv.setText(getString(R.string.library_library_main_desc, infoBean.getSales_num(), infoBean.getBrowse_num()));

        int price = infoBean.getPrice();
        int vip_price = infoBean.getVip_price();
        boolean isVip = infoBean.isVip();
        int is_setvip = detailBean.getInfo().getIs_setvip();
        GroupBuyBean groupBuyBean = detailBean.getSpellGroup();

        mPriceLayout.showPrice(price, vip_price, is_setvip, groupBuyBean, infoBean.getDelPrice());
        // Purchase state is passed here as getIs_buy() == 1, while the branch below uses isBuy();
        // both come from infoBean.
        showSalesLayout(couponBeanList, price, vip_price, isVip, is_setvip, groupBuyBean, infoBean.getIs_buy() == 1);
        showStarResult(infoBean.isCollect());
        // The group-buy bar appears only for an unbought item with a spell group that has not
        // expired; for example, an unbought item whose group has expired falls back to the normal
        // bar with the direct-buy label.
        if (infoBean.isBuy() || groupBuyBean == null || groupBuyBean.isOutOfDate()) {
            showBuySuccess(infoBean.isBuy(), groupBuyBean);
        } else {
            showGroupBottomLayout(price, groupBuyBean.getSpell_price());
        }
    }

    @Override
    public void finishView() {
        finish();
    }

    public boolean checkBuy() {
        return isBuy;
    }

    /**
     * Restores the normal buy bar. A bought item gets the bought label and a disabled button, so
     * BuyClickListener no longer fires; otherwise it gets the direct-buy label and an enabled
     * button.
     */
    @Override
    public void showBuySuccess(boolean isBuy, GroupBuyBean spellGroup) {
        showNormalBuyLayout();
        getBottomBuyTextView().setText(isBuy ? R.string.common_bought : R.string.common_buy_directe);
        getBottomBuyTextView().setEnabled(!isBuy);
    }
}
