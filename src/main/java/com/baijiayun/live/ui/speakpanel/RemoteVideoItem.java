package com.baijiayun.live.ui.speakpanel;

import android.arch.lifecycle.LifecycleObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baijiayun.live.ui.R;
import com.baijiayun.live.ui.speakerlist.item.SpeakItem;
import com.baijiayun.livecore.models.imodels.IMediaModel;

/** A remote user's media in a panel: the user's name and awards over the video area. */
public class RemoteVideoItem implements SpeakItem, LifecycleObserver {
    private final ViewGroup view;
    private IMediaModel media;

    public RemoteVideoItem(ViewGroup view, IMediaModel media) {
        this.view = view;
        this.media = media;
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

    /** Shows the media now set. */
    public void refreshPlayable() {
        ((TextView) view.findViewById(R.id.live_item_name)).setText(media.getUser().getName());
    }
}
