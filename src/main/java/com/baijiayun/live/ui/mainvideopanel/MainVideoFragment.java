/*
 * Fills the main video panel once the room is entered. For each media the teacher owns, it builds
 * a remote video item, records it by identity, ties it to this fragment's lifecycle and publishes
 * it on the shared switchItem. Observers of switch, teacher-audio and exit events are registered
 * with this fragment as lifecycle owner. The entered subscription is released in onDestroyView.
 */
package com.baijiayun.live.ui.mainvideopanel;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.baijiayun.live.ui.R;
import com.baijiayun.live.ui.activity.LiveRoomBaseActivity;
import com.baijiayun.live.ui.activity.RouterViewModel;
import com.baijiayun.live.ui.speakerlist.item.SpeakItem;
import com.baijiayun.live.ui.speakpanel.RemoteVideoItem;
import com.baijiayun.livecore.context.LiveRoom;
import com.baijiayun.livecore.models.imodels.IMediaModel;

import java.util.LinkedHashMap;
import java.util.Map;

import io.reactivex.disposables.Disposable;

/** The main video panel: shows the teacher's video once the room is entered. */
public class MainVideoFragment extends Fragment {
    /**
     * Items keyed by identity. A LinkedHashMap keeps insertion order, and putting an existing key
     * replaces the earlier item.
     */
    private final Map<String, SpeakItem> speakItems = new LinkedHashMap<>();
    private ViewGroup container;
    private Disposable entered;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup parent, @Nullable Bundle savedInstanceState) {
        container = (ViewGroup) inflater.inflate(R.layout.live_fragment_main_video, parent, false);
        return container;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // LiveData observers tied to this fragment receive values only while it is started and are
        // removed when it is destroyed.
        getRouterViewModel().switchItem.observe(this, new MainVideoItemObserver(this));
        getRouterViewModel().teacherAudioChange.observe(this, new TeacherAudioObserver(this));
        getRouterViewModel().exit.observe(this, new SpeakItemRemoverFactory(this).invoke());
        // entered is a BehaviorSubject, so the event the activity emitted before this subscription
        // is replayed here.
        entered = getRouterViewModel().entered.subscribe(new InitSuccessConsumer(this));
    }

    /** The room is entered: the teacher's media becomes the main item. */
    public void initSuccess() {
        // With no teacher in the room, no item is created and switchItem stays unchanged.
        if (getLiveRoom().getTeacherUser() == null) {
            return;
        }
        // Each media whose user id matches the teacher's gets its own item and its own switchItem
        // value. With two matches, observers see both, and the second remains the latest value.
        for (IMediaModel media : getLiveRoom().getMediaList()) {
            if (media.getUser().getUserId().equals(getLiveRoom().getTeacherUser().getUserId())) {
                RemoteVideoItem item = new RemoteVideoItem(new VideoItemViewFactory(this).invoke(), media, getLiveRoom());
                item.refreshPlayable();
                speakItems.put(item.getIdentity(), item);
                // Registering the item as a lifecycle observer lets it follow this fragment's
                // lifecycle events from now on.
                getLifecycle().addObserver(item);
                getRouterViewModel().switchItem.setValue(item);
            }
        }
    }

    public RouterViewModel getRouterViewModel() {
        return ((LiveRoomBaseActivity) getActivity()).getRouterViewModel();
    }

    public LiveRoom getLiveRoom() {
        // A new provider is built on every call.
        return new LiveRoomProvider(this).invoke();
    }

    public Map<String, SpeakItem> getSpeakItems() {
        return speakItems;
    }

    public ViewGroup getContainer() {
        return container;
    }

    public void addView(View view) {
        container.addView(view);
    }

    public void attachLocalAudio() {
        new SpeakPresenterBridgeFactory(this).invoke().attachLocalAudio();
    }

    @Override
    public void onDestroyView() {
        // Disposing here stops initSuccess from running after the view is gone.
        entered.dispose();
        super.onDestroyView();
    }
}
