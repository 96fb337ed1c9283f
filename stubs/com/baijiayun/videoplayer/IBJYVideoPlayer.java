// Stand-in for the maker's video player SDK: the player (see BJYVideoPlayerImpl).
package com.baijiayun.videoplayer;

import com.baijiayun.constant.VideoDefinition;
import com.baijiayun.videoplayer.bean.VideoInfo;
import com.baijiayun.videoplayer.listeners.OnBufferingListener;
import com.baijiayun.videoplayer.listeners.OnPlayerStatusChangeListener;
import com.baijiayun.videoplayer.listeners.OnPlayingTimeChangeListener;
import com.baijiayun.videoplayer.player.PlayerStatus;
import com.baijiayun.videoplayer.widget.BJYPlayerView;

public interface IBJYVideoPlayer {

    void setupOnlineVideoWithId(long videoId, String token);

    void setupLocalVideoWithFilePath(String path);

    void bindPlayerView(BJYPlayerView view);

    void play();

    void pause();

    void rePlay();

    void seek(int position);

    void setPlayRate(float rate);

    void changeDefinition(VideoDefinition definition);

    void release();

    boolean isPlaying();

    PlayerStatus getPlayerStatus();

    int getCurrentPosition();

    int getDuration();

    VideoInfo getVideoInfo();

    void addOnPlayerStatusChangeListener(OnPlayerStatusChangeListener listener);

    void addOnPlayingTimeChangeListener(OnPlayingTimeChangeListener listener);

    void setOnBufferingListener(OnBufferingListener listener);
}
