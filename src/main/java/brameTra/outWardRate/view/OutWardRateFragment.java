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
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.e;
import com.github.mikephil.charting.formatter.g;
import com.github.mikephil.charting.highlight.d;

import java.util.ArrayList;
import java.util.List;

import brameTra.base.BaseApp;
import brameTra.base.BaseFragment;
import brameTra.outWardRate.biz.OutWardRateBiz;
import brameTra.outWardRate.model.OutWardRate;
import brameTra.outWardRate.model.OutWardRategetExtraInfo;

import net.peldevia.bsms.R;

/**
 * Bar chart of outing rate per car, with a summary header. Touch is off, so the selection callback
 * is never reached through user input.
 */
public class OutWardRateFragment extends BaseFragment implements
    com.github.mikephil.charting.listener.c,OutWardRateView {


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
    private Context context3;
    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_out_ward_rate, container, false);
        return view;
    }





    private void setupChart(){
        // The context is kept here so the summary typeface can be loaded later through it.
        context3 = getContext();
        models = new ArrayList<>();
        biz = new OutWardRateBiz(this);

        chart.setOnChartValueSelectedListener(this);
        chart.setDrawBarShadow(false);
        chart.setDrawValueAboveBar(true);
        chart.setTouchEnabled(false);
        chart.getDescription().g(false);

        chart.setMaxVisibleValueCount(60);
        chart.setPinchZoom(false);
        chart.setDrawGridBackground(false);
        chart.setExtraBottomOffset(10);

        // 自定义提示格式
        PercentValueFormatter tf = new PercentValueFormatter();
        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.U(8,false);
        leftAxis.X(tf);
        leftAxis.o0(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.p0(15f);
        leftAxis.K(0f);
        // Larger text is used unless only the small-font setting is on; the font checks further
        // down use the opposite test.
        if (!BaseApp.smallFont || BaseApp.largeFont) {
            leftAxis.i(18f);
            tvMonthMark.setTextSize(18);
            tvCarNumMark.setTextSize(18);
            tvAttendanceAllMark.setTextSize(18);
            tvCarRunNumMark.setTextSize(18);
        }
        YAxis rightAxis = chart.getAxisRight();
        rightAxis.M(false);
        rightAxis.U(8,false);
        rightAxis.X(tf);
        rightAxis.p0(15f);
        rightAxis.K(0f);
        rightAxis.N(false);

        Legend l = chart.getLegend();
        l.O(Legend.LegendVerticalAlignment.BOTTOM);
        l.M(Legend.LegendHorizontalAlignment.LEFT);
        l.N(Legend.LegendOrientation.HORIZONTAL);
        l.H(false);
        l.J(Legend.LegendForm.SQUARE);
        l.H(false);
        l.g(false);
        l.K(0f);

        if (BaseApp.smallFont && !BaseApp.largeFont) {
            l.i(12f);
        } else {
            l.i(18f);
        }

        l.Q(4f);
        chart.h(2000, 3000);

    }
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
            if (chart.getData() != null && chart.getData().h() > 0) {
                com.github.mikephil.charting.data.b set1 = (com.github.mikephil.charting.data.b) chart.getData().g(0);
                set1.e1(values);
                int[] colors = new int[models.size()];
                for (int i = 0; i < models.size(); i++) {
                    colors[i] = Color.parseColor(models.get(i).attNum >= 80 ? "#3794FF" : "#FF6F3A");
                }
                set1.X0(colors);
                chart.getData().v();
                chart.y();

            } else {
                // 设置标签名为空
                e<BarEntry> set1 = new com.github.mikephil.charting.data.b(values, "");
                set1.j0(new com.github.mikephil.charting.formatter.h("%"));
                set1.Y0(false);
                //设置条状图颜色
                int[] colors = new int[models.size()];

                // A bar at 80 or above is blue; anything lower is orange.
                for (int i = 0;i < models.size();i++) {
                    if (models.get(i).attNum>=80) {
                        // 0xFF3794FF
                        colors[i] = Color.parseColor("#3794FF");
                    } else {
                        //0xFFFF6F3A
                        colors[i] = Color.parseColor("#FF6F3A");
                    }
                }
                set1.X0(colors);
                ArrayList dataSets = new ArrayList<>();
                dataSets.add(set1);
                // A raw list is used because the generic type of the chart data set cannot be
                // named here.
                com.github.mikephil.charting.data.a data = new com.github.mikephil.charting.data.a( dataSets);
                if (BaseApp.smallFont && !BaseApp.largeFont) {
                    data.y( 12f);
                } else {
                    data.y( 18f);
                }

                // Bars fill 70% of each x slot, which leaves gaps between cars.
                data.A(0.7f);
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



    @Override
    public void setItems(List<OutWardRate> items) {
        // The x labels must match the entries by index, so labels are built from the same list
        // that drawBars just read.
        models = items;
        drawBars(models.size());

        List<String> vehicles = new ArrayList<>();
        for (int i =0;i < models.size();i++) {
            vehicles.add(models.get(i).carNum + getResources().getString(R.string.vehicle));

        }
        XAxis xAxis = chart.getXAxis();
        xAxis.c0(XAxis.XAxisPosition.BOTTOM);
        xAxis.M(false);
        xAxis.P(1f);
        // The label count is set to the number of cars, so each bar gets its own "N vehicle" label
        // at granularity 1.
        xAxis.T(models.size());
        xAxis.X(new g(vehicles));
        if (BaseApp.smallFont && !BaseApp.largeFont) {
            xAxis.i(12f);
        } else {
            xAxis.i(18f);
        }
        chart.invalidate();
    }

    @Override
    public void notifyChanged() {

    }

    @Override
    public void N2() {

    }

    @Override
    public void onLoadResult(boolean hasMore, int pageCount) {

    }

    @Override
    public List<OutWardRate> getItems() {
        return models;
    }




    @Override
    public void showSummary(OutWardRategetExtraInfo info) {
        tvCarNum.setText(String.valueOf(info.carNum));
        tvCarRunNum.setText(String.valueOf(info.carRunNum));
        tvAttendanceAll.setText(info.attendanceAll);
        tvMonth.setText(info.month);
        // The typeface is loaded from assets again on every summary update.
        Typeface typeface = Typeface.createFromAsset(context3.getAssets(),
            "fonts/Oswald-Regular.ttf");

        tvMonth.setTypeface(typeface);
        tvCarNum.setTypeface(typeface);
        tvCarRunNum.setTypeface(typeface);
        tvAttendanceAll.setTypeface(typeface);
    }

    @Override
    public void v0(Entry e, d h) {
        if (e == null)
            return;

        RectF bounds = rect;
        chart.Z((BarEntry) e, bounds);

        com.github.mikephil.charting.utils.e position = chart.J(e,
            YAxis.AxisDependency.LEFT);

        // The point returned by the chart is handed back to the library's object pool right away,
        // so it must not be used after this line.
        com.github.mikephil.charting.utils.e.f(position);
    }




    @Override
    protected void onUserInvisible() {

    }
}
