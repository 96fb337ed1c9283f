package com.nj.baijiayun.player.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.baijiayun.live.ui.activity.LiveRoomBaseActivity;

/**
 * /sdk/videoproxy: hands a chapter on by its type, a video or a playback ("backplay") to the
 * player screen with the same extras, a live room ("live") to the live class room.
 */
public class VideoProxyActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String type = getIntent().getStringExtra("type");
        if ("video".equals(type) || "backplay".equals(type)) {
            startActivity(new Intent(this, VideoPlayActivity.class).putExtras(getIntent()));
        } else if ("live".equals(type)) {
            startActivity(new Intent(this, LiveRoomBaseActivity.class).putExtras(getIntent()));
        }
        finish();
    }
}
