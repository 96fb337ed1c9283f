/*
 * Runs the single-speaker panel. onCreateView finds the container and status text and wires the
 * raise-hand button. onViewCreated makes a SpeakViewModel from the room and registers observers,
 * each given this fragment, on its LiveData and on the router's switchItem and exit. Those
 * observers call back into the public methods here to attach or detach local video and audio,
 * create items and show status. speakViewModel is null until onViewCreated has run. Its
 * subscriptions are disposed in onDestroyView.
 */
package com.baijiayun.live.ui.speakpanel;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baijiayun.live.ui.R;
import com.baijiayun.live.ui.activity.LiveRoomBaseActivity;
import com.baijiayun.live.ui.activity.RouterViewModel;
import com.baijiayun.live.ui.speakerlist.item.Switchable;
import com.baijiayun.livecore.context.LiveRoom;
import com.baijiayun.livecore.models.imodels.IMediaModel;
import com.baijiayun.livecore.models.imodels.IUserModel;

/**
 * The single-speaker (1v1) panel: the current user raises a hand; once let speak, the user's own
 * camera and microphone open here; otherwise the first remote student's media shows.
 */
public class SingleSpeakFragment extends Fragment {
    private ViewGroup container;
    private TextView status;
    /**
     * Null between construction and onViewCreated. enableAutoSpeak and onDestroyView assume it is
     * set.
     */
    private SpeakViewModel speakViewModel;
    /**
     * Null until an observer calls setRemoteVideoItem; nothing here creates it by itself.
     */
    private RemoteVideoItem remoteVideoItem;
    /**
     * Made on first call to getLocalVideoItem and then kept for the fragment's life.
     */
    private LocalVideoItem localVideoItem;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup parent, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.live_fragment_single_speak, parent, false);
        container = (ViewGroup) view.findViewById(R.id.live_speak_container);
        status = (TextView) view.findViewById(R.id.live_speak_status);
        view.findViewById(R.id.live_raise_hand).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Raises the hand of the current user. The room is fetched anew through
                // getLiveRoom on each click.
                getLiveRoom().raiseHand(getLiveRoom().getCurrentUser());
            }
        });
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Made after the view exists, so the room's events start feeding LiveData only once there
        // are views to update.
        speakViewModel = new SpeakViewModel(getLiveRoom());
        speakViewModel.autoSpeak.observe(this, new AutoSpeakObserver(this));
        speakViewModel.localVideo.observe(this, new LocalVideoObserver(this));
        speakViewModel.localAudio.observe(this, new LocalAudioObserver(this));
        speakViewModel.localAVideo.observe(this, new LocalAVideoObserver(this));
        speakViewModel.localPlayable.observe(this, new LocalPlaybackObserver(this));
        speakViewModel.localPlayablePair.observe(this, new LocalPlaybackPairObserver(this));
        speakViewModel.remoteMedia.observe(this, new RemoteMediaObserver(this));
        speakViewModel.singleSpeakerChange.observe(this, new SingleSpeakStatusObserver(this));
        // switchItem and exit belong to the activity's router, so their values are shared with the
        // room's other panels.
        getRouterViewModel().switchItem.observe(this, new SwitchableObserver(this));
        getRouterViewModel().exit.observe(this, new LifecycleObserverFactory(this).invoke());
    }

    public RouterViewModel getRouterViewModel() {
        return ((LiveRoomBaseActivity) getActivity()).getRouterViewModel();
    }

    public LiveRoom getLiveRoom() {
        // Each call builds a new LiveRoomProvider and asks it; nothing is cached here.
        return new LiveRoomProvider(this).invoke();
    }

    public SpeakViewModel getSpeakViewModel() {
        return speakViewModel;
    }

    public ViewGroup getContainer() {
        return container;
    }

    public void addView(View view) {
        container.addView(view);
    }

    /** Let speak: camera and microphone open together. */
    public void enableAutoSpeak() {
        // Only sets the value. The observer registered in onViewCreated reacts to it while the
        // fragment is at least started.
        speakViewModel.localAVideo.setValue(true);
    }

    public void attachLocalAVideo() {
        // If no local item exists yet, the first call creates it inside attachLocalVideo.
        attachLocalVideo();
        attachLocalAudio();
    }

    public void attachLocalVideo() {
        getLocalVideoItem().attachVideo();
    }

    public void detachLocalVideo() {
        // A detach also creates the local item if none exists yet. The item itself makes the
        // detach a no-op when nothing is attached.
        getLocalVideoItem().detachVideo();
    }

    public void attachLocalAudio() {
        getLiveRoom().attachAudio();
    }

    public void notifyLocalPlaybaleChange(Boolean playable) {
        // One flag stands for both camera and microphone. For example, false detaches both.
        notifyLocalPlaybaleChange(playable, playable);
    }

    /**
     * Both flags must be non-null, since they are unboxed. For example, (true, false) attaches
     * video and detaches audio.
     */
    public void notifyLocalPlaybaleChange(Boolean video, Boolean audio) {
        if (video) {
            attachLocalVideo();
        } else {
            detachLocalVideo();
        }
        if (audio) {
            attachLocalAudio();
        } else {
            getLiveRoom().detachAudio();
        }
    }

    /** The current user's item, made and put in the panel on first use. */
    public LocalVideoItem getLocalVideoItem() {
        if (localVideoItem == null) {
            localVideoItem = new LocalVideoItemProvider(this).invoke();
        }
        return localVideoItem;
    }

    public LocalVideoItem createLocalPlayableItem() {
        // The item's view is inflated against the container for its layout params but is not
        // added. A caller must add it, for example through addView.
        LocalVideoItem item = new LocalVideoItem(getContext(), container, getLiveRoom());
        // Registered on the fragment's lifecycle so the item follows the fragment's lifecycle
        // events.
        getLifecycle().addObserver(item);
        return item;
    }

    public RemoteVideoItem getRemoteVideoItem() {
        return remoteVideoItem;
    }

    public void setRemoteVideoItem(RemoteVideoItem remoteVideoItem) {
        this.remoteVideoItem = remoteVideoItem;
    }

    public RemoteVideoItem createRemotePlayableItem(IMediaModel media) {
        // Same as the local item: the inflated view is not added to the container by this call.
        RemoteVideoItem item = new RemoteVideoItem((ViewGroup) LayoutInflater.from(getContext())
                .inflate(R.layout.layout_item_video, container, false), media, getLiveRoom());
        getLifecycle().addObserver(item);
        return item;
    }

    public int getAwardCount(String number) {
        // The argument is passed as the room's key for award counts, as given.
        return getLiveRoom().getAwardCount(number);
    }

    /** Tells that the user left the stage (show) or clears it. */
    public void showRemoteStatus(Boolean show, IUserModel user) {
        // user must be non-null in both cases, since its name is read even when the status is
        // hidden.
        status.setVisibility(show ? View.VISIBLE : View.GONE);
        status.setText(getString(R.string.live_speak_left, user.getName()));
    }

    public void removeSwitchableFromParent(Switchable switchable) {
        // Does nothing for a view with no parent, so it is safe to call before the view was ever
        // added.
        if (switchable.getView().getParent() != null) {
            ((ViewGroup) switchable.getView().getParent()).removeView(switchable.getView());
        }
    }

    @Override
    public void onDestroyView() {
        // Disposes every room subscription the view model holds before the view goes, so no event
        // lands on removed views.
        speakViewModel.disposables.dispose();
        super.onDestroyView();
    }
}
