/*
 * Robolectric tests of topic publishing, where the main screen's edit icon opens a web view on the
 * server's form page. The first test fetches and posts that form over HTTP, as the page would, and
 * checks the stored topic. It then drives the web view's file chooser through the album branch.
 * Finally it triggers the page's finishing URL, which must close the screen and post a message on
 * RxBus. The second test drives the chooser's camera branch and checks that a file URI reaches the
 * page. Permissions are granted only after the chooser runs and before an option is picked.
 */
package com.baijiayun.qinxin.module_community;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baijiayun.qinxin.module_community.activity.CommunityMainActivity;
import com.baijiayun.qinxin.module_community.activity.TopicPublishActivity;
import com.baijiayun.qinxin.module_community.bean.CommunityMessageBean;
import com.baijiayun.rxbus.RxBus;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowWebView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import io.reactivex.disposables.Disposable;
import server.Json;
import server.ServerStandIn;

import static com.baijiayun.qinxin.module_community.CommunityTestHelper.click;
import static com.baijiayun.qinxin.module_community.CommunityTestHelper.find;
import static com.baijiayun.qinxin.module_community.CommunityTestHelper.open;
import static com.baijiayun.qinxin.module_community.CommunityTestHelper.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TopicPublishActivityTest {

    /** What the server answers at the URL; with a form, to a POST of it. */
    private static String http(String url, String form) throws Exception {
        // With a form, setDoOutput makes the request a POST with a url-encoded body; without one,
        // it is a GET.
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        if (form != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            // The \A delimiter makes the whole stream one token; an empty body would make next()
            // throw NoSuchElementException.
            return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        }
    }

    @Test
    public void theEditIconOpensTheServersFormWhosePictureChooserAndPostingReachTheApp() throws Exception {
        CommunityTestHelper.start(0);
        ARouter.getInstance().build("/community/main").navigation();
        CommunityMainActivity main = open(CommunityMainActivity.class);
        click(main.findViewById(R.id.iv_edit));
        TopicPublishActivity publish = open(TopicPublishActivity.class);

        WebView web = (WebView) find(publish.findViewById(R.id.rl_web_container), v -> v instanceof WebView);
        ShadowWebView shadow = shadowOf(web);
        String url = shadow.getLastLoadedUrl();
        // The page URL is the server base plus the form path, with the logged-in user's token as
        // the query.
        assertEquals(ServerStandIn.baseUrl() + "api/app/addQuestionPage?token=zywxtoken-13800000001", url);
        String page = http(url, null);
        // The served form offers the groups as options and includes a file input.
        assertTrue(page.contains("<option value=\"3\">日语学习小组</option>") && page.contains("type=\"file\""));
        // Posts the fields the page would send: group 2, a percent-encoded title, text content and
        // an image data URL.
        String answer = http(ServerStandIn.baseUrl() + "api/app/addQuestion",
                "token=zywxtoken-13800000001&group_id=2&title=%E6%96%B0%E8%AF%9D%E9%A2%98&content=hello&content_img=data%3Aimage%2Fpng");
        int id = Json.num(new com.google.gson.JsonParser().parse(answer).getAsJsonObject().getAsJsonObject("data"), "id");
        JsonObject topic = ServerStandIn.store().find("topics", "id", id);
        // The title is stored decoded, and the user comes from the token, which belongs to user 1.
        assertEquals("新话题", Json.str(topic, "title"));
        assertEquals(1, Json.num(topic, "user_id"));
        // The one image is stored as a list holding a path made from the new id, e.g. id 9 gives
        // static/topic/9-1.png.
        assertEquals("[\"static/topic/" + id + "-1.png\"]", topic.get("content_img").toString());

        // A one-slot array lets the callback store what it receives.
        final Uri[][] chosen = new Uri[1][];
        // Plays the page's file input asking for a file; the params argument is null.
        shadow.getWebChromeClient().onShowFileChooser(web, new ValueCallback<Uri[]>() {
            @Override
            public void onReceiveValue(Uri[] value) {
                chosen[0] = value;
            }
        }, null);
        // Idling lets the chooser's option dialog appear before an option is tapped.
        CommunityTestHelper.idle();
        shadowOf(publish.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(text(ShadowDialog.getLatestDialog(), "从相册选择"));
        ShadowActivity.IntentForResult pick = shadowOf(publish).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        Uri picture = Uri.parse("content://media/external/images/media/7");
        // Returning the picked image must hand exactly that URI to the page's callback.
        shadowOf(publish).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picture));
        assertArrayEquals(new Uri[]{picture}, chosen[0]);

        List<CommunityMessageBean> posted = new ArrayList<>();
        // Subscribes before the finishing URL is loaded, so the message sent while finishing is
        // caught; disposing afterwards keeps the subscription from outliving the test.
        Disposable bus = RxBus.getInstanceBus().getObservable(CommunityMessageBean.class).subscribe(posted::add);
        // This URL is what the page loads after posting; the client handles it by finishing the
        // screen.
        shadow.getWebViewClient().shouldOverrideUrlLoading(web, "writecard://writecard.com");
        bus.dispose();
        assertTrue(publish.isFinishing());
        // The message posted on finishing has type 2.
        assertEquals(2, posted.get(0).getType());
    }

    @Test
    public void aPhotoTakenWithTheCameraReachesThePage() {
        CommunityTestHelper.start(0);
        ARouter.getInstance().build("/community/main").navigation();
        click(open(CommunityMainActivity.class).findViewById(R.id.iv_edit));
        TopicPublishActivity publish = open(TopicPublishActivity.class);
        WebView web = (WebView) find(publish.findViewById(R.id.rl_web_container), v -> v instanceof WebView);
        final Uri[][] chosen = new Uri[1][];
        shadowOf(web).getWebChromeClient().onShowFileChooser(web, value -> chosen[0] = value, null);
        CommunityTestHelper.idle();
        // Capture also needs the camera permission.
        shadowOf(publish.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Registers an activity for the image-capture intent, so the package manager resolves it.
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "camera";
        camera.activityInfo.name = "camera.Capture";
        shadowOf(publish.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        // The photo file then goes under a real directory the test can write to.
        ShadowEnvironment.setExternalStorageDirectory(publish.getExternalFilesDir(null).toPath()); // as on a device
        click(text(ShadowDialog.getLatestDialog(), "拍照"));
        ShadowActivity.IntentForResult shot = shadowOf(publish).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.intent.getAction());

        // The camera's result carries no data, so the URI the page receives is made by the app
        // itself.
        shadowOf(publish).receiveResult(shot.intent, Activity.RESULT_OK, new Intent());

        assertNotNull(chosen[0]);
        // The photo reaches the page as a file URI.
        assertEquals("file", chosen[0][0].getScheme());
    }
}
