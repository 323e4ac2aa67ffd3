/*
 * Checks that both chart formatters divide an amount by ten thousand and append the ten_thou
 * string, one rounding to whole units and the other keeping two decimals.
 */
package brameTra.profit.view;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import net.peldevia.bsms.R;

/** The profit report's figures as its chart axes and values label them: in ten thousands. */
@RunWith(RobolectricTestRunner.class)
public class ProfitFormatterTest {
    @Test
    public void amountsAreShownInTenThousands() {
        String unit = RuntimeEnvironment.getApplication().getString(R.string.ten_thou);
        // 26000 / 10000 = 2.6, which shows as 3; 12500 gives 1.25.
        assertEquals("3 " + unit, new TenThousandFormatter(RuntimeEnvironment.getApplication()).getFormattedValue(26000f, null));
        assertEquals("1.25 " + unit, new TwoDecimalFormatter(RuntimeEnvironment.getApplication()).getFormattedValue(12500f, null, 0, null));
    }
}
