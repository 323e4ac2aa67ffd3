/*
 * Shows fault-vehicle records in a list with pull-to-refresh, load-more, two status tabs and a
 * car-number box. The box's text goes to the adapter's filterByCarNum and is also sent with each
 * search. The activity acts as the FaultCarListView for a FaultCarListBiz. List gestures, the menu
 * and the tabs call searchFaultCars with the stored status, vkey and the position kept in BaseApp,
 * and the biz answers through setItems, notifyChanged and onLoadResult. faultCars holds what the
 * server returned and displayedCars the rows left after filtering; the title count follows
 * displayedCars. Every resume starts a new load.
 */
package brameTra.faultCar.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.baidu.BaiduInfo;
import com.baidu.BaiduLbs;

import java.util.ArrayList;
import java.util.List;

import brameTra.base.BaseActivity;
import brameTra.base.BaseApp;
import brameTra.base.UserSession;
import brameTra.enums.ALVActionType;
import brameTra.enums.ALVRefreshMode;
import brameTra.faultCar.adapter.AzxFaultCarAdapter;
import brameTra.faultCar.biz.FaultCarListBiz;
import brameTra.faultCar.model.FaultCarList;
import brameTra.interfaces.LocationCallback;
import brameTra.widget.AutoListView;
import net.peldevia.bsms.R;

public class AzxFaultCarListActivity extends BaseActivity implements FaultCarListView, View.OnClickListener {
    private AutoListView listView;
    private EditText carNumInput;
    private Button searchButton;
    private Button addButton;
    private LinearLayout emptyLayout;
    private String title;

    private AzxFaultCarAdapter adapter;
    /**
     * Last list handed over by the biz. setItems replaces this reference, and getItems returns it
     * so the biz can pass it back into requestPagedList.
     */
    private List<FaultCarList> faultCars;
    /**
     * Shared with the adapter from construction. setItems clears and refills it in place rather
     * than replacing it, so the adapter keeps the same list object.
     */
    private List<FaultCarList> displayedCars;
    private FaultCarListBiz faultCarBiz;
    private TextView titleView;
    private RelativeLayout statusLayout;
    private LinearLayout normalLayout,unprocessedLayout;
    private TextView normalText,unprocessedText;
    private View normalTab,unprocessedTab;
    /**
     * Status sent with every search: 1 for the unprocessed tab, -1 for the normal tab. It starts
     * at 1, the unprocessed value.
     */
    private int statusFilter = 1;
    /**
     * Starts as the session user's vkey. The show-all menu item sets it to null for every later
     * search.
     */
    private String vkey;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_azx_fault_car_list);
        Toolbar toolbar = (Toolbar)findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(v -> onBackClicked(v));
        toolbar.setOnMenuItemClickListener(item -> handleMenuItem(item));
        UserSession cm = UserSession.getInstance();
        // Searches start scoped to the logged-in user's vkey.
        vkey = UserSession.user.vkey;
        // findViews must run before setupListView, which attaches listeners to carNumInput and
        // listView.
        findViews();
        setupListView();

    }

    /**
     * Opens the edit form in add mode. Only isAzx is passed, so FaultCarActivity reads id 0 and
     * calls addServiceVehicle on save.
     */
    private void openAddFaultCar() {
        Intent i = new Intent();
        i.putExtra("isAzx", true);
        i.setClass(this, FaultCarActivity.class);
        startActivity(i);
        hideKeyboard();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the location updates begun by startLocating in setupListView.
        BaiduLbs.getInstance().stopGps();
    }

    private void startLocating() {
        BaiduLbs.getInstance().startGps(new LocationCallback() {
            @Override
            public void onLocation(String source, BaiduInfo info) {
                // Only the latest fix is kept, in static BaseApp fields that each search reads.
                // Errors are ignored, so searches keep whatever position was stored before.
                BaseApp.lat = info.getLat();
                BaseApp.lng = info.getLng();
            }

            @Override
            public void onError(String msg) {

            }
        });
    }

    private void onBackClicked(View v) {
        finish();
    }

    private boolean handleMenuItem(MenuItem item) {
        if (item.getItemId() == R.id.menu_add) {
            openAddFaultCar();
            return true;
        }
        if (item.getItemId() == R.id.menu_show_all) {
            // Show all drops the vkey scope and reloads at once; the null also stays for later
            // refreshes and load-more calls.
            vkey = null;
            faultCarBiz.searchFaultCars(ALVActionType.onRefresh, BaseApp.lat, BaseApp.lng,
                    statusFilter, vkey);
            return true;
        }
        return false;
    }

    protected void setupListView() {
        // Location starts once per creation. Fixes arrive through the callback, so early searches
        // may still use the position BaseApp held before.
        startLocating();

        // Base title from the caller; the row count is appended to it. For example, a title of
        // "Faults" with 12 rows reads "Faults   (12)".
        title = getIntent().getStringExtra("nextTitle");
        faultCars = new ArrayList<>();
        displayedCars = new ArrayList<>();
        faultCarBiz = new FaultCarListBiz(this);
        // The adapter receives both lists, this activity and the biz.
        adapter = new AzxFaultCarAdapter(faultCars, this, this, faultCarBiz, displayedCars);

        carNumInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String s1 = s.toString();
                // Each edit re-filters the loaded rows through the adapter, then the title count
                // is taken from displayedCars.
                adapter.filterByCarNum(s1);
                titleView.setText(title + "   (" + displayedCars.size() + ")");
            }
        });

        listView.setRefreshMode(ALVRefreshMode.BOTH);
        listView.setOnRefreshListener(new AutoListView.RefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh and load-more differ only in the action passed to searchFaultCars.
                faultCarBiz.searchFaultCars(ALVActionType.onRefresh, BaseApp.lat, BaseApp.lng,
                        statusFilter, vkey);
            }
        });

        listView.setOnLoadListener(new AutoListView.LoadListener() {
            @Override
            public void onLoadMore() {
                faultCarBiz.searchFaultCars(ALVActionType.onLoad, BaseApp.lat, BaseApp.lng,
                        statusFilter, vkey);
            }
        });
        listView.setAdapter(adapter);

    }

    protected void findViews() {
        listView = (AutoListView) findViewById(R.id.list);
        carNumInput = (EditText) findViewById(R.id.et_car_num);
        searchButton = (Button) findViewById(R.id.btn_find);
        titleView = (TextView) findViewById(R.id.tv_title);
        addButton = (Button) findViewById(R.id.btn_add);
        emptyLayout = (LinearLayout) findViewById(R.id.ll_null);
        statusLayout = (RelativeLayout) findViewById(R.id.rl_status);
        normalTab = findViewById(R.id.v_normal);
        unprocessedTab = findViewById(R.id.v_unprocessed);
        normalLayout = (LinearLayout) findViewById(R.id.ll_normal);
        normalText = (TextView) findViewById(R.id.tv_normal);
        unprocessedText = (TextView) findViewById(R.id.tv_unprocessed);
        unprocessedLayout = (LinearLayout) findViewById(R.id.ll_unprocessed);

        addButton.setOnClickListener(this);
        normalLayout.setOnClickListener(this);
        unprocessedLayout.setOnClickListener(this);

        // The search button is hidden; filtering follows the text as it changes.
        searchButton.setVisibility(View.GONE);
    }

    @Override
    public List<FaultCarList> getItems() {
        return faultCars;
    }

    @Override
    public void setItems(List<FaultCarList> faultCars) {
        this.faultCars = faultCars;
        // An empty result hides the list and the status tabs and shows the empty layout instead.
        if (faultCars.size() == 0) {
            emptyLayout.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
            statusLayout.setVisibility(View.GONE);
        } else {
            emptyLayout.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
            statusLayout.setVisibility(View.VISIBLE);
        }
        // displayedCars is reset to the whole new list, so the typed filter is not applied again
        // until the next edit. With 5 rows, the title shows the base title plus "   (5)".
        displayedCars.clear();
        displayedCars.addAll(faultCars);
        titleView.setText(title + "   (" + displayedCars.size() + ")");
    }

    @Override
    public void notifyChanged() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void refresh() {
        listView.fireRefresh();
    }

    @Override
    public void onLoadResult(boolean isRefresh, int total) {
        // total is the second value from the biz: the server code on loaded results, 0 on
        // failures. The list uses it as its end mark.
        listView.onDataLoaded(isRefresh);
        listView.setEndMark(total);
    }

    @Override
    public String getCarNum() {
        // Returns null rather than an empty string when the box is empty, so the biz passes null
        // to the request.
        if (!TextUtils.isEmpty(carNumInput.getText())) {
            return carNumInput.getText().toString();
        }
        return null;
    }

    @Override
    public void showError(String msg) {
        showToast(msg);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to this screen reloads from the server, including the first one after
        // onCreate and the one after the edit form closes.
        listView.fireRefresh();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_add:
                openAddFaultCar();
                break;
            case R.id.ll_normal:
                // Clearing the box fires afterTextChanged, which filters with an empty string
                // before the reload.
                carNumInput.setText("");
                // -1 selects the normal tab; the indicator and the text colours are swapped to
                // mark it.
                statusFilter = -1;
                normalTab.setVisibility(View.VISIBLE);
                unprocessedTab.setVisibility(View.GONE);
                normalText.setTextColor(getResources().getColor(R.color.color_23A7FE));
                unprocessedText.setTextColor(getResources().getColor(R.color.color_7F7F7F));
                listView.fireRefresh();
                // The adapter is told the new status value so its rows follow the selected tab.
                adapter.setListMode(statusFilter);
                break;
            case R.id.ll_unprocessed:
                carNumInput.setText("");
                // 1 selects the unprocessed tab, with the indicator and the colours mirrored from
                // the normal case.
                statusFilter = 1;
                normalTab.setVisibility(View.GONE);
                unprocessedTab.setVisibility(View.VISIBLE);
                normalText.setTextColor(getResources().getColor(R.color.color_7F7F7F));
                unprocessedText.setTextColor(getResources().getColor(R.color.color_23A7FE));
                listView.fireRefresh();
                adapter.setListMode(statusFilter);
                break;
        }
    }
}
