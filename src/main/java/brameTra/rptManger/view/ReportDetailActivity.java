/*
 * Two-page report for a date range and a car: the first page holds job logs, the second expenses,
 * and a header shows the price total, quantity, expense total and their difference. Both fragments
 * are built with this activity passed to newInstance, and the ReportView methods here take their
 * totals. The date and car pickers update the labels, copy new dates into both fragments' fields
 * and then call refreshFragments so each page reloads. showTotalPrice and showTotalExpend each
 * keep their own figure and recompute the difference, so it matches whichever total arrived last.
 */
package brameTra.rptManger.view;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import brameTra.base.BaseActivity;
import brameTra.base.Defaults;
import brameTra.carManger.model.Car;
import brameTra.carManger.view.CarSelectActivity;
import brameTra.utils.DialogHelper;

import net.peldevia.bsms.R;

public class ReportDetailActivity extends BaseActivity implements ViewPager.OnPageChangeListener,View.OnClickListener,ReportView {

    int page;
    JobLogFragment jobLogFragment;
    ExpendFragment expendFragment;

    private ViewPager viewPager;
    private TextView totalPriceText;
    private TextView gTotalText;
    private TextView totalExpendText;
    private TextView jobLogTab,expendTab;
    private ImageView cursor1,cursor2;
    private TextView totalQtyText;

    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Chosen car number, empty when none; it is set before refreshFragments runs.
     */
    String carNum = "";
    /**
     * Difference priceTotal minus expendTotal, recomputed by both show methods.
     */
    double gTotal = 0;
    double priceTotal = 0;
    double expendTotal = 0;
    private DialogHelper dialogHelper;
    TextView dateFromText;
    TextView dateToText;
    TextView carNumText;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_detail);
        initViews();
        initEvents();
    }

    @Override
    protected final void initViews() {
        dateFromText = (TextView) findViewById(R.id.tv_date_from);
        dateToText = (TextView) findViewById(R.id.tv_date_to);

        totalPriceText = (TextView) findViewById(R.id.tv_total_price);
        totalQtyText = (TextView) findViewById(R.id.tv_total_qty);
        totalExpendText = (TextView) findViewById(R.id.tv_total_expend);
        gTotalText = (TextView) findViewById(R.id.tv_g_total);
        carNumText = (TextView) findViewById(R.id.tv_car_num);
        jobLogTab = (TextView)findViewById(R.id.tv_job_log);
        expendTab = (TextView)findViewById(R.id.tv_expend);
        cursor1 = (ImageView)findViewById(R.id.iv_cursor1);
        cursor2 = (ImageView)findViewById(R.id.iv_cursor2);
        viewPager = (ViewPager)findViewById(R.id.vp);
        // A limit of 2 keeps both pages alive off screen, so neither fragment's view is destroyed
        // while the other page is shown.
        viewPager.setOffscreenPageLimit(2);
    }

    @Override
    protected final void initEvents() {
        dialogHelper = new DialogHelper(activityContext);
        jobLogFragment = JobLogFragment.newInstance(this);
        expendFragment = ExpendFragment.newInstance(this);
        // The first page is the job log fragment and the second the expense fragment.
        fragments.add(jobLogFragment);
        fragments.add(expendFragment);
        // Both date labels start at today, so the report first covers a single day.
        dateFromText.setText(Defaults.today);
        dateToText.setText(Defaults.today);
        // The fragments are given the start dates here; later date picks update them before
        // refreshFragments.
        expendFragment.dateFrom = dateFromText.getText().toString();
        jobLogFragment.dateFrom = dateFromText.getText().toString();
        expendFragment.dateTo = dateToText.getText().toString();
        jobLogFragment.dateTo = dateToText.getText().toString();
        jobLogTab.setOnClickListener(this);
        expendTab.setOnClickListener(this);
        viewPager.addOnPageChangeListener(this);
        carNumText.setOnClickListener(this);
        dateFromText.setOnClickListener(this);
        dateToText.setOnClickListener(this);
        carNumText.setOnClickListener(this);

        // The adapter is set last, after the fragments hold their dates, so each fragment already
        // has the range shown in the labels when its page is created.
        viewPager.setAdapter(new brameTra.adapter.PagerFragmentAdapter(getSupportFragmentManager(),fragments));
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // Tab 0 opens the first page, which holds the job log fragment.
            case R.id.tv_job_log:viewPager.setCurrentItem(0);break;
            case R.id.tv_expend:viewPager.setCurrentItem(1);break;
            case R.id.tv_car_num:
                startSelectActivity(CarSelectActivity.class, new BaseActivity.OnCarSelectListener() {
                    @Override
                    public void onSelected(Car car) {
                        // Choosing no car resets the filter to an empty number; either way both
                        // pages reload.
                        if(car!=null) {
                            carNumText.setText(car.carNum);
                            carNum = car.carNum;
                        } else {
                            carNum = "";
                            carNumText.setText("");
                        }
                        refreshFragments();
                    }
                });

                break;
            case R.id.tv_date_from:
                dialogHelper.showDatePicker("请选择日期", dateFromText.getText().toString(),
                        new DialogHelper.DialogCallback() {
                            @Override
                            public void clickPositive(String value) {
                                // The label and both fragments get the new start date before the
                                // reload, so both pages query the same range.
                                dateFromText.setText(value);
                                expendFragment.dateFrom = value;
                                jobLogFragment.dateFrom = value;
                                refreshFragments();
                            }

                            @Override
                            public void clickNegative(String value) {

                            }
                        });
                break;
            case R.id.tv_date_to:
                dialogHelper.showDatePicker("请选择日期", dateToText.getText().toString(),
                        new DialogHelper.DialogCallback() {
                            @Override
                            public void clickPositive(String value) {
                                // The end date is pushed the same way, keeping both pages on one
                                // range.
                                dateToText.setText(value);
                                expendFragment.dateTo = value;
                                jobLogFragment.dateTo = value;
                                refreshFragments();
                            }

                            @Override
                            public void clickNegative(String value) {

                            }
                        });
        }
    }

    // Reloads both pages after a filter changed
    private void refreshFragments() {
        expendFragment.refresh();
        jobLogFragment.refresh();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }




    @Override
    public void onPageSelected(int arg0) {

        // arg0 is the selected page index; the cursor under the matching tab is shown and the
        // other hidden, and any other index changes nothing.
        switch (arg0){
            case 0:
                cursor1.setVisibility(View.VISIBLE);
                cursor2.setVisibility(View.INVISIBLE);
                break;
            case 1:
                cursor1.setVisibility(View.INVISIBLE);
                cursor2.setVisibility(View.VISIBLE);
                break;
            default:break;
        }
    }

    @Override
    public final void showTotalPrice(double totalMoney) {
        // Keeping priceTotal lets the difference be recomputed when the expense total arrives; for
        // example a price total of 500 and an expense total of 120 give 380.0, shown through
        // string concatenation of the double.
        priceTotal = totalMoney;
        totalPriceText.setText(String.valueOf(totalMoney));
        gTotal = priceTotal-expendTotal;
        gTotalText.setText(gTotal+"");
    }

    @Override
    public final void showTotalQty(int totalQty) {
        totalQtyText.setText(String.valueOf(totalQty));
    }

    @Override
    public final void showTotalExpend(double totalMoney) {
        // The same recompute from the other side: a later expense total of 200 against a kept
        // price total of 500 turns the difference into 300.0.
        expendTotal = totalMoney;
        totalExpendText.setText(String.valueOf(totalMoney));
        gTotal = priceTotal-expendTotal;
        gTotalText.setText(gTotal+"");
    }
}
