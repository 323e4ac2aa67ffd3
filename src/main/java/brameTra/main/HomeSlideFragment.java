/*
 * Shows the user's vehicles on a map page, along with job start and end points, and keeps them
 * current through a CarTrackBiz poller. The poller is created in initView, paused while the page
 * is hidden or destroyed, and resumed in lazyLoad and onResume. Track lists arrive through
 * setItems or showTracks. Small lists are drawn as single rotated markers with an info bubble.
 * Lists at or above pageSize are cut down to the visible map area, and any subset still above
 * pageSize goes to ClusterManager2 to be grouped. The first draw fits the map to every track,
 * guarded by isUserInfoFirst, and pageSize stays 0 until setQueryParams sets it.
 */
package brameTra.main;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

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
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

import java.util.ArrayList;
import java.util.List;

import brameTra.base.BaseApp;
import brameTra.base.BaseFragment;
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
import brameTra.utils.PrefsHelper;

import net.peldevia.bsms.R;

public class HomeSlideFragment extends BaseFragment implements HomeTrackView, BaiduMap.OnMapLoadedCallback {

    private MapView mapView = null;
    private BaiduMap map;
    private CarTrackBiz trackBiz;
    /**
     * True until the first non-empty draw; while set, drawTracks first fits the map to all tracks
     * and notifyChanged redraws homeTracks.
     */
    private boolean isUserInfoFirst;
    private Context context5 = null;
    private BitmapDescriptor startIcon = null;
    private BitmapDescriptor endIcon = null;
    /**
     * Latest full track list; refreshVisibleTracks filters it and zoomToTracks fits the map to it.
     */
    private List<HomeTrack> homeTracks;
    /**
     * Job points drawn by drawTracks with the start icon for type 1 and the end icon for any other
     * type; showJobLocations only replaces the list, so changes appear on the next draw.
     */
    private List<JobLocation> jobLocations;
    /**
     * Buffer reused by refreshVisibleTracks for the tracks inside the current viewport.
     */
    private List<HomeTrack> dataList;
    private int pageSize;
    private ClusterManager2<TrackMarker> clusterMgr;
    /**
     * TrackMarker items handed to clusterMgr on each draw; cleared before every redraw so earlier
     * points don't pile up.
     */
    private List<TrackMarker> dataPoints;
    private Marker marker;
    private InfoWindow.OnInfoWindowClickListener infoWindowClickListener;
    /**
     * Map center at the last viewport redraw; both start at 0, so the first finished move to a
     * real center passes the comparison.
     */
    private double mLat;
    private double mLng;
    /**
     * Cleared after the first location error so the permission request is only made once;
     * registerStatusListener also reads it.
     */
    private boolean isPermission = true;

    /**
     * 刷新时清除原来的加上现在的点
     */
    private void drawTracks(List<HomeTrack> tracks) {
        // Returns before map.clear(), so a null or empty list leaves the markers of the previous
        // draw on screen.
        if (tracks == null || tracks.size() == 0) {
            return;
        }
        // zoomToTracks fits homeTracks, not the tracks argument, so the first view covers the
        // whole list even when only a viewport subset is passed in.
        if (isUserInfoFirst) {
            zoomToTracks();
            isUserInfoFirst = false;
        }
        // One bubble view is inflated per draw and refilled for each track; each info window takes
        // its own bitmap from the view as filled at that moment through
        // BitmapDescriptorFactory.fromView.
        View infoWin = LayoutInflater.from(context5).inflate(R.layout.marker_car_info, null);
        ImageView ivUps = (ImageView) infoWin.findViewById(R.id.iv_ups);
        ImageView ivOn = (ImageView) infoWin.findViewById(R.id.iv_on);
        TextView tvCarNum = (TextView) infoWin.findViewById(R.id.tv_car_num);
        ImageView ivCar = (ImageView) infoWin.findViewById(R.id.iv_car);

        System.currentTimeMillis();
        List<OverlayOptions> overlays = new ArrayList<>();
        int length = tracks.size();
        // Clearing the map, the point buffer and the cluster items together keeps all three in
        // step; without it every refresh would add markers on top of the old ones.
        map.clear();
        dataPoints.clear();
        //清除当前的集群点
        clusterMgr.clearItems();

        if (jobLocations != null) {
            int jlSize = jobLocations.size();
            for (int j = 0; j < jlSize; j++) {
                JobLocation p = jobLocations.get(j);
                LatLng bdLatLng = p.bdLatLng;
                MarkerOptions ooMerker;
                if (p.type == 1) {
                    ooMerker = new MarkerOptions().icon(startIcon).position(bdLatLng);
                } else {
                    ooMerker = new MarkerOptions().icon(endIcon).position(bdLatLng);
                }
                // Job marker titles carry a JSON tag from BaiduMarkCodec with kind 2, the job
                // index and the job type, while car markers below use kind 1 with the track index.
                String title = BaiduMarkCodec.buildMarkJson(2, j, "", p.type);
                ooMerker.title(title);
                overlays.add(ooMerker);
            }
        }

        for (int i = 0; i < length; i++) {
            HomeTrack p = tracks.get(i);
            LatLng bdLatLng = p.bdLatLng;
            if (bdLatLng != null) {
                // The test uses the size of the whole passed list: above pageSize every track
                // becomes a TrackMarker for clustering, otherwise each is drawn directly. With
                // pageSize 50, 80 tracks are all clustered, while 30 give 30 markers; with
                // pageSize still 0, any non-empty list is clustered.
                if (tracks.size() > pageSize) {
                    dataPoints.add(new TrackMarker(p));
                } else {
                    //填充车辆信息
                    String carNum = p.carNum;
                    // A non-empty fromBsName appends the load label to the plate text.
                    if (p.fromBsName != null && !p.fromBsName.equals("")) {
                        carNum = carNum + context5.getString(R.string.load);
                    }
                    tvCarNum.setText(carNum);
                    // The ups icon is hidden when ups is 1 and shown for any other value.
                    if (p.ups == 1) {
                        ivUps.setVisibility(View.GONE);
                    } else {
                        ivUps.setVisibility(View.VISIBLE);
                    }

                    // The ivOn icon needs all three conditions: acc status 1, speed 0 and isConn
                    // above 0.
                    if (p.accStatus == 1 && p.speed == 0 && p.isConn > 0) {
                        ivOn.setVisibility(View.VISIBLE);
                    } else {
                        ivOn.setVisibility(View.GONE);
                    }

                    String title = BaiduMarkCodec.buildMarkJson(1, i, "", "");
                    // Picks the car icon from speed, overspeed, connection, car icon id, acc
                    // status and the GPS-disabled flag.
                    int iconId = BaiduMarkCodec.resolveMarkIcon(p.speed, p.overspeed, p.isConn, p.carIconId, p.accStatus, p.disableGps);
                    BitmapDescriptor statusDes = BitmapDescriptorFactory.fromResource(iconId);
                    // Flat markers centered on the point and rotated by 360 - dir, so dir 90 gives
                    // rotate(270); zIndex 1 is set only on car markers.
                    OverlayOptions oo = new MarkerOptions().flat(true).anchor(0.5f, 0.5f).
                            icon(statusDes).position(bdLatLng).title(title).zIndex(1).rotate(360 - p.dir);
                    // Holds only the most recently added car marker.
                    marker = (Marker) map.addOverlay(oo);
                    if (marker != null) {
                        //showInfoWindow 第一个参数是自定义的底部气泡,第二个参数里面是点的位置,第三个参数是一个y偏移
                        InfoWindow mInfoWindow = new InfoWindow(BitmapDescriptorFactory.fromView(infoWin), bdLatLng,
                                -77, infoWindowClickListener);
                        marker.showInfoWindow(mInfoWindow);
                    }
                }
            }
        }

        // Job overlays go in as one batch after the cars, then the cluster manager regroups from
        // dataPoints, which is empty when no clustering was needed.
        map.addOverlays(overlays);//添加Title点
        clusterMgr.addItems(dataPoints);//添加集群点
        clusterMgr.cluster();
    }

    /**
     * 监听首页地图
     */
    private void registerStatusListener() {
        // Each callback is forwarded to clusterMgr so its grouping follows zoom and pan; only the
        // finish callback adds its own logic.
        map.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {

            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus) {
                clusterMgr.onMapStatusChangeStart(mapStatus);
            }

            @Override
            public void onMapStatusChange(MapStatus mapStatus) {
                clusterMgr.onMapStatusChange(mapStatus);
            }

            /**
             * 参数说明：mapStatus - 地图当前的地图状态
             * BaiduMap.OnMapStatusChangeListener.REASON_GESTURE	由用户手势导致的地图变化，比如双击、拖拽等
             * BaiduMap.OnMapStatusChangeListener.REASON_API_ANIMATION	SDK导致的地图状态动画变化
             * BaiduMap.OnMapStatusChangeListener.REASON_DEVELOPER_ANIMATION	开发者指定的地图状态动画变化
             * 说明：交互操作包括：单击、双击、拖拽、手势旋转、双指下拉。
             */
            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus, int i) {
                clusterMgr.onMapStatusChangeStart(mapStatus, i);
            }

            @Override
            public void onMapStatusChangeFinish(MapStatus mapStatus) {
                clusterMgr.onMapStatusChangeFinish(mapStatus);
                // Viewport refiltering applies only when the full list is at least pageSize and
                // isPermission has been cleared by a location error.
                if (homeTracks.size() >= pageSize) {
                    if (isPermission) {

                    } else {
                        //中心点变化后才会去更新
                        if (mLat != mapStatus.target.latitude || mLng != mapStatus.target.longitude) {
                            mLat = mapStatus.target.latitude;
                            mLng = mapStatus.target.longitude;
                            refreshVisibleTracks();
                        }
                    }
                }
            }
        });
    }

    private void startLocation() {
        // Each fix is copied into the app-wide BaseApp.latitude and longitude; the first error
        // requests location permission and clears isPermission so later errors don't ask again.
        BaiduLbs.getInstance().startGps(new LocationCallback() {
            @Override
            public void onLocation(String s, BaiduInfo baiduInfo) {
                BaseApp.latitude = baiduInfo.getLat();
                BaseApp.longitude = baiduInfo.getLng();
            }

            @Override
            public void onError(String s) {
                if (isPermission) {
                    requestLocationPermission();
                    isPermission = false;
                }
            }
        });
    }


    @Override
    public void setItems(List<HomeTrack> hTracks) {
        // A null list becomes empty, so homeTracks is never null after this call; an empty list
        // then draws nothing and the old markers remain.
        if (hTracks == null) {
            hTracks = new ArrayList<>();
        }
        homeTracks = hTracks;

        // After the first draw, lists of pageSize or more are filtered to the visible area and
        // smaller ones are drawn whole; before it, the whole list is drawn so zoomToTracks can fit
        // it.
        if (!isUserInfoFirst) {
            //大于聚合分组
            if (homeTracks.size() >= pageSize) {
                refreshVisibleTracks();
            } else {
                if ((hTracks != null) && (hTracks.size() > 0)) {
                    drawTracks(hTracks);
                }
            }
        } else {
            if (hTracks != null && hTracks.size() > 0)
                drawTracks(hTracks);
        }
    }

    @Override
    protected void onUserInvisible() {
        trackBiz.pausePolling();
    }

    @Override
    public void notifyChanged() {
        // Draws only while the first draw is still pending, such as when every earlier list was
        // empty.
        if (isUserInfoFirst) {
            drawTracks(homeTracks);
        }
    }

    @Override
    public void showMsg(String msg) {

    }

    @Override
    public void showJobLocations(List<JobLocation> points) {
        jobLocations = points;
    }

    @Override
    public void showCarTitle(CarTitle title) {

    }

    @Override
    public void setQueryParams(String popup, String carsPerPage, int refreshInterval, int routeCacheDuration, int pageSize) {
        // Only the page size is kept; the other query settings are not stored here.
        this.pageSize = pageSize;
    }

    @SuppressLint("InlinedApi")
    private void initView() {
        context5 = getContext();
        mapView = (MapView) getView().findViewById(R.id.bmapView);
        UiSettings mUiSettings = mapView.getMap().getUiSettings();
        LinearLayout mLlTitleBar = (LinearLayout) getView().findViewById(R.id.ll_title_bar_real_time);
        LinearLayout mLlLayout = (LinearLayout) getView().findViewById(R.id.ll_real_time);
        TextView tvTopTitle = (TextView) getView().findViewById(R.id.tv_top_title_real_time);
        map = mapView.getMap();
        // An alpha of 130 out of 255 makes the panel and title bar backgrounds about 51% opaque
        // over the map.
        mLlLayout.getBackground().setAlpha(130);//0~255透明度值
        mLlTitleBar.getBackground().setAlpha(130);//0~255透明度值

        tvTopTitle.setText(UserSession.user.company);
        mUiSettings.setRotateGesturesEnabled(false);
        trackBiz = new CarTrackBiz(this);
        trackBiz.startPolling(ALVActionType.onRefresh);
        PrefsHelper.init();
        startIcon = BitmapDescriptorFactory.fromResource(R.drawable.icon_work_start);
        endIcon = BitmapDescriptorFactory.fromResource(R.drawable.icon_work_end);
        homeTracks = new ArrayList<>();
        dataList = new ArrayList<>();
        jobLocations = new ArrayList<>();
        dataPoints = new ArrayList<>();

        DisplayMetrics dm = context5.getResources().getDisplayMetrics();
        int heightPixels = dm.heightPixels;
        final int widthPixels = dm.widthPixels;
        map.setOnMapLoadedCallback(new BaiduMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {
                // Places the zoom controls 170 px left of the right edge and 100 px above the
                // vertical middle; on a 1080x1920 screen that is (910, 860).
                mapView.setZoomControlsPosition(new Point(widthPixels - 170, heightPixels / 2 - 100));
            }
        });
        mapView.showZoomControls(false);
        startLocation();
        // Marks the first draw as pending. drawTracks clears it.
        isUserInfoFirst = true;
        map = mapView.getMap();
        map.setOnMapLoadedCallback(this);
        // The cluster manager is bound to this map and also receives marker clicks;
        // registerStatusListener then wraps its status callbacks.
        clusterMgr = new ClusterManager2<>(context5, map);
        //地图状态改变回调
        map.setOnMapStatusChangeListener(clusterMgr);
        //覆盖物事件回调
        map.setOnMarkerClickListener(clusterMgr);
        registerStatusListener();
    }

    /**
     * 根据覆盖物，显示全部覆盖物的缩放级别，使所有覆盖物都显示在屏幕中央
     */
    private void zoomToTracks() {
        try {
            //可视区域
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            for (HomeTrack t : homeTracks) {
                // Tracks with a zero lat or lng are left out of the fitted bounds.
                if ((t.lat != 0) && (t.lng != 0)) {
                    builder = builder.include(t.bdLatLng);
                }
            }

            MapStatusUpdate u = MapStatusUpdateFactory.newLatLngBounds(builder.build());
            map.setMapStatus(u);
            //缩放
            MapStatusUpdate msu = MapStatusUpdateFactory.zoomBy(-0.8f);
            map.setMapStatus(msu);
        } catch (Exception ex) {
            // Any failure while building or applying the bounds is printed and the method returns
            // without further changes.
            ex.printStackTrace();
        }
    }

    private void refreshVisibleTracks() {
        if (dataList != null) {
            dataList.clear();
        }
        // The result depends on where the user has panned; tracks without a map coordinate are
        // skipped, and an empty result reaches drawTracks, which then leaves the map as it is.
        LatLngBounds bound = map.getMapStatus().bound;
        //取得地图状态,拿到可视区域的四至
        if (homeTracks.size() > 0) {
            for (int i = 0; i < homeTracks.size(); i++) {
                //如果四至区域包含这个点,则显示这个点,否则不显示
                if (homeTracks.get(i).bdLatLng != null && bound.contains(homeTracks.get(i).bdLatLng)) {
                    dataList.add(homeTracks.get(i));
                }
            }
        }
        drawTracks(dataList);
    }

    @Override
    protected void initViews() {
        initView();
    }

    @Override
    protected View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The phone layout is used only for a phone not also flagged as a tablet; every other
        // device gets the TV layout.
        boolean isPhone = BaseApp.isPhone && !BaseApp.isTablet;
        if (isPhone)
            return inflater.inflate(R.layout.fragment_real_time, container, false);
        return inflater.inflate(R.layout.fragment_real_time_tv, container, false);
    }

    @Override
    public void lazyLoad() {
        trackBiz.resumePolling();
    }

    @Override
    public void onMapLoaded() {

    }




    /**
     * 请求定位权限
     */
    private void requestLocationPermission() {
        // Requests fine location and external storage writing together; granting needs no further
        // step here, while a denial shows a long toast.
        new PermissionRequester(this).request(getString(R.string.please_grant_location_permission),
                new PermissionRequester.PermissionCallback() {
                    @Override
                    public void onGranted(String... strings) {

                    }

                    @Override
                    public void onDenied(String... strings) {
                        BaseApp.showLongToast(getResources().getString(R.string.please_authorize_otherwise_you_cannot_locate));
                    }
                }, "android.permission.ACCESS_FINE_LOCATION", "android.permission.WRITE_EXTERNAL_STORAGE");
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // LiveFragment.onSaveInstanceState writes isConflict while MainActivity is exiting; when
        // that flag is present, the rest of this method is skipped.
        if (savedInstanceState != null && savedInstanceState.getBoolean("isConflict", false)) {
            return;
        }
        super.onCreate(savedInstanceState);
    }

    /**
     * 保存状态时，本方法执行
     *
     * @param outState 保存的状态信息
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //保存状态时执行mapView.onSaveInstanceState()，实现地图生命周期管理
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        /**
         * 清理资源
         */
        mapView.onDestroy();
        trackBiz.pausePolling();
    }

    @Override
    public void onResume() {
        super.onResume();
        trackBiz.resumePolling();
        //在activity执行onResume时执行mapView. onResume ()，实现地图生命周期管理
        mapView.onResume();

    }

    @Override
    public void showTracks(List<HomeTrack> tracks) {
        // Unlike setItems, this refits the map to the new list on every call, then draws all
        // tracks below pageSize, or only the visible ones otherwise.
        homeTracks = tracks;
        zoomToTracks();
        if (tracks.size() < pageSize) {
            drawTracks(tracks);
        } else {
            refreshVisibleTracks();
        }
    }

    @Override
    public List<HomeTrack> getItems() {
        // Returns the held list itself, not a copy.
        return homeTracks;
    }

    @Override
    public void onLoadResult(boolean ret, int cmd) {

    }


    @Override
    public void refreshData() {

    }

    @Override
    public boolean isValid() {
        return false;
    }

    @Override
    public void showFences(List<HomeMapFence> all) {

    }

}
