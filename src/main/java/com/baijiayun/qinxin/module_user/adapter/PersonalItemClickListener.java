package com.baijiayun.qinxin.module_user.adapter;

import android.view.View;

class PersonalItemClickListener implements View.OnClickListener {
    final PersonalAdapter.PersonalViewHolder holder;
    final PersonalAdapter adapter;
    final PersonalAdapter.OnItemClickListener listener;

    PersonalItemClickListener(PersonalAdapter.PersonalViewHolder holder, PersonalAdapter adapter, PersonalAdapter.OnItemClickListener listener) {

        this.holder = holder;
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        int position = holder.getAdapterPosition();
        // The text is read before the position check. The value passed on is whatever the row
        // displays, including the default placeholder.
        String word = holder.word.getText().toString().trim();
        // A negative position means the holder is no longer bound, so the click is ignored.
        if (listener != null && position >= 0) {
            listener.onItemClick(position, word);
        }
    }
}
