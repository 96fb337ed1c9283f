// Stand-in for the maker's video download SDK (README, "Stand-ins").
package com.baijiayun.download;

import android.content.Context;

import com.baijiayun.download.constant.DownloadType;
import com.baijiayun.download.constant.FileType;
import com.baijiayun.download.constant.TaskStatus;
import com.baijiayun.download.constant.VideoDefinition;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

/**
 * Stand-in for the SDK's download manager. A new task asks the video server (the app's server,
 * system property "app.base_url") for the file of a video or a playback room given its token, then
 * downloads it into the target folder. The task list is kept in a file of the target folder, so a
 * new manager finds it again through loadDownloadInfo().
 */
public class DownloadManager {

    static final String LIST_FILE = "download_tasks.dat";

    private static DownloadManager instance;
    /** Pause after each chunk read, in ms: a slow network, for tests that act during a download. */
    private static volatile long chunkDelay;

    private final Context context;
    private final List<DownloadTask> tasks = new ArrayList<>();
    private String targetFolder;
    private List<VideoDefinition> definitions = new ArrayList<>();

    private DownloadManager(Context context) {
        this.context = context;
    }

    public static synchronized DownloadManager getInstance(Context context) {
        if (instance == null) {
            instance = new DownloadManager(context.getApplicationContext());
        }
        return instance;
    }

    /** Drops the running manager (tasks on disk stay): the next getInstance starts afresh. */
    public static synchronized void release() {
        if (instance != null) {
            for (DownloadTask task : instance.getAllTasks()) {
                task.cancel();
            }
        }
        instance = null;
    }

    public static void setChunkDelay(long ms) {
        chunkDelay = ms;
    }

    static void throttle() {
        if (chunkDelay > 0) {
            try {
                Thread.sleep(chunkDelay);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    public void setTargetFolder(String targetFolder) {
        this.targetFolder = targetFolder;
    }

    public String getTargetFolder() {
        return targetFolder;
    }

    public void setPreferredDefinitionList(List<VideoDefinition> definitions) {
        this.definitions = definitions == null ? new ArrayList<VideoDefinition>() : definitions;
    }

    /** Reads the task list saved in the target folder; unfinished tasks come back paused. */
    @SuppressWarnings("unchecked")
    public synchronized void loadDownloadInfo() {
        tasks.clear();
        File file = new File(targetFolder, LIST_FILE);
        if (!file.exists()) {
            return;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            for (Object[] entry : (List<Object[]>) in.readObject()) {
                DownloadTask task = new DownloadTask(this, (DownloadType) entry[0], (DownloadModel) entry[1], (DownloadModel) entry[2]);
                TaskStatus status = (TaskStatus) entry[3];
                task.status = status == TaskStatus.Downloading ? TaskStatus.Pause : status;
                tasks.add(task);
            }
        } catch (Exception e) {
            tasks.clear();
        }
    }

    synchronized void save() {
        ArrayList<Object[]> list = new ArrayList<>();
        for (DownloadTask task : tasks) {
            list.add(new Object[]{task.downloadType, task.video, task.signal, task.status});
        }
        new File(targetFolder).mkdirs();
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(new File(targetFolder, LIST_FILE)))) {
            out.writeObject(list);
        } catch (Exception e) {
            throw new IllegalStateException("can't save the download list", e);
        }
    }

    public synchronized List<DownloadTask> getAllTasks() {
        return new ArrayList<>(tasks);
    }

    public synchronized DownloadTask getTaskByRoom(long roomId, long sessionId) {
        for (DownloadTask task : tasks) {
            if (task.downloadType == DownloadType.Playback && task.video.roomId == roomId && task.video.sessionId == sessionId) {
                return task;
            }
        }
        return null;
    }

    public synchronized DownloadTask getTaskByVideoId(long videoId) {
        for (DownloadTask task : tasks) {
            if (task.downloadType == DownloadType.Video && task.video.videoId == videoId) {
                return task;
            }
        }
        return null;
    }

    /** Stops the task and removes it and its files. */
    public void deleteTask(DownloadTask task) {
        task.cancel();
        synchronized (this) {
            tasks.remove(task);
        }
        new File(task.video.targetFolder, task.video.targetName).delete();
        if (task.signal != null) {
            new File(task.signal.targetFolder, task.signal.targetName).delete();
        }
        save();
        task.post(TaskStatus.New, null);   // New: told to the listener as deleted
    }

    /**
     * A new (not yet started) task for a recorded video, emitted on an io thread; an error when the
     * server refuses the token or the video is in the list already.
     */
    public Observable<DownloadTask> newVideoDownloadTask(final String fileName, final long videoId, final String token,
                                                         final String extraInfo, final String videoName, final boolean encrypted,
                                                         final List<VideoDefinition> definitions) {
        return Observable.fromCallable(new Callable<DownloadTask>() {
            @Override
            public DownloadTask call() throws Exception {
                if (getTaskByVideoId(videoId) != null) {
                    throw new IllegalStateException("video " + videoId + " is in the download list already");
                }
                JsonObject data = ask("sdk/download/video?video_id=" + videoId + "&token=" + enc(token) + "&definition=" + enc(pick(definitions)));
                DownloadModel video = model(data, fileName + "_" + videoId + ".mp4", extraInfo, encrypted);
                video.videoId = videoId;
                video.token = token;
                video.videoName = videoName;
                return add(new DownloadTask(DownloadManager.this, DownloadType.Video, video, null));
            }
        }).subscribeOn(Schedulers.io());
    }

    /** As newVideoDownloadTask, for a live room's playback: its video and its signal file. */
    public Observable<DownloadTask> newPlaybackDownloadTask(final String fileName, final long roomId, final long sessionId,
                                                            final String token, final String extraInfo, final boolean encrypted,
                                                            final List<VideoDefinition> definitions) {
        return Observable.fromCallable(new Callable<DownloadTask>() {
            @Override
            public DownloadTask call() throws Exception {
                if (getTaskByRoom(roomId, sessionId) != null) {
                    throw new IllegalStateException("room " + roomId + " is in the download list already");
                }
                JsonObject data = ask("sdk/download/playback?room_id=" + roomId + "&session_id=" + sessionId + "&token=" + enc(token)
                        + "&definition=" + enc(pick(definitions)));
                DownloadModel video = model(data, fileName + "_" + roomId + "-" + sessionId + ".mp4", extraInfo, encrypted);
                video.roomId = roomId;
                video.sessionId = sessionId;
                video.token = token;
                DownloadModel signal = new DownloadModel();
                signal.url = absolute(data.get("signal_url").getAsString());
                signal.targetFolder = targetFolder;
                signal.targetName = roomId + "_" + sessionId + ".sig";
                signal.fileType = FileType.Signal;
                signal.roomId = roomId;
                signal.sessionId = sessionId;
                signal.extraInfo = extraInfo;
                return add(new DownloadTask(DownloadManager.this, DownloadType.Playback, video, signal));
            }
        }).subscribeOn(Schedulers.io());
    }

    private synchronized DownloadTask add(DownloadTask task) {
        tasks.add(task);
        save();
        return task;
    }

    private String pick(List<VideoDefinition> definitions) {
        List<VideoDefinition> list = definitions != null && !definitions.isEmpty() ? definitions : this.definitions;
        return list.isEmpty() ? "" : list.get(0).name();
    }

    private DownloadModel model(JsonObject data, String targetName, String extraInfo, boolean encrypted) {
        DownloadModel m = new DownloadModel();
        m.url = absolute(data.get("url").getAsString());
        m.totalLength = data.get("size").getAsLong();
        m.definition = VideoDefinition.valueOf(data.get("definition").getAsString());
        m.fileType = "audio".equals(data.get("file_type").getAsString()) ? FileType.Audio : FileType.Video;
        m.targetFolder = targetFolder;
        m.targetName = targetName.replaceAll("[/\\\\]", "_");
        m.extraInfo = extraInfo;
        m.encrypted = encrypted;
        return m;
    }

    private static String enc(String s) throws Exception {
        return URLEncoder.encode(s == null ? "" : s, "UTF-8");
    }

    private static String absolute(String url) {
        return url.startsWith("http") ? url : System.getProperty("app.base_url") + url;
    }

    /** GETs the path from the video server; the "data" of a code-200 answer, else an error. */
    private static JsonObject ask(String path) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(absolute(path)).openConnection();
        try {
            JsonObject body = new JsonParser().parse(new InputStreamReader(
                    c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream(), StandardCharsets.UTF_8)).getAsJsonObject();
            if (body.get("code").getAsInt() != 200) {
                throw new IllegalStateException(body.get("msg").getAsString());
            }
            return body.getAsJsonObject("data");
        } finally {
            c.disconnect();
        }
    }
}
