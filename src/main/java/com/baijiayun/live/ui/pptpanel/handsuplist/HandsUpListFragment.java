/*
 * Builds the raised-hands screen. onCreateView makes a HandsUpViewModel from the hosting
 * activity's live room and binds it to the layout. A vertical list shows the users through a
 * HandsUpAdapter, which receives each list the view model's LiveData holds. The view model's room
 * subscription lives only as long as the view, because onDestroyView disposes it.
 */
package com.baijiayun.live.ui.pptpanel.handsuplist;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.baijiayun.live.ui.activity.LiveRoomBaseActivity;
import com.baijiayun.live.ui.databinding.FragmentHandsupListBinding;
import com.baijiayun.livecore.models.imodels.IUserModel;

import java.util.List;

/** The teacher's list of raised hands. */
public class HandsUpListFragment extends Fragment {
    private HandsUpViewModel viewModel;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup parent, @Nullable Bundle savedInstanceState) {
        FragmentHandsupListBinding binding = FragmentHandsupListBinding.inflate(inflater, parent, false);
        // The host activity must be a LiveRoomBaseActivity, or the cast throws. A fresh view
        // model, and so a fresh room subscription, is made each time the view is created.
        viewModel = new HandsUpViewModel(((LiveRoomBaseActivity) getActivity()).getRouterViewModel().getLiveRoom());
        binding.setViewmodel(viewModel);
        final HandsUpAdapter adapter = new HandsUpAdapter(viewModel);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        // With the fragment as lifecycle owner, the observer gets the current list once it becomes
        // active, and it stops receiving lists after the fragment is destroyed.
        viewModel.handsupList.observe(this, new Observer<List<IUserModel>>() {
            @Override
            public void onChanged(@Nullable List<IUserModel> users) {
                adapter.setUsers(users);
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Disposed before super so no room list reaches handsupList once the view is gone.
        viewModel.subscription.dispose();
        super.onDestroyView();
    }
}
