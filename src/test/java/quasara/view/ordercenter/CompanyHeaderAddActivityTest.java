/*
 * Fills only part of the invoice header form and checks that saving neither sends a request nor
 * closes the screen. It then completes the form and waits for the screen to finish. Finally a
 * newly opened header list must load exactly that one header from the fleet server.
 */
package quasara.view.ordercenter;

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

import net.peldevia.bsms.R;
import net.peldevia.bsms.server.FleetServer;

/** Invoice headers: a header is saved only with every field filled, and then shows in the header list. */
@RunWith(RobolectricTestRunner.class)
public class CompanyHeaderAddActivityTest {
    /**
     * Kept so that the request count can show whether a save reached the server.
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
     * Polls for up to 500 rounds of a 10 ms sleep plus a looper idle, and fails if done is still
     * false.
     */
    private static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    private static void type(CompanyHeaderAddActivity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void aCompleteHeaderIsSavedAndListed() throws Exception {
        CompanyHeaderAddActivity a = Robolectric.buildActivity(CompanyHeaderAddActivity.class).setup().get();
        type(a, R.id.et_company_name, "Acme Ltd");
        type(a, R.id.et_number, "91350100M000100Y43");
        // The count is taken just before the save, so any request caused by the click would raise
        // it.
        int before = server.requests();
        a.findViewById(R.id.btn_save).performClick();
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        // After 100 ms and a looper idle, the count is unchanged and the screen is still open: the
        // incomplete form never reached the server.
        assertEquals(before, server.requests());
        assertFalse(a.isFinishing());

        type(a, R.id.et_mobile, "0591-88880000");
        type(a, R.id.et_bank, "Bank of Fuzhou");
        type(a, R.id.et_account, "6222000011112222");
        a.findViewById(R.id.btn_save).performClick();
        // The screen finishing is what signals a successful save.
        await(a::isFinishing);

        CompanyHeaderListActivity list = Robolectric.buildActivity(CompanyHeaderListActivity.class).setup().get();
        // The list loads from the server, so this waits until the saved header has arrived as the
        // only entry.
        await(() -> list.getMAdapter().getData().size() == 1);
        assertEquals("Acme Ltd", list.getMAdapter().getData().get(0).getCustomerName());
    }
}
