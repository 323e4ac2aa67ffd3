/*
 * Follows a group message end to end across four Robolectric screens against FleetServer. Groups
 * and vehicles are seeded with direct form POSTs, and a login result is saved in UserSession
 * before each test. The test opens the entry from the function-settings list, chooses a user in
 * MassSendSelectActivity, writes the text in MassSendActionActivity, and returns to
 * MassSendingActivity to find the sent record. Each screen is built from the intent the previous
 * screen recorded as started, so the test follows the same handoff the app uses. await paces the
 * asynchronous loads by idling the main looper until a condition holds.
 */
package brameTra.fix.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import brameTra.base.UserSession;
import brameTra.fix.adapter.MassSendPersonAdapter;
import brameTra.fix.model.MassSendingBean;
import net.peldevia.bsms.R;
import net.peldevia.bsms.server.FleetServer;
import quasara.data.model.FunctionEntity;
import quasara.view.IntentSupportKt;
import quasara.view.common.FunctionListActivity;

/** Group messages from the settings level that lists them: choose one of the users, send, and the sent message is listed with its time. */
@RunWith(RobolectricTestRunner.class)
public class MassSendingActivityTest {
    /**
     * The application context that the intents below are built against.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        FleetServer.start();
        UserSession.getInstance().saveLoginResult(new JSONObject("{\"results\":{\"userKey\":\"u1\",\"userName\":\"Tester\","
                + "\"companyKey\":\"c1\",\"companyId\":15},\"extraInfo\":{}}"), true, true);
    }

    @After
    public void tearDown() {
        FleetServer.stop();
    }

    @Test
    public void aMessageGoesToTheChosenUserAndIsListed() throws Exception {
        // The group is added before the vehicles, which name groupId=1 and expect it to be this
        // group; with Li and Wang, the group holds two users.
        server("Link/carGroupAdd", "groupName=Drivers");
        server("Link/carInfoAdd", "carNum=B1&groupId=1&userName=Li");
        server("Link/carInfoAdd", "carNum=B2&groupId=1&userName=Wang");
        // The "Function settings" level (entry 2002) as the settings screen opens it.
        Intent level = new Intent(app, FunctionListActivity.class).putExtra("title", "Function settings").putExtra("pid", 2002);
        ActivityController<FunctionListActivity> functions = Robolectric.buildActivity(FunctionListActivity.class, level).setup();
        // The function list fills its view model asynchronously, so the test waits for the
        // MassSendingActivity entry before turning it into an intent.
        await(() -> entry(functions.get()) != null);
        Intent open = IntentSupportKt.getIntent(app, entry(functions.get()));
        assertEquals(MassSendingActivity.class.getName(), open.getComponent().getClassName());

        ActivityController<MassSendingActivity> list = Robolectric.buildActivity(MassSendingActivity.class, open).setup();
        // btn_send on the list screen starts the selection screen, and the recorded intent is used
        // to build that screen.
        list.get().findViewById(R.id.btn_send).performClick();
        ActivityController<MassSendSelectActivity> choose = Robolectric.buildActivity(MassSendSelectActivity.class,
                shadowOf(list.get()).getNextStartedActivity()).setup();
        RecyclerView people = choose.get().findViewById(R.id.rv_person_group);
        MassSendPersonAdapter adapter = (MassSendPersonAdapter) people.getAdapter();
        // Waits for two users and for position 2 to be bound, so the click below has a view holder
        // to hit (position 0 is the group header, 1 the first user).
        await(() -> adapter.getTotal() == 2 && people.findViewHolderForAdapterPosition(2) != null);
        // The group's header, then its users: the second user is chosen.
        people.findViewHolderForAdapterPosition(2).itemView.performClick();
        choose.get().findViewById(R.id.btn_sure).performClick();
        await(() -> shadowOf(choose.get()).peekNextStartedActivity() != null);
        Intent write = shadowOf(choose.get()).getNextStartedActivity();
        assertEquals(MassSendActionActivity.class.getName(), write.getComponent().getClassName());
        // Only the second user was chosen, so vkeys must equal that user's single vkey, with no
        // separator.
        assertEquals(adapter.getData().get(0).getCarSimpleListInfoList().get(1).getVkey(), write.getStringExtra("vkeys"));

        ActivityController<MassSendActionActivity> send = Robolectric.buildActivity(MassSendActionActivity.class, write).setup();
        // With one recipient, the label is the count format string filled with 1.
        assertEquals(send.get().getString(R.string.text_9_0_0_972, 1), ((TextView) send.get().findViewById(R.id.tv_num)).getText().toString());
        ((EditText) send.get().findViewById(R.id.et_content)).setText("Meeting at 9");
        send.get().findViewById(R.id.btn_send).performClick();
        await(send.get()::isFinishing);

        // Pausing and resuming sends the list screen through onResume again, and the sent record
        // must then appear.
        list.pause().resume();
        await(() -> list.get().mAdapter.snapshot().getItems().size() == 1);
        MassSendingBean sent = list.get().mAdapter.snapshot().getItems().get(0);
        assertEquals("Meeting at 9", sent.getMsg());
        assertEquals(1, sent.getReceiveCount());
        // createTime must have the form of a four-digit year, two-digit month, day, hour, minute
        // and second, with a space between the date and the time.
        assertTrue(sent.getCreateTime().matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        // Screens are destroyed in the reverse order of building.
        send.destroy();
        choose.destroy();
        list.destroy();
        functions.destroy();
        // What the closed screens still posted runs now, so Compose's dispatcher is left with nothing pending.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns null both before the view model has data and when no entry names
     * MassSendingActivity, so await keeps polling in either case.
     */
    private static FunctionEntity entry(FunctionListActivity functions) {
        if (functions.getViewModel().getData().getValue() == null) return null;
        for (FunctionEntity e : functions.getViewModel().getData().getValue())
            if (MassSendingActivity.class.getName().equals(e.getAodAct())) return e;
        return null;
    }

    /** A request to the server stand-in itself (as its admin pages would make it). */
    private static void server(String path, String form) throws Exception {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL("http://127.0.0.1:"
                + System.getProperty("http.proxyPort") + "/" + path).openConnection(java.net.Proxy.NO_PROXY);
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        c.getOutputStream().write(form.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        c.getInputStream().close();
    }

    private static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Up to 500 rounds of 10 ms sleep plus a main-looper idle; the final assertion checks the
        // condition once more, so a timeout fails with "timed out".
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", done.getAsBoolean());
    }
}
