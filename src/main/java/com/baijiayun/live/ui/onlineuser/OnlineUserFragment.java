/*
 * Shows the room's online users in a vertical list. The adapter is built over the list the room
 * returns, and every user-in event redraws the whole list. The subscription lives from
 * onCreateView to onDestroyView.
 */
package com.baijiayun.live.ui.onlineuser;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.baijiayun.live.ui.R;
import com.baijiayun.live.ui.activity.LiveRoomBaseActivity;
import com.baijiayun.livecore.context.LiveRoom;
import com.baijiayun.livecore.models.imodels.IUserModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/** The users in the room, a row each as they come in. */
public class OnlineUserFragment extends Fragment {
    private Disposable userIn;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup parent, @Nullable Bundle savedInstanceState) {
        // Requires the host to be LiveRoomBaseActivity.
        LiveRoom liveRoom = ((LiveRoomBaseActivity) getActivity()).getRouterViewModel().getLiveRoom();
        RecyclerView list = (RecyclerView) inflater.inflate(R.layout.live_fragment_online_user, parent, false);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter keeps the list returned at this moment. A new user appears only if that same
        // list gains the user, because the subscription below only redraws.
        final OnlineUserAdapter adapter = new OnlineUserAdapter(liveRoom.getOnlineUsers());
        list.setAdapter(adapter);
        userIn = liveRoom.getObservableOfUserIn().subscribe(new Consumer<IUserModel>() {
            @Override
            public void accept(IUserModel user) {
                // The arriving user is not used; the whole list is redrawn.
                adapter.notifyDataSetChanged();
            }
        });
        return list;
    }

    @Override
    public void onDestroyView() {
        // Disposing pairs with the subscription in onCreateView, so a destroyed view is never
        // notified.
        userIn.dispose();
        super.onDestroyView();
    }
}
