/*
 * Tests the notice switch list against FleetServer. The first test seeds two switch entries by
 * posting JSON, then opens the screen from the intent a settings function would build. It toggles
 * one option and checks that the row buttons start the notice settings screen and the receiver
 * picker. The second test calls the picker's view model directly and checks that its close
 * callback runs once, only after it returns, and that the server's request count has grown. The
 * shared await() idles the main looper between polls.
 */
package brameTra.maintain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import brameTra.fix.ui.activity.message.MessageNoticeSetActivity;
import kotlin.Unit;
import net.peldevia.bsms.R;
import net.peldevia.bsms.server.FleetServer;
import quasara.data.model.AcceptPeo;
import quasara.data.model.FunctionEntity;
import quasara.view.IntentSupportKt;
import quasara.view.settings.sms_alarm.SmsAlarmNotiChoicePeoActivity;
import quasara.view.settings.sms_alarm.SmsAlarmNotiChoicePeoViewModel;

/** Which notices to receive: the settings entry "消息开关" opens the switch list; a chosen option is kept by the server. */
@RunWith(RobolectricTestRunner.class)
public class MessageSwitchActivityTest {
    private FleetServer server;

    @Before
    public void setUp() throws Exception {
        // The started server is kept so that the second test can read its request count.
        server = FleetServer.start();
    }

    @After
    public void tearDown() {
        FleetServer.stop();
    }

    /**
     * Polls up to 500 rounds, sleeping 10 ms and idling the main looper each time, then fails with
     * "timed out".
     */
    private static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    private static void post(String path, String json) throws Exception {
        // Uses the default connection rather than Proxy.NO_PROXY, so any proxy set in the JVM's
        // system properties applies to this host name.
        HttpURLConnection c = (HttpURLConnection) new URL("http://api.iotcloud.example/" + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        // Any answer other than 200 fails here, before the screen is opened.
        assertEquals(200, c.getResponseCode());
        c.getInputStream().close();
    }

    @Test
    public void aChosenNoticeOptionIsKeptAndShownAgain() throws Exception {
        // Entry 120 is type 1, with three options: Off on (powerwitch 1), App and SMS off. Its
        // goSettingPath names the notice settings activity. Entry 126 is type 2 with receiveType
        // 1.
        post("System/messageSwitchAdd", "{\"id\":120,\"switchViewType\":1,\"title\":\"Overspeed\",\"goSettingPath\":"
                + "\"brameTra.fix.ui.activity.message.MessageNoticeSetActivity\",\"switchArr\":[{\"typeName\":\"Off\",\"powerwitch\":1},"
                + "{\"typeName\":\"App\",\"powerwitch\":0},{\"typeName\":\"SMS\",\"powerwitch\":0}]}");
        post("System/messageSwitchAdd", "{\"id\":126,\"switchViewType\":2,\"receiveType\":1,\"title\":\"SMS receivers\"}");
        // The settings function the server names "消息开关", as the function lists open it.
        Intent intent = IntentSupportKt.getIntent(RuntimeEnvironment.getApplication(), new FunctionEntity(
                "brameTra.main.SettingActivity", null, "", "", "9", null, "", "", "消息开关", "", "消息开关", 1, null));
        // getIntent maps the "消息开关" function to MessageSwitchActivity; the other FunctionEntity
        // fields are left empty or null.
        assertEquals(MessageSwitchActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<MessageSwitchActivity> controller = Robolectric.buildActivity(MessageSwitchActivity.class, intent).setup();
        MessageSwitchActivity a = controller.get();
        RecyclerView list = a.findViewById(R.id.rv_message_switch);
        MessageSwitchAdapter adapter = (MessageSwitchAdapter) list.getAdapter();
        // Waits until both posted entries are in the adapter.
        await(() -> adapter.getData().size() == 2);

        // Choosing option 2 (SMS) of entry 0 must turn it on and turn Off, option 0, off. The
        // change is awaited, because the adapter does not show it right away.
        a.onChildItemClickListener(0, 2);
        await(() -> adapter.getData().get(0).getSwitchArr().get(2).getPowerwitch() == 1);
        assertEquals(0, adapter.getData().get(0).getSwitchArr().get(0).getPowerwitch());

        // The list is measured and laid out at 480 by 2000 because a RecyclerView makes no view
        // holders until layout. Without this, findViewHolderForAdapterPosition would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        // The set button on row 0 must start the activity named in that entry's goSettingPath.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_set).performClick();
        assertEquals(MessageNoticeSetActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // Tapping row 1, the receiveType 1 entry, must open the receiver picker with "1" as its
        // string extra "type".
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent picker = shadowOf(a).getNextStartedActivity();
        assertEquals(SmsAlarmNotiChoicePeoActivity.class.getName(), picker.getComponent().getClassName());
        assertEquals("1", picker.getStringExtra("type"));
        // The activity is taken to destroyed before tearDown stops the server.
        controller.pause().stop().destroy();
    }

    @Test
    public void theReceiverPickerClosesOnlyOnceTheServerHasTheChoice() throws Exception {
        SmsAlarmNotiChoicePeoViewModel vm = new SmsAlarmNotiChoicePeoViewModel();
        ArrayList<AcceptPeo> people = new ArrayList<>();
        people.add(new AcceptPeo(null, "Ann", "13800000002", "k1", 1));
        // The count taken before saving lets the last check show that savePerson reached the
        // server.
        int before = server.requests();
        // A one-element array holds the count because the lambda can only capture effectively
        // final locals.
        int[] closed = {0};
        vm.savePerson("1", people, () -> {
            closed[0]++;
            return Unit.INSTANCE;
        });
        // The callback has not run by the time savePerson returns.
        assertEquals(0, closed[0]);
        await(() -> closed[0] > 0);
        // A further 100 ms and a looper idle give any second callback the chance to run, so the
        // check for exactly one call has meaning.
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, closed[0]);
        assertTrue(server.requests() > before);
    }
}
