/*
 * Downloads one .docx from the server through FileDownloadManager into a bare activity and records
 * the callbacks in the order they arrive. It checks the completed path against getFilePath and the
 * file's size on disk. A second download of the same file must complete without a new request.
 * openFile must start a view intent whose MIME type comes from the extension, and must throw for
 * an extension it has no type for.
 */
package www.baijiayun.module_common;

import android.Manifest;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import server.ServerStandIn;
import testsupport.StandIn;
import www.baijiayun.module_common.helper.FileDownloadManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** A course material downloads over Aria once into its folder, then opens by its type. */
@RunWith(RobolectricTestRunner.class)
public class FileDownloadManagerTest {

    @Test
    public void aFileDownloadsOnceAndOpensByItsType() throws Exception {
        CommonTests.start(false);
        // Storage and network permissions are granted to the application before any download is
        // asked for.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.INTERNET);
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        String url = ServerStandIn.baseUrl() + "static/datum/lianxi.docx";
        FileDownloadManager manager = FileDownloadManager.getInstance();
        // The path that onComplete is expected to report is computed from the url, name and
        // extension before anything is downloaded.
        String path = manager.getFilePath(url, "第一章练习题", "docx");
        List<String> events = new ArrayList<>();
        FileDownloadManager.DownloadCallback callback = new FileDownloadManager.DownloadCallback() {
            @Override
            public void onStart() {
                events.add("start");
            }

            @Override
            public void onProgress(int progress) {
            }

            @Override
            public void onFail(Exception error) {
                events.add("fail");
            }

            @Override
            public void onComplete(String filePath) {
                events.add(filePath);
            }
        };
        manager.downloadFile(url, "第一章练习题", "docx", activity, callback);
        // onProgress records nothing, so two events are expected: start, then the completed path.
        // A fail in place of the path also makes two and is caught by the next assertion.
        StandIn.waitFor(() -> events.size() == 2);
        assertEquals(Arrays.asList("start", path), events);
        // The file's length is awaited on its own and must reach 64 * 1024 bytes.
        StandIn.waitFor(() -> new File(path).length() == 64 * 1024);
        assertTrue(manager.isFileDownloaded(url, "第一章练习题", "docx"));

        // asked is the count of requests received so far. The repeat call must add none and must
        // report start and the same path again before it returns, since no wait comes between.
        int asked = ServerStandIn.received().size();
        manager.downloadFile(url, "第一章练习题", "docx", activity, callback);
        assertEquals(Arrays.asList("start", path, path), events);
        assertEquals(asked, ServerStandIn.received().size());

        // "docx" maps to the Word document MIME type. An unknown extension raises
        // FileOpenException carrying the message asserted below.
        FileDownloadManager.openFile(path, "docx", activity);
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/vnd.openxmlformats-officedocument.wordprocessingml.document", view.getType());
        try {
            FileDownloadManager.openFile(path, "xyz", activity);
            fail("a type no app opens");
        } catch (FileDownloadManager.FileOpenException expected) {
            assertEquals("亲,请登录PC查看", expected.getMessage());
        }
        FileDownloadManager.unRegister2(null);
    }
}
