/*
 * Contract for the book detail screen in an MVP setup. The presenter loads a book by id and
 * handles buying, purchase success and joining a group. The model fetches the detail as an
 * Observable, and the view shows it with a status. The presenter extends the shared shop detail
 * template, so its view and model types must satisfy that template.
 */
package com.baijiayun.qinxin.module_books.contact;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.mvp.BaseModel;
import com.baijiayun.qinxin.module_books.bean.BookDetailBean;

import io.reactivex.Observable;

import www.baijiayun.module_common.template.shopdetail.ShopDetailPresenter;
import www.baijiayun.module_common.template.shopdetail.ShopDetailView;

public interface BooksDetailContact {

    abstract class IBooksDetailPresenter extends ShopDetailPresenter<IBooksDetailView, IBooksDetailModel> {

        /**
         * 获取书籍信息
         *
         * @param book_id id
         */
        public abstract void getBooksDetail(int book_id);

        /**
         * 处理购买
         */
        public abstract void handleBuy();

        /**
         * 处理购买成功
         */
        public abstract void handleBuySuccess(int type, int spellId);

        /**
         * 参团
         */
        public abstract void joinGroup(int id);
    }

    interface IBooksDetailModel extends BaseModel {
        Observable<Result<BookDetailBean>> getBooksDetail(int book_id, int status);
    }

    interface IBooksDetailView extends ShopDetailView {
        void showContent(BookDetailBean book, int status);
    }
}
