/*
 * Shows cars near the device's current position in a filterable list. Each resume fires a list
 * refresh, whose listener checks whether GPS or network location is enabled. If neither is on, it
 * shows the description panel and clears the list. Otherwise it starts a location fix, and the
 * coordinates feed NearbyCarLoader, which reports back through the NearbyCarView callbacks
 * (setItems, onLoadResult, notifyChanged, showDescription). Text typed in the car-number field
 * filters the adapter, and tapping a row opens CarTrackActivity at that car's position. onCreate
 * must run bindViews before setupViews, because setupViews uses the bound widgets.
 */
package brameTra.nearbyCar.view;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.BaiduInfo;
import com.baidu.BaiduLbs;

import java.util.ArrayList;
import java.util.List;

import brameTra.base.BaseActivity;
import brameTra.base.BaseApp;
import brameTra.carManger.model.Car;
import brameTra.carManger.view.CarTrackActivity;
import brameTra.enums.ALVActionType;
import brameTra.enums.ALVRefreshMode;
import brameTra.interfaces.LocationCallback;
import brameTra.nearbyCar.adapter.NearbyCarAdapter;
import brameTra.nearbyCar.biz.NearbyCarLoader;
import brameTra.utils.PermissionRequester;
import brameTra.widget.AutoListView;

import net.peldevia.bsms.R;

public class NearbyCarActivity extends BaseActivity implements NearbyCarView {
    private NearbyCarLoader loader;

    /**
     * List returned by getItems to the loader. setItems replaces it with the loader's list.
     */
    private List<Car> cars;
    /**
     * Copy of the last loaded items, refilled by setItems and handed to the adapter alongside cars
     * for filtering.
     */
    private List<Car> allCars;
    private NearbyCarAdapter adapter;
    private AutoListView listView;
    private LinearLayout llDesc;
    private TextView tvDesc;
    private EditText etCarNum;

    /**
     * Each fix stores the coordinates in BaseApp's static fields and starts a refresh load for
     * that point. A location error only leads to the permission request once per activity
     * instance.
     */
    private void startLocating() {
        BaiduLbs.getInstance().startGps(new LocationCallback() {
            @Override
            public void onLocation(String addr, BaiduInfo info) {
                BaseApp.latitude = info.getLat();
                BaseApp.longitude = info.getLng();
                loader.load(ALVActionType.onRefresh, info.getLat(), info.getLng());
            }

            @Override
            public void onError(String error) {
                // permissionAsked starts true, so only the first failure prompts. Clearing it
                // afterwards keeps later refreshes from re-prompting on every error.
                if (permissionAsked) {
                    requestLocationPermission();
                    permissionAsked = false;
                }
            }
        });
    }

    /**
     * 请求定位权限
     */
    private void requestLocationPermission() {
        // Requests fine location together with external storage writing, under one explanatory
        // message.
        PermissionRequester pr = new PermissionRequester(this);
        String[] permissions = new String[]{
            Manifest.permission.ACCESS_FINE_LOCATION
            , Manifest.permission.WRITE_EXTERNAL_STORAGE

        };
        pr.requestPermissions(
            getString(R.string.please_grant_location_permission)
            ,new PermissionRequester.PermissionCallback() {

            // Nothing reloads on grant; the next refresh, such as the one onResume fires, retries
            // locating.
            @Override
            public void onGranted(String... strings) {
            }

            @Override
            public void onDenied(String... strings) {
                String tip = getResources()
                    .getString(R.string.please_authorize_otherwise_you_cannot_locate);
                BaseApp.showToast(tip);
            }
        },permissions);
    }
    // 只在第一次定位失败时申请权限
    private boolean permissionAsked = true;

    /**
     * Creates the loader, both lists and the adapter, then wires refresh, item clicks and
     * filtering. listView and etCarNum must already be bound.
     */
    protected void setupViews() {
        loader = new NearbyCarLoader(this);
        cars = new ArrayList<>();
        allCars = new ArrayList<>();
        adapter = new NearbyCarAdapter(cars,allCars, this);
        listView.setRefreshMode(ALVRefreshMode.HEAD);
        listView.setOnRefreshListener(new AutoListView.RefreshListener() {
            @Override
            public void onRefresh() {
                // Both providers are checked so that network-only positioning still counts as
                // available.
                LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
                // 判断GPS模块是否开启
                boolean gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                // 判断网络定位是否开启
                boolean networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
                // With every provider off, the explanation panel replaces the list and the shown
                // items are dropped instead of locating.
                if (!gpsEnabled && !networkEnabled) { // 定位服务都没开启

                    llDesc.setVisibility(View.VISIBLE);
                    cars.clear();
                }else{
                    llDesc.setVisibility(View.GONE);
                    // The fix arrives asynchronously; the list fills later through the loader's
                    // callbacks.
                    startLocating();
                }
            }
        });
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long id) {
                // The list view maps the position past the refresh header to the displayed item.
                Car car = (Car) adapterView.getItemAtPosition(i);
                // CarTrackActivity receives from=1, the nearby-car title, and the tapped car's lat
                // and lng as extras.
                Intent intent = new Intent();
                intent.setClass(context, CarTrackActivity.class);
                intent.putExtra("from", 1);
                intent.putExtra("title", getResources().getString(R.string.nearby_car));
                intent.putExtra("lat", car.lat);
                intent.putExtra("lng", car.lng);
                startActivity(intent);
            }
        });

        etCarNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {


            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit filters by the whole current text, so clearing the field passes an
                // empty string.
                adapter.filter(editable.toString());
            }
        });
        // Flag 1 is InputMethodManager.SHOW_IMPLICIT, so the keyboard is offered for the
        // car-number field without being forced.
        InputMethodManager inputManager =
                (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(etCarNum, 1);
    }

    protected void bindViews() {
        listView = (AutoListView) findViewById(R.id.list);
        llDesc = (LinearLayout) findViewById(R.id.ll_desc);
        tvDesc = (TextView) findViewById(R.id.tv_desc);
        etCarNum = (EditText) findViewById(R.id.et_car_num);
    }

    @Override
    public void showDescription(String des) {
        // A null or empty description hides the panel; any other text shows it.
        if (TextUtils.isEmpty(des)) {
            llDesc.setVisibility(View.GONE);
        } else {
            llDesc.setVisibility(View.VISIBLE);
            tvDesc.setText(des);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before bindViews looks up widgets, and bindViews must run before
        // setupViews uses them.
        setContentView(R.layout.activity_nearby_car);
        bindViews();
        setupViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the location updates started by startLocating when the screen is destroyed.
        BaiduLbs.getInstance().stopGps();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returning to the screen always re-checks providers and relocates, so the list follows
        // the current position.
        listView.fireRefresh();
    }

    @Override
    public List<Car> getItems() {
        return cars;
    }

    @Override
    public void onLoadResult(boolean hasMore, int pageCount) {
        // The page count is passed on as the list's end mark.
        listView.onDataLoaded(hasMore);
        listView.setEndMark(pageCount);
    }

    @Override
    public void notifyChanged() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setItems(List<Car> items) {
        // allCars is cleared before copying so it mirrors the new list instead of accumulating
        // duplicates across loads.
        cars = items;
        allCars.clear();
        allCars.addAll(cars);
    }

}
