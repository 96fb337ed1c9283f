/*
 * Extends LazyFragment with no content of its own, changing only isLazyFragment to return false.
 */
package com.baijiayun.qinxin.module_user.fragment;

import com.baijiayun.basic.fragment.LazyFragment;

public class UserFragment extends LazyFragment {
    @Override
    public boolean isLazyFragment() {
        return false;
    }
}
