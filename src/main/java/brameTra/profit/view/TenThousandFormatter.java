/*
 * Formats chart axis values in units of ten thousand as a grouped whole number followed by the
 * ten_thou string; for example 125000 gives 12.5, which shows as 12 because DecimalFormat rounds
 * half to even.
 */
package brameTra.profit.view;

import android.content.Context;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.text.DecimalFormat;

import net.peldevia.bsms.R;

public class TenThousandFormatter implements IAxisValueFormatter {

    private DecimalFormat decimalFormat;
    private Context context;

    TenThousandFormatter(Context context){
        decimalFormat = new DecimalFormat("###,###,###,##0");
        this.context = context;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        String str = decimalFormat.format(value/10000);
        return str + " " + context.getString(R.string.ten_thou);
    }
}
