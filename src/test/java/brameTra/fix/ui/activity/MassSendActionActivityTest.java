/*
 * Drives the mass-SMS send screen under Robolectric, with a FleetServer started before each test
 * and stopped after it. The screen is built from an intent carrying a comma-separated key list,
 * and the test checks the recipient count shown. It then presses send twice: first with no text,
 * which must neither reach the server nor close the screen, and then with text, which must make
 * exactly one request and finish the activity. The server's request count, read before the first
 * press, is what shows whether anything was sent.
 */
package brameTra.fix.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import net.peldevia.bsms.R;
import net.peldevia.bsms.server.FleetServer;

/** Mass SMS: the chosen recipients' keys come from the selection screen; an empty text sends nothing. */
@RunWith(RobolectricTestRunner.class)
public class MassSendActionActivityTest {
    private FleetServer server;

    @Before
    public void setUp() throws Exception {
        server = FleetServer.start();
    }

    @After
    public void tearDown() {
        FleetServer.stop();
    }

    @Test
    public void sendsTheTextToTheChosenRecipientsOnlyWhenWritten() throws Exception {
        // The intent MassSendSelectActivity builds from the chosen users' keys.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MassSendActionActivity.class).putExtra("vkeys", "v1,v2,v3");
        MassSendActionActivity a = Robolectric.buildActivity(MassSendActionActivity.class, intent).setup().get();
        // "v1,v2,v3" holds three keys, so the label must be the count format string filled with 3.
        assertEquals(a.getString(R.string.text_9_0_0_972, 3), ((TextView) a.findViewById(R.id.tv_num)).getText().toString());

        int before = server.requests();
        a.findViewById(R.id.btn_send).performClick();
        // The sleep and the main-looper idle give a background request and its posted callback
        // time to run; without them a wrongly sent request could land after the count is compared.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before, server.requests());
        assertFalse(a.isFinishing());

        ((EditText) a.findViewById(R.id.et_content)).setText("Meeting at 9");
        a.findViewById(R.id.btn_send).performClick();
        // Polls up to 500 times at 10 ms, roughly five seconds, idling the main looper each round
        // so the response handler that finishes the screen gets to run.
        for (int i = 0; i < 500 && !a.isFinishing(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(a.isFinishing());
        // One more request than before the empty press: the empty press sent nothing, and the
        // written text went out in a single call.
        assertEquals(before + 1, server.requests());
    }
}
