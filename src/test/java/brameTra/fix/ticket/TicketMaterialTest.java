/*
 * Checks the material add screen: an unnamed save must send no request and must leave the screen
 * open, while a named save finishes it. A material list built afterwards must then hold exactly
 * that material. The FleetServer is started in setUp and stopped in tearDown, around each test.
 */
package brameTra.fix.ticket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import brameTra.fix.ui.activity.scene.ticket.material.TicketMaterialAddActivity;
import brameTra.fix.ui.activity.scene.ticket.material.TicketMaterialListActivity;
import net.peldevia.bsms.R;
import net.peldevia.bsms.server.FleetServer;

/** Ticket materials ("ticketMaterial"): a material needs a name and then shows in the material list. */
@RunWith(RobolectricTestRunner.class)
public class TicketMaterialTest {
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
     * Polls up to 500 times, 10 ms apart, and idles the main looper each round so posted callbacks
     * run. After about 5 seconds without success, the assertion fails with "timed out".
     */
    private static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    @Test
    public void aNamedMaterialIsSavedAndListed() throws Exception {
        TicketMaterialAddActivity a = Robolectric.buildActivity(TicketMaterialAddActivity.class).setup().get();
        // Counting the server's requests before and after the empty save shows the name check
        // stops it before anything is sent.
        int before = server.requests();
        a.findViewById(R.id.btn_save).performClick();
        // 100 ms plus a looper idle give any request time to go out before the count is compared.
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before, server.requests());
        assertFalse(a.isFinishing());

        ((EditText) a.findViewById(R.id.et_name)).setText("Crushed stone 10-20");
        a.findViewById(R.id.btn_save).performClick();
        await(a::isFinishing);

        TicketMaterialListActivity list = Robolectric.buildActivity(TicketMaterialListActivity.class).setup().get();
        // The list loads by itself; exactly one row means the server held no material before this
        // test.
        await(() -> list.getMAdapter().getData().size() == 1);
        assertEquals("Crushed stone 10-20", list.getMAdapter().getData().get(0).getName());
    }
}
