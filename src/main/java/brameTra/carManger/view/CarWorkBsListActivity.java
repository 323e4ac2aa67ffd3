/*
 * Shows a searchable list of cars, loaded page by page through CarListBiz, and opens a track
 * screen for the tapped car. onCreate calls findViews first, which creates both lists, the views
 * and the presenter. It then calls setupListeners, which builds the adapter over those same list
 * objects; the order matters because the adapter and every listener need the lists and views to
 * exist. The presenter reads the full list through getItems and pushes new data back through
 * setItems, notifyChanged and onLoadResult. The search box narrows what the adapter shows.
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
 * 装车中的车辆列表
 */
public class CarWorkBsListActivity extends BaseActivity implements CarListView {

    private AutoListView listView;

    private TextView loadingText;

    private EditText carNumInput;

    private TextView qtyText;

    private CarListBiz presenter;

    private CarWorkAdapter adapter;

    /**
     * Full loaded list; the presenter gets this exact object from getItems, and the adapter was
     * given it at setup.
     */
    private List<Car> cars;

    /**
     * Rows currently shown and counted; tapped positions index into this list, not into cars.
     */
    private List<Car> visibleCars;

    private void openTrack(Car car, String title) {
        Intent trackIntent = new Intent();
        trackIntent.setClass(CarWorkBsListActivity.this, CarTrackActivity.class);
        // The track screen gets a fixed "from" value of 1, the title, and the car's lat/lng as
        // stored on the model.
        trackIntent.putExtra("from", 1);
        trackIntent.putExtra("title", title);
        trackIntent.putExtra("lat", car.lat);
        trackIntent.putExtra("lng", car.lng);
        CarWorkBsListActivity.this.startActivity(trackIntent);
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
                // The count is read after searchItem, so it shows whatever size the shared
                // visibleCars list has once the adapter has handled the new text.
                qtyText.setText(String.valueOf(visibleCars.size()));
            }
        });
        loadingText.setText(getResources().getString(R.string.loading_the_car));
        // Pull-to-refresh and load-more are both enabled; the two listeners differ only in the
        // ALVActionType they pass to loadCarList.
        listView.setRefreshMode(ALVRefreshMode.BOTH);
        listView.setOnRefreshListener(new AutoListView.RefreshListener() {
            @Override
            public void onRefresh() {
                presenter.loadCarList(ALVActionType.onRefresh);
            }
        });
        listView.setOnLoadListener(new AutoListView.LoadListener() {
            @Override
            public void onLoadMore() {
                presenter.loadCarList(ALVActionType.onLoad);
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions are offset by one, so position 1 opens visibleCars.get(0); the visible
                // list is used so the tapped row matches the car shown.
                Car car = visibleCars.get(position - 1);
                String tag = getResources().getString(R.string.loading_the_car);
                // An analytics event is logged through MobclickAgent before navigating.
                MobclickAgent.onEvent(getApplication(), "E10009");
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
        // The success flag and endMark go to the list widget unchanged; nothing else is done with
        // them here.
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
        // Returns the live list rather than a copy, so a caller may pass this same object back
        // into setItems.
        return cars;
    }

    @Override
    public void setItems(List<Car> cars) {
        // The adapter holds the lists passed in setupListeners, so cars and visibleCars are
        // cleared and refilled in place instead of replaced.
        if (cars != this.cars) {
            // Skipped when the argument is this same list: clearing this.cars first would also
            // empty the argument, and addAll would then add nothing.
            this.cars.clear();
            this.cars.addAll(cars);
        }
        // visibleCars is reset to the whole new list, so the count shown afterwards is the full
        // size, whatever text is in the search box.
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
        // Runs each time the screen returns to the foreground, including right after onCreate, so
        // the list is refreshed on every visit.
        listView.fireRefresh();
    }

}
