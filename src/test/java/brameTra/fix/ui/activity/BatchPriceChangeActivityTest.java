/*
 * Drives the route price change screen under Robolectric and checks its two linked commission
 * fields. Entering a unit price and a percent fills in the amount, and entering an amount fills
 * the percent back in. A zero price leaves the percent untouched. A last test opens the screen
 * with a shared price bean in the intent and checks how negative loading and unloading prices are
 * shown. FleetServer is started before each test and stopped after it.
 */
package brameTra.fix.ui.activity;

import static org.junit.Assert.assertEquals;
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

import brameTra.fix.model.JobRoutePriceBean;
import net.peldevia.bsms.R;
import net.peldevia.bsms.server.FleetServer;

/** Route price change: the commission amount is unit price x percent / 100, and typing an amount gives the percent back. */
@RunWith(RobolectricTestRunner.class)
public class BatchPriceChangeActivityTest {
    private BatchPriceChangeActivity activity;

    @Before
    public void setUp() throws Exception {
        FleetServer.start();
        activity = Robolectric.buildActivity(BatchPriceChangeActivity.class).setup().get();
        // Runs the work posted during setup, so each test starts on a settled screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        FleetServer.stop();
    }

    private EditText type(int id, String text) {
        EditText et = activity.findViewById(id);
        // Each field gets focus before its text changes, as it would when a user types into it.
        et.requestFocus();
        et.setText(text);
        return et;
    }

    @Test
    public void commissionFollowsPriceAndPercent() {
        type(R.id.et_fee_price, "200");
        type(R.id.et_fee_get, "5");
        // 200 x 5 / 100 = 10, shown with two decimals.
        assertEquals("10.00", ((EditText) activity.findViewById(R.id.et_get_money)).getText().toString());

        type(R.id.et_get_money, "30");
        // The other direction: 30 / 200 x 100 = 15.
        assertEquals("15.00", ((EditText) activity.findViewById(R.id.et_fee_get)).getText().toString());
    }

    @Test
    public void zeroUnitPriceLeavesThePercentAlone() {
        type(R.id.et_fee_price, "0");
        type(R.id.et_fee_get, "5");
        type(R.id.et_get_money, "30");
        // With a price of 0 the percent would need a division by zero, so the field keeps the 5
        // typed before.
        assertEquals("5", ((EditText) activity.findViewById(R.id.et_fee_get)).getText().toString());
    }

    @Test
    public void aSharedNegativePriceShowsItsAmountUnderExpenditure() {
        JobRoutePriceBean same = new JobRoutePriceBean();
        same.setLoadingPrice("-12.5");
        same.setUnloadingPrice("-3");
        BatchPriceChangeActivity shared = Robolectric.buildActivity(BatchPriceChangeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BatchPriceChangeActivity.class).putExtra("same", same)).setup().get();
        // The sign is dropped from the shown amounts, so -12.5 shows as 12.5 and -3 as 3, and the
        // income toggle reads as expenditure instead.
        assertEquals("12.5", ((EditText) shared.findViewById(R.id.et_up_price)).getText().toString());
        assertEquals("3", ((EditText) shared.findViewById(R.id.et_down_price)).getText().toString());
        assertEquals(shared.getString(R.string.expenditure), ((TextView) shared.findViewById(R.id.btn_up_income)).getText().toString());
    }
}
