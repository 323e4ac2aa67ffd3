/*
 * Labels chart axis values for MPAndroidChart by dividing each value by 10000 and appending the
 * ten_thou string resource. For example, 25,000,000 becomes "2,500" followed by that text.
 */
package brameTra.profit.view;

import android.content.Context;

import com.dorrora.scene.R;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.text.DecimalFormat;

public class   ProfitAxisValueFormatter implements IAxisValueFormatter {
    private DecimalFormat mFormat;
    private Context context;
    ProfitAxisValueFormatter(Context context){
        this.context=context;
        // With no decimal places the scaled value is rounded to a whole number, so 1,234,567 gives
        // 123.4567 and shows as "123".
        mFormat = new DecimalFormat("###,###,###,##0");
    }
    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        return mFormat.format(value / 10000)+" "+context.getString(R.string.ten_thou);
    }
}
