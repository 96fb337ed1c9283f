/*
 * Drives the live class room in Robolectric after entering it through LiveChapter, as a student or
 * as a teacher. The checks cover video panels, hand raising, speaking, publishing and subscribing
 * video, awards, cloud recording and the online list. The helpers reach the room through the
 * activity's router view model and its player. They read the peer connections that player's
 * factory recorded and poll with StandIn.waitFor wherever the media engine works off the main
 * thread. A test that needs a camera registers one before entering, because the room looks for it
 * on entry.
 */
package com.baijiayun.live.ui;

import android.Manifest;
import android.app.Instrumentation;
import android.hardware.Camera;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.baijiayun.live.ui.activity.LiveRoomBaseActivity;
import com.baijiayun.live.ui.speakpanel.LocalVideoItem;
import com.baijiayun.live.ui.speakpanel.RemoteVideoItem;
import com.baijiayun.live.ui.speakpanel.SingleSpeakFragment;
import com.baijiayun.livecore.context.LPConstants;
import com.baijiayun.livecore.context.LiveRoom;
import com.baijiayun.livecore.models.LPUserModel;
import com.baijiayun.qinxin.module_course.LiveChapter;
import com.bumptech.glide.request.GenericRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.Future;

import org.webrtc.PeerConnection;

import testsupport.StandIn;

import static com.baijiayun.qinxin.module_books.BooksTests.click;
import static com.baijiayun.qinxin.module_books.BooksTests.shows;
import static com.baijiayun.qinxin.module_books.BooksTests.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The live class room entered from a course's live lesson. */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomTest {

    /**
     * Every check goes through this LiveRoom, so calls such as agreeSpeak or publishMedia act as
     * if the server had sent them.
     */
    private static LiveRoom room(LiveRoomBaseActivity activity) {
        return activity.getRouterViewModel().getLiveRoom();
    }

    /**
     * For id "2" this gives number and name "13800000002" and a protocol-relative avatar path
     * ending in "/a2.png", with the Student user type.
     */
    private static LPUserModel student(String id) {
        return new LPUserModel(id, "1380000000" + id, "//127.0.0.1/a" + id + ".png", "1380000000" + id,
                LPConstants.LPUserType.Student);
    }

    @Test
    public void theRoomOpensWithTheTeachersVideoInTheMainPanel() {
        LiveRoomBaseActivity activity = LiveChapter.enter();
        View teacher = text(activity, "老师");
        // The teacher label's grandparent must be the main container itself, so an identity
        // comparison is used rather than a search.
        assertTrue(activity.findViewById(R.id.live_main_container) == teacher.getParent().getParent());
    }

    private static void frontCamera() {
        // Registers camera 0 as front-facing and grants the CAMERA permission. Tests call this
        // before entering, so the room can open a preview once speaking is agreed.
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(0, front);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    /** The peer connections the room's media engine made, in order. */
    private static List<PeerConnection> connections(LiveRoomBaseActivity activity) {
        return room(activity).getPlayer().getPeerConnectionFactory().peerConnections;
    }

    private static SingleSpeakFragment speakPanel(LiveRoomBaseActivity activity) {
        // The speak panel is the fragment placed in R.id.live_speak. Its local and remote video
        // items are where the players under test live.
        return (SingleSpeakFragment) activity.getSupportFragmentManager().findFragmentById(R.id.live_speak);
    }

    /** Waits until the room's media engine has run what it was given so far. */
    private static void settle(LiveRoomBaseActivity activity) {
        // An empty task is queued behind the engine's pending work and its Future is polled. This
        // proves the earlier work finished only if the executor runs tasks in submission order.
        Future<?> done = room(activity).getPlayer().getExecutor().submit(() -> { });
        StandIn.waitFor(done::isDone);
    }

    @Test
    public void aStudentLetSpeakOpensCameraAndMicrophone() {
        frontCamera();
        final LiveRoomBaseActivity activity = LiveChapter.enter();
        click(text(activity, "举手"));
        // The entering student's user id is "1", so the raised hand must head the hands-up list.
        assertEquals("1", room(activity).getHandsUpList().get(0).getUserId());

        room(activity).agreeSpeak("1");   // the teacher lets the student speak
        text(activity, "小明");
        assertTrue(room(activity).isAudioAttached());
        final LocalVideoItem item = speakPanel(activity).getLocalVideoItem();
        // The preview starts asynchronously. The wait ends only once the local video track feeds
        // the local item's player as one of its sinks.
        StandIn.waitFor(() -> room(activity).getPlayer().isPreviewReady()
                && room(activity).getPlayer().getLocalStream().getVideoTrack().sinks.contains(item.getPlayer()));
    }

    @Test
    public void theSpeakingEndedClosesTheMicrophone() {
        frontCamera();
        LiveRoomBaseActivity activity = LiveChapter.enter();
        room(activity).agreeSpeak("1");
        room(activity).endSpeak("1");
        assertFalse(room(activity).isAudioAttached());
    }

    @Test
    public void onStageTheStudentsCameraIsPublishedAndPlaysInTheTeachersRoomUntilTurnedOff() {
        // Both rooms run in one process. The student's calls publish, and the teacher's room
        // subscribes to what publishMedia announces.
        frontCamera();
        final LiveRoomBaseActivity student = LiveChapter.enter();
        final LiveRoomBaseActivity teacher = LiveChapter.enterAsTeacher();
        room(student).agreeSpeak("1");   // the student goes on stage: the camera is published
        // The first connection is the student's publish. Its remoteDescription is the answer, so
        // waiting for it means negotiation has finished.
        StandIn.waitFor(() -> !connections(student).isEmpty() && connections(student).get(0).remoteDescription != null);
        final PeerConnection published = connections(student).get(0);
        // In the answer, the video line lists payload 98 (H264) before 96 (VP8) and sets a start
        // bitrate for H264. The recvonly direction confirms that the far side only receives,
        // meaning the student sends.
        assertTrue(published.remoteDescription.description.contains("m=video 9 UDP/TLS/RTP/SAVPF 98 96\r\n"
                + "a=rtpmap:96 VP8/90000\r\na=rtpmap:98 H264/90000\r\na=fmtp:98 x-google-start-bitrate=400\r\na=recvonly"));

        room(teacher).publishMedia((LPUserModel) room(student).getCurrentUser());   // the server tells the teacher's room
        text(teacher, "小明");
        // The teacher's subscription is ready only when its remote stream's first video track
        // renders into the speak panel's remote item.
        StandIn.waitFor(() -> !connections(teacher).isEmpty() && connections(teacher).get(0).remoteStream != null
                && connections(teacher).get(0).remoteStream.videoTracks.get(0).sinks
                .contains(speakPanel(teacher).getRemoteVideoItem().getPlayer()));
        // The subscribed stream is named after the publishing user's id, here the student's "1".
        assertEquals("1", connections(teacher).get(0).remoteStream.id);

        room(teacher).teacherMicrophone(false);   // the main panel opens the teacher's microphone again
        assertTrue(room(teacher).isAudioAttached());
        // This item is kept, because the resubscription later must render into this same player.
        final RemoteVideoItem item = speakPanel(teacher).getRemoteVideoItem();
        assertTrue(item.getView().getParent() == speakPanel(teacher).getContainer());   // the student's video stays
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));   // past the freeze check: frames keep coming
        settle(teacher);
        // After seven seconds of frames with no freeze, there must still be exactly one
        // subscription and it must not be disposed, so no resubscribe happened.
        assertTrue(connections(teacher).size() == 1 && !connections(teacher).get(0).disposed);

        // The render view is captured before the camera turns off, so the test can check that it
        // is detached from the panel.
        View camera = speakPanel(student).getLocalVideoItem().getPlayer().getRenderView();
        room(student).detachVideo();   // the student turns the camera off: the panel and the feed follow
        assertNull(camera.getParent());
        // Turning the camera off must also dispose the publish connection captured above.
        StandIn.waitFor(() -> published.disposed);
        room(student).agreeSpeak("1");   // on stage again: a new view plays and is published
        // Going on stage again makes a second publish connection at index 1 and hands its track to
        // the new local item's player.
        StandIn.waitFor(() -> connections(student).size() == 2 && connections(student).get(1).remoteDescription != null
                && room(student).getPlayer().getLocalStream().getVideoTrack().sinks
                .contains(speakPanel(student).getLocalVideoItem().getPlayer()));
        // The seven-second advance lets the teacher's room notice that the first stream's frames
        // stopped. That triggers a second subscription, which must reuse the item captured
        // earlier.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));   // the first publish's frames ended: subscribed again
        StandIn.waitFor(() -> connections(teacher).size() == 2 && connections(teacher).get(1).remoteStream != null
                && connections(teacher).get(1).remoteStream.videoTracks.get(0).sinks.contains(item.getPlayer()));
        room(teacher).closeMedia((LPUserModel) room(student).getCurrentUser());
        // closeMedia removes the student from the stage, and the room shows the student's name
        // with the "已下台" suffix.
        text(teacher, "小明 已下台");

        new Instrumentation().callActivityOnDestroy(teacher);   // leaving the room
        // Destroying the teacher activity must dispose its live subscription, the second
        // connection.
        StandIn.waitFor(() -> connections(teacher).get(1).disposed);
        // Four more seconds run any timer posted during the session, which would fail here if one
        // outlived the activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));   // no stats timer left to crash
    }

    @Test
    public void aRemoteStudentsMediaShowsWithItsAwards() {
        LiveRoomBaseActivity activity = LiveChapter.enter();
        // Both awards target the number student("2") is built with. The count of 2 is shown once
        // that user's media appears.
        room(activity).award("13800000002");
        room(activity).award("13800000002");
        // The assistant publishes before the student. The test expects only the student's media to
        // appear, with no "助教" label on screen.
        room(activity).publishMedia(new LPUserModel("3", "助教", null, "3", LPConstants.LPUserType.Assistant));
        room(activity).publishMedia(student("2"));
        text(activity, "13800000002");
        text(activity, "奖励 2");
        assertFalse(shows(activity, "助教"));
    }

    @Test
    public void cloudRecordIsRefusedToStudentsAndEndedByTheTeacher() {
        LiveRoomBaseActivity activity = LiveChapter.enter();
        click(text(activity, "云端录制"));
        assertEquals("只有老师和助教可以操作云端录制", ShadowToast.getTextOfLatestToast());
        // The student gets only a toast, with no confirmation dialog.
        assertFalse(ShadowDialog.getLatestDialog() instanceof MaterialDialog);

        // The teacher case starts in a fresh room, where recording is already on, so the tap asks
        // to end it.
        activity = LiveChapter.enterAsTeacher();
        click(text(activity, "云端录制"));
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("正在云端录制，确定结束录制吗？", dialog.getContentView().getText().toString());
        // Pressing the positive button must stop the room's cloud recording.
        click(dialog.getActionButton(DialogAction.POSITIVE));
        assertFalse(room(activity).isCloudRecording());
    }

    @Test
    public void theTeacherAgreesToOneRaisedHandAndDisagreesToAnother() {
        LiveRoomBaseActivity activity = LiveChapter.enterAsTeacher();
        room(activity).raiseHand(student("2"));
        room(activity).raiseHand(student("3"));
        // Phone numbers show masked, keeping the first three and last four digits: "13800000003"
        // becomes "138****0003".
        text(activity, "138****0003");
        click(text(activity, "同意"));   // the first row's
        // Agreeing removes the first hand, student 2, both from the list model and the screen.
        // Since this happens asynchronously, the check polls until one hand is left.
        StandIn.waitFor(() -> !shows(activity, "138****0002") && room(activity).getHandsUpList().size() == 1);
        click(text(activity, "拒绝"));
        StandIn.waitFor(() -> room(activity).getHandsUpList().isEmpty() && !shows(activity, "138****0003"));
    }

    @Test
    public void anOnlineUserShowsMaskedWithAnHttpsAvatar() throws Exception {
        LiveRoomBaseActivity activity = LiveChapter.enter();
        room(activity).userIn(student("2"));
        ViewGroup row = (ViewGroup) text(activity, "138****0002").getParent();
        Field model = GenericRequest.class.getDeclaredField("model");   // what Glide loads into the avatar
        model.setAccessible(true);
        // Glide keeps its request in the avatar view's tag. Its private model field holds what
        // will load, and the protocol-relative avatar path must have gained the https: scheme.
        assertEquals("https://127.0.0.1/a2.png", model.get(row.getChildAt(0).getTag()));
    }
}
