package brameTra.outWardRate.view;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.text.DecimalFormat;

/**
 * Formats axis values with one decimal place and a percent suffix.
 */
public class MyAxisValueFormatter implements IAxisValueFormatter {
    private DecimalFormat mFormat;

    public MyAxisValueFormatter(){
        // Always one decimal with thousands grouping, e.g. 1234.5 gives "1,234.5 %".
        mFormat = new DecimalFormat("###,###,###,##0.0");
    }
    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        // "value" represents the position of the label on the axis (x or y)
        return mFormat.format(value) + " %";
    }
}
