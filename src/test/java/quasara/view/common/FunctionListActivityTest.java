package quasara.view.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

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

/** The settings levels the server starts with (settings.json): a server switch kept by the server, and the function list's mode switch. */
@RunWith(RobolectricTestRunner.class)
public class FunctionListActivityTest {

    @Before
    public void setUp() throws Exception {
        FleetServer.start();
        UserSession.getInstance().saveLoginResult(new JSONObject("{\"results\":{\"userKey\":\"u1\",\"userName\":\"Tester\","
                + "\"companyKey\":\"c1\",\"companyId\":15},\"extraInfo\":{}}"), true, true);
    }

    @After
    public void tearDown() {
        FleetServer.stop();
        BaseUser.isSimple = 0;
    }

    /** The id of the Mine page's settings entry, the "pid" the Mine tab opens SettingActivity with. */
    private static int settingsPid() throws Exception {
        URL url = new URL("http://127.0.0.1:" + System.getProperty("http.proxyPort") + "/System/mineList?pid=1");
        try (InputStream in = url.openConnection(Proxy.NO_PROXY).getInputStream()) {
            JSONArray all = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getJSONArray("results");
            for (int i = 0; i < all.length(); i++) {
                if (SettingActivity.class.getName().equals(all.getJSONObject(i).optString("aodAct"))) return all.getJSONObject(i).getInt("id");
            }
        }
        throw new AssertionError("no settings entry");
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
                .putExtra("nextTitle", "Settings").putExtra("pid", settingsPid());
        ActivityController<SettingActivity> c = Robolectric.buildActivity(SettingActivity.class, intent).setup();
        BaseApp.currentActivity = c.get();
        await(() -> c.get().getItems().size() == 3);
        return c;
    }

    private static Mine item(SettingActivity s, int id) {
        for (Mine m : s.getItems()) if (m.id == id) return m;
        throw new AssertionError("no item " + id);
    }

    @Test
    public void aServerSwitchIsKeptAfterReopening() throws Exception {
        ActivityController<SettingActivity> first = openSettings();
        first.get().showMine(item(first.get(), 124));
        await(() -> item(first.get(), 124).switchType == 0);
        first.pause().stop().destroy();
        ActivityController<SettingActivity> again = openSettings();
        assertEquals(0, item(again.get(), 124).switchType);
        again.pause().stop().destroy();
    }

    @Test
    public void theDeeperLevelsModeSwitchReopensTheMainScreen() throws Exception {
        ActivityController<SettingActivity> settings = openSettings();
        List<Mine> items = settings.get().getItems();
        ((ListView) settings.get().findViewById(R.id.alv_setting)).performItemClick(null, items.indexOf(item(settings.get(), 2002)), 0);
        Intent next = shadowOf(settings.get()).getNextStartedActivity();
        assertEquals(FunctionListActivity.class.getName(), next.getComponent().getClassName());
        FunctionListActivity functions = Robolectric.buildActivity(FunctionListActivity.class, next).setup().get();
        await(() -> functions.getViewModel().getData().getValue().size() == 9);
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
