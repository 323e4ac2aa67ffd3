/*
 * Shows a profit report for a chosen range of months as an expandable list and a pie chart, in one
 * of two report types picked by tabs. Each refresh of the list runs the refresh listener, which
 * queries MonthlyIncomeBiz by report type with the current start and end months. The activity is
 * the IMonthlyIncome view: setDatas redraws the chart, setExraInfo fills the chart centre and
 * formula text, and completeRefresh ends the pull. The month range comes from a
 * MonthPickerDoubleDialog shown through a TimePicker, and picker scroll stops return to the picker
 * over EventBus.
 */
package brameTra.fix.ui.activity.product;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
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
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import brameTra.base.BaseActivity;
import brameTra.expendRegster.view.ExpendRegisterDetailListActivity;
import brameTra.fix.ui.adapter.MonthlyincomeAdapter;
import brameTra.monthlyIncome.biz.MonthlyIncomeBiz;
import brameTra.monthlyIncome.model.Info;
import brameTra.monthlyIncome.model.MonthlyIncomeModel;
import brameTra.monthlyIncome.model.TotalModel;
import brameTra.monthlyIncome.view.IMonthlyIncome;
import brameTra.monthlyIncome.view.MyPieChart;
import brameTra.widget.expandable.AutoExpandableListView;

import net.peldevia.bsms.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The report type, the month range and the data list live in fields, and the refresh listener, the
 * detail button and the child-click jump all read them when they run.
 */
public class MonthlyIncomeActivityCopy extends BaseActivity implements SeekBar.OnSeekBarChangeListener, OnChartValueSelectedListener,
        IMonthlyIncome, View.OnClickListener, MonthPickerDoubleDialog.ActionListener, TimePicker.OnTimeSelectListener, TimePicker.OnScrollSelectedListener {

    /**
     * Pull-to-refresh list; calling onRefresh here runs the listener set in initEvents, which is
     * how every reload starts.
     */
    private AutoExpandableListView list;
    private MonthlyincomeAdapter adapter;
    /**
     * Starts as the list handed to the adapter in initEvents; setDatas replaces this reference and
     * clearDatas empties whichever list is current.
     */
    private List<MonthlyIncomeModel> datas;
    private MonthlyIncomeBiz mBiz;
    /**
     * Start and end months in the yyyy-MM form that the picker and onMessageEvent parse; both
     * start at the current month and go into every query.
     */
    private String curDate, curToDate;
    private LinearLayout mLl1;
    private LinearLayout mLl2;
    // 0 按车，1 按运输
    private int reportType = 0;
    private TextView tv_report0_txt;
    private TextView tv_report1_txt;
    private View v_report0_txt;
    private View v_report1_txt;
    /**
     * A tab label taken from the launch intent; an empty value hides its tab, and the value is
     * passed on to ProfitActivity.
     */
    private String carProfitName;
    private String transProfitName;
    private MyPieChart mChart;
    private TextView tv_date;
    /**
     * Legend labels with percentages, rebuilt by setData in the same order as the chart slices.
     */
    private String[] mParties = new String[]{};
    private TimePicker mTimeStartPicker;
    /**
     * Chooses whether the picker opens at the start month or the end month.
     */
    private boolean mSelectStart = true;
    private String currMonth;
    /**
     * Title and value for the chart centre; both stay unset until setExraInfo runs with a non-null
     * total.
     */
    private String profitTitle;
    private double profitValue;
    private TextView tv_profit_formula;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_month_income);
        // initViews must come first because initEvents attaches listeners to the views it finds.
        initViews();
        initEvents();
        // Registration is needed for onMessageEvent to receive the month posted by onSelectedStop.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initViews() {
        mChart = findViewById(R.id.chart1);

        tv_date = findViewById(R.id.tv_date);

        list = findViewById(R.id.list);
        mLl1 = findViewById(R.id.ll_1);
        mLl2 = findViewById(R.id.ll_2);
        tv_report0_txt = findViewById(R.id.tv_report0_txt);
        tv_report1_txt = findViewById(R.id.tv_report1_txt);
        v_report0_txt = findViewById(R.id.v_report0_txt);
        v_report1_txt = findViewById(R.id.v_report1_txt);

        tv_profit_formula = findViewById(R.id.tv_profit_formula);

        list.setFocusable(false);

        Intent intent = getIntent();
        carProfitName = intent.getStringExtra("carProfitName");
        // Without a car-profit name, the first tab is hidden and the type is forced to 1, so the
        // first refresh loads transport data. If both names are empty, both tabs are hidden and
        // type 1 is still used.
        if (TextUtils.isEmpty(carProfitName)) {
            mLl1.setVisibility(View.GONE);
            reportType = 1;
        } else {
            reportType = 0;
            mLl1.setVisibility(View.VISIBLE);
            tv_report0_txt.setText(carProfitName);
        }
        transProfitName = intent.getStringExtra("transProfitName");
        if (TextUtils.isEmpty(transProfitName)) {
            mLl2.setVisibility(View.GONE);
        } else {
            mLl2.setVisibility(View.VISIBLE);
            tv_report1_txt.setText(transProfitName);
        }
        findViewById(com.dorrora.inventory.R.id.btn_detail).setOnClickListener(this);
        // Only children with isNeedJump == 1 open the expense detail, for the months the report
        // shows. Returning true consumes every child click.
        list.setOnChildClickListener((expandableListView, view, i, i1, l) -> {
            Info childData = (Info) adapter.getChild(i, i1);
            if (childData.isNeedJump == 1) {
                // 跳转到当月的内部奖励支出明细
                Intent intent2 = new Intent(this, ExpendRegisterDetailListActivity.class);
                intent2.putExtra("typeIds", "10");
                // The range runs from the first day of the start month to the last day of the end
                // month, which DateUtil works out from the end month's first day.
                intent2.putExtra("date_from", curDate + "-01");
                intent2.putExtra("date_to", DateUtil.getLastDayOfMonth(curToDate + "-01"));
                intent2.putExtra("expendDesc", "内部奖励(支)");
                startActivity(intent2);
            }

            return true;
        });
    }

    @Override
    protected void initEvents() {

        tv_report0_txt.setOnClickListener(this);
        tv_report1_txt.setOnClickListener(this);
        tv_date.setOnClickListener(this);

        // The biz gets this activity as its view.
        mBiz = new MonthlyIncomeBiz(this);
        curDate = DateUtil.getCurrentMonth();
        curToDate = DateUtil.getCurrentMonth();
        currMonth = DateUtil.getCurrentMonth();

        // Shows the range as "start - end"; onSureClickListener and onResetClickListener rewrite
        // it the same way.
        tv_date.setText(StringUtil.contact(curDate, " - ", curToDate));
        datas = new ArrayList<>();
        // The adapter also receives this activity, which implements onClickShow.
        adapter = new MonthlyincomeAdapter(datas, context, this);

        list.setAdapter(adapter);

        mChart.setUsePercentValues();
        mChart.getDescription().setEnabled(false);
        mChart.setDragDecelerationFrictionCoef(0.95f);

        mChart.setExtraOffsets(5, 5, 5, 5);

        mChart.setDrawHoleEnabled();
        mChart.setHoleColor(Color.WHITE);

        mChart.setDrawEntryLabels(false);

        mChart.setTransparentCircleColor(Color.WHITE);
        mChart.setTransparentCircleAlpha(110);

        // A transparent circle one unit wider than the hole leaves a thin translucent ring around
        // the centre text.
        mChart.setHoleRadius(72f);
        mChart.setTransparentCircleRadius(73f);

        mChart.setDrawCenterText();
        mChart.setEntryLabelColor(com.dorrora.scene.R.color.color_FF6F7C86);
        mChart.setEntryLabelTextSize(12f);

        mChart.setRotationAngle(0);

        mChart.animateX(1800);
        mChart.animateY(1800);
        mChart.animateXY(1800, 1800);
        mChart.setRotationEnabled(true);
        mChart.setHighlightPerTapEnabled(true);

        mChart.setOnChartValueSelectedListener(this);

        // Entry labels are off and value text size is 0, so percentages appear only in the legend
        // text built by setData.
        Legend l = mChart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.CENTER);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setForm(Legend.LegendForm.DEFAULT);
        l.setFormSize(6f);
        l.setFormToTextSpace(10f);
        l.setDrawInside(false);
        l.setWordWrapEnabled(true);
        l.setXEntrySpace(10f);
        l.setYEntrySpace(8f);
        l.setYOffset(0f);
        l.setTextSize(12f);
        l.setTextColor(Color.parseColor("#43494E"));
        // The report type is read when the refresh runs, so a tab click must set reportType before
        // calling onRefresh.
        list.setOnRefreshListener(() -> {
            if (reportType == 0) {
                mBiz.getListCar(curDate, curToDate);
            } else {
                mBiz.getListTransport(curDate, curToDate);
            }
        });
        // Loads the current month for the starting tab as soon as the screen opens.
        list.onRefresh();
        // Runs after curDate and curToDate are set, because the dialog is built from them.
        initStartTimePicker();
    }

    /**
     * Rebuilds the pie chart from every Info item whose color is non-empty. Nothing happens when
     * there are no groups.
     */
    private void setData() {
        if (datas == null || datas.isEmpty()) return;
        List<Integer> colors = new ArrayList<>();
        int count = 0;
        double total = 0;//每一项的总和
        List<Info> data = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++
        ) {
            // First pass: keeps only non-null items with a colour, counts them, and sums their
            // absolute values with "*" read as 0.
            if (datas.get(i).info != null && datas.get(i).info.size() > 0) {
                for (int j = 0; j < datas.get(i).info.size(); j++
                ) {
                    if (datas.get(i).info.get(j) == null || TextUtils.isEmpty(datas.get(i).info.get(j).color))
                        continue;
                    count++;
                    String v = datas.get(i).info.get(j).value;
                    if (v.equals("*")) {
                        v = "0";
                    }
                    total += Math.abs(Double.parseDouble(v));
                    data.add(datas.get(i).info.get(j));
                }
            }
        }

        // A second pass is needed because each share depends on the total from the first pass.
        double finalTotal = total;
        String[] parties = new String[count];
        int index = 0;
        for (int i = 0; i < datas.size(); i++
        ) {
            if (datas.get(i).info != null && datas.get(i).info.size() > 0) {
                for (int j = 0; j < datas.get(i).info.size(); j++
                ) {
                    Info info = datas.get(i).info.get(j);
                    if (info == null || TextUtils.isEmpty(info.color)) continue;
                    String value = info.value;
                    if (value.equals("*")) {
                        value = "0";
                    }
                    double area = Math.abs(Double.parseDouble(value));
                    // Example: values 30 and -10 give a total of 40, so the labels read 75.00% and
                    // 25.00%; a zero total gives "0%" for every item, because dividing would give
                    // NaN.
                    double v = area / finalTotal;
                    if (finalTotal == 0) {
                        parties[index] = info.title + "  0%";
                    } else {
                        parties[index] = info.title + "  " + String.format("%.2f", v * 100) + "%";
                    }
                    index++;
                    // The colour list uses the same filter and order as the data and parties
                    // arrays, so slice i, label i and colour i belong to the same item.
                    colors.add(Color.parseColor(info.color));

                }
            }
        }
        mParties = parties;
        // Slice size is int(|value|) * n + n / 5, where n is the slice count. With n = 2 and
        // values 30 and 10, the sizes are 60.4 and 20.4. The n / 5 floor keeps zero items visible,
        // so the drawn share can differ slightly from the legend percentage.
        float value = parties.length;
        ArrayList<PieEntry> entries = new ArrayList<PieEntry>();
        for (int i = 0; i < mParties.length; i++) {
            Info info = data.get(i);
            String v = info.value;
            if (v.equals("*")) {
                v = "0";
            }
            double a = Math.abs(Double.parseDouble(v));
            int area = (int) a;
            float f = (area * value + value / 5);

            entries.add(new PieEntry(f,
                    mParties[i % mParties.length]));
        }

        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setSliceSpace(0f);
        dataSet.setSelectionShift(5f);
        dataSet.setColors(colors);
        PieData pieData = new PieData(dataSet);
        pieData.setValueFormatter(new PercentFormatter());
        pieData.setValueTextSize(0f);
        mChart.setData(pieData);
        // undo all highlights
        mChart.highlightValues(null);

        mChart.invalidate();

        // Every group is expanded after each chart rebuild, so new data opens fully.
        if (datas != null) {
            for (int i = 0; i < datas.size(); i++) {
                list.expandGroup(i);
                list.isEnabled();
            }
        }


    }

    /**
     * Requires profitTitle to be set, because its length marks the span boundaries. The title gets
     * 44 px and the value after the newline gets 70 dip.
     */
    private SpannableString generateCenterSpannableText() {

        String title = profitTitle + "\n" + profitValue;


        SpannableString s = new SpannableString(title);
        s.setSpan(new AbsoluteSizeSpan(22 * 2), 0, profitTitle.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        s.setSpan(new AbsoluteSizeSpan(35 * 2, true), profitTitle.length() + 1, title.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        return s;
    }

    @Override
    public String dateFrom() {
        return curDate;
    }


    @Override
    public void setExraInfo(TotalModel total) {
        // A null total leaves the previous centre text and formula in place.
        if (total == null) return;
        profitValue = total.expendTotalPrice;
        profitTitle = total.expendTotalTxt;
        mChart.setCenterText(generateCenterSpannableText());
        tv_profit_formula.setText(total.profitTxt);
    }

    @Override
    public List<MonthlyIncomeModel> getDatas() {
        return datas;
    }

    @Override
    public void setDatas(List<MonthlyIncomeModel> datas) {
        this.datas = datas;
        // Needs a non-null list. An empty result is stored but leaves the previous chart drawn,
        // because setData is skipped.
        if (datas.size() <= 0) {
            return;
        }
        setData();
    }

    @Override
    public void clearDatas() {
        datas.clear();
    }

    @Override
    public void notifyData() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void completeRefresh(boolean success, int mark) {
        // Ends the pull animation and hands the list the end mark from the caller.
        list.completeRefresh(success);
        list.setEndMark(mark);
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
    public void onValueSelected(Entry e, Highlight h) {

    }

    @Override
    public void onNothingSelected() {

    }

    // 初始化时间选择器
    private void initStartTimePicker() {
        // The dialog opens at the current range, falling back to the current month for an empty
        // end.
        MonthPickerDoubleDialog dialog = new MonthPickerDoubleDialog(this,
                TextUtils.isEmpty(curDate) ? DateUtil.getCurrentMonth() : curDate,
                TextUtils.isEmpty(curToDate) ? DateUtil.getCurrentMonth() : curToDate);
        dialog.setOnActionListener(this);
        // sDefaultDialogCreator is static, so this assignment applies process-wide, and every call
        // to it returns this same dialog instance.
        BasePicker.sDefaultDialogCreator = context -> dialog;
        mTimeStartPicker = new TimePicker.Builder(this, 3, this)
                .setContainsStarDate(true)
                .create();
        mTimeStartPicker.setOnScrollSelectedListener(this);
    }

    @Override
    public void onSureClickListener(String startTime, String endTime, boolean selStart) {
        // Stores the confirmed range and the end being edited, then reloads with the new months.
        curDate = startTime;
        curToDate = endTime;
        mSelectStart = selStart;
        tv_date.setText(StringUtil.contact(curDate, " - ", curToDate));
        list.onRefresh();
    }

    @Override
    public void onResetClickListener() {
        // Resets to the current month for both ends and reloads.
        curDate = DateUtil.getCurrentMonth();
        curToDate = DateUtil.getCurrentMonth();
        mSelectStart = true;
        tv_date.setText(StringUtil.contact(curDate, " - ", curToDate));
        list.onRefresh();
    }

    @Override
    public void onTimeSelect(TimePicker picker, Date date) {

    }

    @Override
    public void onSelectedStop(Date date) {
        // Posts the month where scrolling stopped; this activity is subscribed, so its own
        // onMessageEvent receives it.
        String selectTime = DateUtil.formatDateByFormat(date, "yyyy-MM");
        EventBus.getDefault().post(new EventMessage(EventCode.CLICK, selectTime, 3));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage message) {
        // Any CLICK event on the bus moves the picker, and its message must be a yyyy-MM month
        // string.
        if (message.getCode() == EventCode.CLICK) {
            mTimeStartPicker.setSelectedDate(DateUtil.getStringToDate(message.getMsg(), "yyyy-MM"));
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case com.dorrora.inventory.R.id.btn_detail:
                // The detail screen gets the current tab, month range and tab names, so it opens
                // on the same view.
                Intent intent = new Intent(this, ProfitActivity.class);
                intent.putExtra("page", reportType);
                intent.putExtra("startMonth", curDate);
                intent.putExtra("endMonth", curToDate);
                intent.putExtra("carProfitName", carProfitName);
                intent.putExtra("transProfitName", transProfitName);
                startActivity(intent);
                break;
            case R.id.tv_date:
                // Opens the picker at whichever end of the range was last confirmed.
                mTimeStartPicker.setSelectedDate(DateUtil.getStringToDate(mSelectStart ? curDate : curToDate, "yyyy-MM"));
                mTimeStartPicker.show();
                break;
            // A tab switch recolours both labels, moves the underline, sets the type and reloads;
            // the type must change before onRefresh.
            case R.id.tv_report0_txt:
                tv_report0_txt.setTextColor(getResources().getColor(com.dorrora.scene.R.color.color_23A7FE));
                tv_report1_txt.setTextColor(getResources().getColor(com.dorrora.scene.R.color.color_7F7F7F));
                v_report1_txt.setVisibility(View.GONE);
                v_report0_txt.setVisibility(View.VISIBLE);
                reportType = 0;
                list.onRefresh();
                break;
            case R.id.tv_report1_txt:
                tv_report0_txt.setTextColor(getResources().getColor(com.dorrora.scene.R.color.color_7F7F7F));
                tv_report1_txt.setTextColor(getResources().getColor(com.dorrora.scene.R.color.color_23A7FE));
                v_report1_txt.setVisibility(View.VISIBLE);
                v_report0_txt.setVisibility(View.GONE);
                reportType = 1;
                list.onRefresh();

                break;
            default:
                break;
        }
    }

    @Override
    public void onClickShow(MonthlyIncomeModel model, int groupPosition) {
        // Toggles the group the adapter reports, collapsing it if it is open.
        boolean isExpanded = list.isGroupExpanded(groupPosition);
        if (isExpanded) {
            list.collapseGroup(groupPosition);
        } else {
            list.expandGroup(groupPosition);
        }
    }
}
