/*
 * Drives the news list screen and a bare multi-recycler page under Robolectric against the test
 * server store, checking the view-pager and paged-list templates from outside. Rows are seeded
 * through ServerStandIn.store(), and paging is read back from the page field of the last form sent
 * to api/app/information. Failures are forced by pointing the app.base_url system property at an
 * address with no server, then restoring it before the retry so the retry reaches the store.
 */
package www.baijiayun.module_common;

import android.support.design.widget.TabLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.basic.mvp.IBasePresenter;
import com.baijiayun.qinxin.module_public.activity.NewsListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import server.Json;
import server.ServerStandIn;
import testsupport.StandIn;
import www.baijiayun.module_common.comment.adapter.CommentAdapter;
import www.baijiayun.module_common.comment.bean.CommentsBean;
import www.baijiayun.module_common.template.multirecycler.MultiRecyclerFragment;
import www.baijiayun.module_common.template.viewpager.ViewPagerFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static www.baijiayun.module_common.CommonTests.awaitText;
import static www.baijiayun.module_common.CommonTests.click;
import static www.baijiayun.module_common.CommonTests.listOf;
import static www.baijiayun.module_common.CommonTests.pull;

/**
 * The view-pager and paged-list templates through the news list (module_public: a
 * ViewPagerActivity of NewsListFragment pages), and the multi-recycler page, which no screen extends.
 */
@RunWith(RobolectricTestRunner.class)
public class PagedListTemplatesTest {

    /**
     * Loopback port 1, where no server is expected to listen, so a request there fails to connect
     * and the screen shows its no-network state.
     */
    private static final String NO_SERVER = "http://127.0.0.1:1/";

    /**
     * Navigates by route first, then builds the activity from the intent CommonTests.next() hands
     * back, so it carries the route's extras.
     */
    private static NewsListActivity openNews() {
        ARouter.getInstance().build("/public/newslist").navigation();
        return Robolectric.buildActivity(NewsListActivity.class, CommonTests.next()).setup().get();
    }

    /**
     * Adds one news row keyed by id. classify picks the tab it lists under, and time is added to a
     * fixed base so rows get distinct updated_at values.
     */
    private static void news(int classify, String title, int time) {
        ServerStandIn.store().insert("news", "id", Json.obj("classify_id", classify, "information_title", title,
                "picture", "static/news/9.png", "abstract", "", "updated_at", 2000000000 + time,
                "click_rate", 0, "comment_count", 0));
    }

    @Test
    public void theTabsAreTheCategoriesEachPageItsOwnAndARetryLoadsThemAfterAFailure() {
        CommonTests.start(false);
        String url = System.getProperty("app.base_url");
        // The first load must fail so the no-network view appears; the saved URL goes back before
        // the click so the retry succeeds.
        System.setProperty("app.base_url", NO_SERVER);
        NewsListActivity list = openNews();
        TextView noNetwork = awaitText(list, list.getString(R.string.basic_widget_no_network));
        System.setProperty("app.base_url", url);
        click(noNetwork);

        TabLayout tabs = list.findViewById(R.id.tab_layout);
        // Tabs come from the category request, which answers later, so wait for both seeded
        // categories before reading their titles.
        StandIn.waitFor(() -> tabs.getTabCount() == 2);
        assertEquals("行业动态", tabs.getTabAt(0).getText().toString());
        assertEquals("考试资讯", tabs.getTabAt(1).getText().toString());
        tabs.getTabAt(1).select();
        // Each tab's rows sit in their own RecyclerView, so the two titles must resolve to
        // different lists.
        assertNotSame(listOf(awaitText(list, "在线教育行业发展报告")), listOf(awaitText(list, "日语能力考试备考指南")));
    }

    @Test
    public void aPageLoadsMoreRefreshesAndShowsItsEmptyAndErrorStatesWithRetry() {
        CommonTests.start(false);
        for (int i = 1; i <= 12; i++) {
            news(1, "资讯" + i, i);   // with the seed's one, 13: two pages of ten
        }
        // A third category with no news, so tab 2 shows the empty state.
        ServerStandIn.store().table("news_classifies").add(Json.obj("id", 3, "name", "空栏目"));
        NewsListActivity list = openNews();
        RecyclerView rows = listOf(awaitText(list, "资讯12"));
        assertEquals(10, rows.getAdapter().getItemCount());
        // A pull with true asks for more and sends page 2; with false it refreshes from page 1.
        pull((View) rows.getParent(), true);
        // 10 from the first page plus the 3 left on the second.
        StandIn.waitFor(() -> rows.getAdapter().getItemCount() == 13);
        assertEquals("2", ServerStandIn.lastForm("api/app/information").get("page"));
        news(1, "刚刚发布", 100);
        pull((View) rows.getParent(), false);
        awaitText(list, "刚刚发布");
        // A refresh replaces the rows with the first page again, so the count falls back to 10
        // though the store now holds 14 rows.
        assertEquals(10, rows.getAdapter().getItemCount());
        assertEquals("1", ServerStandIn.lastForm("api/app/information").get("page"));

        ((TabLayout) list.findViewById(R.id.tab_layout)).getTabAt(2).select();
        TextView empty = awaitText(list, list.getString(R.string.basic_widget_empty));
        String url = System.getProperty("app.base_url");
        // With no server, the empty view's retry fails into the no-network state; once the URL is
        // restored and a category-3 row added, the next retry shows it.
        System.setProperty("app.base_url", NO_SERVER);
        click(empty);
        TextView noNetwork = awaitText(list, list.getString(R.string.basic_widget_no_network));
        System.setProperty("app.base_url", url);
        news(3, "新栏目首条", 0);
        click(noNetwork);
        awaitText(list, "新栏目首条");
    }

    @Test
    public void aMultiRecyclerPageLoadsPullsAndRetriesWithItsType() {
        // The 7 given here is the type each recorded callback below carries.
        Page page = (Page) ViewPagerFragment.newInstance(7, Page.class);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow so the view exists before showErrorData and getView are called.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        page.showErrorData();
        click(awaitText(host, host.getString(R.string.basic_widget_error)));
        View refreshLayout = page.getView().findViewById(R.id.refreshLayout);
        pull(refreshLayout, false);
        pull(refreshLayout, true);
        // One load when the page starts, one from the error view's retry, then one refresh and one
        // load-more from the two pulls.
        assertEquals(Arrays.asList("load 7", "load 7", "refresh 7", "more 7"), page.calls);
    }

    /** The smallest multi-recycler page: it notes what the template asks of it. */
    public static class Page extends MultiRecyclerFragment<CommentsBean, IBasePresenter> {
        final List<String> calls = new ArrayList<>();

        @Override
        protected void refreshData(int type) {
            calls.add("refresh " + type);
            refreshLayout.c();
        }

        @Override
        protected void loadMoreData(int type) {
            calls.add("more " + type);
        }

        @Override
        public void initData(int type) {
            calls.add("load " + type);
            refreshLayout.e(true).f(true);   // as a subclass does once a page has come
        }

        @Override
        public CommonRecyclerAdapter getRecyclerAdapter() {
            return new CommentAdapter(mActivity);
        }

        @Override
        protected void onPageItemClick(int pos, CommentsBean o) {
        }

        @Override
        protected void initRecyclerViewStyle(RecyclerView recyclerView) {
        }

        @Override
        protected IBasePresenter onCreatePresenter() {
            return null;
        }

        @Override
        public void dataSuccess(List<CommentsBean> list, boolean isRefresh) {
        }

        @Override
        public void loadFinish(boolean hasMore) {
        }

        @Override
        public void showNoMoreToast() {
        }
    }
}
