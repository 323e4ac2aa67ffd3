/*
 * Shows the monthly mileage list for a selected month, with live car-number search, and opens a
 * vehicle's details on tap. initData wires MonthKilBiz to this activity as its view and gives the
 * adapter two lists: monthKils holds every loaded row and displayKils holds the rows shown.
 * Refresh and load-more go through the biz, which calls back into setItems, onLoadResult,
 * showSummary and notifyChanged. Changing the month updates date and fires a refresh, and maxDate
 * caps forward moves at the current month.
 */
package brameTra.monthKil.view;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import brameTra.base.BaseActivity;
import brameTra.base.BaseApp;
import brameTra.enums.ALVActionType;
import brameTra.enums.ALVRefreshMode;
import brameTra.monthKil.adapter.MonthKilAdapter;
import brameTra.monthKil.biz.MonthKilBiz;
import brameTra.monthKil.model.MonthKil;
import brameTra.monthKil.model.TitleMonthModel;
import brameTra.utils.DateUtil;
import brameTra.widget.AutoListView;
import brameTra.widget.wheel.date.DateWheelDialog;

import net.peldevia.bsms.R;

public class MonthkilActivity extends BaseActivity implements MonthKilView, View.OnClickListener {
    private TextView dateText, carNumInput, attendanceAllText, carRunNumText, carAllText;
    private AutoListView listView;
    private MonthKilAdapter adapter;
    private String date = "", maxDate = "";
    private MonthKilBiz biz;
    /**
     * monthKils is the full loaded set returned by getItems; displayKils is what the adapter
     * draws, rebuilt by setItems and filter.
     */
    private List<MonthKil> monthKils, displayKils;
    private FrameLayout dateNextButton, datePrevButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_month_kil);
        initViews();
        initData();
    }

    protected void initData() {
        // maxDate is fixed to the month when the screen opens and is never reassigned, so it caps
        // both the next-month button and the picker.
        date = DateUtil.getCurrentMonth();
        maxDate = DateUtil.getCurrentMonth();
        dateText.setText(date);
        monthKils = new ArrayList<>();
        displayKils = new ArrayList<>();
        biz = new MonthKilBiz(this);
        // The adapter must get two separate lists, since filter clears displayKils before copying
        // from monthKils.
        adapter = new MonthKilAdapter(displayKils, monthKils);
        listView.setAdapter(adapter);
        listView.setRefreshMode(ALVRefreshMode.BOTH);
        listView.setOnRefreshListener(new AutoListView.RefreshListener() {
            @Override
            public void onRefresh() {
                biz.loadMonthKils(ALVActionType.onRefresh);
            }
        });
        listView.setOnLoadListener(new AutoListView.LoadListener() {
            @Override
            public void onLoadMore() {
                biz.loadMonthKils(ALVActionType.onLoad);
            }
        });
        // Both listeners are registered before fireRefresh, so the first load has a handler in
        // place.
        listView.fireRefresh();
        //实时查询
        carNumInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit re-filters against monthKils, so deleting the search text restores all
                // loaded rows.
                adapter.filter(s.toString());
            }
        });

        //item跳转
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Clicked positions are offset by one from displayKils, so position 1 maps to
                // index 0; reading displayKils keeps the tap on the row that is shown while the
                // list is filtered.
                MonthKil item = displayKils.get(position - 1);
                Bundle bundle = new Bundle();
                // These keys and the current date are read back by
                // MonthkilDetailsActivity.initData.
                bundle.putString("vkey", item.vkey);
                bundle.putInt("work_day", item.workDay);
                bundle.putInt("attendance_day", item.attendanceDay);
                bundle.putString("attendance", item.attendance);
                bundle.putString("car_num", item.carNum);
                bundle.putString("date", date);
                startPageWithBundle(MonthkilDetailsActivity.class, bundle);
            }
        });

        datePrevButton.setOnClickListener(this);
        dateNextButton.setOnClickListener(this);
        dateText.setOnClickListener(this);
    }

    protected void initViews() {
        dateText = (TextView) findViewById(R.id.tv_date);
        carNumInput = (TextView) findViewById(R.id.et_car_num);
        attendanceAllText = (TextView) findViewById(R.id.tv_attendanceAll);
        carRunNumText = (TextView) findViewById(R.id.tv_car);
        carAllText = (TextView) findViewById(R.id.tv_car_all);
        listView = (AutoListView) findViewById(R.id.list);
        datePrevButton = (FrameLayout) findViewById(R.id.fl_date_pre);
        dateNextButton = (FrameLayout) findViewById(R.id.fl_date_next);
    }


    @Override
    public String getDate() {
        return this.date;
    }

    @Override
    public List<MonthKil> getItems() {
        return monthKils;
    }

    @Override
    public void setItems(List<MonthKil> items) {
        // monthKils is updated in place because the adapter holds this source list, so later
        // filtering reads the loaded rows.
        if (items != monthKils) {
            monthKils.clear();
            monthKils.addAll(items);
        }
        displayKils.clear();
        // items are copied again here; when a search is active, the filter below then replaces
        // this copy with the matches.
        displayKils.addAll(items);
        // While a search string is entered, the loaded rows are filtered again so the list stays
        // filtered.
        if (carNumInput.getText() != null && !carNumInput.getText().toString().equals("")) {
            adapter.filter(carNumInput.getText().toString());
        }
    }

    @Override
    public void onLoadResult(boolean success, int totalPages) {
        // totalPages here receives the loader's totalCount, or 0 on error or failure.
        listView.onDataLoaded(success);
        listView.setEndMark(totalPages);
    }

    @Override
    public void showSummary(TitleMonthModel model) {
        attendanceAllText.setText(model.attendanceAll);
        carRunNumText.setText(model.carRunNum);
        carAllText.setText(model.carNum);
    }

    @Override
    public void notifyChanged() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fl_date_pre:
                // Moving back has no lower bound; each step shifts date by one month and refreshes
                // from the start.
                date = DateUtil.addMonths(date, -1);
                dateText.setText(date);
                listView.fireRefresh();
                break;
            case R.id.fl_date_next:
                // The next month is accepted only when DateUtil.isMonthNotBefore(maxDate,
                // nextMonth) holds; otherwise date stays and the no_more message shows.
                if (DateUtil.isMonthNotBefore(maxDate, DateUtil.addMonths(date, 1))) {
                    date = DateUtil.addMonths(date, 1);
                    dateText.setText(date);
                    listView.fireRefresh();
                } else {
                    BaseApp.showMessage(getResources().getString(R.string.no_more));
                }
                break;
            case R.id.tv_date:
                // The picker is seeded from the shown text, which must hold the year in characters
                // 0-3 and the month in 5-6, the layout the picker path builds as year + "-" + mon.
                int bgnYear = Integer.valueOf(dateText.getText().toString().substring(0, 4));
                int bgnMonth = Integer.valueOf(dateText.getText().toString().substring(5, 7));
                DateWheelDialog dialog = new DateWheelDialog(this);
                dialog.setYearRange(1970, 2200);
                dialog.setSelectedDate(bgnYear, bgnMonth, 0);
                dialog.setTitle(getString(R.string.select_query_date));
                dialog.setTitleColor(Color.WHITE);
                dialog.setListener(new DateWheelDialog.DateConfirmListener() {
                    @Override
                    public void onDateConfirmed(int year, int month) {
                        String mon = String.valueOf(month);
                        // Months below 10 get a leading zero, so 3 becomes "03", keeping the month
                        // at characters 5-6 for the next parse.
                        if (month < 10) {
                            mon = "0" + String.valueOf(month);
                        }
                        // This is the same maxDate limit as the next-month button; a rejected
                        // month leaves date and the list as they were.
                        if (DateUtil.isMonthNotBefore(maxDate, year + "-" + mon)) {
                            date = year + "-" + mon;
                            dateText.setText(date);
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
}
