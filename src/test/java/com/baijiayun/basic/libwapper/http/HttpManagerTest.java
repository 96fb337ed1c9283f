package com.baijiayun.basic.libwapper.http;

import com.baijiayun.basic.bean.UserLoginBean;
import com.baijiayun.basic.helper.AppUserInfoHelper;
import com.baijiayun.basic.libwapper.http.exception.ApiException;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import testsupport.StandIn;
import www.baijiayun.module_common.api.ShareService;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class HttpManagerTest {

    private final List<String> answers = new ArrayList<>();

    private void collectCoupon() {
        HttpManager.getInstance().commonRequest(
                HttpManager.getInstance().getService(ShareService.class).getUserCoupon("2"),
                new HRCallback<JsonObject>(null) {
                    @Override
                    public void onSuccess(JsonObject data) {
                        answers.add("ok");
                    }

                    @Override
                    public void onFail(ApiException e) {
                        answers.add(e.getMessage());
                    }
                });
        final int expected = answers.size() + 1;
        StandIn.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return answers.size() == expected;
            }
        });
    }

    @Test
    public void unwrapsTheEnvelopeAndTurnsAnErrorCodeIntoTheFailPath() {
        StandIn.start();
        AppUserInfoHelper.getInstance().clearAllInfo();
        collectCoupon();

        UserLoginBean user = new UserLoginBean();
        user.setUserToken("token-13800000001");
        AppUserInfoHelper.getInstance().saveLoginInfo(user);
        collectCoupon();
        collectCoupon();

        assertEquals("请先登录", answers.get(0));
        assertEquals("ok", answers.get(1));
        assertEquals("您已领取过该优惠券", answers.get(2));
        AppUserInfoHelper.getInstance().clearAllInfo();
    }
}
