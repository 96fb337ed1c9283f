/*
 * Downloads a video directly with no chunk delay and waits until it is finished. It then opens the
 * finished list and taps the title. Mounted storage and PlayerTest.playService are set up before
 * the player is reached. The player screen must show 暂停 and then 00:01 after one second of
 * playback.
 */
package com.baijiayun.qinxin.module_down;

import android.app.Activity;
import android.os.Environment;

import com.baijiayun.common_down.BjyVideoDownloadManager;
import com.baijiayun.common_down.bean.PlayDownConfig;
import com.nj.baijiayun.player.PlayerTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import testsupport.StandIn;

import static com.baijiayun.qinxin.module_down.DownTests.tap;
import static com.baijiayun.qinxin.module_down.DownTests.text;

/** A downloaded video played offline from 我的下载. */
@RunWith(RobolectricTestRunner.class)
public class OfflinePlayTest {

    @Test
    public void aDownloadedVideoPlaysFromTheDownloadScreen() {
        DownTests.start();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        PlayerTest.playService();
        BjyVideoDownloadManager.getInstance().downloadVideo(new PlayDownConfig.Bulider().setCourerName("会计入门视频课")
                .setEncryptType(0).setFileName("什么是会计").setOccName("会计").setSectionName("第一章 认识会计")
                .setSessionId("0").setToken("video-30010201-1").setuId(1).setVideoId(30010201).builder());
        StandIn.waitFor(new DownloadTest.Finished());
        Activity manager = DownTests.open("/down/downmager");
        tap(manager, "已下载 1 个视频");
        tap(DownTests.next(), "什么是会计");

        // The tap leads to two activities in turn; the first is built only to reach the second,
        // the player screen.
        DownTests.next();
        Activity screen = DownTests.next();
        text(screen.getWindow().getDecorView(), "暂停");
        // Advancing playback by 1000 ms must move the clock to 00:01.
        PlayerTest.play(1000);
        text(screen.getWindow().getDecorView(), "00:01");
    }
}
