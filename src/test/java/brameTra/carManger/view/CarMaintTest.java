/*
 * Checks the maintenance list and record form against FleetServer while a recording interceptor
 * logs each request made through the app's shared OkHttp client. start swaps OkHttpUtils' static
 * client for a copy with the interceptor and stop puts the saved one back, so tests read sent to
 * see what the app posted. Records are created by direct GET calls to the server before a screen
 * is opened, and every wait asserts its condition.
 */
package brameTra.carManger.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import android.app.AlertDialog;
import brameTra.http.OkHttpUtils;
import okhttp3.OkHttpClient;
import okio.Buffer;
import org.robolectric.shadows.ShadowAlertDialog;

import net.peldevia.bsms.R;
import net.peldevia.bsms.server.FleetServer;

/** Maintenance reminders (old screens): the list the server keeps, and the record form's mileage rules. */
@RunWith(RobolectricTestRunner.class)
public class CarMaintTest {

    /** Each request the app sends to the stand-in, as "path?query body". */
    private final List<String> sent = new CopyOnWriteArrayList<>();
    /**
     * The client found in OkHttpUtils before the swap, restored in stop.
     */
    private Object oldClient;

    @Before
    public void start() throws Exception {
        FleetServer.start();
        Field f = OkHttpUtils.class.getDeclaredField("httpClient");
        f.setAccessible(true);
        oldClient = f.get(null);
        // newBuilder keeps the original client's settings and adds only the interceptor; the
        // request body is copied into a Buffer for the record, and the original request goes on
        // unchanged.
        f.set(null, ((OkHttpClient) oldClient).newBuilder().addInterceptor(chain -> {
            Buffer b = new Buffer();
            if (chain.request().body() != null) chain.request().body().writeTo(b);
            sent.add(chain.request().url().encodedPath() + "?" + chain.request().url().encodedQuery() + " " + b.readUtf8());
            return chain.proceed(chain.request());
        }).build());
    }

    @After
    public void stop() throws Exception {
        Field f = OkHttpUtils.class.getDeclaredField("httpClient");
        f.setAccessible(true);
        f.set(null, oldClient);
        FleetServer.stop();
    }

    private String sentTo(String path) {
        // Matching up to the "?" keeps one path from being taken for a longer one that shares its
        // start; returns the first such request or null.
        for (String r : sent) if (r.startsWith("/" + path + "?")) return r;
        return null;
    }

    private CarMaintActivity openRecord(TextView[] remindOut) throws Exception {
        Map<String, Object> saved = server("Link/carMaintAdd?carNum=B12345&unit=km&totalNum=8000&cycleNum=5000"
                + "&cycleWorkNum=1200&remindNum=3800");
        // Gson reads every JSON number into a Map as a Double, so the id is turned to text, parsed
        // and cut to an int: 42 arrives as 42.0 and becomes 42.
        int id = ((Number) Double.valueOf(String.valueOf(((Map<?, ?>) saved.get("results")).get("id")))).intValue();
        CarMaintActivity form = Robolectric.buildActivity(CarMaintActivity.class,
                byName(CarMaintActivity.class).putExtra("id", id)).setup().get();
        TextView remind = form.findViewById(R.id.tv_remind_mil);
        // The remindNum of 3800 from the server must be on screen before the record is edited.
        await(() -> "3800".contentEquals(remind.getText()));
        // The remind field goes back through the one-slot array, since the method already returns
        // the form.
        remindOut[0] = remind;
        return form;
    }

    /** What the fleet's server holds, set up the way the server's own add call does. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> server(String pathAndQuery) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://fleet.test/" + pathAndQuery).openConnection();
        try (InputStreamReader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(in, Map.class);
        }
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** The main screen opens the server's function by its class name. */
    private static Intent byName(Class<?> cls) {
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), cls.getName());
        // resolveActivity finds the class in the manifest; null would mean the screen cannot be
        // opened by its name.
        assertNotNull(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0));
        return intent;
    }

    @Test
    public void listShowsTheServersRemindersAndWhichAreOverdue() throws Exception {
        // A negative remindNum marks the reminder overdue: the row shows the already-passed text
        // and the distance without its sign, 200km.
        server("Link/remindAdd?carNum=B12345&unit=km&totalNum=9200&cycleNum=5000&remindNum=-200");
        CarMaintListActivity list = Robolectric.buildActivity(CarMaintListActivity.class,
                byName(CarMaintListActivity.class)).setup().get();
        TextView qty = list.findViewById(R.id.tv_qty);
        await(() -> "1".contentEquals(qty.getText()));

        ListView lv = list.findViewById(R.id.list);
        // Adapter position getHeaderViewsCount is the first data row below any list headers.
        View row = lv.getAdapter().getView(lv.getHeaderViewsCount(), null, lv);
        assertEquals("B12345", ((TextView) row.findViewById(R.id.car_num)).getText().toString());
        assertEquals(list.getString(com.dorrora.scene.R.string.already_passed),
                ((TextView) row.findViewById(R.id.tv_finish)).getText().toString());
        assertEquals("200km", ((TextView) row.findViewById(R.id.tv_remindMil)).getText().toString());
    }

    @Test
    public void formWorksOutTheRemainingMileageAndRefusesAStartAboveTheTotal() throws Exception {
        TextView[] remind = new TextView[1];
        CarMaintActivity form = openRecord(remind);
        EditText start = form.findViewById(R.id.et_cycle_init_mil);

        // The remaining mileage is the cycle minus the start: 5000 − 6000 = −1000, shown as
        // already passed plus 1000.
        start.setText("6000");
        assertEquals(form.getString(R.string.already_passed) + " 1000", remind[0].getText().toString());

        // A cycle start above the vehicle's total mileage loses digits until it fits.
        start.setText("9000");
        // 9000 exceeds the total of 8000, so its last digit is dropped, giving 900; the remaining
        // becomes 5000 − 900 = 4100.
        assertEquals("900", start.getText().toString());
        assertEquals("4100", remind[0].getText().toString());
    }

    @Test
    public void savingSendsTheEnteredMileagesAndMarkingMaintainedSendsTheRecord() throws Exception {
        TextView[] remind = new TextView[1];
        CarMaintActivity form = openRecord(remind);
        ((EditText) form.findViewById(R.id.et_org_mil)).setText("8100");
        ((EditText) form.findViewById(R.id.et_cycle_mil)).setText("6000");
        ((EditText) form.findViewById(R.id.et_cycle_init_mil)).setText("2000");
        form.findViewById(R.id.tv_save).performClick();
        // The save's request must carry the three typed values; the update text serves as the
        // message, showing what was sent.
        await(() -> sentTo("Link/updateMaint") != null);
        String update = sentTo("Link/updateMaint");
        assertTrue(update, update.contains("totalNum=8100") && update.contains("cycleNum=6000")
                && update.contains("cycleWorkNum=2000"));

        form.findViewById(R.id.btn_reset).performClick();
        AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // The confirm dialog's right button carries out the marking, which the wait below sees as
        // a Link/mainted request.
        confirm.getWindow().findViewById(R.id.btn_comm_right).performClick();
        await(() -> sentTo("Link/mainted") != null);
    }
}
