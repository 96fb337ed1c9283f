/*
 * Selection toggler that DoingItemClickListener installs on an item layout. Each click flips the
 * holder's checkbox and adds or removes the task in the adapter's selectDown to match. It then
 * calls the adapter's call.selectVideo() when call is set.
 */
package com.baijiayun.qinxin.module_down.adapter;

import android.view.View;

class SelectToggleListener implements View.OnClickListener {
    final DoingItemClickListener itemListener;

    SelectToggleListener(DoingItemClickListener doingItemClickListener) {
        this.itemListener = doingItemClickListener;
    }

    @Override
    public void onClick(View v) {
        if (itemListener.holder.checkBox.isChecked()) {
            this.itemListener.holder.checkBox.setChecked(false);
            this.itemListener.adapter.selectDown.remove(this.itemListener.task);
        } else {
            this.itemListener.holder.checkBox.setChecked(true);
            this.itemListener.adapter.selectDown.add(this.itemListener.task);
        }
        // A null call skips only the notification; by this point the checkbox and selectDown are
        // already updated.
        if (this.itemListener.adapter.call == null) {
            return;
        }
        this.itemListener.adapter.call.selectVideo();
    }
}
