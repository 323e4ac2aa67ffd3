/*
 * Saves two cars with their GPS device ids through the car form and posts GPS reports for both
 * devices to FleetServer. It then opens one car's track screen and picks an hour range through its
 * date dialog. The checks read the range's start, the last point inside it and the distance, so
 * only A-101's reports between 08:00 and 10:00 may count.
 */
package brameTra.carManger.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.function.BooleanSupplier;

import brameTra.widget.wheel.WheelView;
import net.peldevia.bsms.R;
import net.peldevia.bsms.server.FleetServer;

/** A car's track for a time range plays that car's GPS reports in the range, of two cars saved with their devices. */
@RunWith(RobolectricTestRunner.class)
public class CarTrackLogActivityTest {
    private ActivityController<CarTrackLogActivity> screen;

    @After
    public void tearDown() throws Exception {
        // The condition is always false, so this is a fixed drain of 100 rounds of 30 ms with the
        // looper idled, letting pending work end before destroy.
        await(() -> false);
        if (screen != null) screen.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        FleetServer.stop();
    }

    /**
     * Gives up quietly after about three seconds; the test asserts after it.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static String send(String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://fleet.test/" + path).openConnection();
        // Setting doOutput makes HttpURLConnection send a POST with the form; with no form the
        // call is a GET. The reply body comes back as text.
        if (form != null) {
            c.setDoOutput(true);
            c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Sets the time wheels of the date dialog shown last (the day is today's) and confirms. */
    private static void pick(int hour, int minute) {
        Dialog wheels = ShadowDialog.getLatestDialog();
        ((WheelView) wheels.findViewById(R.id.hour_wheel)).setDefault(hour);
        ((WheelView) wheels.findViewById(R.id.min_wheel)).setDefault(minute);
        wheels.findViewById(R.id.tv_pop_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aTimeRangePlaysOnlyThatCarsPointsInIt() throws Exception {
        FleetServer.start();
        for (String[] car : new String[][]{{"A-101", "860000000000011"}, {"B-202", "860000000000022"}}) {
            CarActivity form = Robolectric.buildActivity(CarActivity.class).setup().get();
            ((EditText) form.findViewById(R.id.et_car_num)).setText(car[0]);
            ((EditText) form.findViewById(R.id.et_gps_id)).setText(car[1]);
            net.peldevia.bsms.UserStart.pickFirst(form, R.id.tv_car_run_type); // the run type, picked from its list
            form.findViewById(R.id.tv_save).performClick();
            await(form::isFinishing);
        }
        // The devices' GPS reports, both cars', from 07:30 to 10:30 today.
        String day = LocalDate.now().toString();
        // Each entry is a device suffix then a time. "11 07:30" gives device 860000000000011,
        // gpsTime today at 07:30:00, and latitude 30.5 followed by the hour's last digit, 30.57.
        // So the 08:xx points sit at 30.58, 09:05 at 30.59 and 10:30 at 30.50.
        for (String report : new String[]{"11 07:30", "11 08:00", "22 08:10", "11 08:40", "11 09:05", "22 09:30", "11 10:30"})
            send("Link/gpsTrackAdd", "deviceId=8600000000000" + report.substring(0, 2) + "&gpsTime=" + day + " " + report.substring(3)
                    + ":00&lat=30.5" + report.substring(4, 5) + "&lng=114.3&speed=40");
        // The greedy leading .* backtracks to the last "vkey" value in the reply; (?s) lets it
        // cross line breaks, and the keyword narrows the list to A-101.
        String vkey = send("Link/carInfoList?keyword=A-101", null).replaceFirst("(?s).*\"vkey\":\"([^\"]+)\".*", "$1");

        // The track as the home popup opens it; queried by time, 08:00 to 10:00.
        screen = Robolectric.buildActivity(CarTrackLogActivity.class, new Intent().putExtra("vkey", vkey).putExtra("carNum", "A-101")).setup();
        CarTrackLogActivity track = screen.get();
        track.findViewById(R.id.btn_select_date).performClick();
        // The popup's second option leads to choosing by time; the two wheel dialogs then set
        // start and end in that order, as the start check below shows.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_bottom_2).performClick();
        pick(8, 0);
        pick(10, 0);
        TextView end = track.findViewById(R.id.tv_time_end);
        // The end label settles on the last point inside the range, 09:05, not the 10:00 asked
        // for; the 10:30 report and B-202's points are left out.
        await(() -> end.getText().toString().endsWith("09:05:00"));
        assertEquals(day + " 08:00:00", ((TextView) track.findViewById(R.id.tv_time_start)).getText().toString());
        assertEquals(day + " 09:05:00", end.getText().toString());
        // 08:00 to 09:05 the car went from 30.58 to 30.59 north: 1112 m, shown in whole kilometres.
        assertEquals("1Km", ((TextView) track.findViewById(R.id.tv_km)).getText().toString());
    }
}
