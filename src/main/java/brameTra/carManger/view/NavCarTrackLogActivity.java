/*
 * Map screen that replays a car's track for a time window and lets the user pick a sub-range to
 * send. initData reads the car name, key and window from the launch intent, asks CarTrackPresenter
 * for the track, and starts a three-second timer. The presenter calls back showTrackPoints to draw
 * the whole route, showTrackLogs to size the range seek bar and label both ends, and
 * showJobLocations to add work circles. The timer watches the seek bar and calls redrawTrack when
 * the range moves; the nav button sends the first and last selected log times through the
 * presenter.
 */
package brameTra.carManger.view;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.Utils;
import com.baidu.lbs.BaiduGeoCode;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.CircleOptions;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.map.Stroke;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.mapapi.utils.DistanceUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import brameTra.base.BaseActivity;
import brameTra.base.BaseApp;
import brameTra.carManger.biz.CarTrackPresenter;
import brameTra.carManger.model.CarLbsLog;
import brameTra.carManger.model.JobLocation;
import brameTra.carManger.util.BaiduMarkCodec;
import brameTra.enclosure.model.HomeMapFence;
import brameTra.enums.ALVActionType;
import brameTra.interfaces.DataCallback;
import brameTra.widget.RangeSeekBar;

import net.peldevia.bsms.R;

public class NavCarTrackLogActivity extends BaseActivity
        implements View.OnClickListener, TrackMapView {

    private String vehicleKey;
    private String carName;
    private BaiduMap baiduMap;
    // 轨迹查询
    private CarTrackPresenter trackBiz;

    private TextView startText;
    private TextView endText;
    private TextView navText;


    private LinearLayout seekBarLayout;
    private RangeSeekBar seekBar;
    private TextView nameText;
    private TextView mileageText;


    private TextToSpeech tts;

    /**
     * These are static, so they belong to the class rather than to one screen; addOverlaysToMap
     * re-adds whatever drawTrackPoints or redrawTrack built last.
     */
    private static MarkerOptions startMarker = null;
    private static MarkerOptions endMarker = null;


    /**
     * Scratch values for the mileage loops; each holds the later point of the leg being measured.
     */
    private double lastLat;
    private double lastLng;
    private Timer refreshTimer;
    /**
     * Metres summed by the mileage loops. redrawTrack zeroes it before summing; drawTrackPoints
     * adds to its current value.
     */
    private int totalMileage;
    private static PolylineOptions trackLine = null;

    private MapView mapView = null;                 // 地图View
    private List<LatLng> points = null;             //GPS轨迹点  最后显示到地图上
    private List<LatLng> selectedPoints = null;     //要显示的轨迹点

    /**
     * Set by showTrackLogs. Seek bar positions index into it, and onClick reads gps times from it.
     */
    private List<CarLbsLog> lbsLogs = null;
    private List<JobLocation> jobLocations = null;
    private String carKey = "";                     // 车辆唯一标识
    private int pageIndex = 1;
    private String timeFrom = "";
    private String timeTo = "";
    /**
     * endIndex is the exclusive upper bound of the selected range, taken from the seek bar max;
     * startIndex is the inclusive lower bound. For example, 50 logs give startIndex 0 and endIndex
     * 50.
     */
    private int endIndex = 0;
    private int startIndex = 0;
    /**
     * When true, the timer skips redraws and the nav button refuses to send.
     */
    private boolean abnormal;
    //地图的状态
    private MapStatusUpdate mapStatusUpdate = null;
    /**
     * Set when showTrackLogs receives an empty list; the nav button then only shows a toast.
     */
    private boolean noTrack;

    /**
     * 逆地理编码后显示起点或终点地址
     *
     * @param point     坐标
     * @param pointType 1 为起点，其他为终点
     */
    private void showAddress(LatLng point, final int pointType) {
        // The lookup reports back through the callback. A label is written only for a non-empty
        // address; an error leaves the label as it was.
        BaiduGeoCode.reverseGeoCode(point,
                new DataCallback() {
                    @Override
                    public void onData(String dataName, Object data) {
                        String address = data.toString();
                        if (address != null &&
                                !address.equalsIgnoreCase("")) {
                            int addressLength = address.length();
                            // Drops everything up to and including the first character of the
                            // matched city string. A match at position 0, or no match, keeps the
                            // full address.
                            int index = address.indexOf(getResources().getString(
                                    R.string.city_one));
                            if (index > 0) {
                                address = address.substring(index + 1,
                                        addressLength);
                            }
                            // A pointType of 1 writes the start label; any other value writes the
                            // end label.
                            if (pointType == 1) {
                                startText.setText(getResources().getString(
                                        R.string.start_points) + ":" + address);
                            } else {
                                endText.setText(getResources().getString(
                                        R.string.end_points) + ":" + address);
                            }
                        }
                    }

                    @Override
                    public void onError(int statusCode, String message) {

                    }
                });
    }


    /**
     * Rebuilds the map for the seek bar range. It clears the map, redraws the full route and job
     * locations, then overlays points startIndex to endIndex-1 as a wider purple line with their
     * own markers. Finally it labels the ends of that range and shows its length.
     */
    private void redrawTrack() {
        try {
            baiduMap.clear();
            drawTrackPoints();
            showJobLocations(jobLocations);
            if (selectedPoints.size() > 0) {
                selectedPoints.clear();
            }

            // points is indexed with seek bar positions that come from the log count; an index
            // past its end throws, and the catch below ends the redraw.
            for (int i = startIndex; i < endIndex; i++) {
                selectedPoints.add(points.get(i));
            }

            BitmapDescriptor ktStart = BitmapDescriptorFactory.fromResource(R.drawable.icon_start);
            BitmapDescriptor ktEnd = BitmapDescriptorFactory.fromResource(R.drawable.icon_end);

            // An empty range leaves selectedPoints empty, so get(0) throws and the catch skips the
            // markers, line and labels.
            startMarker = new MarkerOptions().position(selectedPoints.get(0)).icon(ktStart).zIndex(9).draggable(true);
            endMarker = new MarkerOptions().position(selectedPoints.get(selectedPoints.size() - 1)).icon(ktEnd).zIndex(5).draggable(true);
            trackLine = new PolylineOptions().width(17).color(getResources().getColor(R.color.purple)).points(selectedPoints);
            // This also reapplies the bounds saved by drawTrackPoints, so the camera stays framed
            // on the whole route rather than on the range.
            addOverlaysToMap();

            // The end address is looked up first and the start second; each callback fills its own
            // label whenever it returns.
            showAddress(
                    new LatLng(selectedPoints.get(selectedPoints.size() - 1).latitude,
                            selectedPoints.get(selectedPoints.size() - 1).longitude), 2);
            showAddress(new LatLng(selectedPoints.get(0).latitude, selectedPoints.get(0).longitude), 1);
            totalMileage = 0;
            for (int i = 0; i < selectedPoints.size() - 1; i++) {
                lastLat = selectedPoints.get(i + 1).latitude;
                lastLng = selectedPoints.get(i + 1).longitude;
                // Each leg is added to totalMileage, which is reset above so only the selected
                // segment is summed.
                totalMileage += totalMileage =
                        (int) DistanceUtil.getDistance(
                                new LatLng(lastLat, lastLng),
                                new LatLng(selectedPoints.get(i).latitude,
                                        selectedPoints.get(i).longitude));
            }

            // Values above 1000 are shown in km; 1000 or less is shown in m.
            if (totalMileage > 1000) {
                // Integer division truncates: 2500 m shows as 2km, 999 m as 999m, and exactly 1000
                // as 1000m.
                mileageText.setText(getString(R.string.total_mileage) +
                        ": " + totalMileage / 1000 + "km");
            } else {
                mileageText.setText(getString(R.string.total_mileage) +
                        ": " + totalMileage + "m");
            }
        } catch (Exception e) {
            // Any failure, such as an empty range, is only printed; the map keeps whatever was
            // drawn before it.
            e.printStackTrace();
        }
    }

    /**
     * Applies the saved camera state, then adds the start marker, end marker and line in that
     * order, skipping any that are still null. It does not clear the map, so callers clear it
     * first.
     */
    private void addOverlaysToMap() {
        //地图的状态
        if (mapStatusUpdate != null) {
            baiduMap.setMapStatus(mapStatusUpdate);
        }
        //标记
        if (startMarker != null) {
            baiduMap.addOverlay(startMarker);
        }

        if (endMarker != null) {
            baiduMap.addOverlay(endMarker);
        }
        //线段
        if (trackLine != null) {
            baiduMap.addOverlay(trackLine);
        }
    }

    /**
     * 将轨迹点按顺序以线段展示出来
     */
    private void drawTrackPoints() {
        // Draws the full route and frames the camera on it; an empty list draws nothing.
        try {
            baiduMap.clear();
            // A lone point is duplicated so the size test below passes and a zero-length line with
            // both markers is drawn. This appends to the list handed to showTrackPoints.
            if (points.size() == 1) {
                points.add(points.get(0));
            }
            // 将轨迹点按顺序以线段展示出来
            if (points.size() > 1) {
                // The bounds of every point become the saved camera update that addOverlaysToMap
                // applies.
                LatLngBounds.Builder builder = new LatLngBounds.Builder();
                for (int i = 0; i < points.size(); i++) {
                    builder = builder.include(points.get(i));
                }
                mapStatusUpdate = MapStatusUpdateFactory.newLatLngBounds(builder.build());

                // 按照轨迹点顺序连接线段
                BitmapDescriptor ktStart = BitmapDescriptorFactory.fromResource(R.drawable.icon_start);
                BitmapDescriptor ktEnd = BitmapDescriptorFactory.fromResource(R.drawable.icon_end);
                //标记
                startMarker = new MarkerOptions().position(points.get(0)).icon(ktStart).zIndex(9).draggable(true);
                endMarker = new MarkerOptions().position(points.get(points.size() - 1)).icon(ktEnd).zIndex(5).draggable(true);
                //线段
                trackLine = new PolylineOptions().width(5).color(Color.BLUE).points(points);

                addOverlaysToMap();

                for (int i = 0; i < points.size() - 1; i++) {
                    lastLat = points.get(i + 1).latitude;
                    lastLng = points.get(i + 1).longitude;
                    // In a += (a = d), Java reads the old value of a first, so each step stores
                    // the old sum plus this leg's distance.
                    totalMileage += totalMileage =
                            (int) DistanceUtil.getDistance(
                                    new LatLng(lastLat, lastLng),
                                    new LatLng(points.get(i).latitude,
                                            points.get(i).longitude));
                }

                if (totalMileage > 1000) {
                    totalMileage = totalMileage / 1000;
                }
                mileageText.setText(getString(R.string.total_mileage_point) +
                        totalMileage + "km");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 启动计时器，拖动条范围变化时重绘轨迹
     */
    private void startRefreshTimer() {
        // Any earlier timer is cancelled, so only one timer ever polls the seek bar.
        if (refreshTimer != null) {
            refreshTimer.cancel();
        }
        refreshTimer = new Timer();
        // The first run is immediate, then one every 3000 ms. TimerTask runs on a background
        // thread, so the work is posted to the UI thread, where the views and the map may be
        // touched.
        refreshTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    public void run() {
                        // With no vehicle key nothing was queried, so nothing is redrawn.
                        if (!TextUtils.isEmpty(vehicleKey)) {
                            if (!abnormal) {
                                seekBar.onSaveInstanceState();
                                // Redraws only when either end of the range has moved since the
                                // last check, so an idle bar causes no map work.
                                if (endIndex != (int) seekBar.getMax() || startIndex != (int) seekBar.getMin()) {
                                    endIndex = (int) seekBar.getMax();
                                    startIndex = (int) seekBar.getMin();
                                    redrawTrack();
                                }
                            }
                        }
                    }
                });
            }
        }, 0, 1000 * 3);
    }


    /**
     * These three callbacks do nothing here: this screen ignores fences, history logs and the
     * summary.
     */
    @Override
    public void showFences(List<HomeMapFence> fences) {

    }

    @Override
    public void showHistoryLogs(List<CarLbsLog> logs) {

    }

    @Override
    public String getCarKey() {
        return carKey;
    }

    /**
     * Non-empty logs reset the seek bar to cover all of them, sync both indices to it, and label
     * both ends. An empty list sets noTrack, shows a toast and clears the labels.
     */
    @Override
    public void showTrackLogs(List<CarLbsLog> lbsLogs) {
        this.lbsLogs = lbsLogs;
        if (lbsLogs.size() > 0) {
            seekBar.setRange(0, lbsLogs.size(), 0, 1);
            seekBar.setValue(0, lbsLogs.size());
            endIndex = (int) seekBar.getMax();
            startIndex = (int) seekBar.getMin();
            // These labels use the raw log coordinates, while redrawTrack later uses the drawn
            // points.
            showAddress(new LatLng(lbsLogs.get(lbsLogs.size() - 1).lat,
                    lbsLogs.get(lbsLogs.size() - 1).lng), 2);
            showAddress(new LatLng(lbsLogs.get(0).lat, lbsLogs.get(0).lng), 1);
        } else {
            noTrack = true;
            showShortToast(getResources().getString(R.string.no_trace_in_the_time_period_you_checked));
            startText.setText(getString(R.string.start_points) + ":");
            endText.setText(getString(R.string.end_points) + ":");
        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void showTrackSummary(String carNo, int distance, int fuel, int type, Double lat, Double lng) {

    }


    /**
     * Runs after initViews, which sets baiduMap, mapView and the text views used here.
     */
    protected void initData() {
        // 数据初始化
        baiduMap.getUiSettings().setRotateGesturesEnabled(false);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        trackBiz = new CarTrackPresenter(this, this);

        Intent intent = getIntent();
        if (intent != null) {
            // Missing extras come back as null and overwrite the empty-string defaults. With no
            // vehicleKey, the timer never redraws.
            timeFrom = intent.getStringExtra("time_from");
            timeTo = intent.getStringExtra("time_to");
            carName = intent.getStringExtra("name");
            vehicleKey = intent.getStringExtra("vkey");
        }
        nameText.setText(carName);
        // Requests the first page of the window; results come back through this view's callbacks.
        trackBiz.queryTrackSegment(ALVActionType.onRefresh, pageIndex, vehicleKey,
                timeFrom, timeTo, "");
        // Started right away, but it does nothing until the seek bar range differs from the stored
        // indices.
        startRefreshTimer();

        mapView.showZoomControls(false);
    }


    protected void initViews() {
        mapView = (MapView) findViewById(R.id.bmapView);
        baiduMap = mapView.getMap();
        navText = (TextView) findViewById(R.id.tv_nav);
        startText = (TextView) findViewById(R.id.tv_start);
        endText = (TextView) findViewById(R.id.tv_end);
        seekBar = (RangeSeekBar) findViewById(R.id.seek_bar);
        seekBarLayout = (LinearLayout) findViewById(R.id.ll_seek_bar);
        // mutate gives this background its own drawable state, so the alpha change does not spread
        // to other views sharing the resource.
        seekBarLayout.getBackground().mutate().setAlpha(210);
        nameText = (TextView) findViewById(R.id.tv_name);
        mileageText = (TextView) findViewById(R.id.tv_km);

        // Empty lists let the draw methods run before any data arrives.
        points = new ArrayList<LatLng>();
        selectedPoints = new ArrayList<LatLng>();
        jobLocations = new ArrayList<>();
        navText.setOnClickListener(this);
    }

    @Override
    public void showLoading() {
        // Loading only dismisses a pending toast.
        dismissToast();
    }

    @Override
    public void showWarning(String alertMsg) {
        showLongToast(alertMsg);
    }

    @Override
    public void finishWithResult() {
        returnResult(0, "ok");
        finish();
    }

    @Override
    public void showMsg(String msg) {
        BaseApp.showToast(msg);
    }

    /**
     * Adds a marker and a shaded circle per job location without clearing the map. redrawTrack
     * calls this again after each clear, so the locations stay visible.
     */
    @Override
    public void showJobLocations(List<JobLocation> jobLocations) {
        this.jobLocations = jobLocations;
        int start = 0;
        int end = jobLocations.size();
        List<OverlayOptions> options = new ArrayList<>();
        for (int i = start; i < end; i++) {
            JobLocation item = jobLocations.get(i);
            LatLng location = Utils.gpsConverter(new LatLng(item.lat, item.lng));
            BitmapDescriptor ktCircle;
            // Type 1 uses the work start icon; any other type uses the work end icon.
            if (item.type == 1) {
                ktCircle = BitmapDescriptorFactory.fromResource(R.drawable.icon_work_start);
            } else {
                ktCircle = BitmapDescriptorFactory.fromResource(R.drawable.icon_work_end);
            }
            int color;
            // Status 0 gets the blue fill and any other status the gray one. Both have alpha 0x60,
            // so the circle stays see-through.
            if (item.status == 0) {
                color = 0x6000ACFF;
            } else {
                color = 0x609E9E9E;
            }
            CircleOptions circleOptions = new CircleOptions();
            // The radius is the item's gpsRange; the stroke is 5 wide in the same color.
            circleOptions.center(new LatLng(location.latitude, location.longitude))
                    .radius(item.gpsRange).fillColor(color).stroke(new Stroke(5, color));
            MarkerOptions markerOptions = new MarkerOptions().icon(ktCircle).position(location);
            // The title carries a string from BaiduMarkCodec built from the list index and the
            // type, which ties the marker back to its item.
            markerOptions.title(BaiduMarkCodec.buildMarkJson(2, i, "", item.type));
            options.add(markerOptions);
            options.add(circleOptions);
        }

        // One batch call adds every marker and circle.
        baiduMap.addOverlays(options);

    }

    @Override
    public void showTrackPoints(List<LatLng> points) {
        // Keeps the caller's list itself, so drawTrackPoints and later range redraws read and
        // extend that list.
        this.points = points;
        drawTrackPoints();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onClick(View v) {
        // Nav button: an abnormal track, or empty or missing logs, only shows a toast. Otherwise
        // the presenter gets the car name, key and the gps times of the first and last selected
        // logs. endIndex - 1 is used because endIndex is exclusive; for example, range 10 to 30
        // sends logs 10 and 29.
        switch (v.getId()) {
            case R.id.tv_nav:
                if (abnormal) {
                    showShortToast(getString(R.string.the_track_is_abnormal_and_cannot_be_added));
                } else if (noTrack || lbsLogs == null) {
                    showShortToast(getString(R.string.no_track));
                } else {
                    trackBiz.sendCarCommand(nameText.getText().toString(), vehicleKey,
                            lbsLogs.get(startIndex).gpsTime,
                            lbsLogs.get(endIndex - 1).gpsTime);
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nav_car_track_log);
        // initViews must run before initData, since initData uses the map and the views.
        initViews();
        initData();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
        // Cancelling the timer stops further redraws from being posted after the map is destroyed;
        // the speech engine is stopped and shut down if one exists.
        if (refreshTimer != null) {
            refreshTimer.cancel();
        }

        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The map view follows the activity's pause and resume.
        mapView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

}
