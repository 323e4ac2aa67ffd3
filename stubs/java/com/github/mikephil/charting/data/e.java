// Stand-in for MPAndroidChart 3.x (PhilJay, not served; plain and obfuscated names as the decompiled callers use them): only the members this app calls.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.formatter.f;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Decompiled name of the entry-list data set base. e1 = setValues, j0 = setValueFormatter,
 * Y0 = setDrawValues, X0/W0 = setColors; values are not drawn, so those settings are ignored.
 */
public abstract class e<T extends Entry> implements IDataSet<T> {
    protected List<T> mValues;
    protected final String label;
    private YAxis.AxisDependency axisDependency = YAxis.AxisDependency.LEFT;

    public e(List<T> values, String label) {
        mValues = values != null ? values : new ArrayList<>();
        this.label = label;
    }

    public void e1(List<T> values) {
        mValues = values != null ? values : new ArrayList<>();
    }

    public void j0(f formatter) {
    }

    public void setValueFormatter(f formatter) {
    }

    public void Y0(boolean enabled) {
    }

    public void setValueFormatter(IValueFormatter formatter) {
    }

    /** V0 = setColor, G = setHighLightColor, k0 = setValueTextSize (nothing is drawn). */
    public void V0(int color) {
    }

    public void G(int color) {
    }

    public void k0(float size) {
    }

    public void setAxisDependency(YAxis.AxisDependency dependency) {
        axisDependency = dependency;
    }

    public void X0(int... colors) {
    }

    public void setColors(int... colors) {
    }

    public void W0(List<Integer> colors) {
    }

    @Override
    public int getEntryCount() {
        return mValues.size();
    }

    @Override
    public T getEntryForIndex(int index) {
        return mValues.get(index);
    }

    @Override
    public YAxis.AxisDependency getAxisDependency() {
        return axisDependency;
    }
}
