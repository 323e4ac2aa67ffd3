/*
 * Shows outing rates as a bar chart with a monthly summary above it. createContentView inflates
 * the layout. initViews binds the widgets and calls setupChart, which creates the model list and
 * OutWardRateBiz and configures the axes and legend. lazyLoad starts biz.loadData, and the biz
 * then calls setItems, which rebuilds the bars and x-axis labels, and showSummary, which fills the
 * text fields. showSummary relies on context3, so setupChart must have run first.
 */
package brameTra.outWardRate.view;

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
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.formatter.LargeValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.MPPointF;

import java.util.ArrayList;
import java.util.List;

import brameTra.base.BaseApp;
import brameTra.base.BaseFragment;
import brameTra.outWardRate.biz.OutWardRateBiz;
import brameTra.outWardRate.model.OutWardRate;
import brameTra.outWardRate.model.OutWardRategetExtraInfo;

import net.peldevia.bsms.R;

public class OutWardRateFragment extends BaseFragment implements
    OnChartValueSelectedListener,OutWardRateView {


    private BarChart chart;
    private List<OutWardRate> models;// 外出率数据

    private TextView tvAttendanceAll;// 平均外出率
    private TextView tvCarRunNum;// 外出车数量

    private TextView tvCarNum;// 车辆数


    private TextView tvMonth;// 月份

    private TextView tvMonthMark;
    private TextView tvCarNumMark;
    private TextView tvAttendanceAllMark;
    private TextView tvCarRunNumMark;

    private OutWardRateBiz biz;


    private RectF rect = new RectF();
    /**
     * Context captured in setupChart and used later by showSummary to load the font asset.
     */
    private Context context3;
    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_out_ward_rate, container, false);
        return view;
    }





    private void setupChart(){
        context3 = getContext();
        models = new ArrayList<>();
        biz = new OutWardRateBiz(this);

        chart.setOnChartValueSelectedListener(this);
        chart.setDrawBarShadow(false);
        chart.setDrawValueAboveBar(true);
        chart.setTouchEnabled(false);
        chart.getDescription().setEnabled(false);

        chart.setMaxVisibleValueCount(60);
        chart.setPinchZoom(false);
        chart.setDrawGridBackground(false);
        chart.setExtraBottomOffset(10);

        // 自定义提示格式
        PercentValueFormatter tf = new PercentValueFormatter();
        // The left axis starts at zero, keeps 15% headroom above the tallest bar, shows up to 8
        // labels without forcing exact counts, and formats them as percentages.
        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setLabelCount(8,false);
        leftAxis.setValueFormatter(tf);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setSpaceTop(15f);
        leftAxis.setAxisMinimum(0f);
        // This is the negation of the small-font test used elsewhere. With smallFont true and
        // largeFont false, sizes stay at their defaults; in every other combination, the axis and
        // mark labels use 18.
        if (!BaseApp.smallFont || BaseApp.largeFont) {
            leftAxis.setTextSize(18f);
            tvMonthMark.setTextSize(18);
            tvCarNumMark.setTextSize(18);
            tvAttendanceAllMark.setTextSize(18);
            tvCarRunNumMark.setTextSize(18);
        }
        // The right axis mirrors the left scale so both sides agree, but its labels and grid lines
        // are hidden.
        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setDrawGridLines(false);
        rightAxis.setLabelCount(8,false);
        rightAxis.setValueFormatter(tf);
        rightAxis.setSpaceTop(15f);
        rightAxis.setAxisMinimum(0f);
        rightAxis.setDrawLabels(false);

        Legend l = chart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        l.setForm(Legend.LegendForm.SQUARE);
        l.setDrawInside(false);
        // The legend is disabled, so the alignment, form and text settings around it have no
        // visible effect.
        l.setEnabled(false);
        l.setFormSize(0f);

        if (BaseApp.smallFont && !BaseApp.largeFont) {
            l.setTextSize(12f);
        } else {
            l.setTextSize(18f);
        }

        l.setXEntrySpace(4f);
        // Animates both axes on first draw, taking 2000 ms horizontally and 3000 ms vertically.
        chart.animateXY(2000, 3000);

    }
    /**
     * Builds one entry per model, with x as the list index and y as attNum. Only the first size
     * models are read, and callers pass models.size(). Any exception is printed and swallowed,
     * leaving the chart as it was.
     */
    private void drawBars(int size) {
        try {
            // 读取外出率（%）数据

            ArrayList<BarEntry> values = new ArrayList<>();
            for (int i = 0; i < size; i++) {
                int attNum = models.get(i).attNum;
                BarEntry entry = new BarEntry(i,  attNum);
                values.add(entry);
            }

            // A chart that already has data swaps the entries and recomputes the bar colours.
            if (chart.getData() != null && chart.getData().getDataSetCount() > 0) {
                BarDataSet set1 = (BarDataSet) chart.getData().getDataSetByIndex(0);
                set1.setValues(values);
                int[] colors = new int[models.size()];
                for (int i = 0; i < models.size(); i++) {
                    // Bars with attNum of 80 or more get the first colour, and lower values get
                    // the second. For example, 80 takes the first colour and 79 the second.
                    colors[i] = Color.parseColor(models.get(i).attNum >= 80 ? "#3794FF" : "#FF6F3A");
                }
                set1.setColors(colors);
                // Both the data object and the chart must be notified, or the chart keeps its old
                // bounds.
                chart.getData().notifyDataChanged();
                chart.notifyDataSetChanged();

            } else {
                // 设置标签名为空
                DataSet<BarEntry> set1 = new BarDataSet(values, "");
                // Value labels use a % suffix, but drawing them is switched off just below.
                set1.setValueFormatter(new LargeValueFormatter("%"));
                set1.setDrawValues(false);
                //设置条状图颜色
                int[] colors = new int[models.size()];

                for (int i = 0;i < models.size();i++) {
                    if (models.get(i).attNum>=80) {
                        // 0xFF3794FF
                        colors[i] = Color.parseColor("#3794FF");
                    } else {
                        //0xFFFF6F3A
                        colors[i] = Color.parseColor("#FF6F3A");
                    }
                }
                set1.setColors(colors);
                ArrayList dataSets = new ArrayList<>();
                dataSets.add(set1);
                BarData data = new BarData( dataSets);
                if (BaseApp.smallFont && !BaseApp.largeFont) {
                    data.setValueTextSize( 12f);
                } else {
                    data.setValueTextSize( 18f);
                }

                // A width of 0.7 on unit x spacing leaves a 0.3 gap between neighbouring bars.
                data.setBarWidth(0.7f);
                //设置集合的所有数据宽度
                chart.setData(data);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    @Override
    public void lazyLoad() {
        biz.loadData();
    }

    @Override
    protected void initViews() {
        chart = (BarChart) getView().findViewById(R.id.chart1);
        tvAttendanceAll = (TextView) getView().findViewById(R.id.tv_attendance_all);
        tvCarRunNum = (TextView) getView().findViewById(R.id.tv_car_run_num);
        tvCarNum = (TextView) getView().findViewById(R.id.tv_car_num);
        tvMonth = (TextView) getView().findViewById(R.id.tv_month);
        tvMonthMark = (TextView) getView().findViewById(R.id.tv_month_mark);
        tvCarNumMark = (TextView) getView().findViewById(R.id.tv_car_num_mark);
        tvAttendanceAllMark = (TextView) getView().findViewById(R.id.tv_attendance_all_mark);
        tvCarRunNumMark = (TextView) getView().findViewById(R.id.tv_car_run_num_mark);
        setupChart();
    }



    /**
     * Replaces the models, then redraws the bars and relabels the x-axis. The label for index i is
     * models[i].carNum followed by the vehicle string, mapped through IndexAxisValueFormatter.
     */
    @Override
    public void setItems(List<OutWardRate> items) {
        models = items;
        drawBars(models.size());

        List<String> vehicles = new ArrayList<>();
        for (int i =0;i < models.size();i++) {
            vehicles.add(models.get(i).carNum + getResources().getString(R.string.vehicle));

        }
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        // A granularity of 1 keeps labels on whole indices, so each one sits under its bar. The
        // label count equals the number of bars.
        xAxis.setGranularity(1f);
        xAxis.setLabelCount(models.size());
        xAxis.setValueFormatter(new IndexAxisValueFormatter(vehicles));
        if (BaseApp.smallFont && !BaseApp.largeFont) {
            xAxis.setTextSize(12f);
        } else {
            xAxis.setTextSize(18f);
        }
        // Forces a redraw so the new bars and labels appear immediately.
        chart.invalidate();
    }

    /**
     * The chart is already redrawn in setItems; this callback does nothing.
     */
    @Override
    public void notifyChanged() {

    }

    @Override
    public void onNothingSelected() {

    }

    @Override
    public void onLoadResult(boolean hasMore, int pageCount) {

    }

    @Override
    public List<OutWardRate> getItems() {
        // Passed by the biz into the paged request as the current list.
        return models;
    }




    /**
     * Fills the four summary fields, loading the Oswald font from assets on each call and applying
     * it only to those value fields.
     */
    @Override
    public void showSummary(OutWardRategetExtraInfo info) {
        tvCarNum.setText(String.valueOf(info.carNum));
        tvCarRunNum.setText(String.valueOf(info.carRunNum));
        tvAttendanceAll.setText(info.attendanceAll);
        tvMonth.setText(info.month);
        Typeface typeface = Typeface.createFromAsset(context3.getAssets(),
            "fonts/Oswald-Regular.ttf");

        tvMonth.setTypeface(typeface);
        tvCarNum.setTypeface(typeface);
        tvCarRunNum.setTypeface(typeface);
        tvAttendanceAll.setTypeface(typeface);
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
        if (e == null)
            return;

        RectF bounds = rect;
        chart.getBarBounds((BarEntry) e, bounds);

        MPPointF position = chart.getPosition(e,
            YAxis.AxisDependency.LEFT);

        MPPointF.recycleInstance(position);
    }




    @Override
    protected void onUserInvisible() {

    }
}
