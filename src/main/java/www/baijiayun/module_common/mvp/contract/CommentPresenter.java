package www.baijiayun.module_common.mvp.contract;

import com.baijiayun.basic.mvp.BaseModel;
import com.baijiayun.basic.mvp.IBasePresenter;

/**
 * Loads the comments of one item (a course, book or library item) page by page.
 */
public abstract class CommentPresenter extends IBasePresenter<CommentView, BaseModel> {

    /**
     * Loads the first page of the comments on the item with this id and type.
     */
    public abstract void loadComments(String id, int type);

    /**
     * Loads the first page again (isRefresh) or the next page, for the item of the last
     * loadComments(String, int).
     */
    public abstract void loadComments(boolean isRefresh);
}
