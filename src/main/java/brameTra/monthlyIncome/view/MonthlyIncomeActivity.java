/*
 * Shows one month's profit report: a header of totals, a donut chart of the second group's entries
 * and an expandable list of all groups. onCreate must run findViews before setupViews, because
 * setup wires listeners onto the found views. It also creates the MonthlyIncomeBiz with this
 * activity as its MonthlyIncomeView and asks the list to refresh. The biz calls back into
 * setRefreshState, setModels, showTotal and refreshAdapter: setModels redraws the chart from the
 * new groups, and showTotal fills the header and the chart's centre text. The date and
 * selectedType chosen through onClick are what each later loadMonth request reads.
 */
package brameTra.monthlyIncome.view;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.ArrayList;
import java.util.List;

import brameTra.base.BaseActivity;
import brameTra.base.BaseApp;
import brameTra.monthlyIncome.adapter.IncomeListAdapter;
import brameTra.monthlyIncome.biz.MonthlyIncomeBiz;
import brameTra.monthlyIncome.model.Info;
import brameTra.monthlyIncome.model.MonthlyIncomeModel;
import brameTra.monthlyIncome.model.TotalModel;
import brameTra.utils.DateUtil;
import brameTra.widget.LivePopup;
import brameTra.widget.expandable.AutoExpandableListView;
import brameTra.widget.wheel.date.DateWheelDialog;

import net.peldevia.bsms.R;

/**
 * 月损益
 */
public class MonthlyIncomeActivity extends BaseActivity implements
        SeekBar.OnSeekBarChangeListener,
        OnChartValueSelectedListener, MonthlyIncomeView, View.OnClickListener {

    private MyPieChart chart;
    private TextView dateText, loadingPriceText, loadTitleText;
    private AutoExpandableListView list;
    private TextView report0Text, report1Text;//运输报表、送货报表
    private FrameLayout datePrevLayout, dateNextLayout;
    private RelativeLayout topTotalLayout;
    private TextView topTotalTxt, topTotalValue;
    private TextView profitFormulaText;
    private View report0Indicator, report1Indicator;
    private ImageView profitIcon;

    private IncomeListAdapter adapter;
    /**
     * Current month as shown in dateText. It must keep the shape that onClick parses back out: a
     * four-digit year, one separator character, then a two-digit month. getDate hands it to each
     * request.
     */
    private String date;
    /**
     * Month the screen opened on. A forward move is kept only while
     * DateUtil.isMonthNotBefore(initialDate, target) returns true; backward moves are not checked
     * against it.
     */
    private String initialDate;
    private List<MonthlyIncomeModel> models;
    private MonthlyIncomeBiz biz;
    /**
     * Together with expendTotalTxt, the input of buildCenterText; showTotal sets both.
     */
    private double expendTotal; // 总支出
    private String expendTotalTxt;
    /**
     * Report type passed to loadMonth: 0 after the transport tab is tapped, 1 after the delivery
     * tab.
     */
    private int selectedType = 0;
    private LivePopup profitTipPopup;
    /**
     * Text for the profit icon's popup, replaced by each showTotal.
     */
    private String totalProfitFormula;


    /**
     * 圆环中间文字
     */
    private SpannableString buildCenterText() {
        // The label goes above the total, on a new line. With the label Total and 1500.0 the text
        // has 12 characters: txtLen is 5, so the label (0–5) gets 44 px and the number (6–12) gets
        // 70 dip, and the newline at index 5 falls between the two spans. expendTotalTxt must be
        // set first, because its length is read.
        String tmpExpendTotalTxt = expendTotalTxt + "\n" + expendTotal;
        int len = tmpExpendTotalTxt.length();
        int txtLen = expendTotalTxt.length();
        SpannableString final_txt = new SpannableString(tmpExpendTotalTxt);
        final_txt.setSpan(new AbsoluteSizeSpan(44), 0, txtLen, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        final_txt.setSpan(new AbsoluteSizeSpan(70, true), txtLen + 1, len,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        return final_txt;
    }

    /**
     * Labels from the last chart build, one for each expenditure entry.
     */
    private String[] pieLabels = new String[0];
    private Legend legend;

    /**
     * 更新饼状图
     */
    private void updatePieChart() {
        final ArrayList<Integer> colors = new ArrayList<>();

        //标签和百分比
        String[] labels, colorHex;
        // The chart only draws models.get(1), the group the adapter styles as expenditure, so it
        // needs at least two groups.
        labels = new String[models.get(1).info.size()];
        colorHex = new String[models.get(1).info.size()];
        double totalPercent = 0; //总数
        for (int i = 0; i < models.get(1).info.size(); i++) {
            // Shares are built from absolute values, so negative amounts count as positive. For
            // example, 30, -10 and 60 give a total of 100 and labels 30.00%, 10.00% and 60.00%.
            totalPercent += Math.abs(models.get(1).info.get(i).value);
        }
        for (int i = 0; i < models.get(1).info.size(); i++) {
            Info info = models.get(1).info.get(i);
            double per = Math.abs(info.value) / totalPercent;
            // A zero total would make per NaN, so in that case every label reads 0% instead.
            if (totalPercent == 0) {
                labels[i] = info.title + "  " + "0" + "%";
            } else {
                labels[i] = info.title + "  " + String.format("%.2f", per * 100) + "%";
            }
            //解析十六进制的色值
            colorHex[i] = info.color;
            // info.color is read as "#RRGGBB": "#102030" gives r 16, g 32 and b 48. The first
            // character is skipped whatever it is, and a string shorter than 7 characters throws.
            String colorR = colorHex[i].substring(1, 3);
            String colorG = colorHex[i].substring(3, 5);
            String colorB = colorHex[i].substring(5, 7);
            int r = Integer.parseInt(colorR, 16);
            int g = Integer.parseInt(colorG, 16);
            int b = Integer.parseInt(colorB, 16);
            colors.add(Color.rgb(r, g, b));
        }
        pieLabels = labels;
        final float count = pieLabels.length;

        ArrayList<PieEntry> entries = new ArrayList<>();

        for (int i = 0; i < pieLabels.length; i++) {
            Info info = models.get(1).info.get(i);
            // Slice size is count/5 plus the truncated absolute value times count; the int cast
            // applies before the multiply. With 3 entries and a value of 12.7 the size is 0.6 + 12
            // * 3 = 36.6, and a zero value still gets a 0.6 sliver. Here i % length is always just
            // i.
            entries.add(new PieEntry((count / 5) + (int) Math.abs(info.value) * count,
                    pieLabels[i % pieLabels.length]));
        }

        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setSliceSpace(0f);
        dataSet.setSelectionShift(5f);
        dataSet.setColors(colors);
        PieData cd = new PieData(dataSet);
        cd.setValueFormatter(new PercentFormatter());
        // A value text size of 0 hides the numbers on the slices; the percentages reach the legend
        // through the entry labels.
        cd.setValueTextSize(0f);
        chart.setData(cd);
        // Clears any earlier highlight before the redraw.
        chart.highlightValues(null);
        chart.invalidate();
        // Every group is expanded again after each chart rebuild.
        for (int i = 0; i < models.size(); i++) {
            //默认展开所有分组
            list.expandGroup(i);
            list.isEnabled();
        }
    }

    @Override
    public void showTotal(TotalModel dto) {
        // Null totals leave the header and the centre text as they were.
        if (dto == null) return;
        // The delivery tab and the top total row are only made visible here; no branch hides them
        // again.
        if (dto.isShowAll == 1) {
            //送货公司利润
            report1Text.setVisibility(View.VISIBLE);
            topTotalLayout.setVisibility(View.VISIBLE);
        }
        loadingPriceText.setText(String.valueOf(dto.profitValue));
        loadTitleText.setText(dto.profitTxt);

        //报表文字
        report0Text.setText(dto.transportProfitTxt);
        report1Text.setText(dto.companyProfitTxt);

        //支出
        expendTotal = dto.expendTotalPrice;
        expendTotalTxt = dto.expendTotalTxt;
        chart.setCenterText(buildCenterText());

        topTotalTxt.setText(dto.totalProfitTxt);
        topTotalValue.setText(dto.totalProfitValue);

        profitFormulaText.setText("* " + dto.profitFormula);
        totalProfitFormula = dto.totalProfitFormula;

    }

    protected void setupViews() {

        report0Text.setOnClickListener(this);
        report1Text.setOnClickListener(this);
        datePrevLayout.setOnClickListener(this);
        dateNextLayout.setOnClickListener(this);
        profitIcon.setOnClickListener(this);
        dateText.setOnClickListener(this);

        biz = new MonthlyIncomeBiz(this);
        // date moves with navigation; initialDate stays fixed as the bound that forward moves are
        // checked against.
        date = DateUtil.getCurrentMonth();
        initialDate = DateUtil.getCurrentMonth();
        dateText.setText(date);

        models = new ArrayList<>();
        // The adapter reads its groups from the list object passed in here.
        adapter = new IncomeListAdapter(models, context, this);
        list.setAdapter(adapter);

        //饼状图初始化
        {
            chart.U();
            chart.getDescription().setEnabled(false);//下侧文字
            chart.setDragDecelerationFrictionCoef(0.95f);
            chart.setExtraOffsets(5f, 5f, 5f, 5f);
            chart.T();

            chart.setHoleColor(Color.WHITE);
            chart.setDrawEntryLabels(false);

            chart.setTransparentCircleColor(Color.WHITE);
            chart.setTransparentCircleAlpha(110);

            chart.setHoleRadius(72f);//hole空心圆
            chart.setTransparentCircleRadius(73f);//圆环

            chart.S();
            chart.setEntryLabelColor(R.color.color_FF6F7C86);
            chart.setEntryLabelTextSize(12f);

            //初始偏移角度
            chart.setRotationAngle(0);

            //旋转手势
            chart.setRotationEnabled(true);
            chart.setHighlightPerTapEnabled(true);

            //listener
            chart.setOnChartValueSelectedListener(this);

            //动画
            chart.animateX(1800);
            chart.animateY(1800);
            chart.animateXY(1800, 1800);

            legend = chart.getLegend();
            legend.setVerticalAlignment(Legend.LegendVerticalAlignment.CENTER);
            legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
            legend.setOrientation(Legend.LegendOrientation.VERTICAL);
            legend.setForm(Legend.LegendForm.DEFAULT);
            legend.setFormSize(6f);
            legend.setFormToTextSpace(10f);
            legend.setDrawInside(false);
            legend.setWordWrapEnabled(true);
            legend.setXEntrySpace(10f);
            legend.setYEntrySpace(8f);
            legend.setXOffset(0f);

            //legend 文字
            legend.setTextSize(12f);
            legend.setTextColor(Color.parseColor("#43494E"));
        }

        // Each list refresh loads the current date with the report type selected last.
        list.setOnRefreshListener(new AutoExpandableListView.RefreshCallback() {
            @Override
            public void onRefresh() {
                biz.loadMonth(selectedType);
            }
        });
        // Called after the refresh listener is registered, so that listener is in place for any
        // refresh this starts.
        list.notifyRefresh();

        profitTipPopup = new LivePopup(this);

    }

    /**
     * Must run before setupViews; it assigns every view field that setup uses.
     */
    protected void findViews() {
        chart = (MyPieChart) findViewById(R.id.chart1);
        dateText = (TextView) findViewById(R.id.tv_date);
        loadingPriceText = (TextView) findViewById(R.id.tv_loading_price);
        loadTitleText = (TextView) findViewById(R.id.tv_load_title);
        list = (AutoExpandableListView) findViewById(R.id.list);
        report0Text = (TextView) findViewById(R.id.tv_report0_txt);
        report1Text = (TextView) findViewById(R.id.tv_report1_txt);
        datePrevLayout = (FrameLayout) findViewById(R.id.fl_date_pre);
        dateNextLayout = (FrameLayout) findViewById(R.id.fl_date_next);
        topTotalTxt = (TextView) findViewById(R.id.topTotalTxt);
        topTotalValue = (TextView) findViewById(R.id.topTotalValue);
        topTotalLayout = (RelativeLayout) findViewById(R.id.llTopTotal);
        report0Indicator = findViewById(R.id.v_report0_txt);
        report1Indicator = findViewById(R.id.v_report1_txt);
        profitFormulaText = (TextView) findViewById(R.id.tv_profit_formula);
        profitIcon = (ImageView) findViewById(R.id.iv_month_profit);

        list.setFocusable(false);
    }

    @Override
    public String getDate() {
        return this.date;
    }

    @Override
    public void setRefreshState(boolean finished, int page) {
        list.finishLoad(finished);
        list.setEndMark(page);
    }

    @Override
    public void setModels(List<MonthlyIncomeModel> models) {
        // An empty result still replaces the list, but the chart keeps showing the previous data.
        this.models = models;
        if (models.size() <= 0) return;
        updatePieChart();
    }

    @Override
    public void refreshAdapter() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_date:
                // The date text is parsed as characters 0–3 for the year and 5–6 for the month, so
                // it must keep that layout.
                int year = Integer.valueOf(dateText.getText().toString().substring(0, 4));
                int month = Integer.valueOf(dateText.getText().toString().substring(5, 7));
                DateWheelDialog dialog = new DateWheelDialog(this);
                dialog.setYearRange(1970, 2200);
                dialog.setSelectedDate(year, month, 0);
                dialog.setTitle(getString(R.string.select_query_date));
                dialog.setTitleColor(-1);
                dialog.setListener(new DateWheelDialog.DateConfirmListener() {
                    @Override
                    public void onDateConfirmed(int year, int month) {
                        // The month is zero-padded to two digits (3 becomes "03") so that the
                        // built date matches the layout parsed above.
                        String temp = "";
                        if (month < 10)
                            temp = "0" + String.valueOf(month);
                        else
                            temp = String.valueOf(month);

                        // A picked month is kept only if isMonthNotBefore(initialDate, picked) is
                        // true; otherwise the date stays as it was and a no_more toast appears.
                        if (DateUtil.isMonthNotBefore(initialDate, year + "-" + temp)) {
                            date = year + "-" + temp;
                            dateText.setText(date);
                            list.notifyRefresh();
                        } else {
                            showShortToast(getString(R.string.no_more));
                        }
                    }
                });
                dialog.show();
                break;
            case R.id.fl_date_next:
                // The same bound check is applied to the month one ahead before date moves.
                if (DateUtil.isMonthNotBefore(initialDate, DateUtil.addMonths(date, 1))) {
                    date = DateUtil.addMonths(date, 1);
                    dateText.setText(date);
                    list.notifyRefresh();
                } else {
                    BaseApp.showToast(getString(R.string.no_more));
                }
                break;
            case R.id.fl_date_pre:
                // Going back one month has no bound check.
                date = DateUtil.addMonths(date, -1);
                dateText.setText(date);
                list.notifyRefresh();
                break;
            case R.id.tv_report0_txt:
                //运输利润
                report0Text.setTextColor(getResources().getColor(R.color.color_23A7FE));
                report1Text.setTextColor(getResources().getColor(R.color.color_7F7F7F));
                report1Indicator.setVisibility(View.GONE);
                report0Indicator.setVisibility(View.VISIBLE);
                // selectedType is stored before loading, so later list refreshes reuse this tab's
                // type.
                selectedType = 0;
                biz.loadMonth(selectedType);
                list.notifyRefresh();
                break;
            case R.id.tv_report1_txt:
                //送货利润
                report0Text.setTextColor(getResources().getColor(R.color.color_7F7F7F));
                report1Text.setTextColor(getResources().getColor(R.color.color_23A7FE));
                report1Indicator.setVisibility(View.VISIBLE);
                report0Indicator.setVisibility(View.GONE);
                selectedType = 1;
                biz.loadMonth(selectedType);
                list.notifyRefresh();
                break;
            case R.id.iv_month_profit:
                //合计利润
                profitTipPopup.showPopup(totalProfitFormula, profitIcon, 1);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_piechart);
        findViews();
        setupViews();
    }

    @Override
    public List<MonthlyIncomeModel> getModels() {
        return this.models;
    }

    @Override
    public void toggleGroup(MonthlyIncomeModel model, int groupPosition) {
        //点击二级列表  展开和折叠列表
        if (list.isGroupExpanded(groupPosition)) {
            list.collapseGroup(groupPosition);
        } else {
            list.expandGroup(groupPosition);
        }
    }

    /**
     * Callbacks required by the implemented listener interfaces; chart selection and seek bar
     * changes have no effect here.
     */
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
    public void onValueSelected(Entry e, Highlight h) {
    }
}
