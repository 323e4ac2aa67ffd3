/*
 * Adds no drawing of its own; its constructor only accepts a MyPieChart and passes chart, animator
 * and viewport straight to the library's PieChartRenderer.
 */
package brameTra.monthlyIncome.view;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.renderer.PieChartRenderer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Renderer of MyPieChart: the pie renderer with its hole, transparent-circle, centre-text and
 * entry-label paints, which MyPieChart's setters style.
 */
public class MyPieChartRenderer extends PieChartRenderer {

    public MyPieChartRenderer(MyPieChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }
}
