/*
 * Turns a slice index into a Highlight for MyPieChart, reading the entry from the chart's single
 * data set.
 */
package brameTra.monthlyIncome.view;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.highlight.PieRadarHighlighter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

public class PieChartHighlighter extends PieRadarHighlighter<MyPieChart> {
    public PieChartHighlighter(MyPieChart chart) {
        super(chart);
    }

    @Override
    protected Highlight getClosestHighlight(int index, float x, float y) {
        IDataSet set = mChart.getData().getDataSet();
        Entry entry = set.getEntryForIndex(index);
        // The entry index becomes the Highlight's x, which MyPieChart reads back as (int) getX()
        // in isIndexHighlighted and getMarkerPosition.
        return new Highlight(index, entry.getY(), x, y, 0, set.getAxisDependency());
    }
}
