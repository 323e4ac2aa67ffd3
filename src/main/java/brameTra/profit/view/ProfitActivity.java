/*
 * Displays profit per month as a combined chart plus four summary cards. onCreate runs initViews,
 * which binds the views and styles the chart, then initData, which reads the vehicle key, sort and
 * title from the intent and starts ProfitPresenter. The presenter calls back into setItems, which
 * rebuilds the income and expenditure lines and the profit bars, and into showProfitTitles, which
 * fills the cards. A non-empty vehicle key hides the car layout and the link to
 * MonthProfitListActivity and shows the car number as the title.
 */
package brameTra.profit.view;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import brameTra.base.BaseActivity;
import brameTra.monthProfit.view.MonthProfitListActivity;
import brameTra.profit.biz.ProfitPresenter;
import brameTra.profit.model.Profit;
import brameTra.profit.model.ProfitTitle;

import net.peldevia.bsms.R;

public class ProfitActivity extends BaseActivity implements ProfitView {

    private CombinedChart chart;
    private TextView carAgeText;
    private TextView allCarNumText;
    private TextView carTexText;
    private TextView profitListText;
    private TextView vehicleAgeText;
    private TextView allIncomeText;
    private TextView allProfitText;
    private TextView profitTitleText;
    private TextView allExpenditureText;
    private TextView expenditureTitleText;
    private TextView incomeTitleText;
    private TextView titleText;
    private LinearLayout carLayout;

    private CombinedData combinedData;
    /**
     * Month labels indexed by chart x value and filled by setItems; its 500 slots bound how many
     * months can be labelled.
     */
    private String[] monthLabels = new String[500];
    /**
     * Null until initData assigns an empty list before loading; setItems replaces it with the
     * loaded list.
     */
    private List<Profit> profitList;
    private TwoDecimalFormatter valueFormatter;
    private ProfitPresenter profitPresenter;
    private XAxis xAxis;
    /**
     * These defaults are overwritten from the intent in initData, and become null when the order
     * or sortKey extra is absent.
     */
    private String order = "SORT_DESC";
    /**
     * Stays empty unless the intent carries vkey; a non-empty key hides the car layout and the
     * profit list link.
     */
    private String vehicleKey = "";//车辆code

    private String sortKey = "income";// 入账金额排序

    /**
     * Builds one bar per month at x equal to the list index, with height totalProfitValue, on the
     * left axis; each bar is 0.4 wide, which leaves gaps between the whole-number positions.
     */
    private BarData createBarData(){

        ArrayList<BarEntry> entries1 = new ArrayList<>();
        int len = profitList.size();
        for (int i = 0; i < len; i++){
            entries1.add(new BarEntry(i, profitList.get(i).totalProfitValue));
        }

        BarDataSet set1 = new BarDataSet(entries1,"");
        set1.setColor(Color.parseColor("#FE9B86"));
        set1.setHighLightColor(Color.parseColor("#FE9B86"));
        set1.setAxisDependency(YAxis.AxisDependency.LEFT);

        BarData barData = new BarData(set1);
        barData.setValueTextSize(10f);
        barData.setValueFormatter(valueFormatter);
        barData.setBarWidth(0.4f);

        return barData;
    }

    /**
     * Builds two lines over the same x indices as the bars, first incomePrice and then
     * expendPrice, both labelled in ten-thousands by the shared formatter.
     */
    private LineData createLineData() {
        LineData lineData = new LineData();

        ArrayList<Entry> revisitList = new ArrayList<>();
        int i = 0;
        for(; i < profitList.size(); i++){
            revisitList.add(new Entry(i, profitList.get(i).incomePrice));
        }

        LineDataSet set1 = new LineDataSet(revisitList,"Line DataSet");

        set1.setColor(Color.parseColor("#34A9FF"));
        set1.setValueFormatter(valueFormatter);
        set1.setLineWidth(3f);
        set1.setDrawValues(true);
        set1.setValueTextSize(10f);
        set1.setHighLightColor(Color.parseColor("#34A9FF"));
        set1.setAxisDependency(YAxis.AxisDependency.LEFT);

        lineData.addDataSet(set1);

        ArrayList<Entry> callList = new ArrayList<>();
        // i is reused from the first loop and reset to 0, so both sets start at x 0.
        for(i = 0; i < profitList.size(); i++){
            callList.add(new Entry(i, profitList.get(i).expendPrice));
        }

        LineDataSet set5 = new LineDataSet(callList,"Line DataSet");

        set5.setValueFormatter(valueFormatter);
        set5.setColor(Color.parseColor("#00BD9A"));
        set5.setLineWidth(3f);
        set5.setDrawValues(true);
        set5.setValueTextSize(10f);
        set5.setHighLightColor(Color.parseColor("#00BD9A"));
        set1.setAxisDependency(YAxis.AxisDependency.LEFT);

        lineData.addDataSet(set5);
        return lineData;
    }

    /**
     * Returns the list the presenter fills; it is null until initData assigns it.
     */
    @Override
    public List<Profit> getItems() {
        return profitList;
    }

    /**
     * The chart is invalidated at the end of setItems, so nothing more happens here.
     */
    @Override
    public void notifyChanged() {

    }

    @Override
    public void onLoadResult(boolean isSuccess, int endMark) {

    }

    @Override
    public void showProfitTitles(List<ProfitTitle> profitTitles) {

        // Reads cards 0 to 3 by fixed index, so fewer than four entries are skipped.
        if (profitTitles.size() < 4){
            return;
        }
        // One formatter is reused, first with no fraction digits for the car count and then with
        // up to two, so 1234.567 shows as 1,235 and then 1,234.57 in a locale with comma grouping.
        NumberFormat f1 = NumberFormat.getNumberInstance();
        f1.setMaximumFractionDigits(0);
        // Index 0 feeds the profit card, 1 the car count and age, 2 income and 3 expenditure.
        allCarNumText.setText(f1.format(profitTitles.get(1).value));
        carTexText.setText(profitTitles.get(1).title);

        f1.setMaximumFractionDigits(2);
        allProfitText.setText(f1.format(profitTitles.get(0).value));
        profitTitleText.setText(profitTitles.get(0).title);

        vehicleAgeText.setText(f1.format(profitTitles.get(1).subValue));

        if (TextUtils.isEmpty(profitTitles.get(1).subTitle)){
            carAgeText.setText(getText(R.string.average_age_of_vehicle));
        }else{
            carAgeText.setText(profitTitles.get(1).subTitle);
        }

        allIncomeText.setText(f1.format(profitTitles.get(2).value));
        incomeTitleText.setText(profitTitles.get(2).title);
        allExpenditureText.setText(f1.format(profitTitles.get(3).value));
        expenditureTitleText.setText(profitTitles.get(3).title);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_linechart);

        initViews();
        initData();
    }

    /**
     * Must run before initData, because it binds the text views and creates the valueFormatter
     * that the chart builders use.
     */
    protected void initViews(){
        chart = (CombinedChart) findViewById(R.id.chart1);
        carAgeText = (TextView)findViewById(R.id.tv_car_age_txt);
        allCarNumText = (TextView)findViewById(R.id.tv_all_car_num);
        carTexText = (TextView)findViewById(R.id.tv_car_tex);
        profitListText = (TextView)findViewById(R.id.tv_profit_list);
        vehicleAgeText = (TextView)findViewById(R.id.tv_vehicle_age);
        allIncomeText = (TextView)findViewById(R.id.tv_all_income);
        allProfitText = (TextView)findViewById(R.id.tv_all_profit);
        allExpenditureText = (TextView)findViewById(R.id.tv_all_expenditure);

        profitTitleText = (TextView)findViewById(R.id.tv_profit_txt);
        expenditureTitleText = (TextView)findViewById(R.id.tv_expenditure_txt);
        incomeTitleText = (TextView)findViewById(R.id.tv_income_txt);

        titleText = (TextView)findViewById(R.id.tv_title);
        carLayout = (LinearLayout)findViewById(R.id.ll_car);

        // The DIN font is loaded from assets and applied only to the five numeric value fields,
        // not to their titles.
        Typeface tf = Typeface.createFromAsset(context.getAssets(), "fonts/DIN Alternate Bold.ttf");
        allProfitText.setTypeface(tf);
        allCarNumText.setTypeface(tf);
        vehicleAgeText.setTypeface(tf);
        allIncomeText.setTypeface(tf);
        allExpenditureText.setTypeface(tf);

        chart.getDescription().setEnabled(false);
        chart.setBackgroundColor(Color.WHITE);
        chart.setDrawGridBackground(false);
        chart.setDrawBarShadow(false);
        chart.setHighlightFullBarEnabled(false);
        chart.setPinchZoom(false);
        chart.setTouchEnabled(true);
        // Bars are drawn first, so the income and expenditure lines are painted over them.
        chart.setDrawOrder(new CombinedChart.DrawOrder[]{
                CombinedChart.DrawOrder.BAR, CombinedChart.DrawOrder.BUBBLE, CombinedChart.DrawOrder.CANDLE, CombinedChart.DrawOrder.LINE, CombinedChart.DrawOrder.SCATTER
        });

        chart.getDescription().setEnabled(false);
        chart.setExtraBottomOffset(52);
        chart.setDragEnabled(true);
        // Dragging stays on while scaling is off, so the user pans across months only at the zoom
        // set in setItems.
        chart.setScaleEnabled(false);

        valueFormatter = new TwoDecimalFormatter(this);

    }

    protected void initData(){
        Intent intent = getIntent();
        if (intent != null){
            vehicleKey = intent.getStringExtra("vkey");
            String carNum = intent.getStringExtra("carNum");
            order = intent.getStringExtra("order");
            sortKey = intent.getStringExtra("sortKey");
            String title = intent.getStringExtra("nextTitle");

            // The nextTitle extra is shown first; a non-empty vehicle key replaces it with carNum.
            titleText.setText(title);

            if (!TextUtils.isEmpty(vehicleKey)){
                carLayout.setVisibility(View.GONE);
                profitListText.setVisibility(View.GONE);
                titleText.setText(carNum);
            }
        }

        // Created once and refilled on each setItems call.
        combinedData = new CombinedData();

        profitPresenter = new ProfitPresenter(this);
        // The list must exist before loadProfit, because the presenter reads view.getItems() when
        // it builds the request.
        profitList = new ArrayList<>();
        profitPresenter.loadProfit(vehicleKey,sortKey,order);

        Legend l = chart.getLegend();
        l.setDrawInside(false);
        l.setTextSize(12f);
        l.setForm(Legend.LegendForm.SQUARE);
        // The legend is styled but then disabled, so none is drawn.
        l.setEnabled(false);

        // Y轴样式
        TenThousandFormatter tenThousandFormatter = new TenThousandFormatter(this);

        // The right axis adds dashed horizontal grid lines with its labels hidden, while the left
        // axis shows the ten-thousand labels without grid lines.
        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setDrawGridLines(true);
        rightAxis.setDrawLabels(false);
        rightAxis.setGridColor(Color.parseColor("#E0E0E0"));
        rightAxis.enableGridDashedLine(10f,10f,0f);
        rightAxis.setValueFormatter(tenThousandFormatter);
        rightAxis.setTextColor(Color.parseColor("#A9B0B6"));
        rightAxis.setAxisLineColor(Color.parseColor("#E0E0E0"));

        // A dashed limit line at y 0.5 is drawn behind the data on the left axis;
        // removeAllLimitLines first ensures it is the only one.
        LimitLine ll1 = new LimitLine(0.5f);
        ll1.setLineWidth(1f);
        ll1.setLineColor(Color.parseColor("#A9B0B6"));
        ll1.enableDashedLine(10f, 10f,0f);
        ll1.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);

        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setDrawGridLines(false);
        leftAxis.setDrawZeroLine(false);
        leftAxis.setValueFormatter(tenThousandFormatter);
        leftAxis.setAxisLineColor(Color.parseColor("#E0E0E0"));
        leftAxis.setTextColor(Color.parseColor("#A9B0B6"));
        leftAxis.setDrawLimitLinesBehindData(true);
        leftAxis.removeAllLimitLines();
        leftAxis.addLimitLine(ll1);

        xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Starting at -0.5 keeps the first bar, at x 0, half a unit from the left edge; setItems
        // ends the axis at the last x plus 0.5 in the same way.
        xAxis.setAxisMinimum(-0.5f);
        // Granularity 1 keeps labels on whole indices, so each label maps to one month.
        xAxis.setGranularity(1f);
        xAxis.setLabelCount(12);
        xAxis.setAxisLineColor(Color.parseColor("#E0E0E0"));
        xAxis.setGridColor(Color.parseColor("#E0E0E0"));
        xAxis.setTextColor(Color.parseColor("#6F7C86"));
        xAxis.enableGridDashedLine(10f,10f,0f);

        profitListText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startPage(MonthProfitListActivity.class);
            }
        });
    }

    /**
     * An empty list returns early and keeps the previous chart; otherwise the list is stored, each
     * month copied into monthLabels, and the line and bar data rebuilt into the shared
     * CombinedData.
     */
    @Override
    public void setItems(List<Profit> items) {
        if (items.size() <= 0){
            return;
        }
        this.profitList = items;

        for (int i = 0; i<items.size();i++){
            monthLabels[i] = items.get(i).month;
        }

        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // The x value is truncated and taken modulo 500, so 3.0 shows monthLabels[3] and
                // the -0.5 axis start truncates to 0 and shows the first month.
                return monthLabels[(int) value % monthLabels.length];
            }
        });

        // CombinedData keeps line and bar data separately, so the order of these calls does not
        // affect drawing; the chart's draw order puts bars underneath.
        combinedData.setData(createLineData());
        combinedData.setData(createBarData());

        // getXMax is the last index, so with 12 months the axis ends at 11.5, matching the -0.5
        // start.
        xAxis.setAxisMaximum(combinedData.getXMax() + 0.5f);

        chart.setData(combinedData);

        // Zooms x by 2, limits the window to 6 to 12 visible months, then scrolls so that x 6 is
        // at the left edge.
        chart.zoom(2,0,0,0);
        chart.setVisibleXRangeMaximum(12);
        chart.setVisibleXRangeMinimum(6);
        chart.moveViewToX(6);
        chart.invalidate();
    }
}
