/*
 * Tests the loading points screen, which lists the company's bases from the fleet server and opens
 * BsListSonActivity for a tapped base, and that second screen's paging. Data is stored by posting
 * straight to the server before a screen is built. Each screen is then built through Robolectric
 * and polled with the main looper idled until its rows arrive, and is laid out by hand so rows
 * exist as views. tearDown destroys the loading points screen when one was built and stops the
 * server.
 */
package brameTra.fix.ui.activity.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AbsListView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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

import brameTra.bsManger.view.BsListSonActivity;
import brameTra.widget.AutoListView;
import net.peldevia.bsms.R;
import net.peldevia.bsms.server.FleetServer;

/** The loading points (the transport home's entry for bases) list the company's bases; a base opens its own points. */
@RunWith(RobolectricTestRunner.class)
public class LoadingPointActivityTest {
    private ActivityController<LoadingPointActivity> screen;

    @Before
    public void setUp() throws Exception {
        FleetServer.start();
    }

    @After
    public void tearDown() {
        if (screen != null) screen.pause().stop().destroy();
        FleetServer.stop();
    }

    @Test
    public void storedBaseIsListedAndOpensItsPoints() throws Exception {
        // Stores one base with status 1 directly on the server; the screen built next must list
        // it.
        HttpURLConnection c = (HttpURLConnection) new URL("http://fleet.test/Shipment/bsNameAdd").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write("bsName=North+quarry&status=1".getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, c.getResponseCode());
        c.disconnect();

        screen = Robolectric.buildActivity(LoadingPointActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                LoadingPointActivity.class).putExtra("nextTitle", "Loading points")).setup();
        LoadingPointActivity activity = screen.get();
        // Polls up to 100 times at 50 ms for the adapter's data to fill.
        for (int i = 0; i < 100 && activity.getMAdapter().getData().isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, activity.getMAdapter().getData().size());
        RecyclerView list = activity.findViewById(R.id.rv_list);
        // Spec value 0 means unspecified; the layout that follows gives the first row a place so
        // getChildAt(0) exists.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals("North quarry", ((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());

        list.getChildAt(0).performClick();
        // Robolectric records the started intent instead of opening the screen, so its target and
        // extras are checked from that record.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull("no screen opened", next);
        assertEquals(BsListSonActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("North quarry", next.getStringExtra("NAME"));
        // ID must match the id of the base the list holds, and NAME its shown name.
        assertEquals(activity.getMAdapter().getData().get(0).id, next.getIntExtra("ID", 0));
    }

    @Test
    public void aBasesPointsLoadTheirSecondPageWhenScrolledToTheEnd() throws Exception {
        // Fifteen points are stored so the list needs more than the first page to show them all.
        for (int i = 1; i <= 15; i++) {
            HttpURLConnection c = (HttpURLConnection) new URL("http://fleet.test/Shipment/bsLocationAdd").openConnection();
            // With setDoOutput(true) and no method set, HttpURLConnection sends the body as a POST
            // once the output stream is used.
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(("bsName=Point+" + i).getBytes(StandardCharsets.UTF_8));
            }
            assertEquals(200, c.getResponseCode());
        }
        ActivityController<BsListSonActivity> points = Robolectric.buildActivity(BsListSonActivity.class, new Intent(
                RuntimeEnvironment.getApplication(), BsListSonActivity.class).putExtra("ID", 1).putExtra("NAME", "North quarry")).setup();
        try {
            AutoListView list = points.get().findViewById(R.id.list);
            // The list's adapter is wrapped with headers or footers, so the wrapped adapter's
            // count is the number of data rows alone.
            ListAdapter rows = ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
            // the screen loads its first page twice (its own load and the resume's refresh): both replies are awaited
            FleetServer server = FleetServer.start();
            // The loop treats ten rows as the first page loaded, and also waits for a round in
            // which the server's request count did not change, so a late second reload cannot
            // overwrite the page after scrolling.
            for (int i = 0, seen = -1; i < 100 && (rows.getCount() < 10 || seen != server.requests()); i++) {
                seen = server.requests();
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idle();
            }
            list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
            // A tall layout puts the last loaded row on screen, so the idle scroll state that
            // follows makes the list load the next page.
            list.layout(0, 0, 1000, 8000);
            list.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
            for (int i = 0; i < 100 && rows.getCount() < 15; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // 10 rows from the first page plus the 5 remaining gives 15.
            assertEquals(15, rows.getCount());
        } finally {
            // Destroyed in finally so a failed assertion still releases the screen.
            points.pause().stop().destroy();
        }
    }
}
