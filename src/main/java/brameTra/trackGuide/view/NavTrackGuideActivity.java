/*
 * Runs a live navigation screen for one track, using two Baidu maps: a main map that follows the
 * user and a nav map with the route and a marker for each fix. TrackGuideDetailBiz loads the track
 * by its id and calls back showTrackPoints, showJobLocations and showMsg. Drawing a route with at
 * least two points starts continuous GPS. Each fix updates the location layer, recenters the main
 * map and checks the distance to the route, speaking a warning through TextToSpeech. A compass
 * sensor feeds the bearing, and a repeating timer recenters the map after the user pans. Callbacks
 * share currentLat/currentLng, zoomLevel, mapStatusUpdate and the static marker and polyline
 * options.
 */
package brameTra.trackGuide.view;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.location.LocationManager;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ZoomControls;

import com.baidu.BaiduInfo;
import com.baidu.BaiduLbs;
import com.baidu.Utils;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.CircleOptions;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.map.Stroke;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.mapapi.utils.DistanceUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import brameTra.base.BaseActivity;
import brameTra.base.BaseApp;
import brameTra.carManger.model.JobLocation;
import brameTra.carManger.util.BaiduMarkCodec;
import brameTra.interfaces.LocationCallback;
import brameTra.trackGuide.biz.TrackGuideDetailBiz;
import brameTra.utils.PermissionRequester;
import brameTra.widget.OrientationSensor;
import net.peldevia.bsms.R;

/**
 * 导航模式(实时)
 */
public class NavTrackGuideActivity extends BaseActivity  implements TrackMapCallback{
    /**
     * Read from the "id" intent extra, and 0 when there is no intent or no extra.
     */
    private int trackId;
    /**
     * Used as both the first delay and the period of the recenter timer, so a recenter runs 8 s
     * after the map stops moving and then every 8 s until the timer is cancelled.
     */
    private long recenterDelayMs = 8000L;
    /**
     * Cancelled and set to null on a touch and in onPause; each status-change finish cancels the
     * old timer before it schedules a new one.
     */
    private Timer recenterTimer;
    /**
     * Applied by recenterMap and on the first fix. Each later fix copies the map's current zoom
     * into it, which keeps a user's zoom, while the timer sets it back to 20.
     */
    private float zoomLevel = 20;
    /**
     * Radius of the last fix, reused by compass updates, which carry no position of their own.
     */
    private float accuracy;
    /**
     * Last fix position, 0 until the first fix; a new fix at exactly the same coordinates skips
     * the route check.
     */
    private double currentLat;
    private double currentLng;
    private BitmapDescriptor locationIcon;
    private List<LatLng> points;
    /**
     * False until the first GPS callback; it gates compass-driven recentering and whether zoom is
     * read back from the map.
     */
    private boolean hasFirstFix;
    /**
     * Grows by one for each route point that isOffRoute examines and is never reset; the spoken
     * warning depends on its value modulo 3.
     */
    private int offRouteCount;
    private float bearing;        // 罗盘方向（摄像机朝向）
    private LinearLayout iv_img;
    private Button btn_nav;
    /**
     * Reason code passed to the last onMapStatusChangeStart; a value of 2 stops the finish
     * callback from arming the timer.
     */
    private int mapStatusReason;
    private int touchAction;
    private TrackGuideDetailBiz trackBiz;

    private MapView mainMapView = null;
    private BaiduMap mainMap = null;

    private MapView navMapView = null;
    private BaiduMap navMap = null;

    /*************  路线轨迹 ************/
    private MapStatusUpdate mapStatusUpdate = null;
    /**
     * Static, so these hold the options from the most recent draw; the nav-map draw overwrites the
     * main map's, and every GPS fix overwrites startMarker again.
     */
    private static MarkerOptions startMarker;
    private static MarkerOptions endMarker;
    private static PolylineOptions routeLine;

    private TextToSpeech tts;

    private MyLocationConfiguration.LocationMode locationMode = MyLocationConfiguration.LocationMode.COMPASS; // 罗盘模式
    private OrientationSensor compassHelper;                                    // 指南针帮助类

    @Override
    public void showJobLocations(List<JobLocation> jobLocations) {
                // Builds a marker and a range circle for each job location and adds them all to
                // the main map in one batch.
                this.jobLocations = jobLocations;
                int count = jobLocations.size();
                List<OverlayOptions> options = new ArrayList<>();
                for (int i = 0; i < count; i++) {
                    JobLocation jobLocation = this.jobLocations.get(i);
                    // Raw coordinates go through Utils.gpsConverter, and both the marker and the
                    // circle use the converted position.
                    LatLng langLng = Utils.gpsConverter(new LatLng(jobLocation.lat, jobLocation.lng));
                    BitmapDescriptor bitmapDescriptor;
                    if (jobLocation.type == 1) {//作业开始节点
                        bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.icon_work_start);
                    } else {
                        bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.icon_work_end);
                    }
                    // parseColor reads eight hex digits as AARRGGBB, so the fill has alpha 0x0D
                    // (almost clear), while the stroke uses alpha 0xAA.
                    int fillColor = Color.parseColor(jobLocation.type == 1 ? "#0D3AA7FF" : "#0DFFA03A");
                    int strokeColor = jobLocation.type == 1 ? 0xAA7D3AFF : 0xAAFFA03A;
                    // Status -1 turns the colours grey, but the icon is still picked by type.
                    if(jobLocation.status==-1){
                        fillColor= Color.parseColor("#0D909399");
                        strokeColor = 0xAA909399;
                    }

                    CircleOptions circleOption = new CircleOptions();
                    // The circle radius is gpsRange, in metres on the map.
                    circleOption.center(new LatLng(langLng.latitude, langLng.longitude))
                            .radius(jobLocation.gpsRange)
                            .fillColor(fillColor).stroke(new Stroke(3, strokeColor));

                    MarkerOptions markerOptions = new MarkerOptions().icon(bitmapDescriptor).position(langLng);
                    // The title encodes the list index i, which ties a tapped marker back to its
                    // entry in jobLocations.
                    markerOptions.title(BaiduMarkCodec.buildMarkJson(2,i,"",jobLocation.type));
                    options.add(markerOptions);
                    options.add(circleOption);
                }
                // drawRouteOnMainMap calls mainMap.clear(), so job overlays added before a route
                // draw are removed by it.
                mainMap.addOverlays(options);

    }

    @Override
    public void showTrackPoints(List<LatLng> points) {
        // The main map is drawn first. There a single-point list gets its point duplicated, so the
        // nav draw already sees two points.
        this.points=points;
        drawRouteOnMainMap();
        drawRouteOnNavMap();
    }




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nav_track_guide);
        // initViews must run first, because initCompass, initTrackData and setupMapListeners use
        // mainMap, iv_img and btn_nav.
        initViews();
        initCompass();
        initTrackData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mainMapView.onDestroy();
        navMapView.onDestroy();
        // Stops the GPS updates that startLocationTracking asked the BaiduLbs singleton for.
        BaiduLbs.getInstance().stopGps();
        if (recenterTimer != null) recenterTimer.cancel();
        if (compassHelper != null)
            compassHelper.stop();

        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        mainMapView.onPause();
        navMapView.onPause();
        // onResume does not recreate the timer; the next qualifying map-status finish arms it
        // again.
        if (recenterTimer != null) recenterTimer.cancel();
        recenterTimer = null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        mainMapView.onResume();
        navMapView.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // 开启定位图层
        mainMap.setMyLocationEnabled(true);
        navMap.setMyLocationEnabled(true);
        // compassHelper is created in onCreate, which runs before onStart, so no null check is
        // needed here.
        compassHelper.start();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // 关闭定位图层
        mainMap.setMyLocationEnabled(false);
        navMap.setMyLocationEnabled(false);
        if (compassHelper != null)
            compassHelper.stop();
        // The shut-down instance stays referenced, and the next off-route fix replaces it with a
        // new one.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
    }

    /**
     * 初始化
     */
    protected void initViews() {
        mainMapView = (MapView) findViewById(R.id.bmapView);
        navMapView = (MapView) findViewById(R.id.map_nav);

        iv_img=(LinearLayout)findViewById(R.id.ll_desc);
        btn_nav=(Button) findViewById(R.id.btn_nav);

        navMap = navMapView.getMap();
        mainMap = mainMapView.getMap();

        UiSettings uiSettings = mainMap.getUiSettings();
        UiSettings navUiSetting = navMap.getUiSettings();
        // Rotation gestures are off on both maps, so the camera heading is left to COMPASS
        // location mode.
        uiSettings.setRotateGesturesEnabled(false);
        navUiSetting.setRotateGesturesEnabled(false);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        /** 隐藏百度logo和缩放控件 */
        View child = mainMapView.getChildAt(1);
        // Child index 1 is hidden only when it is an ImageView or ZoomControls; any other view
        // stays visible.
        if (child != null && (child instanceof ImageView || child instanceof ZoomControls)) {
            child.setVisibility(View.INVISIBLE);
        }
        View child2 = navMapView.getChildAt(1);
        if (child2 != null && (child2 instanceof ImageView || child2 instanceof ZoomControls)) {
            child2.setVisibility(View.INVISIBLE);
        }
        mainMapView.showScaleControl(false);
        navMapView.showScaleControl(false);
        mainMapView.showZoomControls(false);
        navMapView.showZoomControls(false);

        btn_nav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Recenters at the current zoomLevel. Unlike the timer, the button does not reset
                // the zoom to 20.
                recenterMap();
            }
        });
    }

    /**
     * Loaded when the field is initialised, and used for the marker placed on the nav map at each
     * fix.
     */
    private BitmapDescriptor startIcon = BitmapDescriptorFactory.fromResource(R.drawable.nav_start);

    /**
     * 添加地图覆盖物
     */
    private void addOverlaysToMainMap() {
        // mapStatusUpdate may be the bounds fit from a draw or the zoom last set by recenterMap.
        if (mapStatusUpdate != null)
            mainMap.setMapStatus(mapStatusUpdate);
        if (startMarker != null)
            mainMap.addOverlay(startMarker);
        if (endMarker != null)
            mainMap.addOverlay(endMarker);
        if (routeLine != null) {
            mainMap.addOverlay(routeLine);
        }
    }

    /**
     * 添加地图覆盖物
     */
    private void addOverlaysToNavMap() {
        if (mapStatusUpdate != null)
            navMap.setMapStatus(mapStatusUpdate);
        if (startMarker != null)
            navMap.addOverlay(startMarker);
        if (endMarker != null)
            navMap.addOverlay(endMarker);
        if (routeLine != null) {
            navMap.addOverlay(routeLine);

            // After the bounds fit, both maps zoom out by 0.6 levels, which leaves a margin around
            // the route. This runs after the main map's own fit because the main map is drawn
            // first.
            MapStatusUpdate mapZoom= MapStatusUpdateFactory.zoomBy(-0.6f);
            mainMap.setMapStatus(mapZoom);
            navMap.setMapStatus(mapZoom);

        }
    }

    /**
     * 在预览界面绘制路线
     */
    private void drawRouteOnMainMap() {
        try {
            mainMap.clear();
            // A polyline needs two points. Duplicating the single point mutates the shared list,
            // so start and end share one position.
            if (points.size() == 1)//确保包含起终点
                points.add(points.get(0));
            if (points.size() > 1) {
                LatLngBounds.Builder llBuilder = new LatLngBounds.Builder();
                for (int i = 0; i < points.size(); i++) {
                    llBuilder = llBuilder.include(points.get(i));
                }
                // Camera update that fits every route point on screen.
                mapStatusUpdate = MapStatusUpdateFactory.newLatLngBounds(llBuilder.build());
                BitmapDescriptor startPoint = BitmapDescriptorFactory.fromResource(R.drawable.icon_start);
                BitmapDescriptor endPoint = BitmapDescriptorFactory.fromResource(R.drawable.icon_end);
                // The start marker's zIndex of 9 puts it above the end marker (5) when they
                // overlap, as with a duplicated single point.
                startMarker = new MarkerOptions()
                        .position(points.get(0))
                        .icon(startPoint)
                        .zIndex(9)
                        .draggable(true);
                endMarker = new MarkerOptions()
                        .position(points.get(points.size() - 1))
                        .icon(endPoint)
                        .zIndex(5)
                        .draggable(true);

                routeLine = new PolylineOptions().width(15).color(getResources().getColor(R.color.purple)).points(points);
                addOverlaysToMainMap();
                // GPS starts only once a route has two or more points; both draw methods reach
                // this call.
                startLocationTracking();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 在导航界面绘制路线
     */
    private void drawRouteOnNavMap() {
        try {
            navMap.clear();
            if (points.size() == 1)//确保包含起终点
                points.add(points.get(0));
            if (points.size() > 1) {
                LatLngBounds.Builder llBuilder = new LatLngBounds.Builder();
                for (int i = 0; i < points.size(); i++) {
                    llBuilder = llBuilder.include(points.get(i));
                }
                mapStatusUpdate = MapStatusUpdateFactory.newLatLngBounds(llBuilder.build());
                // Both ends of the route on the nav map use the nav_end icon.
                BitmapDescriptor startPoint = BitmapDescriptorFactory.fromResource(R.drawable.nav_end);
                BitmapDescriptor endPoint = BitmapDescriptorFactory.fromResource(R.drawable.nav_end);
                startMarker = new MarkerOptions()
                        .position(points.get(0))
                        .icon(startPoint)
                        .zIndex(9)
                        .draggable(true);
                endMarker = new MarkerOptions()
                        .position(points.get(points.size() - 1))
                        .icon(endPoint)
                        .zIndex(5)
                        .draggable(true);

                routeLine = new PolylineOptions().width(12).color(getResources().getColor(R.color.purple)).points(points);
                addOverlaysToNavMap();
                startLocationTracking();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /***
     * 添加导航时的事件监听
     */
    private void setupMapListeners() {
        // Created without a task; only onMapStatusChangeFinish schedules work.
        recenterTimer = new Timer();
        mainMap.setOnMapTouchListener(new BaiduMap.OnMapTouchListener() {
            @Override
            public void onTouch(MotionEvent motionEvent) {
                touchAction = motionEvent.getAction();
                // ACTION_MOVE or ACTION_UP pauses auto-follow, while a lone ACTION_DOWN does not.
                // Example: a drag cancels the timer and shows "continue", then the pan's status
                // finish re-arms it, and 8 s later recenterMap restores the text.
                if (touchAction == MotionEvent.ACTION_UP || touchAction == MotionEvent.ACTION_MOVE) {
                    btn_nav.setText(R.string.continue_navigation);
                    if (recenterTimer != null) recenterTimer.cancel();
                    recenterTimer = null;
                }

            }
        });
        mainMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus, int i) {
                mapStatusReason = i;
            }

            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus) {

            }

            @Override
            public void onMapStatusChange(MapStatus mapStatus) {

            }

            @Override
            public void onMapStatusChangeFinish(MapStatus mapStatus) {
                touchAction = 0;
                // Status changes started by recenterMap's own animation also end here; any of them
                // reporting reason 2 do not re-arm the timer.
                if (mapStatusReason != 2) {
                    if (recenterTimer != null) recenterTimer.cancel();
                    recenterTimer = new Timer();
                    // TimerTask runs on the Timer's thread, so the map work is posted to the UI
                    // thread.
                    recenterTimer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            NavTrackGuideActivity.this.runOnUiThread(new Runnable() {
                                public void run() {
                                    // Auto-recenter sets the zoom back to 20 and drops any zoom
                                    // the user chose.
                                    zoomLevel = 20;
                                    recenterMap();
                                }
                            });

                        }
                    }, recenterDelayMs, recenterDelayMs);
                }
            }
        });
    }

    /**4 判断是否已经偏离航线：当前位置在航线某点200米内时返回true */
    private boolean isOffRoute() {
        // The distance is cut to an int before the comparison, so 200.9 m becomes 200 and still
        // counts as near.
        int minDist = 200;// 最短距离
        // The last point is never checked: with 5 points only indices 0–3 are tested, adding 4 to
        // offRouteCount when none is within range.
        for (int i = 0; i < points.size()-1; i++) {
            offRouteCount++;
            LatLng point = new LatLng(points.get(i).latitude, points.get(i).longitude);
            LatLng curPoint = new LatLng(currentLat, currentLng);
            double distance = DistanceUtil.getDistance(curPoint, point);
            // Returns at the first point within range, so the counter grows only by the points
            // checked up to that one.
            if ((int) distance <= minDist)
                return true;
        }
        return false;
    }

    /**2 回中地图 */
    private void recenterMap() {
        MyLocationConfiguration loc = new MyLocationConfiguration(locationMode, true, locationIcon);
        mainMap.setMyLocationConfiguration(loc);
        LatLng lla = new LatLng(currentLat, currentLng);
        // Centers first, then animates the zoom. Storing the zoom in mapStatusUpdate means a later
        // addOverlays call reuses it.
        mainMap.setMapStatus(MapStatusUpdateFactory.newLatLng(lla));
        mapStatusUpdate = MapStatusUpdateFactory.zoomTo(zoomLevel);
        mainMap.animateMapStatus(mapStatusUpdate); // 更新地图显示
        btn_nav.setText(R.string.navigation_in_progress);
    }


    /**
     * One-shot flag, so the permission request happens only on the first location error.
     */
    private boolean permissionPending = true;   // 权限是否未开始校验

    private List<JobLocation> jobLocations=null;

    /**1 开始GPS定位 */
    private void startLocationTracking() {
        // The callback runs for every fix and drives the location layer, the route check, the
        // speech, the recentering and the nav-map marker.
        BaiduLbs.getInstance().startGpsAlways(new LocationCallback() {
            @Override
            public void onLocation(String CoordinateType, BaiduInfo baiduInfo) {

                MyLocationData locData = new MyLocationData.Builder()
                        .accuracy(baiduInfo.getRadius())           // 精度
                        .direction(bearing)                        // 手机本身的方向
                        .latitude(baiduInfo.getLat())              // 纬度
                        .longitude(baiduInfo.getLng()).build();    // 经度

                accuracy=baiduInfo.getRadius();
                mainMap.setMyLocationData(locData);
                try {
                    // Exact comparison, so a repeated identical fix neither checks the route nor
                    // advances offRouteCount.
                    if (currentLat != baiduInfo.getLat() || currentLng != baiduInfo.getLng()) {
                        currentLat = baiduInfo.getLat();
                        currentLng = baiduInfo.getLng();
                        // Entered when isOffRoute found no route point within 200 m of the fix.
                        if (!isOffRoute()) {// 如果已偏航
                            // Each off-route fix shuts down the previous engine before it creates
                            // a new one.
                            if (tts != null) {
                                tts.stop();
                                tts.shutdown();
                            }
                            tts = new TextToSpeech(NavTrackGuideActivity.this, new TextToSpeech.OnInitListener() {
                                @Override
                                public void onInit(int status) {
                                    if (status == TextToSpeech.SUCCESS) {
                                        // Speaks only when the counter is a multiple of 3.
                                        // Example: 5 points and no match add 4 per fix, giving 4,
                                        // 8, then 12, so the third such fix speaks.
                                        if (offRouteCount % 3 == 0) {
                                            tts.setPitch(0); // 设置音高
                                            tts.setLanguage(Locale.CHINESE);
                                            tts.speak(getString(R.string.you_are_off_course), TextToSpeech.QUEUE_FLUSH, null);
                                        }
                                    }
                                }
                            });
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                MyLocationConfiguration loc = new MyLocationConfiguration(locationMode, true, locationIcon);
                mainMap.setMyLocationConfiguration(loc);
                LatLng lla = new LatLng(baiduInfo.getLat(),baiduInfo.getLng());

                mainMap.setMapStatus(MapStatusUpdateFactory.newLatLng(lla));
                // The first fix applies the initial zoom of 20; later fixes keep whatever zoom the
                // map has now.
                if (hasFirstFix) {
                    zoomLevel = mainMap.getMapStatus().zoom;
                }
                hasFirstFix = true;
                mapStatusUpdate = MapStatusUpdateFactory.zoomTo(zoomLevel);
                mainMap.animateMapStatus(mapStatusUpdate); // 更新地图显示

                // A new marker is added to the nav map on every fix, and earlier ones are not
                // removed here.
                startMarker = new MarkerOptions()
                        .position(lla)
                        .icon(startIcon)
                        .zIndex(9)
                        .draggable(true);

                navMap.addOverlay(startMarker);
                btn_nav.setText(R.string.navigation_in_progress);
            }

            @Override
            public void onError(String code) {
                // Later errors are ignored once the request has been made.
                if (permissionPending) { // 权限
                    requestLocationPermission();
                    permissionPending = false;
                }
            }
        });

    }

    /***
     * 指南针初始化
     */
    private void initCompass() {
        compassHelper = new OrientationSensor(getApplicationContext());
        compassHelper.setListener(new OrientationSensor.AngleListener() {
            @Override
            public void onAngleChanged(float angle) {
                // The cast cuts the angle to whole degrees.
                bearing = (int) angle;
                // Uses the last fix's position and accuracy, all 0 before the first fix.
                MyLocationData locData = new MyLocationData.Builder()
                        .accuracy(accuracy)
                        .direction(bearing)
                        .latitude(currentLat)
                        .longitude(currentLng).build();
                mainMap.setMyLocationData(locData);
                // After the first fix, every angle change also recenters the map at zoomLevel.
                if (hasFirstFix) {
                    recenterMap();
                }
            }
        });
    }

    private void requestLocationPermission() {
        // Asks for fine location and external storage write access. Denial shows a toast; nothing
        // more is done here when access is granted.
        new PermissionRequester(this)
                .requestPermissions(getString(R.string.please_grant_location_permission),
                        new PermissionRequester.PermissionCallback() {
                            @Override
                            public void onDenied(String... permissions) {
                                BaseApp.showToast(getResources().getString(R.string.please_authorize_otherwise_you_cannot_locate));
                            }

                            @Override
                            public void onGranted(String... permissions) {
                            }
                        },
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                );
    }







    /**
     * 初始化轨迹数据
     */
    protected void initTrackData() {
        // Start with empty lists so the draw and distance code never sees null before the track
        // arrives.
        points = new ArrayList<>();
        jobLocations = new ArrayList<>();
        Intent intent = getIntent();
        if (intent != null) {
            trackId = intent.getIntExtra("id", 0);
        }

        trackBiz = new TrackGuideDetailBiz(this);
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean locationGps = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean locationNetwork = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        // With no provider on, the hint layout is shown and the track is never loaded, so no route
        // is drawn and GPS never starts.
        if (!locationGps && !locationNetwork) {//没有开启定位服务无法显示地图位置
            iv_img.setVisibility(View.VISIBLE);
        } else {
            trackBiz.loadTrackGuide(trackId);
            iv_img.setVisibility(View.GONE);
        }
        // Listeners are attached in both branches.
        setupMapListeners();
    }

    @Override
    public void showMsg(String message) {
        showLongToast(message);
    }

}
