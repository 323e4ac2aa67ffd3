/*
 * Chart Entry subclass whose d() override returns the superclass result unchanged.
 */
package brameTra.monthlyIncome.view;

import android.annotation.SuppressLint;

import com.github.mikephil.charting.data.Entry;

@SuppressLint("ParcelCreator")
public class BarEntry extends Entry {

    @Override
    public float d() {
        return super.d();
    }

}
