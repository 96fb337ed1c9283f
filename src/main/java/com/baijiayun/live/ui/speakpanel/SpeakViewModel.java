/*
 * Turns the room's event streams into LiveData for the single-speaker panel. The constructor
 * subscribes to speak responses, media publish and close, and camera and microphone changes, and
 * gathers all subscriptions in one CompositeDisposable that the fragment disposes. Some events set
 * two fields in a fixed order. Camera and microphone changes also post a (video, audio) pair, but
 * only for users who are neither teacher nor assistant of the room or of a group.
 */
package com.baijiayun.live.ui.speakpanel;

import android.arch.lifecycle.MutableLiveData;

import com.baijiayun.livecore.context.LiveRoom;
import com.baijiayun.livecore.models.imodels.IMediaModel;
import com.baijiayun.livecore.models.imodels.IUserModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import kotlin.Pair;

/** The single-speaker panel's state, fed by the room. */
public class SpeakViewModel {
    /** The speaker of the panel changed: (on stage, user). */
    public final MutableLiveData<Pair<? extends Boolean, ? extends IUserModel>> singleSpeakerChange = new MutableLiveData<>();
    public final MutableLiveData<Boolean> autoSpeak = new MutableLiveData<>();
    public final MutableLiveData<Boolean> localVideo = new MutableLiveData<>();
    public final MutableLiveData<Boolean> localAudio = new MutableLiveData<>();
    /**
     * No room subscription feeds this; SingleSpeakFragment.enableAutoSpeak sets it.
     */
    public final MutableLiveData<Boolean> localAVideo = new MutableLiveData<>();
    public final MutableLiveData<Boolean> localPlayable = new MutableLiveData<>();
    public final MutableLiveData<Pair<? extends Boolean, ? extends Boolean>> localPlayablePair = new MutableLiveData<>();
    public final MutableLiveData<IMediaModel> remoteMedia = new MutableLiveData<>();
    final CompositeDisposable disposables = new CompositeDisposable();

    public SpeakViewModel(final LiveRoom liveRoom) {
        disposables.add(liveRoom.getObservableOfSpeakResponse().subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean agreed) {
                // autoSpeak is set before localPlayable, so their observers run in that order for
                // the same answer.
                autoSpeak.setValue(agreed);
                localPlayable.setValue(agreed);
            }
        }));
        disposables.add(liveRoom.getObservableOfMediaPublish().subscribe(new Consumer<IMediaModel>() {
            @Override
            public void accept(IMediaModel media) {
                // The speaker change is posted before remoteMedia, so status observers run before
                // the media observer for a publish.
                singleSpeakerChange.setValue(new Pair<>(true, media.getUser()));
                remoteMedia.setValue(media);
            }
        }));
        disposables.add(liveRoom.getObservableOfMediaClose().subscribe(new Consumer<IMediaModel>() {
            @Override
            public void accept(IMediaModel media) {
                // A close sets only the speaker change; remoteMedia keeps the last published
                // media.
                singleSpeakerChange.setValue(new Pair<>(false, media.getUser()));
            }
        }));
        disposables.add(liveRoom.getObservableOfCameraOn().subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean on) {
                localVideo.setValue(on);
                // Teachers and assistants, of the room or of a group, get only localVideo;
                // everyone else also gets the pair.
                if (!liveRoom.isTeacherOrAssistant() && !liveRoom.isGroupTeacherOrAssistant()) {
                    // The pair joins the new camera flag with the room's current audio state. For
                    // example, the camera going off while audio is attached gives (false, true).
                    localPlayablePair.setValue(new Pair<>(on, liveRoom.isAudioAttached()));
                }
            }
        }));
        disposables.add(liveRoom.getObservableOfMicOn().subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean on) {
                localAudio.setValue(on);
                if (!liveRoom.isTeacherOrAssistant() && !liveRoom.isGroupTeacherOrAssistant()) {
                    // For example, the microphone turning on while video is not attached gives
                    // (false, true).
                    localPlayablePair.setValue(new Pair<>(liveRoom.isVideoAttached(), on));
                }
            }
        }));
    }
}
