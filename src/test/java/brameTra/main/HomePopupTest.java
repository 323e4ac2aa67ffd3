/*
 * Checks the home tab against the fleet server. setUp posts one car with vkey v1 and a position
 * and stores a login. The test then builds MainActivity, waits for MainFragment to list the car,
 * long-presses it, and follows the popup to the car's ignition details. The popup's title, its
 * address and its first button are checked in turn, and the address must equal the car's point
 * after Utils.gpsConverter, printed with six decimals. tearDown winds the activity down, drains
 * the main looper and stops the server, so the next test starts without them.
 */
package brameTra.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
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

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import brameTra.base.UserSession;
import brameTra.fix.ui.activity.scene.IgnitionDetailsActivity;
import brameTra.utils.PrefsHelper;
import com.baidu.Utils;
import com.baidu.mapapi.model.LatLng;
import net.peldevia.bsms.R;
import net.peldevia.bsms.server.FleetServer;

/** The home tab's vehicles: a stored car is listed; choosing it opens its popup, whose buttons open the car's screens. */
@RunWith(RobolectricTestRunner.class)
public class HomePopupTest {
    /**
     * Kept so tearDown can take the activity through pause, stop and destroy. It stays null if the
     * test fails before building it.
     */
    private ActivityController<MainActivity> main;

    @Before
    public void setUp() throws Exception {
        FleetServer.start();
        // The car exists on the server before the app logs in, so the home list finds it on its
        // first load.
        post("Link/carInfoAdd", "vkey=v1&carNum=A12345&groupId=0&lat=30.5&lng=114.3");
        UserSession.getInstance().saveLoginResult(new JSONObject("{\"results\":{\"userKey\":\"u1\",\"userName\":\"Tester\","
                + "\"companyKey\":\"c1\",\"companyId\":15},\"extraInfo\":{}}"), true, true);
    }

    @After
    public void tearDown() {
        if (main != null) main.pause().stop().destroy();
        // Runs whatever the destroy posted before the server goes away.
        shadowOf(Looper.getMainLooper()).idle();
        FleetServer.stop();
    }

    /**
     * Sends a form-encoded POST to the fleet server. Closing the stream through try-with-resources
     * ends the body before the response code is read, and any status other than 200 fails.
     */
    private static void post(String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://fleet.test/" + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, c.getResponseCode());
    }

    /**
     * Polls up to 300 times with 20 ms sleeps, about 6 seconds, idling the main looper each round
     * so posted callbacks run. It checks once more at the end, and a miss fails with "timed out".
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    @Test
    public void aListedCarOpensItsPopupAndItsDetails() throws Exception {
        // Marks the first-run step as done and reruns the application's onCreate, so the app
        // starts with that flag.
        PrefsHelper.getInstance().putBoolean("isFirst", true);
        RuntimeEnvironment.getApplication().onCreate();
        main = Robolectric.buildActivity(MainActivity.class).setup();
        // The home tab's fragment, picked out of the activity's fragments by type.
        MainFragment home = (MainFragment) main.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MainFragment).findFirst().get();
        await(() -> home.getItems() != null && !home.getItems().isEmpty());
        // The car number posted in setUp.
        assertEquals("A12345", home.getItems().get(0).carNum);

        // Choosing the car in the list (a long press) opens its popup, filled from the car's detail.
        ListView list = main.get().findViewById(R.id.list);
        list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(popup);
        View content = popup.getContentView();
        await(() -> ((TextView) content.findViewById(R.id.tv_car_num)).getText().toString().startsWith("A12345"));
        // Besides the car number, the title holds the app's stop text.
        assertTrue(((TextView) content.findViewById(R.id.tv_car_num)).getText().toString().contains(
                main.get().getString(R.string.stop)));
        // It names the car's place: its map point, written out by the geocoder stand-in.
        LatLng place = Utils.gpsConverter(new LatLng(30.5, 114.3));
        TextView address = content.findViewById(R.id.tv_address);
        await(() -> address.getText().toString().equals(String.format(Locale.US, "%.6f, %.6f", place.latitude, place.longitude)));

        // Its main button, the car's details, opens the ignition details of that car.
        RecyclerView buttons = content.findViewById(R.id.rv_buttons);
        // Measuring and laying out creates the view holders. Without this,
        // findViewHolderForAdapterPosition returns null.
        buttons.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        buttons.layout(0, 0, 1080, buttons.getMeasuredHeight());
        buttons.findViewHolderForAdapterPosition(0).itemView.performClick();
        // getNextStartedActivity takes the intent the click started. Its vkey extra must be the
        // car's key from setUp.
        Intent opened = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(IgnitionDetailsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("v1", opened.getStringExtra("vkey"));
    }
}
