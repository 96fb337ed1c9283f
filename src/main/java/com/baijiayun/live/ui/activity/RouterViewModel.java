package com.baijiayun.live.ui.activity;

import android.arch.lifecycle.MutableLiveData;

import com.baijiayun.live.ui.speakerlist.item.Switchable;
import com.baijiayun.livecore.context.LiveRoom;

import io.reactivex.functions.Consumer;
import io.reactivex.subjects.BehaviorSubject;
import kotlin.Unit;

/** What the room's panels share: the room, the item in the main panel, the room's events. */
public class RouterViewModel {
    private final LiveRoom liveRoom;
    /** An item moved to the panel that takes it: the teacher's to the main one, others to the speaker's. */
    public final MutableLiveData<Switchable> switchItem = new MutableLiveData<>();
    /** The teacher's microphone opened (true) or closed (false). */
    public final MutableLiveData<Boolean> teacherAudioChange = new MutableLiveData<>();
    /** The room is being left: panels let go of their items. */
    public final MutableLiveData<Unit> exit = new MutableLiveData<>();
    /** Emits once the room is entered. */
    public final BehaviorSubject<Unit> entered = BehaviorSubject.create();

    public RouterViewModel(LiveRoom liveRoom) {
        this.liveRoom = liveRoom;
        liveRoom.getObservableOfTeacherAudio().subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean open) {
                teacherAudioChange.setValue(open);
            }
        });
    }

    public LiveRoom getLiveRoom() {
        return liveRoom;
    }
}
