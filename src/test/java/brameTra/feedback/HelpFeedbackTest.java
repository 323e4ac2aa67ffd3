package brameTra.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import brameTra.feedback.view.FeedbackActivity;
import brameTra.main.AboutActivity;
import brameTra.main.HelpActivity;
import brameTra.main.model.FeedbackType;
import net.peldevia.bsms.R;
import net.peldevia.bsms.server.FleetServer;

@RunWith(RobolectricTestRunner.class)
public class HelpFeedbackTest {

    /** The Mine page opens its entries by class name; they must resolve through the manifest. */
    private Intent byName(Class<?> cls) {
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), cls.getName());
        assertNotNull(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0));
        return intent;
    }

    private FeedbackActivity openFeedbackForm() {
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class, byName(HelpActivity.class)).setup().get();
        FeedbackType type = new FeedbackType();
        type.id = 7;
        type.titleShow = "App";
        type.tipsArr = new ArrayList<>(Arrays.asList("Crash", "Slow"));
        List<FeedbackType> types = new ArrayList<>();
        types.add(type);
        help.setFeedback(types);
        GridView grid = help.findViewById(R.id.gv_feedback);
        grid.performItemClick(null, 0, 0);
        Intent next = shadowOf(help).getNextStartedActivity();
        assertEquals(FeedbackActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(7, next.getIntExtra("id", 0));
        return Robolectric.buildActivity(FeedbackActivity.class, next).setup().get();
    }

    @Test
    public void helpOpensTheFeedbackFormOfTheChosenType() {
        FeedbackActivity form = openFeedbackForm();
        assertEquals("App", ((TextView) form.findViewById(R.id.tv_name)).getText().toString());
        assertFalse(form.isFinishing());
    }

    @Test
    public void tappingTipsFillsTheQuestion() {
        FeedbackActivity form = openFeedbackForm();
        android.view.ViewGroup tags = form.findViewById(R.id.fl_list);
        tags.getChildAt(0).performClick();
        tags.getChildAt(1).performClick();
        assertEquals("Crash,Slow", ((EditText) form.findViewById(R.id.et_question)).getText().toString());
    }

    @Test
    public void emptyFeedbackTextShowsTheFormsMessageAndSendsNothing() {
        FeedbackActivity form = openFeedbackForm();
        form.findViewById(R.id.tv_submitted).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog shown = ShadowDialog.getLatestDialog();
        assertNotNull(shown);
        assertTrue(containsText(shown.getWindow().getDecorView(), form.getString(R.string.no_feedback_yet)));
        assertFalse(form.isFinishing());
    }

    @Test
    public void aQuestionIsCutAtTwoHundredCharacters() {
        FeedbackActivity form = openFeedbackForm();
        EditText question = form.findViewById(R.id.et_question);
        question.setText("x".repeat(201));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(200, question.getText().length());
        assertEquals("200/200", ((TextView) form.findViewById(R.id.tv_questions)).getText().toString());
        assertTrue(containsText(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                form.getString(R.string.Enter_up_to_two_hundred_characters)));
    }

    @Test
    public void theServersArticlesShowAndFeedbackOfItsTypeIsSent() throws Exception {
        FleetServer.start();
        try {
            brameTra.base.UserSession.getInstance().saveLoginResult(new org.json.JSONObject("{\"results\":{\"userKey\":\"u1\","
                    + "\"companyKey\":\"c1\",\"companyId\":15},\"extraInfo\":{}}"), true, true);
            server("System/feedbackTypeAdd", "id=9&titleShow=Map");
            server("System/articleAdd", "titleShow=First+steps&url=https%3A%2F%2Fhelp.example%2Ffirst");
            HelpActivity help = Robolectric.buildActivity(HelpActivity.class, byName(HelpActivity.class)).setup().get();
            GridView articles = help.findViewById(R.id.gv_help);
            await(() -> articles.getAdapter().getCount() == 1);
            articles.performItemClick(null, 0, 0);
            assertEquals("https://help.example/first", shadowOf(help).getNextStartedActivity().getStringExtra("url"));
            GridView grid = help.findViewById(R.id.gv_feedback);
            await(() -> grid.getAdapter().getCount() == 1);
            grid.performItemClick(null, 0, 0);
            FeedbackActivity form = Robolectric.buildActivity(FeedbackActivity.class, shadowOf(help).getNextStartedActivity()).setup().get();
            ((EditText) form.findViewById(R.id.et_question)).setText("The map is blank");
            form.findViewById(R.id.tv_submitted).performClick();
            await(form::isFinishing);
            String sent = server("System/feedbackList", "");
            assertTrue(sent, sent.contains("\"content\":\"The map is blank\"") && sent.contains("\"typeId\":\"9\""));
            help.finish();
        } finally {
            FleetServer.stop();
        }
    }

    /** A request to the server stand-in itself (as its admin pages or a check would make it); answers the reply's body. */
    private static String server(String path, String form) throws Exception {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL("http://127.0.0.1:"
                + System.getProperty("http.proxyPort") + "/" + path).openConnection(java.net.Proxy.NO_PROXY);
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        c.getOutputStream().write(form.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        return new String(c.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
    }

    private static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    @Test
    public void aboutShowsTheVersion() {
        Activity about = Robolectric.buildActivity(AboutActivity.class, byName(AboutActivity.class)).setup().get();
        assertEquals("9.11.0", ((TextView) about.findViewById(R.id.tv_version)).getText().toString());
    }

    private static boolean containsText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return true;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) if (containsText(g.getChildAt(i), text)) return true;
        }
        return false;
    }
}
