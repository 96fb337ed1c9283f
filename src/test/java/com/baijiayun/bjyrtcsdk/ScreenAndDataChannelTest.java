package com.baijiayun.bjyrtcsdk;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.baijiayun.bjyrtcsdk.Common.Enums;
import com.baijiayun.bjyrtcsdk.Common.Errors;
import com.baijiayun.bjyrtcsdk.Peer.Publisher;
import com.baijiayun.bjyrtcsdk.Peer.Subscriber;
import com.baijiayun.bjyrtcsdk.Stream.ScreenStream;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.webrtc.DataChannel;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import testsupport.StandIn;

import static org.junit.Assert.assertEquals;

/** Screen sharing and data-channel messages and files, from the engine's entry (LivePlayer). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ScreenAndDataChannelTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<Errors> errors = new ArrayList<>();
    private final LivePlayer player = new LivePlayer(app, LivePlayer.VideoCodec.H264, null, new LivePlayerObserver() {
        @Override
        public void error(Errors error) {
            errors.add(error);
        }
    });

    @Test
    public void screenSharingNeedsThePermissionThenPlaysTheScreen() {
        StandIn.waitFor(() -> player.mLivePlayReady);
        ScreenStream screen = new ScreenStream(player);
        ScreenStream.setMediaProjectionPermissionResult(Activity.RESULT_CANCELED, null);
        screen.init();
        assertEquals(Collections.singletonList(Errors.E11009), errors);
        ScreenStream.setMediaProjectionPermissionResult(Activity.RESULT_OK, new Intent());
        screen.init();
        VideoPlayer view = new VideoPlayer(app, false);
        screen.updateVideoRenderer(view, false);
        StandIn.waitFor(() -> screen.getVideoTrack().sinks.contains(view));
        assertEquals("BJYSCREEN", screen.getMediaStream().id);
    }

    private static List<String> texts(DataChannel far) {
        List<String> texts = new ArrayList<>();
        for (DataChannel.Buffer buffer : far.received) {
            texts.add(buffer.binary ? "" + buffer.data.remaining() : new String(buffer.data.array()));
        }
        return texts;
    }

    @Test
    public void messagesAndFilesGoOverTheDataChannels() throws Exception {
        StandIn.waitFor(() -> player.mLivePlayReady);
        final List<String> arrived = new ArrayList<>();
        SFUSession session = new SFUSession(player, "me", new ArrayList<>(), Enums.BJYSessionType.BJY_SESSION_TYPE_MAIN,
                new SFUSessionOptions(), new SFUSessionObserver() {
                    @Override
                    public void onMessage(String uid, String content) {
                        arrived.add(uid + ": " + content);
                    }

                    @Override
                    public void onFileInfo(String uid, String name, String type, double size) {
                        arrived.add(uid + ": " + name + " " + type + " " + size);
                    }
                });
        Publisher publisher = session.publish(false, false);
        File file = new File(app.getCacheDir(), "notes.txt");
        Files.write(file.toPath(), new byte[40000]);
        publisher.sendMessage("hi");
        publisher.sendFile(file.getPath());
        Subscriber subscriber = session.subscribe("u2", new JSONObject(), null);
        subscriber.sendMessage("hello");
        StandIn.waitFor(() -> subscriber.getPeerConnection() != null
                && texts(subscriber.getPeerConnection().remoteChannels.get("data")).size() == 1);
        assertEquals("[{\"type\":\"message\",\"content\":\"hi\"}, {\"type\":\"file\",\"file\":{\"type\":\"txt\","
                + "\"name\":\"notes.txt\",\"size\":40000}}]", texts(publisher.getPeerConnection().remoteChannels.get("data")).toString());
        assertEquals("[16384, 16384, 7232]", texts(publisher.getPeerConnection().remoteChannels.get("file")).toString());
        assertEquals("[{\"type\":\"message\",\"content\":\"hello\"}]",
                texts(subscriber.getPeerConnection().remoteChannels.get("data")).toString());

        // The SFU passes each side's messages on to the other, where they are read.
        DataChannel toPublisher = publisher.getPeerConnection().remoteChannels.get("data");
        DataChannel toSubscriber = subscriber.getPeerConnection().remoteChannels.get("data");
        for (DataChannel.Buffer sent : new ArrayList<>(toPublisher.received)) {
            toSubscriber.send(sent);
        }
        toPublisher.send(toSubscriber.received.get(0));
        assertEquals("[u2: hi, u2: notes.txt txt 40000.0, me: hello]", arrived.toString());
    }

    @Test
    public void twoFilesSentAtOnceGoEachOnce() throws Exception {
        StandIn.waitFor(() -> player.mLivePlayReady);
        Publisher publisher = new SFUSession(player, "me", new ArrayList<>(), Enums.BJYSessionType.BJY_SESSION_TYPE_MAIN,
                new SFUSessionOptions(), new SFUSessionObserver() { }).publish(false, false);
        File first = new File(app.getCacheDir(), "a.txt");
        File second = new File(app.getCacheDir(), "b.txt");
        Files.write(first.toPath(), new byte[3]);
        Files.write(second.toPath(), new byte[5]);
        CountDownLatch hold = new CountDownLatch(1);
        player.getExecutor().execute(() -> { try { hold.await(); } catch (InterruptedException ignored) { } });
        publisher.sendFile(first.getPath());   // both asked before the engine's thread sends either
        publisher.sendFile(second.getPath());
        hold.countDown();
        StandIn.waitFor(() -> texts(publisher.getPeerConnection().remoteChannels.get("file")).size() == 2);
        assertEquals("[3, 5]", texts(publisher.getPeerConnection().remoteChannels.get("file")).toString());
    }
}
