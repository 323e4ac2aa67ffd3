/*
 * Checks the not-yet-set tab of the ACC notice settings. It seeds a group of two vehicles, waits
 * for the tab to show both, and then checks that a batch setting needs a chosen vehicle. With both
 * vehicles chosen, a dialog opens carrying their keys. Handing the dialog's choice back to the
 * fragment makes the server receive at least two more requests. The started server is kept so its
 * request count can be read.
 */
package brameTra.fix.ui.activity.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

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

import brameTra.fix.ui.fragment.message.MessageNoticeNotSetFragment;
import net.peldevia.bsms.R;
import net.peldevia.bsms.server.FleetServer;

/** Which vehicles send ACC notices: the not-yet-set vehicles come from the server, and a batch setting needs a chosen vehicle. */
@RunWith(RobolectricTestRunner.class)
public class MessageNoticeSetActivityTest {
    /**
     * Kept so the test can compare request counts before and after the batch setting.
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
     * Up to 500 rounds of 10 ms with the main looper idled each time, failing after about 5 s.
     */
    private static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    @Test
    public void aBatchSettingGoesToTheChosenVehicles() throws Exception {
        // Seeds one group of two vehicles with a JSON body, not a form.
        HttpURLConnection c = (HttpURLConnection) new URL("http://api.iotcloud.example/Link/carQuickSettingsDetailAdd").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(("{\"groupName\":\"Team A\",\"count\":2,\"subList\":[{\"vkey\":\"k1\",\"carNum\":\"A1\",\"accSendTypes\":\"\"},"
                    + "{\"vkey\":\"k2\",\"carNum\":\"A2\",\"accSendTypes\":\"1\"}]}").getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, c.getResponseCode());
        c.getInputStream().close();

        MessageNoticeSetActivity a = Robolectric.buildActivity(MessageNoticeSetActivity.class).setup().get();
        MessageNoticeNotSetFragment f = null;
        // The fragment is found by type among the activity's fragments; if several match, the last
        // one is used.
        for (Fragment x : a.getSupportFragmentManager().getFragments())
            if (x instanceof MessageNoticeNotSetFragment) f = (MessageNoticeNotSetFragment) x;
        assertNotNull(f);
        // A final copy of `f`, because the lambdas below cannot capture `f`, which the loop
        // reassigns.
        final MessageNoticeNotSetFragment notSet = f;
        TextView all = notSet.requireView().findViewById(R.id.tv_all);
        // The "all" label ends with the vehicle count in brackets: "(2)" once both seeded vehicles
        // have loaded.
        await(() -> all.getText().toString().endsWith("(2)"));

        // With nothing chosen, confirming opens no dialog.
        notSet.requireView().findViewById(R.id.btn_sure).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(notSet.getChildFragmentManager().findFragmentByTag("MessageNoticeBatchEditDialogFragment"));

        // Choosing all and confirming opens the dialog with the keys of both vehicles,
        // comma-joined in list order.
        notSet.requireView().findViewById(R.id.img_all).performClick();
        notSet.requireView().findViewById(R.id.btn_sure).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment dialog = notSet.getChildFragmentManager().findFragmentByTag("MessageNoticeBatchEditDialogFragment");
        assertNotNull(dialog);
        assertEquals("k1,k2", dialog.getArguments().getString("vkeys"));

        // The dialog hands back the chosen notice types; the setting goes out, then the list reloads.
        int before = server.requests();
        // Calls the fragment's confirm handler directly with types "1,2" for both keys, so the
        // dialog's own UI is skipped.
        notSet.onSureClick("1,2", "k1,k2");
        // At least two new requests are expected: one for the setting and one for the reload.
        await(() -> server.requests() >= before + 2);
    }
}
