/*
 * Shows the cloud-record view and hands its clicks to a listener that is given this fragment. A
 * new presenter is built over the activity's shared room each time the view is created.
 */
package com.baijiayun.live.ui.cloudrecord;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.baijiayun.live.ui.R;
import com.baijiayun.live.ui.activity.LiveRoomBaseActivity;

/** The cloud-record control of the room. */
public class CloudRecordFragment extends Fragment {
    CloudRecordPresenter presenter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup parent, @Nullable Bundle savedInstanceState) {
        // The cast requires the host to be LiveRoomBaseActivity; any other activity throws a
        // ClassCastException.
        presenter = new CloudRecordPresenter(((LiveRoomBaseActivity) getActivity()).getRouterViewModel().getLiveRoom());
        View view = inflater.inflate(R.layout.live_fragment_cloud_record, parent, false);
        // The whole inflated view is the click target.
        view.setOnClickListener(new CloudRecordClickListener(this));
        return view;
    }

    void showToast(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }
}
