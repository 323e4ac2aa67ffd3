/*
 * Formats the value drawn on each chart entry by dividing it by 10000 and appending the ten_thou
 * string resource. Two decimals are kept, so 1,234,567 gives 123.4567 and shows as "123.46".
 */
package brameTra.profit.view;

import android.content.Context;

import com.dorrora.scene.R;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;

public class ProfitValueFormatter implements IValueFormatter {
    private DecimalFormat mFormat;
    private Context context;
    ProfitValueFormatter(Context context){
        this.context=context;
        mFormat = new DecimalFormat("###,###,###,##0.00");
    }
    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        return mFormat.format(value / 10000)+" "+context.getString(R.string.ten_thou);
    }
}
