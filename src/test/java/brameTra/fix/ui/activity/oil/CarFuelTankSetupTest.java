/*
 * Walks a user through setting up one car's tank, screen by screen, against the FleetServer that
 * is started before each test and stopped after it. A car is first registered with a form POST.
 * Each later screen is built from the Intent the previous screen started, checked by next, and
 * clicked forward until the volume form saves. await bridges the screens' asynchronous loads by
 * idling the main looper between polls. At the end the tank list is rebuilt from the same opening
 * Intent to read back what it now shows.
 */
package brameTra.fix.ui.activity.oil;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import brameTra.carFuelTank.view.CarFuelTankListActivity;
import brameTra.fix.ui.activity.OilSensationListActivity;
import brameTra.fix.ui.activity.gps.CarFuelTankAllAddActivity;
import brameTra.fix.ui.activity.gps.SelectOilCarActivity;
import com.dorrora.common.ext.AppPagePathKt;
import net.peldevia.bsms.R;
import net.peldevia.bsms.server.FleetServer;

/**
 * Setting up a car's tank from the tank list: add, pick the car, pick the cylinder shape, enter its length and diameter;
 * the form computes the volume, the server keeps the tank and the list shows it.
 */
@RunWith(RobolectricTestRunner.class)
public class CarFuelTankSetupTest {

    @Before
    public void setUp() throws Exception {
        // The POSTs below and the screens' own loads run while the server is started; JUnit runs
        // tearDown's stop even when an assertion fails.
        FleetServer.start();
    }

    @After
    public void tearDown() {
        FleetServer.stop();
    }

    /**
     * Polls up to 250 times with 20 ms sleeps, about 5 s in all, and returns quietly on timeout,
     * so a slow load shows up as the next assertion failing rather than here.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            // Robolectric's main looper does not run posted tasks on its own here, so results that
            // background work posts to the main thread reach the screens only when the looper is
            // idled.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Takes the next started activity recorded by the shadow, which consumes it, and asserts its
     * class so the caller can build that screen from it. If nothing was started, intent is null
     * and getComponent throws.
     */
    private static Intent next(Activity from, Class<?> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void addsACylinderTankForTheChosenCar() throws Exception {
        // Registers car A12345 under vkey v1 in group 0; it is the only car the picker below will
        // offer.
        HttpURLConnection c = (HttpURLConnection) new URL("http://fleet.test/Link/carInfoAdd").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write("vkey=v1&carNum=A12345&groupId=0".getBytes(StandardCharsets.UTF_8));
        }
        // getResponseCode sends the request and waits for it, so the car exists before any screen
        // loads.
        assertEquals(200, c.getResponseCode());

        // The screen is named through PAGE_PATH_OIL_LIST, and the same Intent opens the list again
        // at the end.
        Intent open = new Intent().setClassName(RuntimeEnvironment.getApplication(), AppPagePathKt.PAGE_PATH_OIL_LIST);
        OilSensationListActivity tanks = Robolectric.buildActivity(OilSensationListActivity.class, open).setup().get();
        tanks.findViewById(R.id.btn_add).performClick();

        SelectOilCarActivity cars = Robolectric.buildActivity(SelectOilCarActivity.class, next(tanks, SelectOilCarActivity.class)).setup().get();
        TextView sure = cars.findViewById(R.id.btn_sure);
        // btn_all is clicked only once the car groups have loaded; clicking it on an empty list
        // would select nothing.
        await(() -> ((RecyclerView) cars.findViewById(R.id.rv_car_group)).getAdapter().getItemCount() > 0);
        cars.findViewById(R.id.btn_all).performClick();
        // The confirm label counts selected over total cars: the one registered car, all selected,
        // gives (1/1) before the ok text.
        assertEquals("(1/1)" + cars.getString(com.dorrora.scene.R.string.ok), sure.getText().toString());
        sure.performClick();
        // peekNextStartedActivity leaves the Intent in place, so next can still take and check it.
        await(() -> shadowOf(cars).peekNextStartedActivity() != null);

        CarFuelTankListActivity shape = Robolectric.buildActivity(CarFuelTankListActivity.class, next(cars, CarFuelTankListActivity.class)).setup().get();
        assertEquals("A12345", ((TextView) shape.findViewById(R.id.tv_car_num)).getText().toString());
        // Choosing the cylinder and saving starts the form for that shape.
        shape.findViewById(R.id.fl_cylinder).performClick();
        shape.findViewById(R.id.tv_save).performClick();

        CarFuelTankAllAddActivity form = Robolectric.buildActivity(CarFuelTankAllAddActivity.class, next(shape, CarFuelTankAllAddActivity.class)).setup().get();
        // Tapping the cylinder preview keeps the cylinder form.
        form.findViewById(R.id.fl_cylinder).performClick();
        assertEquals(form.getString(R.string.cylinder_model), ((TextView) form.findViewById(R.id.tv_shape)).getText().toString());
        ((EditText) form.findViewById(R.id.et_height)).setText("40");
        ((EditText) form.findViewById(R.id.et_length)).setText("100");
        // A cylinder 100 cm long, 40 cm across: 20 x 20 x pi x 100 / 1000 litres.
        assertEquals("125.66", ((EditText) form.findViewById(R.id.et_total_litre)).getText().toString());
        // Saving finishes the form; the list is rebuilt only after await sees the form finishing.
        form.findViewById(R.id.tv_save).performClick();
        await(form::isFinishing);

        // A new instance built from the same Intent loads the tanks afresh rather than reusing the
        // first list.
        OilSensationListActivity again = Robolectric.buildActivity(OilSensationListActivity.class, open).setup().get();
        RecyclerView list = again.findViewById(R.id.rv_oil_sensation);
        await(() -> list.getAdapter().getItemCount() > 0);
        // RecyclerView creates its row views only during layout; without measure and layout,
        // getChildAt(0) would be null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals("A12345", ((TextView) list.getChildAt(0).findViewById(R.id.tv_car_num)).getText().toString());
        assertEquals("圆柱体", ((TextView) list.getChildAt(0).findViewById(R.id.tv_shape)).getText().toString());
        assertEquals("体积：125.66L", ((TextView) list.getChildAt(0).findViewById(R.id.tv_volume)).getText().toString());
        // Finishing every screen and idling lets their destroy work run before tearDown stops the
        // server.
        for (Activity a : new Activity[]{again, form, shape, cars, tanks}) a.finish();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
