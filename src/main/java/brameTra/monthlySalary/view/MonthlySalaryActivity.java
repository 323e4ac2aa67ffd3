/*
 * Shows one month's salary as an expandable list under a totals header and lets the user step
 * between months. initData creates the adapter over salaryList and the loader, then calls
 * notifyRefresh on the list; the refresh listener loads the month in currentDate. The loader calls
 * back getItems, onLoadResult, showTotal, setItems and notifyChanged, in that order on success.
 * The month buttons move currentDate and trigger the refresh again. The detail icons open other
 * screens for the same month.
 */
package brameTra.monthlySalary.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import brameTra.base.BaseActivity;
import brameTra.enums.ALVActionType;
import brameTra.enums.ALVRefreshMode;
import brameTra.expendGps.view.ExpendDetailListActivity;
import brameTra.monthlySalary.adapter.MonthlySalaryAdapter;
import brameTra.monthlySalary.biz.MonthlySalaryLoader;
import brameTra.monthlySalary.model.MonthlySalary;
import brameTra.monthlySalary.model.Total;
import brameTra.shiftManagement.view.ShiftReportDetailsActivity;
import brameTra.utils.DateUtil;
import brameTra.widget.expandable.AutoExpandableListView;

import net.peldevia.bsms.R;

public class MonthlySalaryActivity extends BaseActivity implements MonthlySalaryView, View.OnClickListener {
    private MonthlySalaryAdapter adapter;
    /**
     * Given to the adapter at creation and to the loader through getItems; setItems may replace
     * this reference with the loaded list.
     */
    private List<MonthlySalary> salaryList;
    private MonthlySalaryLoader loader;

    private LinearLayout titleFourLayout;
    private LinearLayout titleThreeLayout;

    private TextView totalOutputText;
    private TextView addOilText;
    private TextView totalLitreText;
    private TextView kmText;
    private TextView salaryText;

    /**
     * These three texts get only output, oil and price, while the unsuffixed set above also gets
     * km and salary.
     */
    private TextView totalOutputThreeText;
    private TextView addOilThreeText;
    private TextView totalLitreThreeText;

    private TextView dateText;

    private ImageView totalOutputIcon;
    private ImageView totalOutputThreeIcon;
    private ImageView addOilIcon;
    private ImageView addOilThreeIcon;

    private FrameLayout datePreButton;
    private FrameLayout dateNextButton;

    /**
     * A month string from DateUtil that gets moved by addMonths; appending "-01" to it must give
     * the first day of that month for the oil-detail date range.
     */
    private String currentDate;

    private AutoExpandableListView listView;

    protected void initViews() {
        listView = (AutoExpandableListView) findViewById(R.id.list);
        titleFourLayout = (LinearLayout) findViewById(R.id.salary_title_four);
        titleThreeLayout = (LinearLayout) findViewById(R.id.salary_title_three);

        totalOutputText = (TextView) findViewById(R.id.tv_total_output);
        addOilText = (TextView) findViewById(R.id.tv_add_oil);
        totalLitreText = (TextView) findViewById(R.id.tv_total_litre);
        kmText = (TextView) findViewById(R.id.tv_km);
        salaryText = (TextView) findViewById(R.id.tv_salary);

        totalOutputThreeText = (TextView) findViewById(R.id.tv_total_output_three);
        addOilThreeText = (TextView) findViewById(R.id.tv_add_oil_three);
        totalLitreThreeText = (TextView) findViewById(R.id.tv_total_litre_three);

        totalOutputIcon = (ImageView) findViewById(R.id.iv_total_output);
        totalOutputThreeIcon = (ImageView) findViewById(R.id.iv_total_output_three);
        addOilIcon = (ImageView) findViewById(R.id.iv_add_oil);
        addOilThreeIcon = (ImageView) findViewById(R.id.iv_add_oil_three);

        dateText = (TextView) findViewById(R.id.tv_date);

        datePreButton = (FrameLayout) findViewById(R.id.fl_date_pre);
        dateNextButton = (FrameLayout) findViewById(R.id.fl_date_next);


        totalOutputIcon.setOnClickListener(this);
        addOilThreeIcon.setOnClickListener(this);
        totalOutputThreeIcon.setOnClickListener(this);
        addOilIcon.setOnClickListener(this);

        datePreButton.setOnClickListener(this);
        dateNextButton.setOnClickListener(this);

    }

    protected void initData() {
        // The month label starts at the current month, and every later change to currentDate also
        // rewrites the label.
        currentDate = DateUtil.getCurrentMonth();
        dateText.setText(currentDate);

        salaryList = new ArrayList<>();
        adapter = new MonthlySalaryAdapter(salaryList, this, this);
        loader = new MonthlySalaryLoader(this);
        listView.setRefreshMode(ALVRefreshMode.HEAD);
        // Each refresh, whether the first one or one after a month change, reads currentDate when
        // it fires, so it loads whichever month is selected at that moment.
        listView.setOnRefreshListener(new AutoExpandableListView.RefreshCallback() {
            @Override
            public void onRefresh() {
                loader.load(ALVActionType.onRefresh, currentDate);
            }
        });
        listView.setAdapter(adapter);
        listView.notifyRefresh();
    }

    @Override
    public List<MonthlySalary> getItems() {
        return salaryList;
    }

    @Override
    public void setItems(List<MonthlySalary> items) {
        // An empty result returns early, so salaryList and group expansion stay as they were.
        if (items.size() <= 0) {
            return;
        }
        salaryList = items;
        // Expands each group by index from 0 to size minus 1, so all groups are open after each
        // load until toggleGroup closes them.
        for (int i = 0; i < items.size(); i++) {
            listView.expandGroup(i);
            listView.isEnabled();
        }
    }

    @Override
    public void notifyChanged() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadResult(boolean isSuccess, int useTotal) {
        // Passes the success flag to finishLoad and the size to setEndMark; on error the loader
        // sends false and 0.
        listView.finishLoad(isSuccess);
        listView.setEndMark(useTotal);
    }

    @Override
    public void toggleGroup(MonthlySalary key, int groupIndex) {
        // Flips one group between expanded and collapsed based on its current state.
        if (listView.isGroupExpanded(groupIndex)) {
            listView.collapseGroup(groupIndex);
        } else {
            listView.expandGroup(groupIndex);
        }
    }

    @Override
    public void showTotal(Total total) {
        // isDriver 1 with hideKm 1 shows the three-field header, and isDriver 1 with any other
        // hideKm shows the four-field header. Any other isDriver hides both. For example,
        // isDriver=1 and hideKm=0 shows the four-field header.
        if (total.isDriver == 1) {
            if (total.hideKm == 1) {
                titleThreeLayout.setVisibility(View.VISIBLE);
                titleFourLayout.setVisibility(View.GONE);
            } else {
                titleThreeLayout.setVisibility(View.GONE);
                titleFourLayout.setVisibility(View.VISIBLE);
            }
        } else {
            titleThreeLayout.setVisibility(View.GONE);
            titleFourLayout.setVisibility(View.GONE);
        }
        // Every text is filled whichever header is visible; numbers use Java's default string
        // form, so a double gas value of 12 shows as "12.0".
        totalOutputText.setText(total.shipmentQty + "");
        addOilText.setText(total.gas + "");
        totalLitreText.setText(total.shipmentTotalPrice + "");
        kmText.setText(total.monthMil + "");
        salaryText.setText(total.monthSalary + "");

        totalOutputThreeText.setText(total.shipmentQty + "");
        addOilThreeText.setText(total.gas + "");
        totalLitreThreeText.setText(total.shipmentTotalPrice + "");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fl_date_next:
                // Moves one month forward and calls notifyRefresh so the refresh listener reloads
                // with the new currentDate.
                currentDate = DateUtil.addMonths(currentDate, 1);
                dateText.setText(currentDate);
                listView.notifyRefresh();
                break;
            case R.id.fl_date_pre:
                currentDate = DateUtil.addMonths(currentDate, -1);
                dateText.setText(currentDate);
                listView.notifyRefresh();
                break;
            case R.id.iv_add_oil:
            case R.id.iv_add_oil_three:
                Calendar calendar = Calendar.getInstance();
                Intent expenIntent = new Intent(this, ExpendDetailListActivity.class);
                // The car_num extra receives the refueling-details title text.
                expenIntent.putExtra("car_num", getString(R.string.refueling_details));
                // The date range covers the whole month: the first day is currentDate plus "-01",
                // and the last day comes from getMonthEndDate on that first day.
                expenIntent.putExtra("date_from", currentDate + "-01");
                expenIntent.putExtra("date_to", DateUtil.getMonthEndDate(currentDate + "-01"));
                startActivity(expenIntent);
                break;
            case R.id.iv_total_output:
            case R.id.iv_total_output_three:
                Intent intentDetail = new Intent(this, ShiftReportDetailsActivity.class);
                // The month is read from the label, which initData and the month buttons keep
                // equal to currentDate.
                intentDetail.putExtra("month", dateText.getText().toString());
                intentDetail.putExtra("shiftId", -1);
                intentDetail.putExtra("shiftTitle", getString(R.string.shift_detail));
                startActivity(intentDetail);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_monthly_salary);
        // initViews must run before initData, which writes to dateText and listView.
        initViews();
        initData();

    }

}
