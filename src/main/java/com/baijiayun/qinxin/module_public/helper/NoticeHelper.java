package com.baijiayun.qinxin.module_public.helper;

import android.content.Context;

import com.baijiayun.qinxin.module_public.R;

/**
 * The titles of the notice hub's rows: 0 course, 1 system, 2 order.
 */
public class NoticeHelper {

    private static final int[] TITLES = {R.string.public_notice_course, R.string.public_notice_system,
            R.string.public_notice_order};

    public static String getNoticeTitle(Context context, int position) {
        return context.getString(TITLES[position]);
    }
}
