package com.baijiayun.basic.interfaces;

import com.baijiayun.basic.fragment.BaseFragment;

/**
 * Lets a module hand its page to the main screen without the main screen naming its class.
 */
public interface IViewDelegate {
    BaseFragment getFragment(String name);
}
