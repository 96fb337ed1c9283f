/*
 * Drives the course search screen under Robolectric against the test server store to check the
 * search template. It covers results in pages of ten, the searched word trimmed and kept in the
 * history, the back arrow closing results before the screen, and a history clear that lasts to the
 * next screen.
 */
package www.baijiayun.module_common;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.baijiayun.qinxin.module_main.ui.CourseSearchActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.ServerStandIn;
import testsupport.StandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static www.baijiayun.module_common.CommonTests.click;
import static www.baijiayun.module_common.CommonTests.find;

/** The search template through the course search (module_main): paging, history, back. */
@RunWith(RobolectricTestRunner.class)
public class SearchTemplateTest {

    private static CourseSearchActivity open() {
        return Robolectric.buildActivity(CourseSearchActivity.class).setup().get();
    }

    private static int results(CourseSearchActivity search) {
        // Rows in the result list, the count the waits below poll for.
        return ((RecyclerView) search.findViewById(R.id.recyclerView)).getAdapter().getItemCount();
    }

    @Test
    public void resultsComeAPageAtATimeTheWordIsKeptAndBackLeavesTheResultsFirst() {
        CommonTests.start(false);
        JsonObject course = ServerStandIn.store().find("courses", "id", 102);
        for (int i = 1; i <= 11; i++) {   // 13 courses hold the word: two pages of ten
            JsonObject copy = course.deepCopy();
            copy.addProperty("title", "会计练习课" + i);
            ServerStandIn.store().insert("courses", "id", copy);
        }
        CourseSearchActivity search = open();
        ((EditText) search.findViewById(R.id.search_edit)).setText(" 会计 ");
        click(search.findViewById(R.id.search_txt));
        StandIn.waitFor(() -> results(search) == 10);
        assertEquals("1", ServerStandIn.lastForm("api/app/courseBasis").get("page"));
        // A pull with true loads more, sending page 2 with the same word.
        CommonTests.pull(search.findViewById(R.id.refreshLayout), true);
        StandIn.waitFor(() -> results(search) == 13);
        assertEquals("2", ServerStandIn.lastForm("api/app/courseBasis").get("page"));
        assertEquals("会计", ServerStandIn.lastForm("api/app/courseBasis").get("title"));

        // The back arrow only leaves the results: the screen stays open with the status view
        // hidden and the search button shown. Only system back then finishes it.
        click(search.findViewById(R.id.back_img));
        assertFalse(search.isFinishing());
        assertEquals(View.GONE, search.findViewById(R.id.multiplestatusview).getVisibility());
        assertTrue(search.findViewById(R.id.search_txt).isShown());
        search.onBackPressed();
        assertTrue(search.isFinishing());

        CourseSearchActivity again = open();
        // A fresh screen lists the earlier word as a history tag; tapping it fills the box and
        // searches again.
        View tag = find(again.findViewById(R.id.flow_layout), "会计");
        assertNotNull(tag);
        click(tag);
        assertEquals("会计", ((EditText) again.findViewById(R.id.search_edit)).getText().toString());
        StandIn.waitFor(() -> results(again) == 10);
    }

    @Test
    public void clearingTheHistoryLastsBeyondTheScreen() {
        CommonTests.start(false);
        CourseSearchActivity search = open();
        ((EditText) search.findViewById(R.id.search_edit)).setText("日语");
        click(search.findViewById(R.id.search_txt));
        StandIn.waitFor(() -> results(search) == 2);
        assertNotNull(find(search.findViewById(R.id.flow_layout), "日语"));
        click(search.findViewById(R.id.clear_history_img));
        assertEquals(0, ((ViewGroup) search.findViewById(R.id.flow_layout)).getChildCount());

        // A new screen opened after clearing shows no tags either, so the clear is stored, not
        // only drawn.
        assertEquals(0, ((ViewGroup) open().findViewById(R.id.flow_layout)).getChildCount());
    }
}
