/*
 * Labels bar and line point values in units of ten thousand with exactly two decimals and
 * grouping, followed by the ten_thou string; for example 123456 divides to 12.3456 and shows as
 * 12.35, and 0 shows as 0.00.
 */
package brameTra.profit.view;

import android.content.Context;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;

import net.peldevia.bsms.R;

public class TwoDecimalFormatter implements IValueFormatter {

    private DecimalFormat decimalFormat;
    private Context context;

    TwoDecimalFormatter(Context context){
        this.decimalFormat = new DecimalFormat("###,###,###,##0.00");
        this.context = context;
    }
    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        String str = decimalFormat.format(value/10000);
        return str + " " + context.getString(R.string.ten_thou);
    }
}
