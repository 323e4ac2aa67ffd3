/*
 * Walks the fence cycle form through its checks in order. With nothing filled, then only a name,
 * then a name and a kind, each confirm shows a different hint toast. Once days are picked, confirm
 * saves the cycle and finishes the form. The test reads the saved cycle back from fenceCycleList,
 * and settle then waits out the screen's later requests.
 */
package brameTra.fix.ui.activity.enclosure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.dorrora.common.model.Status4Bean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import brameTra.fix.model.CycleMonthBean;
import net.peldevia.bsms.R;
import net.peldevia.bsms.server.FleetServer;

/** A fence cycle needs a name, a kind and at least one repeat day; the picked month days are what is saved. */
@RunWith(RobolectricTestRunner.class)
public class CycleSettingAddActivityTest {
    /**
     * Kept so settle can count this server's requests.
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

    /** Lets the screen's own later requests (refreshes) finish here, so none reaches the next test's server. */
    private static void settle(FleetServer server) throws InterruptedException {
        // Stops once the count stays the same over one 150 ms round, or after 100 rounds.
        for (int i = 0, last = -1; i < 100 && last != server.requests(); i++) {
            last = server.requests();
            Thread.sleep(150);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static String toastText() {
        // Reads the custom toast view's toast_text when present, otherwise the plain toast text.
        Toast t = ShadowToast.getLatestToast();
        TextView custom = t.getView() == null ? null : t.getView().findViewById(R.id.toast_text);
        return custom != null ? custom.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void cycleNeedsNameKindAndDaysThenIsSaved() throws Exception {
        CycleSettingAddActivity form = Robolectric.buildActivity(CycleSettingAddActivity.class).setup().get();
        form.findViewById(R.id.btn_confirm).performClick();
        // With nothing filled, the name check fails first.
        assertEquals(form.getString(com.dorrora.carapply.R.string.please_enter_a_name), toastText());

        ((EditText) form.findViewById(R.id.et_name)).setText("Month start");
        form.findViewById(R.id.btn_confirm).performClick();
        assertEquals(form.getString(com.dorrora.scene.R.string.text_9_0_0_596), toastText());

        // Kind 2 is given through onStatusClick and is saved as cycleType "2".
        Status4Bean monthly = new Status4Bean();
        monthly.setStatus(2);
        form.onStatusClick(monthly);
        form.findViewById(R.id.btn_confirm).performClick();
        assertEquals(form.getString(com.dorrora.scene.R.string.text_9_0_0_599), toastText());

        List<CycleMonthBean> days = new ArrayList<>();
        // Only the selected days count: 1 and 15 are saved as "1,15", and the unselected day 2 is
        // dropped.
        days.add(new CycleMonthBean(1, true));
        days.add(new CycleMonthBean(2, false));
        days.add(new CycleMonthBean(15, true));
        form.onSureClickListener(days);
        form.findViewById(R.id.btn_confirm).performClick();
        // Allows up to 300 rounds of 20 ms for the save and finish.
        for (int i = 0; i < 300 && !form.isFinishing(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(form.isFinishing());
        // The stored cycle is read back over HTTP and must hold both the repeat days and the kind.
        String stored = new String(new URL("http://example.com/Link/fenceCycleList").openStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(stored, stored.contains("\"repeatDay\":\"1,15\"") && stored.contains("\"cycleType\":\"2\""));
        // Settling keeps the screen's refresh requests from reaching the next test's server.
        settle(server);
    }
}
