/*
 * Shows the per-vehicle profit list for one month. The month is chosen with previous/next buttons
 * or a date wheel and is capped at the current month. Changing the month writes it into dateText
 * and fires a refresh, whose listener reads dateText and asks MonthProfitBiz to load. The biz
 * calls back through MonthProfitView to replace the items, show the totals and redraw. Tapping the
 * income, expenditure or profit header opens a two-option SortPopup; the chosen option sorts the
 * loaded list in place. Tapping a row opens ProfitActivity for that vehicle.
 */
package brameTra.monthProfit.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.imageLoader.ImageLoader2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import brameTra.base.BaseActivity;
import brameTra.enums.ALVActionType;
import brameTra.enums.ALVRefreshMode;
import brameTra.monthProfit.adapter.MonthProfitAdapter;
import brameTra.monthProfit.biz.MonthProfitBiz;
import brameTra.monthProfit.model.MonthProfit;
import brameTra.monthProfit.model.MonthProfitTitle;
import brameTra.profit.view.ProfitActivity;
import brameTra.utils.DateUtil;
import brameTra.utils.DialogListener;
import brameTra.utils.SortPopup;
import brameTra.widget.AutoListView;
import brameTra.widget.wheel.date.DateWheelDialog;

import net.peldevia.bsms.R;

public class MonthProfitListActivity extends BaseActivity implements View.OnClickListener,
        MonthProfitView, DialogListener {

    // 查询日期，上一个日期，下一个日期
    private TextView dateText;
    private AutoListView listView;
    private FrameLayout datePreView, dateNextView;
    /**
     * queryDate is the month shown and loaded; maxDate is set once to the current month and bounds
     * both forward steps and wheel picks.
     */
    private String queryDate, maxDate;
    // 总收入，总利润，总支出
    private TextView carNumText, incomeText, expendText, profitText;
    // 布局lay
    private RelativeLayout incomeLayout, expendLayout, profitLayout;
    // 收入，支出，利润显示、
    private ImageView incomeArrow, expendArrow, profitArrow;

    // ListView
    private List<MonthProfit> profits;
    /**
     * Built over the list that profits points to when initList runs.
     */
    private MonthProfitAdapter adapter;

    /**
     * Receives this activity as its MonthProfitView, so every load result comes back through the
     * overrides below.
     */
    private MonthProfitBiz biz;

    // 1.收入;2.支出;3.利益
    private int sortType = 0;

    /**
     * Holds the popup opened by the last header tap; onResult and onDismiss both dismiss it, so
     * they expect one of the three header clicks to have run first.
     */
    private SortPopup sortPopup;

    /**
     * Index 0 of each options array is the descending choice and index 1 the ascending one,
     * matching the which value tested in onResult.
     */
    private String[] incomeOptions;
    private String[] expendOptions;
    private String[] profitOptions;

    // 蒙版
    private View shadeView;
    // 某个lay蒙版
    private View incomeSortView, expendSortView, profitSortView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_month_profit);
        // initViews must run first because it puts the current month into dateText, and the
        // refresh fired at the end of initList reads that text as its query.
        initViews();
        initList();
    }

    protected void initList() {
        biz = new MonthProfitBiz(this);
        profits = new ArrayList<>();
        adapter = new MonthProfitAdapter(profits);
        listView.setRefreshMode(ALVRefreshMode.HEAD);
        listView.setOnRefreshListener(new AutoListView.RefreshListener() {
            @Override
            public void onRefresh() {
                // The query is read from the displayed text rather than from queryDate, so every
                // month change must update dateText before it fires a refresh.
                String query = dateText.getText().toString();
                biz.loadProfits(ALVActionType.onRefresh, query);
            }
        });
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapter, View view, int position, long id) {
                Intent intent = new Intent();
                // The click position is offset by one from profits, so list position 1 opens
                // profits.get(0).
                intent.putExtra("vkey", profits.get(position - 1).vkey);
                intent.putExtra("carNum", profits.get(position - 1).carNum);
                intent.setClass(MonthProfitListActivity.this, ProfitActivity.class);
                startActivity(intent);
            }
        });
        // Triggers the first load through the same refresh listener, after the adapter is
        // attached.
        listView.fireRefresh();
    }

    protected void initViews() {
        listView = (AutoListView) findViewById(R.id.list);
        datePreView = (FrameLayout) findViewById(R.id.fl_date_pre);
        dateNextView = (FrameLayout) findViewById(R.id.fl_date_next);
        dateText = (TextView) findViewById(R.id.tv_date);
        carNumText = (TextView) findViewById(R.id.tv_all_car_num);
        incomeText = (TextView) findViewById(R.id.tv_all_income);
        profitText = (TextView) findViewById(R.id.tv_all_profit);
        expendText = (TextView) findViewById(R.id.tv_all_expenditure);

        incomeLayout = (RelativeLayout) findViewById(R.id.rl_income);
        expendLayout = (RelativeLayout) findViewById(R.id.rl_expend);
        profitLayout = (RelativeLayout) findViewById(R.id.rl_profit);

        // 收入，利润，支出的icon
        incomeArrow = (ImageView) findViewById(R.id.iv_income);
        profitArrow = (ImageView) findViewById(R.id.iv_profit);
        expendArrow = (ImageView) findViewById(R.id.iv_expend);

        // 蒙版
        shadeView = findViewById(R.id.v_shade);
        // 收入，支出，利润lay蒙版
        incomeSortView = findViewById(R.id.v_income);
        expendSortView = findViewById(R.id.v_expend);
        profitSortView = findViewById(R.id.v_profit);

        // 收入，支出，收益
        incomeLayout.setOnClickListener(this);
        expendLayout.setOnClickListener(this);
        profitLayout.setOnClickListener(this);
        // 日期 上一个+下一个+日期
        datePreView.setOnClickListener(this);
        dateNextView.setOnClickListener(this);
        dateText.setOnClickListener(this);

        // Both start at the current month, so a forward step is refused until the user has first
        // moved back.
        queryDate = DateUtil.getCurrentMonth();
        maxDate = DateUtil.getCurrentMonth();
        dateText.setText(queryDate);
        // 排序
        incomeOptions = new String[]{getString(R.string.descending_income), getString(R.string.revenue_ascending)};

        expendOptions = new String[]{getString(R.string.expenditure_descending), getString(R.string.expenditure_ascending)};

        profitOptions = new String[]{getString(R.string.descending_profit_order), getString(R.string.ascending_profit_order)};
    }

    @Override
    public void onLoadResult(boolean hasMoreData, int currentPage) {
        // Passes hasMoreData to the list's load-finished hook and uses the page number as its end
        // mark; a failed load arrives here as false and 0.
        listView.onDataLoaded(hasMoreData);
        listView.setEndMark(currentPage);
    }

    @Override
    public void setItems(List<MonthProfit> items) {
        // Replaces the reference that getItems returns and shows the item count as the number of
        // cars, so an empty result shows 0.
        this.profits = items;
        carNumText.setText(String.valueOf(items.size()));
    }

    @Override
    public void notifyChanged() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_income:
                // sortType records which column the popup belongs to, so onResult sorts by that
                // column. The arrow turns up, and the shade plus this column's overlay stay
                // visible until the popup reports back.
                sortType = 1;
                ImageLoader2.loadResource(incomeArrow, R.drawable.triangle_up);
                shadeView.setVisibility(View.VISIBLE);
                incomeSortView.setVisibility(View.VISIBLE);
                sortPopup = new SortPopup(this, incomeLayout, incomeOptions, this);
                break;
            case R.id.rl_expend:
                sortType = 2;
                ImageLoader2.loadResource(expendArrow, R.drawable.triangle_up);
                shadeView.setVisibility(View.VISIBLE);
                expendSortView.setVisibility(View.VISIBLE);
                sortPopup = new SortPopup(this, expendLayout, expendOptions, this);
                break;
            case R.id.rl_profit:
                sortType = 3;
                ImageLoader2.loadResource(profitArrow, R.drawable.triangle_up);
                shadeView.setVisibility(View.VISIBLE);
                profitSortView.setVisibility(View.VISIBLE);
                sortPopup = new SortPopup(this, profitLayout, profitOptions, this);
                break;
            case R.id.fl_date_pre:
                // Moving back has no lower bound; addMonths with -1 steps to the previous month
                // and the refresh reloads it.
                queryDate = DateUtil.addMonths(queryDate, -1);
                dateText.setText(queryDate);
                listView.fireRefresh();
                break;
            case R.id.fl_date_next:
                // Computes the next month and moves only if isMonthNotBefore(maxDate, next) holds;
                // otherwise the month stays the same and a no_more toast appears.
                if (DateUtil.isMonthNotBefore(maxDate, DateUtil.addMonths(queryDate, 1))) {
                    queryDate = DateUtil.addMonths(queryDate, 1);
                    dateText.setText(queryDate);
                    listView.fireRefresh();
                } else {
                    showToast(getString(R.string.no_more));
                }
                break;
            case R.id.tv_date:
                // Reads the year from characters 0–3 and the month from characters 5–6 of the
                // displayed text, so dateText must keep a four-digit year, one separator and a
                // two-digit month.
                int year = Integer.valueOf(dateText.getText().toString().substring(0, 4));
                int month = Integer.valueOf(dateText.getText().toString().substring(5, 7));
                DateWheelDialog dialog = new DateWheelDialog(this);
                dialog.setYearRange(1970, 2200);
                dialog.setSelectedDate(year, month, 0);
                dialog.setTitle(getString(R.string.select_query_date));
                dialog.setTitleColor(-1);
                dialog.setListener(new DateWheelDialog.DateConfirmListener() {
                    @Override
                    public void onDateConfirmed(int y, int m) {
                        // Pads single-digit months, so m = 3 gives 03 and the built text keeps the
                        // month at characters 5–6 for the parsing above.
                        String cmonth = String.valueOf(m);
                        if (m < 10) {
                            cmonth = "0" + String.valueOf(m);
                        }
                        // A picked month is accepted only under the same maxDate check the next
                        // button uses; if it fails, the current month is kept.
                        if (DateUtil.isMonthNotBefore(maxDate, y + "-" + cmonth)) {
                            queryDate = y + "-" + cmonth;
                            dateText.setText(queryDate);
                            listView.fireRefresh();
                        } else {
                            showToast(getString(R.string.no_more));
                        }
                    }
                });
                dialog.show();
                break;
        }
    }

    @Override
    public void onResult(int which, String value) {
        // 收入排序对应的pop回调
        if (sortType == 1) {
            // which 0 is the first option, descending; any other value sorts ascending, and each
            // branch sorts profits in place.
            if (which == 0) {
                //降序
                Collections.sort(profits, new Comparator<MonthProfit>() {
                    @Override
                    public int compare(MonthProfit profit1, MonthProfit profit2) {
                        Double income1 = profit1.getIncome();
                        Double income2 = profit2.getIncome();
                        // Comparing the second value to the first reverses natural order: incomes
                        // 5 and 9 give 9.compareTo(5) = 1, so 5 sorts after 9. Double.compareTo
                        // also places NaN above every other value.
                        int flag = Double.valueOf(income2).compareTo(income1);
                        return flag;
                    }
                });
            } else {
                //升序
                Collections.sort(profits, new Comparator<MonthProfit>() {
                    @Override
                    public int compare(MonthProfit profit1, MonthProfit profit2) {
                        Double income1 = profit1.getIncome();
                        Double income2 = profit2.getIncome();
                        // Natural order: incomes 5 and 9 give 5.compareTo(9) = -1, so 5 stays
                        // first.
                        int flag = Double.valueOf(income1).compareTo(income2);
                        return flag;
                    }
                });
            }
            // The column's arrow is turned back down only after a choice has been made.
            ImageLoader2.loadResource(incomeArrow, R.drawable.triangle_down);
        }
        // 支出排序
        if (sortType == 2) {
            if (which == 0) {
                //降序
                Collections.sort(profits, new Comparator<MonthProfit>() {
                    @Override
                    public int compare(MonthProfit profit1, MonthProfit profit2) {
                        Double expend1 = profit1.getExpend();
                        Double expend2 = profit2.getExpend();
                        // Same reversed comparison as the income case, applied to expenditure.
                        int flag = Double.valueOf(expend2).compareTo(expend1);
                        return flag;
                    }
                });
            } else {
                //升序
                Collections.sort(profits, new Comparator<MonthProfit>() {
                    @Override
                    public int compare(MonthProfit profit1, MonthProfit profit2) {
                        Double profit1V = profit1.getExpend();
                        Double profit2V = profit2.getExpend();
                        int flag = Double.valueOf(profit1V).compareTo(profit2V);
                        return flag;
                    }
                });
            }
            ImageLoader2.loadResource(expendArrow, R.drawable.triangle_down);
        }
        // 利益排序
        if (sortType == 3) {
            if (which == 0) {
                //降序
                Collections.sort(profits, new Comparator<MonthProfit>() {
                    @Override
                    public int compare(MonthProfit profit1, MonthProfit profit2) {
                        Double profit1V = profit1.getProfit();
                        Double profit2V = profit2.getProfit();
                        // Reversed comparison on profit, so the largest profit comes first.
                        int flag = Double.valueOf(profit2V).compareTo(profit1V);
                        return flag;
                    }
                });
            } else {
                //升序
                Collections.sort(profits, new Comparator<MonthProfit>() {
                    @Override
                    public int compare(MonthProfit profit1, MonthProfit profit2) {
                        double profit1V = profit1.getProfit();
                        double profit2V = profit2.getProfit();
                        int flag = Double.valueOf(profit1V).compareTo(profit2V);
                        return flag;
                    }
                });
            }
        }
        ImageLoader2.loadResource(profitArrow, R.drawable.triangle_down);
        // Redraws the rows after the in-place sort, then hides the shade and all three column
        // overlays, whichever was shown, and closes the popup.
        adapter.notifyDataSetChanged();
        shadeView.setVisibility(View.GONE);
        incomeSortView.setVisibility(View.GONE);
        profitSortView.setVisibility(View.GONE);
        expendSortView.setVisibility(View.GONE);
        sortPopup.dismiss();
    }

    @Override
    public void onDismiss() {
        // Closing without a choice resets all three arrows and overlays, because this callback
        // does not tell which column opened the popup; the list order stays unchanged.
        ImageLoader2.loadResource(incomeArrow, R.drawable.triangle_down);
        ImageLoader2.loadResource(profitArrow, R.drawable.triangle_down);
        ImageLoader2.loadResource(expendArrow, R.drawable.triangle_down);
        shadeView.setVisibility(View.GONE);

        incomeSortView.setVisibility(View.GONE);
        profitSortView.setVisibility(View.GONE);
        expendSortView.setVisibility(View.GONE);
        sortPopup.dismiss();
    }

    @Override
    public List<MonthProfit> getItems() {
        // Returns the current list reference, which the biz hands to the paged loader as the
        // existing items.
        return profits;
    }

    @Override
    public void showTotals(MonthProfitTitle extra) {
        // The totals arrive as ints and are written as plain integers into the three header
        // fields.
        incomeText.setText(String.valueOf(extra.incomeTotal));
        profitText.setText(String.valueOf(extra.profitTotal));
        expendText.setText(String.valueOf(extra.expendTotal));
    }
}
