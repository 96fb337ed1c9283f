/*
 * Click handler for the login text in MyLearnFragment; each click only calls the fragment's
 * jumpToLogin().
 */
package com.baijiayun.qinxin.module_main.fragment;

import android.view.View;

class LoginClickListener implements View.OnClickListener {
    private final MyLearnFragment myLearnFragment;

    public LoginClickListener(MyLearnFragment myLearnFragment) {
        this.myLearnFragment = myLearnFragment;
    }

    @Override
    public void onClick(View view) {
        myLearnFragment.jumpToLogin();
    }
}
