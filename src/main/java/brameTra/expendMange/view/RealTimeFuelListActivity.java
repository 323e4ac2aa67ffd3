/*
 * Shows one vehicle's fuel readings as a line chart of litres over time, queried for one day
 * (queryType 0, by logDate) or for a start–end span under 48 hours (queryType 1). onCreate runs
 * initViews then initChart, which reads the vkey, car_num and log_date extras and asks
 * RealTimeFuelPresenter for data; results come back through setItems, which rebuilds the time
 * labels, the y-axis maximum and the chart data. The date header opens a single-day picker or a
 * chained start/end wheel picker, and the previous/next buttons shift the day or span by one day
 * and reload. Every load passes vKey, startTime, endTime, logDate and queryType together as shared
 * query state.
 */
package brameTra.expendMange.view;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.github.mikephil.charting.utils.Utils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import brameTra.base.BaseActivity;
import brameTra.expendMange.biz.RealTimeFuelPresenter;
import brameTra.expendMange.model.RealTimeFuel;
import brameTra.interfaces.ValueCallback;
import brameTra.user.model.User;
import brameTra.utils.DateUtil;
import brameTra.widget.BottomDateDialog;
import brameTra.widget.DateUtil.DatesActivity;
import brameTra.widget.WheelDateDialog;
import net.peldevia.bsms.R;

public class RealTimeFuelListActivity extends BaseActivity implements RealTimeFuelView, View.OnClickListener, OnChartValueSelectedListener {
    /**
     * Readings currently charted; setItems replaces the list, and reading i is plotted at x = i.
     */
    private List<RealTimeFuel> realTimeFuels;
    private LineChart chart;
    private String vKey;
    private String logDate;
    private YAxis yAxis;
    private XAxis xAxis;
    private LineData lineData;
    private TextView carNumView;
    private TextView dateView, prevDayView, nextDayView, startDateView, endDateView;
    /**
     * Hour:minute label for each reading, indexed by x position and read by the x-axis formatter.
     */
    private String[] dateLabels;
    /**
     * Span ends as "yyyy-MM-dd HH:mm" text, empty until a span is picked; both are sent with every
     * load, even in single-day mode.
     */
    private String startTime = "";
    private String endTime = "";
    private TextView valueView, timeView;
    private RealTimeFuelPresenter fuelBiz;
    private Calendar calendar;
    /**
     * queryType 0 queries the single day in logDate and 1 the span in startTime/endTime; the
     * picker fields only seed the wheel dialogs' initial position.
     */
    private int pickerYear, pickerMonth, pickerDay, pickerHour, pickerMinute, queryType = 0;
    private LinearLayout dateLayout;
    /**
     * Full gpsTime text of each reading in chart order, shown when a point is selected.
     */
    private ArrayList<String> timeLabels;
    /**
     * Parses both span ends to check how far apart they are.
     */
    private DateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    private Date parsedDate = null;
    private SimpleDateFormat yearFormat, monthFormat, dayFormat, hourFormat, minuteFormat;
    private String yearText, monthText, dayText, hourText, minuteText;

    /**
     * Chains two wheel dialogs: picking a start opens the end picker, and picking an end checks
     * the span and starts a range query. Each wheel starts at the time captured in initViews when
     * its text view is empty, otherwise at the previously chosen value. Calendar.MONTH counts from
     * 0, hence the +1, so January seeds the wheel with 1.
     */
    private void showDateRangePicker() {
        if (TextUtils.isEmpty(startDateView.getText().toString())) {
            pickerYear = calendar.get(Calendar.YEAR);
            pickerMonth = calendar.get(Calendar.MONTH) + 1;
            pickerDay = calendar.get(Calendar.DAY_OF_MONTH);
            pickerHour = calendar.get(Calendar.HOUR_OF_DAY);
            pickerMinute = calendar.get(Calendar.MINUTE);
        } else {
            try {
                // Splits the previous start into numeric fields for the wheel; Integer.valueOf
                // drops leading zeros, so a start of 08:05 seeds hour 8 and minute 5.
                parsedDate = new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(startTime);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            yearFormat = new SimpleDateFormat("yyyy");
            monthFormat = new SimpleDateFormat("MM");
            dayFormat = new SimpleDateFormat("dd");
            hourFormat = new SimpleDateFormat("HH");
            minuteFormat = new SimpleDateFormat("mm");
            yearText = yearFormat.format(parsedDate);
            monthText = monthFormat.format(parsedDate);
            dayText = dayFormat.format(parsedDate);
            hourText = hourFormat.format(parsedDate);
            minuteText = minuteFormat.format(parsedDate);
            pickerYear = Integer.valueOf(yearText);
            pickerMonth = Integer.valueOf(monthText);
            pickerDay = Integer.valueOf(dayText);
            pickerHour = Integer.valueOf(hourText);
            pickerMinute = Integer.valueOf(minuteText);
        }
        final WheelDateDialog dialog = new WheelDateDialog(this, getResources().getString(R.string.Please_select_a_start_date), pickerYear, pickerMonth, pickerDay, pickerHour, pickerMinute);
        dialog.show();
        dialog.setListener(new WheelDateDialog.DateSelectListener() {
            @Override
            public void onDateSelected(String year, String month, String day, String hour, String minute) {
                // Built in the same "yyyy-MM-dd HH:mm" shape that timeFormat parses and that the
                // day buttons shift.
                startTime = year + "-" + month + "-" + day + " " + hour + ":" + minute;
                startDateView.setText(RealTimeFuelListActivity.this.startTime);
                dialog.dismiss();
                // The end wheel is seeded the same way from endTime, so a second range pick starts
                // from the last chosen end.
                if (TextUtils.isEmpty(endDateView.getText().toString())) {
                    pickerYear = calendar.get(Calendar.YEAR);
                    pickerMonth = calendar.get(Calendar.MONTH) + 1;
                    pickerDay = calendar.get(Calendar.DAY_OF_MONTH);
                    pickerHour = calendar.get(Calendar.HOUR_OF_DAY);
                    pickerMinute = calendar.get(Calendar.MINUTE);
                } else {
                    try {
                        parsedDate = new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(endTime);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    yearFormat = new SimpleDateFormat("yyyy");
                    monthFormat = new SimpleDateFormat("MM");
                    dayFormat = new SimpleDateFormat("dd");
                    hourFormat = new SimpleDateFormat("HH");
                    minuteFormat = new SimpleDateFormat("mm");
                    yearText = yearFormat.format(parsedDate);
                    monthText = monthFormat.format(parsedDate);
                    dayText = dayFormat.format(parsedDate);
                    hourText = hourFormat.format(parsedDate);
                    minuteText = minuteFormat.format(parsedDate);
                    pickerYear = Integer.valueOf(yearText);
                    pickerMonth = Integer.valueOf(monthText);
                    pickerDay = Integer.valueOf(dayText);
                    pickerHour = Integer.valueOf(hourText);
                    pickerMinute = Integer.valueOf(minuteText);
                }
                final WheelDateDialog endDialog = new WheelDateDialog(RealTimeFuelListActivity.this, getResources().getString(R.string.Please_select_a_end_date), pickerYear, pickerMonth, pickerDay, pickerHour, pickerMinute);
                endDialog.show();
                endDialog.setListener(new WheelDateDialog.DateSelectListener() {
                    @Override
                    public void onDateSelected(String year, String month, String day, String hour, String minute) {
                        endTime = year + "-" + month + "-" + day + " " + hour + ":" + minute;
                        logDate = "";
                        try {
                            Date date1 = timeFormat.parse(endTime);
                            Date date2 = timeFormat.parse(startTime);
                            long diff = date1.getTime() - date2.getTime();
                            // Whole days between the ends, truncated by integer division: a 47 h
                            // 59 min span gives 1 and is accepted, while exactly 48 h gives 2,
                            // shows the message and returns before the end dialog is dismissed, so
                            // another end can be picked.
                            long days = diff / (1000 * 60 * 60 * 24);
                            if ((int) days >= 2) {
                                showMessage(getResources().getString(R.string.select_query_time_cannot_be_greater_than_forty_eight_hours));
                                return;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Switches the header from the single day to the two span ends, clears the
                        // selected-point readout and sets queryType 1 so the day buttons shift
                        // both ends.
                        endDateView.setVisibility(View.VISIBLE);
                        startDateView.setVisibility(View.VISIBLE);
                        endDateView.setText(endTime);
                        dateView.setVisibility(View.GONE);
                        chart.k();
                        timeView.setText("");
                        valueView.setText("0");
                        queryType = 1;
                        fuelBiz.loadRealTimeFuel(vKey, startTime, endTime, logDate, queryType);
                        endDialog.dismiss();
                    }
                });
            }
        });
    }

    /**
     * Makes one Entry per reading with x = index and y = currentLitre as a float, styles the set
     * and stores the result in lineData for setItems to hand to the chart; count must not exceed
     * realTimeFuels.size().
     */
    private void buildChartData(int count) {
        ArrayList<Entry> candleEntryList = new ArrayList<Entry>();
        for (int i = 0, l = count; i < l; i++) {
            float currentLitre = (float) this.realTimeFuels.get(i).currentLitre;
            candleEntryList.add(new Entry(i, currentLitre));
        }
        LineDataSet lineSet = new LineDataSet(candleEntryList, "DataSet 1");
        lineSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        lineSet.V0(ColorTemplate.getHoloBlue());
        lineSet.G(ColorTemplate.getHoloBlue());
        lineSet.j1(1.5f);
        lineSet.l1(false);
        lineSet.Z0(false);
        lineSet.h1(65);
        lineSet.i1(ColorTemplate.getHoloBlue());
        lineSet.g1(Color.rgb(244, 117, 117));
        lineSet.k1(false);
        lineData = new LineData(lineSet);
        lineData.x(Color.WHITE);
        lineData.y(9);
    }

    /**
     * Reads the screen's extras, shows the day and car number, starts the first load and sets up
     * the chart with only its left y-axis in use.
     */
    protected void initChart() {
        Intent intent = getIntent();
        logDate = intent.getStringExtra("log_date");
        vKey = intent.getStringExtra("vkey");
        String carNum = intent.getStringExtra("car_num");
        dateView.setText(logDate);
        carNumView.setText(carNum);

        // Both lists exist before the first load so setItems can add to timeLabels without a null
        // check failing.
        realTimeFuels = new ArrayList<>();
        timeLabels = new ArrayList<>();
        // The presenter gets this activity as its view and reports readings back through setItems.
        fuelBiz = new RealTimeFuelPresenter(this);
        // The first load runs in single-day mode: queryType is 0 and both span ends are still
        // empty.
        fuelBiz.loadRealTimeFuel(vKey, startTime, endTime, logDate, queryType);

        chart = (LineChart) findViewById(R.id.chart1);
        chart.setNoDataText(getString(R.string.no_data));
        chart.getDescription().g(false);
        // 支持触摸手势
        chart.setTouchEnabled(true);
        // 支持缩放
        chart.setScaleEnabled(true);
        // 支持拖动
        chart.setDragEnabled(true);
        chart.setDrawGridBackground(false);
        chart.setHighlightPerDragEnabled(true);
        // 背景
        chart.setBackgroundColor(Color.WHITE);
        // 不支持y轴双指挤压
        chart.setScaleYEnabled(false);
        chart.setOnChartValueSelectedListener(this);
        chart.X(100, 0, 10, 100);
        chart.getLegend().g(false);

        // 定义x轴
        xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.i(10f);
        xAxis.S(0f);
        xAxis.h(Color.WHITE);
        xAxis.L(false);
        xAxis.M(false);
        // 间隔1
        xAxis.P(1f);
        xAxis.I(Color.parseColor("#E0E0E0"));
        xAxis.R(Color.parseColor("#E0E0E0"));
        xAxis.h(Color.parseColor("#6F7C86"));

        // 定义y轴
        yAxis = chart.getAxisLeft();
        yAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        yAxis.h(ColorTemplate.getHoloBlue());
        yAxis.M(true);
        yAxis.Q(true);
        // Y轴最小为0
        yAxis.K(0f);
        yAxis.I(Color.parseColor("#E0E0E0"));
        yAxis.h(Color.parseColor("#A9B0B6"));
        yAxis.n0(50f);
        yAxis.z();
        // disable dual axis (only use LEFT axis)
        chart.getAxisRight().g(false);
    }

    /**
     * Finds the header views and wires the three clickable ones to onClick; it must run before
     * initChart, which writes into dateView and carNumView. The calendar is captured once here, so
     * the range wheels default to the time the screen opened, not the moment of picking.
     */
    protected void initViews() {
        dateView = (TextView) findViewById(R.id.tv_date);
        nextDayView = (TextView) findViewById(R.id.tv_the_day_next);
        prevDayView = (TextView) findViewById(R.id.tv_the_day_before);
        carNumView = (TextView) findViewById(R.id.tv_car_num);
        startDateView = (TextView) findViewById(R.id.tv_date_from);
        endDateView = (TextView) findViewById(R.id.tv_date_to);
        dateLayout = (LinearLayout) findViewById(R.id.ll_date);
        valueView = (TextView) findViewById(R.id.tv_value);
        timeView = (TextView) findViewById(R.id.tv_time);
        dateLayout.setOnClickListener(this);
        prevDayView.setOnClickListener(this);
        nextDayView.setOnClickListener(this);
        calendar = Calendar.getInstance();
    }

    /**
     * 打开日期选择
     */
    public void openDatePicker() {
        // DatesActivity opens in single mode, prefilled with the day now shown.
        Bundle bundle = new Bundle();
        bundle.putBoolean("isSingle", true);
        bundle.putString("dateFrom", dateView.getText().toString());
        startPageForResult(DatesActivity.class, bundle, new ValueCallback() {

            @Override
            public void onValue(int type, Object data) {
                switch (type) {
                    // Only result type 11 with non-null data changes anything; the chosen day
                    // arrives in the createTime field of a User, becomes logDate and switches the
                    // screen back to single-day mode before reloading.
                    case 11:
                        if (data != null) {
                            User userTmp = (User) data;
                            chart.k();
                            timeView.setText("");
                            valueView.setText("0");
                            logDate = userTmp.createTime;
                            dateView.setVisibility(View.VISIBLE);
                            dateView.setText(logDate);
                            endDateView.setVisibility(View.GONE);
                            startDateView.setVisibility(View.GONE);
                            queryType = 0;
                            fuelBiz.loadRealTimeFuel(vKey, startTime, endTime, logDate, queryType);
                        }
                        break;
                }
            }
        });
    }

    /**
     * Starts as the empty list made in initChart, then returns whatever setItems last stored.
     */
    @Override
    public List<RealTimeFuel> getItems() {
        return realTimeFuels;
    }

    /**
     * Does nothing; the chart is redrawn in setItems instead.
     */
    @Override
    public void notifyChanged() {

    }

    /**
     * The list is stored before the empty check, so an empty result updates getItems but returns
     * without touching labels, axes or chart.
     */
    @Override
    public void setItems(final List<RealTimeFuel> t) {
        this.realTimeFuels = t;
        if (t.size() <= 0) {
            return;
        }
        // 确定y周最大值
        int maxCount = (int) t.get(0).currentLitre;
        dateLabels = new String[t.size()];

        // Labels each reading with its hour:minute and keeps the largest litre value truncated to
        // int; readings 45.7, 62.3 and 58.0 give 62, so the y-axis maximum set below becomes 82.
        for (int i = 0, l = t.size(); i < l; i++) {
            dateLabels[i] = DateUtil.toHourMinute(t.get(i).gpsTime);
            if (maxCount < (int) t.get(i).currentLitre) {
                maxCount = (int) t.get(i).currentLitre;
            }
        }
        // 定义y轴最大值，比最大数值大20
        yAxis.J(maxCount + 20);
        // Maps an x value to its reading's label by truncating it to an index; values outside 0 to
        // length − 1 get an empty label.
        xAxis.setValueFormatter(new com.github.mikephil.charting.formatter.d() {
            @Override
            public String a(float value, AxisBase axis) {
                int id = (int) value;
                if (id >= 0 && id < dateLabels.length) {
                    return dateLabels[id % dateLabels.length];
                } else {
                    return "";
                }
            }
        });
        // Entries come from the list just stored, so their x indices match dateLabels and
        // timeLabels.
        buildChartData(t.size());
        chart.setData(lineData);
        // timeLabels is rebuilt in the same order as the entries so a selected index points at the
        // same reading.
        if (timeLabels != null) {
            timeLabels.clear();
        }
        for (int i = 0; i < t.size(); i++) {
            timeLabels.add(t.get(i).gpsTime);
        }
        chart.invalidate();
    }

    /**
     * The layout must be set before initViews looks up views, and initViews must run before
     * initChart uses them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_real_time_fuel);
        initViews();
        initChart();
    }

    /**
     * Shows the selected y value with no decimals. The index defaults to 0 and is looked up in the
     * first data set only when h.d() returns 0; it then picks the matching full time from
     * timeLabels.
     */
    @Override
    public void onValueSelected(Entry e, Highlight h) {
        if (e instanceof CandleEntry) {
            CandleEntry ce = (CandleEntry) e;
            valueView.setText("" + Utils.formatNumber(ce.r(), 0, true));
        } else {
            valueView.setText("" + Utils.formatNumber(e.d(), 0, true));
        }
        LineDataSet lineData = (LineDataSet) chart.getLineData().g(0);
        int index = 0;
        if (h.d() == 0) {
            index = lineData.o(e);
        }
        timeView.setText(timeLabels.get(index));
    }

    /**
     * The date header offers two query modes through BottomDateDialog; the previous and next
     * buttons move the current query by one day.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_date:
                final BottomDateDialog dialog = new BottomDateDialog(this, getResources().getString(R.string.query_by_date), 
                        getString(R.string.query_by_time), getString(R.string.yesterday), getString(R.string.today),
                        getString(R.string.the_day_before), false);
                dialog.setListener(new BottomDateDialog.DateSelectListener() {
                    @Override
                    public void onTomorrowClick() {
                        dialog.dismiss();
                    }

                    @Override
                    public void onYesterdayClick() {
                        dialog.dismiss();
                    }

                    @Override
                    public void onSecondOptionClick() {
                        // 时间段查询
                        showDateRangePicker();
                        dialog.dismiss();
                    }

                    // The first option picks a single day; the three remaining callbacks below
                    // only close the dialog.
                    @Override
                    public void onFirstOptionClick() {
                        openDatePicker();
                        dialog.dismiss();
                    }

                    @Override
                    public void onTodayClick() {
                        dialog.dismiss();
                    }
                });
                dialog.show();
                break;
            // In span mode both ends move back a day with their times kept, so the span length
            // stays the same; otherwise only logDate moves. The readout is cleared and the same
            // queryType is reloaded.
            case R.id.tv_the_day_before:
                chart.k();
                timeView.setText("");
                valueView.setText("0");
                if (queryType == 1) {
                    startTime = DateUtil.addDaysKeepTime(startTime, -1);
                    endTime = DateUtil.addDaysKeepTime(endTime, -1);
                    startDateView.setText(startTime);
                    endDateView.setText(endTime);
                } else {
                    logDate = DateUtil.addDays(logDate, -1);
                    dateView.setText(logDate);
                }
                fuelBiz.loadRealTimeFuel(vKey, startTime, endTime, logDate, queryType);
                break;
            // Same as the previous-day button, shifting by +1 day instead.
            case R.id.tv_the_day_next:
                chart.k();
                timeView.setText("");
                valueView.setText("0");
                if (queryType == 1) {
                    startTime = DateUtil.addDaysKeepTime(startTime, 1);
                    endTime = DateUtil.addDaysKeepTime(endTime, 1);
                    startDateView.setText(RealTimeFuelListActivity.this.startTime);
                    endDateView.setText(endTime);
                } else {
                    logDate = DateUtil.addDays(logDate, 1);
                    dateView.setText(logDate);
                }
                fuelBiz.loadRealTimeFuel(vKey, startTime, endTime, logDate, queryType);
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        return true;
    }

    @Override
    public void onNothingSelected() {
    }

    /**
     * The load outcome and tip code are not shown here; only setItems updates the screen.
     */
    @Override
    public void onLoadResult(boolean t, int tip) {

    }
}
