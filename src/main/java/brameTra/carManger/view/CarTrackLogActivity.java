/*
 * Replays one vehicle's recorded track on a Baidu map for a chosen day or time range. On every
 * resume and after each date choice the activity clears the map and asks CarTrackPresenter for the
 * track. Its TrackMapView methods take the returned lists, keep them in fields and draw the route,
 * stop points, fences and job locations. Playback runs on playTimer: each tick reads lbsLogs at
 * currentIndex, draws a rotated car marker, updates the top panel and moves forward by playStep,
 * while refreshTimer re-centers the map on lastLatLng once a second. Marker titles hold an encoded
 * type and list index, which the marker click handler decodes to find the matching record.
 * findViews must run before initMap, because initMap uses the views and timers that findViews
 * creates.
 */
package brameTra.carManger.view;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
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
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.map.Stroke;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import brameTra.animation.AnimationUtil;
import brameTra.base.BaseActivity;
import brameTra.base.BaseApp;
import brameTra.base.UserSession;
import brameTra.bsManger.model.Bs;
import brameTra.bsManger.model.UnloadingSite;
import brameTra.bsManger.view.BsSelectActivity;
import brameTra.bsManger.view.CarLbsActionView;
import brameTra.bsManger.view.CarStopDialog;
import brameTra.bsManger.view.UnloadingSiteSelectActivity;
import brameTra.carManger.biz.CarTrackPresenter;
import brameTra.carManger.model.BaiduMark;
import brameTra.carManger.model.CarLbsLog;
import brameTra.carManger.model.JobLocation;
import brameTra.carManger.util.BaiduMarkCodec;
import brameTra.enclosure.model.HomeMapFence;
import brameTra.enums.ALVActionType;
import brameTra.interfaces.DataCallback;
import brameTra.interfaces.SimpleCallback;
import brameTra.interfaces.ValueCallback;
import brameTra.main.HelpActivity;
import brameTra.user.model.User;
import brameTra.utils.DateUtil;
import brameTra.utils.PollTimer;
import brameTra.view.LoadingLocationSelectActivity;
import brameTra.widget.BottomDateDialog;
import brameTra.widget.DateUtil.DatesActivity;
import brameTra.widget.NaviPopup;
import brameTra.widget.VerticalSeekBar;
import brameTra.widget.WheelDateDialog;
import net.peldevia.bsms.R;

//日志回放
public class CarTrackLogActivity extends BaseActivity implements View.OnClickListener, TrackMapView {

    private MapView mapView= null;
    private BaiduMap baiduMap;
    /**
     * These options are static, so all instances of the activity share them; drawTrack sets them,
     * clearTrackOverlays nulls them and addTrackOverlays adds whichever are non-null.
     */
    private static PolylineOptions trackPolylineOptions;
    private static MarkerOptions startMarkerOptions;
    private static MarkerOptions endMarkerOptions;
    /**
     * Polyline points from showTrackPoints; drawTrack appends a copy of a lone point so a
     * one-point track still has a start and an end.
     */
    private List<LatLng> latLngs = null;
    /**
     * Frames for playback, set by showTrackLogs; togglePlay returns at once while this is null or
     * empty.
     */
    private List<CarLbsLog> lbsLogs = null;
    /**
     * Stop records from showHistoryLogs; type-3 marker titles and the stop dialog index into this
     * list.
     */
    private List<CarLbsLog> stayLogs = null;
    private String carNum;
    /**
     * logDate is the day sent to refreshTrack and returned by getCarKey; intentLogDate keeps the
     * starting value, from the intent or the UserSession.deviceId fallback.
     */
    private String logDate = "",intentLogDate;

    /**
     * No code in this class assigns carIconType after this line, so resolveMarkIcon always gets 0
     * for it.
     */
    private int carIconType = 0;
    private int vehicleType;
    /**
     * 0 means query by logDate; 1 is set once the user has picked both ends of a time range in
     * selectTimeRange.
     */
    private int queryByTime = 0;
    private String timeFrom = "";//开始时间
    private String timeTo = "";//结束时间
    private String vkey;
    private String deviceId;
    private CarTrackPresenter carTrackBiz;
    /**
     * Taken from the icon bitmap of the last job location drawn; the marker click handler uses
     * them to offset the info popup, and they stay 0 until showJobLocations runs.
     */
    private int markerHeight;
    private int markerWidth;

    /**
     * When true, starting playback zooms the map to level 18; dragging the seek bar clears it and
     * the play button sets it again.
     */
    private boolean followTrack = true;
    private List<JobLocation> jobLocations;
    private NaviPopup infoPopup;
    /**
     * Starts empty so a fence lookup is never made on null; showFences replaces the list, and a
     * fence marker's title index points into it.
     */
    private List<HomeMapFence> fences = new ArrayList<HomeMapFence>();
    private Marker currentMarker = null;           //大头针Marker

    /**
     * The car marker for the current frame; each tick removes it first, so only one car marker is
     * on the map at a time.
     */
    private Overlay currentOverlay = null;
    private CarLbsLog currentLog = null;
    private CarLbsLog nextLog = null;
    private int currentIndex = 0;//当前轨迹下标
    private int totalMileage = 0;//总的里程数
    private int playStep = 1;      //控制播放快进倍数
    private int playIntervalMs = 1000; //播放频率
    private int playSpeedLevel = 1; //播放倍数

    /**
     * restartPlayback is set when a tick runs past the last log, so the next togglePlay rewinds
     * currentIndex and totalMileage to 0 before it starts.
     */
    private boolean playing = false;
    private boolean restartPlayback = false;
    private TextView selectDateView;
    private ImageView playButton;
    private ImageView closeButton;
    private TextView topTimeView;
    private TextView startAddressView;
    private TextView startTimeView;
    private TextView endAddressView;
    private TextView endTimeView;
    private TextView durationView;//持续时间
    private TextView pointCountView;
    private TextView kmView;
    private TextView topSpeedView;
    private TextView topAddressView;
    private TextView topCarNumView;
    private TextView playSpeedView;

    private FrameLayout beforeLayout;
    private FrameLayout laterLayout;
    private ImageView beforeIcon;
    private ImageView laterIcon;

    private ImageView mapStateButton;
    private ImageView startIcon;
    private ImageView endIcon;
    private LinearLayout boxLayout;
    private LinearLayout pointCountLayout;
    private LinearLayout startAddressLayout;
    private LinearLayout endAddressLayout;
    private ImageView arrowView;
    /**
     * playTimer fires one frame every playIntervalMs; refreshTimer fires every 1000 ms to
     * re-center the map. findViews creates both and onDestroy stops both.
     */
    private PollTimer playTimer;
    private PollTimer refreshTimer;
    //选择时间
    private Calendar calendar = Calendar.getInstance();
    /**
     * Scratch values used only to seed the WheelDateDialog pickers; month is kept 1-based.
     */
    private int selectedYear, selectedMonth,
            selectedDay, selectedHour,
            selectedMinute;
    /**
     * The latest bounds fit, computed by drawTrack or by the seek bar listener and applied by
     * addTrackOverlays.
     */
    private MapStatusUpdate mapStatusUpdate = null;
    /**
     * Starts at the saved GPS position and then follows the car marker on every tick, so
     * refreshTimer always centers on the newest frame.
     */
    private LatLng lastLatLng;
    /**
     * 2 requests landscape; any other value requests portrait.
     */
    private int orientation = 1;
    private TextView litreView;
    private TextView litreLabelView;
    private TextView currentLitreView;

    /**
     * Shows or hides the start and end address rows on a vertical swipe of more than 25 px.
     * Because onTouch always returns true, the view consumes every touch, so its own click
     * handling never runs.
     */
    private void bindSlideListener(View view) {
        if (view == null) {
            return;
        }
        View.OnTouchListener slideListener = new View.OnTouchListener() {

            float downX;
            float downY;
            float moveX;
            float moveY;

            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        downX = event.getX();
                        downY = event.getY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        moveX = event.getX();
                        moveY = event.getY();
                        break;
                    case MotionEvent.ACTION_UP:
                        // Example: a finger that goes down at y=300 and last moves to y=340 gives
                        // +40, which is over 25 and downward, so the rows hide and the arrow
                        // points down; a move to y=260 gives -40 and shows them.
                        if(moveY - downY > 0 && Math.abs(moveY - downY)>25){
                            arrowView.setImageResource(R.drawable.car_track_log_arrow);
                            startAddressLayout.setVisibility(View.GONE);
                            endAddressLayout.setVisibility(View.GONE);
                        }else if(moveY - downY < 0 && Math.abs(moveY - downY)>25){
                            arrowView.setImageResource(R.drawable.car_track_log_arrow_up);
                            startAddressLayout.setVisibility(View.VISIBLE);
                            endAddressLayout.setVisibility(View.VISIBLE);
                        }
                        break;
                    default:
                        break;
                }
                return true;
            }

        };
        view.setOnTouchListener(slideListener);
    }

    //初始化
    protected void initMap() {
        // Sets up the map and listeners in a fixed order: restore the last position, create the
        // presenter, read the intent extras, wire the listeners, reset playback, set the
        // orientation and start refreshTimer. Data is not requested here; onResume does that.
        baiduMap.getUiSettings().setRotateGesturesEnabled(false);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The stored values are read with fixed fallback strings; Double.parseDouble throws
        // NumberFormatException if a stored value is not numeric.
        String lat = statusBarHelper.getString("gps_last_lat", "31.381331988992");
        String lng = statusBarHelper.getString("gps_last_lng", "121.07381542721");
        lastLatLng = new LatLng(Double.parseDouble(lat), Double.parseDouble(lng));
        baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(lastLatLng));

        carTrackBiz = new CarTrackPresenter(this, this);
        infoPopup = new NaviPopup(context);

        Intent intent = getIntent();
        if (intent != null) {
            orientation = intent.getIntExtra("orientation", orientation);
            queryByTime = intent.getIntExtra("is_query_by_time", 0);
            timeFrom = intent.getStringExtra("time_from");
            timeTo = intent.getStringExtra("time_to");
            vkey = intent.getStringExtra("vkey");
            deviceId = intent.getStringExtra("deviceId");
            intentLogDate = intent.getStringExtra("log_date");
        }
        // Without a log_date extra the day falls back to UserSession.deviceId, and intentLogDate
        // keeps that same value.
        if (intentLogDate != null) {
            logDate = intentLogDate;
        } else {
            logDate = UserSession.deviceId;
            intentLogDate = logDate;
        }
        bindSlideListener(boxLayout);
        selectDateView.setOnClickListener(this);
        playButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        playSpeedView.setOnClickListener(this);
        beforeLayout.setOnClickListener(this);
        laterLayout.setOnClickListener(this);
        mapStateButton.setOnClickListener(this);

        pointCountLayout.setOnClickListener(this);
        // Needs the views from findViews; it puts the play button and labels into the stopped
        // state before any track arrives.
        resetPlayback();
        if (orientation == 2) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        // A title decodes to a type and an index: type 1 looks up fences, type 2 jobLocations and
        // type 3 opens the stop dialog on stayLogs. The start, end and car markers carry no title
        // and fall through to false.
        baiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                Point markerPoint = baiduMap.getProjection().toScreenLocation(marker.getPosition());
                int markerX = markerPoint.x;
                int markerY = markerPoint.y;
                String text = marker.getTitle();
                if (text != null && !text.equals("")) {
                    BaiduMark markInfo = BaiduMarkCodec.parseMark(text);
                    if (markInfo == null) {
                        return false;
                    }
                    int postion = markInfo.postion;
                    switch (markInfo.type) {
                        case 1://围栏
                            HomeMapFence fence = fences.get(postion);
                            // The popup's x is moved left by half a marker width to center it on
                            // the marker; fences place it one marker height above the point, while
                            // job locations at 272 place it below.
                            infoPopup.show(fence.fenceName, fence.lat, fence.lng, (markerX - markerWidth / 2), markerY - markerHeight);
                            return false;

                        case 2://装卸点
                            JobLocation location = jobLocations.get(postion);
                            infoPopup.show(location.name, location.lat, location.lng, (markerX - markerWidth / 2), markerY + markerHeight);
                            return false;
                        case 3://停靠点
                            showLogDialog(stayLogs, postion);
                            return false;
                    }
                }
                return false;
            }
        });

        // This replaces the activity-wide listener set a few lines above, because a view holds
        // only one click listener; so the normal and satellite toggle happens here and onClick
        // never sees this button.
        mapStateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                if (baiduMap.getMapType() == BaiduMap.MAP_TYPE_NORMAL) {
                    baiduMap.setMapType(BaiduMap.MAP_TYPE_SATELLITE);
                    mapStateButton.setImageResource(R.drawable.map_state);
                } else {
                    baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
                    mapStateButton.setImageResource(R.drawable.map_state2);
                }
            }
        });

        // While playing, re-centers the map on the current car position once a second; any
        // exception from the map is printed and the timer keeps running.
        refreshTimer.start(1000L, new SimpleCallback() {
            @Override
            public void onComplete() {
                if (playing) {
                    try {
                        baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(lastLatLng));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        // A long press on the car number asks the presenter to recalculate the track for vkey.
        topCarNumView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                carTrackBiz.recalculateTrack(vkey);
                return false;
            }
        });
        // A long press on the map is ignored for basic-version users. Otherwise it drops a generic
        // pin (mapType 3) and opens the stop dialog on a one-entry list built from the pressed
        // point, so sites can be added there.
        baiduMap.setOnMapLongClickListener(new BaiduMap.OnMapLongClickListener() {
            @Override
            public void onMapLongClick(LatLng bdLatLng) {
                if (UserSession.user.isBasicVersion()) return;
                showCurrentMarker(bdLatLng.latitude, bdLatLng.longitude, 3);
                CarLbsLog log = new CarLbsLog();
                log.lat = bdLatLng.latitude;
                log.lng = bdLatLng.longitude;
                List<CarLbsLog> list = new ArrayList<CarLbsLog>();
                CarLbsLog log1 = new CarLbsLog();
                log1.bdLatLng = bdLatLng;
                log1.lat = bdLatLng.latitude;
                log1.lng = bdLatLng.longitude;
                list.add(log1);
                showLogDialog(list, 0);
            }
        });
    }

    //初始化视图
    protected void findViews() {
        // Binds every view and creates both timers. Several label fields bound here are declared
        // near the end of the class.
        mapView = (MapView) findViewById(R.id.bmapView);
        baiduMap = mapView.getMap();
        mapView.showZoomControls(false);
        selectDateView = (TextView) findViewById(R.id.btn_select_date);
        playButton = (ImageView) findViewById(R.id.iv_play);
        closeButton = (ImageView) findViewById(R.id.iv_close);
        topTimeView = (TextView) findViewById(R.id.tv_top_time);
        kmView = (TextView) findViewById(R.id.tv_km);
        kmLabelView = (TextView) findViewById(R.id.tv_km_lable);

        topSpeedView = (TextView) findViewById(R.id.tv_top_speed);
        topAddressView = (TextView) findViewById(R.id.tv_top_address);
        boxLayout = (LinearLayout) findViewById(R.id.ll_box);
        arrowView = (ImageView) findViewById(R.id.iv_arrow);
        pointCountLayout = (LinearLayout) findViewById(R.id.ll_p_size);
        startAddressLayout = (LinearLayout) findViewById(R.id.ll_address_start);
        startAddressView = (TextView) findViewById(R.id.tv_address_start);
        startTimeView = (TextView) findViewById(R.id.tv_time_start);
        endAddressLayout = (LinearLayout) findViewById(R.id.ll_address_end);
        endAddressView = (TextView) findViewById(R.id.tv_address_end);
        endTimeView = (TextView) findViewById(R.id.tv_time_end);
        durationView = (TextView) findViewById(R.id.tv_duration);
        pointCountView = (TextView) findViewById(R.id.tv_p_size);
        topCarNumView = (TextView) findViewById(R.id.tv_top_car_num);
        playSpeedView = (TextView) findViewById(R.id.tv_play_speed);
        beforeLayout = (FrameLayout) findViewById(R.id.fl_before);
        laterLayout = (FrameLayout) findViewById(R.id.fl_later);
        beforeIcon = (ImageView) findViewById(R.id.iv_before);
        laterIcon = (ImageView) findViewById(R.id.iv_later);
        mapStateButton = (ImageView) findViewById(R.id.iv_map_state);
        litreView = (TextView) findViewById(R.id.tv_litre);
        litreLabelView = (TextView) findViewById(R.id.tv_litre_lable);
        currentLitreLabelView = (TextView) findViewById(R.id.tv_currentLitre_lable);
        currentLitreView = (TextView) findViewById(R.id.tv_currentLitre);
        avgView = (TextView) findViewById(R.id.tv_avg);
        progressBar = (VerticalSeekBar) findViewById(R.id.seek_bar);
        startIcon = (ImageView) findViewById(R.id.iv_start);
        endIcon = (ImageView) findViewById(R.id.iv_end);
        playTimer = new PollTimer();
        refreshTimer = new PollTimer();
    }

    //选择日期
    public void pickSingleDate() {
        // Opens the single-date picker seeded with logDate. Result action 11 carries a User whose
        // createTime becomes the new logDate; the map is cleared but no query is sent here, so the
        // track is loaded by the queries in onResume.
        Bundle bundle = new Bundle();
        bundle.putBoolean("isSingle", true);
        bundle.putString("dateFrom", logDate);
        startPageForResult(DatesActivity.class, bundle, new ValueCallback() {
            @Override
            public void onValue(int action, Object value) {
                switch (action) {
                    case 11://回调记录
                        if (value != null) {
                            User e = (User) value;
                            logDate = e.createTime;
                            resetPlayback();
                            baiduMap.clear();
                        }
                        break;
                    default:
                        break;
                }
            }
        });
    }


    /**
     * 显示日历
     */
    private void selectTimeRange() {

        // Runs two pickers in a chain, start then end, and only the second issues the queries.
        // Existing values are parsed by fixed offsets in "yyyy-MM-dd HH:mm" form: year at 0–3,
        // month at 5–6, day at 8–9, hour at 11–12 and minute at 14–15, so month and day must be
        // two digits.
        if (TextUtils.isEmpty(timeFrom)) {
            selectedYear = calendar.get(Calendar.YEAR);
            selectedMonth = calendar.get(Calendar.MONTH) + 1;
            selectedDay = calendar.get(Calendar.DAY_OF_MONTH);
            // Calendar.HOUR is the 12-hour field (0–11), unlike HOUR_OF_DAY.
            selectedHour = calendar.get(Calendar.HOUR);
            selectedMinute = calendar.get(Calendar.MINUTE);
        } else {

            selectedYear = Integer.valueOf(timeFrom.substring(0, 4));
            selectedMonth = Integer.valueOf(timeFrom.substring(5, 7));
            selectedDay = Integer.valueOf(timeFrom.substring(8, 10));
            selectedHour = Integer.valueOf(timeFrom.substring(11, 13));
            selectedMinute = Integer.valueOf(timeFrom.substring(14, 16));
        }

        WheelDateDialog wheelDateDialog = new WheelDateDialog(CarTrackLogActivity.this, getString(R.string.Please_select_a_start_date),
                selectedYear, selectedMonth, selectedDay, selectedHour, selectedMinute);

        wheelDateDialog.show();
        wheelDateDialog.setListener(new WheelDateDialog.DateSelectListener() {
            @Override
            public void onDateSelected(String year, String month, String day, String hour, String minute) {
                // logDate takes the date part of the chosen start, so getCarKey and later queries
                // follow the range's first day.
                timeFrom = year + "-" + month + "-" + day + " " + hour + ":" + minute;
                logDate = year + "-" + month + "-" + day;
                wheelDateDialog.dismiss();
                // The end picker is seeded from timeTo when one exists, otherwise from the current
                // time.
                if (TextUtils.isEmpty(timeTo)) {
                    selectedYear = calendar.get(Calendar.YEAR);
                    selectedMonth = calendar.get(Calendar.MONTH) + 1;
                    selectedDay = calendar.get(Calendar.DAY_OF_MONTH);
                    selectedHour = calendar.get(Calendar.HOUR);
                    selectedMinute = calendar.get(Calendar.MINUTE);
                } else {

                    selectedYear = Integer.valueOf(timeTo.substring(0, 4));
                    selectedMonth = Integer.valueOf(timeTo.substring(5, 7));
                    selectedDay = Integer.valueOf(timeTo.substring(8, 10));
                    selectedHour = Integer.valueOf(timeTo.substring(11, 13));
                    selectedMinute = Integer.valueOf(timeTo.substring(14, 16));
                }
                WheelDateDialog wheelDateDialog = new WheelDateDialog(CarTrackLogActivity.this, getResources().getString(R.string.Please_select_a_end_date),
                        selectedYear, selectedMonth, selectedDay, selectedHour, selectedMinute);

                wheelDateDialog.show();
                wheelDateDialog.setListener(new WheelDateDialog.DateSelectListener() {
                    @Override
                    public void onDateSelected(String year, String month, String day, String hour, String minute) {

                        timeTo = year + "-" + month + "-" + day + " " + hour + ":" + minute;
                        Log.i("lq", "setDate: " + timeTo);
                        // The range mode is set before resetting and clearing, so both presenter
                        // calls below get queryByTime 1 and the new overlays land on an empty map.
                        queryByTime = 1;
                        resetPlayback();
                        baiduMap.clear();
                        carTrackBiz.queryTrackSegment(ALVActionType.onRefresh, queryByTime, vkey, timeFrom, timeTo, deviceId);
                        carTrackBiz.refreshTrack(logDate, queryByTime, vkey, timeFrom, timeTo, deviceId);
                        wheelDateDialog.dismiss();
                    }
                });
            }
        });
    }

    //切换播放
    private void togglePlay(boolean reset) {
        // With reset false this is play/pause. With reset true, as the speed buttons use it, a
        // running timer is stopped and restarted with the current playIntervalMs while playback
        // continues; a speed change while paused also starts playback, because the not-playing
        // branch ignores reset.
        if (lbsLogs == null || lbsLogs.size() == 0) {
            return;
        }
        if (restartPlayback) {
            currentIndex = 0;
            totalMileage = 0;
        }
        if (playing) {
            playTimer.stop();
            if (!reset) {
                playing = false;
                playButton.setBackgroundResource(R.drawable.notif_play);
                progressBar.setVisibility(View.GONE);
                startIcon.setVisibility(View.GONE);
                endIcon.setVisibility(View.GONE);
                return;
            }
        } else {
            playing = true;
            if (followTrack) {
                MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.zoomTo(18);
                baiduMap.animateMapStatus(mapStatusUpdate);
            }
            progressBar.setVisibility(View.VISIBLE);
            startIcon.setVisibility(View.VISIBLE);
            endIcon.setVisibility(View.VISIBLE);
            playButton.setBackgroundResource(R.drawable.notif_pause);
        }
        // A timer that is not running is replaced with a fresh PollTimer before start.
        if (!playTimer.running) {
            playTimer = new PollTimer();
        }
        playTimer.start(playIntervalMs, new SimpleCallback() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onComplete() {
                try {
                    // Removing the previous frame's car marker first keeps one car on the map.
                    if (currentOverlay != null) {
                        currentOverlay.remove();
                    }
                    // Past the last log, playback stops, the speed step returns to 1 and
                    // restartPlayback is set, so the next play press starts again from index 0.
                    if (currentIndex >= lbsLogs.size()) {
                        playStep = 1;
                        playTimer.stop();
                        playing = false;
                        restartPlayback = true;
                        playButton.setBackgroundResource(R.drawable.notif_play);
                        progressBar.setVisibility(View.GONE);
                        startIcon.setVisibility(View.GONE);
                        endIcon.setVisibility(View.GONE);
                    }
                    currentLog = lbsLogs.get(currentIndex);
                    if (currentIndex < lbsLogs.size()) {
                        nextLog = lbsLogs.get(currentIndex);
                        int addLength = nextLog.mil - currentLog.mil;
                        totalMileage += addLength;
                        // The seek bar counts down: with 200 logs, index 50 gives progress 150.
                        // The seek bar listener maps it back as size minus process.
                        progressBar.setProgress(lbsLogs.size() - currentIndex);
                    }
                    LatLng baiduLatLng = new LatLng(currentLog.lat, currentLog.lng);
                    showAddress(baiduLatLng, 1);
                    topSpeedView.setText(currentLog.speed + "");
                    topTimeView.setText(currentLog.gpsTime);
                    DecimalFormat df = new DecimalFormat("0.00");
                    if (currentLog.currentLitre != null) {
                        currentLitreLabelView.setVisibility(View.VISIBLE);
                        currentLitreView.setVisibility(View.VISIBLE);
                        currentLitreView.setText(df.format(currentLog.currentLitre) + " L");
                    } else {
                        currentLitreLabelView.setVisibility(View.GONE);
                        currentLitreView.setVisibility(View.GONE);
                    }

                    // The icon depends on speed, icon type, vehicle type, ACC status and the GPS
                    // flag. The marker is flat, centered and rotated by 360 - dir, so dir 90 gives
                    // a rotation of 270; zIndex 9 keeps it above the route and the stop markers.
                    BitmapDescriptor iconRes = BitmapDescriptorFactory.fromResource(BaiduMarkCodec.resolveMarkIcon(currentLog.speed, carIconType, 1, vehicleType, currentLog.accStatus, currentLog.disableGps));
                    currentOverlay = baiduMap.addOverlay(new MarkerOptions().flat(true).anchor(0.5f, 0.5f).rotate(360 - currentLog.dir).position(baiduLatLng).icon(iconRes).zIndex(9).draggable(true));
                    lastLatLng = baiduLatLng;
                    // At the 64x level playStep is 4, so each tick skips three logs.
                    currentIndex += playStep;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Cleared after use, so the rewind above happens only once after the end of the track.
        restartPlayback = false;
    }

    //验证并绘制轨迹
    private void drawTrack() {
        // Builds the overlay options for the route and applies them through addTrackOverlays. Any
        // exception is printed and nothing is drawn.
        try {
            if (latLngs.size() == 1) {
                latLngs.add(latLngs.get(0));
            }
            // An empty list only nulls the stored options; no overlay is added on this path.
            if (latLngs == null || latLngs.size() == 0) {
                clearTrackOverlays();
            } else if (latLngs.size() > 1) {
                // The bounds fit every point, so the camera shows the whole route; with one
                // duplicated point it centers on that point.
                LatLngBounds.Builder bounds = new LatLngBounds.Builder();
                for (int i = 0; i < latLngs.size(); i++) {
                    bounds = bounds.include(latLngs.get(i));
                }
                mapStatusUpdate = MapStatusUpdateFactory.newLatLngBounds(bounds.build());
                BitmapDescriptor startMarker = BitmapDescriptorFactory.fromResource(R.drawable.icon_start);
                BitmapDescriptor endMarker = BitmapDescriptorFactory.fromResource(R.drawable.icon_end);
                startMarkerOptions = new MarkerOptions().position(latLngs.get(0)).icon(startMarker).zIndex(3).draggable(true);
                endMarkerOptions = new MarkerOptions().position(latLngs.get(latLngs.size() - 1)).icon(endMarker).zIndex(3).draggable(true);
                // The route is 5 px wide at zIndex 0, under the start and end markers at zIndex 3
                // and the car at 9.
                trackPolylineOptions = new PolylineOptions().width(5).color(0xFF0000FF).points(latLngs).zIndex(0);
                MarkerOptions backgroundMarkerOptions = new MarkerOptions();
                backgroundMarkerOptions.flat(true);
                backgroundMarkerOptions.anchor(0.5f, 0.5f);
                backgroundMarkerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_gcoding));
                backgroundMarkerOptions.position(latLngs.get(0));
                addTrackOverlays();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //添加轨迹图层
    private void addTrackOverlays() {
        // Applies the bounds fit first, then adds the start marker, end marker and route, each
        // only if its options are non-null.
        if (null != mapStatusUpdate) {
            baiduMap.setMapStatus(mapStatusUpdate);
        }
        if (startMarkerOptions != null) {
            baiduMap.addOverlay(startMarkerOptions);
        }
        if (endMarkerOptions != null) {
            baiduMap.addOverlay(endMarkerOptions);
        }
        if (trackPolylineOptions != null) {
            baiduMap.addOverlay(trackPolylineOptions);
        }
    }

    //清空轨迹图层的配置
    private void clearTrackOverlays() {
        // Nulls the shared static options, so a later addTrackOverlays adds nothing until
        // drawTrack runs again.
        startMarkerOptions = null;
        endMarkerOptions = null;
        trackPolylineOptions = null;
    }

    //显示当前的Marker
    private void showCurrentMarker(double lat, double lng, int mapType) {
        // Keeps at most one pin: the previous one is removed before the new one is added. mapType
        // 1 picks the start icon, 2 the end icon and any other value the generic icon.
        if (currentMarker != null) {
            currentMarker.remove();
        }
        LatLng this_latLng = new LatLng(lat, lng);
        BitmapDescriptor bd;
        if (mapType == 1) {
            bd = BitmapDescriptorFactory.fromResource(R.drawable.icon_work_start);
        } else if (mapType == 2) {
            bd = BitmapDescriptorFactory.fromResource(R.drawable.icon_work_end);
        } else {
            bd = BitmapDescriptorFactory.fromResource(R.drawable.icon_marka);
        }
        MarkerOptions overlayOptions = new MarkerOptions().icon(bd).position(this_latLng).zIndex(1);
        currentMarker = (Marker) baiduMap.addOverlay(overlayOptions);
    }

    //展示标点弹窗
    private void showLogDialog(List<CarLbsLog> logs, int postion) {
        // Opens CarStopDialog on logs at position postion. Next and last stop re-center the map on
        // the given point, the main-site callbacks open the add page directly, and the sub-site
        // callbacks first ask for a parent site.
        Dialog dialog = new CarStopDialog(this, logs, postion, carNum, new CarLbsActionView() {
            @Override
            public void onNextStop(double lat2, double lng2) {
                LatLng latLng = new LatLng(lat2, lng2);
                baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(latLng));
            }

            @Override
            public void onSetBsSon(double lat, double lng, int paramGpsType) {
                selectMainLoadingSite(lat, lng, paramGpsType);

            }

            @Override
            public void onLastStop(double lat2, double lng2) {
                LatLng latLng = new LatLng(lat2, lng2);
                baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(latLng));
            }

            @Override
            public void onSetUnloadingSon(double lat, double lng, int paramGpsType) {
                selectUnloadingSite(lat, lng, paramGpsType);
            }

            @Override
            public void onSetBs(double lat, double lng) {
                addLoadingPoint(lat, lng);
            }

            @Override
            public void onHelp() {
                Intent intent = new Intent();
                intent.setClass(CarTrackLogActivity.this.context, HelpActivity.class);
                startActivity(intent);
            }

            @Override
            public void onSetUnloading(double lat, double lng) {
                addUnloadingPoint(lat, lng);
            }
        });
        dialog.cancel();

        dialog.show();
    }

    //添加卸货点
    private void addUnloadingPoint(double lat, double lng) {
        // Opens the add page for an unloading site at the point, with siteType 2, submitType 3, a
        // 100 m range and the current query state; the result is ignored. The other add routines
        // differ only in these codes: loading 1/1, loading sub 1/2, unloading sub 2/4, the sub
        // ones adding parentId.
        Bundle bundle = new Bundle();
        bundle.putDouble("lat", lat);
        bundle.putDouble("lng", lng);
        bundle.putBoolean("isBaidu", true);
        bundle.putInt("range", 100);
        bundle.putString("name", "");
        bundle.putInt("select", 0);
        bundle.putInt("siteType", 2);
        bundle.putInt("submitType", 3);
        bundle.putString("vkey", vkey);
        bundle.putString("carNum", carNum);
        bundle.putInt("is_query_by_time", queryByTime);
        bundle.putString("time_from", timeFrom);
        bundle.putString("time_to", timeTo);
        bundle.putString("log_date", logDate);
        bundle.putInt("isCenter", 1);
        bundle.putString("title", getResources().getString(R.string.add_unload));
        startPageForResult(LoadingLocationSelectActivity.class, bundle, new ValueCallback() {
            @Override
            public void onValue(int paramInt, Object paramObject) {

            }
        });
    }

    //选择子装货点
    private void selectMainLoadingSite(final double lat, final double lng, final int siteType) {
        // Works in two steps: the user picks a parent in BsSelectActivity, then the add page opens
        // with that id as parentId. A null result or id 0 shows a toast and stops. The siteType
        // argument only reaches the picker; the add page always gets siteType 1.
        Bundle bundle = new Bundle();
        bundle.putInt("paramGpsType", 1);
        bundle.putDouble("lat", lat);
        bundle.putDouble("lng", lng);
        bundle.putInt("siteType", siteType);
        ValueCallback callback = new ValueCallback() {
            @Override
            public void onValue(int paramInt, Object paramObject) {
                Bs bs = (Bs) paramObject;
                if (bs == null || bs.id == 0) {
                    BaseApp.showToast(getResources().getString(R.string.select_the_main_loading_point_from_the_unloading_point_list));
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putDouble("lat", lat);
                bundle.putDouble("lng", lng);
                bundle.putBoolean("isBaidu", true);
                bundle.putInt("range", 100);
                bundle.putString("name", "");
                bundle.putInt("select", 0);
                bundle.putInt("siteType", 1);
                bundle.putInt("submitType", 2);
                bundle.putInt("parentId", bs.id);
                bundle.putString("carNum", carNum);
                bundle.putString("vkey", vkey);
                bundle.putInt("is_query_by_time", queryByTime);
                bundle.putString("time_from", timeFrom);
                bundle.putString("time_to", timeTo);
                bundle.putString("log_date", logDate);
                bundle.putInt("isCenter", 1);
                bundle.putInt("isAdd", 1);
                bundle.putString("title", getResources().getString(R.string.add) + bs.bsName + getResources().getString(R.string.sub_decoration));
                startPageForResult(LoadingLocationSelectActivity.class, bundle, new ValueCallback() {
                    @Override
                    public void onValue(int paramInt, Object paramObject) {

                    }
                });
            }
        };
        startPageForResult(BsSelectActivity.class, bundle, callback);
    }

    //选择子卸货点
    private void selectUnloadingSite(final double lat, final double lng, final int siteType) {
        // Same two-step flow with UnloadingSiteSelectActivity. A null result returns without a
        // message, while id 0 shows a toast.
        Bundle bundle = new Bundle();
        bundle.putInt("paramGpsType", 1);
        bundle.putDouble("lat", lat);
        bundle.putDouble("lng", lng);
        bundle.putInt("siteType", siteType);

        ValueCallback siteCallback = new ValueCallback() {
            @Override
            public void onValue(int paramInt, Object paramObject) {

                if (paramObject == null) {
                    return;
                }
                UnloadingSite unloadingSite = (UnloadingSite) paramObject;
                if (unloadingSite.id == 0) {
                    BaseApp.showToast(getResources().getString(R.string.select_the_main_unloading_point_from_the_unloading_point_list));
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putDouble("lat", lat);
                bundle.putDouble("lng", lng);
                bundle.putBoolean("isBaidu", true);
                bundle.putInt("range", 100);
                bundle.putString("name", "");
                bundle.putInt("select", 0);
                bundle.putInt("siteType", 2);
                bundle.putString("carNum", carNum);
                bundle.putString("vkey", vkey);
                bundle.putInt("submitType", 4);
                bundle.putInt("parentId", unloadingSite.id);
                bundle.putInt("is_query_by_time", queryByTime);
                bundle.putString("time_from", timeFrom);
                bundle.putString("time_to", timeTo);
                bundle.putString("log_date", logDate);
                bundle.putInt("isCenter", 1);
                bundle.putInt("isAdd", 1);
                bundle.putString("title", getResources().getString(R.string.add) + unloadingSite.unloadingSite + getResources().getString(R.string.sub_unloading_point));
                startPageForResult(LoadingLocationSelectActivity.class, bundle, new ValueCallback() {
                            @Override
                            public void onValue(int paramInt, Object paramObject) {

                            }
                        }
                );
            }
        };
        startPageForResult(UnloadingSiteSelectActivity.class, bundle, siteCallback);
    }

    //添加装货点
    private void addLoadingPoint(double lat, double lng) {
        // Loading-site counterpart of addUnloadingPoint, with siteType 1 and submitType 1; the
        // result is ignored.
        Bundle bundle = new Bundle();
        bundle.putDouble("lat", lat);
        bundle.putDouble("lng", lng);
        bundle.putBoolean("isBaidu", true);
        bundle.putInt("range", 100);
        bundle.putString("name", "");
        bundle.putInt("select", 0);
        bundle.putInt("siteType", 1);
        bundle.putInt("submitType", 1);
        bundle.putString("vkey", vkey);
        bundle.putString("carNum", carNum);
        bundle.putInt("is_query_by_time", queryByTime);
        bundle.putInt("isCenter", 1);
        bundle.putString("time_from", timeFrom);
        bundle.putString("time_to", timeTo);
        bundle.putString("log_date", logDate);
        bundle.putString("title", getResources().getString(R.string.add_load));
        startPageForResult(LoadingLocationSelectActivity.class, bundle, new ValueCallback() {
            @Override
            public void onValue(int paramInt, Object paramObject) {

            }
        });
    }

    /**
     * Handles the date menu, play/pause, close, the two speed buttons and the stop counter. The
     * map type button is not handled here, because initMap gives it its own listener.
     */
    @Override
    @SuppressLint("SetTextI18n")
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_select_date:
                final BottomDateDialog bottomDateDialog = new BottomDateDialog(this, getString(R.string.query_by_date),
                        getString(R.string.query_by_time), getString(R.string.yesterday), getString(R.string.today), getString(R.string.The_day_before_yesterday), true);
                bottomDateDialog.setListener(new BottomDateDialog.DateSelectListener() {
                    @Override
                    public void onFirstOptionClick() {
                        pickSingleDate();
                        bottomDateDialog.dismiss();
                    }

                    @Override
                    public void onSecondOptionClick() {
                        selectTimeRange();
                        bottomDateDialog.dismiss();
                    }

                    @Override
                    public void onTodayClick() {
                        // "Today" sets logDate to UserSession.deviceId and switches back to date
                        // mode; timeFrom and timeTo are still passed, but queryByTime is 0.
                        logDate = UserSession.deviceId;
                        resetPlayback();
                        baiduMap.clear();
                        queryByTime = 0;
                        carTrackBiz.queryTrackSegment(ALVActionType.onRefresh, queryByTime, vkey, timeFrom, timeTo, deviceId);
                        carTrackBiz.refreshTrack(logDate, queryByTime, vkey, timeFrom, timeTo, deviceId);

                        bottomDateDialog.dismiss();
                    }

                    @Override
                    public void onYesterdayClick() {
                        String yesterdayString = DateUtil.addDays(UserSession.deviceId, -1);
                        logDate = yesterdayString;
                        resetPlayback();
                        baiduMap.clear();
                        queryByTime = 0;
                        carTrackBiz.queryTrackSegment(ALVActionType.onRefresh, queryByTime, vkey, timeFrom, timeTo, deviceId);
                        carTrackBiz.refreshTrack(logDate, queryByTime, vkey, timeFrom, timeTo, deviceId);

                        bottomDateDialog.dismiss();
                    }

                    @Override
                    public void onTomorrowClick() {
                        // Moves logDate two days back from UserSession.deviceId, unlike the
                        // one-day step of the yesterday option.
                        String tomorrowString = DateUtil.addDays(UserSession.deviceId, -2);
                        logDate = tomorrowString;
                        resetPlayback();
                        baiduMap.clear();

                        queryByTime = 0;
                        carTrackBiz.queryTrackSegment(ALVActionType.onRefresh, queryByTime, vkey, timeFrom, timeTo, deviceId);

                        carTrackBiz.refreshTrack(logDate, queryByTime, vkey, timeFrom, timeTo, deviceId);
                        bottomDateDialog.dismiss();
                    }
                });
                bottomDateDialog.show();
                break;

            case R.id.iv_play:
                togglePlay(false);
                // Set after togglePlay, so it decides the zoom on the next start rather than on
                // this press.
                followTrack = true;
                break;

            case R.id.iv_close:
                finish();
                break;

            case R.id.fl_before:
                // The slower ladder goes 64→32 (300 ms), 32→16 (400 ms), 16→8 (600 ms), 8→4 (800
                // ms) and 4→1 (1000 ms), each with step 1. Level 2 and level 1 have no case, so
                // the values stay as they are.
                switch (playSpeedLevel) {
                    case 32:
                        playStep = 1;
                        playSpeedLevel = 16;
                        playIntervalMs = 400;
                        togglePlay(true);
                        break;
                    case 4:
                        playStep = 1;
                        playSpeedLevel = 1;
                        playIntervalMs = 1000;
                        togglePlay(true);
                        laterIcon.setBackgroundResource(R.drawable.bofang_kuai_lan);
                        beforeIcon.setBackgroundResource(R.drawable.bofang_man_hui);
                        break;
                    case 8:
                        playStep = 1;
                        playSpeedLevel = 4;
                        playIntervalMs = 800;
                        togglePlay(true);
                        break;
                    case 16:
                        playStep = 1;
                        playSpeedLevel = 8;
                        playIntervalMs = 600;
                        togglePlay(true);
                        break;
                    case 64:
                        playStep = 1;
                        playSpeedLevel = 32;
                        playIntervalMs = 300;
                        togglePlay(true);

                        laterIcon.setBackgroundResource(R.drawable.bofang_kuai_lan);
                        break;
                }
                // The label is refreshed even when no case matched.
                playSpeedView.setText(playSpeedLevel + "x");
                break;
            case R.id.fl_later:
                // The faster ladder goes 1→2 (1000 ms), 2→4 (800), 4→8 (600), 8→16 (400), 16→32
                // (300) and 32→64 (300 ms with step 4). So 64x shows 4 logs per 300 ms, about 13
                // logs a second, against 1 a second at 1x.
                switch (playSpeedLevel) {
                    case 1:
                        playStep = 1;
                        playSpeedLevel = 2;
                        playIntervalMs = 1000;
                        togglePlay(true);
                        beforeIcon.setBackgroundResource(R.drawable.bofang_man_lan);
                        break;
                    case 2:
                        playStep = 1;
                        playSpeedLevel = 4;
                        playIntervalMs = 800;
                        togglePlay(true);
                        break;
                    case 4:
                        playStep = 1;
                        playSpeedLevel = 8;
                        playIntervalMs = 600;
                        togglePlay(true);
                        break;
                    case 8:
                        playStep = 1;
                        playSpeedLevel = 16;
                        playIntervalMs = 400;
                        togglePlay(true);
                        break;
                    case 16:
                        playStep = 1;
                        playSpeedLevel = 32;
                        playIntervalMs = 300;
                        togglePlay(true);
                        break;
                    case 32:
                        playStep = 4;
                        playSpeedLevel = 64;
                        playIntervalMs = 300;
                        togglePlay(true);
                        laterIcon.setBackgroundResource(R.drawable.bofang_kuai_hui);
                        beforeIcon.setBackgroundResource(R.drawable.bofang_man_lan);
                        break;
                }
                playSpeedView.setText(playSpeedLevel + "x");
                break;
            case R.id.ll_p_size:
                // Opens the stop dialog at the first stay log.
                showLogDialog(stayLogs, 0);
                break;
            default:
                break;
        }
    }

    /**
     * The layout must be set before findViews binds the views, and findViews must run before
     * initMap uses them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_track_log);
        findViews();
        initMap();
    }

    /**
     * Stopping both timers keeps pending ticks off the map after mapView.onDestroy.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        playTimer.stop();
        refreshTimer.stop();
        mapView.onDestroy();

    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    /**
     * Every return to this screen clears all overlays and asks for the segments and the track
     * again, so everything is redrawn with the current logDate and range.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
        baiduMap.clear();
        carTrackBiz.queryTrackSegment(ALVActionType.onRefresh, queryByTime, vkey, timeFrom, timeTo, deviceId);
        carTrackBiz.refreshTrack(logDate, queryByTime, vkey, timeFrom, timeTo, deviceId);
    }

    /**
     * Rewinds to the first frame and stops the timer. playSpeedLevel, playStep and playIntervalMs
     * are kept, so the label still shows the current speed.
     */
    @SuppressLint("SetTextI18n")
    public void resetPlayback() {//重置播放
        topCarNumView.setText(carNum);
        currentIndex = 0;
        totalMileage = 0;
        playing = false;
        topSpeedView.setText("0");
        playButton.setBackgroundResource(R.drawable.notif_play);
        playTimer.stop();
        playSpeedView.setText(playSpeedLevel + "x");
    }

    //逆地址解析获取名称
    private void showAddress(LatLng baiDuLatLng, final int type) {
        // Reverse-geocodes the point asynchronously and writes the address to the top (1), start
        // (2) or end (3) label. If the R.string.city_one text is found past index 0, everything up
        // to and including it is dropped; for a match at index 3, text from index 4 on is kept.
        // Errors are ignored.
        BaiduGeoCode.reverseGeoCode(baiDuLatLng, new DataCallback() {
            @Override
            public void onData(String apiName, Object returnValue) {
                String address = returnValue.toString();
                if (address != null && !address.equalsIgnoreCase("")) {
                    int lenth = address.length();
                    int index = address.indexOf(getResources().getString(R.string.city_one));
                    if (index > 0) {
                        address = address.substring(index + 1, lenth);
                    }
                    switch (type) {
                        case 1:
                            topAddressView.setText(address);
                            break;
                        case 2:
                            startAddressView.setText(address);
                            break;
                        case 3:
                            endAddressView.setText(address);
                            break;
                    }

                }
            }

            @Override
            public void onError(int errorCode, String ex) {

            }
        });
    }

    private VerticalSeekBar progressBar;
    private TextView currentLitreLabelView;
    private TextView kmLabelView;
    private TextView avgView;

    @Override
    public void showMsg(String msg) {
        BaseApp.showToast(msg);
    }

    /**
     * Shows mileage in metres: 850 shows "850m", while 12345 uses integer division and shows
     * "12Km". The vehicleType field takes the vehicleClass argument; the vehicleType argument
     * equal to 1 hides the km row. Litre and volume share litreLabelView, so the volume branch
     * runs last and decides whether that label is shown.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void showTrackSummary(String carNum, int totalMileage, int vehicleType, int vehicleClass, Double litre, Double volume) {
        this.carNum = carNum;
        this.vehicleType = vehicleClass;
        if (totalMileage < 1000) {
            kmView.setText(totalMileage + "m");
        } else {
            kmView.setText(totalMileage / 1000 + "Km");
        }
        topCarNumView.setText(carNum);
        DecimalFormat df = new DecimalFormat("0.00");
        if (litre != null) {
            litreLabelView.setVisibility(View.VISIBLE);
            litreView.setVisibility(View.VISIBLE);
            litreView.setText(df.format(litre) + " L");
        } else {
            litreView.setVisibility(View.GONE);
            litreLabelView.setVisibility(View.GONE);
        }
        if (volume != null) {
            litreLabelView.setVisibility(View.VISIBLE);
            avgView.setVisibility(View.VISIBLE);
            avgView.setText(df.format(volume) + " " + getString(R.string.rise_kilometre));
        } else {
            avgView.setVisibility(View.GONE);
            litreLabelView.setVisibility(View.GONE);
        }
        if (vehicleType == 1) {
            kmLabelView.setVisibility(View.GONE);
            kmView.setVisibility(View.GONE);
            topCarNumView.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Replaces the fence list and adds one marker per fence, mapping fenceIcon codes 1 to 12 to
     * drawables and any other code to the "other" icon. Points pass through Utils.gpsConverter,
     * and each title encodes type 1 with index i so a click finds fences.get(i). An empty list
     * adds nothing.
     */
    @Override
    public void showFences(List<HomeMapFence> fences) {
        this.fences = fences;
        List<OverlayOptions> markerOptions = new ArrayList<>();
        for (int i = 0; i < fences.size(); i++) {
            HomeMapFence fence = fences.get(i);
            int fenceIcon = fence.fenceIcon;
            switch (fenceIcon) {
                case 1:
                    fenceIcon = R.drawable.ic_map_mark_wei;
                    break;
                case 3:
                    fenceIcon = R.drawable.ic_map_mark_gasstation;
                    break;
                case 4:
                    fenceIcon = R.drawable.ic_map_mark_family;
                    break;
                case 11:
                    fenceIcon = R.drawable.ic_map_mark_parkinglot;
                    break;
                case 9:
                    fenceIcon = R.drawable.ic_map_mark_wharf;
                    break;
                case 2:
                    fenceIcon = R.drawable.ic_map_mark_repair_factory;
                    break;
                case 7:
                    fenceIcon = R.drawable.ic_map_mark_company;
                    break;
                case 5:
                    fenceIcon = R.drawable.ic_map_mark_school;
                    break;
                case 8:
                    fenceIcon = R.drawable.ic_map_mark_railway_station;
                    break;
                case 10:
                    fenceIcon = R.drawable.ic_map_mark_airport;
                    break;
                case 6:
                    fenceIcon = R.drawable.ic_map_mark_hospital;
                    break;
                case 12:
                    fenceIcon = R.drawable.ic_map_mark_checkpoint;
                    break;
                default:
                    fenceIcon = R.drawable.ic_map_mark_other;
            }
            BitmapDescriptor bd = BitmapDescriptorFactory.fromResource(fenceIcon);
            LatLng latlng ;
            latlng = Utils.gpsConverter(new LatLng(fence.lat, fence.lng));
            MarkerOptions option = new MarkerOptions().icon(bd)
                    .position(latlng);
            option.title(BaiduMarkCodec.buildMarkJson(1, i, "", fence.address));
            markerOptions.add(option);
        }
        if (!markerOptions.isEmpty()) {
            baiduMap.addOverlays(markerOptions);
        }
    }


    /**
     * Stores the stop list and draws its markers.
     */
    @Override
    public void showHistoryLogs(List<CarLbsLog> logs) {
        stayLogs = logs;
        drawStayMarkers();
    }

    /**
     * An empty or null list hides the stop counter. Otherwise there is one parking marker per stop
     * at zIndex 2, placed at raw lat/lng, with a type-3 title holding the index and stayTimes.
     */
    private void drawStayMarkers() {
        if (stayLogs == null || stayLogs.size() == 0) {
            pointCountLayout.setVisibility(View.GONE);
            return;
        }
        int count = stayLogs.size();
        pointCountLayout.setVisibility(View.VISIBLE);
        pointCountView.setText(count + "");
        List<OverlayOptions> markerOptions = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            CarLbsLog log = stayLogs.get(i);
            LatLng latLng = new LatLng(log.lat, log.lng);
            BitmapDescriptor bd = BitmapDescriptorFactory.fromResource(R.drawable.icon_route_nearby_car_park);
            MarkerOptions oo = new MarkerOptions().icon(bd).position(latLng).zIndex(2);
            oo.title(BaiduMarkCodec.buildMarkJson(3, i, "", log.stayTimes));
            markerOptions.add(oo);
        }
        baiduMap.addOverlays(markerOptions);
    }

    /**
     * Returns logDate as the key the presenter asks for.
     */
    @Override
    public String getCarKey() {
        return logDate;
    }

    //显示历史轨迹列表
    @Override
    public void showTrackLogs(List<CarLbsLog> logs) {
        // A non-empty list shows the play button, geocodes the first point into the top and start
        // labels and the last point into the end label, and shows the duration from last to first
        // gpsTime. An empty list blanks the figures and shows a toast.
        lbsLogs = logs;
        if (logs.size() > 0) {
            playButton.setVisibility(View.VISIBLE);
            kmView.setAnimation(AnimationUtil.createSlideUpAnimation());
            int length = logs.size();
            CarLbsLog beginLog, log;
            beginLog = logs.get(0);
            LatLng beginGpsLatLng = new LatLng(beginLog.lat, beginLog.lng);
            log = logs.get(length - 1);
            LatLng endGpsLatLng = new LatLng(log.lat, log.lng);

            showAddress(beginGpsLatLng, 1);
            showAddress(beginGpsLatLng, 2);
            showAddress(endGpsLatLng, 3);
            topTimeView.setText(logs.get(0).gpsTime);
            startTimeView.setText(logs.get(0).gpsTime);
            endTimeView.setText(logs.get(length - 1).gpsTime);
            String durationStr = DateUtil.formatDuration(logs.get(length - 1).gpsTime, logs.get(0).gpsTime);
            durationView.setText(durationStr);
        } else {
            kmView.setText("");
            topSpeedView.setText("");
            topTimeView.setText("");
            topAddressView.setText("");
            currentLitreView.setText("");
            litreView.setText("");
            avgView.setText("");
            showShortToast(getString(R.string.no_trace_in_the_time_period_you_checked));
        }
    }

    /**
     * Empty: this screen does nothing on this callback.
     */
    @Override
    public void finishWithResult() {

    }

    /**
     * The loading callback only dismisses any toast on screen.
     */
    @Override
    public void showLoading() {
        dismissToast();
    }

    @Override
    public void showWarning(String msg) {
        showShortToast(msg);
    }

    //显示作业点
    @Override
    public void showJobLocations(List<JobLocation> list) {
        // For each job location it adds a marker and a circle of gpsRange radius. Type 1 uses
        // start colors and icons, other types end ones, and status -1 turns the circle gray.
        // markerWidth and markerHeight end up with the last icon's size, and titles encode type 2
        // with index i.
        jobLocations = list;
        int count = list.size();
        List<OverlayOptions> markerOptions = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            JobLocation item = list.get(i);
            LatLng latLng = new LatLng(item.lat, item.lng);
            latLng = Utils.gpsConverter(latLng);

            BitmapDescriptor bd;
            if (item.type == 1) {
                bd = BitmapDescriptorFactory.fromResource(R.drawable.icon_work_start);
            } else {
                bd = BitmapDescriptorFactory.fromResource(R.drawable.icon_work_end);
            }
            markerHeight = bd.getBitmap().getHeight();
            markerWidth = bd.getBitmap().getWidth();
            int fillColor = Color.parseColor(item.type == 1 ? "#0D3AA7FF" : "#0DFFA03A");
            int strokeColor = item.type == 1 ? 0xaa7d3aff : 0xaaffa03a;
            if (item.status == -1) {
                fillColor = Color.parseColor("#0D909399");
                strokeColor = 0xaa909399;
            }

            CircleOptions option = new CircleOptions();
            option.center(new LatLng(latLng.latitude, latLng.longitude))
                    .radius(item.gpsRange)
                    .fillColor(fillColor)
                    .stroke(new Stroke(3, strokeColor));

            //在地图上添加Marker，并显示
            MarkerOptions oo = new MarkerOptions().icon(bd).position(latLng);
            oo.title(BaiduMarkCodec.buildMarkJson(2, i, "", item.type));
            markerOptions.add(oo);
            markerOptions.add(option);
        }
        baiduMap.addOverlays(markerOptions);
    }

    /**
     * Stores the points, draws the route and sets the seek bar maximum to the point count at
     * progress 0. The state listener turns a drag into a playback position: with 200 logs, a
     * process of 150 sets currentIndex to 50, clears followTrack and fits the whole route on
     * screen.
     */
    @Override
    public void showTrackPoints(List<LatLng> latLngs) {
        this.latLngs = latLngs;
        drawTrack();
        progressBar.setMax(latLngs.size());

        progressBar.setProgress(0);
        progressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {


            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                progressBar.setProgress(progress);

            }
        });
        progressBar.setOnStateChangeListener(new VerticalSeekBar.OnStateChangeListener() {

            @Override
            public void onStateChanged(View view, float process) {
                currentIndex = lbsLogs.size() - (int) process;//lbsLog 列表中的当前位置
                followTrack = false;

                LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
                for (int i = 0; i < CarTrackLogActivity.this.latLngs.size(); i++) {
                    boundsBuilder = boundsBuilder.include(CarTrackLogActivity.this.latLngs.get(i));
                }
                LatLngBounds bounds = boundsBuilder.build();
                mapStatusUpdate = MapStatusUpdateFactory.newLatLngBounds(bounds);
                baiduMap.setMapStatus(mapStatusUpdate);
            }
        });
    }
}
