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
 * Y0 = setDrawValues, X0/W0 = setColors; the look is kept, nothing is drawn.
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

    public List<T> getValues() {
        return mValues;
    }

    public void setValues(List<T> values) {
        e1(values);
    }

    public void j0(f formatter) {
    }

    public void setValueFormatter(f formatter) {
    }

    public void Y0(boolean enabled) {
        setDrawValues(enabled);
    }

    public void setValueFormatter(IValueFormatter formatter) {
        valueFormatter = formatter;
    }

    /** V0 = setColor, G = setHighLightColor, k0 = setValueTextSize (nothing is drawn). */
    public void V0(int color) {
        setColor(color);
    }

    public void G(int color) {
    }

    public void k0(float size) {
        setValueTextSize(size);
    }

    private List<Integer> colors = new ArrayList<>();
    private boolean drawValues = true;
    private float valueTextSize = 17f;
    private IValueFormatter valueFormatter;
    private boolean highlightEnabled = true;

    public void setDrawValues(boolean enabled) {
        drawValues = enabled;
    }

    public boolean isDrawValuesEnabled() {
        return drawValues;
    }

    public int getColor() {
        return colors.isEmpty() ? 0 : colors.get(0);
    }

    public void setColor(int color) {
        colors = new ArrayList<>(java.util.Collections.singletonList(color));
    }

    public List<Integer> getColors() {
        return colors;
    }

    public void setColors(List<Integer> colors) {
        this.colors = colors;
    }

    public float getValueTextSize() {
        return valueTextSize;
    }

    public void setValueTextSize(float size) {
        valueTextSize = size;
    }

    public IValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    public boolean isHighlightEnabled() {
        return highlightEnabled;
    }

    public void setHighlightEnabled(boolean enabled) {
        highlightEnabled = enabled;
    }

    public void setAxisDependency(YAxis.AxisDependency dependency) {
        axisDependency = dependency;
    }

    public void X0(int... colors) {
        setColors(colors);
    }

    public void setColors(int... colors) {
        List<Integer> list = new ArrayList<>();
        for (int c : colors) list.add(c);
        this.colors = list;
    }

    public void W0(List<Integer> colors) {
        setColors(colors);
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
