/*
 * TransportHomeActivity is opened with the title and pid the home function list passes it, and
 * FleetServer is started and stopped around each test. The test first stores one function entry,
 * given an old screen name, on the server. It waits for the list to load, lays the list out so a
 * row exists, and taps that row. The intent that is started must name the newer loading-point
 * screen and carry the entry's name.
 */
package com.dorrora.scene.ui.activity.transport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import com.dorrora.scene.R;
import net.peldevia.bsms.server.FleetServer;

/** The transport home (opened as the home function list opens it: title and pid) lists the server's function entries; an old screen name opens its newer screen. */
@RunWith(RobolectricTestRunner.class)
public class TransportHomeActivityTest {

    @Before
    public void setUp() throws Exception {
        FleetServer.start();
    }

    @After
    public void tearDown() {
        FleetServer.stop();
    }

    @Test
    public void oldLoadingPointEntryOpensTheNewLoadingPointScreen() throws Exception {
        // Stores the entry as a form-encoded POST. Its aodAct value is the old class name that the
        // screen must map to its newer replacement.
        HttpURLConnection c = (HttpURLConnection) new URL("http://fleet.test/System/liveItemAdd").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write("name=Loading+points&icon=bs&aodAct=brameTra.bsManger.view.BsListActivity".getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, c.getResponseCode());

        // The home screen is given only title and pid, as the home function list gives them.
        TransportHomeActivity activity = Robolectric.buildActivity(TransportHomeActivity.class,
                new Intent().putExtra("title", "Transport").putExtra("pid", 7)).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_list);
        // Waits up to 100 rounds of 50 ms each for the server's entries to reach the adapter,
        // running the looper every round so the reply is delivered.
        for (int i = 0; i < 100 && list.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Without a measure and layout, RecyclerView creates no child views, and getChildAt(0)
        // below would return null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // Exactly one entry comes back, so the list shows the stored entry and nothing else.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Loading points", ((TextView) list.getChildAt(0).findViewById(R.id.tv_menu_name)).getText().toString());

        list.getChildAt(0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        // The stored aodAct named BsListActivity, but the started intent names
        // LoadingPointActivity, so the old name was replaced.
        assertEquals("brameTra.fix.ui.activity.scene.LoadingPointActivity", next.getComponent().getClassName());
        // The entry's name travels on as nextTitle, ready to be shown by the screen that opens
        // next.
        assertEquals("Loading points", next.getStringExtra("nextTitle"));
    }
}
