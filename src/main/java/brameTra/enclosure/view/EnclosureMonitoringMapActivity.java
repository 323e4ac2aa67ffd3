/*
 * Shows one fence on a Baidu map together with markers for the cars tracked in it. onCreate reads
 * the fence id from the intent, builds FenceTrackBiz with this activity as its view, prepares the
 * map and the marker listener, and then asks the Biz to load. showEnclosure and showCarTracks draw
 * whatever they are handed. carTracks is shared state: a marker click finds its car through the
 * index encoded in the marker title. The activity forwards its pause, resume and destroy events to
 * the MapView.
 */
package brameTra.enclosure.view;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.Utils;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.CircleOptions;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.PolygonOptions;
import com.baidu.mapapi.map.Stroke;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

import net.peldevia.bsms.R;

import java.util.ArrayList;
import java.util.List;

import brameTra.base.AppUtils;
import brameTra.base.BaseActivity;
import brameTra.base.BaseApp;
import brameTra.bsManger.model.Bs;
import brameTra.bsManger.view.BsSelectActivity;
import brameTra.carManger.model.BaiduMark;
import brameTra.carManger.model.HomeTrack;
import brameTra.carManger.util.BaiduMarkCodec;
import brameTra.enclosure.Biz.FenceTrackBiz;
import brameTra.enclosure.model.MyEnclosure;
import brameTra.interfaces.ValueCallback;
import brameTra.main.CarInfoPopup;
import brameTra.view.LocationSelectActivity;
import brameTra.widget.NavigationBarUtils;

public class EnclosureMonitoringMapActivity extends BaseActivity implements EnclosureMonitoringView {
   //围栏id
    private int enclosureId;
    /**
     * Created in onCreate with this activity as both context and view. loadFenceTracks is the only
     * call this class makes on it.
     */
    private FenceTrackBiz enclosurePresenter;
    //地图相关
    private MapView mapView;
    private BaiduMap baiduMap;
    //底部弹窗
    private CarInfoPopup carInfoPopup;
    private View bottomView;
    /**
     * Holds the last list passed to showCarTracks. Marker clicks index into it with the position
     * stored in each marker title, so it must keep the order the markers were drawn in.
     */
    private List<HomeTrack> carTracks;
    /**
     * When true, a non-empty carAlias replaces carNum in marker labels. It starts false.
     */
    private boolean showAlias = false;

    //marker点击处理
    private boolean handleMarkerClick(Marker marker){
        // The marker title holds a tag built by BaiduMarkCodec.buildMarkJson. The fence center
        // marker has no title, so a click on it returns false and the map handles it by default.
        String extraInfo = marker.getTitle();
        if(extraInfo!=null && !extraInfo.equals("")){
            BaiduMark markInfo = BaiduMarkCodec.parseMark(extraInfo);
            if(markInfo!=null && carTracks!=null && carTracks.size()!=0){
                // postion is the loop index i from showCarTracks, so it indexes carTracks
                // directly; for example, the third car drawn has postion 2.
                int index = markInfo.postion;
                int markType = markInfo.type;
                //点击的是车辆的icon
                if(markType == 1){
                    HomeTrack track =  carTracks.get(index);
                    //将地图移动到车辆的位置
                    MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLng(track.bdLatLng);
                    baiduMap.setMapStatus(mapStatusUpdate);
                    //显示车辆信息
                    int y = AppUtils.dp2px(52.5f) + NavigationBarUtils.getNavigationBarHeight(this, this);
                    carInfoPopup.showPopup(bottomView, y, track.vkey);
                   // The map recenters instantly above; the zoom to level 18 is animated, and only
                   // when the map is not already at 18.
                   if(baiduMap.getMapStatus().zoom != 18){
                        MapStatusUpdate update = MapStatusUpdateFactory.zoomTo(18);
                        baiduMap.animateMapStatus(update);
                    }
                    // Returning true marks the click as consumed.
                    return true;
                }
            }
        }
        // Returns false for an unparsable tag, an empty or missing track list, or a marker type
        // other than 1.
        return false;
    }

    /**
     * 打开地址选择
     */
    public void openSiteSelector(final double lat, final double lng,final int locationType) {
        // Two steps: first pick a Bs from BsSelectActivity, then open LocationSelectActivity to
        // add a site under it at the same coordinates.
        Bundle bundle = new Bundle();
        bundle.putInt("paramGpsType", 0);
        bundle.putDouble("lat", lat);
        bundle.putDouble("lng", lng);
        bundle.putInt("siteType", locationType);
        ValueCallback callback=new ValueCallback() {
            @Override
            public void onValue(int result, Object object) {
                Bs bs = (Bs) object;
                // A null result or an id of 0 means no point was picked, so a message is shown and
                // the second screen is not opened.
                if (bs == null || bs.id == 0) {
                    BaseApp.showMessage(getResources().getString(R.string.select_the_main_loading_point_from_the_unloading_point_list));
                    return;
                }
                // The second screen gets a 100 m range, submitType 2 and the chosen Bs as
                // parentId. Its title joins the "add" string, the Bs name and a suffix string.
                Bundle bundle = new Bundle();
                bundle.putDouble("lat", lat);
                bundle.putDouble("lng", lng);
                bundle.putBoolean("isBaidu", false);
                bundle.putInt("range", 100);
                bundle.putString("name", "");
                bundle.putInt("select", 0);
                bundle.putInt("siteType", 1);
                bundle.putInt("submitType", 2);
                bundle.putInt("parentId", bs.id);
                bundle.putString("vkey", bs.vkey);
                bundle.putString("title", getResources().getString(R.string.add) + bs.bsName + getResources().getString(R.string.sub_decoration));
                // The result of the location screen is ignored.
                startPageForResult(LocationSelectActivity.class, bundle, new ValueCallback() {
                    @Override
                    public void onValue(int resultCode, Object object) {
                    }
                });
            }
        };
        // locationType reaches only the first screen; the second screen always gets siteType 1.
        startPageForResult(BsSelectActivity.class, bundle,callback);
    }


    /**
     * Must run after initMapViews, because baiduMap is null until then.
     */
    protected void setupMarkerClickListener() {
        baiduMap.setOnMarkerClickListener(marker -> handleMarkerClick(marker));
    }

    /**
     * Needs setContentView to have run first so that the view ids resolve.
     */
    protected void initMapViews() {
        mapView = findViewById(R.id.mapView);
        baiduMap = mapView.getMap();
        bottomView = findViewById(R.id.v_bottom);
        carInfoPopup = new CarInfoPopup(this,this,3);
    }

    @Override
    public void showCarTracks(List<HomeTrack> homeCarList) {
        // The list is stored before the empty check, so an empty list still replaces the old
        // tracks that clicks look up.
        this.carTracks = homeCarList;
        if (homeCarList == null || homeCarList.size() == 0) {
            return;
        }
        //显示车辆

        //定义Maker坐标点
        LatLng point;
        //车辆标记的视图
        View markerInfoView= LayoutInflater.from(this).inflate(R.layout.marker_car_info, null);
        // One inflated label view serves every car. Its fields are rewritten for each car, and
        // BitmapDescriptorFactory.fromView takes a bitmap of it before the next iteration changes
        // it.
        ImageView iv_ups=markerInfoView.findViewById(R.id.iv_ups);
        ImageView iv_on=markerInfoView.findViewById(R.id.iv_on);
        TextView tv_car_num=markerInfoView.findViewById(R.id.tv_car_num);
        String carNum;
            int size = homeCarList.size();
            for (int i = 0; i < size; i++) {
                HomeTrack track = homeCarList.get(i);
                point = new LatLng(track.lat, track.lng);
                // GPS coordinates are converted to Baidu coordinates and saved on the track so a
                // click can recenter on it. A null result skips the car.
                point= Utils.gpsConverter(point);
                track.bdLatLng=point;
                    if (point != null) {
                        carNum = track.carNum;
                        String alias = track.carAlias;
                        // Label precedence: the alias over the plate, then the load suffix when
                        // fromBsName is set, then the speed replaces all of it while moving. For
                        // example, speed 45 shows "45km/h" even for a loaded car.
                        if(showAlias && alias!=null && !alias.equals("")){
                            carNum = track.carAlias;
                        }

                        //如果装货了
                        if (track.fromBsName != null && !track.fromBsName.equals("")) {
                            carNum += getString(R.string.load);
                        }
                        //显示速度
                        if(track.speed>0){
                            carNum=track.speed+"km/h";
                        }
                        tv_car_num.setText(carNum);
                        // The ups icon shows unless ups is 1, and accStatus -1 hides it in either
                        // case.
                        if(track.ups==1){
                            iv_ups.setVisibility(View.GONE);
                        }else{
                            iv_ups.setVisibility(View.VISIBLE);
                        }
                        if(track.accStatus == -1){
                            iv_ups.setVisibility(View.GONE);
                        }
                        // iv_on shows only when acc is on, speed is 0 and isConn is positive.
                        if(track.accStatus == 1 && track.speed == 0 && track.isConn > 0){
                            iv_on.setVisibility(View.VISIBLE);
                        }else{
                            iv_on.setVisibility(View.GONE);
                        }


                        // The title encodes type 1 (car) and index i, which handleMarkerClick
                        // reads back.
                        String markJson = BaiduMarkCodec.buildMarkJson(1,i,track.vkey,"");
                        // The icon depends on speed, overspeed, connection, car icon id, acc state
                        // and the GPS-disabled flag. The marker is then rotated by 360 - dir; for
                        // example, dir 90 gives 270.
                        int markIcon = BaiduMarkCodec.resolveMarkIcon(track.speed,track.overspeed,track.isConn,track.carIconId,track.accStatus,track.disableGps);
                        // 构建Marker图标
                        BitmapDescriptor bitmap = BitmapDescriptorFactory
                                .fromResource(markIcon);
                        //构建MarkerOption，用于在地图上添加Maker
                        MarkerOptions option = new MarkerOptions()
                                .flat(true)
                                .anchor(0.5f, 0.5f)
                                .icon(bitmap)
                                .position(point).title(markJson).zIndex(1).rotate(360 - track.dir).draggable(false);
                        //在地图上添加Marker，并显示
                      Marker marker=(Marker) baiduMap.addOverlay(option);

                        // The info window is built from the label snapshot at the car's point,
                        // with a y offset of -77.
                        InfoWindow infoWindow = new InfoWindow(BitmapDescriptorFactory
                                .fromView(markerInfoView), point, -77, null);
                        //显示此infowindow
                        marker.showInfoWindow(infoWindow);
                    }
            }

    }

    @Override
    public void showEnclosure(MyEnclosure enclosureDetail) {
        // Clearing removes every overlay, car markers included, so car tracks must be drawn after
        // the fence to stay visible.
        baiduMap.clear();
        //将坐标转换为百度坐标
        LatLng latLng = new LatLng(enclosureDetail.lat, enclosureDetail.lng);
        // The fence center is stored in GPS coordinates and converted before use.
        latLng= Utils.gpsConverter(latLng);
        //将地图移动到当前围栏
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLng(latLng);
        baiduMap.setMapStatus(mapStatusUpdate);
        //添加图层
        int res = R.drawable.ic_map_mark_other;
        switch (enclosureDetail.fenceIcon) {
            case 1:
                res = R.drawable.ic_map_mark_wei;
                break;
            case 2://维修
                res = R.drawable.ic_map_mark_repair_factory;
                break;
            case 3://加油站
                res = R.drawable.ic_map_mark_gasstation;
                break;
            case 4://家
                res = R.drawable.ic_map_mark_family;
                break;
            case 5://学校
                res = R.drawable.ic_map_mark_school;
                break;
            case 6://医院
                res = R.drawable.ic_map_mark_hospital;
                break;
            case 7://公司
                res = R.drawable.ic_map_mark_company;
                break;
            case 8://火车站
                res = R.drawable.ic_map_mark_railway_station;
                break;
            case 9://码头
                res = R.drawable.ic_map_mark_wharf;
                break;
            case 10://机场
                res = R.drawable.ic_map_mark_airport;
                break;
            case 11://停车场
                res = R.drawable.ic_map_mark_parkinglot;
                break;
            case 12://检查站
                res = R.drawable.ic_map_mark_checkpoint;
                break;

            default:
                res = R.drawable.ic_map_mark_other;
                break;
        }
        //添加围栏中心点图标
        MarkerOptions option = new MarkerOptions()
                .icon(BitmapDescriptorFactory.fromResource(res))
                .position(latLng)
                ;
        baiduMap.addOverlay(option);
        // shapeType 1 draws a circle of radius gpsRange metres around the center. Any other value
        // is drawn as a polygon read from points.
        if(enclosureDetail.shapeType==1){
            //绘制圆形围栏
            int fillColor = Color.parseColor("#003AA7FF");
            int strokeColor = Color.parseColor("#3794FF");
            //绘制圆
            CircleOptions circleOptions =new CircleOptions()
                    .center(latLng)
                    .radius(enclosureDetail.gpsRange)
                    .fillColor(fillColor)
                    .stroke(new Stroke(3, strokeColor));
            baiduMap.addOverlay(circleOptions);
            // The zoom level drops linearly with the radius, with a smaller slope for larger
            // ranges. For example, 1000 m gives 16, 2500 m gives 14.25, and 5000 m gives 13.
            int range = enclosureDetail.gpsRange;
            double level;
            if (range < 2000) {
                level = 18 - range * 0.002;
            } else if (range < 3000) {
                level = 18 - range * 0.0015;
            } else {
                level = 18 - range * 0.001;
            }
            MapStatusUpdate update = MapStatusUpdateFactory.zoomTo((float) level);
            baiduMap.animateMapStatus(update);
        }else {
            // Without points, only the center marker is drawn and the zoom stays unchanged.
            if(TextUtils.isEmpty(enclosureDetail.points)){
                return;
            }
            PolygonOptions polygonOptions;
            //绘制不规则围栏
            List<LatLng> latLngList=new ArrayList<>();
            // points has the form "lng,lat;lng,lat", with longitude first in each pair. A pair
            // without a comma throws ArrayIndexOutOfBoundsException, and a non-number throws
            // NumberFormatException.
            String[] points = TextUtils.split(enclosureDetail.points, ";");
            for (String pointStr : points) {
                String[] point = TextUtils.split(pointStr, ",");
                double lat = Double.parseDouble(point[1]);
                double lng = Double.parseDouble(point[0]);
                LatLng pointLatLng=new LatLng(lat,lng);
                //转换为百度坐标
                pointLatLng=Utils.gpsConverter(pointLatLng);
                latLngList.add(pointLatLng);
            }

            polygonOptions = new PolygonOptions()
                    .points(latLngList)
                    .stroke(new Stroke(2, Color.parseColor("#3794FF")))
                    .fillColor(Color.parseColor("#0D3AA7FF"))
                    .zIndex(0);
            baiduMap.addOverlay(polygonOptions);
            //设置地图显示范围
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            for (LatLng point : latLngList) builder.include(point);
            // The camera fits the polygon's bounds and then zooms out by 0.2 levels, so the edges
            // are not flush with the screen.
            LatLngBounds bounds = builder.build();
            //适应绘制的区域
            baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLngBounds(bounds));
            //缩小最合适的视野
            baiduMap.setMapStatus(MapStatusUpdateFactory.zoomBy(-0.2f));

        }
    }

    @Override
    public void hideLoading() {
        // hideLoading and showError both end the current toast.
        dismissToast();
    }

    @Override
    public void showInfo(String msg) {
        showToast(msg);
    }

    @Override
    public void showError(String errorMessage) {
        // Any pending toast is dismissed before the error message is shown.
        dismissToast();
        BaseApp.showMessage(errorMessage);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.enclosure_monitoring_map_activity_layout);
        // The fence id is 0 when the intent has no "id" extra.
        enclosureId = getIntent().getIntExtra("id", 0);
        enclosurePresenter = new FenceTrackBiz(this,this);
        // Order matters: the views need the layout, the listener needs baiduMap, and loading runs
        // last so the draw methods find the map ready.
        initMapViews();
        setupMarkerClickListener();
        enclosurePresenter.loadFenceTracks(enclosureId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The MapView receives destroy, pause and resume from its host activity, as Baidu MapView
        // requires.
        mapView.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }
}
