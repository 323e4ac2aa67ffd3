/*
 * Drives the settings screens against the local fleet server while logged in as a test user. setUp
 * starts the server and saves a login result, and tearDown stops the server and resets the static
 * mode flag. Helpers open the settings level the way the Mine tab does, passing the pid of its
 * settings entry. They open the function list by clicking entry 2002 and building the activity
 * Robolectric recorded. await polls the main looper until a condition holds. The tests check that
 * a toggled switch and the chosen SMS receivers come back from the server on reopening, and that
 * the mode switch restarts MainActivity.
 */
package quasara.view.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import androidx.lifecycle.ViewModelProvider;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.InputStream;
import java.net.Proxy;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import brameTra.base.BaseApp;
import brameTra.base.UserSession;
import brameTra.main.MainActivity;
import brameTra.main.SettingActivity;
import brameTra.main.model.Mine;
import com.dorrora.common.model.BaseUser;
import com.dorrora.common.utils.SharePreferenceUtil;
import net.peldevia.bsms.R;
import net.peldevia.bsms.server.FleetServer;
import quasara.data.model.FunctionEntity;
import quasara.view.IntentSupportKt;
import quasara.view.settings.sms_alarm.SmsAlarmNotiChoicePeoActivity;
import quasara.view.settings.sms_alarm.SmsAlarmNotiChoicePeoViewModel;

/** The settings levels the server starts with (settings.json): a server switch kept by the server, the SMS alarm's receivers, and the function list's mode switch. */
@RunWith(RobolectricTestRunner.class)
public class FunctionListActivityTest {

    @Before
    public void setUp() throws Exception {
        FleetServer.start();
        // Saves a login result built from this JSON, so the screens make their requests as user u1
        // of company c1.
        UserSession.getInstance().saveLoginResult(new JSONObject("{\"results\":{\"userKey\":\"u1\",\"userName\":\"Tester\","
                + "\"companyKey\":\"c1\",\"companyId\":15},\"extraInfo\":{}}"), true, true);
    }

    @After
    public void tearDown() {
        FleetServer.stop();
        // BaseUser.isSimple is static. Resetting it keeps a mode changed in one test from carrying
        // into the next.
        BaseUser.isSimple = 0;
    }

    /** The id of the Mine page's settings entry, the "pid" the Mine tab opens SettingActivity with. */
    private static int settingsPid() throws Exception {
        // The port comes from the http.proxyPort system property. Connecting on loopback with
        // Proxy.NO_PROXY reaches that port directly instead of going through proxy handling.
        URL url = new URL("http://127.0.0.1:" + System.getProperty("http.proxyPort") + "/System/mineList?pid=1");
        try (InputStream in = url.openConnection(Proxy.NO_PROXY).getInputStream()) {
            JSONArray all = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getJSONArray("results");
            for (int i = 0; i < all.length(); i++) {
                // Finds the entry whose aodAct names SettingActivity, so the pid follows whatever
                // id the server data gives rather than a fixed number.
                if (SettingActivity.class.getName().equals(all.getJSONObject(i).optString("aodAct"))) return all.getJSONObject(i).getInt("id");
            }
        }
        throw new AssertionError("no settings entry");
    }

    private static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Polls for up to 500 rounds of 10 ms, about 5 s. Each round idles the main looper so
        // posted callbacks and LiveData updates run. The assertion afterwards reports a timeout if
        // the condition never held.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /** The settings screen as the Mine tab opens its entry (its id as "pid"), with the level's entries loaded. */
    private ActivityController<SettingActivity> openSettings() throws Exception {
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), SettingActivity.class.getName())
                .putExtra("nextTitle", "Settings").putExtra("pid", settingsPid());
        ActivityController<SettingActivity> c = Robolectric.buildActivity(SettingActivity.class, intent).setup();
        BaseApp.currentActivity = c.get();
        // Waits for exactly 3 entries, the number this level is expected to hold, so later lookups
        // by id find their rows.
        await(() -> c.get().getItems().size() == 3);
        return c;
    }

    private static Mine item(SettingActivity s, int id) {
        // A linear search by id. A missing id fails the test with the id in the message instead of
        // returning null.
        for (Mine m : s.getItems()) if (m.id == id) return m;
        throw new AssertionError("no item " + id);
    }

    @Test
    public void aServerSwitchIsKeptAfterReopening() throws Exception {
        ActivityController<SettingActivity> first = openSettings();
        first.get().showMine(item(first.get(), 124));
        // After showMine on entry 124, the row is expected to report switchType 0 once the
        // server's answer arrives.
        await(() -> item(first.get(), 124).switchType == 0);
        first.pause().stop().destroy();
        // A new screen loads its entries from the server again. A 0 here therefore shows the
        // server kept the change, not the destroyed activity's memory.
        ActivityController<SettingActivity> again = openSettings();
        assertEquals(0, item(again.get(), 124).switchType);
        again.pause().stop().destroy();
    }

    /** The function settings level (entry 2002 of the settings screen), its entries loaded. */
    private FunctionListActivity openFunctions(ActivityController<SettingActivity> settings) throws Exception {
        List<Mine> items = settings.get().getItems();
        ((ListView) settings.get().findViewById(R.id.alv_setting)).performItemClick(null, items.indexOf(item(settings.get(), 2002)), 0);
        // Robolectric records started activities instead of launching them. The intent is checked
        // here and then built into the next screen by hand.
        Intent next = shadowOf(settings.get()).getNextStartedActivity();
        assertEquals(FunctionListActivity.class.getName(), next.getComponent().getClassName());
        FunctionListActivity functions = Robolectric.buildActivity(FunctionListActivity.class, next).setup().get();
        // At least 9 rows must be loaded before the tests index into the list.
        await(() -> functions.getViewModel().getData().getValue().size() >= 9);
        return functions;
    }

    @Test
    public void theSmsAlarmsReceiversAreCountedOnItsRowKeptAndTickedOnReopening() throws Exception {
        System.setProperty("fleet.user", "13800000049:123456");
        // The property is set before this start call so that the start sees it. It is cleared at
        // the end of the test, and tearDown stops the server.
        FleetServer.start(); // the company's user, the one receiver to pick
        ActivityController<SettingActivity> settings = openSettings();
        FunctionListActivity functions = openFunctions(settings);
        FunctionListViewModel vm = functions.getViewModel();
        // Finds the position of the first SMS error alarm row. get() fails the test if no such row
        // is listed.
        int sms = vm.getData().getValue().indexOf(vm.getData().getValue().stream().filter(FunctionEntity::isSmsErrorAlarm).findFirst().get());
        // Submits switch "126" at the SMS row's position. The next row is then expected to become
        // the receiver-picking row.
        vm.submitSwitch("126", sms);
        await(() -> vm.getData().getValue().get(sms + 1).isChoiceSmsAcceptPerson());
        // Builds the picker's intent from that row, as a tap on it would.
        Intent pick = IntentSupportKt.getIntent(RuntimeEnvironment.getApplication(), vm.getData().getValue().get(sms + 1));
        ActivityController<SmsAlarmNotiChoicePeoActivity> choose = Robolectric.buildActivity(SmsAlarmNotiChoicePeoActivity.class, pick).setup();
        SmsAlarmNotiChoicePeoViewModel people = new ViewModelProvider(choose.get()).get(SmsAlarmNotiChoicePeoViewModel.class);
        await(() -> people.getTotalCount().getValue() > 0);
        // Selects the first group so that getSelectPeople returns the people to save.
        people.selectClassify(0);
        people.savePerson("1", people.getSelectPeople(), () -> {
            vm.updateSmsChoicePeople(people.getSelectPeople(), choose.get()); // as the screen's result does
            // The callback is a Kotlin function type, so Java has to return Unit.INSTANCE.
            return kotlin.Unit.INSTANCE;
        });
        // The expected row title is the string format filled with the total count. For example,
        // with one user in the company it is the format with 1.
        String counted = choose.get().getString(R.string.text_9_0_0_1150, people.getTotalCount().getValue());
        await(() -> counted.equals(vm.getData().getValue().get(sms + 1).getTitleShow()));
        choose.pause().stop().destroy();
        // Reopened: the server counts them on the row and ticks them.
        FunctionListActivity reopenedList = openFunctions(settings);
        FunctionListViewModel again = reopenedList.getViewModel();
        // Checking the size first keeps get(sms + 1) from throwing while the rows are still
        // loading.
        await(() -> again.getData().getValue().size() > sms + 1 && counted.equals(again.getData().getValue().get(sms + 1).getTitleShow()));
        ActivityController<SmsAlarmNotiChoicePeoActivity> reopened = Robolectric.buildActivity(SmsAlarmNotiChoicePeoActivity.class, pick).setup();
        SmsAlarmNotiChoicePeoViewModel ticked = new ViewModelProvider(reopened.get()).get(SmsAlarmNotiChoicePeoViewModel.class);
        // Every receiver must come back ticked: the selected count is above 0 and equals the total
        // count.
        await(() -> ticked.getSelectCount().getValue() > 0 && ticked.getSelectCount().getValue().equals(ticked.getTotalCount().getValue()));
        reopened.pause().stop().destroy();
        functions.finish();
        reopenedList.finish();
        settings.pause().stop().destroy();
        // Idles after the destroys so the callbacks they post run before the property is cleared.
        shadowOf(Looper.getMainLooper()).idle();
        System.clearProperty("fleet.user");
    }

    @Test
    public void theDeeperLevelsModeSwitchReopensTheMainScreen() throws Exception {
        ActivityController<SettingActivity> settings = openSettings();
        FunctionListActivity functions = openFunctions(settings);
        // The mode switch is expected to be the first row, with type 7.
        FunctionEntity mode = functions.getViewModel().getData().getValue().get(0);
        assertEquals(Integer.valueOf(7), mode.getType());
        functions.getViewModel().changeAppMode(1, functions);
        // changeAppMode is expected to finish this screen. The test waits for that before reading
        // the next started activity.
        await(functions::isFinishing);
        Intent main = shadowOf(functions).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(1, main.getIntExtra("isIndex", 0));
        // The new mode, 1, is stored under "is_simple" in the shared preferences as well as passed
        // to MainActivity as the "isIndex" extra.
        assertEquals(1, (int) SharePreferenceUtil.getInstance().getValue("is_simple", 0));
        settings.pause().stop().destroy();
    }
}
