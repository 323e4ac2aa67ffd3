/*
 * Register screen that lists expenses grouped by type for a date range, a car and a type filter,
 * with totals for income, expense and count. Filters are held in the date text views and in vkey,
 * expendType and subType, and getSaveParms reads them for each request. loadRegisters fills the
 * list on pull-down refresh, which onResume also starts. Tapping the date, car or type area opens
 * a picker whose callback updates those filters. The add button opens the record entry screen, and
 * tapping a row opens the detail screen with the current filters and that row's type.
 */
package brameTra.expendRegster.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import brameTra.base.BaseActivity;
import brameTra.base.UserSession;
import brameTra.carManger.model.Car;
import brameTra.carManger.view.CarSelectActivity;
import brameTra.enums.ALVActionType;
import brameTra.enums.ALVRefreshMode;
import brameTra.expendGps.model.SaveParms;
import brameTra.expendMange.model.ExpendAllSub;
import brameTra.expendMange.view.ExpendRecordActivity;
import brameTra.expendMange.view.ExpendSubListPopupActivity;
import brameTra.expendRegster.adapter.ExpendRegisterAdapter;
import brameTra.expendRegster.biz.ExpendRegisterPresenter;
import brameTra.expendRegster.model.ExpendRegister;
import brameTra.interfaces.ValueCallback;
import brameTra.user.model.User;
import brameTra.widget.AutoListView;
import brameTra.widget.DateUtil.DatesActivity;

import net.peldevia.bsms.R;

public class ExpendRegsterListActivity extends BaseActivity implements View.OnClickListener,
        ExpendRegisterView {
    private List<ExpendRegister> records;
    private AutoListView listView;
    private ExpendRegisterAdapter adapter;
    private TextView totalQtyView;
    private TextView carNumView;
    private TextView dateFromView;
    private TextView dateToView;
    private TextView dateView;
    private LinearLayout dateLayout;
    private RelativeLayout typeLayout;
    private RelativeLayout carNumLayout;
    private TextView addButton;
    private TextView expendTypeView;
    private TextView titleView;
    private ExpendRegisterPresenter presenter;
    private TextView totalInPriceView;
    private TextView totalOutPriceView;
    private String nextTitle;
    private int expendType = 0;
    private int subType = 0;
    private String vkey = "";
    /**
     * Sent as the start page on every refresh; this screen has no load-more listener.
     */
    private int startPage = 2;

    /**
     * 读取意图数据
     */
    private void readIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            // vkey from the intent replaces the default empty string and becomes null if the extra
            // is absent.
            vkey = intent.getStringExtra("vkey");
        }
    }

    @Override
    public SaveParms getSaveParms() {
        SaveParms saveParms = new SaveParms();
        // Dates come from whatever the date views currently show, so picker results apply on the
        // next load. month is always empty and typeIds is not set.
        saveParms.dateFrom = dateFromView.getText().toString();
        saveParms.dateTo = dateToView.getText().toString();
        saveParms.typeId = expendType;
        saveParms.subType = subType;
        saveParms.vkey = vkey;
        saveParms.month = "";
        return saveParms;
    }

    protected void setupListeners() {
        //读取意图数据
        Intent intent = getIntent();
        nextTitle = intent.getStringExtra("nextTitle");
        titleView.setText(nextTitle);
        String dateFrom = intent.getStringExtra("date_from");
        String dateTo = intent.getStringExtra("date_to");
        // Without a date_from extra, both date views get UserSession.deviceId. With one, the
        // passed range is shown and the combined date view is hidden.
        if (TextUtils.isEmpty(dateFrom)) {
            dateFromView.setText(UserSession.deviceId);
            dateToView.setText(UserSession.deviceId);
        } else {
            dateFromView.setText(dateFrom);
            dateToView.setText(dateTo);
            dateFromView.setVisibility(View.VISIBLE);
            dateToView.setVisibility(View.VISIBLE);
            dateView.setVisibility(View.GONE);
        }
        //设置适配器
        adapter = new ExpendRegisterAdapter(records);
        // HEAD mode is set and only a refresh listener is registered, so loading happens through
        // loadRegisters on refresh alone.
        listView.setRefreshMode(ALVRefreshMode.HEAD);
        //读取意图
        readIntent();
        //设置下拉刷新监听
        listView.setOnRefreshListener(new AutoListView.RefreshListener() {
            @Override
            public void onRefresh() {
                //刷新
                presenter.loadRegisters(ALVActionType.onRefresh, startPage);
            }
        });
        listView.setAdapter(adapter);
        //添加单击事件
        typeLayout.setOnClickListener(this);
        carNumLayout.setOnClickListener(this);
        dateLayout.setOnClickListener(this);
        addButton.setOnClickListener(this);
        //list控件监听 点击事件跳转至详细页面(ExpendRegisterDetailListActivity)
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // Rows are offset by one from records, so list position 1 reads records.get(0).
                // The detail screen gets the current dates, car key and filters, plus this row's
                // description and its type as typeIds.
                ExpendRegister record = records.get(position - 1);
                Bundle bundle = new Bundle();
                bundle.putString("date_from", dateFromView.getText().toString());
                bundle.putString("date_to", dateToView.getText().toString());
                bundle.putString("vkey", vkey);
                bundle.putString("expendDesc", record.expendDesc);
                bundle.putString("typeIds", record.type + "");
                bundle.putInt("expendType", expendType);
                bundle.putInt("subType", subType);
                startPageWithBundle(ExpendRegisterDetailListActivity.class, bundle);
            }
        });
    }

    /**
     * Must run before setupListeners, which reads these views and hands records to the adapter.
     */
    protected void bindViews() {
        //初始化列表数据容器
        records = new ArrayList<>();
        //实例化presenter
        presenter = new ExpendRegisterPresenter(this);
        //找到list控件
        listView = (AutoListView) findViewById(R.id.list);
        //总次数
        totalQtyView = (TextView) findViewById(R.id.tv_total_qty);
        //总收入
        totalInPriceView = (TextView) findViewById(R.id.tv_totalInPrice);
        //总支出
        totalOutPriceView = (TextView) findViewById(R.id.tv_totalOutPrice);
        //车牌号
        carNumView = (TextView) findViewById(R.id.tv_car_num);
        //类型
        expendTypeView = (TextView) findViewById(R.id.tv_expend_type);
        //开始时间
        dateFromView = (TextView) findViewById(R.id.tv_date_from);
        //结束时间
        dateToView = (TextView) findViewById(R.id.tv_date_to);
        //时间
        dateView = (TextView) findViewById(R.id.tv_date);
        //消费登记按钮
        addButton = (TextView) findViewById(R.id.iv_add);
        carNumLayout = (RelativeLayout) findViewById(R.id.rl_car_num);
        typeLayout = (RelativeLayout) findViewById(R.id.rl_type);
        dateLayout = (LinearLayout) findViewById(R.id.ll_date);
        titleView = (TextView) findViewById(R.id.name);
    }

    //总收入、支出
    @Override
    public void showPriceSummary(double totalPrice, double totalInPrice, double totalOutPrice) {
        // Only the income and expense totals are shown here; the overall total is ignored.
        totalInPriceView.setText(String.valueOf(totalInPrice));
        totalOutPriceView.setText(String.valueOf(totalOutPrice));
    }

    @Override
    public void onLoadResult(boolean isSuccess, int itemCount) {
        listView.onDataLoaded(isSuccess);
        listView.setEndMark(itemCount);
    }

    @Override
    public void setItems(List<ExpendRegister> items) {
        // Copying first matters because the presenter passes getItems() to the loader, so items
        // may be this same records object. Clearing records before copying would then empty items
        // too. Filling the existing list also keeps the adapter bound to the same object.
        List<ExpendRegister> copy = new ArrayList<>(items);
        records.clear();
        records.addAll(copy);
    }

    @Override
    public void showTotalQty(int totalQty) {
        totalQtyView.setText(String.valueOf(totalQty));
    }

    @Override
    public void notifyChanged() {
        adapter.notifyDataSetChanged();
    }

    /**
     * Empty: this screen's rows bind no delete control.
     */
    @Override
    public void onItemRemoved(int index) {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //添加消费登记
            case R.id.iv_add:
                Intent intent = new Intent();
                // The entry screen receives the current type and sub type filters.
                intent.putExtra("type", expendType);
                intent.putExtra("subType", subType);
                intent.setClass(this, ExpendRecordActivity.class);
                startActivity(intent);
                break;
            //点击时间
            case R.id.ll_date:
                Bundle datesBundle = new Bundle();
                // The date picker starts from the dates currently shown.
                datesBundle.putString("dateFrom", dateFromView.getText().toString());
                datesBundle.putString("dateTo", dateToView.getText().toString());
                startPageForResult(DatesActivity.class, datesBundle,
                        new ValueCallback() {
                            @Override
                            public void onValue(int resultCode, Object data) {
                                switch (resultCode) {
                                    // Result code 11 carries a User whose createTime and endTime
                                    // become the new start and end dates, and the separate date
                                    // views replace the combined one. Other codes, or null data,
                                    // change nothing.
                                    case 11:
                                        if (data != null) {
                                            User user = (User) data;
                                            dateFromView.setText(user.createTime);
                                            dateToView.setText(user.endTime);
                                            dateFromView.setVisibility(View.VISIBLE);
                                            dateToView.setVisibility(View.VISIBLE);
                                            dateView.setVisibility(View.GONE);
                                        }
                                        break;
                                }
                            }
                        });
                break;
            //点击车牌号
            case R.id.rl_car_num:
                startPageWithCallback(CarSelectActivity.class, new ValueCallback() {
                    @Override
                    public void onValue(int resultCode, Object data) {
                        // The car picker's result is cast to Car; its vkey becomes the car filter
                        // for the next load and the label shows its carNum.
                        Car car = (Car) data;
                        vkey = car.vkey;
                        carNumView.setText(car.carNum);
                    }
                });
                break;
            //点击类型 跳转到ExpendSubListPopupActivity
            case R.id.rl_type:
                startPageWithCallback(ExpendSubListPopupActivity.class, new ValueCallback() {
                    @Override
                    public void onValue(int resultCode, Object data) {
                        switch (resultCode) {
                            // Result code 8 with an empty data string clears the type filter back
                            // to 0 and restores the default label. Otherwise the ExpendAllSub
                            // supplies its type, and its id becomes subType.
                            case 8:
                                if (TextUtils.isEmpty(data.toString())) {
                                    expendType = 0;
                                    subType = 0;
                                    expendTypeView.setText(getString(R.string.type));
                                } else {
                                    ExpendAllSub expend = (ExpendAllSub) data;
                                    expendType = expend.type;
                                    subType = expend.id;
                                    expendTypeView.setText(expend.subExpendDesc);
                                }
                                break;
                        }

                    }
                });
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expend_regster_list);
        // Views are bound before listeners are set up, because setupListeners uses them.
        bindViews();
        setupListeners();
    }

    @Override
    protected void onResume() {
        // Every resume starts a refresh through the refresh listener, reloading with the current
        // filters.
        super.onResume();
        //刷新
        listView.fireRefresh();
    }

    @Override
    public List<ExpendRegister> getItems() {
        return records;
    }
}
