package quasara.view.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import org.json.JSONObject;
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

/** The settings levels the server gives: a server switch kept by the server, and the function list's mode switch. */
@RunWith(RobolectricTestRunner.class)
public class FunctionListActivityTest {

    @Before
    public void setUp() throws Exception {
        FleetServer.start();
        UserSession.getInstance().saveLoginResult(new JSONObject("{\"results\":{\"userKey\":\"u1\",\"userName\":\"Tester\","
                + "\"companyKey\":\"c1\",\"companyId\":15},\"extraInfo\":{}}"), true, true);
        // The settings level (pid 7) as the server's admin pages set it up: a switch the server keeps, and a deeper level.
        serverAdds("id=202&pid=7&type=3&titleShow=Alarm+push&switchType=0");
        serverAdds("id=30&pid=7&type=1&titleShow=Functions&aodAct=brameTra.main.SettingActivity");
        serverAdds("id=31&pid=30&type=7&titleShow=Mode");
        serverAdds("id=32&pid=30&type=3&titleShow=Alarm+sound&switchType=1");
    }

    @After
    public void tearDown() {
        FleetServer.stop();
        BaseUser.isSimple = 0;
    }

    private static void serverAdds(String form) throws Exception {
        URL url = new URL("http://127.0.0.1:" + System.getProperty("http.proxyPort") + "/System/mineAdd");
        HttpURLConnection c = (HttpURLConnection) url.openConnection(Proxy.NO_PROXY);
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, c.getResponseCode());
        c.getInputStream().close();
    }

    private static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /** The settings screen as the Mine tab opens its entry (its id as "pid"), with the level's entries loaded. */
    private ActivityController<SettingActivity> openSettings() throws Exception {
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), SettingActivity.class.getName())
                .putExtra("nextTitle", "Settings").putExtra("pid", 7);
        ActivityController<SettingActivity> c = Robolectric.buildActivity(SettingActivity.class, intent).setup();
        BaseApp.currentActivity = c.get();
        await(() -> c.get().getItems().size() == 2);
        return c;
    }

    private static Mine item(SettingActivity s, int id) {
        for (Mine m : s.getItems()) if (m.id == id) return m;
        throw new AssertionError("no item " + id);
    }

    @Test
    public void aServerSwitchIsKeptAfterReopening() throws Exception {
        ActivityController<SettingActivity> first = openSettings();
        first.get().showMine(item(first.get(), 202));
        await(() -> item(first.get(), 202).switchType == 1);
        first.pause().stop().destroy();
        ActivityController<SettingActivity> again = openSettings();
        assertEquals(1, item(again.get(), 202).switchType);
        again.pause().stop().destroy();
    }

    @Test
    public void theDeeperLevelKeepsItsSwitchAndItsModeSwitchReopensTheMainScreen() throws Exception {
        ActivityController<SettingActivity> settings = openSettings();
        List<Mine> items = settings.get().getItems();
        ((ListView) settings.get().findViewById(R.id.alv_setting)).performItemClick(null, items.indexOf(item(settings.get(), 30)), 0);
        Intent next = shadowOf(settings.get()).getNextStartedActivity();
        assertEquals(FunctionListActivity.class.getName(), next.getComponent().getClassName());
        // The function list's own switch is kept by the server too.
        ActivityController<FunctionListActivity> before = Robolectric.buildActivity(FunctionListActivity.class, next).setup();
        await(() -> before.get().getViewModel().getData().getValue().size() == 2);
        before.get().getViewModel().submitSwitch("32", 1);
        await(() -> Integer.valueOf(0).equals(before.get().getViewModel().getData().getValue().get(1).getSwitchType()));
        before.pause().stop().destroy();
        FunctionListActivity functions = Robolectric.buildActivity(FunctionListActivity.class, next).setup().get();
        await(() -> functions.getViewModel().getData().getValue().size() == 2);
        assertEquals(Integer.valueOf(0), functions.getViewModel().getData().getValue().get(1).getSwitchType());
        FunctionEntity mode = functions.getViewModel().getData().getValue().get(0);
        assertEquals(Integer.valueOf(7), mode.getType());
        functions.getViewModel().changeAppMode(1, functions);
        await(functions::isFinishing);
        Intent main = shadowOf(functions).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(1, main.getIntExtra("isIndex", 0));
        assertEquals(1, (int) SharePreferenceUtil.getInstance().getValue("is_simple", 0));
        settings.pause().stop().destroy();
    }
}
