/*
 * Wraps the download library's DownloadManager in a process-wide singleton that queues video and
 * playback downloads and queries or deletes saved tasks. init must run before getInstance, because
 * the constructor reads the static config and throws without it. The download methods tag each
 * task with a comma-joined string of user id, occ name, course name and section name, and the
 * filter classes later split that string to select tasks. Queries and deletes run on an io thread
 * and deliver results on the Android main thread through small helper subscribers. These helpers
 * mix RxJava 1 (rx.*) and RxJava 2 (io.reactivex.*) types.
 */
package com.baijiayun.common_down;

import android.app.Application;
import android.util.Log;

import com.baijiayun.BJYPlayerSDK;
import com.baijiayun.common_down.bean.PlayDownConfig;
import com.baijiayun.common_down.call.DownVideoCall;
import com.baijiayun.common_down.call.VideoDeleteCall;
import com.baijiayun.common_down.config.BjyPlayDownConfig;
import com.baijiayun.download.DownloadManager;
import com.baijiayun.download.DownloadTask;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class BjyVideoDownloadManager {

    /**
     * Package-private so that the helper classes in this package can read and delete tasks through
     * it.
     */
    final DownloadManager downloadManager;
    /**
     * Declared volatile so that the double-checked locking in getInstance never sees a partly
     * built instance.
     */
    private static volatile BjyVideoDownloadManager videoDownloadManager;
    /**
     * Set by init. The constructor checks it as a precondition.
     */
    private static BjyPlayDownConfig config;

    /**
     * Throws IllegalArgumentException if init has not run. Otherwise it configures the library's
     * manager with the stored folder and definition list and then loads the saved task info.
     */
    private BjyVideoDownloadManager() {
        if (config == null) {
            throw new IllegalArgumentException("can't get BjyVideoDownloadManager instance without init");
        }
        downloadManager = DownloadManager.getInstance(config.getContext());
        downloadManager.setTargetFolder(config.getFilePath());
        downloadManager.setPreferredDefinitionList(config.getDefinitionList());
        downloadManager.loadDownloadInfo();
    }

    /**
     * Rejects a null or empty file name or token, and a zero video id or user id. The exception
     * reaches whoever called downloadVideo or downloadPlayBack, before any task is created.
     */
    private void checkParams(PlayDownConfig config) {
        if (config.getFileName() == null || config.getFileName().equals("")) {
            throw new IllegalArgumentException("FileName is null!");
        }
        if (config.getVideoId() == 0) {
            throw new IllegalArgumentException("videoId is empty!");
        }
        if (config.getToken() == null || config.getToken().equals("")) {
            throw new IllegalArgumentException("token is null!");
        }
        if (config.getuId() == 0) {
            throw new IllegalArgumentException("uid is empty!");
        }
    }

    /**
     * Double-checked locking: only the first caller builds the instance, under the class lock, and
     * later calls return the cached one. The config is read only in the constructor, so calling
     * init again after the first getInstance does not reconfigure this manager.
     */
    public static BjyVideoDownloadManager getInstance() {
        if (videoDownloadManager == null) {
            synchronized (BjyVideoDownloadManager.class) {
                if (videoDownloadManager == null) {
                    videoDownloadManager = new BjyVideoDownloadManager();
                }
            }
        }
        return videoDownloadManager;
    }

    /**
     * Builds the player SDK with develop mode off and encryption on, then stores a config that
     * holds the application context and the download folder.
     */
    public static void init(Application application, String path) {
        new BJYPlayerSDK.Builder(application)
                .setDevelopMode(false)
                .setEncrypt(true)
                .build();
        config = new BjyPlayDownConfig.Builder().with(application.getApplicationContext())
                .setFilePath(path)
                .builder();
    }

    /**
     * Same as the two-argument init, but also sets a custom domain on the player SDK.
     */
    public static void init(Application application, String path, String domainName) {
        new BJYPlayerSDK.Builder(application)
                .setDevelopMode(false)
                .setCustomDomain(domainName)
                .setEncrypt(true)
                .build();
        config = new BjyPlayDownConfig.Builder().with(application.getApplicationContext())
                .setFilePath(path)
                .builder();
    }

    /**
     * Starts the task and then attaches the listener that logs its lifecycle events.
     */
    final void startTask(DownloadTask task) {
        task.start();
        task.setDownloadListener(new DownloadLogListener(this));
    }

    /**
     * 下载点播视频
     *
     * @param config
     */
    public void downloadVideo(PlayDownConfig config) {
        checkParams(config);
        List preferredDefinitionList = BjyPlayDownConfig.getDefinitionList();
        // The fourth argument joins user id, occ name, course name and section name with commas,
        // for example "7,a,c,s". The filter classes compare elements 0 to 3 in this order, so both
        // sides must change together. The new task is started on the main thread by
        // StartVideoTaskConsumer, and errors are only logged.
        downloadManager.newVideoDownloadTask(config.getFileName(), config.getVideoId(), config.getToken(), config.getuId() + "," + config.getOccName() + "," + config.getCourerName() + "," + config.getSectionName(), "", true, preferredDefinitionList)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new StartVideoTaskConsumer(this), new ErrorLogConsumer(this));
    }

    /**
     * 下载回放
     *
     * @param config
     */
    public void downloadPlayBack(PlayDownConfig config) {
        checkParams(config);
        List preferredDefinitionList = BjyPlayDownConfig.getDefinitionList();

        // The session id is parsed with Long.parseLong, so a non-numeric session id throws
        // NumberFormatException here. The extra info is built the same way as in downloadVideo.
        downloadManager.newPlaybackDownloadTask(config.getFileName(), config.getVideoId(), Long.parseLong(config.getSessionId()), config.getToken(), config.getuId() + "," + config.getOccName() + "," + config.getCourerName() + "," + config.getSectionName(), true, preferredDefinitionList)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new StartPlaybackTaskConsumer(this), new ErrorLogConsumer(this));
    }

    /**
     * 删除所有的视频
     *
     * @param call
     */
    public void deleteAllVideo(final List<DownloadTask> tasks, final VideoDeleteCall call) {
        // Deletes the tasks on an io thread and reports true to call on the main thread.
        // DeleteAllSubscriber reports false if the stream errors.
        rx.Observable.create(new DeleteTasksOnSubscribe(this, tasks))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .unsubscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new DeleteAllSubscriber(this, call));
    }

    /**
     * 获取所有下载过的视频
     *
     * @param uId
     * @param call
     */
    public void getAllDownVideo(String uId, final DownVideoCall call) {
        // The list starts empty. DownVideoListConsumer appends the emitted tasks to it and then
        // passes the list to call.
        final List<DownloadTask> list = new ArrayList<>();
        Log.e("查询所有下载的视频", "------" + uId);
        Observable.create(new AllDownVideoOnSubscribe(this, uId))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new DownVideoListConsumer(this, list, call));
    }

    /**
     * 根据用户id、occName、课程、章节信息查找下载列表
     *
     * @param uId         用户id
     * @param occName
     * @param sectionName 章节名字
     * @param courseName  课程名字
     * @param remove      true 查找已下载完成的任务，false 查找未完成的任务
     * @param call
     */
    public void getDownVideoBy(String uId, String occName, String sectionName, String courseName, boolean remove, DownVideoCall call) {

        final List<DownloadTask> list = new ArrayList<>();
        // With remove true only finished tasks are kept, otherwise only unfinished ones. All four
        // names must equal the stored extra-info elements exactly.
        rx.Observable.create(new DownVideoFilterOnSubscribe(this, remove, uId, occName, courseName, sectionName))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .unsubscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new DownVideoSubscriber(this, list, call));
    }

    /**
     * 根据用户id查找下载列表
     *
     * @param uId       用户id
     * @param remove    true 查找已下载完成的任务，false 查找未完成的任务
     * @param downVideo 回调接口
     */
    public void getDownVideoByUid(String uId, boolean remove, DownVideoCall downVideo) {

        final List<DownloadTask> tasks = new ArrayList<>();
        // Follows the same flow as getDownVideoBy but matches on the user id alone.
        rx.Observable.create(new FinishedTaskFilterOnSubscribe(this, remove,uId))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .unsubscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new DownVideoSubscriber(this, tasks, downVideo));

    }
    /**
     * 回放时，根据房间号和sessionID寻找对应的信令文件
     *
     * @param roomId
     * @param sessionId
     * @return
     */
    public String getPlayBackSig(long roomId, long sessionId) {
        // Asks the library for the task recorded for this room and session, and returns that
        // task's signal file name.
        DownloadTask task = downloadManager.getTaskByRoom(roomId, sessionId);
        return task.getSignalFileName();
    }

}
