/*
 * Exercises RevenueAndExpenditureActivity and the AddSubcategoryNewActivity form against a
 * FleetServer started fresh for each test. The register is opened by class name with only
 * nextTitle and pid, as a field tab would, and must ask the server and show zero totals for an
 * empty answer. The sub-category form must refuse a save without a name, storing nothing, and with
 * a name must send the name, type, unit, price and print flag before closing. What was sent is
 * read back from the server's Expend/subTypeList list.
 */
package brameTra.fix.ui.activity.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import brameTra.fix.ui.activity.AddSubcategoryNewActivity;
import brameTra.fix.ui.fragment.AddSubcategoryBasicFragment;
import com.dorrora.inventory.model.GoodsUnitBean;
import net.peldevia.bsms.R;
import net.peldevia.bsms.server.FleetServer;

/** The revenue and expenditure register and the sub-category form, against the fleet server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class RevenueAndExpenditureTest {
    /**
     * Kept so a test can count requests before and after opening a screen.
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
     * Waits up to 200 rounds of 50 ms and asserts nothing; each caller asserts the outcome itself.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static String toast() {
        Toast t = ShadowToast.getLatestToast();
        // Returns null when no toast, or no custom view, was shown, so the assertion fails with a
        // message instead of a null-pointer error.
        if (t == null || t.getView() == null) return null;
        return ((TextView) t.getView().findViewById(com.dorrora.common.R.id.toast_text)).getText().toString();
    }

    private static String stored(String path) throws Exception {
        // A plain GET reads back what the server holds, which is how the tests see what the form
        // actually sent.
        HttpURLConnection list = (HttpURLConnection) new URL("http://fleet.test/" + path).openConnection();
        return new String(list.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    @Test
    public void theRegisterOpensByItsClassNameWithTheFieldTabTitleAndZeroTotalsForAnEmptyAnswer() throws Exception {
        // As the field tab opens a function by the class name the server names: only nextTitle and pid.
        Intent byName = new Intent().setClassName(RuntimeEnvironment.getApplication(),
                "brameTra.fix.ui.activity.scene.RevenueAndExpenditureActivity").putExtra("nextTitle", "Income").putExtra("pid", 3);
        // Resolving first shows the class name is a declared activity before the screen is built.
        assertNotNull(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(byName, 0));
        // Counting before the build means the later check counts only the register's own requests.
        int before = server.requests();
        RevenueAndExpenditureActivity register = Robolectric.buildActivity(RevenueAndExpenditureActivity.class, byName)
                .setup().get();
        TextView totalIn = register.findViewById(R.id.tv_total_in);
        // The totals start out otherwise, so waiting for "0" means the empty answer has been
        // bound.
        waitFor(() -> "0".contentEquals(totalIn.getText()));
        assertTrue(server.requests() > before);
        assertEquals("0", totalIn.getText().toString());
        assertEquals("0", ((TextView) register.findViewById(R.id.tv_total_out)).getText().toString());
        assertEquals("0", ((TextView) register.findViewById(R.id.tv_oil_money)).getText().toString());
        // The title is expected to come from the nextTitle extra.
        assertEquals("Income", ((TextView) register.findViewById(com.dorrora.common.R.id.titleView)).getText().toString());
    }

    @Test
    public void aSubCategoryNeedsANameAndIsSentWithItsUnitPriceAndPrintFlag() throws Exception {
        // Type 2 is later expected in the stored record as "type":"2".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddSubcategoryNewActivity.class)
                .putExtra("type", 2).putExtra("isAdd", true);
        AddSubcategoryNewActivity form = Robolectric.buildActivity(AddSubcategoryNewActivity.class, intent).setup().get();
        AddSubcategoryBasicFragment basic = null;
        // The basic fragment is found among the attached fragments; if none matches, basic stays
        // null and the assertion below fails.
        for (Fragment f : form.getSupportFragmentManager().getFragments()) {
            if (f instanceof AddSubcategoryBasicFragment) basic = (AddSubcategoryBasicFragment) f;
        }
        assertNotNull(basic);
        // Lets fragment work posted during setup finish before its views are used.
        shadowOf(Looper.getMainLooper()).idle();

        basic.getView().findViewById(R.id.btn_save).performClick();
        // Saving with no name is refused with the text_9_0_0_598 toast.
        assertEquals(form.getString(com.dorrora.scene.R.string.text_9_0_0_598), toast());
        // No "title" in the stored list proves the refused save sent nothing.
        assertFalse(stored("Expend/subTypeList").contains("\"title\""));

        ((EditText) basic.getView().findViewById(R.id.et_subcategory_name)).setText("Tolls");
        ((EditText) basic.getView().findViewById(R.id.et_unit_price)).setText("12.5");
        // Unit 7 is expected back in the stored record as "unitId":"7".
        basic.onGoodsUnitClick(new GoodsUnitBean(7, "trip", false));
        basic.getView().findViewById(R.id.btn_save).performClick();
        waitFor(form::isFinishing);
        assertTrue(form.isFinishing());

        String sent = stored("Expend/subTypeList");
        // The stored values appear as strings, such as "type":"2" rather than a number.
        assertTrue(sent, sent.contains("\"title\":\"Tolls\"") && sent.contains("\"type\":\"2\""));
        assertTrue(sent, sent.contains("\"unitId\":\"7\"") && sent.contains("\"unitPrice\":\"12.5\""));
        // The print flag is never touched, so it is expected to be sent as "0".
        assertTrue(sent, sent.contains("\"isPrintVotes\":\"0\""));
    }
}
