/*
 * Bridges the refresh layout's callbacks to comment loading: a asks the fragment's presenter for
 * loadComments(false), and b does nothing.
 */
package www.baijiayun.module_common.comment.fragment;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.a.i_2;
import com.scwang.smartrefresh.layout.c.e_2;

class CommentRefreshListener implements e_2 {
    final CommentFragment fragment;

    CommentRefreshListener(CommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void b(@NonNull  i_2 refreshlayout) {

    }

    @Override
    public void a(@NonNull  i_2 refreshlayout) {

        fragment.mPresenter.loadComments(false);

    }
}
