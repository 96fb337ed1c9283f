/*
 * Binds each user in the current list to a row, giving every row the same view model. setUsers
 * swaps the whole list and redraws all rows.
 */
package com.baijiayun.live.ui.pptpanel.handsuplist;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.baijiayun.live.ui.databinding.BjyPadItemHandsupBinding;
import com.baijiayun.livecore.models.imodels.IUserModel;

import java.util.ArrayList;
import java.util.List;

/** Rows of raised hands: avatar, masked name, disagree and agree. */
public class HandsUpAdapter extends RecyclerView.Adapter<HandsUpAdapter.Holder> {
    private final HandsUpViewModel viewModel;
    /**
     * Starts empty, so the count is 0 until setUsers is called.
     */
    private List<IUserModel> users = new ArrayList<>();

    public HandsUpAdapter(HandsUpViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Keeps the given list by reference instead of copying it, then redraws every row.
     */
    public void setUsers(List<IUserModel> users) {
        this.users = users;
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(BjyPadItemHandsupBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // Every row shares this view model; the row's user goes into the variable named viewmodel.
        holder.binding.setHandsupViewModel(viewModel);
        holder.binding.setViewmodel(users.get(position));
        // Binds immediately, so a recycled row never briefly shows another user.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final BjyPadItemHandsupBinding binding;

        Holder(BjyPadItemHandsupBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
