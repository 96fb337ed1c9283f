/*
 * Selection toggler that DoingItemResumeClickListener installs on an item layout. Each click flips
 * the holder's checkbox and adds or removes the task in the adapter's selectDown to match. It then
 * calls the adapter's call.selectVideo() when call is set.
 */
package com.baijiayun.qinxin.module_down.adapter;

import android.view.View;

class SelectToggleDelegateListener implements View.OnClickListener {
    final DoingItemResumeClickListener delegate;

    SelectToggleDelegateListener(DoingItemResumeClickListener doingItemResumeClickListener) {
        this.delegate = doingItemResumeClickListener;
    }

    @Override
    public void onClick(View v) {
        if (this.delegate.holder.checkBox.isChecked()) {
            this.delegate.holder.checkBox.setChecked(false);
            this.delegate.adapter.selectDown.remove(this.delegate.task);
        } else {
            this.delegate.holder.checkBox.setChecked(true);
            this.delegate.adapter.selectDown.add(this.delegate.task);
        }
        // A null call skips only the notification; by this point the checkbox and selectDown are
        // already updated.
        if (this.delegate.adapter.call == null) {
            return;
        }
        this.delegate.adapter.call.selectVideo();
    }
}
