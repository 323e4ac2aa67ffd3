/*
 * Shows a paged, pull-to-refresh list of fault vehicles split into two tabs, with a plate-number
 * search box and buttons that open FaultCarActivity to add a vehicle. Every refresh or load-more
 * first restarts location tracking and then asks FaultCarListBiz for a page, using the coordinates
 * stored in BaseApp and the current tab state. The biz object is built with this activity as its
 * view, and results come back through setItems, notifyChanged and onLoadResult. initViews must run
 * before initList, and both run before the first fireRefresh in onResume.
 */
package brameTra.faultCar.view;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.BaiduInfo;
import com.baidu.BaiduLbs;

import java.util.ArrayList;
import java.util.List;

import brameTra.base.BaseActivity;
import brameTra.base.BaseApp;
import brameTra.enums.ALVActionType;
import brameTra.enums.ALVRefreshMode;
import brameTra.faultCar.adapter.FaultCarAdapter;
import brameTra.faultCar.biz.FaultCarListBiz;
import brameTra.faultCar.model.FaultCarList;
import brameTra.interfaces.LocationCallback;
import brameTra.utils.PermissionRequester;
import brameTra.widget.AutoListView;
import net.peldevia.bsms.R;

/**
 * 故障车辆：故障车辆列表
 */
public class FaultCarListActivity extends BaseActivity implements FaultCarListView,
        View.OnClickListener{

    private AutoListView listView;
    private LinearLayout emptyLayout;
    /**
     * Backing list given to FaultCarAdapter at construction; setItems later replaces this
     * reference with the list passed in.
     */
    private List<FaultCarList> faultCars;
    private FaultCarListBiz biz;
    private FaultCarAdapter adapter;
    private EditText carNumInput;            //车牌号码
    private Button findButton;               //搜索车辆按钮
    private Button addButton;               //新增车辆按钮
    private TextView addText;               //添加按钮
    /**
     * Title supplied by the caller under the "nextTitle" extra; setItems appends the current item
     * count to it.
     */
    private String nextTitle;
    private TextView titleText;               //标题

    private LinearLayout normalLayout;
    private LinearLayout unprocessedLayout;
    private TextView normalText;
    private TextView unprocessedText;
    private View normalLine;
    private View unprocessedLine;

    private RelativeLayout statusLayout;
    private ImageView returnIcon;               //返回按钮


    /**
     * Guards the location-permission prompt so that a location error triggers it at most once per
     * activity instance.
     */
    private boolean firstLoad = true;           //第一次打开界面加载
    /**
     * Tab filter sent with every page request and given to the adapter: 1 selects the unprocessed
     * tab, which is also the starting tab, and -1 selects the other tab.
     */
    private int handleState =1;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fault_car_list);
        initViews();
        initList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the location updates that startLocating starts on every refresh and load-more.
        BaiduLbs.getInstance().stopGps();
    }

    protected void initViews() {
        listView = (AutoListView) findViewById(R.id.list);
        addText = (TextView) findViewById(R.id.tv_add);
        carNumInput = (EditText) findViewById(R.id.et_car_num);
        findButton = (Button) findViewById(R.id.btn_find);
        titleText = (TextView) findViewById(R.id.tv_title);
        addButton = (Button) findViewById(R.id.btn_add);
        emptyLayout = (LinearLayout) findViewById(R.id.ll_null);
        statusLayout = (RelativeLayout) findViewById(R.id.rl_status);
        returnIcon = (ImageView) findViewById(R.id.iv_return);

        normalText = (TextView) findViewById(R.id.tv_normal);
        normalLayout = (LinearLayout) findViewById(R.id.ll_normal);
        normalLine = findViewById(R.id.v_normal);
        unprocessedLine = findViewById(R.id.v_unprocessed);
        unprocessedText = (TextView) findViewById(R.id.tv_unprocessed);
        unprocessedLayout = (LinearLayout) findViewById(R.id.ll_unprocessed);


        addText.setOnClickListener(this);
        findButton.setOnClickListener(this);
        addButton.setOnClickListener(this);
        returnIcon.setOnClickListener(this);
        normalLayout.setOnClickListener(this);
        unprocessedLayout.setOnClickListener(this);

    }

    protected void initList() {
        nextTitle = getIntent().getStringExtra("nextTitle");
        faultCars = new ArrayList<>();
        biz = new FaultCarListBiz(this);
        // The adapter gets the same list instance and biz object that are held here.
        adapter = new FaultCarAdapter(faultCars, this, biz);
        // 设置加载模式为两端加载
        listView.setRefreshMode(ALVRefreshMode.BOTH);
        // 监听下拉刷新事件
        listView.setOnRefreshListener(new AutoListView.RefreshListener() {
            @Override
            public void onRefresh() {
                // The request below reads BaseApp.lat and BaseApp.lng right away, so it uses the
                // coordinates stored before this call unless the location callback has already
                // run.
                startLocating();
                biz.loadFaultCarPage(ALVActionType.onRefresh,BaseApp.lat, BaseApp.lng,handleState);
            }
        });
        // 监听滚动到底部进行加载更多事件
        listView.setOnLoadListener(new AutoListView.LoadListener() {
            @Override
            public void onLoadMore() {
                // Same flow as a refresh, but tagged onLoad so the biz layer can tell load-more
                // apart from a reload.
                startLocating();
                biz.loadFaultCarPage(ALVActionType.onLoad,BaseApp.lat, BaseApp.lng,handleState);
            }
        });

        listView.setAdapter(adapter);

    }

    @Override
    protected void onResume() {
        super.onResume();
            // Reloads on every return to the foreground, which also covers the first load and
            // means the list is reloaded after coming back from FaultCarActivity.
            listView.fireRefresh();
    }


    /**
     * 开始定位
     */
    private void startLocating() {
        // Each successful fix overwrites the app-wide coordinates that every page request reads.
        BaiduLbs.getInstance().startGps(new LocationCallback() {
            @Override
            public void onLocation(String addrStr, BaiduInfo info) {
                BaseApp.lat = info.getLat();
                BaseApp.lng = info.getLng();
            }

            @Override
            public void onError(String msg) {
                if (firstLoad) {
                    // 权限检测
                    requestLocationPermission();
                    // Cleared after the first error so later failed fixes do not keep reopening
                    // the permission request.
                    firstLoad = false;
                }
            }
        });

    }

    /**
     * 检测定位权限
     */
    private void requestLocationPermission() {
        // Requests fine location together with external storage write; granting needs no action
        // here, while a denial only shows a toast saying locating will not work.
        new PermissionRequester(this)
                .request(getResources().getString(R.string.please_grant_location_permission),
                        new PermissionRequester.PermissionCallback() {
                            @Override
                            public void onGranted(String... allPermission) {
                            }

                            @Override
                            public void onDenied(String... deniedPermission) {
                                BaseApp.toast(getResources()
                                        .getString(R.string.please_authorize_otherwise_you_cannot_locate));
                            }
                        },
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE);

    }


    @Override
    public List<FaultCarList> getItems() {
        return this.faultCars;
    }

    @Override
    public void refresh() {
        listView.fireRefresh();
    }

    @Override
    public void onLoadResult(boolean loaded, int totalPages) {
        // Lets the list widget end its refresh or load-more state and records the page count so it
        // can mark the end of the data.
        listView.onDataLoaded(loaded);
        listView.setEndMark(totalPages);
    }

    @Override
    public void setItems(List<FaultCarList> list) {
        // Switches to the empty view only when the result is empty and the search box is blank, so
        // an empty search result keeps the list and tab bar on screen. Example: title "Faults"
        // with 3 items becomes "Faults   (3)".
        this.faultCars = list;
        if (list.size() == 0
                && TextUtils.isEmpty(carNumInput.getText().toString())) {
            emptyLayout.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
            statusLayout.setVisibility(View.GONE);
        } else {
            emptyLayout.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
            statusLayout.setVisibility(View.VISIBLE);
        }
        titleText.setText(nextTitle + "   (" + list.size()+")");
    }

    @Override
    public void showError(String msg) {
        showToast(msg);
    }

    @Override
    public String getCarNum() {
        // Returns null rather than an empty string when the search box is blank.
        return !TextUtils.isEmpty(carNumInput.getText()) ? carNumInput.getText().toString() : null;
    }

    @Override
    public void notifyChanged() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_find:
                // Searching is just a refresh; the plate text is not passed here and stays
                // readable through getCarNum.
                listView.fireRefresh();//获取故障车辆
                hideKeyboard();
                break;
            case R.id.btn_add:
            case R.id.tv_add:
                Intent intent = new Intent();
                intent.putExtra("isAzx", false);
                intent.setClass(this, FaultCarActivity.class);
                startActivity(intent);
                hideKeyboard();
                break;
            case R.id.iv_return:
                hideKeyboard();
                finish();
                break;
            case R.id.ll_normal:
                // Switching tabs clears the search so the new tab loads unfiltered. It then stores
                // -1 as the filter, highlights this tab and reloads before updating the adapter's
                // mode.
                carNumInput.setText("");
                handleState=-1;
                normalLine.setVisibility(View.VISIBLE);
                unprocessedLine.setVisibility(View.GONE);
                normalText.setTextColor(getResources().getColor(R.color.color_23A7FE));
                unprocessedText.setTextColor(getResources().getColor(R.color.color_7F7F7F));
                listView.fireRefresh();
                adapter.setListMode(handleState);
                break;
            case R.id.ll_unprocessed://未处理
                // Mirror of the other tab: clears the search, stores 1 as the filter, swaps the
                // highlight and reloads.
                carNumInput.setText("");
                handleState=1;
                normalLine.setVisibility(View.GONE);
                unprocessedLine.setVisibility(View.VISIBLE);
                normalText.setTextColor(getResources().getColor(R.color.color_7F7F7F));
                unprocessedText.setTextColor(getResources().getColor(R.color.color_23A7FE));
                listView.fireRefresh();
                adapter.setListMode(handleState);
                break;
        }
    }
}
