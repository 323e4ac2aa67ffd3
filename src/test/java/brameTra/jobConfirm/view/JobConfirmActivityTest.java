/*
 * Seeds one shipment detail for car A12345, opens the job confirm screen through the function-list
 * intent builder, and follows the state text in tv_confirm. In one path it moves from
 * to-be-confirmed to pending review; in the other, a day already pending review becomes completed
 * through a popup. send posts a form when one is given and always returns the answer body. waitFor
 * pumps the main looper for a bounded number of 50 ms rounds without asserting, so each wait is
 * followed by its own assertion. The controller field lets tearDown destroy whichever screen a
 * test opened.
 */
package brameTra.jobConfirm.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import brameTra.base.UserSession;
import net.peldevia.bsms.R;
import net.peldevia.bsms.server.FleetServer;
import quasara.data.model.FunctionEntity;
import quasara.view.IntentSupportKt;

/** A driver confirms the day's job logs on the job confirm screen (the function list's entry): the day goes to review. */
@RunWith(RobolectricTestRunner.class)
public class JobConfirmActivityTest {
    private ActivityController<JobConfirmActivity> controller;

    @Before
    public void setUp() throws Exception {
        FleetServer.start();
        send("Report/appShipmentDetailAdd", "carNum=A12345&bsName=North+pit&unloadingSite=Yard&jobDate=" + UserSession.deviceId);
    }

    @After
    public void tearDown() throws Exception {
        if (controller != null) {
            // With a condition that never holds, waitFor runs all ten rounds, about half a second
            // of idling, so pending callbacks finish before the activity is destroyed.
            waitFor(() -> false, 10);
            controller.pause().stop().destroy();
        }
        FleetServer.stop();
    }

    /**
     * With a null form the connection stays a GET; in both cases reading the input stream performs
     * the request, and the body is returned as UTF-8 text.
     */
    private static String send(String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://fleet.test/" + path).openConnection();
        if (form != null) {
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static void waitFor(BooleanSupplier done, int rounds) throws Exception {
        for (int i = 0; i < rounds && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The job confirm screen as the function list opens it. */
    private JobConfirmActivity open() {
        // The FunctionEntity names JobConfirmActivity and uses "Job confirm" as its titles;
        // assertNotNull fails the test if getIntent builds no intent for this entry.
        Intent intent = IntentSupportKt.getIntent(RuntimeEnvironment.getApplication(), new FunctionEntity(
                JobConfirmActivity.class.getName(), null, null, null, "60", null, null, null, "Job confirm", null,
                "Job confirm", 1, null));
        assertNotNull(intent);
        controller = Robolectric.buildActivity(JobConfirmActivity.class, intent).setup();
        return controller.get();
    }

    @Test
    public void confirmingTheDaySendsItToReview() throws Exception {
        JobConfirmActivity screen = open();
        TextView state = screen.findViewById(R.id.tv_confirm);
        ListView logs = screen.findViewById(R.id.alv_ys);
        // 100 rounds of 50 ms, about five seconds, for the seeded log to load.
        waitFor(() -> !screen.getJobLogs().isEmpty(), 100);
        assertEquals(1, screen.getJobLogs().size());
        assertEquals(screen.getString(R.string.to_be_confirmed), state.getText().toString());
        // tv_num shows the number of job logs, which is 1 for the single seeded shipment.
        assertEquals("1", ((TextView) screen.findViewById(R.id.tv_num)).getText().toString());

        screen.findViewById(R.id.ll_confirm).performClick();
        waitFor(() -> screen.getString(R.string.pending_review).equals(state.getText().toString()), 100);
        assertEquals(screen.getString(R.string.pending_review), state.getText().toString());
        // The adapter count includes header and footer views, so subtracting them leaves the one
        // job row, which stays after confirming.
        assertEquals(1, logs.getAdapter().getCount() - logs.getHeaderViewsCount() - logs.getFooterViewsCount());
    }

    @Test
    public void aDayPendingReviewIsConfirmedThroughThePopup() throws Exception {
        // Confirming the day through the server first puts it into pending review before the
        // screen opens.
        send("Link/jobConfirm", "vkey=&jobDate=" + UserSession.deviceId);
        JobConfirmActivity screen = open();
        TextView state = screen.findViewById(R.id.tv_confirm);
        waitFor(() -> screen.getString(R.string.pending_review).equals(state.getText().toString()), 100);
        assertEquals(screen.getString(R.string.pending_review), state.getText().toString());

        screen.findViewById(R.id.ll_confirm).performClick();
        // The popup is the latest one recorded on the application's shadow; its own tv_confirm is
        // a separate view from the screen's state text that shares the id.
        android.widget.PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> screen.getString(R.string.completed).equals(state.getText().toString()), 100);
        assertEquals(screen.getString(R.string.completed), state.getText().toString());
    }
}
