/*
 * Opens the question screen on its own without a login and checks that the answered tab's list
 * fills from the server.
 */
package com.baijiayun.qinxin.module_user;

import android.widget.ListView;

import com.baijiayun.qinxin.module_user.activity.MyQuestionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.baijiayun.qinxin.module_user.UserTestHelper.awaitText;
import static org.junit.Assert.assertEquals;

/** Nothing in the app opens this screen, so the test opens it itself. */
@RunWith(RobolectricTestRunner.class)
public class UserMyQuestionTest {

    @Test
    public void theAnsweredTabListsTheAnswersAndTheQuestions() {
        // setup() runs the screen through create, start and resume, which triggers its request.
        MyQuestionActivity questions = Robolectric.buildActivity(MyQuestionActivity.class).setup().get();
        awaitText(questions, "已解答");
        awaitText(questions, "未解答");
        awaitText(questions, "刘老师");
        ListView answered = questions.findViewById(R.id.public_list);
        // Four rows in public_list are the answers and questions together, not just the questions.
        assertEquals(4, answered.getAdapter().getCount());
    }
}
