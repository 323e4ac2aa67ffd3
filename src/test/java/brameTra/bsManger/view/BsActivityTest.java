/*
 * Robolectric tests of BsActivity against a local FleetServer. setUp starts the server, then
 * builds the activity through setup(), which creates, starts and resumes it. tearDown pauses,
 * stops and destroys it and stops the server. The tests press save with and without a name: an
 * empty name must send no request and show the form's message, and a named base must close the
 * form.
 */
package brameTra.bsManger.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import net.peldevia.bsms.R;
import net.peldevia.bsms.server.FleetServer;

/** The base name form (the loading point list's edit): an empty name shows the form's message and sends nothing. */
@RunWith(RobolectricTestRunner.class)
public class BsActivityTest {
    private ActivityController<BsActivity> screen;
    private BsActivity activity;

    @Before
    public void setUp() throws Exception {
        FleetServer.start();
        screen = Robolectric.buildActivity(BsActivity.class).setup();
        activity = screen.get();
    }

    @After
    public void tearDown() {
        screen.pause().stop().destroy();
        FleetServer.stop();
    }

    @Test
    public void emptyNameIsRefusedWithTheFormsMessage() throws Exception {
        // The request count before the click; comparing it after shows whether the click sent
        // anything.
        int before = FleetServer.start().requests();
        activity.findViewById(R.id.btn_save_bs).performClick();
        // The sleep gives any background request time to go out, and idle then runs the work
        // posted to the main thread, such as showing the dialog.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before, FleetServer.start().requests());
        assertFalse(activity.isFinishing());
        // The newest dialog is the one the refused save opened; its tv_msg holds the message.
        TextView msg = ShadowDialog.getLatestDialog().findViewById(R.id.tv_msg);
        assertEquals(activity.getString(R.string.loading_point_cannot_be_empty), msg.getText().toString());
    }

    @Test
    public void namedBaseIsSavedAndTheFormCloses() throws Exception {
        ((TextView) activity.findViewById(R.id.et_bs_name)).setText("North quarry");
        activity.findViewById(R.id.btn_save_bs).performClick();
        // Polls up to 100 rounds of 50 ms, about five seconds, running the main looper each round
        // so the save's reply can finish the activity.
        for (int i = 0; i < 100 && !activity.isFinishing(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("the form stays open", activity.isFinishing());
    }
}
