package com.baijiayun.qinxin.module_user.adapter;

import android.view.View;

class PersonalItemClickListener implements View.OnClickListener {
    final PersonalAdapter.PersonalViewHolder holder;
    final PersonalAdapter adapter;

    PersonalItemClickListener(PersonalAdapter.PersonalViewHolder holder, PersonalAdapter adapter) {

        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        int position = holder.getAdapterPosition();
        // The text is read before the position check. The value passed on is whatever the row
        // displays, including the default placeholder.
        String word = holder.word.getText().toString().trim();
        // A negative position means the holder is no longer bound, so the click is ignored. The
        // adapter's listener is read at the click, so one set after the rows were made is used.
        if (adapter.onItemClickListener != null && position >= 0) {
            adapter.onItemClickListener.onItemClick(position, word);
        }
    }
}
