// Stand-in for MPAndroidChart 3.x (PhilJay, not served): only the members this app calls.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * The data sets of a chart. Values are not drawn, so their formatter and text size are ignored.
 */
public class ChartData<T extends IDataSet<? extends Entry>> {
    protected List<T> mDataSets;

    public ChartData(List<T> dataSets) {
        mDataSets = dataSets != null ? dataSets : new ArrayList<>();
    }

    public List<T> getDataSets() {
        return mDataSets;
    }

    public int getDataSetCount() {
        return mDataSets.size();
    }

    public T getDataSetByIndex(int index) {
        return index < 0 || index >= mDataSets.size() ? null : mDataSets.get(index);
    }

    /** Data changed: nothing is cached from it here. */
    public void notifyDataChanged() {
    }

    /**
     * Does nothing here, whereas MPAndroidChart sets the formatter on every data set;
     * setValueTextSize and setValueTextColor below are empty in the same way.
     */
    public void setValueFormatter(IValueFormatter formatter) {
    }

    public void setValueTextSize(float size) {
    }

    /** The largest x of all entries (0 when there are none). */
    public float getXMax() {
        float max = 0;
        boolean any = false;
        for (T set : mDataSets)
            for (int i = 0; i < set.getEntryCount(); i++) {
                float x = set.getEntryForIndex(i).getX();
                if (!any || x > max) max = x;
                any = true;
            }
        return max;
    }

    public int getEntryCount() {
        int n = 0;
        for (T set : mDataSets) n += set.getEntryCount();
        return n;
    }

    public float getYValueSum() {
        float sum = 0;
        for (T set : mDataSets)
            for (int i = 0; i < set.getEntryCount(); i++) sum += Math.abs(set.getEntryForIndex(i).getY());
        return sum;
    }

    public void setValueTextColor(int color) {
    }
}
