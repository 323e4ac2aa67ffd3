/*
 * Lets the user place and reshape a polygon area around a chosen point on a Baidu map, then saves
 * its name, centre and vertex list to the server. The starting point comes from the intent: an id
 * above zero loads a stored record through materialYardDetail, given coordinates are drawn
 * directly, and otherwise a one-shot GPS fix supplies the point. All geometry lives in
 * loadMarkerList, where type 4 entries are vertices and type 5 entries are "plus" midpoints
 * between them. addPolygonMark builds or moves that list around statusPoint, then setPolygon,
 * setMarkerDrag and getArea redraw the overlays and fetch the area. Map taps, the point picker
 * result and vertex drags all rebuild from that list, and saving sends only the type 4 vertices as
 * "lng,lat;lng,lat" text.
 */
package brameTra.fix.ui.activity.scene.ticket.stockyard;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.dorrora.common.CommonApiService;
import com.dorrora.common.dialog.InputDialogFragment;
import com.dorrora.common.dialog.Tips9DialogFragment;
import com.dorrora.common.ext.PermissionExtKt;
import com.dorrora.common.ext.ToastUtil;
import com.dorrora.common.net.retrofit.RetrofitManager;
import com.dorrora.common.utils.DpUtil;
import com.dorrora.common.utils.OnPubCallBack;
import com.baidu.BaiduInfo;
import com.baidu.BaiduLbs;
import com.baidu.Utils;
import com.baidu.lbs.BaiduGeoCode;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.Polygon;
import com.baidu.mapapi.map.PolygonOptions;
import com.baidu.mapapi.map.Stroke;
import com.baidu.mapapi.map.TextOptions;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import brameTra.base.BaseActivity;
import brameTra.base.BaseApp;
import brameTra.carApproval.view.LocationActivity;
import brameTra.fix.api.TicketApiService;
import brameTra.fix.ext.SystemExtKt;
import brameTra.fix.model.TicketStockyardListBean;
import brameTra.interfaces.ILBSListener;
import brameTra.model.LoadMarkerBean;
import brameTra.widget.MyOrientationListener;

import net.peldevia.bsms.R;

/**
 * 描述：物料场平面图
 */
public class StockyardLocationActivity extends BaseActivity implements View.OnClickListener, OnGetGeoCoderResultListener {
    /**
     * Map view whose lifecycle is forwarded by hand in onResume, onPause and onDestroy.
     */
    private TextureMapView mMapView = null;
    private BaiduMap mBaiduMap;
    private ImageView iv_location;
    private LinearLayout ll_name, llStatus;
    private CheckBox cbStatus;

    /**
     * Centre marker added by setPolygon at the bounding-box centre of the points; its position is
     * the lat/lng sent on save, and save does nothing while it is null.
     */
    private Marker selectMarker = null;

    private TextView tv_name, tv_edit_name, tv_address;
    private LinearLayout ll_tips;
    /**
     * Latest chosen point in map coordinates, overwritten by the intent, a GPS fix, a map tap, the
     * picker result and the detail response.
     */
    private double savedLat, savedLng;

    /**
     * Shown as the page title, as the name hint and as the tips text of the name dialog.
     */
    private String title;
    //多边形范围
    private List<LoadMarkerBean> loadMarkerList; //坐标集合
    /**
     * Marker options built by setMarkerDrag for every vertex and plus; cleared before each rebuild
     * so the list does not keep markers from the previous layout.
     */
    private List<OverlayOptions> listMarker;
    /**
     * Polygon overlay created by setPolygon, removed before every redraw.
     */
    private Polygon mPolygon = null;

    /**
     * Holds the server's vertex string after a detail load until getArea overwrites it with the
     * current vertices; when non-empty it makes addPolygonMark(false) parse it instead of drawing
     * a default square.
     */
    private String pointsStr = null;

    /**
     * Last place returned by the picker, sent back to the picker so it opens at that place.
     */
    private PoiInfo mPoiInfo;
    private MyOrientationListener myOrientationListener;
    /**
     * Makes the first map tap after the add-point window opens only close that window instead of
     * moving the shape.
     */
    private boolean isInfoWindowShow = false;
    /**
     * One dp converted to pixels, used as the polygon border width.
     */
    private final int mStrokeWidth = DpUtil.dp2px(1);
    private ActivityResultLauncher<Intent> mActivityResult;
    /**
     * Record id from the intent; above zero it triggers the detail load and makes save call update
     * instead of add.
     */
    private int mId;

    /**
     * Only the most recent request is kept; each new request overwrites it, and onDestroy disposes
     * whichever one is current.
     */
    private Disposable mDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before super.onCreate so the view lookups in initViews and initEvents
        // that follow find their views.
        setContentView(R.layout.activity_stockyard_location);
        super.onCreate(savedInstanceState);
        initViews();
        initEvents();
        // AndroidX requires the launcher to be registered during onCreate. A picked place becomes
        // the new anchor, and the existing shape is moved onto it through addPolygonMark(true), or
        // a default square is built if no shape exists.
        mActivityResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            Intent data = result.getData();
            if (result.getResultCode() == RESULT_OK && data != null) {
                mPoiInfo = data.getParcelableExtra("data");
                if (mPoiInfo != null) {
                    LatLng location = mPoiInfo.location;
                    savedLat = location.latitude;
                    savedLng = location.longitude;
                    statusPoint = location;
                    // clear removes every overlay, including the polygon, markers and area text;
                    // addPolygonMark redraws them from the list.
                    mBaiduMap.clear();//清除marker
                    getAddress(savedLat, savedLng);
                    addPolygonMark(true);
                }
            }
        });
    }

    @Override
    protected void initViews() {
        loadMarkerList = new ArrayList<>();
        listMarker = new ArrayList<>();
        mMapView = findViewById(R.id.bmapView);
        mBaiduMap = mMapView.getMap();
        iv_location = findViewById(R.id.iv_location);
        ll_name = findViewById(R.id.ll_name);
        llStatus = findViewById(R.id.ll_status);
        cbStatus = findViewById(R.id.cb_status);
        tv_name = findViewById(R.id.tv_name);
        tv_edit_name = findViewById(R.id.tv_edit_name);
        // The address and title views come from another module's R class, unlike the other views
        // here.
        tv_address = findViewById(com.dorrora.maintain.R.id.tv_address);
        ll_tips = findViewById(R.id.ll_tips);
        findViewById(R.id.btn_save).setOnClickListener(this);
        findViewById(R.id.geocode).setOnClickListener(this);
        //获取UiSettings类
        UiSettings mUiSettings = mBaiduMap.getUiSettings();
        //设置 旋转手势禁用
        mUiSettings.setRotateGesturesEnabled(false);
        //禁用俯视手势
        mUiSettings.setOverlookingGesturesEnabled(false);
    }

    @Override
    protected void initEvents() {
        iv_location.setOnClickListener(this);

        // The hint row is shown only when neither the GPS nor the network location provider is
        // enabled.
        if (!isLocServiceEnable(StockyardLocationActivity.this)) {
            ll_tips.setVisibility(View.VISIBLE);
        } else {
            ll_tips.setVisibility(View.GONE);
        }

        Intent intent = getIntent();
        if (intent != null) {
            title = intent.getStringExtra("title");
            ((TextView) findViewById(com.dorrora.maintain.R.id.tv_title)).setText(title);
            savedLat = intent.getDoubleExtra("lat", 0.0);
            savedLng = intent.getDoubleExtra("lng", 0.0);
            mId = intent.getIntExtra("id", 0);//大于0说明是修改状态
            //判断是否需要修改
            boolean needEdit = intent.getBooleanExtra("isNeedEdit", false);
            // Without isNeedEdit the name views get no click listener, so the name cannot be
            // changed from this screen.
            if (needEdit) {
                tv_edit_name.setOnClickListener(this);
                tv_name.setOnClickListener(this);
                tv_edit_name.setVisibility(View.VISIBLE);
            } else {
                tv_edit_name.setVisibility(View.GONE);
            }
            boolean isBaidu = intent.getBooleanExtra("isBaidu", false);

            String name = intent.getStringExtra("name");
            // The title doubles as the hint, so an empty name still shows placeholder text.
            tv_name.setHint(title);//设置默认名字
            if (!TextUtils.isEmpty(name)) {
                tv_name.setText(name);
            }

            // Start-up picks exactly one source: a stored record, the intent coordinates (nonzero
            // lat and lng), or a fresh GPS fix.
            if (mId > 0) {
                //请求接口
                materialYardDetail(mId);
            } else if (savedLat != 0.0 && savedLng != 0.0) {
                LatLng location = new LatLng(savedLat, savedLng);
                // Coordinates not flagged isBaidu are treated as GPS and converted to map
                // coordinates; if the conversion returns null, statusPoint stays unset and
                // shapeText returns without drawing.
                if (!isBaidu) {
                    //转化百度坐标
                    LatLng newLatLng = Utils.gpsConverter(location);
                    if (newLatLng != null) {
                        savedLat = newLatLng.latitude;
                        savedLng = newLatLng.longitude;
                        statusPoint = new LatLng(savedLat, savedLng);
                    }
                } else {
                    statusPoint = location;
                }
                // shapeText needs statusPoint, which the branch above has just set.
                shapeText();
                getAddress(savedLat, savedLng);
            } else {
                // The app-wide last known location is used until the one-shot fix arrives; if the
                // fix fails, nothing is drawn until the user taps the map or picks a place.
                savedLat = BaseApp.baiLat;
                savedLng = BaseApp.baiLng;
                //获取当前位置
                BaiduLbs.getInstance().startGpsOnce(new ILBSListener() {
                    @Override
                    public void onSuccess(String address, BaiduInfo info) {
                        savedLat = info.getLat();
                        savedLng = info.getLng();
                        statusPoint = new LatLng(savedLat, savedLng);
                        shapeText();
                        getAddress(info.getLat(), info.getLng());
                    }

                    @Override
                    public void onError(String code) {
                    }
                });
            }
        }
        //标注点击监听
        setBaiDuOnclick();
        //地图添加监听
        addBaiduOnclikMark();
        //设置标注拖动监听
        setMarkerDragListener();
    }

    /**
     * Only drag end is handled. The list is updated from the dragged marker, all overlays are
     * removed, the plus points are recomputed, and everything is redrawn so every marker gets a
     * fresh index.
     */
    private void setMarkerDragListener() {
        mBaiduMap.setOnMarkerDragListener(new BaiduMap.OnMarkerDragListener() {
            @Override
            public void onMarkerDragStart(Marker marker) {

            }

            @Override
            public void onMarkerDrag(Marker marker) {
            }

            @Override
            public void onMarkerDragEnd(Marker marker) {
                // Clearing all overlays here means the explicit removals below only release
                // references to overlays that are already gone.
                mBaiduMap.clear();
                Bundle bundle = marker.getExtraInfo();
                // pos is the marker's index in loadMarkerList when it was built; because markers
                // are rebuilt after every change, it matches the current list.
                int pos = bundle.getInt("pos");
                int type = bundle.getInt("type");
                //重新赋值 水滴
                if (type == 4) {
                    for (int i = 0; i < loadMarkerList.size(); i++) {
                        if (i == pos) {
                            LatLng latLng = marker.getPosition();
                            loadMarkerList.set(pos, new LoadMarkerBean(latLng, 4));
                        }
                    }
                } else if (type == 5) {
                    //加点 两点之间加点
                    loadMarkerList.add(pos, new LoadMarkerBean(marker.getPosition(), 5));
                }
                //移除之前所有标注点 和多边形
                if (mPolygon != null) {
                    mPolygon.remove();
                }
                if (selectMarker != null) {
                    selectMarker.remove();
                }
                if (overlayText != null) {
                    overlayText.remove();
                }
                if (listMarker != null) {
                    listMarker.clear();
                }
                //重新计算加号位置
                for (int i = 0; i < loadMarkerList.size(); i++) {
                    LoadMarkerBean bean = loadMarkerList.get(i);
                    if (bean.getType() == 5) {
                        LatLng leftLatLng = loadMarkerList.get(i - 1).getLatLng();
                        int rightPos = i + 1;
                        int lastPos = rightPos >= loadMarkerList.size() ? 0 : rightPos;  //最后一位点，以第一个点计算
                        LatLng rightLatLng = loadMarkerList.get(lastPos).getLatLng();   //右边位置点
                        //纬度
                        double lat1 = (rightLatLng.latitude - leftLatLng.latitude) / 2 + leftLatLng.latitude;
                        //经度
                        double lng1 = (rightLatLng.longitude - leftLatLng.longitude) / 2 + leftLatLng.longitude;
                        LatLng newLatLng = new LatLng(lat1, lng1);
                        bean.setLatLng(newLatLng);
                    }
                }
                //根据基准点重新布局
                setPolygon();
                //水滴
                setMarkerDrag();
            }

        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The map view is destroyed before the map is cleared, and then the sensor, GPS and latest
        // request are stopped so no callback updates this screen after it closes.
        mMapView.onDestroy();
        mBaiduMap.clear();
        if (myOrientationListener != null) {
            myOrientationListener.stop();
        }
        // Stops the continuous location updates that initPermission may have started.
        BaiduLbs.getInstance().stopGps();
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        //在activity执行onResume时必须调用mMapView. onResume ()
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        //在activity执行onPause时必须调用mMapView. onPause ()
        mMapView.onPause();
        // The orientation sensor is stopped on pause, but the continuous location updates keep
        // running until destroy.
        if (myOrientationListener != null) {
            myOrientationListener.stop();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_save) {
            // Save needs the centre marker from setPolygon; the coordinates sent are that marker's
            // position, the bounding-box centre of the points.
            if (selectMarker != null) {
                setSave(selectMarker.getPosition().latitude, selectMarker.getPosition().longitude);
            }
        } else if (id == R.id.iv_location) {//重新定位
            // Goes through the system location check and the permission request before continuous
            // location starts.
            initLbsService();
        } else if (id == R.id.tv_edit_name || id == R.id.tv_name) {
            //修改名称
            String name = tv_name.getText().toString();
            InputDialogFragment dialog = new InputDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putString("tips", title);
            bundle.putString("hint", getString(com.dorrora.carapply.R.string.please_enter_a_name));
            bundle.putString("name", name);
            dialog.setArguments(bundle);
            dialog.setOnSureClickListener((dlg, text) -> {
                tv_name.setText(text);
            });
            dialog.show(getSupportFragmentManager(), "InputDialogFragment");
        } else if (id == R.id.geocode) {
            //跳转地图选点
            Intent intent = new Intent(StockyardLocationActivity.this, LocationActivity.class);
            intent.putExtra("PoiInfo", mPoiInfo);
            mActivityResult.launch(intent);
        }
    }

    /**
     * Anchor that the shape is centred on; shapeText draws nothing while it is null.
     */
    private LatLng statusPoint;

    /**
     * Area label from getArea; each successful response replaces the previous one.
     */
    private Overlay overlayText = null;

    /**
     * 图形显示
     */
    private void shapeText() {
        if (statusPoint == null) {
            return;
        }
        ll_name.setOnClickListener(this);
        mBaiduMap.clear();//清除marker
        //画 多边形
        addPolygonMark(false);
    }

    /**
     * 获取各个点到中心点的 距离
     *
     * @param centerPoi  中心点
     * @param latLngList 需要计算距离的点集合
     * @return obj 其中 x:经度   y：纬度
     */
    private List<LoadMarkerBean> getCenterPointDistance(LatLng centerPoi, List<LoadMarkerBean> latLngList) {
        // x:经度   y：纬度
        List<LoadMarkerBean> list = new ArrayList<>();
        double xPoi = centerPoi.longitude;
        double yPoi = centerPoi.latitude;
        for (int i = 0; i < latLngList.size(); i++) {
            LoadMarkerBean loadMarkerBean = latLngList.get(i);
            LatLng latLng = loadMarkerBean.getLatLng();
            double xDistance = latLng.longitude - xPoi;
            double yDistance = latLng.latitude - yPoi;
            list.add(new LoadMarkerBean(new LatLng(yDistance, xDistance), loadMarkerBean.getType()));
        }
        return list;
    }

    /**
     * 添加地图多边形 自动 自适应
     */
    private void addPolygonMark(boolean isNew) {
        if (!TextUtils.isEmpty(pointsStr) && !isNew) {
            //有请求的面积范围数据
            if (loadMarkerList == null || loadMarkerList.isEmpty()) {
                clearMarker();
                //得到 经纬度
                getSelectLatLng(pointsStr);
            } else {
                // The offsets go into a new list before clearMarker empties loadMarkerList, so the
                // shape survives the clear. For example, old centre (30.0, 120.0), new anchor
                // (31.0, 121.0) and vertex (30.0005, 120.0005) give (31.0005, 121.0005).
                List<LoadMarkerBean> list = getCenterPointDistance(getCenterPoint(loadMarkerList), loadMarkerList);
                clearMarker();//清除之前所有 标注点  多边形等
                for (int i = 0; i < list.size(); i++) {
                    LoadMarkerBean loadMarkerBean = list.get(i);
                    LatLng latLng = loadMarkerBean.getLatLng();
                    double lat = statusPoint.latitude + latLng.latitude;
                    double lng = statusPoint.longitude + latLng.longitude;
                    loadMarkerList.add(new LoadMarkerBean(new LatLng(lat, lng), loadMarkerBean.getType()));
                }
            }
        } else {
            if (loadMarkerList != null && loadMarkerList.isEmpty()) {
                clearMarker();
                //设置 8个点数据 的基准面
                //左下角
                LatLng latLng = new LatLng(statusPoint.latitude - 0.0005, statusPoint.longitude - 0.0005);
                //下中
                LatLng latLng1 = new LatLng(statusPoint.latitude - 0.0005, statusPoint.longitude);
                //右下角
                LatLng latLng2 = new LatLng(statusPoint.latitude - 0.0005, statusPoint.longitude + 0.0005);
                //右中
                LatLng latLng3 = new LatLng(statusPoint.latitude, statusPoint.longitude + 0.0005);
                //右上角
                LatLng latLng4 = new LatLng(statusPoint.latitude + 0.0005, statusPoint.longitude + 0.0005);
                //上中
                LatLng latLng5 = new LatLng(statusPoint.latitude + 0.0005, statusPoint.longitude);
                //左上角
                LatLng latLng6 = new LatLng(statusPoint.latitude + 0.0005, statusPoint.longitude - 0.0005);
                //左中
                LatLng latLng7 = new LatLng(statusPoint.latitude, statusPoint.longitude - 0.0005);
                //角点为顶点(4)，边中点为加号(5)
                loadMarkerList.add(new LoadMarkerBean(latLng, 4));
                // Entries go around from lower-left through lower-middle, lower-right and so on to
                // left-middle, so each plus lies between its two neighbouring vertices and the
                // last plus closes the ring back to the first vertex.
                loadMarkerList.add(new LoadMarkerBean(latLng1, 5));
                loadMarkerList.add(new LoadMarkerBean(latLng2, 4));
                loadMarkerList.add(new LoadMarkerBean(latLng3, 5));
                loadMarkerList.add(new LoadMarkerBean(latLng4, 4));
                loadMarkerList.add(new LoadMarkerBean(latLng5, 5));
                loadMarkerList.add(new LoadMarkerBean(latLng6, 4));
                loadMarkerList.add(new LoadMarkerBean(latLng7, 5));
            } else if (loadMarkerList != null) {
                // Same move as in the server-string branch: offsets from the old bounding-box
                // centre are added to the new anchor.
                List<LoadMarkerBean> list = getCenterPointDistance(getCenterPoint(loadMarkerList), loadMarkerList);
                clearMarker();//清除之前所有 标注点  多边形等
                for (int i = 0; i < list.size(); i++) {
                    LoadMarkerBean loadMarkerBean = list.get(i);
                    LatLng latLng = loadMarkerBean.getLatLng();
                    double lat = statusPoint.latitude + latLng.latitude;
                    double lng = statusPoint.longitude + latLng.longitude;
                    loadMarkerList.add(new LoadMarkerBean(new LatLng(lat, lng), loadMarkerBean.getType()));
                }
            }
        }

        // The fit and the redraw run 200 ms later on the main thread's looper, so the polygon and
        // markers appear after the list has been rebuilt.
        new Handler().postDelayed(() -> {
            if (loadMarkerList != null) {
                List<LatLng> latLngList = new ArrayList<>();
                for (int i = 0; i < loadMarkerList.size(); i++) {
                    latLngList.add(loadMarkerList.get(i).getLatLng());
                }
                //自适应放大到相应级别
                LatLngBounds.Builder builder = new LatLngBounds.Builder().include(latLngList);
                LatLngBounds latLngBouns = builder.build();
                /*
                 * 设置这个地图view的显示范围.
                 * 如果region与这个地图view范围不一致,会使用一个最接近的级别显示, 并移动到接近region中心的位置。
                 *
                 * @param update 范围
                 * @param width 地图显示宽度, 传入控件的宽度
                 * @param height 地图显示高度, 传入控件的高度
                 */
                MapStatusUpdate u1 = MapStatusUpdateFactory.newLatLngBounds(latLngBouns, mMapView.getWidth() - DpUtil.dp2px(40), mMapView.getHeight() - DpUtil.dp2px(80));
                mBaiduMap.setMapStatus(u1);
                //画多边形及中心点
                setPolygon();
                //水滴
                setMarkerDrag();
            }
        }, 200);

    }


    /**
     * 获取 多边形范围的 经纬度
     *
     * @param points 顶点坐标串，格式 lng,lat;lng,lat
     */
    private void getSelectLatLng(String points) {
        if (TextUtils.isEmpty(points)) {
            return;
        }
        loadMarkerList.clear();
        //多边形范围的坐标点
        List<String> selectLatLng = Arrays.asList(points.split(";"));
        for (int j = 0; j < selectLatLng.size(); j++) {
            String s = selectLatLng.get(j);
            String[] split = s.split(",");
            double lat = Double.parseDouble(split[1]);
            double lng = Double.parseDouble(split[0]);
            // 将GPS坐标转化为百度坐标
            LatLng latLng = Utils.gpsConverter(new LatLng(lat, lng));

            loadMarkerList.add(new LoadMarkerBean(latLng, 4));
        }
        //判断点数量 小于8 ,，就拼接来加号点
        if (loadMarkerList.size() >= 8) {
        } else {
            List<LatLng> list = new ArrayList<>();
            //添加加号
            for (int i = 0; i < loadMarkerList.size(); i++) {
                LatLng latLng1 = loadMarkerList.get(i).getLatLng();
                LatLng latLng2;
                int lastPos = i + 1;   //最后一位点，以第一个点计算
                if (lastPos < loadMarkerList.size()) {
                    latLng2 = loadMarkerList.get(lastPos).getLatLng();
                } else {
                    latLng2 = loadMarkerList.get(0).getLatLng();
                }
                //纬度
                double lat1 = latLng1.latitude;
                //经度
                double lng1 = latLng1.longitude;
                //经纬度差 除2
                double difLat = (latLng2.latitude - latLng1.latitude);
                double difLng = (latLng2.longitude - latLng1.longitude);
                // The midpoint adds half the difference to the first point. For example, (30.0,
                // 120.0) and (30.002, 120.0) give (30.001, 120.0).
                if (difLat != 0) {
                    lat1 = lat1 + difLat / 2;
                }
                if (difLng != 0) {
                    lng1 = lng1 + difLng / 2;
                }
                LatLng latLng = new LatLng(lat1, lng1);
                list.add(latLng);
            }
            for (int i = 0; i < list.size(); i++) {
                LatLng latLng = list.get(i);
                //插入到相邻两个顶点之间
                loadMarkerList.add((i * 2 + 1), new LoadMarkerBean(latLng, 5));
            }
        }
    }

    /**
     * 清除之前所有 标注点  多边形等
     */
    private void clearMarker() {
        // This also empties loadMarkerList, so callers that need the old points must copy them
        // first.
        if (loadMarkerList != null) {
            loadMarkerList.clear();
        }
        if (mPolygon != null) {
            mPolygon.remove();
        }
        if (listMarker != null) {
            listMarker.clear();
        }
        if (selectMarker != null) {
            selectMarker.remove();
        }
        if (overlayText != null) {
            overlayText.remove();
        }
    }

    /**
     * 设置地图监听
     */
    private void setBaiDuOnclick() {
        //设置百度覆盖物的点击事件
        mBaiduMap.setOnMarkerClickListener(marker -> {
            // Markers without extra info, such as the centre marker, are ignored; only a plus
            // marker opens the add-point window.
            Bundle bundle = marker.getExtraInfo();
            if (bundle == null) {
                return false;
            }
            int pos = bundle.getInt("pos");
            int type = bundle.getInt("type");
            if (type == 5) {
                //添加点
                showInfoWindow(marker, pos);
            }
            return false;
        });
    }

    /**
     * 添加 INFOWINDOW提示框
     */
    private void showInfoWindow(Marker marker, int pos) {
        // Confirming turns the plus at pos into a vertex at the same spot, unless 8 vertices
        // already exist.
        View view = View.inflate(this, R.layout.view_point_drag_add, null);
        LinearLayout ll_add = view.findViewById(R.id.btn_add_point);
        ll_add.setOnClickListener(v -> {
            //INFOWINDOW提示框 监听
            int markerNum = 0;
            // The limit counts only type 4 entries, so plus points do not count toward the cap of
            // 8.
            for (int i = 0; i < loadMarkerList.size(); i++) {
                if (loadMarkerList.get(i).getType() == 4)
                    markerNum = markerNum + 1;
            }
            if (markerNum >= 8) {
                ToastUtil.showText(this, getString(com.dorrora.scene.R.string.text_9_3_0_81), 3);
                mBaiduMap.hideInfoWindow();
                isInfoWindowShow = false;
            } else {
                // The entry is replaced in place, so the indices of the other markers stay valid.
                // The new draggable vertex marker is added and the plus marker removed, but no new
                // plus points or polygon redraw happen until the next drag or tap.
                loadMarkerList.remove(pos);
                loadMarkerList.add(pos, new LoadMarkerBean(marker.getPosition(), 4));
                mBaiduMap.addOverlay(addDraggableMarkerOptions(marker.getPosition(), pos, 4, true, R.drawable.icon_ticket_marker_add));
                //销毁点
                marker.remove();
                mBaiduMap.hideInfoWindow();
                isInfoWindowShow = false;
            }
        });
        //设置窗口选项
        InfoWindow infoWindow = new InfoWindow(view, marker.getPosition(), -DpUtil.dp2px(0));
        //显示InfoWindow
        mBaiduMap.showInfoWindow(infoWindow);
        isInfoWindowShow = true;
    }


    /**
     * 根据默认基准点 自适应布局
     */
    private void setPolygon() {
        // Two or fewer points cannot form a polygon, so nothing is drawn and no centre marker or
        // area request is made.
        if (loadMarkerList.size() <= 2) {
            //判断是不是多边形
            return;
        }
        List<LatLng> polygonPoints = new ArrayList<>();
        for (LoadMarkerBean loadMarkerBean : loadMarkerList) {
            polygonPoints.add(loadMarkerBean.getLatLng());
        }
        //构建用户绘制多边形的Option对象
        PolygonOptions polygonOption = new PolygonOptions()
                .points(polygonPoints)//设置多边形的顶点
                //设置多边形的边框
                .stroke(new Stroke(mStrokeWidth, Color.parseColor("#3AC25A")))
                //设置多边形的填充色
                .fillColor(Color.parseColor("#333AC25A"))
                .zIndex(1);
        //在地图上添加多边形Option，用于显示
        mPolygon = (Polygon) mBaiduMap.addOverlay(polygonOption);
        LatLng centerPoint;
        if (!TextUtils.isEmpty("")) {
            //中心点坐标
            String[] split = "".split(",");
            double lat = Double.parseDouble(split[1]);
            double lng = Double.parseDouble(split[0]);
            LatLng newLatLng = new LatLng(lat, lng);
            // 将GPS设备采集的原始GPS坐标转换成百度坐标
            centerPoint = Utils.gpsConverter(newLatLng);
        } else {
            // The centre is the middle of the bounding box of all points, not the polygon's
            // centroid; for the default square it equals the anchor.
            centerPoint = getCenterPoint(loadMarkerList);
        }

        if (centerPoint != null) {
            BitmapDescriptor bp = BitmapDescriptorFactory.fromResource(R.drawable.icon_ticket_stockyard_point);
            //添加中心点标注
            MarkerOptions markerOptions = new MarkerOptions().icon(bp).position(centerPoint);
            markerOptions.animateType(MarkerOptions.MarkerAnimateType.grow);
            selectMarker = (Marker) mBaiduMap.addOverlay(markerOptions);
        }
        //获取面积
        getArea();
    }

    /**
     * @return 返回中心点
     */
    public static LatLng getCenterPoint(List<LoadMarkerBean> loadMarkerList) {
        // Returns the middle of the bounding box that holds every point in the list; plus points
        // are included, but they lie between vertices in the default layout.
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (LoadMarkerBean loadMarkerBean : loadMarkerList) {
            builder.include(loadMarkerBean.getLatLng());
        }
        LatLngBounds latLngBouns = builder.build();
        return latLngBouns.getCenter();
    }

    /**
     * 拖动水滴和中间加号
     */
    private void setMarkerDrag() {
        // Vertices are made draggable with the add icon; plus points are fixed with the point
        // icon, and tapping them offers conversion. Each marker stores its list index.
        for (int i = 0; i < loadMarkerList.size(); i++) {
            LoadMarkerBean markerBean = loadMarkerList.get(i);
            if (markerBean.getType() == 5) {
                listMarker.add(addDraggableMarkerOptions(markerBean.getLatLng(), i, 5, false, R.drawable.icon_ticket_marker_point));
            } else {
                listMarker.add(addDraggableMarkerOptions(markerBean.getLatLng(), i, 4, true, R.drawable.icon_ticket_marker_add));
            }
        }
        mBaiduMap.addOverlays(listMarker);
    }

    /**
     * 添加可拖动的标注
     *
     * @param point    标注位置
     * @param pos      在坐标集合中的位置
     * @param type     标注类型：4 顶点，5 加号
     * @param draggle  是否可以移动 type=4
     * @param resource 点标注物 资源
     * @return 覆盖物
     */
    private MarkerOptions addDraggableMarkerOptions(LatLng point, int pos, int type, boolean draggle, int resource) {
        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory
                .fromResource(resource);
        // type and pos are read back from this bundle by the marker click and drag listeners.
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putInt("pos", pos);
        OverlayOptions option = new MarkerOptions().icon(bitmapDescriptor)
                .position(point).anchor(0.5f, 0.5f).draggable(draggle).extraInfo(bundle).zIndex(2);

        return (MarkerOptions) option;
    }

    /**
     * These geocoder callbacks are left empty; addresses arrive through the callback in
     * getAddress.
     */
    @Override
    public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

    }

    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
    }


    /**
     * 获取地址显示
     */
    private void getAddress(double mLat, double mLng) {
        //反地理编码
        BaiduGeoCode.reverseGeoCode(new LatLng(mLat, mLng), new OnPubCallBack() {
            @Override
            public void onSuccess(String addressCode, Object result) {
                tv_address.setText(result.toString());
            }

            @Override
            public void onError(int i, String s) {

            }
        });
    }

    //计算面积，顶点格式 lng,lat;lng,lat
    private void getArea() {
        // Rebuilds the vertex string from the type 4 entries only, in list order, longitude first.
        // For example, (30.0, 120.0) and (30.0, 120.001) give "120.0,30.0;120.001,30.0".
        pointsStr = "";
        //多边形范围的坐标点
        if (loadMarkerList != null) {
            for (int i = 0; i < loadMarkerList.size(); i++) {
                LoadMarkerBean bean = loadMarkerList.get(i);
                if (bean.getType() == 4) {
                    LatLng latLng = bean.getLatLng();
                    if (TextUtils.isEmpty(pointsStr)) {
                        pointsStr = latLng.longitude + "," + latLng.latitude;
                    } else {
                        pointsStr = pointsStr + ";" + latLng.longitude + "," + latLng.latitude;
                    }
                }
            }
        }

        CommonApiService serviceApi = RetrofitManager.INSTANCE.getRetrofit().create(CommonApiService.class);

        // Overwrites the stored disposable without disposing an earlier request that may still be
        // running.
        mDisposable = serviceApi.getPolygonArea(pointsStr)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(geoCoderBean -> {
                    // Only errorCode 0 draws a label, showing the returned value plus "㎡" at the
                    // bounding-box centre; other responses and network errors leave the old label.
                    if (geoCoderBean != null && geoCoderBean.getErrorCode() == 0) {
                        if (overlayText != null) {
                            overlayText.remove();
                        }

                        TextOptions textOptions = new TextOptions();
                        //文字颜色
                        textOptions.fontColor(Color.parseColor("#43494E"))
                                //文字内容
                                .text(geoCoderBean.results + "㎡")

                                //文字位置
                                .position(new LatLng(getCenterPoint(loadMarkerList).latitude, getCenterPoint(loadMarkerList).longitude))

                                //文字大小，单位像素
                                .fontSize(DpUtil.dp2px(10))

                                .typeface(Typeface.SERIF)

                                //设置文字旋转角度
                                .rotate(0)

                                //设置文字覆盖物的顺序(覆盖物的zIndex相同时，按覆盖物的添加顺序显示，zIndex较大的在上层)
                                .zIndex(3);

                        //在地图上显示文字覆盖物
                        overlayText = mBaiduMap.addOverlay(textOptions);

                    }
                }, throwable -> {

                });
    }


    private void initLbsService() {
        // If system location is off, a dialog is shown and permissions are not requested.
        if (!SystemExtKt.isSystemLocationEnable(this)) {
            new Tips9DialogFragment().show(getSupportFragmentManager(), "Tips9DialogFragment");
            return;
        }
        initPermission();
    }

    private void initPermission() {
        List<String> list = new ArrayList<>();
        list.add(Manifest.permission.ACCESS_FINE_LOCATION);
        list.add(Manifest.permission.ACCESS_COARSE_LOCATION);

        PermissionExtKt.applyPermissions(this, list, getString(com.dorrora.scene.R.string.text_9_0_0_1069), getString(com.dorrora.scene.R.string.text_9_0_0_1070), (status) -> {
            if (status) {
                // After permission is granted, location updates keep coming until onDestroy. Each
                // fix updates the app-wide coordinates and replaces the orientation listener,
                // stopping the old one so only one sensor listener runs.
                BaiduLbs.getInstance().startGps(new ILBSListener() {
                    @Override
                    public void onSuccess(String address, BaiduInfo info) {
                        //百度坐标
                        BaseApp.baiLat = info.getLat();
                        BaseApp.baiLng = info.getLng();
                        //方向传感器监听
                        if (myOrientationListener != null) {
                            myOrientationListener.stop();
                        }
                        myOrientationListener = new MyOrientationListener(StockyardLocationActivity.this);
                        //开启定位图层
                        mBaiduMap.setMyLocationEnabled(true);
                        //获取 精度半径
                        float radius = info.getRadius();
                        //添加标注 选择监听
                        addSelectMark(radius);
                    }

                    @Override
                    public void onError(String code) {
                    }
                });
            }
        });
    }

    private void addSelectMark(float mCurrentAccuracy) {
        // The accuracy radius is fixed from the fix that created this listener, while the
        // coordinates are read from the app-wide fields on every orientation change.
        myOrientationListener.start();
        //监听方向变化
        myOrientationListener.setOnOrientationListener(x -> {
            //设置 自定义定位图层配置
            MyLocationData locationData = new MyLocationData.Builder()
                    .accuracy(mCurrentAccuracy)
                    .direction(x)// 此处设置开发者获取到的方向信息，顺时针0-360
                    .latitude(BaseApp.baiLat)
                    .longitude(BaseApp.baiLng)
                    .build();
            mBaiduMap.setMyLocationData(locationData);
            //设置定位图层配置
            MyLocationConfiguration config = new MyLocationConfiguration(
                    MyLocationConfiguration.LocationMode.NORMAL, true,
                    null);
            mBaiduMap.setMyLocationConfiguration(config);
        });
    }

    /**
     * 判断系统定位服务是否开启
     *
     * @param context
     * @return true 表示开启
     */
    private static boolean isLocServiceEnable(Context context) {
        // True when either the GPS or the network provider is enabled.
        LocationManager locationManager = (LocationManager)
                context.getSystemService(Context.LOCATION_SERVICE);
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        return gps || network;
    }

    private void addBaiduOnclikMark() {
        //设置 地图单击事件监听
        mBaiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng point) {
                //信息窗口显示时先关闭
                if (isInfoWindowShow) {
                    mBaiduMap.hideInfoWindow();
                    isInfoWindowShow = false;
                    return;
                }
                savedLat = point.latitude;
                savedLng = point.longitude;
                // The tapped point becomes the anchor, and the current shape is moved onto it, or
                // a default square is built if the list is empty.
                statusPoint = point;

                mBaiduMap.clear();//清除marker
                getAddress(savedLat, savedLng);
                addPolygonMark(true);
            }

            @Override
            public void onMapPoiClick(MapPoi mapPoi) {

            }
        });
    }

    //保存物料场
    private void setSave(double lat, double lng) {
        // Builds the same vertex string as getArea, from type 4 entries in list order, longitude
        // first.
        pointsStr = "";
        if (loadMarkerList != null) {
            for (int i = 0; i < loadMarkerList.size(); i++) {
                LoadMarkerBean bean = loadMarkerList.get(i);
                if (bean.getType() == 4) {
                    LatLng latLng = bean.getLatLng();
                    if (TextUtils.isEmpty(pointsStr)) {
                        pointsStr = latLng.longitude + "," + latLng.latitude;
                    } else {
                        pointsStr = pointsStr + ";" + latLng.longitude + "," + latLng.latitude;
                    }
                }
            }
        }
        String name = tv_name.getText().toString();
        // An empty name opens the name dialog and stops; the user has to press save again after
        // confirming.
        if (TextUtils.isEmpty(name)) {
            InputDialogFragment dialog = new InputDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putString("tips", title);
            bundle.putString("hint", getString(com.dorrora.carapply.R.string.please_enter_a_name));
            dialog.setArguments(bundle);
            dialog.setOnSureClickListener((dlg, text) -> {
                tv_name.setText(text);
            });
            dialog.show(getSupportFragmentManager(), "InputDialogFragment");
            return;
        }
        // An id above zero sends an update of the stored record; otherwise a new one is created.
        if (mId > 0) {
            update(name, lat, lng, pointsStr);
        } else {
            add(name, lat, lng, pointsStr);
        }

    }

    private void add(String name, double lat, double lng, String pointsStr) {
        TicketApiService serviceApi = RetrofitManager.INSTANCE.getRetrofit().create(TicketApiService.class);
        // On errorCode 0 the screen closes; the server message is shown for every response, and
        // network errors are silent.
        mDisposable = serviceApi.addStockyard(name, lat, lng, pointsStr, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(geoCoderBean -> {
                    if (geoCoderBean.getErrorCode() == 0) {
                        finish();
                    }
                    ToastUtil.showTextApi(this, geoCoderBean.getErrorStr(), geoCoderBean.getErrorCode());
                }, throwable -> {

                });
    }

    private void update(String name, double lat, double lng, String pointsStr) {
        TicketApiService serviceApi = RetrofitManager.INSTANCE.getRetrofit().create(TicketApiService.class);
        // The status field is 1 when the checkbox is checked and 0 otherwise.
        mDisposable = serviceApi.updateStockyard(mId, name, cbStatus.isChecked() ? 1 : 0, lat, lng, pointsStr, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(geoCoderBean -> {
                    if (geoCoderBean.getErrorCode() == 0) {
                        finish();
                    }
                    ToastUtil.showTextApi(this, geoCoderBean.getErrorStr(), geoCoderBean.getErrorCode());
                }, throwable -> {

                });
    }

    //获取物料场详情
    private void materialYardDetail(int id) {
        TicketApiService serviceApi = RetrofitManager.INSTANCE.getRetrofit().create(TicketApiService.class);
        // On success the status row is shown, the location and name are filled, and the stored
        // vertex string is drawn through shapeText; other error codes only show the server
        // message.
        mDisposable = serviceApi.materialYardDetail(id, 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(geoCoderBean -> {
                    if (geoCoderBean.getErrorCode() == 0) {
                        // The cast happens before the null check. With a null result, the status
                        // checkbox is left unchecked.
                        TicketStockyardListBean results = (TicketStockyardListBean) geoCoderBean.results;
                        if (mId > 0) {
                            llStatus.setVisibility(View.VISIBLE);
                            cbStatus.setChecked(results != null && results.getStatus() == 1);
                        } else {
                            llStatus.setVisibility(View.GONE);
                        }
                        //获取
                        if (results != null) {
                            // Each missing coordinate falls back to the app-wide location on its
                            // own. For example, a present lat with a null lng uses the stored lat
                            // and the app lng, without GPS conversion.
                            if (results.getLat() == null) {
                                savedLat = BaseApp.baiLat;
                            } else {
                                savedLat = results.getLat();
                            }
                            if (results.getLng() == null) {
                                savedLng = BaseApp.baiLng;
                            } else {
                                savedLng = results.getLng();
                            }
                            LatLng location = new LatLng(savedLat, savedLng);
                            //转化为百度坐标
                            if (results.getLat() != null && results.getLng() != null) {
                                location = Utils.gpsConverter(location);
                            }
                            if (location != null) {
                                statusPoint = location;
                                savedLat = location.latitude;
                                savedLng = location.longitude;
                                getAddress(savedLat, savedLng);
                            }
                            // The vertex string is set before shapeText, so addPolygonMark parses
                            // it when the point list is still empty.
                            pointsStr = ((TicketStockyardListBean) geoCoderBean.results).getPoints();
                            tv_name.setText(((TicketStockyardListBean) geoCoderBean.results).getTitle());
                            shapeText();
                        }
                    } else {
                        ToastUtil.showTextApi(this, geoCoderBean.getErrorStr(), geoCoderBean.getErrorCode());
                    }
                }, throwable -> {

                });
    }
}
