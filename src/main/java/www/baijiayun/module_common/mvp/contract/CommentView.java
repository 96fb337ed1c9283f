package www.baijiayun.module_common.mvp.contract;

import com.baijiayun.basic.mvp.MultiStateView;

import java.util.List;

import www.baijiayun.module_common.comment.bean.CommentsBean;

/**
 * The comment tab: a paged list of the comments on one item.
 */
public interface CommentView extends MultiStateView {

    /**
     * A page of comments arrived. With isRefresh the list is replaced by it, otherwise appended.
     */
    void dataSuccess(List<CommentsBean> list, boolean isRefresh);

    /**
     * Ends a running load; hasMore keeps load more on.
     */
    void loadFinish(boolean hasMore);
}
