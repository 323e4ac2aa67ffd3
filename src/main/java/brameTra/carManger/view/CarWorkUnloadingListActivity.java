/*
 * Shows a searchable list of cars, loaded page by page through CarListBiz.loadUngroupedCars, and
 * opens CarTrackActivity for the tapped car. onCreate runs findViews, which creates both lists,
 * the views and the presenter, and then setupListeners, which builds CarWorkAdapter over those
 * same lists. Swapping that order would leave the adapter without its lists and the listeners
 * without their views. The presenter reads the loaded list with getItems and writes results back
 * through setItems, notifyChanged and onLoadResult.
 */
package brameTra.carManger.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import brameTra.base.BaseActivity;
import brameTra.base.BaseApp;
import brameTra.carManger.adapter.CarWorkAdapter;
import brameTra.carManger.biz.CarListBiz;
import brameTra.carManger.model.Car;
import brameTra.carManger.model.CarListTitle;
import brameTra.enums.ALVActionType;
import brameTra.enums.ALVRefreshMode;
import brameTra.widget.AutoListView;
import net.peldevia.bsms.R;

/**
 * 卸车中的车辆列表
 */
public class CarWorkUnloadingListActivity extends BaseActivity implements CarListView {

    private AutoListView listView;

    private TextView loadingText;

    private EditText carNumInput;

    private TextView qtyText;

    private CarListBiz presenter;

    private CarWorkAdapter adapter;

    /**
     * All loaded cars, shared by identity with the adapter and with callers of getItems.
     */
    private List<Car> cars;

    /**
     * The subset the list displays and counts; item clicks index into it.
     */
    private List<Car> visibleCars;

    private void openTrack(Car car, String title) {
        Intent trackIntent = new Intent();
        trackIntent.setClass(CarWorkUnloadingListActivity.this, CarTrackActivity.class);
        // The extras match the loading-car screen: "from" is 1, and the unloading title and the
        // car's own lat/lng are added.
        trackIntent.putExtra("from", 1);
        trackIntent.putExtra("title", title);
        trackIntent.putExtra("lat", car.lat);
        trackIntent.putExtra("lng", car.lng);
        CarWorkUnloadingListActivity.this.startActivity(trackIntent);
    }
    protected void setupListeners() {
        adapter = new CarWorkAdapter(visibleCars, cars);
        carNumInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                adapter.searchItem(s.toString());
                // The count label is updated after searchItem, so it reports the size visibleCars
                // has once the adapter has applied the typed text.
                qtyText.setText(String.valueOf(visibleCars.size()));
            }
        });

        loadingText.setText(getResources().getString(R.string.unloading_the_car));
        // Both refresh and load-more are enabled, and both call loadUngroupedCars; only the
        // ALVActionType argument tells them apart.
        listView.setRefreshMode(ALVRefreshMode.BOTH);
        listView.setOnRefreshListener(new AutoListView.RefreshListener() {
            @Override
            public void onRefresh() {
                presenter.loadUngroupedCars(ALVActionType.onRefresh);
            }
        });
        listView.setOnLoadListener(new AutoListView.LoadListener() {
            @Override
            public void onLoadMore() {
                presenter.loadUngroupedCars(ALVActionType.onLoad);
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The click position is shifted by one before indexing, so position 1 maps to the
                // first car in visibleCars.
                Car car = visibleCars.get(position - 1);
                String tag = getResources().getString(R.string.unloading_the_car);
                // An analytics event is recorded through MobclickAgent before the track screen
                // opens.
                MobclickAgent.onEvent(getApplication(), "E10010");
                openTrack(car, tag);
            }
        });
        listView.setAdapter(adapter);
        carNumInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                carNumInput.setCursorVisible(true);
            }
        });

    }
    protected void findViews() {
        cars = new ArrayList<>();
        visibleCars = new ArrayList<>();
        presenter = new CarListBiz(this);
        listView = (AutoListView) findViewById(R.id.list);
        loadingText = (TextView) findViewById(R.id.tv_name);
        carNumInput = (EditText) findViewById(R.id.et_car_num);
        qtyText = (TextView) findViewById(R.id.tv_qty);
    }
    @Override
    public void onLoadResult(boolean success, int endMark) {
        // Forwards the success flag and endMark to the list widget without inspecting them.
        listView.onDataLoaded(success);
        listView.setEndMark(endMark);
    }
    @Override
    public void onLoadComplete() {

    }
    @Override
    public void showRefreshing(boolean visible) {

    }
    @Override
    public void showTitle(CarListTitle title) {

    }
    @Override
    public List<Car> getItems() {
        // The list itself is returned, not a copy, so setItems may receive this same object back.
        return cars;
    }
    @Override
    public void setItems(List<Car> cars) {
        // cars and visibleCars are refilled in place because the adapter keeps the lists it was
        // given at setup.
        if (this.cars != cars) {
            // The copy runs only for a different list; if the argument were this.cars, clear()
            // would empty it before addAll could read it.
            this.cars.clear();
            this.cars.addAll(cars);
        }
        // The visible list always becomes the full new list, so after a load the count label shows
        // every loaded car.
        this.visibleCars.clear();
        this.visibleCars.addAll(cars);
        qtyText.setText(String.valueOf(visibleCars.size()));
    }
    @Override
    public void notifyChanged() {
        adapter.notifyDataSetChanged();
    }
    @Override
    public void showMsg(String msg) {
        BaseApp.showToast(msg);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_work_list);
        findViews();
        setupListeners();
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes each time the activity resumes, which also covers the first showing after
        // onCreate.
        listView.fireRefresh();
    }
}
