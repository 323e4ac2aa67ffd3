/*
 * Registers a device for vehicle key v2, opens the photo screen for that key and waits for its
 * first load, which must leave the list empty. It then presses the take-photo button and waits for
 * one day holding one photo. The server returned by start is kept so the test can count requests.
 */
package brameTra.fix.ui.activity.photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import net.peldevia.bsms.R;
import net.peldevia.bsms.server.FleetServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.function.BooleanSupplier;

import brameTra.fix.adapter.photo.PhotoAdapter;
import brameTra.fix.model.PhotoBean;

/** A vehicle's photos: the take-photo button sends the photo command to the vehicle's device and the photo is listed. */
@RunWith(RobolectricTestRunner.class)
public class PhotosActivityTest {
    /**
     * Kept from start only to read its request count.
     */
    private FleetServer server;

    @Before
    public void setUp() throws Exception {
        server = FleetServer.start();
    }

    @After
    public void tearDown() {
        FleetServer.stop();
    }

    /**
     * Up to 300 polls of 20 ms each, about 6 s; unlike a polling loop that returns quietly, it
     * fails the test on timeout.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void takingAPhotoListsIt() throws Exception {
        // Registers device 860000000000002 with vkey v2 and car B67890. Reading the response
        // completes the request, and an error status throws.
        HttpURLConnection c = (HttpURLConnection) new URL("http://example.com/Device/gpsAdd").openConnection();
        c.setDoOutput(true);
        c.getOutputStream().write("deviceId=860000000000002&vkey=v2&carNum=B67890".getBytes(StandardCharsets.UTF_8));
        c.getInputStream().readAllBytes();

        // The count is taken before the screen opens, so waiting for it to rise means the screen
        // has made at least one request.
        int before = server.requests();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), PhotosActivity.class).putExtra("vkey", "v2");
        ActivityController<PhotosActivity> controller = Robolectric.buildActivity(PhotosActivity.class, open).setup();
        PhotosActivity photos = controller.get();
        PhotoAdapter adapter = (PhotoAdapter) ((RecyclerView) photos.findViewById(R.id.rv_photo)).getAdapter();
        await(() -> server.requests() > before);
        // The extra wait and idle let the first response be applied; otherwise the empty check
        // could pass only because no data had arrived yet.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(adapter.getData().isEmpty());

        photos.findViewById(R.id.btn_take_photo).performClick();
        await(() -> !adapter.getData().isEmpty());
        List<PhotoBean> days = adapter.getData();
        assertEquals(1, days.size());
        // One photo taken gives one day group with one picture in it.
        assertEquals(1, days.get(0).getPicInfos().size());
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
