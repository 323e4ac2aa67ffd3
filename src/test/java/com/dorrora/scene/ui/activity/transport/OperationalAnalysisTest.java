/*
 * Runs the operational analysis screens in Robolectric against the FleetServer started before each
 * test and stopped after it. Every activity opened through open() is kept in screens, so tearDown
 * can pause, stop and destroy it after letting late work run. Tests first put data on the server
 * over HTTP: a JSON body for a car's days, and form posts that build a route. They then check what
 * the screens show: the car list intent, the chart's bar and line data, and the route selector's
 * label.
 */
package com.dorrora.scene.ui.activity.transport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.data.CombinedData;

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
import java.util.List;
import java.util.function.BooleanSupplier;

import brameTra.fix.ui.activity.scene.OperationalAnalysisActivity;
import brameTra.base.BaseApp;
import brameTra.jobManger.view.JobSelectActivity;
import brameTra.widget.AutoListView;
import com.dorrora.common.widget.SelectDownView;
import net.peldevia.bsms.R;
import net.peldevia.bsms.server.FleetServer;
import quasara.data.model.FunctionEntity;
import quasara.view.IntentSupportKt;

/** Operational analysis (the function list's entry) leads to the cars, and a car's detail charts its days from the server. */
@RunWith(RobolectricTestRunner.class)
public class OperationalAnalysisTest {
    /**
     * Controllers for the screens a test opened, kept so that tearDown can end each screen's
     * lifecycle.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        FleetServer.start();
    }

    @After
    public void tearDown() throws Exception {
        // A condition that is never true makes this a plain drain of ten rounds, about half a
        // second of idling, before the screens are destroyed and the server stops.
        waitFor(() -> false, 10);
        for (ActivityController<?> screen : screens) screen.pause().stop().destroy();
        FleetServer.stop();
    }

    /**
     * Sleeps 50 ms and idles the looper each round, for at most rounds rounds; it returns silently
     * on timeout, so callers check the result themselves.
     */
    private static void waitFor(BooleanSupplier done, int rounds) throws Exception {
        for (int i = 0; i < rounds && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private <T extends android.app.Activity> T open(Class<T> type, Intent intent) {
        // The controller is recorded before the activity is returned, so tearDown still destroys
        // screens from a test that later fails.
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        screens.add(screen);
        return screen.get();
    }

    @Test
    public void theAnalysisOpensTheCarsWithItsDates() throws Exception {
        // Builds the intent the function list would build from an entry naming the analysis class;
        // a null here means the entry does not resolve to a screen.
        Intent intent = IntentSupportKt.getIntent(RuntimeEnvironment.getApplication(), new FunctionEntity(
                OperationalAnalysisActivity.class.getName(), null, null, null, "80", null, null, null, "Analysis", null,
                "Analysis", 1, null));
        assertNotNull(intent);
        OperationalAnalysisActivity analysis = open(OperationalAnalysisActivity.class, intent);
        analysis.findViewById(R.id.btn_jump).performClick();
        Intent cars = shadowOf(analysis).getNextStartedActivity();
        assertEquals(OperationalAnalysisCarActivity.class.getName(), cars.getComponent().getClassName());
        assertNotNull(cars.getStringExtra("dateFrom"));
        // Opening the car list with that intent checks that it starts from the analysis screen's
        // extras.
        open(OperationalAnalysisCarActivity.class, cars);
    }

    @Test
    public void aCarsDaysAreChartedAsFuelBarsAndAnEmptyRunLine() throws Exception {
        // Stores two days of analysis for car V1 before the detail opens, so the detail's request
        // finds them.
        HttpURLConnection c = (HttpURLConnection) new URL("http://fleet.test/Link/carOperationAnalysisAdd").openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(("{\"vkey\":\"V1\",\"isHasLitre\":1,\"carFuelHistogramListInfos\":[{\"date\":\"12-01\",\"carFuelConsumeAvg\":31.5,"
                    + "\"carEmptyPercentNum\":20},{\"date\":\"12-02\",\"carFuelConsumeAvg\":28,\"carEmptyPercentNum\":35}]}")
                    .getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, c.getResponseCode());
        CarWorkingDetailActivity detail = open(CarWorkingDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                CarWorkingDetailActivity.class).putExtra("vkey", "V1").putExtra("carNum", "A12345"));
        CombinedChart chart = detail.findViewById(R.id.chart);
        waitFor(() -> chart.getData() != null, 100);
        CombinedData data = chart.getData();
        assertNotNull(data);
        // Two days give two bar entries. The first bar is the first day's fuel average, 31.5, and
        // the line's second point is the second day's empty-run percent, 35.
        assertEquals(2, data.getBarData().getDataSets().get(0).getEntryCount());
        assertEquals(31.5f, data.getBarData().getDataSets().get(0).getEntryForIndex(0).getY(), 0.001f);
        assertEquals(35f, data.getLineData().getDataSets().get(0).getEntryForIndex(1).getY(), 0.001f);
    }

    /**
     * Posts a form body and returns the digits of the first "id" in the reply, or an empty string
     * when there is none; a reply of {"id":7,...} gives "7".
     */
    private static String post(String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://fleet.test/" + path).openConnection();
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        String reply = new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        java.util.regex.Matcher id = java.util.regex.Pattern.compile("\"id\":(\\d+)").matcher(reply);
        return id.find() ? id.group(1) : "";
    }

    @Test
    public void aRoutePickedInThePickerShowsInTheRouteSelector() throws Exception {
        // Creates a place and an unloading site, then a job that links their ids, so the picker
        // can list that route.
        String bs = post("Shipment/bsNameAdd", "bsName=North+quarry&status=1");
        String site = post("Shipment/unloadingSiteAdd", "unloadingSite=South+yard");
        post("Shipment/jobAdd", "bsId=" + bs + "&unloadingSiteId=" + site);
        Intent intent = IntentSupportKt.getIntent(RuntimeEnvironment.getApplication(), new FunctionEntity(
                OperationalAnalysisActivity.class.getName(), null, null, null, "80", null, null, null, "Analysis", null,
                "Analysis", 1, null));
        OperationalAnalysisActivity analysis = open(OperationalAnalysisActivity.class, intent);
        BaseApp.callback = null; // an earlier test's page callback stays in this static field
        analysis.findViewById(R.id.sun_down_line).performClick();
        Intent pick = shadowOf(analysis).getNextStartedActivity();
        JobSelectActivity picker = open(JobSelectActivity.class, pick);
        AutoListView routes = picker.findViewById(R.id.list);
        // The click at position 1 needs the list filled, so the test waits for more than two rows
        // before clicking.
        waitFor(() -> routes.getAdapter() != null && routes.getAdapter().getCount() > 2, 100);
        routes.performItemClick(null, 1, 0);
        // Robolectric does not pass results between separately built activities, so the picker's
        // result code and intent are fed back to the analysis screen by hand.
        shadowOf(analysis).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // The selector shows the route as the place and the site joined by a hyphen.
        assertEquals("North quarry-South yard", ((SelectDownView) analysis.findViewById(R.id.sun_down_line)).getMStr());
    }
}
