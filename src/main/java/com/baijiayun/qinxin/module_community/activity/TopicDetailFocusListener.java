/*
 * Switches the topic detail screen's comment input between an editing state and an idle state as
 * the comment field gains or loses focus. On focus it shows the backdrop and send button, hides
 * the action bar, sets a hint and toggles the soft keyboard. On losing focus it drops the reply
 * target and restores the idle layout and hint.
 */
package com.baijiayun.qinxin.module_community.activity;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.baijiayun.qinxin.module_community.R;

class TopicDetailFocusListener implements View.OnFocusChangeListener {
    final TopicDetailActivity activity;

    TopicDetailFocusListener(TopicDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            activity.mBgView.setVisibility(View.VISIBLE);
            activity.mSendTv.setVisibility(View.VISIBLE);
            activity.actionLayout.setVisibility(View.GONE);
            // A null reply target means the reply goes to the topic itself; otherwise the hint
            // names the answered user as "@" plus the user name.
            if (activity.currentReplyComment == null) {
                activity.mCommentEt.setHint(activity.getString(R.string.community_reply_topic));
            } else {
                activity.mCommentEt.setHint("@" + activity.currentReplyComment.getUser_name());
            }
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.toggleSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0, 0);
            }
        } else {
            // Clearing the target here makes the next focus fall back to the topic hint unless a
            // reply target is set again before it.
            activity.currentReplyComment = null;
            activity.mBgView.setVisibility(View.GONE);
            activity.mSendTv.setVisibility(View.GONE);
            activity.actionLayout.setVisibility(View.VISIBLE);
            activity.mCommentEt.setHint(activity.getString(R.string.community_write_comment));
        }
    }
}
