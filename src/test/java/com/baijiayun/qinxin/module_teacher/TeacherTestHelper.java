package com.baijiayun.qinxin.module_teacher;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;

import com.baijiayun.basic.bean.UserLoginBean;
import com.baijiayun.basic.helper.AppUserInfoHelper;
import com.baijiayun.qinxin.module_books.BooksTests;

/** What the teacher, favorites and distribution tests share beside BooksTests. */
public final class TeacherTestHelper {

    private TeacherTestHelper() {
    }

    /** A fresh stand-in with seed user 2, a distributor, logged in. */
    public static void startAsDistributor() {
        BooksTests.start(false);
        UserLoginBean user = new UserLoginBean();
        user.setUid("2");
        user.setUserToken("token-13800000002");
        AppUserInfoHelper.getInstance().saveLoginInfo(user);
    }

    /** Taps the shown text: a list row through its list, anything else as a click. */
    public static void pick(Activity activity, String text) {
        View view = BooksTests.text(activity, text);
        if (view.getParent() instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) view.getParent();
            int position = list.getPositionForView(view);
            list.performItemClick(view, position, list.getItemIdAtPosition(position));
            BooksTests.idle();
        } else {
            BooksTests.click(view);
        }
    }
}
