/*
 * Tests the settings screens with OkHttp replaced. setUp swaps OkHttpUtils' static httpClient by
 * reflection for a client whose interceptor records every request in sent. It answers
 * System/mineList with mineList and everything else with other, and tearDown restores the previous
 * client. Tests change those two replies before or between actions to steer what the screens
 * receive, then filter sent through sentTo to see what reached the server. openFromMine builds
 * SettingActivity as the Mine tab would and waits for the three ITEMS entries: a local switch, a
 * server switch and a link to the language screen.
 */
package brameTra.main;

import static org.junit.Assert.*;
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

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

import brameTra.base.BaseApp;
import brameTra.base.UserSession;
import brameTra.fix.ext.LanguageSpUtil;
import brameTra.fix.ui.activity.LanguageSettingActivity;
import brameTra.http.OkHttpUtils;
import brameTra.main.model.Mine;
import brameTra.model.SelectKv;
import brameTra.sysSetting.view.SysSettingActivity;
import brameTra.utils.PrefsHelper;
import net.peldevia.bsms.R;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

/** Settings from the Mine tab: which settings stay on the device and which go to the server. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    /** Each request the app sends, as "path?query body"; replies are picked by path. */
    private final List<String> sent = new CopyOnWriteArrayList<>();
    /**
     * The reply to System/mineList. It is volatile because the interceptor may read it on a
     * different thread from the test that writes it.
     */
    private volatile String mineList = "{\"errorCode\":0,\"results\":[],\"endMark\":1}";
    /**
     * The reply to every other path.
     */
    private volatile String other = "{\"errorCode\":0,\"results\":{}}";
    /**
     * The client found in OkHttpUtils before setUp replaced it, put back by tearDown.
     */
    private Object oldClient;

    @Before
    public void setUp() throws Exception {
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
            okhttp3.Request r = chain.request();
            Buffer b = new Buffer();
            // Requests without a body, such as GETs, are recorded with an empty body part.
            if (r.body() != null) r.body().writeTo(b);
            String host = r.url().host();
            assertFalse("a fixed IP was called", host.matches("[0-9.]+"));
            // Recorded as path?query body. A URL with no query shows ?null, because encodedQuery
            // returns null.
            sent.add(r.url().encodedPath() + "?" + r.url().encodedQuery() + " " + b.readUtf8());
            String body = r.url().encodedPath().endsWith("System/mineList") ? mineList : other;
            // Every request gets status 200. Failure is carried only by the JSON errorCode, or by
            // an empty body.
            return new Response.Builder().request(r).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(ResponseBody.create(body, MediaType.get("application/json"))).build();
        }).build();
        // httpClient is static, so get and set take null as the target.
        Field f = OkHttpUtils.class.getDeclaredField("httpClient");
        f.setAccessible(true);
        oldClient = f.get(null);
        f.set(null, client);
        UserSession.getInstance().saveLoginResult(new JSONObject("{\"results\":{\"userKey\":\"u1\",\"userName\":\"Tester\","
                + "\"companyKey\":\"c1\",\"companyId\":15},\"extraInfo\":{\"token\":\"t1\"}}"), true, true);
    }

    @After
    public void tearDown() throws Exception {
        Field f = OkHttpUtils.class.getDeclaredField("httpClient");
        f.setAccessible(true);
        f.set(null, oldClient);
    }

    /**
     * Polls up to 500 times with 10 ms sleeps, about 5 seconds, idling the main looper each round,
     * then fails with "timed out".
     */
    private static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /**
     * Matches by substring, so an action such as System/submitSwitch selects every request whose
     * path contains it.
     */
    private List<String> sentTo(String action) {
        List<String> out = new ArrayList<>();
        for (String s : sent) if (s.contains(action)) out.add(s);
        return out;
    }

    /**
     * Entry 201 (type 2) is a switch kept under cache key voice_on. Entry 202 (type 3) is a switch
     * the server holds, off with switchType 0. Entry 203 (type 1) links to LanguageSettingActivity
     * through aodAct.
     */
    private static final String ITEMS = "{\"errorCode\":0,\"endMark\":1,\"extraInfo\":{},\"results\":["
            + "{\"id\":201,\"type\":2,\"title\":\"Sound\",\"cacheKey\":\"voice_on\"},"
            + "{\"id\":202,\"type\":3,\"title\":\"Alarm push\",\"switchType\":0},"
            + "{\"id\":203,\"type\":1,\"title\":\"Language\",\"aodAct\":\"brameTra.fix.ui.activity.LanguageSettingActivity\"}]}";

    /**
     * Opens SettingActivity with the intent the Mine tab builds for a server entry (class name from aodAct, its id as
     * "pid", titleShow as "nextTitle"; the tab skips entries that do not resolve), and waits for its list.
     */
    private SettingActivity openFromMine() throws Exception {
        // The reply is set before the screen loads, and sent is cleared so the first mineList
        // record belongs to this screen.
        mineList = ITEMS;
        sent.clear();
        Intent next = new Intent().setClassName(RuntimeEnvironment.getApplication(), "brameTra.main.SettingActivity")
                .putExtra("nextTitle", "Settings").putExtra("pid", 7);
        // Fails unless the class name resolves to an activity in the app's manifest.
        assertNotNull(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(next, 0));
        SettingActivity s = Robolectric.buildActivity(SettingActivity.class, next).setup().get();
        BaseApp.currentActivity = s;
        await(() -> s.getItems().size() == 3);
        // The pid extra, 7, must reach the mineList request.
        assertTrue(sentTo("System/mineList").get(0).contains("pid=7"));
        return s;
    }

    /**
     * Finds an entry by id, and fails the test when the list lacks it.
     */
    private static Mine item(SettingActivity s, int id) {
        for (Mine m : s.getItems()) if (m.id == id) return m;
        throw new AssertionError("no item " + id);
    }

    @Test
    public void mineTabOpensSettingsAndItsEntries() throws Exception {
        SettingActivity s = openFromMine();
        // The screen's own title (list rows have a tv_title too).
        android.view.ViewGroup root = (android.view.ViewGroup) s.findViewById(R.id.alv_setting).getParent();
        String title = null;
        for (int i = 0; i < root.getChildCount(); i++)
            if (root.getChildAt(i).getId() == R.id.tv_title) title = ((android.widget.TextView) root.getChildAt(i)).getText().toString();
        assertEquals("Settings", title);
        ((ListView) s.findViewById(R.id.alv_setting)).performItemClick(null, 2, 0);
        assertEquals(LanguageSettingActivity.class.getName(), shadowOf(s).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aLocalSwitchIsKeptOnTheDeviceAndSendsNothing() throws Exception {
        SettingActivity s = openFromMine();
        boolean before = PrefsHelper.getInstance().getBoolean("voice_on", false);
        // The local switch flips the stored voice_on value.
        s.showMine(item(s, 201));
        // The short sleep and idle give any background request time to show up before sent is
        // checked.
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(!before, PrefsHelper.getInstance().getBoolean("voice_on", false));
        assertTrue(sentTo("submitSwitch").isEmpty());
        // Reopened, the same switch still reads the kept value.
        SettingActivity again = openFromMine();
        assertEquals(!before, PrefsHelper.getInstance().getBoolean(item(again, 201).cacheKey, false));
    }

    @Test
    public void aServerSwitchIsSentAndFlipsOnlyWhenAccepted() throws Exception {
        SettingActivity s = openFromMine();
        // errorCode 5 makes the server refuse the next change.
        other = "{\"errorCode\":5,\"errorStr\":\"refused\"}";
        s.showMine(item(s, 202));
        await(() -> sentTo("System/submitSwitch").size() == 1);
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        // After the refusal the switch stays off.
        assertEquals(0, item(s, 202).switchType);
        other = "{\"errorCode\":0,\"results\":{}}";
        // With an errorCode 0 reply, the same click turns the switch on.
        s.showMine(item(s, 202));
        await(() -> item(s, 202).switchType == 1);
        // The second request names the entry by id=202.
        assertTrue(sentTo("System/submitSwitch").get(1).contains("id=202"));
    }

    @Test
    public void theServerPickerIsKeptLocallyAndNamesNoFixedIp() throws Exception {
        SettingActivity s = openFromMine();
        Mine picker = new Mine();
        // A type 6 entry, put at position 0, opens the server picker dialog.
        picker.type = 6;
        s.getItems().add(0, picker);
        ((ListView) s.findViewById(R.id.alv_setting)).performItemClick(null, 0, 0);
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ListView hosts = d.findViewById(R.id.alv_view);
        for (int i = 0; i < hosts.getAdapter().getCount(); i++)
            assertFalse(((SelectKv) hosts.getAdapter().getItem(i)).key.contains("192.168."));
        String chosen = ((SelectKv) hosts.getAdapter().getItem(1)).key;
        sent.clear();
        hosts.performItemClick(null, 1, 0);
        // The chosen host is stored under API_HOST, and no request is made.
        assertEquals(chosen, PrefsHelper.getInstance().getString("API_HOST", null));
        assertTrue(sent.isEmpty());
    }

    @Test
    public void theParkingSettingIsSentAndAnEmptyReplyIsSurvived() throws Exception {
        // An empty body answers signDetail, and the screen must still stay open.
        other = "";
        SysSettingActivity a = Robolectric.buildActivity(SysSettingActivity.class).setup().get();
        BaseApp.currentActivity = a;
        await(() -> sentTo("Company/signDetail").size() == 1);
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(a.isFinishing());
        // The save reply reports limitParkingSign 1.
        other = "{\"errorCode\":0,\"results\":{\"limitParkingSign\":1}}";
        ((android.widget.RadioButton) a.findViewById(R.id.rb_park_y)).setChecked(true);
        a.findViewById(R.id.tv_save).performClick();
        // The screen finishes once the save is done.
        await(a::isFinishing);
        String save = sentTo("Company/saveCompanyInfo").get(0);
        // The save request carries the checked parking choice as limitParkingSign=1.
        assertTrue(save, save.contains("limitParkingSign=1"));
    }

    @Test
    public void emptyRepliesLeaveTheScreensUp() throws Exception {
        // Two poor replies in turn: an empty body, and errorCode 0 with no results.
        for (String reply : new String[]{"", "{\"errorCode\":0}"}) {
            sent.clear();
            mineList = reply;
            other = reply;
            SettingActivity s = Robolectric.buildActivity(SettingActivity.class).setup().get();
            BaseApp.currentActivity = s;
            await(() -> sentTo("System/mineList").size() == 1);
            SysSettingActivity a = Robolectric.buildActivity(SysSettingActivity.class).setup().get();
            BaseApp.currentActivity = a;
            await(() -> sentTo("Company/signDetail").size() == 1);
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(s.isFinishing() || a.isFinishing());
            // Neither reply yields any settings entries.
            assertTrue(s.getItems().isEmpty());
        }
    }

    @Test
    public void theLanguageIsKeptOnTheDeviceAndApplied() throws Exception {
        // Clears any saved language, so the values checked below come from this save.
        LanguageSpUtil.INSTANCE.saveString("locale_language", "");
        LanguageSettingActivity a = Robolectric.buildActivity(LanguageSettingActivity.class).setup().get();
        androidx.recyclerview.widget.RecyclerView list = a.findViewById(R.id.rv_list);
        // measure(0, 0) is unspecified width and height. The layout call that follows sets the
        // 1000 by 2000 area.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // Row 2 is English, kept as language en and country US.
        list.getChildAt(2).findViewById(R.id.img_switch).performClick();
        a.findViewById(R.id.btn_save).performClick();
        assertEquals("en", LanguageSpUtil.INSTANCE.getString("locale_language"));
        assertEquals("US", LanguageSpUtil.INSTANCE.getString("locale_country"));
        // The application's resources switch to English at once.
        assertEquals(Locale.ENGLISH.getLanguage(), RuntimeEnvironment.getApplication().getResources().getConfiguration().getLocales().get(0).getLanguage());
        // Saving restarts MainActivity, and no request goes to the server.
        Intent restart = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        assertTrue(sent.isEmpty());
        // After the restart the kept language is applied again, also on the older screens.
        Locale.setDefault(Locale.CHINA);
        RuntimeEnvironment.getApplication().onCreate();
        SysSettingActivity legacy = Robolectric.buildActivity(SysSettingActivity.class).setup().get();
        // An older screen built after the new onCreate shows English too.
        assertEquals("en", legacy.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }
}
