/*
 * Fragment that only sets public_fragment_home as its view and returns false from isLazyFragment.
 */
package com.baijiayun.qinxin.module_public.fragment;

import android.os.Bundle;

import com.baijiayun.basic.fragment.LazyFragment;
import com.baijiayun.qinxin.module_public.R;

public class HomeFragment extends LazyFragment {

    @Override
    public boolean isLazyFragment() {
        return false;
    }

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.public_fragment_home);
    }
}
