package com.nj.baijiayun.player.ui;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v7.app.AppCompatActivity;
import android.view.ViewGroup;

import com.baijiayun.download.DownloadModel;
import com.baijiayun.qinxin.R;
import com.baijiayun.videoplayer.IBJYVideoPlayer;
import com.baijiayun.videoplayer.player.PlayerStatus;
import com.nj.baijiayun.player.service.BackgroundPlayService;
import com.nj.baijiayun.player.widget.BJYPlaybackContainer;
import com.nj.baijiayun.player.widget.BJYVideoView;
import com.nj.baijiayun.player.widget.BaseVideoView;

/**
 * The player screen (/playvideo/open, /backplay/play, and the video and playback of
 * /sdk/videoproxy): a video by videoId and token, a room's playback by pb_room_id and
 * pb_room_token, or a downloaded one offline (isOffline). It plays through the background play
 * service's player: left while playing, the playing goes on (audio) with the floating window; back
 * on the screen, the screen takes it again.
 */
public class VideoPlayActivity extends AppCompatActivity {

    private BaseVideoView videoView;
    private BackgroundPlayService.PlayServiceBinder binder;
    /** Whether this screen has set its video up on the service's player. */
    private boolean prepared;

    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            binder = (BackgroundPlayService.PlayServiceBinder) service;
            if (prepared && binder.getPlayer().getPlayerStatus() != PlayerStatus.STATE_IDLE) {
                binder.getPlayer().bindPlayerView(videoView.getPlayerView());
                return;
            }
            // A player left playing by another screen is replaced.
            if (binder.getPlayer().getPlayerStatus() != PlayerStatus.STATE_IDLE) {
                binder.resetPlayer();
            }
            IBJYVideoPlayer player = binder.getPlayer();
            videoView.initPlayer(player);
            setupVideo();
            player.play();
            prepared = true;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            binder = null;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.player_activity_video_play);
        boolean playback = getIntent().hasExtra("pb_room_id") || "backplay".equals(getIntent().getStringExtra("type"));
        videoView = playback ? new BJYPlaybackContainer(this) : new BJYVideoView(this);
        ((ViewGroup) findViewById(R.id.player_video_frame)).addView(videoView);
    }

    private void setupVideo() {
        Bundle extras = getIntent().getExtras();
        if (extras.getBoolean("isOffline")) {
            // A downloaded video (videoModel) or a downloaded playback's video (videoDownloadModel).
            DownloadModel model = (DownloadModel) extras.getSerializable(extras.containsKey("videoModel") ? "videoModel" : "videoDownloadModel");
            videoView.setupLocalVideo(model.targetFolder + "/" + model.targetName);
        } else if (extras.containsKey("pb_room_id")) {
            videoView.setupOnlineVideo(Long.parseLong(extras.getString("pb_room_id")), extras.getString("pb_room_token"));
        } else {
            videoView.setupOnlineVideo(extras.getLong("videoId"), extras.getString("token"));
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // A start request hides the floating window of a player left in the background.
        Intent intent = new Intent(this, BackgroundPlayService.class);
        startService(intent);
        bindService(intent, connection, BIND_AUTO_CREATE);
    }

    @Override
    protected void onStop() {
        // A playing player goes on in the background with the floating window; any other ends
        // the service.
        if (binder != null) {
            binder.attachPlayerView();
            binder = null;
        }
        unbindService(connection);
        super.onStop();
    }
}
