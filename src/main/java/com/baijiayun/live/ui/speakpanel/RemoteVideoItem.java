/*
 * Shows one remote user's media in an item view supplied by the caller. The constructor puts a new
 * VideoPlayer's render view into the video area at once, and that player stays for the item's
 * whole life. setMediaModel only swaps the model; nothing on screen changes until refreshPlayable
 * sets the name and asks the room to play that user's video into the player. getIdentity reads
 * from whichever model is set now.
 */
package com.baijiayun.live.ui.speakpanel;

import android.arch.lifecycle.LifecycleObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baijiayun.bjyrtcsdk.VideoPlayer;
import com.baijiayun.live.ui.R;
import com.baijiayun.live.ui.speakerlist.item.SpeakItem;
import com.baijiayun.livecore.context.LiveRoom;
import com.baijiayun.livecore.models.imodels.IMediaModel;

/** A remote user's media in a panel: the user's name and awards over the video area. */
public class RemoteVideoItem implements SpeakItem, LifecycleObserver {
    private final ViewGroup view;
    private final LiveRoom liveRoom;
    private final VideoPlayer player;
    /**
     * Not final, so setMediaModel can point the same item and player at another media model.
     */
    private IMediaModel media;

    public RemoteVideoItem(ViewGroup view, IMediaModel media, LiveRoom liveRoom) {
        this.view = view;
        this.media = media;
        this.liveRoom = liveRoom;
        // The same player is reused for every media model set later.
        player = new VideoPlayer(view.getContext(), false);
        ((ViewGroup) view.findViewById(R.id.live_item_video)).addView(player.getRenderView());
    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public String getIdentity() {
        return media.getUser().getUserId();
    }

    public void setMediaModel(IMediaModel media) {
        this.media = media;
    }

    public void notifyAwardChange(int count) {
        ((TextView) view.findViewById(R.id.live_item_award)).setText(
                view.getContext().getString(R.string.live_award_count, count));
    }

    public VideoPlayer getPlayer() {
        return player;
    }

    /** Shows the media now set and plays its video. */
    public void refreshPlayable() {
        ((TextView) view.findViewById(R.id.live_item_name)).setText(media.getUser().getName());
        // Plays by the user's id from the current model into this item's one player.
        liveRoom.playVideo(media.getUser().getUserId(), player);
    }
}
