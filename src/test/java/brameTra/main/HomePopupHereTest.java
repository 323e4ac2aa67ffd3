/*
 * Runs one end-to-end scenario against the fleet server for a user whose account comes from a
 * system property, map type 2. The user logs in through UserStart, saves a car on the vehicle
 * form, and three GPS reports are posted for the car's device. The home list's long press then
 * opens the car's popup. Its address must equal the converted map point written with six decimals,
 * and its third button opens the parking log, whose two rows are checked. Every screen reached
 * past the main one goes into started, so tearDown closes them even after a failed assertion.
 */
package brameTra.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import brameTra.carManger.view.CarStopLogActivity;
import com.baidu.Utils;
import com.baidu.mapapi.model.LatLng;
import net.peldevia.bsms.R;
import net.peldevia.bsms.UserStart;
import net.peldevia.bsms.server.FleetServer;

/**
 * A HERE user's (map type 2) car, saved on the vehicle form, parks, drives and parks again: its popup names the place it
 * stands, through HERE's search; its parking records name both stops, the latest first, each until the car's next report.
 */
@RunWith(RobolectricTestRunner.class)
public class HomePopupHereTest {
    /**
     * Screens opened past the main screen. tearDown hands them to UserStart.close.
     */
    private final List<Activity> started = new ArrayList<>();

    @After
    public void tearDown() {
        UserStart.close(started);
    }

    /**
     * Posts one GPS fix for the device id typed into the form, timed today at the given clock
     * time. The place "41.148620, -8.610990" splits on ", " into lat=41.148620 and lng=-8.610990.
     */
    private static void report(String time, String place, int speed) throws Exception {
        String[] at = place.split(", ");
        HttpURLConnection c = (HttpURLConnection) new URL("http://fleet.test/Link/gpsTrackAdd").openConnection();
        c.setDoOutput(true);
        c.getOutputStream().write(("deviceId=861000000000701&gpsTime=" + LocalDate.now() + " " + time + "&lat=" + at[0] + "&lng=" + at[1]
                + "&speed=" + speed).getBytes(StandardCharsets.UTF_8));
        // Reading the response code completes the request, and any status other than 200 fails the
        // test at once.
        assertEquals(200, c.getResponseCode());
    }

    @Test
    public void theCarsPopupAndParkingRecordsNameItsPlaces() throws Exception {
        System.setProperty("fleet.user", "13765000065:Here-2026::2");
        FleetServer.start();
        Activity main = UserStart.start("13765000065", "Here-2026");
        Activity cars = UserStart.openField(main, "brameTra.carManger.view.CarListActivity");
        started.add(cars);
        cars.findViewById(R.id.tv_add).performClick();
        Activity form = UserStart.next(cars, 3000);
        ((EditText) form.findViewById(R.id.et_car_num)).setText("HB-7001");
        ((EditText) form.findViewById(R.id.et_gps_id)).setText("861000000000701");
        UserStart.pickFirst(form, R.id.tv_car_run_type);
        form.findViewById(R.id.tv_save).performClick();
        assertTrue("saved", UserStart.waitFor(5000, form::isFinishing));
        // Parked at 06:10, moving at speed 42 at 06:55, parked again at 07:30: two stops, the
        // first ending at the 06:55 report.
        report("06:10:00", "41.148620, -8.610990", 0);
        report("06:55:00", "41.150000, -8.620000", 42);
        report("07:30:00", "41.160410, -8.633850", 0);

        main.findViewById(R.id.btn_home).performClick();
        ListView list = main.findViewById(R.id.list);
        // The home list fills in asynchronously. A count of exactly one means the saved car is the
        // only vehicle listed.
        assertTrue(UserStart.waitFor(8000, () -> list.getAdapter() != null && list.getAdapter().getCount() == 1));
        // Position 0 is the single car. The listener is called directly instead of through a
        // touch.
        list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
        // Robolectric keeps the last popup the application showed, which is the car's popup just
        // opened.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The popup looks up the car's map point (the app's Baidu point) in HERE's search, which writes it out.
        LatLng place = Utils.gpsConverter(new LatLng(41.160410, -8.633850));
        // Locale.US keeps a dot as the decimal separator, so the expected text does not depend on
        // the device locale.
        String named = String.format(Locale.US, "%.6f, %.6f", place.latitude, place.longitude);
        TextView address = popup.findViewById(R.id.tv_address);
        assertTrue(address.getText().toString(), UserStart.waitFor(5000, () -> address.getText().toString().equals(named)));

        RecyclerView buttons = popup.findViewById(R.id.rv_buttons);
        // A RecyclerView makes no view holders until it is measured and laid out. A width of 1080
        // with unbounded height lays out every button, so position 2 exists.
        buttons.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        buttons.layout(0, 0, 1080, buttons.getMeasuredHeight());
        buttons.findViewHolderForAdapterPosition(2).itemView.performClick(); // Parking
        Activity parking = UserStart.next(main, 3000);
        started.add(parking);
        assertEquals(CarStopLogActivity.class, parking.getClass());
        ListView rows = parking.findViewById(R.id.list);
        String day = LocalDate.now().toString();
        UserStart.waitFor(5000, () -> rows.getAdapter().getCount() == 4); // the two stops between the list's header and footer
        List<String> seen = new ArrayList<>();
        for (int i = 1; i <= 2; i++) {
            // With a null convertView, getView inflates a fresh row. Positions 1 and 2 skip the
            // header at 0.
            View row = rows.getAdapter().getView(i, null, rows);
            // The address is filled in after its lookup. Until then the row shows its placeholder
            // text.
            UserStart.waitFor(3000, () -> !((TextView) row.findViewById(R.id.tv_stop_address)).getText().toString().equals("Stop address"));
            for (int id : new int[]{R.id.tv_from_time, R.id.tv_stop_address, R.id.tv_stop_times})
                seen.add(((TextView) row.findViewById(id)).getText().toString());
        }
        String to = parking.getString(com.dorrora.scene.R.string.to);
        // Latest stop first. The 07:30 stop has no later report, so it runs to itself and lasts
        // 0h0m. The 06:10 stop ends at the 06:55 report, 45 minutes, so it lasts 0h45m. Each
        // address is the reported point with six decimals.
        assertEquals(List.of(day + " 07:30:00" + to + day + " 07:30:00", "41.160410, -8.633850", "0h0m",
                day + " 06:10:00" + to + day + " 06:55:00", "41.148620, -8.610990", "0h45m"), seen);
    }
}
