/*
 * Shows each car's average gas use as a bar chart, with the month's average drawn as a dashed
 * limit line. createContentView inflates the layout, then initViews finds the views and calls
 * initChart, which configures the chart and creates the presenter that lazyLoad asks to load data.
 * setItems stores the list and labels the x-axis with car numbers. setTitle records the month
 * average, builds the bars from the stored list and fills the summary text. setTitle must follow
 * setItems, because the bars are built from whatever list is stored at that moment.
 */
package brameTra.slide.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

import brameTra.base.BaseApp;
import brameTra.base.BaseFragment;
import brameTra.slide.biz.AvgExpendGasBiz;
import brameTra.slide.model.AvgExpendGas;
import brameTra.slide.model.AvgExpendGasTitle;

import net.peldevia.bsms.R;

public class AvgExpendGasFragment extends BaseFragment implements OnChartValueSelectedListener, AvgExpendGasView {

    private BarChart barChart;
    /**
     * Source of the bars: it starts as an empty list in initChart, is replaced by reference in
     * setItems, and is read by drawBars and getItems.
     */
    private List<AvgExpendGas> avgExpendList;
    /**
     * The month average from the last setTitle; a bar whose avg is strictly above it gets the
     * first color.
     */
    private float monthAvgValue;
    private TextView monthGasMaxText;
    private TextView monthGasAvgText;
    private TextView monthText;
    private TextView dateText;
    private TextView monthGasAvgMark;
    private TextView monthGasMaxMark;
    private TextView avgGasText;
    private TextView riseMark;
    private TextView riseText;
    private AvgExpendGasBiz presenter;
    private Context context;
    /**
     * Reused output rectangle for getBarBounds, so a selection allocates no new rectangle.
     */
    private RectF chartRect = new RectF();
    /**
     * Kept so that setTitle can add the limit line to the left axis after initChart has run.
     */
    private YAxis leftAxis;


    private void initChart() {
        // Kept for setTitle, which loads the typeface from the assets.
        context = getContext();
        avgExpendList = new ArrayList<>();
        // The presenter receives this fragment as its view; lazyLoad needs it to exist, so
        // initChart must run first.
        presenter = new AvgExpendGasBiz(this);

        //Init BarChart

        barChart.setOnChartValueSelectedListener(this);
        barChart.setDrawBarShadow(false);
        barChart.setDrawValueAboveBar(true);
        // With touch off, the chart ignores taps, drags and pinches.
        barChart.setTouchEnabled(false);
        barChart.getDescription().setEnabled(false);
        barChart.setMaxVisibleValueCount(60);
        barChart.setPinchZoom(false);
        barChart.setDrawGridBackground(false);
        // Adds 10 dp of padding below the chart, the space the tilted x labels from setItems
        // occupy.
        barChart.setExtraBottomOffset(10f);

        leftAxis = barChart.getAxisLeft();
        leftAxis.setLabelCount(8, false);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        // Leaves 15 percent of headroom above the tallest bar, with the axis pinned at zero so
        // every bar starts from the baseline.
        leftAxis.setSpaceTop(15f);
        leftAxis.setAxisMinimum(0f);

        // Text size becomes 18 when isLargeScreen is false or isTablet is true; these views come
        // from initViews, so this must run after they are found.
        if (!BaseApp.isLargeScreen || BaseApp.isTablet) {
            leftAxis.setTextSize(18);
            dateText.setTextSize(18);
            monthGasAvgMark.setTextSize(18);
            monthGasMaxMark.setTextSize(18);
            riseMark.setTextSize(18);
            avgGasText.setTextSize(18);
        }

        YAxis rightAxis = barChart.getAxisRight();
        rightAxis.setDrawGridLines(false);
        rightAxis.setLabelCount(8, false);
        rightAxis.setSpaceTop(15f);
        rightAxis.setAxisMinimum(0f);
        // The right axis keeps the left axis's scale but draws no labels and no grid.
        rightAxis.setDrawLabels(false);


        Legend l = barChart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        l.setForm(Legend.LegendForm.SQUARE);
        l.setDrawInside(false);
        l.setEnabled(false);
        l.setFormSize(0f);
        if (!BaseApp.isLargeScreen || BaseApp.isTablet) {
            l.setTextSize(18f);

        } else {
            l.setTextSize(12f);
        }
        l.setXEntrySpace(4f);
        // Bars animate in over 2000 ms along x and 3000 ms along y.
        barChart.animateXY(2000, 3000);
    }


    @Override
    public void lazyLoad() {
        // Needs initViews to have run first, because the presenter is created in initChart.
        presenter.loadData();
    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    protected void initViews() {
        barChart = getView().findViewById(R.id.chart1);
        monthGasAvgText = getView().findViewById(R.id.tv_month_gas_avg);
        monthGasMaxText = getView().findViewById(R.id.tv_month_gas_max);
        monthText = getView().findViewById(R.id.tv_month);
        riseText = getView().findViewById(R.id.tv_rise);
        dateText = getView().findViewById(R.id.tv_date);
        monthGasAvgMark = getView().findViewById(R.id.tv_month_gas_avg_mark);
        monthGasMaxMark = getView().findViewById(R.id.tv_month_gas_max_mark);

        riseMark = getView().findViewById(R.id.tv_rise_mark);
        avgGasText = getView().findViewById(R.id.tv_avg_gas);
        // initChart sets text sizes on several of the views above, so every lookup must happen
        // before it.
        initChart();
    }

    @Override
    protected View createContentView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {

        // Not attached to the parent here; the caller of this method attaches the returned view.
        View layout = layoutInflater.inflate(R.layout.fragment_avg_expend, viewGroup, false);
        return layout;
    }

    @Override
    public void setItems(List<AvgExpendGas> aProjects) {
        // The list is stored without drawing anything; bars are built only when setTitle calls
        // drawBars.
        avgExpendList = aProjects;
        List<String> carNumbers = new ArrayList<>();
        for (int i = 0; i < aProjects.size(); i++) {
            carNumbers.add(aProjects.get(i).carNum);
        }
        XAxis xAxis = barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        // Granularity 1 gives one label per whole x index, matching the bar positions from
        // drawBars; with 3 cars, for example, the labels at 0, 1 and 2 read carNumbers[0], [1] and
        // [2].
        xAxis.setGranularity(1f);
        xAxis.setLabelCount(aProjects.size());
        IndexAxisValueFormatter formatter = new IndexAxisValueFormatter(carNumbers);
        xAxis.setValueFormatter(formatter);
        // 300 degrees is the same as -60, so the labels are tilted 60 degrees from horizontal.
        barChart.getXAxis().setLabelRotationAngle(300f);
        if (!BaseApp.isLargeScreen || BaseApp.isTablet) {
            xAxis.setTextSize(18f);
        } else {
            xAxis.setTextSize(12f);
        }
    }


    @Override
    public void setTitle(AvgExpendGasTitle aObj) {
        // Must be set before drawBars, which compares each avg with this value to pick the bar
        // colors.
        monthAvgValue = aObj.monthGasAvg;
        // Uses the list size from the latest setItems; if setItems has not run yet, the list is
        // empty and no bars are drawn.
        drawBars(avgExpendList.size());
        LimitLine ll = new LimitLine(monthAvgValue);
        ll.setLineWidth(2f);
        ll.setLineColor(Color.parseColor("#c000ff00"));
        ll.enableDashedLine(10f, 10f, 0f);
        ll.setLabelPosition(LimitLine.LimitLabelPosition.LEFT_TOP);
        // The line has dashes and gaps of 10 each and sits at the month average on the left axis's
        // scale.
        leftAxis.addLimitLine(ll);
        monthGasMaxText.setText(String.valueOf(aObj.monthGasMax));
        monthGasAvgText.setText(String.valueOf(aObj.monthGasAvg));
        monthText.setText(aObj.title);
        // The typeface is loaded from the assets on every setTitle call, using the context stored
        // by initChart.
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/Oswald-Regular.ttf");

        monthText.setTypeface(typeface);
        monthGasMaxText.setTypeface(typeface);
        monthGasAvgText.setTypeface(typeface);
        riseText.setTypeface(typeface);
    }

    @Override
    public List<AvgExpendGas> getItems() {
        // Returns the stored list object itself, the one setItems last stored.
        return avgExpendList;
    }

    @Override
    public void onLoadResult(boolean result, int code) {

    }

    @Override
    public void notifyChanged() {

    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
        // A null entry ends the call before the cast to BarEntry.
        if (e == null) {
            return;
        }
        RectF bounds = chartRect;
        barChart.getBarBounds((BarEntry) e, bounds);
        // getPosition hands out a pooled point, and recycling it right away returns it to the
        // pool.
        MPPointF.recycleInstance(barChart.getPosition(e, YAxis.AxisDependency.LEFT));
    }

    @Override
    public void onNothingSelected() {

    }


    /**
     * mum is the number of bars to build and must not exceed the list size; an extra index throws,
     * the catch below prints it, and the chart stays as it was.
     */
    private void drawBars(int mum) {
        try {
            ArrayList<BarEntry> values = new ArrayList<>();
            for (int i = 0; i < mum; i++) {
                // The entry's x is the list index, so bar i lines up with x-axis label i from
                // setItems.
                float val = avgExpendList.get(i).avg;
                values.add(new BarEntry(i, val));
            }
            // On later loads the entry values and bar colors of the existing data set are
            // replaced.
            if (barChart.getData() != null &&
                    barChart.getData().getDataSetCount() > 0) {

                ((BarDataSet) barChart.getData().getDataSetByIndex(0)).setValues(values);
                // With a month average of 6.5, for example, avg 8.0 gets the first color while 5.0
                // and 6.5 get the second, since equal is not above.
                int[] colors = new int[avgExpendList.size()];
                for (int i = 0; i < avgExpendList.size(); i++) {
                    colors[i] = avgExpendList.get(i).avg > monthAvgValue ?
                            Color.parseColor("#FF6F3A") : Color.parseColor("#3794FF");
                }
                ((BarDataSet) barChart.getData().getDataSetByIndex(0)).setColors(colors);
                // Both calls are needed: the data recalculates its min and max, then the chart
                // recalculates its axes and offsets.
                barChart.getData().notifyDataChanged();
                barChart.notifyDataSetChanged();
            } else {
                // First load: a new data set is built, with an empty label because the legend is
                // disabled.
                BarDataSet set1 = new BarDataSet(values, "");
                set1.setValueFormatter(new IValueFormatter() {
                    @Override
                    public String getFormattedValue(float value, Entry entry, int dataSetIndex,
                                    ViewPortHandler viewPortHandler) {
                        return value + "";
                    }
                });
                // Values are not drawn on the bars, so the formatter above takes effect only if
                // this is switched on.
                set1.setDrawValues(false);
                int[] colors = new int[avgExpendList.size()];
                for (int i = 0; i < avgExpendList.size(); i++) {
                    colors[i] = avgExpendList.get(i).avg > monthAvgValue ?
                            Color.parseColor("#FF6F3A") : Color.parseColor("#3794FF");
                }
                set1.setColors(colors);
                ArrayList dataSets = new ArrayList<>();
                dataSets.add(set1);

                BarData data = new BarData(dataSets);
                if (!BaseApp.isLargeScreen || BaseApp.isTablet) {
                    data.setValueTextSize(18f);
                } else {
                    data.setValueTextSize(10f);
                }
                // Each bar takes 0.7 of the one-unit slot for its x index, leaving 0.3 as the gap.
                data.setBarWidth(0.7f);

                barChart.setData(data);
                // invalidate redraws the chart with the new data set.
                barChart.invalidate();
            }
        } catch (Exception ex) {
            // A failure while building bars is printed and swallowed, so the chart keeps its
            // previous data.
            ex.printStackTrace();
        }
    }
}
