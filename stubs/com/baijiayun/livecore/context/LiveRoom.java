// Stand-in for the maker's live SDK: a plain live room (README, "Stand-ins").
package com.baijiayun.livecore.context;

import android.content.Context;

import com.baijiayun.bjyrtcsdk.Common.Enums;
import com.baijiayun.bjyrtcsdk.LivePlayer;
import com.baijiayun.bjyrtcsdk.LivePlayerObserver;
import com.baijiayun.bjyrtcsdk.Peer.Publisher;
import com.baijiayun.bjyrtcsdk.SFUSession;
import com.baijiayun.bjyrtcsdk.SFUSessionAutoPlayConfig;
import com.baijiayun.bjyrtcsdk.SFUSessionObserver;
import com.baijiayun.bjyrtcsdk.SFUSessionOptions;
import com.baijiayun.bjyrtcsdk.VideoPlayer;
import com.baijiayun.livecore.models.LPUserModel;
import com.baijiayun.livecore.models.imodels.IMediaModel;
import com.baijiayun.livecore.models.imodels.IUserModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.PeerConnection;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * The live room entered with a code: its users and roles, the hands raised, the published media
 * and the awards, and the cloud record. The room's server pushes through the methods marked so;
 * the current user's camera goes to the media engine (LivePlayer), which publishes it to the
 * room's media server (SFU) and plays the others' published media from there.
 */
public class LiveRoom {
    private final Context context;
    private final LPUserModel currentUser;
    private final LPUserModel teacherUser;
    private final List<IUserModel> onlineUsers = new ArrayList<>();
    private final List<IUserModel> handsUpList = new ArrayList<>();
    private final List<IMediaModel> mediaList = new ArrayList<>();
    private final Map<String, Integer> awards = new HashMap<>();
    private final PublishSubject<IMediaModel> mediaPublish = PublishSubject.create();
    private final PublishSubject<List<IUserModel>> handsUp = PublishSubject.create();
    private final PublishSubject<Boolean> speakResponse = PublishSubject.create();
    private final PublishSubject<IUserModel> userIn = PublishSubject.create();
    private final PublishSubject<IMediaModel> mediaClose = PublishSubject.create();
    private final PublishSubject<Boolean> teacherAudio = PublishSubject.create();
    private final PublishSubject<Boolean> cameraOn = PublishSubject.create();
    private final PublishSubject<Boolean> micOn = PublishSubject.create();
    private final SFU sfu;
    private SFUSession session;
    private volatile Publisher publisher;
    private boolean cloudRecording = true;
    private LivePlayer player;
    private volatile boolean videoAttached;
    private boolean audioAttached;

    /** A code starting with "tea" enters as the room's teacher, any other as a student. */
    public LiveRoom(Context context, String code, String name, String avatar, String number) {
        this.context = context;
        String room = code == null ? "" : code.substring(code.lastIndexOf('r') + 1);
        boolean teacher = code != null && code.startsWith("tea");
        currentUser = new LPUserModel(number, name, avatar, number, teacher ? LPConstants.LPUserType.Teacher
                : LPConstants.LPUserType.Student);
        teacherUser = teacher ? currentUser : new LPUserModel("t" + room, "老师", null, "t" + room,
                LPConstants.LPUserType.Teacher);
        onlineUsers.add(teacherUser);
        if (!teacher) {
            onlineUsers.add(currentUser);
        }
        mediaList.add(teacherUser);
        sfu = SFU.of(room);
    }

    public IUserModel getCurrentUser() {
        return currentUser;
    }

    public IUserModel getTeacherUser() {
        return teacherUser;
    }

    public boolean isTeacher() {
        return currentUser.getType() == LPConstants.LPUserType.Teacher;
    }

    public boolean isTeacherOrAssistant() {
        return isTeacher() || currentUser.getType() == LPConstants.LPUserType.Assistant;
    }

    /** Rooms are entered without groups. */
    public boolean isGroupTeacherOrAssistant() {
        return false;
    }

    public List<IUserModel> getOnlineUsers() {
        return onlineUsers;
    }

    public List<IMediaModel> getMediaList() {
        return mediaList;
    }

    public Observable<IMediaModel> getObservableOfMediaPublish() {
        return mediaPublish;
    }

    public Observable<List<IUserModel>> getObservableOfHandsUpList() {
        return handsUp;
    }

    public Observable<IUserModel> getObservableOfUserIn() {
        return userIn;
    }

    /** true once the current user may speak, false when the speaking ends. */
    public Observable<Boolean> getObservableOfSpeakResponse() {
        return speakResponse;
    }

    /** A user's media closes: the user left the stage. */
    public Observable<IMediaModel> getObservableOfMediaClose() {
        return mediaClose;
    }

    /** The teacher's microphone opens (true) or closes. */
    public Observable<Boolean> getObservableOfTeacherAudio() {
        return teacherAudio;
    }

    /** The current user's camera is attached (true) or detached. */
    public Observable<Boolean> getObservableOfCameraOn() {
        return cameraOn;
    }

    /** The current user's microphone is attached. */
    public Observable<Boolean> getObservableOfMicOn() {
        return micOn;
    }

    /** Server: a user's media closes (the user goes off stage). */
    public void closeMedia(IMediaModel media) {
        mediaList.remove(media);
        mediaClose.onNext(media);
    }

    /** Server: the teacher's microphone opens or closes. */
    public void teacherMicrophone(boolean open) {
        teacherAudio.onNext(open);
    }

    /** Server: the teacher ends the user's speaking. */
    public void endSpeak(String userId) {
        if (userId.equals(currentUser.getUserId())) {
            speakResponse.onNext(false);
        }
    }

    /** Server: a user comes in. */
    public void userIn(IUserModel user) {
        onlineUsers.add(user);
        userIn.onNext(user);
    }

    /** Server: a user publishes camera and microphone. */
    public void publishMedia(IMediaModel media) {
        mediaList.add(media);
        mediaPublish.onNext(media);
    }

    /** Server: a user raises a hand. */
    public void raiseHand(IUserModel user) {
        handsUpList.add(user);
        handsUp.onNext(new ArrayList<>(handsUpList));
    }

    public List<IUserModel> getHandsUpList() {
        return handsUpList;
    }

    /** The teacher lets the user speak; the user's hand goes down. */
    public void agreeSpeak(String userId) {
        lowerHand(userId);
        if (userId.equals(currentUser.getUserId())) {
            speakResponse.onNext(true);
        }
    }

    public void disagreeSpeak(String userId) {
        lowerHand(userId);
    }

    private void lowerHand(String userId) {
        for (int i = handsUpList.size() - 1; i >= 0; i--) {
            if (handsUpList.get(i).getUserId().equals(userId)) {
                handsUpList.remove(i);
            }
        }
        handsUp.onNext(new ArrayList<>(handsUpList));
    }

    /** Server: the teacher awards the user by number. */
    public void award(String number) {
        awards.put(number, getAwardCount(number) + 1);
    }

    public int getAwardCount(String number) {
        Integer count = awards.get(number);
        return count == null ? 0 : count;
    }

    public boolean isCloudRecording() {
        return cloudRecording;
    }

    public void stopCloudRecord() {
        cloudRecording = false;
    }

    /** The media engine that carries the current user's camera, made on first use. */
    public LivePlayer getPlayer() {
        if (player == null) {
            player = new LivePlayer(context, LivePlayer.VideoCodec.H264, null, new LivePlayerObserver() {
            });
        }
        return player;
    }

    /** The engine's session with the room's media server; its offers are answered by that server. */
    private SFUSession getSession() {
        if (session == null) {
            session = new SFUSession(getPlayer(), currentUser.getUserId(), new ArrayList<PeerConnection.IceServer>(),
                    Enums.BJYSessionType.BJY_SESSION_TYPE_MAIN, new SFUSessionOptions(), new SFUSessionObserver() {
                        @Override
                        public void offer(JSONObject message) {
                            try {
                                if ("publish".equals(message.getString("type"))) {
                                    sfu.publish(currentUser.getUserId(), publisher, message);
                                } else {
                                    String feed = message.getJSONObject("options").getString("feed");
                                    sfu.subscribe(feed, session.getSubscriber(feed), message);   // after a re-subscribe, the new one
                                }
                            } catch (JSONException e) {
                                throw new IllegalStateException(e);
                            }
                        }
                    });
        }
        return session;
    }

    /** The current user's camera shows in the view and is published once its preview runs. */
    public void attachVideo(VideoPlayer view) {
        getPlayer().startPreview(view, null);
        if (!videoAttached) {
            videoAttached = true;
            cameraOn.onNext(true);
        }
        publish();
    }

    /** On the engine's executor, after the preview that the engine starts when it is ready. */
    private void publish() {
        player.getExecutor().execute(() -> {
            if (!player.isPreviewReady()) {
                publish();
            } else if (videoAttached && publisher == null) {
                publisher = getSession().publish(false, false);
            }
        });
    }

    /** The camera closes: its feed is unpublished. */
    public void detachVideo() {
        if (!videoAttached) {
            return;
        }
        videoAttached = false;
        cameraOn.onNext(false);
        player.getExecutor().execute(() -> {
            if (publisher != null) {
                sfu.unpublish(currentUser.getUserId(), publisher);
                publisher.unpublished();
                publisher = null;
            }
        });
    }

    public void attachAudio() {
        if (!audioAttached) {
            audioAttached = true;
            micOn.onNext(true);
        }
    }

    public void detachAudio() {
        audioAttached = false;
    }

    /** Plays the user's published feed into the view: the engine subscribes to it. */
    public void playVideo(final String userId, final VideoPlayer view) {
        getPlayer().getExecutor().execute(() -> {
            if (sfu.isPublished(userId) && getSession().getSubscriber(userId) == null) {
                getSession().subscribe(userId, new JSONObject(), new SFUSessionAutoPlayConfig(view));
            }
        });
    }

    public boolean isVideoAttached() {
        return videoAttached;
    }

    public boolean isAudioAttached() {
        return audioAttached;
    }

    /** Leaving: the feed is unpublished and the engine's session disposed. */
    public void quitRoom() {
        if (player != null) {
            player.getExecutor().execute(() -> {
                if (publisher != null) {
                    sfu.unpublish(currentUser.getUserId(), publisher);
                }
                if (session != null) {
                    session.dispose();
                }
            });
            player.dispose();
        }
    }
}
