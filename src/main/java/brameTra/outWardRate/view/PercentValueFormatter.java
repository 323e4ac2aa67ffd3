/*
 * Formats axis values with digit grouping and exactly one decimal, then appends " %". For example,
 * 12 becomes "12.0 %" and 0 becomes "0.0 %" where the default locale uses a dot as the decimal
 * separator.
 */
package brameTra.outWardRate.view;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.text.DecimalFormat;

public class PercentValueFormatter implements IAxisValueFormatter {


    private DecimalFormat decimalFormat;

    public PercentValueFormatter() {
        decimalFormat = new DecimalFormat("###,###,###,##0.0");

    }

    @Override
    public String getFormattedValue(float v, AxisBase axis) {
        return decimalFormat.format(v) + " %";
    }


}
