/*
 * Checks that the loading-car screen lists the loading points held by the test server. Points are
 * first posted to the server as form data. The activity is then built, and the test polls the main
 * looper until the list adapter reaches the expected count. The list is filled from a network
 * response that is handled through the main looper, so it is not ready right after setup. The
 * second test seeds 25 points, more than one page, and keeps laying out the list so that reaching
 * its end can load the next page.
 */
package brameTra.fix.ui.activity;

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

import com.dorrora.common.ext.AppPagePathKt;
import net.peldevia.bsms.R;
import net.peldevia.bsms.server.FleetServer;

/** The loading-car function (opened by its page-table class name) lists the server's loading points with their counts. */
@RunWith(RobolectricTestRunner.class)
public class CarLoadingActivityTest {

    @Before
    public void setUp() throws Exception {
        FleetServer.start();
    }

    @After
    public void tearDown() {
        FleetServer.stop();
    }

    private static void post(String path, String form) throws Exception {
        // Requests go to the fleet.test host. A non-200 answer fails the test at once, so a
        // seeding error is not mistaken later for a wrong row count.
        HttpURLConnection c = (HttpURLConnection) new URL("http://fleet.test/" + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, c.getResponseCode());
        c.disconnect();
    }

    @Test
    public void loadingPointsOfTheServerAreListed() throws Exception {
        post("Link/loadingSummaryAdd", "name=North+Quarry&inProgressNum=3&lat=30.5&lng=114.3");
        post("Link/loadingSummaryAdd", "name=River+Yard&inProgressNum=0&lat=30.6&lng=114.2");

        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), AppPagePathKt.PAGE_PATH_LOADING_CAR);
        CarLoadingActivity activity = Robolectric.buildActivity(CarLoadingActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_list);
        // Up to 100 rounds of 50 ms (about 5 seconds), waiting for the adapter and both rows.
        // Idling the looper delivers the callbacks that were posted to the main thread.
        for (int i = 0; i < 100 && (list.getAdapter() == null || list.getAdapter().getItemCount() < 2); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(2, list.getAdapter().getItemCount());
        // Without a measure and a layout the RecyclerView creates no child views, and
        // getChildAt(0) would be null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        TextView name = list.getChildAt(0).findViewById(R.id.tv_point_name);
        TextView num = list.getChildAt(0).findViewById(R.id.tv_load_num);
        assertEquals("North Quarry", name.getText().toString());
        // The count text joins the label, a full-width colon and the inProgressNum of 3.
        assertEquals(activity.getString(R.string.loading_the_car) + "：3", num.getText().toString());
    }

    @Test
    public void aListLongerThanOnePageLoadsTheNextPage() throws Exception {
        for (int i = 1; i <= 25; i++) post("Link/loadingSummaryAdd", "name=Point+" + i + "&inProgressNum=1&lat=30.5&lng=114.3");

        CarLoadingActivity activity = Robolectric.buildActivity(CarLoadingActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_list);
        for (int i = 0; i < 200 && (list.getAdapter() == null || list.getAdapter().getItemCount() < 25); i++) {
            Thread.sleep(50);
            list.measure(0, 0);
            // Laying out a tall list each round binds the last rows, which lets the screen reach
            // its end and load the next page. The loop runs up to 200 rounds, about 10 seconds.
            list.layout(0, 0, 1000, 20000);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(25, list.getAdapter().getItemCount());
    }
}
