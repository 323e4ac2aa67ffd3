package brameTra.fix.ui.activity.trip;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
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

import net.peldevia.bsms.R;
import net.peldevia.bsms.server.FleetServer;

/** The trip report's day tab lists each car's mileage of the days the server has. */
@RunWith(RobolectricTestRunner.class)
public class TripReportActivityTest {

    @Before
    public void setUp() throws Exception {
        FleetServer.start();
    }

    @After
    public void tearDown() {
        FleetServer.stop();
    }

    @Test
    public void dayTabListsTheCarsMileage() throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://fleet.test/Link/dailyMileageReportAdd").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write("vkey=v1&carNum=A12345&totalKm=123.4".getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, c.getResponseCode());

        // As the field tab opens it: the entry's name is the title.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), TripReportActivity.class).putExtra("title", "Trip report");
        TripReportActivity activity = Robolectric.buildActivity(TripReportActivity.class, open).setup().get();
        assertEquals("Trip report", activity.getTitle().toString());
        RecyclerView list = activity.findViewById(R.id.rv_list);
        for (int i = 0; i < 200 && list.getAdapter().getItemCount() < 1; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, list.getAdapter().getItemCount());
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals("A12345", ((TextView) list.getChildAt(0).findViewById(R.id.tv_car_num)).getText().toString());
        activity.finish();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
