/*
 * Shows one book's detail page on top of the shared shop-detail template. processLogic reads the
 * book id from the intent and asks the presenter for the detail, and the presenter answers through
 * showContent with the data and comment count. Buy taps, bus order messages and group joins are
 * all sent back to the same presenter.
 */
package com.baijiayun.qinxin.module_books.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.ImageView;
import android.widget.TextView;

import com.baijiayun.basic.fragment.CommonRichTextFragment;
import com.baijiayun.glide.GlideManager;
import com.baijiayun.qinxin.module_books.R;
import com.baijiayun.qinxin.module_books.bean.BookDetailBean;
import com.baijiayun.qinxin.module_books.bean.BookInfoBean;
import com.baijiayun.qinxin.module_books.contact.BooksDetailContact;
import com.baijiayun.qinxin.module_books.presenter.BooksDetailPresenter;
import com.baijiayun.rxbus.RxBus;
import com.baijiayun.rxbus.taskBean.RxOrderMessage;

import java.util.ArrayList;
import java.util.List;

import www.baijiayun.module_common.comment.fragment.CommentFragment;
import www.baijiayun.module_common.groupbuy.bean.GroupBuyBean;
import www.baijiayun.module_common.template.shopdetail.DetailActivity;
import www.baijiayun.module_common.template.shopdetail.PriceLayout;

public class BooksDetailActivity extends DetailActivity<BooksDetailContact.IBooksDetailPresenter> implements BooksDetailContact.IBooksDetailView {
    /**
     * Intent key for the book id; callers put an int under it.
     */
    public static final String EXTRA_ID = "extra_id";
    private TextView mNameTv;
    private ImageView mBookIv;
    private TextView mDescTv;
    private PriceLayout mPriceLayout;
    private TextView mStoreNumTxt;
    private TextView mStoreDescTxt;

    @Override
    public void finishView() {
        finish();
    }

    @Override
    protected int getTitleRes() {
        return R.string.books_book_detail;
    }

    @Override
    protected int getTopLayoutRes() {
        return R.layout.books_layout_books_detail_top;
    }

    @Override
    protected void initTopLayout() {
        mNameTv = getViewById(R.id.tv_name);
        mBookIv = getViewById(R.id.iv_book);
        mDescTv = getViewById(R.id.tv_decs);
        mPriceLayout = getViewById(R.id.price_layout);
        mStoreNumTxt = getViewById(R.id.store_count_txt);
        mStoreDescTxt = getViewById(R.id.store_desc_txt);
        // The count takes its color from a selector, so the enabled state set in showContent picks
        // one color for zero stock and another for any other count.
        mStoreNumTxt.setTextColor(getResources().getColorStateList(R.color.common_store_selector));
    }

    @Override
    protected void onJoinGroup(int spellGroupId) {
        mPresenter.joinGroup(spellGroupId);
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // A missing extra gives id 0, which is still sent to the presenter.
        int id = getIntent().getIntExtra(EXTRA_ID, 0);
        mPresenter.getBooksDetail(id);
    }

    @Override
    protected void registerListener() {
        super.registerListener();
        getBottomBuyTextView().setOnClickListener(new BuyClickListener(this));
        // Order messages from the bus go to OrderMessageConsumer, which forwards only those with
        // action type 333 to the presenter.
        RxBus.getInstanceBus().registerRxBus(this, RxOrderMessage.class, new OrderMessageConsumer(this));

    }

    @Override
    protected BooksDetailContact.IBooksDetailPresenter onCreatePresenter() {
        return new BooksDetailPresenter(this);
    }

    @Override
    public void showContent(BookDetailBean data, int totalCommentCount) {
        multipleStatusView.showContent();
        GroupBuyBean groupBun = data.getSpellGroup();
        BookInfoBean info = data.getInfo();
        int originPrice = info.getPrice();
        int vipPrice = info.getVip_price();
        boolean isVip = info.isVip();
        int isSetVip = data.getInfo().getIs_setvip();
        mPriceLayout.showPrice(originPrice, vipPrice, isSetVip, groupBun, info.getDelPrice());
        // The last argument is true only when is_buy equals 1.
        showSalesLayout(data.getCouponList(), originPrice, vipPrice, isVip, isSetVip, groupBun, info.getIs_buy() == 1);

        mNameTv.setText(info.getName());
        GlideManager.getInstance().setCommonPhoto(mBookIv, this, info.getImg());
        mDescTv.setText(info.getAbstractX());

        showStarResult(info.isCollection());
        mStoreNumTxt.setText(String.valueOf(info.getInventory()));
        // Zero inventory disables the count view; any other value, negative included, leaves it
        // enabled.
        mStoreNumTxt.setEnabled(info.getInventory() != 0);
        // Titles and fragments are added in the same order, so the detail tab pairs with the
        // rich-text page and the comment tab with the comment list.
        List<String> titleList = new ArrayList<>();
        titleList.add(getString(R.string.books_book_detail));
        titleList.add(getString(R.string.books_book_comment));
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(CommonRichTextFragment.newInstcace(info.getAppDetailUrl()));
        fragmentList.add(CommentFragment.newInstance(String.valueOf(info.getId()), totalCommentCount));
        setBottomLayout(titleList, fragmentList);
        showStarResult(info.isCollection());
        // A group-buy offer that exists and is not out of date switches the bottom bar to the
        // group layout with the original and group prices; a null or expired offer shows the
        // normal bar with the direct-buy label.
        if (groupBun != null && !groupBun.isOutOfDate()) {
            showGroupBottomLayout(originPrice, groupBun.getSpell_price());
        } else {
            showNormalBuyLayout();
            getBottomBuyTextView().setText(R.string.common_buy_directe);
        }

    }

    @Override
    public boolean canRepeatBuy() {
        // Always true for books, whatever the detail data says.
        return true;
    }
}
