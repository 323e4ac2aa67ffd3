/*
 * Shows a searchable, paged list of car stops with two tabs. Mode 0 loads through loadParkHistory
 * and mode 1 through loadWorkParks, and each tab label shows its name with the visible count.
 * onCreate runs findViews, which creates the lists and WorkParkPresenter, then setupListeners,
 * which builds CarWorkParkAdapter over those same list objects. The presenter updates the shared
 * lists through clearItems, getItems, setItems, notifyChanged and onLoadResult. Tapping a row
 * opens CarTrackActivity at the stop's coordinates, and tapping a tab label changes mode, tells
 * the adapter, and fires a refresh for that tab.
 */
package brameTra.carManger.view;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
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
import brameTra.carManger.adapter.CarWorkParkAdapter;
import brameTra.carManger.biz.WorkParkPresenter;
import brameTra.carManger.model.CarWorkPark;
import brameTra.enums.ALVActionType;
import brameTra.enums.ALVRefreshMode;
import brameTra.widget.AutoListView;
import net.peldevia.bsms.R;

// 车辆停靠
public class CarWorkParkListActivity extends BaseActivity implements CarWorkParkView, View.OnClickListener {

    private EditText searchInput;

    private TextView workParkQtyText;

    private TextView outWorkParkQtyText;

    private AutoListView listView;

    private CarWorkParkAdapter adapter;

    /**
     * Full loaded list, returned as the live object by getItems.
     */
    private List<CarWorkPark> parks;

    /**
     * Rows currently shown; tapped positions and the tab counts come from this list.
     */
    private List<CarWorkPark> visibleParks;

    private WorkParkPresenter presenter;

    /**
     * mode decides which presenter call runs on refresh and load-more, which tab label gets the
     * count, and which title goes to the track screen; only onClick changes it.
     */
    private int mode = 0;  //0是停靠列表1是离开停靠点列表

    protected void setupListeners() {
        workParkQtyText.setOnClickListener(this);
        outWorkParkQtyText.setOnClickListener(this);

        // The adapter is built with the shared lists and this activity, so setItems and clearItems
        // must change these list objects in place rather than replace them.
        adapter = new CarWorkParkAdapter(visibleParks, parks, this);
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            @SuppressLint("SetTextI18n")
            public void afterTextChanged(Editable s) {
                adapter.filter(s.toString());
                // Only the active tab's label is updated. For example, if 3 rows remain in mode 1,
                // the outside label becomes its string followed by "(3)", while the other label
                // keeps its last count.
                if (mode == 1) {
                    outWorkParkQtyText.setText(getResources().getString(R.string.outside_car_park) + "(" + visibleParks.size() + ")");
                } else {
                    workParkQtyText.setText(getResources().getString(R.string.car_park) + "(" + visibleParks.size() + ")");
                }
            }
        });
        listView.setRefreshMode(ALVRefreshMode.BOTH);
        listView.setOnRefreshListener(new AutoListView.RefreshListener() {
            @Override
            public void onRefresh() {
                // Mode 0 maps to loadParkHistory and any other value to loadWorkParks; the
                // load-more listener below uses the same split.
                if (mode == 0) {
                    presenter.loadParkHistory(ALVActionType.onRefresh);
                } else {
                    presenter.loadWorkParks(ALVActionType.onRefresh);//离开停靠
                }
            }
        });
        listView.setOnLoadListener(new AutoListView.LoadListener() {
            @Override
            public void onLoadMore() {
                if (mode == 0) {
                    presenter.loadParkHistory(ALVActionType.onLoad);
                } else {
                    presenter.loadWorkParks(ALVActionType.onLoad);//离开停靠
                }
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Row positions are offset by one against visibleParks, so position 1 opens the
                // first visible stop.
                CarWorkPark car = visibleParks.get(position - 1);
                String tag = "";
                // The title follows the active tab: mode 1 uses the outside-stop string, and any
                // other mode uses the stop string.
                if (mode == 1) {
                    tag = getResources().getString(R.string.outside_car_park);//车辆外部停靠点
                } else {
                    tag = getResources().getString(R.string.car_park);//车辆停靠点
                }
                MobclickAgent.onEvent(getApplication(), "E10008");
                openParkTrack(car, tag);
            }
        });

        listView.setAdapter(adapter);
        searchInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchInput.setCursorVisible(true);
            }
        });
    }

    private void openParkTrack(CarWorkPark car, String tag) {
        Intent trackIntent = new Intent();
        trackIntent.setClass(CarWorkParkListActivity.this, CarTrackActivity.class);
        trackIntent.putExtra("from", 1);
        trackIntent.putExtra("title", tag);
        // Coordinates come from the stop's mapLatLng, unlike the car lists, which read lat and lng
        // straight off the model.
        trackIntent.putExtra("lat", car.mapLatLng.lat);
        trackIntent.putExtra("lng", car.mapLatLng.lng);
        trackIntent.putExtra("isConverter", true);  //是否已进行坐标转换
        CarWorkParkListActivity.this.startActivity(trackIntent);
    }

    protected void findViews() {
        parks = new ArrayList<>();
        visibleParks = new ArrayList<>();
        presenter = new WorkParkPresenter(this);
        listView = (AutoListView) findViewById(R.id.list);

        searchInput = (EditText) findViewById(R.id.et_car_num);
        workParkQtyText = (TextView) findViewById(R.id.tv_work_park_qty);
        outWorkParkQtyText = (TextView) findViewById(R.id.tv_out_work_park_qty);
    }

    @Override
    public void clearItems() {
        // Empties both lists without notifying the adapter; the rows change on screen only after
        // notifyChanged.
        parks.clear();
        visibleParks.clear();
    }

    @Override
    public void onLoadResult(boolean success, int endMark) {
        listView.onDataLoaded(success);
        listView.setEndMark(endMark);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void setItems(List<CarWorkPark> parks) {
        // Both lists are refilled in place because the adapter holds these list objects.
        this.visibleParks.clear();
        // Copying into visibleParks before clearing parks keeps the data when the argument is
        // this.parks itself, as returned by getItems. Clearing parks first would then lose every
        // item.
        this.visibleParks.addAll(parks);
        this.parks.clear();
        this.parks.addAll(this.visibleParks);
        // With 5 items in mode 0, the stop label becomes its string plus "(5)".
        if (mode == 1) {
            outWorkParkQtyText.setText(getResources().getString(R.string.outside_car_park) + "(" + visibleParks.size() + ")");
        } else {
            workParkQtyText.setText(getResources().getString(R.string.car_park) + "(" + visibleParks.size() + ")");
        }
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
    public List<CarWorkPark> getItems() {
        return parks;
    }

    @Override
    public void onClick(View v) {
        // Both cases follow the same steps: set mode, pass it to the adapter, swap the label
        // colors so the tapped label is emphasized, then fire a refresh that reloads through the
        // new mode's presenter call. Clicks from any other view id do nothing.
        switch (v.getId()) {
            case R.id.tv_work_park_qty:
                //点击停靠车辆列表
                mode = 0;
                adapter.setMode(mode);
                outWorkParkQtyText.setTextColor(Color.parseColor("#D6DBE0"));
                workParkQtyText.setTextColor(Color.parseColor("#43494E"));//文本颜色着重显示
                listView.fireRefresh();
                break;
            case R.id.tv_out_work_park_qty:
                //点击离开停靠点列表
                mode = 1;
                adapter.setMode(mode);
                workParkQtyText.setTextColor(Color.parseColor("#D6DBE0"));
                outWorkParkQtyText.setTextColor(Color.parseColor("#43494E"));//文本颜色着重显示
                listView.fireRefresh();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_park_list);
        findViews();
        setupListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes on every return to the foreground, using whichever mode was last selected.
        listView.fireRefresh();
    }
}
