/*
 * Exercises the help, feedback and about screens. The short tests build HelpActivity,
 * FeedbackActivity and AboutActivity directly from class-name intents checked against the
 * manifest. The long test logs in through UserStart and walks from Mine to Help. It sends two
 * feedbacks, answers them through the server's own form-post endpoints, hands an assistant push to
 * the push service and opens each reply. Each next screen is taken from the shadow's queue of
 * started activities. The activities the long test opens are collected in a list and closed in a
 * finally block, so a failed assertion still tears them down.
 */
package brameTra.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import com.getui.DemoIntentService;
import com.igexin.sdk.message.GTTransmitMessage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import brameTra.feedback.view.FeedbackActivity;
import brameTra.message.AssistantActivity;
import brameTra.main.AboutActivity;
import brameTra.main.HelpActivity;
import brameTra.main.MainActivity;
import brameTra.main.MessageFragment;
import brameTra.main.MineFragment;
import brameTra.main.model.FeedbackType;
import net.peldevia.bsms.R;
import net.peldevia.bsms.UserStart;

@RunWith(RobolectricTestRunner.class)
public class HelpFeedbackTest {

    /** The Mine page opens its entries by class name; they must resolve through the manifest. */
    private Intent byName(Class<?> cls) {
        // An explicit component intent. resolveActivity returns null when the class is not
        // declared in the manifest, so an unregistered screen fails here.
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), cls.getName());
        assertNotNull(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0));
        return intent;
    }

    private FeedbackActivity openFeedbackForm() {
        // setFeedback fills the grid with one type, id 7, whose two tips become the form's tag
        // buttons.
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class, byName(HelpActivity.class)).setup().get();
        FeedbackType type = new FeedbackType();
        type.id = 7;
        type.titleShow = "App";
        type.tipsArr = new ArrayList<>(Arrays.asList("Crash", "Slow"));
        List<FeedbackType> types = new ArrayList<>();
        types.add(type);
        help.setFeedback(types);
        GridView grid = help.findViewById(R.id.gv_feedback);
        // Clicking position 0 must start FeedbackActivity with the type's id in the "id" extra.
        // The lookup default is 0, so a missing extra fails the check.
        grid.performItemClick(null, 0, 0);
        Intent next = shadowOf(help).getNextStartedActivity();
        assertEquals(FeedbackActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(7, next.getIntExtra("id", 0));
        return Robolectric.buildActivity(FeedbackActivity.class, next).setup().get();
    }

    @Test
    public void tappingTipsFillsTheQuestion() {
        FeedbackActivity form = openFeedbackForm();
        android.view.ViewGroup tags = form.findViewById(R.id.fl_list);
        // Tapping both tags joins their texts in tap order with a comma, giving "Crash,Slow".
        tags.getChildAt(0).performClick();
        tags.getChildAt(1).performClick();
        assertEquals("Crash,Slow", ((EditText) form.findViewById(R.id.et_question)).getText().toString());
    }

    @Test
    public void aQuestionIsCutAtTwoHundredCharacters() {
        FeedbackActivity form = openFeedbackForm();
        EditText question = form.findViewById(R.id.et_question);
        // One character past the limit is set. After the looper idles, the text must be cut to
        // 200, the counter must read 200/200, and a dialog must carry the limit message.
        question.setText("x".repeat(201));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(200, question.getText().length());
        assertEquals("200/200", ((TextView) form.findViewById(R.id.tv_questions)).getText().toString());
        assertTrue(containsText(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                form.getString(R.string.Enter_up_to_two_hundred_characters)));
    }

    /** Mine → Help: the platform's feedback types; two sent (the first tried empty); the replies, pushed to the assistant, open each with its type and time. */
    @Test
    public void fromMineHelpFeedbackOfTwoTypesIsKeptWithItsTypeAndItsReplyOpensIt() throws Exception {
        List<Activity> opened = new ArrayList<>();
        try {
            Activity main = UserStart.start("13800000056", "123456");
            opened.add(main);
            server("System/articleAdd", "titleShow=First+steps&url=https%3A%2F%2Fhelp.example%2Ffirst");
            main.findViewById(R.id.btn_mine).performClick();
            // waitFor is given a condition that never holds, so it serves only as a delay before
            // the fragment is looked up.
            UserStart.waitFor(300, () -> false);
            MineFragment mine = (MineFragment) ((MainActivity) main).getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof MineFragment).findFirst().get();
            // A one-element array lets the polling lambda record the index of Help's entry. The
            // index stays -1 until the Mine items include HelpActivity's class name.
            int[] at = {-1};
            assertTrue(UserStart.waitFor(5000, () -> (at[0] = mine.getItems().stream().map(m -> m.aodAct).collect(java.util.stream.Collectors.toList())
                    .indexOf(HelpActivity.class.getName())) >= 0));
            ((ListView) main.findViewById(R.id.alv_mine)).performItemClick(null, at[0], 0);
            Activity help = UserStart.next(main, 3000);
            opened.add(help);
            GridView articles = help.findViewById(R.id.gv_help);
            // The one article added at the start must show before it is clicked, and the started
            // screen's url extra must be the one posted.
            assertTrue(UserStart.waitFor(3000, () -> articles.getAdapter().getCount() == 1));
            articles.performItemClick(null, 0, 0);
            assertEquals("https://help.example/first", shadowOf(help).getNextStartedActivity().getStringExtra("url"));
            GridView grid = help.findViewById(R.id.gv_feedback);
            // Four feedback types are expected from the server, and only positions 0 and 1 are
            // used below.
            assertTrue(UserStart.waitFor(3000, () -> grid.getAdapter().getCount() == 4));
            for (int k = 0; k < 2; k++) {
                grid.performItemClick(null, k, 0);
                Activity form = UserStart.next(help, 3000);
                opened.add(form);
                // On the first form, submitting with an empty question shows the no-feedback
                // dialog and leaves the form open. Only then is the question typed and sent.
                if (k == 0) {
                    form.findViewById(R.id.tv_submitted).performClick();
                    assertTrue(containsText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), form.getString(R.string.no_feedback_yet)));
                    assertFalse(form.isFinishing());
                }
                ((EditText) form.findViewById(R.id.et_question)).setText("Problem " + k);
                form.findViewById(R.id.tv_submitted).performClick();
                // Each send counts as accepted when the form finishes within 5 seconds.
                assertTrue(UserStart.waitFor(5000, form::isFinishing));
            }
            // The platform answers each feedback (its admin pages) and pushes the assistant's message.
            org.json.JSONArray sent = new org.json.JSONObject(server("System/feedbackList", "")).getJSONArray("results");
            for (int k = 0; k < sent.length(); k++) {
                server("System/feedbackUpdate", "id=" + sent.getJSONObject(k).get("id") + "&replyContent=Thanks");
                server("Report/sysNoteGetAdd", "comType=3&title=Reply&aodAct=brameTra.message.FeedbackDetailActivity&params=%7B%22id%22%3A"
                        + sent.getJSONObject(k).get("id") + "%7D");
            }
            // The payload field is set by reflection to a UTF-8 JSON body of type 10 from uid
            // 10000. The message is then handed straight to
            // DemoIntentService.onReceiveMessageData.
            GTTransmitMessage push = new GTTransmitMessage();
            java.lang.reflect.Field payload = GTTransmitMessage.class.getDeclaredField("payload");
            payload.setAccessible(true);
            payload.set(push, new org.json.JSONObject().put("type", 10).put("uid", 10000).put("nickname", "Assistant").put("msg", "Reply")
                    .put("adddate", 100).toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
            Robolectric.buildService(DemoIntentService.class).create().get().onReceiveMessageData(RuntimeEnvironment.getApplication(), push);
            main.findViewById(R.id.btn_message).performClick();
            UserStart.waitFor(300, () -> false);
            ListView list = ((MainActivity) main).getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof MessageFragment)
                    .findFirst().get().requireView().findViewById(R.id.list);
            // The assistant entry is the first row of the message list, and clicking its
            // rl_assistant_pos view opens AssistantActivity.
            list.getAdapter().getView(0, null, list).findViewById(R.id.rl_assistant_pos).performClick();
            AssistantActivity assistant = (AssistantActivity) UserStart.next(main, 3000);
            opened.add(assistant);
            // The assistant must hold two items, one for each reply note. They are opened at
            // positions k + 1, so position 0 of the list is not one of them.
            assertTrue(UserStart.waitFor(3000, () -> assistant.getItems().size() == 2));
            String[] types = {"App problem:", "Map & location:"};
            for (int k = 0; k < 2; k++) {
                ((ListView) assistant.findViewById(R.id.alv_electrician)).performItemClick(null, k + 1, 0);
                Activity detail = UserStart.next(assistant, 3000);
                opened.add(detail);
                TextView reply = detail.findViewById(R.id.tv_reply_content);
                assertTrue(UserStart.waitFor(3000, () -> "Thanks".contentEquals(reply.getText())));
                // Type title plus content must read as the type's label followed by the typed
                // question, for example "App problem:Problem 0" for the first. This shows each
                // reply opens its own feedback, in the order sent.
                assertEquals(types[k] + "Problem " + k, ((TextView) detail.findViewById(R.id.tv_type_title)).getText()
                        + ((TextView) detail.findViewById(R.id.tv_content)).getText().toString());
                // The creation time must be a four-digit year, month and day, then hours, minutes
                // and seconds, all zero-padded.
                assertTrue(((TextView) detail.findViewById(R.id.tv_create_time)).getText().toString().matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
            }
        } finally {
            UserStart.close(opened);
        }
    }

    /** A request to the server stand-in itself (as its admin pages or a check would make it); answers the reply's body. */
    private static String server(String path, String form) throws Exception {
        // The server listens on the port the app is proxied through. NO_PROXY sends this request
        // to it directly, with the path as given.
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL("http://127.0.0.1:"
                + System.getProperty("http.proxyPort") + "/" + path).openConnection(java.net.Proxy.NO_PROXY);
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        c.getOutputStream().write(form.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        // The whole body is read as UTF-8. An error status makes getInputStream throw, which fails
        // the calling test.
        return new String(c.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
    }

    @Test
    public void aboutShowsTheVersion() {
        Activity about = Robolectric.buildActivity(AboutActivity.class, byName(AboutActivity.class)).setup().get();
        assertEquals("9.11.0", ((TextView) about.findViewById(R.id.tv_version)).getText().toString());
    }

    /**
     * Walks the view tree depth-first and returns true at the first TextView whose text equals the
     * string exactly. It returns false when nothing in the tree matches.
     */
    private static boolean containsText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return true;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) if (containsText(g.getChildAt(i), text)) return true;
        }
        return false;
    }
}
