// Stand-in for the maker's live SDK: the media server (SFU) of its live rooms (README, "Stand-ins").
package com.baijiayun.livecore.context;

import com.baijiayun.bjyrtcsdk.Peer.Publisher;
import com.baijiayun.bjyrtcsdk.Peer.Subscriber;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A room's media server: it answers each offer of the room's engines with an answer built from
 * that offer, keeps the feeds published in the room, and passes what comes over the data channels
 * between a feed's publisher and its subscribers.
 */
final class SFU {
    private static final Map<String, SFU> ROOMS = new HashMap<>();
    private final Map<String, Publisher> feeds = new HashMap<>();
    private final Map<String, List<Subscriber>> subscribers = new HashMap<>();

    static synchronized SFU of(String room) {
        if (!ROOMS.containsKey(room)) {
            ROOMS.put(room, new SFU());
        }
        return ROOMS.get(room);
    }

    synchronized boolean isPublished(String userId) {
        return feeds.containsKey(userId);
    }

    private synchronized List<Subscriber> subscribersOf(String feed) {
        return subscribers.containsKey(feed) ? new ArrayList<>(subscribers.get(feed)) : new ArrayList<Subscriber>();
    }

    /** The user's publisher offers its camera and microphone: the user's feed from now on. */
    void publish(final String userId, Publisher publisher, JSONObject offer) throws JSONException {
        synchronized (this) {
            feeds.put(userId, publisher);
            subscribers.put(userId, new ArrayList<Subscriber>());
        }
        publisher.getPeerConnection().remoteChannels.get("data").registerObserver(buffer -> {
            for (Subscriber subscriber : subscribersOf(userId)) {
                if (subscriber.getPeerConnection() != null) {
                    subscriber.getPeerConnection().remoteChannels.get("data").send(buffer);
                }
            }
        });
        publisher.receivePubAnswer(new JSONObject().put("sdp", answer(offer.getString("sdp"), null)));
    }

    /** A subscriber offers to receive the feed: the answer sends the feed's stream, the video its publisher sends. */
    void subscribe(final String feed, Subscriber subscriber, JSONObject offer) throws JSONException {
        synchronized (this) {
            if (subscribers.containsKey(feed)) {
                subscribers.get(feed).add(subscriber);
            }
            subscriber.getPeerConnection().far = feeds.containsKey(feed) ? feeds.get(feed).getPeerConnection() : null;
        }
        subscriber.getPeerConnection().remoteChannels.get("data").registerObserver(buffer -> {
            Publisher publisher;
            synchronized (SFU.this) {
                publisher = feeds.get(feed);
            }
            if (publisher != null && publisher.getPeerConnection() != null) {
                publisher.getPeerConnection().remoteChannels.get("data").send(buffer);
            }
        });
        subscriber.receive(new JSONObject().put("sdp", answer(offer.getString("sdp"), feed)));
    }

    synchronized void unpublish(String userId, Publisher publisher) {
        if (feeds.get(userId) == publisher) {
            feeds.remove(userId);
            subscribers.remove(userId);
        }
    }

    /**
     * The offer's lines, each media section receiving what the offer sends (a publish) or sending
     * the feed's stream (a subscribe: the stream named by the feed).
     */
    static String answer(String offer, String feed) {
        StringBuilder answer = new StringBuilder();
        for (String line : offer.split("\r\n")) {
            if (line.equals("a=sendrecv") || line.equals("a=sendonly") || line.equals("a=recvonly")) {
                line = feed == null ? "a=recvonly" : "a=sendonly";
            }
            answer.append(line).append("\r\n");
            if (feed != null && line.startsWith("m=")) {
                answer.append("a=msid:").append(feed).append(' ').append(line.substring(2, line.indexOf(' '))).append("\r\n");
            }
        }
        return answer.toString();
    }
}
