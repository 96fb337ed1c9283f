/*
 * Builds one LiveRoom from the intent extras and wraps it in a RouterViewModel that every panel
 * reaches through this activity. It adds the panels in a single synchronous transaction, then
 * signals that the room has been entered. On finish it signals exit before finishing, and on
 * destroy it quits the room.
 */
package com.baijiayun.live.ui.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.baijiayun.live.ui.R;
import com.baijiayun.live.ui.cloudrecord.CloudRecordFragment;
import com.baijiayun.live.ui.mainvideopanel.MainVideoFragment;
import com.baijiayun.live.ui.onlineuser.OnlineUserFragment;
import com.baijiayun.live.ui.pptpanel.handsuplist.HandsUpListFragment;
import com.baijiayun.live.ui.speakpanel.SingleSpeakFragment;
import com.baijiayun.livecore.context.LiveRoom;

import kotlin.Unit;

/**
 * The live class room, entered with the extras of /sdk/videoproxy (name, code, avatar, userNum):
 * the main video, the single speaker, the cloud record, the raised hands (teachers) and the users.
 */
public class LiveRoomBaseActivity extends AppCompatActivity {
    private RouterViewModel routerViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.live_activity_room);
        Bundle extras = getIntent().getExtras();
        LiveRoom liveRoom = new LiveRoom(this, extras.getString("code"), extras.getString("name"),
                extras.getString("avatar"), extras.getString("userNum"));
        routerViewModel = new RouterViewModel(liveRoom);
        android.support.v4.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction()
                .add(R.id.live_main_video, new MainVideoFragment())
                .add(R.id.live_speak, new SingleSpeakFragment())
                .add(R.id.live_cloud_record, new CloudRecordFragment())
                .add(R.id.live_online_users, new OnlineUserFragment());
        // The raised-hands panel is added only for teachers and assistants, so other users have no
        // fragment in that container.
        if (liveRoom.isTeacherOrAssistant()) {
            transaction.add(R.id.live_handsup, new HandsUpListFragment());
        }
        // commitNow runs the adds before the next line. Because entered is a BehaviorSubject,
        // panels that subscribe later still receive the event emitted below.
        transaction.commitNow();
        routerViewModel.entered.onNext(Unit.INSTANCE);
    }

    public RouterViewModel getRouterViewModel() {
        return routerViewModel;
    }

    /**
     * Returns the same object as getRouterViewModel.
     */
    public RouterViewModel getRouterListener() {
        return routerViewModel;
    }

    @Override
    public void finish() {
        // LiveData's setValue delivers at once to active observers, so panels release their items
        // before the activity finishes. It must run on the main thread.
        routerViewModel.exit.setValue(Unit.INSTANCE);
        super.finish();
    }

    @Override
    protected void onDestroy() {
        // The room is quit before the superclass tears the activity down.
        routerViewModel.getLiveRoom().quitRoom();
        super.onDestroy();
    }
}
