/*
 * Binds each user in a list to an inflated row binding. The adapter holds the list by reference,
 * so it shows later changes only after a notify call.
 */
package com.baijiayun.live.ui.onlineuser;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.baijiayun.live.ui.databinding.BjyPadLayoutItemOnlineUserBinding;
import com.baijiayun.livecore.models.imodels.IUserModel;

import java.util.List;

/** Rows of the room's users: avatar and masked name. */
public class OnlineUserAdapter extends RecyclerView.Adapter<OnlineUserAdapter.Holder> {
    /**
     * Not copied: additions made to this list elsewhere appear after a notify.
     */
    private final List<IUserModel> users;

    public OnlineUserAdapter(List<IUserModel> users) {
        this.users = users;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(BjyPadLayoutItemOnlineUserBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.binding.setUser(users.get(position));
        // Binds now instead of on the next frame, so a recycled row never shows the previous user.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final BjyPadLayoutItemOnlineUserBinding binding;

        Holder(BjyPadLayoutItemOnlineUserBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
