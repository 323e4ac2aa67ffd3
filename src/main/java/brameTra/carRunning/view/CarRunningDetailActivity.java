/*
 * Shows one car's ACC on/off log for a single day, with daily totals in a header. The date, vkey
 * and car number arrive as intent extras. Pull-to-refresh and load-more call the presenter, which
 * calls back setItems, onLoadResult, showExtraInfo and notifyChanged. The previous/next buttons
 * shift the date and refresh. Tapping a row opens the track log limited to that entry's on/off
 * time span, and the track button opens the whole day's track.
 */
package brameTra.carRunning.view;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import brameTra.base.BaseActivity;
import brameTra.carManger.view.CarTrackLogActivity;
import brameTra.carRunning.adapter.CarRunningDetailAdapter;
import brameTra.carRunning.biz.CarRunningDetailPresenter;
import brameTra.carRunning.model.CarRunningDetail;
import brameTra.carRunning.model.CarRunningDetailExtraInfo;
import brameTra.enums.ALVActionType;
import brameTra.enums.ALVRefreshMode;
import brameTra.utils.DateUtil;
import brameTra.widget.AutoListView;

import net.peldevia.bsms.R;

public class CarRunningDetailActivity extends BaseActivity implements CarRunningDetailView,View.OnClickListener {

    private AutoListView listView;
    private CarRunningDetailAdapter adapter;
    private CarRunningDetailPresenter presenter;

    private TextView dateText;
    private TextView accCountText;
    private TextView dailyKmText;
    private TextView accOpenTimesText;
    private TextView trackButton;
    private FrameLayout datePreButton;
    private FrameLayout dateNextButton;
    /**
     * vkey identifies the car in requests and is forwarded unchanged to the track screen.
     */
    private String vkey;
    /**
     * Day currently shown; the date buttons change it before each refresh.
     */
    private String logDate;
    private String carNum;

    /**
     * The adapter is built over this list; getItems hands it to the presenter, and setItems
     * reassigns the field.
     */
    private List<CarRunningDetail> details;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_car_running_datail);
        initViews();
        initList();
    }

    protected void initViews() {
        listView = (AutoListView) findViewById(R.id.list);
        dateText = (TextView) this.findViewById(R.id.tv_date);
        accCountText = (TextView) this.findViewById(R.id.tv_acc_count);
        dailyKmText = (TextView) this.findViewById(R.id.tv_daily_km);
        accOpenTimesText = (TextView) this.findViewById(R.id.tv_acc_openTimes);
        datePreButton = (FrameLayout) this.findViewById(R.id.fl_date_pre);
        dateNextButton = (FrameLayout) this.findViewById(R.id.fl_date_next);
        trackButton = (TextView) this.findViewById(R.id.tv_track);
    }

    @SuppressLint("SetTextI18n")
    protected void initList() {
        datePreButton.setOnClickListener(this);
        dateNextButton.setOnClickListener(this);
        trackButton.setOnClickListener(this);
        Intent intent = getIntent();
        // The keys match those CarRunningListActivity puts when a list row is tapped.
        if (intent != null) {
            logDate = intent.getStringExtra("log_date");
            vkey = intent.getStringExtra("vkey");
            carNum = intent.getStringExtra("car_num");
        }

        dateText.setText(carNum + "(" + logDate + ")");

        details = new ArrayList<>();
        presenter = new CarRunningDetailPresenter(this);
        adapter = new CarRunningDetailAdapter(details, this);

        // BOTH enables pull-to-refresh (page 1) and load-more (next page), matching the paged
        // request.
        listView.setRefreshMode(ALVRefreshMode.BOTH);
        listView.setOnRefreshListener(new AutoListView.RefreshListener() {
            @Override
            public void onRefresh() {
                presenter.loadDetails(ALVActionType.onRefresh, logDate, vkey);
            }
        });

        listView.setOnLoadListener(new AutoListView.LoadListener() {
            @Override
            public void onLoadMore() {
                presenter.loadDetails(ALVActionType.onLoad, logDate, vkey);
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                try{
                // Positions are offset by one, so position 1 maps to details index 0; the catch
                // absorbs an out-of-range index such as position 0.
                selectedDetail = details.get(position-1);
                Bundle bundle = new Bundle();
                bundle.putString("time_from",selectedDetail.accOnTime);
                bundle.putString("time_to",selectedDetail.accOffTime);
                // Flag 1 with time_from and time_to asks the track screen for the span from ACC on
                // to ACC off of the tapped entry.
                bundle.putInt("is_query_by_time",1);
                bundle.putString("vkey",vkey);
                bundle.putString("carNum",carNum);
                startPageWithBundle(CarTrackLogActivity.class, bundle);
                }catch (Exception e){e.printStackTrace();}

            }
        });

        listView.setAdapter(adapter);
        // Placed after the adapter and both listeners are set up, so the load it starts goes
        // through them.
        listView.fireRefresh();
    }

    @Override
    public void onLoadResult(boolean hasMore, int code) {
        // hasMore decides whether load-more stays available, and code is passed through as the
        // list's end mark.
        listView.onDataLoaded(hasMore);
        listView.setEndMark(code);
    }

    @Override
    public void setItems(List<CarRunningDetail> data) {
        details = data;
    }

    @Override
    public void notifyChanged() {
        adapter.notifyDataSetChanged();
    }


    /**
     * Set only by the row click handler and read only there.
     */
    private CarRunningDetail selectedDetail;
    @SuppressLint("SetTextI18n")
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.fl_date_next:
                // Moves one day forward; the refresh then resets paging to page 1 for the new
                // date.
                logDate = DateUtil.addDays(logDate,1);
                dateText.setText(carNum+"("+logDate+")");
                listView.fireRefresh();
                break;
            case R.id.fl_date_pre:
                logDate = DateUtil.addDays(logDate,-1);
                dateText.setText(carNum+"("+logDate+")");
                listView.fireRefresh();
                break;
            // Unlike a row tap, this passes only log_date and vkey, so the track screen gets the
            // whole day and no car number.
            case R.id.tv_track:{
                try {
                    Bundle bundle = new Bundle();
                    bundle.putString("log_date",logDate);
                    bundle.putString("vkey",vkey);
                    startPageWithBundle(CarTrackLogActivity.class, bundle);
                }catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
        }
    }

    @Override
    public List<CarRunningDetail> getItems() {
        return details;
    }

    /**
     * The presenter calls this after every data callback with totals read from extraInfo; dailyKm
     * 12.5 and accCount 3 show as "12.5km" and "3".
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void showExtraInfo(CarRunningDetailExtraInfo extraInfo) {
        //总公里
        dailyKmText.setText(extraInfo.dailyKm+"km");
        //设置次数
        accCountText.setText(String.valueOf(extraInfo.accCount));
        //时间
        accOpenTimesText.setText(extraInfo.accOpenTimes);
    }
}
