/*
 * Full-screen map screen that plots vehicle tracks and job locations on a Baidu map. initMap
 * starts location updates and a CarTrackBiz poller, which hands tracks back through setItems,
 * showTracks and notifyChanged. Each redraw clears the map and redraws the job markers. It then
 * draws either one marker per track or TrackMarkers grouped through ClusterManager2. pageSize from
 * setQueryParams is the threshold between the two modes. mapChangeReason, recorded by a listener
 * that is only installed after individual markers have been drawn, decides whether a redraw fits
 * the map to all tracks or keeps only those in view. bindViews must run before initMap, because
 * initMap reads mapView.
 */
package brameTra.tv.view;

import android.Manifest;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.BaiduInfo;
import com.baidu.BaiduLbs;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

import java.util.ArrayList;
import java.util.List;

import brameTra.base.BaseActivity;
import brameTra.base.BaseApp;
import brameTra.base.UserSession;
import brameTra.carManger.biz.CarTrackBiz;
import brameTra.carManger.model.HomeTrack;
import brameTra.carManger.model.JobLocation;
import brameTra.carManger.util.BaiduMarkCodec;
import brameTra.carManger.view.HomeTrackView;
import brameTra.enclosure.model.HomeMapFence;
import brameTra.enums.ALVActionType;
import brameTra.interfaces.LocationCallback;
import brameTra.main.baidu.ClusterManager2;
import brameTra.main.model.CarTitle;
import brameTra.main.widget.TrackMarker;
import brameTra.utils.PermissionRequester;

import net.peldevia.bsms.R;

public class HomeActivity extends BaseActivity implements HomeTrackView {

    //地图控件
    private MapView mapView = null;

    /**
     * Obtained from mapView in initMap; every drawing method assumes it is already set.
     */
    private BaiduMap map;
    private TextView titleView;

    /**
     * Latest tracks from the presenter; initMap starts it as an empty list so size checks never
     * see null.
     */
    private List<HomeTrack> tracks;
    /**
     * Subset of tracks whose position lies inside the current map bounds, rebuilt by
     * refreshVisibleTracks.
     */
    private List<HomeTrack> visibleTracks;
    private List<JobLocation> jobLocations;
    /**
     * Groups TrackMarker items into clusters; initMap wires it as both the map status-change
     * listener and the marker-click listener.
     */
    private ClusterManager2<TrackMarker> markerManager;

    /**
     * Items handed to markerManager; emptied at the start of every draw.
     */
    private List<TrackMarker> markers;

    //地图上的起点标记
    private BitmapDescriptor startIcon = null;
    //地图上的终点标记
    private BitmapDescriptor endIcon = null;

    private InfoWindow.OnInfoWindowClickListener infoWindowWindowClickListener;

    private CarTrackBiz trackPresenter;

    /**
     * Track count at or above which markers are clustered instead of drawn one by one.
     */
    private int pageSize;
    /**
     * Reason code of the last map movement start. It stays 0 until registerMapStatusListener has
     * run and a movement begins, and the value 3 is treated specially by the redraw checks.
     */
    private int mapChangeReason;

    /**
     * Holds the most recently added car marker.
     */
    private Marker selectedMarker;

    /**
     * True until the first location error has triggered a permission request; later errors do
     * nothing.
     */
    private boolean locationErrorShown = true;

    /**
     * 显示Marker图标
     */
    private void drawCarMarkers(List<HomeTrack> tracks) {
        // Cleared first, even when the method then returns early for a null or empty list.
        markers.clear();
        if (tracks == null || tracks.size() == 0)
            return;

        // One info view is inflated and repainted for each track, and each InfoWindow is built
        // from the view's state at that moment through fromView.
        View infoWindowView = LayoutInflater.from(this)
                .inflate(R.layout.marker_car_info, null);
        ImageView ups = (ImageView) infoWindowView.findViewById(R.id.iv_ups);
        ImageView on = (ImageView) infoWindowView.findViewById(R.id.iv_on);
        TextView carNum = (TextView) infoWindowView.findViewById(R.id.tv_car_num);

        List<OverlayOptions> options = new ArrayList<>();
        int size = tracks.size();

        // Wipes all overlays; job markers are redrawn before the car markers go on top.
        map.clear();
        drawJobMarkers();

        for (int i = 0; i < size; i++) {
            HomeTrack trk = tracks.get(i);
            LatLng latLng = trk.bdLatLng;
            // Tracks with no converted map position are skipped but keep their index, so i still
            // matches the position in tracks.
            if (latLng == null) {
                continue;
            }

            //车牌号+载
            String title = trk.carNum;
            // A non-empty fromBsName adds the suffix, e.g. "A123" becomes "A123载".
            String fromBsName = trk.fromBsName;
            if (fromBsName != null && !fromBsName.equals("")) {
                title += "载";
            }

            //设置车牌号
            carNum.setText(title);

            // The ups icon shows unless ups is 1, and it is always hidden when accStatus is -1
            // because that check runs second.
            if (trk.ups == 1) {
                ups.setVisibility(View.GONE);
            } else {
                ups.setVisibility(View.VISIBLE);
            }

            if (trk.accStatus == -1) {
                ups.setVisibility(View.GONE);
            }

            //设置ACC状态
            if (trk.accStatus == 1 && trk.speed == 0 && trk.isConn > 0) {
                // Shown only when accStatus is 1, speed is 0 and isConn is positive; any other
                // combination hides it.
                on.setVisibility(View.VISIBLE);
            } else {
                on.setVisibility(View.GONE);
            }

            // The title is replaced by a JSON tag built with kind 1 and the index i; job markers
            // use kind 2.
            title = BaiduMarkCodec.buildMarkJson(1, i, "", "");
            // The icon resource is chosen from speed, overspeed, connection state, car icon id,
            // ACC status and the GPS-disabled flag.
            int icon = BaiduMarkCodec.resolveMarkIcon(trk.speed, trk.overspeed, trk.isConn,
                    trk.carIconId, trk.accStatus, trk.disableGps);

            //构建Marker图标
            BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(icon);

            //构建MarkerOption，用于在地图上添加Marker
            MarkerOptions markerOption = new MarkerOptions()
                    .flat(true)
                    .anchor(0.5f, 0.5f)
                    .icon(bitmap)
                    .position(latLng)
                    .title(title)
                    .zIndex(1)
                    .rotate(360 - trk.dir);

            //在地图上添加Marker，并显示
            selectedMarker = (Marker) map.addOverlay(markerOption);

            // The info window uses a y offset of -77 relative to the track position and shows the
            // plate text and status icons set above.
            InfoWindow infoWindow = new InfoWindow(
                    BitmapDescriptorFactory.fromView(infoWindowView), latLng, -77, infoWindowWindowClickListener);
            selectedMarker.showInfoWindow(infoWindow);

            // The collected options, including rotate(360 - dir) (e.g. dir 90 gives 270), are
            // added to the map in one batch after the loop.
            options.add(markerOption);
        }

        markerManager.addItems(markers);
        markerManager.cluster();

        map.addOverlays(options);

        // The status listener is installed only here, so mapChangeReason stays 0 until individual
        // markers have been drawn at least once.
        registerMapStatusListener();
    }

    /**
     * 显示聚合
     */
    private void drawClusterMarkers(List<HomeTrack> tracks) {
        // Cleared even for empty input; in that case the map itself is left as it is.
        markers.clear();
        if (tracks == null || tracks.size() == 0)
            return;

        int size = tracks.size();

        // Clears the overlays and redraws the job markers before clustering.
        map.clear();
        drawJobMarkers();

        for (int i = 0; i < size; i++) {
            HomeTrack trk = tracks.get(i);
            LatLng latLng = trk.bdLatLng;
            if (latLng == null) {
                continue;
            }

            // Manager items are emptied before the new list is added, so the clusters reflect only
            // this call's tracks; if no track has a position, the old items stay.
            markerManager.clearItems();

            //生成Marker并添加到列表中
            TrackMarker tm = new TrackMarker(tracks.get(i));
            markers.add(tm);
        }

        // Adds one TrackMarker per positioned track and groups them.
        markerManager.addItems(markers);
        markerManager.cluster();
    }

    private void registerMapStatusListener() {
        //地图状态改变回调
        map.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            @Override
            public void onMapStatusChangeStart(MapStatus status, int reason) {
                // Records why the movement started; the finish callback and notifyChanged read it.
                mapChangeReason = reason;
            }

            @Override
            public void onMapStatusChangeStart(MapStatus status) {

            }

            @Override
            public void onMapStatusChange(MapStatus status) {

            }

            @Override
            public void onMapStatusChangeFinish(MapStatus status) {
                // With fewer tracks than pageSize nothing is redrawn on movement, e.g. pageSize 50
                // with 30 tracks keeps the markers as drawn. Otherwise a movement whose reason is
                // 3 is ignored, and any other rebuilds the visible set.
                if (tracks.size() >= pageSize) {
                    if (mapChangeReason == 3) {
                        return;
                    }

                    refreshVisibleTracks();
                }
            }
        });
    }

    @Override
    public void setItems(List<HomeTrack> tracks) {
        // Stores the reference only; drawing happens in showTracks or notifyChanged.
        this.tracks = tracks;
    }

    @Override
    public void showJobLocations(List<JobLocation> locations) {
        // Stored for the next redraw; the points appear only when drawJobMarkers runs.
        jobLocations = locations;
    }

    /**
     * 清除地图并生成作业点标记
     */
    private void drawJobMarkers() {
        // Calls map.clear itself, so in each pass it must run before any car markers are added.
        List<OverlayOptions> overlayOptions = new ArrayList<>();

        map.clear();
        if (jobLocations != null) {
            int size = jobLocations.size();
            for (int i = 0; i < size; i++) {
                JobLocation point = jobLocations.get(i);
                LatLng latLng = point.bdLatLng;

                MarkerOptions markerOption;
                // Type 1 gets the start icon and every other type gets the end icon.
                if (point.type == 1) {
                    markerOption = new MarkerOptions().icon(startIcon).position(latLng);
                } else {
                    markerOption = new MarkerOptions().icon(endIcon).position(latLng);
                }

                // The title carries kind 2, the index and the point type, which separates these
                // markers from car markers built with kind 1.
                String json = BaiduMarkCodec.buildMarkJson(2, i, "", point.type);
                markerOption.title(json);
                overlayOptions.add(markerOption);
            }
        }
        // Runs even when jobLocations is null, adding an empty batch.
        map.addOverlays(overlayOptions);
    }

    /**
     * 启动定位，获取当前坐标
     */
    private void startLocation() {
        // Each fix overwrites the static BaseApp latitude and longitude.
        BaiduLbs.getInstance().startGps(new LocationCallback() {
            @Override
            public void onLocation(String addr, BaiduInfo baiduInfo) {
                /*# 当前位置坐标 */
                BaseApp.latitude = baiduInfo.getLat();
                BaseApp.longitude = baiduInfo.getLng();
            }

            @Override
            public void onError(String msg) {
                // Only the first error prompts for permission; the flag then stays false.
                if (locationErrorShown) {
                    requestLocationPermission();
                    locationErrorShown = false;
                }
            }
        });
    }

    /**
     * 申请定位权限
     * 用户拒绝则提示
     */
    private void requestLocationPermission() {
        PermissionRequester requester = new PermissionRequester(this);
        // Requests fine location and external storage write together; granting does nothing more,
        // and denial shows a long toast.
        requester.request(getString(R.string.please_grant_location_permission),
                new PermissionRequester.PermissionCallback() {
                    @Override
                    public void onGranted(String... permissions) {
                    }

                    @Override
                    public void onDenied(String... permissions) {
                        BaseApp.showLongToast(getResources().getString(R.string.please_authorize_otherwise_you_cannot_locate));
                    }
                }, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private void zoomToTracks() {
        try {
            // The bounds include only tracks whose raw lat and lng are both non-zero.
            LatLngBounds.Builder bounder = new LatLngBounds.Builder();

            for (HomeTrack track : tracks) {
                if (!(track.lat == 0 || track.lng == 0)) {
                    bounder.include(track.bdLatLng);
                }
            }

            MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory
                    .newLatLngBounds(bounder.build());

            // Fits the map to the bounds, then zooms out by 0.8 levels so that edge markers are
            // not at the border.
            map.setMapStatus(mapStatusUpdate);
            mapStatusUpdate = MapStatusUpdateFactory.zoomBy(-0.8f);
            map.setMapStatus(mapStatusUpdate);
        } catch (Exception e) {
            // Any exception is printed and the remaining steps are skipped.
            e.printStackTrace();
        }
    }

    private void refreshVisibleTracks() {
        // visibleTracks is created in initMap, so this must not run before initMap.
        if (visibleTracks != null) {
            visibleTracks.clear();
        }

        // The current visible area; tracks inside it are copied in list order, and tracks without
        // a map position are skipped.
        LatLngBounds bounds = map.getMapStatus().bound;

        if (tracks.size() > 0) {

            for (int i = 0; i < tracks.size(); i++) {
                if (tracks.get(i).bdLatLng == null) {
                    continue;
                }
                if (bounds.contains(tracks.get(i).bdLatLng)) {
                    visibleTracks.add(tracks.get(i));
                }
            }
        }

        // E.g. with pageSize 50, 60 visible tracks are clustered unless the movement reason was 3,
        // while 20 visible tracks are drawn one by one.
        if (visibleTracks.size() >= pageSize &&
                mapChangeReason != 3) {
            drawClusterMarkers(visibleTracks);
        } else {
            drawCarMarkers(visibleTracks);
        }
    }

    @Override
    public void showTracks(List<HomeTrack> tracks) {
        // Replaces the list and fits the map to all tracks. It then draws every track individually
        // when there are fewer than pageSize, or otherwise filters to the visible area.
        this.tracks = tracks;
        zoomToTracks();
        if (tracks.size() < pageSize) {
            drawCarMarkers(tracks);
        } else {
            refreshVisibleTracks();
        }

    }

    @Override
    public void showCarTitle(CarTitle title) {
    }

    protected void initMap() {
        startLocation();

        // The presenter gets this activity as its HomeTrackView and polls with the refresh action.
        trackPresenter = new CarTrackBiz(this);
        trackPresenter.startPolling(ALVActionType.onRefresh);

        startIcon = BitmapDescriptorFactory
                .fromResource(R.drawable.icon_work_start);
        endIcon = BitmapDescriptorFactory
                .fromResource(R.drawable.icon_work_end);

        // The lists start empty so that size checks never see null.
        tracks = new ArrayList<>();
        jobLocations = new ArrayList<>();
        markers = new ArrayList<>();
        visibleTracks = new ArrayList<>();

        map = mapView.getMap();

        mapView.showZoomControls(true);
        // The screen size captured here is used when the map finishes loading: the zoom controls
        // go to (w - 170, h / 2 - 100), e.g. 1920×1080 gives (1750, 440).
        DisplayMetrics dm = getResources().getDisplayMetrics();
        final int h = dm.heightPixels;
        final int w = dm.widthPixels;

        map.setOnMapLoadedCallback(new BaiduMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {
                mapView.setZoomControlsPosition(new Point(w - 170, h / 2 - 100));
            }
        });
        mapView.showZoomControls(false);

        // The cluster manager is wired as both the status-change listener and the marker-click
        // listener.
        markerManager = new ClusterManager2<>(this, map);
        map.setOnMapStatusChangeListener(markerManager);
        map.setOnMarkerClickListener(markerManager);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                             WindowManager.LayoutParams.FLAG_FULLSCREEN);//全屏显示
        setContentView(R.layout.activity_home);

        // Views are bound before initMap, which reads mapView.
        bindViews();

        initMap();
    }

    @Override
    public void setQueryParams(String carNum, String bsKey,
                               int online, int ups, int pageSize) {
        // Only pageSize is kept; the other query values are ignored here.
        this.pageSize = pageSize;
    }

    @Override
    public boolean isValid() {
        return false;
    }

    @Override
    public void showFences(List<HomeMapFence> fences) {

    }

    @Override
    public void onLoadResult(boolean isEnd, int total) {

    }

    @Override
    public void onDestroy() {
        // The map view is destroyed and location updates are stopped together with the activity.
        mapView.onDestroy();
        BaiduLbs.getInstance().stopGps();

        trackPresenter.resumePolling();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        trackPresenter.pausePolling();
        mapView.onResume();
        super.onResume();
    }

    /**
     * activity保存上一次打开的地图
     */
    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        mapView.onSaveInstanceState(bundle);
    }

    protected void bindViews() {
        mapView = (MapView) findViewById(R.id.bmapView);
        titleView = (TextView) findViewById(R.id.tv_top_title_real);

        // The title is set only when the view exists in the layout and the session's company name
        // is non-empty.
        if (titleView != null && !TextUtils.isEmpty(UserSession.user.company)) {
            titleView.setText(UserSession.user.company);
        }
    }

    @Override
    public List<HomeTrack> getItems() {
        // Returns the live tracks list itself, not a copy.
        return tracks;
    }

    @Override
    public void refreshData() {

    }

    @Override
    public void notifyChanged() {
        // A value of 0 means no movement has been recorded, so the map is first fitted to all
        // tracks.
        if (mapChangeReason == 0) {
            zoomToTracks();
        }

        // Below pageSize every track is drawn individually, whatever the reason code.
        if (tracks.size() < pageSize) {
            if (mapChangeReason == 0) {
                drawCarMarkers(tracks);
            } else {
                drawCarMarkers(tracks);
            }
        } else {
            // At or above pageSize, all tracks are clustered before any movement has been
            // recorded; after one, only the tracks in view are redrawn.
            if (mapChangeReason == 0) {
                drawClusterMarkers(tracks);
            } else {
                refreshVisibleTracks();
            }
        }
    }

    @Override
    public void showMsg(String msg) {

    }

}
