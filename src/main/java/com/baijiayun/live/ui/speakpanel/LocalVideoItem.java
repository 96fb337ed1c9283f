/*
 * Wraps the current user's camera preview. It holds an item view labelled with the current user's
 * name, plus a VideoPlayer whose render view goes into the item's video area on attach.
 * attachVideo and detachVideo both test whether the render view has a parent, so a repeated call
 * does nothing. A detach swaps in a new player, so getPlayer returns a different object after each
 * detach.
 */
package com.baijiayun.live.ui.speakpanel;

import android.arch.lifecycle.LifecycleObserver;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baijiayun.bjyrtcsdk.VideoPlayer;
import com.baijiayun.live.ui.R;
import com.baijiayun.live.ui.speakerlist.item.SpeakItem;
import com.baijiayun.livecore.context.LiveRoom;

/** The current user's camera in a panel, played by the media engine. */
public class LocalVideoItem implements SpeakItem, LifecycleObserver {
    private final LiveRoom liveRoom;
    private final ViewGroup view;
    /**
     * Not final because detachVideo replaces it.
     */
    private VideoPlayer player;

    public LocalVideoItem(Context context, ViewGroup parent, LiveRoom liveRoom) {
        this.liveRoom = liveRoom;
        view = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.layout_item_video, parent, false);
        ((TextView) view.findViewById(R.id.live_item_name)).setText(liveRoom.getCurrentUser().getName());
        player = new VideoPlayer(context, false);
    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public String getIdentity() {
        return liveRoom.getCurrentUser().getUserId();
    }

    public VideoPlayer getPlayer() {
        return player;
    }

    public void attachVideo() {
        // A render view with no parent means the video is not attached. The check also keeps
        // addView from getting a child that already has a parent, which Android rejects with an
        // exception.
        if (player.getRenderView().getParent() == null) {
            ((ViewGroup) view.findViewById(R.id.live_item_video)).addView(player.getRenderView());
            liveRoom.attachVideo(player);
        }
    }

    public void detachVideo() {
        // Only an attached render view is removed. The room is told to detach only in that case
        // too.
        if (player.getRenderView().getParent() != null) {
            ((ViewGroup) view.findViewById(R.id.live_item_video)).removeView(player.getRenderView());
            liveRoom.detachVideo();
            player = new VideoPlayer(view.getContext(), false);   // unpublishing releases the old one
        }
    }
}
