/*
 * Shows a monthly income report for a chosen month range as a bar chart above an expandable
 * grouped list. Loading always goes through list.notifyRefresh(): the refresh listener reads
 * reportType and the current range, then asks MonthlyIncomeBiz for car or transport data. The
 * IMonthlyIncome methods store results, redraw the chart and update the formula text. The report
 * tabs, the range dialog and its reset only change the shared range or report fields before
 * triggering that refresh. When a picker scroll stops, the month is posted on EventBus, and
 * onMessageEvent uses it to move the TimePicker's selection.
 */
package brameTra.fix.ui.activity.product;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.dorrora.common.dialog.MonthPickerDoubleDialog;
import com.dorrora.common.event.EventCode;
import com.dorrora.common.event.EventMessage;
import com.dorrora.common.utils.DateUtil;
import com.dorrora.common.utils.StringUtil;
import com.dorrora.common.widget.pickview.picker.BasePicker;
import com.dorrora.common.widget.pickview.picker.TimePicker;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import brameTra.base.BaseActivity;
import brameTra.expendRegster.view.ExpendRegisterDetailListActivity;
import brameTra.monthlyIncome.adapter.MonthlyincomeAdapter;
import brameTra.monthlyIncome.biz.MonthlyIncomeBiz;
import brameTra.monthlyIncome.model.Info;
import brameTra.monthlyIncome.model.MonthlyIncomeModel;
import brameTra.monthlyIncome.model.TotalModel;
import brameTra.monthlyIncome.view.IMonthlyIncome;
import brameTra.widget.expandable.AutoExpandableListView;

import net.peldevia.bsms.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 月营收报告
 */
public class MonthlyIncomeActivity extends BaseActivity implements SeekBar.OnSeekBarChangeListener, OnChartValueSelectedListener, IMonthlyIncome, View.OnClickListener,MonthPickerDoubleDialog.ActionListener, TimePicker.OnTimeSelectListener, TimePicker.OnScrollSelectedListener {

    /**
     * Draws one bar per coloured Info entry, at x positions 0, 1, 2 and onward, in list order.
     */
    private BarChart mChart;
    private TextView tv_date;
    private AutoExpandableListView list;

    private MonthlyincomeAdapter adapter;

    private List<MonthlyIncomeModel> datas;
    private MonthlyIncomeBiz mBiz;
    /**
     * Start and end of the report range, treated as yyyy-MM strings: they are parsed with that
     * pattern and extended with "-01" into day dates.
     */
    private String curDate;
    private String curToDate;
    private String currMonth;

    private TextView tv_report0_txt;//车辆报表
    private TextView tv_report1_txt;//运输报表
    private TextView tv_profit_formula;
    private View v_report1_txt, v_report0_txt;
    private String carProfitName;//车辆报表标题
    private String transProfitName;//运输报表标题
    /**
     * Decided in initViews: it becomes 1 when no car report name arrives, and the tab clicks can
     * change it later.
     */
    private int reportType = 0;//0:车辆报表1：运输报表
    private TimePicker mTimeStartPicker;//开始时间选择器
    /**
     * Chooses which end of the range preloads the picker when the date text is tapped.
     */
    private boolean mSelectStart = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_month_income);
        initViews();
        initEvents();
        // Registration happens after initEvents has built mTimeStartPicker, which onMessageEvent
        // dereferences.
        EventBus.getDefault().register(this);
        initBarChart();

    }

    private void initBarChart() {
        mChart.getDescription().setEnabled(false);

        mChart.setMaxVisibleValueCount(60);
        mChart.setPinchZoom(false);
        mChart.setDrawBarShadow(false);
        mChart.setDrawGridBackground(false);

        XAxis xAxis = mChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // X labels are blank; a bar is matched to its list row only by its colour.
        xAxis.setValueFormatter((IAxisValueFormatter) (v, a) -> "");
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);

        YAxis leftAxis = mChart.getAxisLeft();
        leftAxis.setDrawGridLines(true);
        leftAxis.setDrawAxisLine(false);

        // Values of 1000 or more in magnitude are shown in thousands with one decimal: 2500
        // becomes "2.5k", -1200 becomes "-1.2k" and 850 becomes "850.0".
        leftAxis.setValueFormatter((IAxisValueFormatter) (v, a) -> {
            if (Math.abs(v) >= 1000) {
                return StringUtil.contact(String.format("%.1f", v / 1000), "k");
            } else {
                return String.format("%.1f", v);
            }
        });

        YAxis rightAxis = mChart.getAxisRight();
        rightAxis.setEnabled(false);

        mChart.animateY(1500);
        mChart.getLegend().setEnabled(false);
    }

    /**
     * infoList and color must be parallel, so the colour at index i paints bar i. An empty or null
     * list returns early and leaves the previous chart on screen.
     */
    private void initChartData(List<Info> infoList, List<Integer> color) {
        if (infoList == null || infoList.size() == 0) {
            return;
        }

        ArrayList<BarEntry> values = new ArrayList<>();
        for (int i = 0; i < infoList.size(); i++) {
            Info info = infoList.get(i);
            values.add(new BarEntry(i, (float) info.value));
        }

        BarDataSet set1 = new BarDataSet(values, "");
        set1.setColors(color);
        set1.setDrawValues(false);

        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);

        BarData data = new BarData(dataSets);

        mChart.setData(data);
        // Adds half a bar of padding at each end of the x axis so the outer bars are not clipped.
        mChart.setFitBars(true);

        mChart.invalidate();

    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
    }

    @Override
    public void onNothingSelected() {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // The static creator holds a dialog built on this activity, so it is cleared here and does
        // not outlive the screen.
        BasePicker.sDefaultDialogCreator = null;
    }

    @Override
    protected void initViews() {
        mChart = findViewById(R.id.chart1);
        tv_date = findViewById(R.id.tv_date);

        list = findViewById(R.id.list);
        LinearLayout ll1 = findViewById(R.id.ll_1);
        LinearLayout ll2 = findViewById(R.id.ll_2);
        tv_report0_txt = findViewById(R.id.tv_report0_txt);
        tv_report1_txt = findViewById(R.id.tv_report1_txt);
        v_report0_txt = findViewById(R.id.v_report0_txt);
        v_report1_txt = findViewById(R.id.v_report1_txt);
        list.setFocusable(false);
        Intent intent = getIntent();

        tv_profit_formula = findViewById(R.id.tv_profit_formula);

        // An empty car name hides the car tab and makes the transport report the default, even
        // when the transport name is also empty.
        carProfitName = intent.getStringExtra("carProfitName");
        if (TextUtils.isEmpty(carProfitName)) {
            ll1.setVisibility(View.GONE);
            reportType = 1;
        } else {
            reportType = 0;
            ll1.setVisibility(View.VISIBLE);
            tv_report0_txt.setText(carProfitName);
        }
        transProfitName = intent.getStringExtra("transProfitName");
        if (TextUtils.isEmpty(transProfitName)) {
            ll2.setVisibility(View.GONE);
        } else {
            ll2.setVisibility(View.VISIBLE);
            tv_report1_txt.setText(transProfitName);
        }

        findViewById(R.id.btn_detail).setOnClickListener(this);

        // Only children with isNeedJump == 1 open the expense detail list, filtered by type id 10
        // and the months the report shows. Returning true consumes the click in every case.
        list.setOnChildClickListener((parent, v, groupPosition, childPosition, id) -> {
            // Children are read back as Info, the same type setData collects for the chart.
            Info child = (Info) adapter.getChild(groupPosition, childPosition);
            if (child.isNeedJump == 1) {
                Intent detailIntent = new Intent(MonthlyIncomeActivity.this, ExpendRegisterDetailListActivity.class);
                detailIntent.putExtra("typeIds", "10");//内部奖励
                // For a range from month A to month B, the detail list covers the first day of A
                // through the last day of B.
                detailIntent.putExtra("date_from", curDate + "-01");
                detailIntent.putExtra("date_to", DateUtil.getLastDayOfMonth(curToDate + "-01"));
                detailIntent.putExtra("expendDesc", "内部奖励(支)");//内部奖励
                startActivity(detailIntent);
            }

            return true;
        });
    }

    @Override
    protected void initEvents() {
        tv_report0_txt.setOnClickListener(this);
        tv_report1_txt.setOnClickListener(this);
        tv_date.setOnClickListener(this);
        mBiz = new MonthlyIncomeBiz(this);
        // Both ends start at the current month, so the first load covers a single month.
        curDate = DateUtil.getCurrentMonth();
        curToDate = DateUtil.getCurrentMonth();
        currMonth = DateUtil.getCurrentMonth();
        tv_date.setText(StringUtil.contact(curDate, " - ", curToDate));
        datas = new ArrayList<>();
        adapter = new MonthlyincomeAdapter(datas, context, this);
        list.setAdapter(adapter);
        // The listener reads reportType and the range only when it fires. Callers therefore set
        // these fields first and then call notifyRefresh.
        list.setOnRefreshListener(() -> {
            if (reportType == 0) {
                mBiz.getListCar(curDate, curToDate);
            } else {
                mBiz.getListTransport(curDate, curToDate);
            }
        });
        // Triggers the first load.
        list.notifyRefresh();
        // Must run after curDate and curToDate are set, because the range dialog is seeded from
        // them.
        initStartTimePicker();
    }

    private void setData() {
        // Returns with no chart update when there are no groups.
        if (datas == null || datas.isEmpty()) {
            return;
        }
        // Colours and entries are added together, so the two lists keep equal length and matching
        // order.
        List<Integer> color = new ArrayList<>();

        List<Info> infoList = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            List<Info> totalList = datas.get(i).info;
            if (totalList != null && totalList.size() > 0) {
                for (int j = 0; j < totalList.size(); j++) {
                    Info info = totalList.get(j);
                    // Entries with no colour stay in the list but get no bar. Color.parseColor
                    // throws IllegalArgumentException on a string it cannot parse.
                    if (info != null && !TextUtils.isEmpty(info.color)) {
                        color.add(Color.parseColor(info.color));
                        infoList.add(info);
                    }
                }
            }
        }

        initChartData(infoList, color);
        // Every group is expanded after a load, so all children show without a tap.
        for (int i = 0; i < datas.size(); i++) {
            list.expandGroup(i);
            list.isEnabled();
        }
    }

    @Override
    public String dateFrom() {
        return curDate;
    }

    @Override
    public void setExraInfo(TotalModel model) {
        // A null model leaves the previous formula text in place.
        if (model == null) {
            return;
        }
        tv_profit_formula.setText(model.profitTxt);
    }

    @Override
    public List<MonthlyIncomeModel> getDatas() {
        return datas;
    }

    @Override
    public void setDatas(List<MonthlyIncomeModel> datas) {
        // The reference is replaced before the size check. An empty result is therefore kept for
        // the list, but no chart update runs, so the old bars stay.
        this.datas = datas;
        if (datas.size() <= 0) {
            return;
        }
        setData();
    }

    @Override
    public void clearDatas() {
        // Clears in place whichever list datas points to at that moment, which may be one passed
        // to setDatas.
        datas.clear();
    }

    @Override
    public void notifyData() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void completeRefresh(boolean isSuccess, int endMark) {
        // Ends the refresh indicator and passes the end marker on to the list.
        list.finishLoad(isSuccess);
        list.setEndMark(endMark);
    }

    /**
     * 开始时间选择器
     */
    private void initStartTimePicker() {
        // The dialog opens on the current range, falling back to the current month for an empty
        // end.
        MonthPickerDoubleDialog monthPickerDialog =
                new MonthPickerDoubleDialog(this, TextUtils.isEmpty(curDate) ? DateUtil.getCurrentMonth() : curDate,
                        TextUtils.isEmpty(curToDate) ? DateUtil.getCurrentMonth() : curToDate);
        monthPickerDialog.setOnActionListener(this);
        // While this creator is set, BasePicker gets this one dialog from it, whatever context is
        // passed in.
        BasePicker.sDefaultDialogCreator = context -> monthPickerDialog;
        mTimeStartPicker = new TimePicker.Builder(this, 3, this)
                .setContainsStarDate(true)
                .create();
        // Scroll stops arrive in onSelectedStop.
        mTimeStartPicker.setOnScrollSelectedListener(this);
    }

    @Override
    public void onSureClickListener(String start, String endTime, boolean isStart) {
        // Takes the confirmed range and which end was being edited, shows it, then reloads.
        curDate = start;
        curToDate = endTime;
        mSelectStart = isStart;
        tv_date.setText(StringUtil.contact(curDate, " - ", curToDate));
        list.notifyRefresh();
    }

    @Override
    public void onResetClickListener() {
        // Restores the one-month current range with the start end selected, then reloads.
        mSelectStart = true;
        curDate = DateUtil.getCurrentMonth();
        curToDate = DateUtil.getCurrentMonth();
        tv_date.setText(StringUtil.contact(curDate, " - ", curToDate));
        list.notifyRefresh();
    }

    @Override
    public void onTimeSelect(TimePicker picker, Date date) {

    }

    @Override
    public void onSelectedStop(Date date) {
        // The stopped date is formatted as yyyy-MM and posted as a CLICK event, to be parsed back
        // with the same pattern in onMessageEvent.
        String s = DateUtil.formatDateByFormat(date, "yyyy-MM");
        EventBus.getDefault().post(new EventMessage(EventCode.CLICK, s, 3));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage event) {
        if (event.getCode() == EventCode.CLICK) {
            // Any CLICK event moves the picker, whoever posts it, and its message must parse as
            // yyyy-MM.
            mTimeStartPicker.setSelectedDate(DateUtil.getStringToDate(event.getMsg(), "yyyy-MM"));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_detail:
                // The profit page gets the current report type as its page, the range and both
                // report names.
                Intent intent = new Intent(this, ProfitNewActivity.class);
                intent.putExtra("page", reportType);
                intent.putExtra("startMonth", curDate);
                intent.putExtra("endMonth", curToDate);
                intent.putExtra("carProfitName", carProfitName);
                intent.putExtra("transProfitName", transProfitName);
                startActivity(intent);
                break;
            case R.id.tv_date:
                // Preselects the start month, or the end month if the last confirmed edit was on
                // the end.
                mTimeStartPicker.setSelectedDate(DateUtil.getStringToDate(mSelectStart ? curDate : curToDate, "yyyy-MM"));
                mTimeStartPicker.show();
                break;
            case R.id.tv_report0_txt:
                // Highlights the car tab, moves the underline to it and reloads as the car report.
                tv_report0_txt.setTextColor(getResources().getColor(R.color.color_23A7FE));
                tv_report1_txt.setTextColor(getResources().getColor(R.color.color_7F7F7F));
                v_report1_txt.setVisibility(View.GONE);
                v_report0_txt.setVisibility(View.VISIBLE);
                reportType = 0;
                list.notifyRefresh();
                break;
            case R.id.tv_report1_txt:
                // Highlights the transport tab, moves the underline to it and reloads as the
                // transport report.
                tv_report0_txt.setTextColor(getResources().getColor(R.color.color_7F7F7F));
                tv_report1_txt.setTextColor(getResources().getColor(R.color.color_23A7FE));
                v_report1_txt.setVisibility(View.VISIBLE);
                v_report0_txt.setVisibility(View.GONE);
                reportType = 1;
                list.notifyRefresh();
                break;

            default:
                break;
        }
    }

    @Override
    public void onClickShow(MonthlyIncomeModel item, int groupPosition) {
        // A group tap toggles its expansion; setData expands every group after each load.
        if (list.isGroupExpanded(groupPosition)) {
            list.collapseGroup(groupPosition);
        } else {
            list.expandGroup(groupPosition);
        }
    }
}
