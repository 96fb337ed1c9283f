/*
 * Keeps the item's id and type from the first loadComments and asks for pages by number. A refresh
 * resets mPage to 0, so page 1 is requested. CommentListObserver advances mPage only on a
 * non-empty page, so a load more after an empty or failed page asks for the same page again.
 */
package www.baijiayun.module_common.mvp.presenter;

import com.baijiayun.basic.libwapper.http.HttpManager;

import www.baijiayun.module_common.api.ShareService;
import www.baijiayun.module_common.mvp.contract.CommentPresenter;
import www.baijiayun.module_common.mvp.contract.CommentView;

/**
 * Asks ShareService.getAllCommentByType for page mPage + 1 of the item's comments.
 */
public class CommentPresenterImpl extends CommentPresenter {

    /**
     * Pages held so far; 0 before the first page arrives. CommentListObserver advances it.
     */
    int mPage = 0;
    private String mId;
    private int mType;

    public CommentPresenterImpl(CommentView view) {
        this.mView = view;
    }

    @Override
    public void loadComments(String id, int type) {
        mId = id;
        mType = type;
        loadComments(true);
    }

    @Override
    public void loadComments(boolean isRefresh) {
        if (isRefresh) {
            mPage = 0;
        }
        // Page numbers start at 1: after two pages mPage is 2, and this asks for page 3.
        HttpManager.getInstance().commonRequest(
                HttpManager.getInstance().getService(ShareService.class).getAllCommentByType(mId, mType, mPage + 1),
                new CommentListObserver(this, isRefresh));
    }
}
