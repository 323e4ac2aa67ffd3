/*
 * Checks printer setup against a FleetServer started fresh for each test. A save with no printer
 * id must send no request and leave the edit screen open. After the id, name and address are
 * filled in, the save finishes the screen, and a newly built printer list loads the printer from
 * the server. The await helper polls the main looper, because the server's replies arrive on other
 * threads.
 */
package brameTra.fix.ticket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import org.robolectric.RuntimeEnvironment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import brameTra.fix.model.PrinterListBean;
import brameTra.fix.ui.activity.scene.ticket.printer.TicketPrinterEditActivity;
import brameTra.fix.ui.activity.scene.ticket.printer.TicketPrinterManagerListActivity;
import net.peldevia.bsms.R;
import net.peldevia.bsms.server.FleetServer;

/** Printer setup ("ticketPrinterList"): a printer needs its id, is saved with type 4 and shows in the printer list. */
@RunWith(RobolectricTestRunner.class)
public class TicketPrinterSetupTest {
    /**
     * Kept so the test can count the requests the server has received.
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

    private static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Polls up to 500 times with a 10 ms sleep, about 5 seconds, idling the main looper each
        // time so callbacks posted by network threads run. It fails with "timed out" if the
        // condition never holds.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    @Test
    public void aPrinterWithItsIdIsSavedAndListed() throws Exception {
        Intent add = new Intent(RuntimeEnvironment.getApplication(), TicketPrinterEditActivity.class)
                .putExtra("type", 4);
        TicketPrinterEditActivity a = Robolectric.buildActivity(TicketPrinterEditActivity.class, add).setup().get();
        // The request count before the empty save, used to show that the save sent nothing.
        int before = server.requests();
        a.findViewById(R.id.btn_save).performClick();
        // A short sleep and idle give a request the chance to go out before the counts are
        // compared.
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before, server.requests());
        assertFalse(a.isFinishing());

        ((EditText) a.findViewById(R.id.et_id)).setText("XP-365B-0042");
        ((EditText) a.findViewById(R.id.et_device_name)).setText("Weighbridge 1");
        ((EditText) a.findViewById(R.id.et_mac_name)).setText("DC:0D:30:11:22:33");
        a.findViewById(R.id.btn_save).performClick();
        await(a::isFinishing);

        TicketPrinterManagerListActivity list = Robolectric.buildActivity(TicketPrinterManagerListActivity.class).setup().get();
        // The list is built only after the save finished, so it loads the printer that was just
        // saved.
        await(() -> list.getMAdapter().getData().size() == 1);
        PrinterListBean printer = list.getMAdapter().getData().get(0);
        assertEquals("XP-365B-0042", printer.getDeviceId());
        // The device name entered on the form is read back through the bean's carNum field.
        assertEquals("Weighbridge 1", printer.getCarNum());
        assertEquals(4, printer.getType());
    }
}
