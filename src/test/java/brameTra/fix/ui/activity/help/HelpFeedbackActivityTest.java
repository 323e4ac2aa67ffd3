/*
 * Covers the newer help page end to end against FleetServer. serverAdds stores groups, feedback
 * replies and assistant notes straight on the server, and reads stored feedback back. The first
 * test lists an article group and opens an article's web page with its extras. The second logs in,
 * picks a feedback type, attaches a photo through the gallery picker and waits for the upload. It
 * then submits the text and checks what the server stored, and finally opens the reply through an
 * assistant message. await, settle and row poll the main looper so network callbacks reach the
 * screens.
 */
package brameTra.fix.ui.activity.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import brameTra.feedback.view.FeedbackActivity;
import brameTra.fix.adapter.attendance.FeedbackListAdapter;
import brameTra.main.model.Mine;
import brameTra.message.AssistantActivity;
import brameTra.message.FeedbackDetailActivity;
import brameTra.view.WebViewMoreActivity;
import cn.finalteam.galleryfinal.PhotoPickActivity;
import net.peldevia.bsms.R;
import net.peldevia.bsms.server.FleetServer;
import quasara.app.App;
import quasara.app.InitPicTask;
import quasara.view.IntentSupportKt;

/** The newer help page: the help groups and articles the server gives, each opening its page. */
@RunWith(RobolectricTestRunner.class)
public class HelpFeedbackActivityTest {
    /**
     * Its request count lets settle tell when the screens have gone quiet.
     */
    private FleetServer server;

    @Before
    public void setUp() throws Exception {
        server = FleetServer.start();
    }

    @After
    public void tearDown() {
        FleetServer.stop();
    }

    /** Stores an item on the server stand-in, as the server's own admin pages would. */
    private static String serverAdds(String path, String json) throws Exception {
        URL url = new URL("http://127.0.0.1:" + System.getProperty("http.proxyPort") + "/" + path);
        HttpURLConnection c = (HttpURLConnection) url.openConnection(Proxy.NO_PROXY);
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, c.getResponseCode());
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    /**
     * Polls up to 500 times at 10 ms, about 5 s, then fails with "timed out".
     */
    private static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /** Lets the screen's requests settle: no request arrives at the stand-in for half a second. */
    private void settle() throws InterruptedException {
        for (int seen = -1; seen != server.requests(); ) {
            seen = server.requests();
            for (int i = 0; i < 50; i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
    }

    /**
     * Waits until the list has an adapter, holds more than position items and has a laid-out
     * holder for that position, then returns it.
     */
    private static RecyclerView.ViewHolder row(RecyclerView list, int position) throws InterruptedException {
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position
                && list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void theServersArticlesShowAndOpenTheirPage() throws Exception {
        // One group, Getting started, holding a single article with articleId 5 and isHasSub 1.
        serverAdds("System/articleGroupAdd", "{\"groupName\":\"Getting started\",\"content\":[{\"articleId\":5,"
                + "\"titleShow\":\"First steps\",\"url\":\"https://help.example/first\",\"isHasSub\":1}]}");
        HelpFeedbackActivity help = Robolectric.buildActivity(HelpFeedbackActivity.class).setup().get();
        // Each group row holds its own rv_button list of articles.
        RecyclerView group = row(help.findViewById(R.id.rv_list), 0).itemView.findViewById(R.id.rv_button);
        assertEquals("Getting started", ((TextView) row(help.findViewById(R.id.rv_list), 0).itemView
                .findViewById(R.id.tv_title)).getText().toString());
        RecyclerView.ViewHolder article = row(group, 0);
        assertEquals("First steps", ((TextView) article.itemView.findViewById(R.id.tv_name)).getText().toString());
        // The click starts WebViewMoreActivity carrying the article's url, articleId and isHasSub.
        article.itemView.performClick();
        Intent next = shadowOf(help).getNextStartedActivity();
        assertEquals(WebViewMoreActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://help.example/first", next.getStringExtra("url"));
        assertEquals(5, next.getIntExtra("articleId", 0));
        assertEquals(1, next.getIntExtra("isHasSub", 0));
    }

    @Test
    public void feedbackWithATypeTextAndPhotoIsSentAndItsReplyShowsIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A logged-in session for user u1 of company 15 is stored before any screen opens.
        brameTra.base.UserSession.getInstance().saveLoginResult(new org.json.JSONObject("{\"results\":{\"userKey\":\"u1\","
                + "\"companyKey\":\"c1\",\"companyId\":15},\"extraInfo\":{}}"), true, true);
        // The start-up task that sets up the photo picker once the terms are accepted; the user allows the camera.
        new InitPicTask((App) app).run();
        // Granting CAMERA up front keeps a permission prompt from blocking the photo path.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // The Mine page's help entry (its server name) opens the newer help page.
        Mine entry = new Mine();
        // The Mine page's help name is mapped to HelpFeedbackActivity by getIntent.
        entry.aodAct = "brameTra.main.HelpActivity";
        HelpFeedbackActivity help = Robolectric.buildActivity(HelpFeedbackActivity.class, IntentSupportKt.getIntent(app, entry)).setup().get();
        help.findViewById(R.id.btn_feedback).performClick();
        FeedbackListActivity types = Robolectric.buildActivity(FeedbackListActivity.class, shadowOf(help).getNextStartedActivity()).setup().get();
        RecyclerView typeList = types.findViewById(R.id.rv_list);
        // Four types come from the server; settle then lets the screen's remaining requests finish
        // before the row is clicked.
        await(() -> ((FeedbackListAdapter) typeList.getAdapter()).getData().size() == 4);
        settle();
        row(typeList, 0).itemView.performClick();
        Intent write = shadowOf(types).getNextStartedActivity();
        // The failure message carries the intent and its extras, to show where the click led
        // instead.
        assertEquals(write.toString() + " " + write.getExtras(), FeedbackActivity.class.getName(), write.getComponent().getClassName());
        FeedbackActivity form = Robolectric.buildActivity(FeedbackActivity.class, write).setup().get();
        // The first type, App problem, is carried to the form.
        assertEquals("App problem", ((TextView) form.findViewById(R.id.tv_name)).getText().toString());

        form.findViewById(R.id.iv_image).performClick();
        ((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.alv_view)).performItemClick(null, 1, 0);
        Intent picker = shadowOf(app).getNextStartedActivity();
        assertEquals(PhotoPickActivity.class.getName(), picker.getComponent().getClassName());
        PhotoPickActivity pick = Robolectric.buildActivity(PhotoPickActivity.class, picker).setup().get();
        // The picker asks the system for content through ACTION_GET_CONTENT, whose result is faked
        // below.
        Intent getContent = shadowOf(pick).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, getContent.getAction());
        // The system picker hands back a content address of the chosen image.
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // Real JPEG bytes from an 8×8 bitmap are registered under the content URI, so reading that
        // URI yields a decodable image.
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        Uri chosen = Uri.parse("content://media/external/images/media/41");
        shadowOf(app.getContentResolver()).registerInputStream(chosen, new ByteArrayInputStream(jpeg.toByteArray()));
        shadowOf(pick).receiveResult(getContent, Activity.RESULT_OK, new Intent().setData(chosen));
        // The picker closes as soon as it has the chosen image.
        assertTrue(pick.isFinishing());
        // The photo is uploaded (its key comes back from the upload) before the form is sent.
        java.lang.reflect.Field photo = FeedbackActivity.class.getDeclaredField("imageUrl");
        photo.setAccessible(true);
        await(() -> {
            try {
                return photo.get(form) != null;
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });

        ((EditText) form.findViewById(R.id.et_question)).setText("The map is blank");
        form.findViewById(R.id.tv_submitted).performClick();
        await(form::isFinishing);
        // The stored feedback must hold the text, typeId "1" as a string, and the uploaded key,
        // which ends in .jpg.
        String sent = serverAdds("System/feedbackList", "{}");
        assertTrue(sent, sent.contains("\"content\":\"The map is blank\"") && sent.contains("\"typeId\":\"1\"")
                && sent.contains("\"image\":\"" + photo.get(form) + "\"") && photo.get(form).toString().endsWith(".jpg"));

        // The server's reply reaches the user as an assistant message that opens the feedback with its reply.
        String id = new org.json.JSONObject(sent).getJSONArray("results").getJSONObject(0).getString("id");
        serverAdds("System/feedbackUpdate", "{\"id\":" + id + ",\"replyContent\":\"Fixed in 9.12\"}");
        // params is a JSON string inside JSON, hence the doubled escaping of its quotes.
        serverAdds("Report/sysNoteGetAdd", "{\"comType\":3,\"title\":\"Your feedback\",\"aodAct\":\"brameTra.message.FeedbackDetailActivity\","
                + "\"params\":\"{\\\"id\\\":" + id + "}\"}");
        AssistantActivity messages = Robolectric.buildActivity(AssistantActivity.class).setup().get();
        // Exactly one assistant message, the reply note, must load.
        await(() -> messages.getItems().size() == 1);
        ((ListView) messages.findViewById(R.id.alv_electrician)).performItemClick(null, 1, 0);
        FeedbackDetailActivity detail = Robolectric.buildActivity(FeedbackDetailActivity.class, shadowOf(messages).getNextStartedActivity()).setup().get();
        TextView content = detail.findViewById(R.id.tv_content);
        // The detail loads from the server, so its text is awaited before the reply is checked.
        await(() -> "The map is blank".contentEquals(content.getText()));
        assertEquals("Fixed in 9.12", ((TextView) detail.findViewById(R.id.tv_reply_content)).getText().toString());
    }
}
