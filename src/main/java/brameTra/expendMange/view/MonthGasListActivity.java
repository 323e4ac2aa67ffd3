/*
 * Shows a month's per-car fuel list with summary figures, a car-number filter and month
 * navigation. The MonthGasPresenter loads data for the month returned by getQueryMonth and reports
 * back through showSummary, setItems, notifyChanged and onLoadResult. The full list, allGasList,
 * is kept apart from gasList, the list that is shown and that the adapter narrows by car number.
 * initViews must run before initListeners, because the listeners and the adapter use the views and
 * the presenter created there.
 */
package brameTra.expendMange.view;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import brameTra.base.BaseActivity;
import brameTra.carManger.view.CarActivity;
import brameTra.enums.ALVActionType;
import brameTra.enums.ALVRefreshMode;
import brameTra.expendGps.view.ExpendDetailListActivity;
import brameTra.expendMange.adapter.MonthGasAdapter;
import brameTra.expendMange.biz.MonthGasPresenter;
import brameTra.expendMange.model.CarFuelConsumeTitle;
import brameTra.expendMange.model.MonthGas;
import brameTra.expendMange.model.MonthGasSummary;
import brameTra.utils.DateUtil;
import brameTra.widget.AutoListView;
import brameTra.widget.wheel.date.DateWheelDialog;
import net.peldevia.bsms.R;

public class MonthGasListActivity extends BaseActivity implements MonthGasView,View.OnClickListener {
    private AutoListView listView;
    private TextView dateText;
    private TextView qtyText;
    private TextView carTotalText;
    private TextView maxGasText;
    private TextView monthAvgGasText;
    private EditText carNumEdit;
    private FrameLayout nextButton;
    private FrameLayout preButton;
    private MonthGasAdapter adapter;
    private MonthGasPresenter presenter;
    private List<MonthGas> allGasList;
    private List<MonthGas> gasList;
    /**
     * The month being queried, as a yyyy-MM string from DateUtil. It stays empty until
     * initListeners sets it to the current month, and every navigation path writes it before the
     * list refreshes.
     */
    private String month="";
    /**
     * Upper bound for navigation, set to the current month, so no later month can be chosen.
     */
    private String maxMonth;
    /**
     * Captured once when the activity is created and read only for a title that has no date in it.
     */
    private Calendar calendar= Calendar.getInstance();

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_month_gas_list);
        initViews();
        initListeners();
    }

    protected void initViews() {
        allGasList=new ArrayList<>();
        gasList=new ArrayList<>();
        presenter=new MonthGasPresenter(this);
        listView=(AutoListView) findViewById(R.id.list);
        carNumEdit=(EditText) findViewById(R.id.et_car_num);
        qtyText=(TextView) findViewById(R.id.tv_qty);
        preButton=(FrameLayout) findViewById(R.id.fl_date_pre);
        dateText=(TextView) findViewById(R.id.tv_date);
        carTotalText=(TextView) findViewById(R.id.tv_car_total);
        monthAvgGasText=(TextView) findViewById(R.id.tv_month_avg_gas);
        maxGasText=(TextView) findViewById(R.id.tv_month_gas_max);
        nextButton=(FrameLayout) findViewById(R.id.fl_date_next);
    }

    protected void initListeners() {
        nextButton.setOnClickListener(this);
        preButton.setOnClickListener(this);
        dateText.setOnClickListener(this);
        month= DateUtil.getCurrentMonth();
        adapter=new MonthGasAdapter(this,gasList,allGasList);
        carNumEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The filter narrows the shown list, so the count is read from gasList afterwards
                // to match the visible rows.
                adapter.filterByCarNum(editable.toString());
                qtyText.setText(String.valueOf(gasList.size()));
            }
        });
        listView.setRefreshMode(ALVRefreshMode.HEAD);
        listView.setOnRefreshListener(new AutoListView.RefreshListener() {
            @Override
            public void onRefresh() {
                 // Each refresh reloads the summary and items for whatever month holds at that
                 // moment.
                 presenter.loadMonthGasSummary(ALVActionType.onRefresh);
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The list has a header row at position 0, so data rows start at 1; the item is
                // read from the filtered list, which is the one shown.
                MonthGas gas=gasList.get(i-1);
                Bundle bun=new Bundle();
                bun.putString("month",month);
                bun.putString("vkey",gas.vkey);
                bun.putString("car_num",gas.carNum);
                bun.putInt("type",1);
                bun.putBoolean("is_gas",true);
                startPageWithBundle(ExpendDetailListActivity.class,bun);
            }
        });
        // Setting the adapter and firing a refresh requests the first load for the current month.
        listView.setAdapter(adapter);
        listView.fireRefresh();
        maxMonth=DateUtil.getCurrentMonth();
    }

    @Override
    public String getQueryMonth() {
        return month;
    }

    @Override
    public void showTitle(CarFuelConsumeTitle title) {

    }

    @Override
    public void showSummary(MonthGasSummary summary) {
        dateText.setText(summary.title);
        carTotalText.setText(String.valueOf(summary.carSize));
        monthAvgGasText.setText(String.valueOf(summary.monthGasAvg));
        maxGasText.setText(String.valueOf(summary.monthGasMax));
        // The summary's hideKm flag chooses how the adapter lays out its rows.
        adapter.setDisplayMode(summary.hideKm);
    }

    @Override
    public void onLoadResult(boolean isAlright, int mark) {
         // Ends the list's loading state and passes mark, supplied by the presenter, on as the end
         // marker.
         listView.onDataLoaded(isAlright);
         listView.setEndMark(mark);
    }

    @Override
    public void setItems(List<MonthGas> gasList) {
        // The full list is replaced with the loaded one, while gasList is cleared and refilled in
        // place, so it stays the same object that was handed to the adapter.
        this.allGasList=gasList;
        this.gasList.clear();
        this.gasList.addAll(gasList);
        qtyText.setText(String.valueOf(this.gasList.size()));
    }

    @Override
    public List<MonthGas> getItems() {
        // Returns the full, unfiltered list, not the filtered one that is shown.
        return allGasList;
    }

    @Override
    public void notifyChanged() {
        adapter.notifyDataSetChanged();
    }


    @Override
    public void onClick(View view) {
        int id=view.getId();
        switch (id) {
            case R.id.fl_date_next:
                // Moves forward only if the next month is not after maxMonth. When month already
                // equals the current month, the next month is later than maxMonth, so the user
                // gets a toast and month stays the same.
                if (DateUtil.isMonthNotBefore(maxMonth,DateUtil.addMonths(month,1))) {
                    month = DateUtil.addMonths(month, 1);
                    listView.fireRefresh();
                } else {
                    showToast(getString(R.string.no_more));
                }
                break;
            case R.id.fl_date_pre:
                // Moving back has no lower bound and always refreshes.
                month = DateUtil.addMonths(month, -1);
                listView.fireRefresh();
                break;
            case R.id.iv_add:
                startPage(CarActivity.class);
                break;
            case R.id.tv_date:
                int y,m;
                // A relative title carries no parsable date, so start from the current month
                if (dateText.getText().toString().indexOf("\u8fc7\u53bb")==0){
                     y=calendar.get(Calendar.YEAR);
                     m=calendar.get(Calendar.MONTH)+1;
                }else{
                    // Otherwise the title is read as yyyy-MM: characters 0 to 3 give the year and
                    // characters 5 to 6 give the month, so a month of 7 arrives as "07" and parses
                    // to 7.
                    y=Integer.valueOf(dateText.getText().toString().substring(0,4));
                    m=Integer.valueOf(dateText.getText().toString().substring(5,7));
                }
                final DateWheelDialog dialog=new DateWheelDialog(this);
                dialog.setYearRange(1970,2200);
                // The dialog hands back only a year and a month, so the day value passed here does
                // not affect the result.
                dialog.setSelectedDate(y,m,0);
                dialog.setTitle(getString(R.string.select_query_date));
                dialog.setTitleColor(Color.WHITE);
                dialog.setListener(new DateWheelDialog.DateConfirmListener() {
                    @Override
                    public void onDateConfirmed(int y, int m) {
                        String ss;
                        // The month is padded to two digits so the string has the yyyy-MM form
                        // that DateUtil compares. For example, m=3 becomes "03" and m=11 stays
                        // "11".
                        if (m<10){
                             ss="0"+String.valueOf(m);
                        }else{
                             ss=String.valueOf(m);
                        }
                        if (DateUtil.isMonthNotBefore(maxMonth,y+"-"+ss)){
                            month=y+"-"+ss;
                            // The title is set right away. The next showSummary call overwrites it
                            // with the summary's own title.
                            dateText.setText(month);
                            listView.fireRefresh();
                        }else{
                             showToast(getString(R.string.no_more));
                        }
                    }
                });
                dialog.show();
                break;
        }
    }
}
