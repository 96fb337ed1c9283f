/*
 * Contract for the books home screen. The model supplies the home data as an Observable of
 * Result<BookHomeBean>, and the view receives the BookHomeBean through showContent. The view also
 * inherits its loading, empty and error display from MultiStateView.
 */
package com.baijiayun.qinxin.module_books.contact;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.mvp.BaseModel;
import com.baijiayun.basic.mvp.IBasePresenter;
import com.baijiayun.basic.mvp.MultiStateView;
import com.baijiayun.qinxin.module_books.bean.BookHomeBean;

import io.reactivex.Observable;

public interface BooksMainContact {
    abstract class IBooksMainPresenter extends IBasePresenter<IBooksMainView, IBooksMainModel> {

        /**
         * 获取书籍首页信息
         */
        public abstract void getBookHomeData();
    }

    interface IBooksMainModel extends BaseModel {
        Observable<Result<BookHomeBean>> getBookHomeData();
    }

    interface IBooksMainView extends MultiStateView {
        /**
         * 显示数据
         */
        void showContent(BookHomeBean data);
    }
}
