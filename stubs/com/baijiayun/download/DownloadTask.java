// Stand-in for the maker's video download SDK (README, "Stand-ins").
package com.baijiayun.download;

import android.os.Handler;
import android.os.Looper;

import com.baijiahulian.common.networkv2.HttpException;
import com.baijiayun.download.constant.DownloadType;
import com.baijiayun.download.constant.TaskStatus;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Stand-in for the SDK's download task: downloads its file(s) over HTTP on a thread of its own,
 * resuming from what is already on disk (Range), and reports to its listener on the main thread.
 */
public class DownloadTask {

    private static final int CHUNK = 4096;

    final DownloadManager manager;
    final DownloadType downloadType;
    final DownloadModel video;
    final DownloadModel signal;
    volatile TaskStatus status = TaskStatus.New;
    private volatile DownloadListener listener;
    private volatile Thread worker;
    private final Handler main = new Handler(Looper.getMainLooper());

    DownloadTask(DownloadManager manager, DownloadType downloadType, DownloadModel video, DownloadModel signal) {
        this.manager = manager;
        this.downloadType = downloadType;
        this.video = video;
        this.signal = signal;
    }

    /** Starts or resumes the download; a finished or running task stays as it is. */
    public synchronized void start() {
        if (status == TaskStatus.Finish || worker != null) {
            return;
        }
        status = TaskStatus.Downloading;
        worker = new Thread(new Runnable() {
            @Override
            public void run() {
                download(Thread.currentThread());
            }
        }, "download-" + video.targetName);
        post(TaskStatus.Downloading, null);
        worker.start();
    }

    /** Stops the download; what has arrived stays on disk for a later start(). */
    public synchronized void pause() {
        if (worker == null) {
            return;
        }
        worker = null;
        status = TaskStatus.Pause;
        manager.save();
        post(TaskStatus.Pause, null);
    }

    synchronized void cancel() {
        worker = null;
    }

    private void download(Thread self) {
        try {
            if ((signal != null && !fetch(signal, self, false)) || !fetch(video, self, true)) {
                return;
            }
            synchronized (this) {
                if (worker != self) {
                    return;
                }
                worker = null;
                status = TaskStatus.Finish;
            }
            manager.save();
            post(TaskStatus.Finish, null);
        } catch (HttpException e) {
            synchronized (this) {
                if (worker != self) {
                    return;
                }
                worker = null;
                status = TaskStatus.Error;
            }
            manager.save();
            post(TaskStatus.Error, e);
        }
    }

    /** Downloads the rest of one file; false when the task was paused or deleted meanwhile. */
    private boolean fetch(DownloadModel model, Thread self, boolean progress) throws HttpException {
        File file = new File(model.targetFolder, model.targetName);
        model.downloadLength = file.length();
        if (model.totalLength > 0 && model.downloadLength >= model.totalLength) {
            return true;
        }
        HttpURLConnection c = null;
        try {
            c = (HttpURLConnection) new URL(model.url).openConnection();
            if (model.downloadLength > 0) {
                c.setRequestProperty("Range", "bytes=" + model.downloadLength + "-");
            }
            int code = c.getResponseCode();
            if (code != 200 && code != 206) {
                throw new HttpException(code, "download failed: HTTP " + code);
            }
            if (code == 200) {
                model.downloadLength = 0;
            }
            model.totalLength = model.downloadLength + c.getContentLengthLong();
            file.getParentFile().mkdirs();
            try (InputStream in = c.getInputStream(); RandomAccessFile out = new RandomAccessFile(file, "rw")) {
                out.setLength(model.downloadLength);
                out.seek(model.downloadLength);
                byte[] buf = new byte[CHUNK];
                int n;
                while ((n = in.read(buf)) > 0) {
                    if (worker != self) {
                        return false;
                    }
                    out.write(buf, 0, n);
                    model.downloadLength += n;
                    if (progress) {
                        post(null, null);
                    }
                    DownloadManager.throttle();
                }
            }
            if (model.downloadLength < model.totalLength) {
                throw new HttpException(-1, "download cut short");
            }
            return worker == self;
        } catch (IOException e) {
            throw new HttpException(-1, String.valueOf(e.getMessage()));
        } finally {
            if (c != null) {
                c.disconnect();
            }
        }
    }

    /** Tells the listener on the main thread: the status reached (New: deleted), or progress when null. */
    void post(final TaskStatus event, final HttpException e) {
        main.post(new Runnable() {
            @Override
            public void run() {
                DownloadListener l = listener;
                if (l == null) {
                    return;
                }
                if (event == null) {
                    l.onProgress(DownloadTask.this);
                } else if (event == TaskStatus.Downloading) {
                    l.onStarted(DownloadTask.this);
                } else if (event == TaskStatus.Pause) {
                    l.onPaused(DownloadTask.this);
                } else if (event == TaskStatus.Finish) {
                    l.onFinish(DownloadTask.this);
                } else if (event == TaskStatus.Error) {
                    l.onError(DownloadTask.this, e);
                } else {
                    l.onDeleted(DownloadTask.this);
                }
            }
        });
    }

    public void setDownloadListener(DownloadListener listener) {
        this.listener = listener;
    }

    public TaskStatus getTaskStatus() {
        return status;
    }

    public DownloadType getDownloadType() {
        return downloadType;
    }

    public DownloadModel getVideoDownloadInfo() {
        return video;
    }

    public DownloadModel getSignalDownloadInfo() {
        return signal;
    }

    public String getVideoFileName() {
        return video.targetName;
    }

    public String getSignalFileName() {
        return signal == null ? null : signal.targetName;
    }

    /** Percent of the video downloaded, 0 to 100. */
    public int getProgress() {
        return video.totalLength <= 0 ? 0 : (int) (video.downloadLength * 100 / video.totalLength);
    }

    public long getDownloadedLength() {
        return video.downloadLength;
    }

    public long getTotalLength() {
        return video.totalLength;
    }
}
