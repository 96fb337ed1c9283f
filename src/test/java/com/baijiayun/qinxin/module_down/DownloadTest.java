/*
 * Follows video downloads through DownTests. A download starts either from a row button in the
 * course outline or directly on BjyVideoDownloadManager, and is then followed on the download
 * manager's screens. DownTests.start sets a chunk delay of 0 so downloads end at once. Tests that
 * must act mid-download raise the delay to 150 ms. Task state is read from DownloadManager's task
 * list, and Finished polls its first task. Files are found from each task's target folder and
 * name.
 */
package com.baijiayun.qinxin.module_down;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;

import com.baijiayun.common_down.BjyVideoDownloadManager;
import com.baijiayun.common_down.bean.PlayDownConfig;
import com.baijiayun.download.DownloadManager;
import com.baijiayun.download.DownloadTask;
import com.baijiayun.download.constant.TaskStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.concurrent.Callable;

import testsupport.StandIn;

import static com.baijiayun.qinxin.module_down.DownTests.tap;
import static com.baijiayun.qinxin.module_down.DownTests.tasks;
import static com.baijiayun.qinxin.module_down.DownTests.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Videos downloaded from a course outline, listed under 我的下载, paused, resumed and deleted. */
@RunWith(RobolectricTestRunner.class)
public class DownloadTest {

    @Test
    public void aChapterVideoFromTheOutlineIsListedThenDeleted() {
        DownTests.start();
        downloadPlayback();
        StandIn.waitFor(new Finished());
        File file = file(tasks().get(0));
        // A finished download must hold all 65536 bytes, so a shorter file would mean the download
        // stopped early.
        assertEquals(65536, file.length());

        Activity manager = DownTests.open("/down/downmager");
        tap(manager, "已下载 1 个视频");
        Activity videos = DownTests.next();
        text(videos.getWindow().getDecorView(), "会计要素与等式");
        // 删除 enters edit mode, 全选 selects the only row, and the delete button then shows the
        // count, 删除(1).
        tap(videos, "删除");
        tap(videos, "全选");
        tap(videos, "删除(1)");
        Dialog dialog = ShadowDialog.getLatestDialog();
        text(dialog.getWindow().getDecorView(), "确定").performClick();

        // Deletion completes asynchronously, so the wait covers both the task list emptying and
        // the manager screen dropping its finished label.
        StandIn.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return tasks().isEmpty() && DownTests.find(manager.getWindow().getDecorView(), "已下载 1 个视频") == null;
            }
        });
        assertFalse(file.exists());
        assertNull(DownTests.find(videos.getWindow().getDecorView(), "会计要素与等式"));
    }

    @Test
    public void aTaskPausedAndResumedFinishesAndIsKeptAcrossRestarts() throws Exception {
        DownTests.start();
        // At 150 ms per chunk the download runs long enough to be paused from the screen.
        DownloadManager.setChunkDelay(150);
        BjyVideoDownloadManager.getInstance().downloadVideo(new PlayDownConfig.Bulider().setCourerName("会计入门视频课")
                .setEncryptType(0).setFileName("什么是会计").setOccName("会计").setSectionName("第一章 认识会计")
                .setSessionId("0").setToken("video-30010201-1").setuId(1).setVideoId(30010201).builder());
        Activity manager = DownTests.open("/down/downmager");
        tap(manager, "正在缓存 1 个视频");
        Activity doing = DownTests.next();
        text(doing.getWindow().getDecorView(), "什么是会计");

        tap(doing, "暂停");
        final DownloadTask task = tasks().get(0);
        assertEquals(TaskStatus.Pause, task.getTaskStatus());
        // Two samples 300 ms apart must have equal length, since a growing file would mean chunks
        // are still written after the pause.
        Thread.sleep(300);
        long paused = file(task).length();
        Thread.sleep(300);
        assertEquals(paused, file(task).length());
        // The paused row shows the task's integer progress after 已暂停, for example 已暂停 25%.
        text(doing.getWindow().getDecorView(), "已暂停 " + task.getProgress() + "%");

        tap(doing, "继续");
        StandIn.waitFor(new Finished());
        assertEquals(65536, file(task).length());
        // A finished task leaves the in-progress screen, so its title must disappear there.
        StandIn.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return DownTests.find(doing.getWindow().getDecorView(), "什么是会计") == null;
            }
        });
        // restart drops the in-memory managers, so this Finish status must come from what was kept
        // on disk.
        DownTests.restart();
        assertEquals(TaskStatus.Finish, tasks().get(0).getTaskStatus());
    }

    @Test
    public void aPlaybackDeletedWhileItsSignalDownloadsLeavesNoVideoFile() throws Exception {
        DownTests.start();
        DownloadManager.setChunkDelay(150);
        downloadPlayback();
        Activity manager = DownTests.open("/down/downmager");
        tap(manager, "正在缓存 1 个视频");
        Activity doing = DownTests.next();
        File video = file(tasks().get(0));
        // The task is deleted while still downloading, and the 500 ms sleep below leaves time for
        // any late write before the file check.
        tap(doing, "删除");
        // The row's own checkbox is clicked here instead of 全选, selecting just this task.
        doing.findViewById(R.id.checkbox).performClick();
        tap(doing, "删除(1)");
        StandIn.waitFor(() -> tasks().isEmpty());
        Thread.sleep(500);
        assertFalse(video.exists());
    }

    @Test
    public void aPlaybackTappedTwiceIsRefusedWithoutACrash() throws Exception {
        DownTests.start();
        downloadPlayback();
        StandIn.waitFor(() -> !tasks().isEmpty());
        final Throwable[] crash = new Throwable[1];
        Thread.UncaughtExceptionHandler before = Thread.currentThread().getUncaughtExceptionHandler();
        // Exceptions thrown on this thread go into crash[0] instead of failing at once, so they
        // can be asserted after the looper is idled.
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crash[0] = e);   // the system's part
        ShadowToast.reset();
        downloadPlayback();   // already in the list: the task is refused
        // ShadowToast.reset above cleared earlier toasts, so exactly one toast, the refusal, is
        // expected.
        StandIn.waitFor(() -> ShadowToast.shownToastCount() == 1);
        Thread.sleep(500);
        // Idling the main looper runs posted work, where a crash from the refused task would
        // appear.
        shadowOf(Looper.getMainLooper()).idle();
        // The handler is restored before the assertion, so a failure does not leave the capturing
        // handler in place.
        Thread.currentThread().setUncaughtExceptionHandler(before);
        assertNull(crash[0]);
    }

    /** Taps the download button of the playback lesson 会计要素与等式 in course 101's outline. */
    private static void downloadPlayback() {
        Activity course = DownTests.open("/course/info", "course_id", "101");
        View row = text(course.getWindow().getDecorView(), "会计要素与等式");
        // Climbs from the title to the list row, the direct child of the AdapterView, which holds
        // the download button.
        while (!(row.getParent() instanceof AdapterView)) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.downVideo).performClick();
    }

    private static File file(DownloadTask task) {
        // The path comes from the task's download info, so it can be read before the file exists.
        return new File(task.getVideoDownloadInfo().targetFolder, task.getVideoDownloadInfo().targetName);
    }

    static class Finished implements Callable<Boolean> {
        @Override
        public Boolean call() {
            // Only the first task is checked, so callers rely on the list holding a single task.
            return !tasks().isEmpty() && tasks().get(0).getTaskStatus() == TaskStatus.Finish;
        }
    }
}
