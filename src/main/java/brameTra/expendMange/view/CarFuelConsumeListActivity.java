/*
 * Shows fuel-consumption rows for the date held in currentDate in a refreshable list backed by
 * MonthGasPresenter. The presenter reads the date through getQueryMonth, and the activity takes
 * rows through setItems, totals through showTitle and paging state through onLoadResult. It owns
 * two lists, allGases and filteredGases, and passes both to FuelConsumeAdapter. Typing a car
 * number filters through that adapter, and the count label follows filteredGases. The date buttons
 * move currentDate one day at a time and a picker can replace it; each change fires a refresh that
 * reloads from the presenter.
 */
package brameTra.expendMange.view;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import brameTra.base.BaseActivity;
import brameTra.base.UserSession;
import brameTra.carManger.view.CarActivity;
import brameTra.enums.ALVActionType;
import brameTra.enums.ALVRefreshMode;
import brameTra.expendMange.adapter.FuelConsumeAdapter;
import brameTra.expendMange.biz.MonthGasPresenter;
import brameTra.expendMange.model.CarFuelConsumeTitle;
import brameTra.expendMange.model.MonthGas;
import brameTra.expendMange.model.MonthGasSummary;
import brameTra.interfaces.ValueCallback;
import brameTra.user.model.User;
import brameTra.utils.DateUtil;
import brameTra.widget.AutoListView;
import brameTra.widget.DateUtil.DatesActivity;
import net.peldevia.bsms.R;

public class CarFuelConsumeListActivity extends BaseActivity implements View.OnClickListener, MonthGasView {
    private AutoListView listView;
    private EditText carNumEdit;
    private TextView quantityView;
    private FrameLayout datePrevButton;
    private FrameLayout dateNextButton;
    private TextView dateView;

    /**
     * Date string sent with every load and shown in dateView; set in initViews, by the two date
     * buttons and by the picker result.
     */
    private String currentDate;
    private TextView carTotalView;
    private TextView fuelAddView;
    private TextView fuelAvgView;

    /**
     * Complete result of the last load; getItems returns this same instance, so it is cleared and
     * refilled in place rather than reassigned.
     */
    private List<MonthGas> allGases;
    /**
     * Rows currently displayed; the adapter was given this instance, so it must also be refilled
     * in place to stay in sync with what the list shows.
     */
    private List<MonthGas> filteredGases;
    private FuelConsumeAdapter gasAdapter;
    private MonthGasPresenter gasBiz;

    @Override
    public String getQueryMonth() {
        return currentDate;
    }

    protected void setupListeners() {
        datePrevButton.setOnClickListener(this);
        dateNextButton.setOnClickListener(this);
        dateView.setOnClickListener(this);
        // Built here rather than in initViews because it needs both lists, which initViews must
        // already have allocated.
        gasAdapter = new FuelConsumeAdapter(filteredGases, allGases, this);
        carNumEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The adapter does the filtering; the count is read afterwards from filteredGases,
                // so the label shows how many rows are left.
                gasAdapter.filterByCarNum(s.toString());
                quantityView.setText(String.valueOf(filteredGases.size()));
            }
        });
        // BOTH turns on pull-to-refresh and load-more; the two listeners below differ only in the
        // action type passed, so the presenter knows which kind of load was asked for.
        listView.setRefreshMode(ALVRefreshMode.BOTH);
        listView.setOnRefreshListener(new AutoListView.RefreshListener() {
            @Override
            public void onRefresh() {
                gasBiz.loadMonthGas(ALVActionType.onRefresh, currentDate);
            }
        });
        listView.setOnLoadListener(new AutoListView.LoadListener() {
            @Override
            public void onLoadMore() {
                gasBiz.loadMonthGas(ALVActionType.onLoad, currentDate);
            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position is shifted by one because the AutoListView's first row is not a
                // data row. The item is read from filteredGases, so the tap matches the row shown.
                MonthGas item = filteredGases.get(position - 1);
                // RealTimeFuelListActivity receives the tapped row's vkey, log date and car number
                // as string extras.
                Bundle bundle = new Bundle();
                bundle.putString("vkey", item.vkey);
                bundle.putString("log_date", item.logDate);
                bundle.putString("car_num", item.carNum);
                startPageWithBundle(RealTimeFuelListActivity.class, bundle);
            }
        });
        listView.setAdapter(gasAdapter);
        // First load, started only after the adapter and every listener are attached, so the
        // result has somewhere to go.
        listView.fireRefresh();
    }

    protected void initViews() {
        allGases = new ArrayList<>();
        filteredGases = new ArrayList<>();
        gasBiz = new MonthGasPresenter(this);
        listView = (AutoListView) findViewById(R.id.list);
        carNumEdit = (EditText) findViewById(R.id.et_car_num);
        quantityView = (TextView) findViewById(R.id.tv_qty);
        datePrevButton = (FrameLayout) findViewById(R.id.fl_date_pre);
        dateView = (TextView) findViewById(R.id.tv_date);
        carTotalView = (TextView) findViewById(R.id.tv_car_total);
        fuelAddView = (TextView) findViewById(R.id.tv_fuel_add);
        fuelAvgView = (TextView) findViewById(R.id.tv_fuel_avg);
        dateNextButton = (FrameLayout) findViewById(R.id.fl_date_next);

        // The first query value and the date label both come from UserSession.deviceId.
        currentDate = UserSession.deviceId;
        dateView.setText(currentDate);
    }

    @Override
    public void onLoadResult(boolean hasMore, int endMark) {
        // Passes the presenter's paging result, the more-data flag and the end mark, straight to
        // the list widget.
        listView.onDataLoaded(hasMore);
        listView.setEndMark(endMark);
    }

    @Override
    public List<MonthGas> getItems() {
        return allGases;
    }

    @Override
    public void setItems(List<MonthGas> items) {
        // allGases and filteredGases keep their identity and are only cleared and refilled from
        // the presenter's list. A new load therefore drops any filter text's effect until the next
        // edit.
        List<MonthGas> loaded = new ArrayList<>(items);
        // The copy above lets this refill work even when the presenter passes allGases itself,
        // which getItems exposes: without it, clear() would empty the source before addAll.
        allGases.clear();
        allGases.addAll(loaded);
        filteredGases.clear();
        filteredGases.addAll(allGases);
        // The count label is reset together with the lists, because a reload shows every row
        // again.
        quantityView.setText(String.valueOf(filteredGases.size()));
    }

    @Override
    public void showSummary(MonthGasSummary gasSummary) {

    }

    @Override
    public void showTitle(CarFuelConsumeTitle title) {
        // Header totals: car count, summed fuel added and summed consumption, each shown with
        // String.valueOf.
        carTotalView.setText(String.valueOf(title.carSize));
        fuelAddView.setText(String.valueOf(title.sumAdd));
        fuelAvgView.setText(String.valueOf(title.sumConsume));
    }

    @Override
    public void notifyChanged() {
        gasAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fl_date_pre:
                // Moves one day back, updates the label and fires a refresh, which reloads with
                // the new currentDate.
                currentDate = DateUtil.addDays(currentDate, -1);
                dateView.setText(currentDate);
                listView.fireRefresh();
                break;
            case R.id.fl_date_next:
                currentDate = DateUtil.addDays(currentDate, 1);
                dateView.setText(currentDate);
                listView.fireRefresh();
                break;
            case R.id.tv_date:
                Bundle date = new Bundle();
                date.putBoolean("isSingle", true);
                // The picker opens in single-date mode, starting on the date now shown.
                date.putString("dateFrom", dateView.getText().toString());

                startPageForResult(DatesActivity.class, date, new ValueCallback() {
                    @Override
                    public void onValue(int result, Object data) {
                        // Only result code 11 with non-null data counts as a picked date; any
                        // other result leaves currentDate and the list unchanged.
                        if (result != 11) return;
                        if (data == null) {
                            return;
                        }
                        // The picked date comes back in the createTime field of a User object.
                        User user = (User) data;
                        currentDate = user.createTime;
                        dateView.setText(currentDate);
                        listView.fireRefresh();
                    }
                });
                break;
            case R.id.iv_add:
                startPage(CarActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_fuel_consume);
        // initViews must run first, because setupListeners uses the lists, presenter and views it
        // creates.
        initViews();
        setupListeners();
    }
}
