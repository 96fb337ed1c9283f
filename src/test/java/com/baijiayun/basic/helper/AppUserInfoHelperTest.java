package com.baijiayun.basic.helper;

import android.os.Looper;

import com.baijiayun.basic.bean.UserLoginBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.functions.Consumer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppUserInfoHelperTest {

    private final List<String> names = new ArrayList<>();

    private static UserLoginBean login(String nick, boolean vip) {
        UserLoginBean bean = new UserLoginBean();
        bean.setUid("7");
        bean.setUserToken("tok");
        bean.setUserAcc("13800000000");
        bean.setUserNiceName(nick);
        bean.setVip(vip);
        return bean;
    }

    @Test
    public void keepsTheLoginAndTellsSubscribersOnlyOfTheirProperties() {
        AppUserInfoHelper helper = AppUserInfoHelper.getInstance();
        helper.clearAllInfo();
        helper.subscribe(this, new Consumer<UserLoginBean>() {
            @Override
            public void accept(UserLoginBean bean) {
                names.add(bean.getUserNiceName());
            }
        }, "userNiceName");

        helper.saveLoginInfo(login("Ann", false));
        helper.saveLoginInfo(login("Ann", true));
        helper.saveLoginInfo(login("Bo", true));
        shadowOf(Looper.getMainLooper()).idle();

        // the replayed logout, then only the two nickname changes
        assertEquals(Arrays.asList(null, "Ann", "Bo"), names);
        assertEquals("tok", helper.getUserInfo().getUserToken());
        assertEquals(true, helper.getUserInfo().isVip());

        helper.clearAllInfo();
        helper.unSubscribe(this);
        assertNull(helper.getUserInfo());
        assertEquals("13800000000", helper.getLastAccount());
    }
}
