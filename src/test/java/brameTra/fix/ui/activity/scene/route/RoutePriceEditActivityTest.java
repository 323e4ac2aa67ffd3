/*
 * Checks the route price edit screen against FleetServer. setUp posts one price group with a
 * single row over HTTP, opens the screen for that group, and answers the date picker so the list
 * loads. Each test then presses select-all, save or both, and reads the confirmation dialog
 * fragment by its tag, whose "list" argument holds the commit rows. The row is seeded with a
 * three-decimal price and two job counts under different keys, so the assertions show which value
 * is rounded and which count is taken.
 */
package brameTra.fix.ui.activity.scene.route;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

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
import java.util.ArrayList;

import brameTra.fix.model.RoutePriceEditCommitBean;
import net.peldevia.bsms.R;
import net.peldevia.bsms.server.FleetServer;

/** Changing route prices: the chosen rows are confirmed with their price rounded to cents and the jobs they apply to. */
@RunWith(RobolectricTestRunner.class)
public class RoutePriceEditActivityTest {
    private ActivityController<RoutePriceEditActivity> screen;
    private RoutePriceEditActivity activity;

    @Before
    public void setUp() throws Exception {
        FleetServer.start();
        // The seed must exist before the screen is built, since the list request fires during
        // setUp; any response other than 200 stops every test here.
        HttpURLConnection c = (HttpURLConnection) new URL("http://fleet.test/Report/priceAdjustAdd").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(("{\"id\":3,\"groupName\":\"North quarry\",\"subInfos\":[{\"id\":31,\"groupId\":3,\"groupName\":\"North quarry\","
                    + "\"price\":3.145,\"unit\":2,\"unitName\":\"t\",\"inOut\":1,\"inOutName\":\"Income\",\"selectWithJobCount\":{\"2_1\":6,\"1_1\":2}}]}")
                    .getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, c.getResponseCode());
        c.disconnect();
        // The id and name extras match the seeded group's id and groupName, so the list request
        // can return that group's row.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), RoutePriceEditActivity.class)
                .putExtra("id", 3).putExtra("name", "North quarry").putExtra("type", 1);
        screen = Robolectric.buildActivity(RoutePriceEditActivity.class, open).setup();
        activity = screen.get();
        // The list is asked for once a date range comes back from the date picker.
        activity.findViewById(R.id.tv_date).performClick();
        // Robolectric records the picker launch instead of starting it; receiveResult then hands
        // the chosen range to the screen's result handler.
        Intent picker = shadowOf(activity).getNextStartedActivity();
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putExtra("dateFrom", "2026-12-01").putExtra("dateTo", "2026-12-14"));
        // Polls up to 100 times at 50 ms, about five seconds, idling the main looper so the
        // network callback can fill the adapter; on timeout the loop just ends and the tests fail
        // on their own asserts.
        for (int i = 0; i < 100 && activity.getV().rvList.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @After
    public void tearDown() {
        // The screen is torn down first and the server last, so the server stays up for as long as
        // the activity lives.
        screen.pause().stop().destroy();
        FleetServer.stop();
    }

    @Test
    public void savingAllRowsConfirmsTheRoundedPriceAndTheJobsOfItsUnit() {
        activity.findViewById(R.id.btn_all).performClick();
        activity.findViewById(R.id.btn_save).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment dialog = activity.getSupportFragmentManager().findFragmentByTag("RoutePriceEditDialogFragment");
        assertNotNull("no confirmation", dialog);
        ArrayList<RoutePriceEditCommitBean> rows = dialog.requireArguments().getParcelableArrayList("list");
        assertEquals(1, rows.size());
        // Worked case: the seeded 3.145 rounded to two places gives 3.15, and the zero delta
        // demands that exact double. The line count 6 is the entry under "2_1", whose parts match
        // the row's unit 2 and inOut 1; the other entry holds 2.
        assertEquals(3.15, rows.get(0).getPrice(), 0);
        assertEquals(6, rows.get(0).getLine());
        assertEquals(3, rows.get(0).getGroupId());
    }

    @Test
    public void savingWithNothingChosenAsksForNoConfirmation() {
        activity.findViewById(R.id.btn_save).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // With no row selected, save must not show the dialog, so the lookup by tag finds nothing.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("RoutePriceEditDialogFragment"));
    }
}
