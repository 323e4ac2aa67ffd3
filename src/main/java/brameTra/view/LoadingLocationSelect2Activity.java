/*
 * Lets the user place or edit a site on a Baidu map: a polygon fence with draggable vertex
 * handles, a centre marker, a radius, a name and an optional excavator, submitted through
 * JobLocationBiz. Start-up reads the launching Intent, picks a centre point and requests nearby
 * sites. Each list result reaches setDatas, then getDetail, shapeText and addPolygonMark, which
 * clear the map and redraw the optional vehicle track, other sites' fences and circles, and the
 * edited polygon. Taps, drags and the vertex popup edit selectLatLngPolygon and then rebuild it
 * with setPolygon and setMarkerDrag; saving serialises it into pointsStr.
 */
package brameTra.view;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.dorrora.common.CommonApiService;
import com.dorrora.common.dialog.SelectCarNumGroup2DialogFragment;
import com.dorrora.common.dialog.Tips10DialogFragment;
import com.dorrora.common.dialog.Tips9DialogFragment;
import com.dorrora.common.ext.ToastUtil;
import com.dorrora.common.model.NewLocationBean;
import com.dorrora.common.model.User;
import com.dorrora.common.net.retrofit.RetrofitManager;
import com.dorrora.common.utils.DpUtil;
import com.dorrora.common.utils.OnPubCallBack;
import com.dorrora.common.utils.PermissionPageManager;
import com.dorrora.scene.model.Bs;
import com.baidu.BaiduInfo;
import com.baidu.BaiduLbs;
import com.baidu.Utils;
import com.baidu.lbs.BaiduGeoCode;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.CircleOptions;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.Polygon;
import com.baidu.mapapi.map.PolygonOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.map.Stroke;
import com.baidu.mapapi.map.TextOptions;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import brameTra.base.BaseActivity;
import brameTra.base.BaseApp;
import brameTra.base.BaseContext;
import brameTra.bsManger.biz.CarSelectBiz;
import brameTra.bsManger.model.CarInfo;
import brameTra.bsManger.view.ICarInfo;
import brameTra.carManger.model.BaiduMark;
import brameTra.carManger.model.CarLbsLog;
import brameTra.carManger.model.JobLocation;
import brameTra.carManger.util.CarUtil;
import brameTra.enclosure.model.MyEnclosure;
import brameTra.fix.ext.SystemExtKt;
import brameTra.fix.model.RouteLineBean;
import brameTra.interfaces.ICAlterListener;
import brameTra.interfaces.ILBSListener;
import brameTra.interfaces.PubOnActicityResult;
import brameTra.jobManger.biz.JobLocationBiz;
import brameTra.jobManger.biz.LoadingTrackBiz;
import brameTra.jobManger.view.IJobLocation;
import brameTra.model.SelectKv;
import brameTra.widget.BulletDialog;
import brameTra.widget.CAlterDialog;
import brameTra.widget.CustomEditDialog;
import brameTra.widget.CustomListDialog;
import brameTra.widget.DateUtil.DatesActivity;
import brameTra.widget.FenceAddPoint;
import brameTra.widget.ICustomDialog;
import brameTra.widget.ICustomEditDialog;
import brameTra.widget.IFenceAddPoint;
import brameTra.widget.IPopupModifyRanges;
import brameTra.widget.IShape;
import brameTra.widget.PopupWindowModifyRanges;
import brameTra.widget.ShapeDialog;

import net.peldevia.bsms.R;

/**
 * 地图选点
 */
public class LoadingLocationSelect2Activity extends BaseActivity implements View.OnClickListener, OnGetGeoCoderResultListener,IJobLocation, ICarInfo {
    private TextureMapView mMapView = null;
    private BaiduMap mBaiduMap;
    private Marker selectMarker = null;
    /**
     * Filled only by the reverse-geocode callback in getAddress, and copied into
     * editItemData.address on save; a failed lookup leaves the previous address in place.
     */
    private String selectAddress = "";
    private LinearLayout ll_name, ll_tips,ll_shape;
    private TextView tv_name,tv_shape;
    private TextView tv_edit_name, geocode, tv_backhoe, tv_address, tv_min_range, tv_max_range, tv_date, tv_car_num;
    private SeekBar seek_bar;
    /**
     * Radius in metres of the edited site. The seek bar recomputes it as (progress + 10) *
     * seekLevel, so any slider move replaces a value typed in by the buttons or read from the
     * Intent.
     */
    private int locationRadius = 30;
    private ImageView iv_location, iv_add_range, iv_reduce;
    private Button btn_save;
    private String title = "请输入名称";
    private double savedLat;
    private double savedLng;
    private int siteType;
    /**
     * Step size of the radius slider, set from siteType in initEvents: 2 gives radii 20 to 200, 3
     * gives 30 to 300, with the slider max of 90.
     */
    private int seekLevel = 2;
    /**
     * Status sent on save, the inverse of the checkbox: checked maps to 0 and unchecked maps to 1.
     */
    private int select;
    private int id;
    /**
     * Chooses both the detail request in getDetail and the add or update call in setSave and
     * setUserConfirmMsg; 3 and 4 also switch the centre icon in setPolygon.
     */
    private int submitType;
    private int parentId;//父级，在添加子围栏的时候传参
    private int sta;
    /**
     * Ids from setExitsSiteIds; setFence gives any enclosure whose id is in this array its own
     * colour pair. Null means no highlighting.
     */
    private String[] allSiteIds;
    private int isAdd; //是否是只新增
    private int locationRadiusModify; //修改的区域半径
    private int gpsRange;
    private PopupWindowModifyRanges popupWindowModifyRanges;
    private JobLocationBiz jobLocationBiz;
    private LoadingTrackBiz loadingTrackBiz;
    /**
     * Sites around the centre, replaced by setDatas. Marker extras store indexes into this list,
     * so it must not be reordered between drawing and a marker click.
     */
    private List<JobLocation> jobLocationList;
    private CheckBox cb_select;
    /**
     * diggerVkey and carNum describe the excavator bound to the saved site; both start from the
     * Intent and change only through setCarInfo's picker.
     */
    private String diggerVkey, carNum;
    private int popWidth;
    private int popHight;
    private boolean isFirstPreLoc = true;
    /**
     * Track points from setPoints. drawHistoryTrack runs only when this and stopLogs are both
     * non-null; it is emptied when a track query returns no logs.
     */
    private List<LatLng> points = null;
    /**
     * Polygon vertices as "lng,lat;lng,lat", rebuilt from selectLatLngPolygon just before each
     * submit and overwritten by the server value in getDetail.
     */
    private String pointsStr = null;
    private MapStatusUpdate up;
    private float zoomLevel;
    private MapStatusUpdate msUpdate = null;
    /**
     * These three are static, so they are shared by every instance of this activity and survive
     * it; resetMarker nulls them when a track is empty.
     */
    private static MarkerOptions startMarker = null;
    private static MarkerOptions endMarker = null;
    private static PolylineOptions polyline = null;
    private List<OverlayOptions> markList = new ArrayList<>();
    /**
     * True while a neighbouring site is being edited from its popup: onSuccess then reloads the
     * list instead of finishing, and setUserConfirmMsg resends the neighbour's update.
     */
    private boolean isClose = false;
    private List<CarLbsLog> carLbsLogs;
    private int countIds;
    /**
     * Vehicle key for track queries, set from the Intent or the car picker, separate from
     * diggerVkey even though both start from the same "vkey" extra.
     */
    private String vkey;
    private RxPermissions mRxPermissions;
    /**
     * Stop records of the queried vehicle, drawn by showStopLog as markers without extra info, so
     * the marker click and drag handlers ignore them.
     */
    private List<CarLbsLog> stopLogs = null;
    private FenceAddPoint fenceAddPoint;
    /**
     * is_query_by_time is passed through to every track request. isTrackCount counts non-empty
     * track results, and the query button uses it to decide whether the map should fit the new
     * track.
     */
    private int is_query_by_time,isTrackCount,count;
    private String time_from, time_to, log_date;
    private TextOptions textOptions = new TextOptions();
    private CircleOptions circleOptions;
    private OverlayOptions ooPolygon;
    private Overlay overlay, overlayText;
    private Bs editItemData;
    private CarSelectBiz carInfoBiz;
    private Timer timer;
    /**
     * isTrack lets drawHistoryTrack move the camera to the track bounds; isStatus makes the next
     * setDatas adopt the device position; isRedId lets setDatas drop allSiteIds.
     */
    private boolean isTrack = true,isStatus,isRedId=true;
    private Polygon mPolygon;
    /**
     * Only 2 makes the save paths serialise the polygon; any other value sends an empty pointsStr.
     */
    private int shapeType=2;
    private String [] center =null;
    /**
     * Centre of the default square built by addPolygonMark and of the camera in shapeText; map
     * taps move it.
     */
    private LatLng statusPoint;
    /**
     * Built by setDatas from jobLocationList and drawn by setFence as the background fences of
     * other sites.
     */
    private List<MyEnclosure> myEnclosureList;
    private List<LatLng> latLngsPolygon;
    /**
     * Vertices of the polygon being edited, in Baidu coordinates and in drawing order. The drag
     * handles store their index into this list, so every insert or delete must be followed by
     * setMarkerDrag to renumber them.
     */
    private List<LatLng> selectLatLngPolygon;
    private int mStrokeWidth = DpUtil.dp2px(1);
    /**
     * Options for the vertex handles. setMarkerDrag only appends, so callers clear it first or the
     * old handles would be drawn again.
     */
    private List<OverlayOptions> listMarker;
    private BaiduMark baiduMark;
    /**
     * Handles currently on the map, kept so the next setMarkerDrag can remove them before adding
     * the new set.
     */
    private List<Overlay> listMarkerOverlay;
    /**
     * The neighbouring site last opened from its popup, reused when a server confirmation resends
     * its update.
     */
    private JobLocation modifyJobLocation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initViews has to run before initEvents, because initEvents reads the Intent into the
        // views and attaches listeners to the views that initViews looks up.
        setContentView(R.layout.activity_loading_loaction_select);
        super.onCreate(savedInstanceState);
        mRxPermissions = new RxPermissions(this);
        initViews();
        initEvents();
    }

    /**
     * Finds every view, routes clicks to onClick and creates the empty lists that the callbacks
     * later fill. Rotate and overlook gestures are turned off so the map stays unrotated and
     * untilted while vertices are dragged.
     */
    @Override
    protected void initViews() {
        mMapView = (TextureMapView) findViewById(R.id.bmapView);
        mBaiduMap = mMapView.getMap();
        tv_min_range = (TextView) findViewById(R.id.tv_min_range);
        tv_max_range = (TextView) findViewById(R.id.tv_max_range);
        btn_save = (Button) findViewById(R.id.btn_save);
        iv_location = (ImageView) findViewById(R.id.iv_location);
        seek_bar = (SeekBar) findViewById(R.id.seek_bar);
        ll_name = (LinearLayout) findViewById(R.id.ll_name);
        tv_name = (TextView) findViewById(R.id.tv_name);
        tv_edit_name = (TextView) findViewById(R.id.tv_edit_name);
        tv_backhoe = (TextView) findViewById(R.id.tv_backhoe);
        cb_select = (CheckBox) findViewById(R.id.cb_select);
        tv_address = (TextView) findViewById(R.id.tv_address);
        ll_tips = (LinearLayout) findViewById(R.id.ll_tips);
        tv_date = (TextView) findViewById(R.id.tv_date);
        tv_car_num = (TextView) findViewById(R.id.tv_car_num);
        geocode = (TextView) findViewById(R.id.geocode);
        iv_add_range = findViewById(R.id.iv_add_range);
        iv_reduce = findViewById(R.id.iv_reduce);
        btn_save.setOnClickListener(this);
        tv_backhoe.setOnClickListener(this);
        ll_name.setOnClickListener(this);
        tv_date.setOnClickListener(this);
        tv_car_num.setOnClickListener(this);
        geocode.setOnClickListener(this);
        iv_add_range.setOnClickListener(this);
        iv_reduce.setOnClickListener(this);
        carLbsLogs = new ArrayList<>();
        jobLocationList = new ArrayList<>();   
        points = new ArrayList<>();
        markList = new ArrayList<>();
        UiSettings uiSettings = mBaiduMap.getUiSettings();
        uiSettings.setRotateGesturesEnabled(false);
        uiSettings.setOverlookingGesturesEnabled(false);
        ll_shape = findViewById(R.id.ll_shape);
        ll_shape.setOnClickListener(this);
        tv_shape = findViewById(R.id.tv_shape);
    }

    @Override
    protected void initEvents() {
        // Creates the popups and the business objects before the Intent is read, because the
        // Intent branch below may start a track request straight away.
        fenceAddPoint = new FenceAddPoint(context);
        carInfoBiz = new CarSelectBiz(this);
        iv_location.setOnClickListener(this);
        jobLocationBiz = new JobLocationBiz(this, this);
        loadingTrackBiz = new LoadingTrackBiz(this, this);
        editItemData = new Bs();
        //判断GPS是否开启
        if (!isLocServiceEnable(this)) {
            // The tips banner only reflects whether a location provider is on; when one is,
            // initLbsService also checks permission and starts a fix.
            ll_tips.setVisibility(View.VISIBLE);
        } else {
            ll_tips.setVisibility(View.GONE);
            initLbsService();
        }

        popupWindowModifyRanges = new PopupWindowModifyRanges(context);
        Intent intent = getIntent();
        if (intent != null) {
            is_query_by_time = intent.getIntExtra("is_query_by_time", 0);
            time_from = intent.getStringExtra("time_from");
            time_to = intent.getStringExtra("time_to");
            vkey = intent.getStringExtra("vkey");
            log_date =  intent.getStringExtra("log_date");
            // A track is requested when either a time range or a single date came in. isTrack is
            // then cleared, so drawing that track does not move the camera away from the site.
            if (!TextUtils.isEmpty(time_from)||!TextUtils.isEmpty(log_date)) {
                loadingTrackBiz.trackList(log_date,is_query_by_time, vkey, time_from, time_to);
                loadingTrackBiz.getCarStopLogs(log_date, is_query_by_time, vkey, time_from, time_to);
            }
            if (!TextUtils.isEmpty(time_from)) {
                tv_date.setText(time_from + " " + time_to);
                isTrack=false;
            }else if (!TextUtils.isEmpty(log_date)){
                tv_date.setText(log_date);
                isTrack=false;
            }

            title = intent.getStringExtra("title");
            savedLat = intent.getDoubleExtra("lat", 0);
            savedLng = intent.getDoubleExtra("lng", 0);
            siteType = intent.getIntExtra("siteType", 0);
            submitType = intent.getIntExtra("submitType", 0);
            // The labels show diameters, twice the radius: seekLevel 2 gives 40m and 400m,
            // seekLevel 3 gives 60m and 600m. They are set again below once siteType has fixed
            // seekLevel.
            tv_min_range.setText(seekLevel * 10 * 2 + "m");
            tv_max_range.setText(seekLevel * 100 * 2 + "m");
            boolean isBaidu = intent.getBooleanExtra("isBaidu", false);
            locationRadius = intent.getIntExtra("range", 100);
            String name = intent.getStringExtra("name");
            select = intent.getIntExtra("select", 0);
            id = intent.getIntExtra("id", 0);
            parentId=intent.getIntExtra("parentId", 0);
            diggerVkey = intent.getStringExtra("vkey");
            carNum = intent.getStringExtra("carNum");
            isAdd = intent.getIntExtra("isAdd", 0);
            // siteType 1 limits the slider to radii 20 to 200 (step 2); any other siteType allows
            // 30 to 300 (step 3).
            if (siteType == 1) {
                seekLevel = 2;
            } else {
                seekLevel = 3;
            }
            tv_min_range.setText(seekLevel * 10 * 2 + "m");
            tv_max_range.setText(seekLevel * 100 * 2 + "m");
            // The excavator label is only filled when a vehicle key came in, and it shows carNum.
            if (!TextUtils.isEmpty(diggerVkey)) {
                tv_backhoe.setText(carNum);
            }
            if (!TextUtils.isEmpty(carNum)) {
                tv_car_num.setText(carNum);
            }
            // The checkbox is the inverse of select. A value other than 0 or 1 leaves the checkbox
            // at its layout default, while select keeps the value it was given.
            if (select == 1) {
                cb_select.setChecked(false);
            } else if (select == 0) {
                cb_select.setChecked(true);
            }
            // A range of 0 in the Intent is treated as 50m. A missing extra already defaults to
            // 100.
            if (locationRadius == 0) {
                locationRadius = 50;
            }
            tv_name.setHint(title);
            if (!TextUtils.isEmpty(name)) {
                tv_name.setText(name);
            }
            // setProgress runs here before the listener is attached, so the radius from the Intent
            // is not rounded yet. For example range 100 at seekLevel 3 gives progress 100 / 3 - 10
            // = 23, while locationRadius stays 100 until the slider or a button changes it.
            seek_bar.setMax(90);
            seek_bar.setProgress((locationRadius / seekLevel) - 10);

            // Zero in either coordinate means no stored position. Stored non-Baidu coordinates are
            // converted first, and the zoom shrinks with the radius: 18 - 100 * 0.002 = 17.8 for a
            // 100m radius.
            if (savedLat != 0 && savedLng != 0) {
                if (!isBaidu) {//不是百度的坐标系
                    LatLng baiduLatLon = Utils.gpsConverter(new LatLng(savedLat, savedLng));
                    savedLat = baiduLatLon.latitude;
                    savedLng = baiduLatLon.longitude;
                }
                MapStatusUpdate u = MapStatusUpdateFactory.zoomTo((float) (18d - (locationRadius * 0.002)));
                mBaiduMap.animateMapStatus(u);
                getAddress(savedLat, savedLng);
            } else {
                // Without a stored position the last fix in BaseApp is used at once, and a
                // one-shot GPS request then replaces savedLat and savedLng and the address.
                savedLat = BaseApp.baiLat;
                savedLng = BaseApp.baiLng;
                BaiduLbs.getInstance().startGps(new ILBSListener() {
                    @Override
                    public void onSuccess(String s, BaiduInfo baiduInfo) {
                        MapStatusUpdate u = MapStatusUpdateFactory.zoomTo((float) (18d - (locationRadius * 0.002)));
                        mBaiduMap.animateMapStatus(u);
                        getAddress(baiduInfo.getLat(), baiduInfo.getLng());
                        BaiduLbs.getInstance().stopGps();
                        savedLat = baiduInfo.getLat();
                        savedLng = baiduInfo.getLng();
                    }

                    @Override
                    public void onError(String s) {
                    }
                });
            }
        }
        // Keeps select in step with the checkbox: checked maps to 0, unchecked maps to 1.
        cb_select.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    select = 0;
                } else {
                    select = 1;
                }
            }
        });
        // Types 2 and 4 make the name read-only here, but shapeText later re-attaches the name
        // click listener. isAdd 1 hides the name row altogether.
        if (submitType == 2 || submitType == 4) {
            ll_name.setOnClickListener(null);
            tv_edit_name.setVisibility(View.GONE);
        }
        if (isAdd == 1) {
            ll_name.setVisibility(View.GONE);
        }
         // The centre is captured now, so a GPS fix that arrives later updates savedLat and
         // savedLng but not statusPoint.
         statusPoint=new LatLng(savedLat,savedLng);
        // The response reaches setDatas, which starts the first full redraw through getDetail.
        jobLocationBiz.requestList(savedLat, savedLng, 1);
        setBaiDuOnclick();
        addBaiduOnclikMark();
        // Re-checks the location providers every second on the UI thread. The dialog tag check
        // keeps repeated ticks from stacking location-settings dialogs. The timer is cancelled by
        // a successful fix in initPermission or in onDestroy.
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!isLocServiceEnable(LoadingLocationSelect2Activity.this)) {
                            ll_tips.setVisibility(View.VISIBLE);
                            if (getSupportFragmentManager().findFragmentByTag("Tips9DialogFragment") == null) {
                                initLbsService();
                            }
                        } else {
                            ll_tips.setVisibility(View.GONE);
                        }
                    }
                });
            }
        }, 0, 1000);
        // Also fires on programmatic setProgress calls from the range buttons, and then overwrites
        // their radius with the slider's rounded value.
        seek_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // For example progress 45 at seekLevel 2 gives (45 + 10) * 2 = 110m.
                locationRadius = ((progress + 10) * seekLevel);
                if (locationRadius == 0) {
                    locationRadius = 50;
                }
                MapStatusUpdate u = MapStatusUpdateFactory.zoomTo((float) (18d - (locationRadius * 0.002)));
                mBaiduMap.animateMapStatus(u);
                getAddress(savedLat, savedLng);
            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        myEnclosureList = new ArrayList<>();
        latLngsPolygon = new ArrayList<>();
        selectLatLngPolygon = new ArrayList<>();
        listMarker = new ArrayList<>();
        // Registered once here; the listener reads the drag index from each handle's extras.
        setMarkerDragListener();
    }

    @Override
    protected void onDestroy() {
        // Besides the map view lifecycle, GPS is stopped and the timer cancelled, so no further
        // ticks call runOnUiThread against this activity's views.
        super.onDestroy();
        mMapView.onDestroy();
        mBaiduMap.clear();
        BaiduLbs.getInstance().stopGps();
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The TextureMapView has to get the activity's resume and pause so the map rendering
        // follows the activity lifecycle.
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_name: //标题
                // Edits only the displayed name; it reaches editItemData when save is pressed.
                new CustomEditDialog(this, title, tv_name.getText().toString(), new ICustomEditDialog() {
                    @Override
                    public void setText(String str) {
                        tv_name.setText(str);
                    }
                }).show();
                break;
            case R.id.tv_backhoe:       //挖机
                // The excavator list comes back through setCarInfo, which opens the picker.
                carInfoBiz.getList();
                break;
            case R.id.tv_car_num:       //车辆
                // Picks the vehicle whose track is queried; this changes vkey only, not the
                // excavator bound to the site.
                SelectCarNumGroup2DialogFragment selectCarNumDialogFragment = new SelectCarNumGroup2DialogFragment();
                selectCarNumDialogFragment.setOnCarClickListener(carGroupMyBean -> {
                    vkey = carGroupMyBean.getVkey();
                    tv_car_num.setText(carGroupMyBean.getCarNum());
                });
                Bundle selectCarNumBundle = new Bundle();
                selectCarNumBundle.putString("vkey", vkey);
                selectCarNumDialogFragment.setArguments(selectCarNumBundle);
                selectCarNumDialogFragment.show(getSupportFragmentManager(), "SelectCarNumDialogFragment");
                break;
            case R.id.btn_save:  //保存
                // The address is always copied, but the position, radius, name, status and
                // excavator are copied only once a centre marker exists; otherwise editItemData
                // keeps its earlier or default values.
                editItemData.address = selectAddress;
                if (selectMarker != null) {
                    editItemData.lat = selectMarker.getPosition().latitude;
                    editItemData.lng = selectMarker.getPosition().longitude;
                    editItemData.gpsRange = locationRadius;
                    editItemData.bsName = tv_name.getText().toString().trim();
                    editItemData.status = select;
                    editItemData.vkey = diggerVkey;
                    editItemData.carNum = carNum;
                }
                setSave();
                // Cleared after the save request has been issued, so the later onSuccess returns
                // the result and finishes instead of reloading the list.
                isClose=false;
                break;
            case R.id.tv_date:
                Bundle dates = new Bundle();
                dates.putBoolean("isSingle", true);
                dates.putString("dateFrom", tv_date.getText().toString());
                // The picked value comes back under request code 11 as a User whose createTime is
                // shown as the date.
                startActForResult(DatesActivity.class, dates, new PubOnActicityResult() {
                    @Override
                    public void onReceived(int requestCode, Object data) {
                        switch (requestCode) {
                            case 11:
                                if (data != null) {
                                    User user = (User) data;
                                    tv_date.setText(user.createTime);
                                }
                                break;
                        }
                    }
                });
                break;
            case R.id.geocode:
                // The new track fits the camera only while no non-empty track has loaded yet.
                isTrack=isTrackCount==0;
                // A date text under five characters counts as not chosen, for example the empty
                // default.
                if (tv_date.getText().toString().length() < 5) {
                    showShortMsg(getString(com.dorrora.scene.R.string.select_date));
                    return;
                }
                if (TextUtils.isEmpty(vkey)) {
                    showShortMsg(getString(com.dorrora.scene.R.string.select_car_num) + ("" + tv_date.getText().toString().length()));
                    return;
                }
                loadingTrackBiz.trackList(tv_date.getText().toString(), is_query_by_time, vkey, time_from, time_to);
                loadingTrackBiz.getCarStopLogs(tv_date.getText().toString(), is_query_by_time, vkey, time_from, time_to);
                break;
            case R.id.iv_location:
                // isStatus makes the next setDatas take the device position as the new centre; the
                // list request and the address both use BaseApp's last fix.
                isStatus=true;
                initLbsService();
                jobLocationBiz.requestList(BaseApp.baiLat, BaseApp.baiLng, 1);
                getAddress(BaseApp.baiLat, BaseApp.baiLng);
                MapStatusUpdate replaceLocation = MapStatusUpdateFactory.zoomTo(18f);
                mBaiduMap.animateMapStatus(replaceLocation);
                break;
            case R.id.iv_add_range:
                // Only a radius above 200 is refused, so 200 still steps to 210. The slider then
                // rounds the value: at seekLevel 3, 99 becomes 109, progress 109 / 3 - 10 = 26,
                // and the listener sets (26 + 10) * 3 = 108.
                if (locationRadius > 200) {
                    showShortMsg("最大范围半径为200m");
                    return;
                }
                locationRadius = locationRadius + 10;
                seek_bar.setProgress(((locationRadius) / seekLevel) - 10);
                zoomLevel = (float) (18d - (locationRadius * 0.002));
                up = MapStatusUpdateFactory.zoomTo(zoomLevel);
                mBaiduMap.animateMapStatus(up);
                getAddress(savedLat, savedLng);
                break;
            case R.id.iv_reduce:
                // Only a radius below 20 is refused. At seekLevel 2, 20 steps to 10, setProgress
                // gets 10 / 2 - 10 = -5, the SeekBar clamps that to 0, and the listener sets the
                // radius back to (0 + 10) * 2 = 20.
                if (locationRadius < 20) {
                    showShortMsg("最小范围半径为20m");
                    return;
                }
                locationRadius = locationRadius - 10;
                seek_bar.setProgress(((locationRadius) / seekLevel) - 10);
                zoomLevel = (float) (18d - (locationRadius * 0.002));
                up = MapStatusUpdateFactory.zoomTo(zoomLevel);
                mBaiduMap.animateMapStatus(up);
                getAddress(savedLat, savedLng);
                break;
            case  R.id.ll_shape:
                // Picking a shape resets the edited polygon to the default square through
                // shapeText.
                new ShapeDialog(this,shapeType, new IShape() {
                    @Override
                    public void setShape(int shap) {
                        shapeType=shap;
                        shapeText();
                    }
                }).show();
                break;
        }
    }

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
                // pos is the vertex index stored by setMarkerDrag. Draggable markers without extra
                // info are ignored.
                Bundle ex = marker.getExtraInfo();
                if (ex == null) {
                    return;
                }
                // The background is redrawn before the vertex is updated, because drawHistoryTrack
                // and mBaiduMap.clear both remove every overlay, including the old polygon.
                int pos = ex.getInt("pos");
                if(points !=null&&stopLogs !=null) {
                    drawHistoryTrack();
                } else {
                    mBaiduMap.clear();
                }
                setUnloading();
                setFence();
                // Writes the dropped position into the vertex at pos; a pos outside the list
                // changes nothing.
                for (int a = 0; a < selectLatLngPolygon.size(); a++) {
                    if (a == pos) {
                        selectLatLngPolygon.set(pos, marker.getPosition());
                    }
                }
                if (mPolygon != null) {
                    mPolygon.remove();
                }
                if (selectMarker != null) {
                    selectMarker.remove();
                }
                if (overlayText != null) {
                    overlayText.remove();
                }
                // The handle options are cleared so that setMarkerDrag rebuilds them from the
                // updated vertices instead of adding the old ones again.
                if (listMarker != null) {
                    listMarker.clear();
                }
                setPolygon("");
                setMarkerDrag();
            }
        });
    }
/**
 * Resets the editor to the default square around statusPoint. The name is blanked only for a new
 * site (id 0 or less), name editing is re-enabled, the map is cleared and redrawn, and the camera
 * recentres without changing zoom.
 */
private void shapeText (){
    if (id <= 0) {
        tv_name.setText("");
    }
    ll_name.setOnClickListener(this);
    tv_shape.setText(getString(com.dorrora.scene.R.string.polygon));
    seek_bar.setVisibility(View.VISIBLE);
    mBaiduMap.clear();
        addPolygonMark(false);

    mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(new LatLng(statusPoint.latitude,statusPoint.longitude)));
}
    /* 添加默认的四个点*/
    private void addPolygonMark(boolean isClose) {
        // The isClose parameter shadows the field of the same name, so the field is not changed
        // here.
        clearMarker();
             /*初始化点*/
            LatLng point1 = new LatLng(statusPoint.latitude - 0.0005, statusPoint.longitude - 0.0005);
            LatLng point2 = new LatLng(statusPoint.latitude - 0.0005, statusPoint.longitude + 0.0005);
            LatLng point3 = new LatLng(statusPoint.latitude + 0.0005, statusPoint.longitude - 0.0005);
            LatLng point4 = new LatLng(statusPoint.latitude + 0.0005, statusPoint.longitude + 0.0005);
            // Adding the points in the order point1, point2, point4, point3 goes south-west,
            // south-east, north-east, north-west around the square, so its edges do not cross.
            // Each corner is 0.0005 degrees from statusPoint in latitude and longitude.
            selectLatLngPolygon.add(point1);
            selectLatLngPolygon.add(point2);
            selectLatLngPolygon.add(point4);
            selectLatLngPolygon.add(point3);
            // Drawing order matters: the track (or a plain clear) wipes the map, then the fences
            // and site circles are added, and the edited polygon and its handles go on top.
            if(points !=null&&stopLogs !=null) {
            drawHistoryTrack();
        } else {
            mBaiduMap.clear();
        }
        setFence();
        setUnloading();
            setPolygon("");
            setMarkerDrag();
    }

    /**
     * Parses "lng,lat;lng,lat" into selectLatLngPolygon, longitude first, converting each pair
     * from GPS to Baidu coordinates. For example "120.1,30.2" becomes a vertex at latitude 30.2,
     * longitude 120.1 before conversion. An empty string leaves the current vertices untouched.
     */
    private void getSlecteLatLng(String points) {
        if (TextUtils.isEmpty(points)) {
            return;
        }
        selectLatLngPolygon.clear();
        List<String> strings = Arrays.asList(points.split(";"));
        for (int s = 0; s < strings.size(); s++) {
            String[] one = strings.get(s).split(",");
            double lat = Double.valueOf(one[1]);
            double lng = Double.valueOf(one[0]);
            LatLng sourceLatLng = new LatLng(lat, lng);
            LatLng baiduLatLon = Utils.gpsConverter(sourceLatLng);
            selectLatLngPolygon.add(baiduLatLon);
        }
    }

    /**
     * shapeText first redraws the background with the default square. A stored point list then
     * replaces those vertices, and the polygon and handles are rebuilt from it.
     */
    private void showStoredPolygon(String points) {
        shapeText();
        if (TextUtils.isEmpty(points)) {
            return;
        }
        getSlecteLatLng(points);
        if (mPolygon != null) {
            mPolygon.remove();
        }
        if (selectMarker != null) {
            selectMarker.remove();
        }
        if (overlayText != null) {
            overlayText.remove();
        }
        listMarker.clear();
        setPolygon("");
        setMarkerDrag();
    }

    /**
     * Drops the edited polygon, its centre marker, text and handle options and empties the vertex
     * list; the background overlays stay on the map.
     */
    private void clearMarker() {
        if (selectLatLngPolygon != null) {
            selectLatLngPolygon.clear();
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
        if (overlay != null) {
            overlay.remove();
        }
        if (overlayText != null) {
            overlayText.remove();
        }
    }

    private void setFence() {
        //添加围栏
        int size = myEnclosureList.size();
        List<OverlayOptions> listBorderPolygon = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            MyEnclosure myEnclosure = myEnclosureList.get(i);
            LatLng summerPoint1 = new LatLng(myEnclosure.lat, myEnclosure.lng);
            summerPoint1 = Utils.gpsConverter(summerPoint1);
            int color = Color.parseColor("#7D3AFF");
            int fillColor = Color.parseColor("#337D3AFF");
            if (myEnclosure.id == id) {
                continue;
            }
            if (summerPoint1 == null) {
                continue;
            }
            if (myEnclosure.shapeType != 2 && myEnclosure.shapeType != 3) {
                continue;
            }
                // latLngsPolygon is shared scratch space: it is cleared for each enclosure and
                // refilled by getLatLng before being handed to the options.
                latLngsPolygon.clear();
                getLatLng(myEnclosure.points);
                if (latLngsPolygon.size() < 3) {
                    continue;
                }
                // A site listed in allSiteIds gets its own colour pair; otherwise type 1 and every
                // other type get two different pairs. Every fence is drawn at zIndex 0, under the
                // edited polygon.
                if (allSiteIds != null) {
                    boolean isExits = Arrays.asList(allSiteIds).contains(String.valueOf(myEnclosure.id));
                    if (isExits) {
                        color = Color.parseColor("#F25737");
                        fillColor = Color.parseColor("#33F25737");
                        ooPolygon = new PolygonOptions()
                                .points(latLngsPolygon)
                                .stroke(new Stroke(mStrokeWidth, color))
                                .fillColor(fillColor)
                                .zIndex(0);
                    } else {
                        if (myEnclosure.type == 1) {// 1-地块
                            color = Color.parseColor("#7D3AFF");
                            fillColor = Color.parseColor("#337D3AFF");
                            ooPolygon = new PolygonOptions()
                                    .points(latLngsPolygon)
                                    .stroke(new Stroke(mStrokeWidth, color))
                                    .fillColor(fillColor)
                                    .zIndex(0);
                        } else {
                            color = Color.parseColor("#FFA03A");
                            fillColor = Color.parseColor("#33FFA03A");
                            ooPolygon = new PolygonOptions()
                                    .points(latLngsPolygon)
                                    .stroke(new Stroke(mStrokeWidth, color))
                                    .fillColor(fillColor)
                                    .zIndex(0);
                        }
                    }
                } else {
                    if (myEnclosure.type == 1) {// 1-地块
                        color = Color.parseColor("#7D3AFF");
                        fillColor = Color.parseColor("#337D3AFF");
                        ooPolygon = new PolygonOptions()
                                .points(latLngsPolygon)
                                .stroke(new Stroke(mStrokeWidth, color))
                                .fillColor(fillColor)
                                .zIndex(0);
                    } else {
                        color = Color.parseColor("#FFA03A");
                        fillColor = Color.parseColor("#33FFA03A");
                        ooPolygon = new PolygonOptions()
                                .points(latLngsPolygon)
                                .stroke(new Stroke(mStrokeWidth, color))
                                .fillColor(fillColor)
                                .zIndex(0);
                    }

                }
                mBaiduMap.addOverlay(ooPolygon);
            }
    }
    /**
     * Same "lng,lat;lng,lat" parsing and conversion as getSlecteLatLng, but into latLngsPolygon
     * for setFence.
     */
    private void getLatLng(String points) {
        if (TextUtils.isEmpty(points)) {
            return;
        }
        latLngsPolygon.clear();
        List<String> strings = Arrays.asList(points.split(";"));
        for (int s = 0; s < strings.size(); s++) {
            String[] one = strings.get(s).split(",");
            double lat = Double.valueOf(one[1]);
            double lng = Double.valueOf(one[0]);
            LatLng sourceLatLng = new LatLng(lat, lng);
            LatLng baiduLatLon = Utils.gpsConverter(sourceLatLng);
            latLngsPolygon.add(baiduLatLon);
        }
    }
    private void setUnloading() {
        // Draws a marker and a radius circle for every listed site except the one being edited.
        // pos is the index in jobLocationList, so the click handler can look the site up even
        // though skipped entries leave gaps.
        int size = jobLocationList.size();
        List<OverlayOptions> list = new ArrayList<>();

        for (int i = 0; i < size; i++) {
            JobLocation point = jobLocationList.get(i);
            LatLng latLng = new LatLng(point.bdLat, point.bdLng);
            if (id == point.id) {
                continue;
            }
            BitmapDescriptor markerImage;
            if (point.type == 1) {
                markerImage = BitmapDescriptorFactory.fromResource(R.drawable.icon_work_start);
            } else {
                markerImage = BitmapDescriptorFactory.fromResource(R.drawable.icon_work_end);
            }
            Bundle ex = new Bundle();
            ex.putInt("type", 1);
            ex.putInt("pos", i);

            MarkerOptions option = new MarkerOptions()
                    .icon(markerImage)
                    .position(latLng);
            option.extraInfo(ex);
            list.add(option);
            // The colours follow the site type, and status 0 replaces both with a third pair
            // whatever the type is.
            int color = (point.type == 1 ? Color.parseColor("#0D3AA7FF") : Color.parseColor("#0DFFA03A"));
            int strokeColor = (point.type == 1 ? 0xAA7D3AFF : 0xAAFFA03A);
            if (point.status == 0) {
                color = Color.parseColor("#0D909399");
                strokeColor = 0xAA909399;
            }
            CircleOptions ooCircle = new CircleOptions();
            // The circle radius is the site's gpsRange in metres, centred on its Baidu
            // coordinates.
            ooCircle.center(new LatLng(point.bdLat, point.bdLng)).radius(point.gpsRange).fillColor(color).stroke(new Stroke(3, strokeColor));
            list.add(ooCircle);
        }
        mBaiduMap.addOverlays(list);

    }

    private void setBaiDuOnclick() {
        mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            public boolean onMarkerClick(final Marker marker) {
                // The marker's screen position places the popups next to it.
                Point point1 = mBaiduMap.getProjection().toScreenLocation(marker.getPosition());//从地图状态坐标转化到屏幕坐标
                final int x = point1.x;
                final int y = point1.y;    //获取屏幕坐标
                Bundle ex = marker.getExtraInfo();
                // Markers without extras, such as stop records and the centre marker, fall through
                // to the map's default handling.
                if (ex == null) {
                    return false;
                }
                // type 1 comes from setUnloading and pos indexes jobLocationList; type 4 comes
                // from setMarkerDrag and pos indexes selectLatLngPolygon.
                final int pos = ex.getInt("pos");
                final int type = ex.getInt("type");
                switch (type) {
                    case 1:
                        // The edited polygon is serialised longitude first, so two vertices become
                        // "120.1,30.2;120.3,30.4"; a shape other than 2 leaves it empty.
                        pointsStr = "";
                        if (selectLatLngPolygon != null && shapeType==2) {
                            for (int a = 0; a < selectLatLngPolygon.size(); a++) {
                                if (TextUtils.isEmpty(pointsStr)) {
                                    pointsStr = selectLatLngPolygon.get(a).longitude + "," + selectLatLngPolygon.get(a).latitude;
                                } else {
                                    pointsStr = pointsStr + ";" + selectLatLngPolygon.get(a).longitude + "," + selectLatLngPolygon.get(a).latitude;
                                }
                            }
                        }
                        final JobLocation jobLocation = jobLocationList.get(pos);
                        // The clicked site's radius and status are kept so setCancel can tell
                        // whether the popup changed anything.
                        modifyJobLocation = jobLocation;
                        gpsRange = jobLocation.gpsRange;
                        sta = jobLocation.status;
                        locationRadiusModify = jobLocation.gpsRange;
                        popupWindowModifyRanges.showPopupWindowModifyRanges(1,jobLocationList.get(pos).status, locationRadiusModify, jobLocation.name, x - popWidth / 2, y + popHight, new IPopupModifyRanges() {
                            @Override
                            public void setSeek(SeekBar seekBar) {
                                mBaiduMap.clear();
                                // The new radius uses the same (progress + 10) * seekLevel rule
                                // and is written into the in-memory site. Its label shows the
                                // diameter, so 60 is shown as 120 between the two unit strings.
                                locationRadiusModify = ((seekBar.getProgress() + 10) * seekLevel);
                                MapStatusUpdate u = MapStatusUpdateFactory.zoomTo((float) (18d - (locationRadiusModify * 0.002)));
                                mBaiduMap.animateMapStatus(u);
                                if (overlayText != null) {
                                    overlayText.remove();
                                }
                                getAddress(savedLat,savedLng);
                                for (int a = 0; a < jobLocationList.size(); a++) {
                                    if (a == pos) {
                                        jobLocationList.get(a).gpsRange = locationRadiusModify;
                                    }
                                }
                                // Changing a neighbour's radius drops the highlighted id list.
                                allSiteIds = null;
                                String addressRange = locationRadiusModify > 0 ? getResources().getString(com.dorrora.scene.R.string.diameter) + locationRadiusModify * 2 + getResources().getString(com.dorrora.scene.R.string.metre) : " ";
                                textOptions.fontColor(Color.parseColor("#3794FF"))
                                        .text(addressRange)
                                        .position(new LatLng(jobLocation.bdLat, jobLocation.bdLng))
                                        .fontSize(BaseContext.dip2px(11.0f))
                                        .typeface(Typeface.SERIF).rotate(0f);
                                overlayText = mBaiduMap.addOverlay(textOptions);
                            }

                            @Override
                            public void setConfirmed() {
                                // isClose makes onSuccess reload the list rather than finish the
                                // activity.
                                isClose = true;
                                pointsStr = "";
                                if (selectLatLngPolygon != null && shapeType==2) {
                                    for (int a = 0; a < selectLatLngPolygon.size(); a++) {
                                        if (TextUtils.isEmpty(pointsStr)) {
                                            pointsStr = selectLatLngPolygon.get(a).longitude + "," + selectLatLngPolygon.get(a).latitude;
                                        } else {
                                            pointsStr = pointsStr + ";" + selectLatLngPolygon.get(a).longitude + "," + selectLatLngPolygon.get(a).latitude;
                                        }
                                    }
                                }
                                // Type 1 is sent as updateSonBs and type 2 as updateSonUnloading;
                                // any other type sends nothing. The flag argument is 0 here and 1
                                // when the same update is resent from setUserConfirmMsg.
                                switch (jobLocation.type) {
                                    case 1:
                                        jobLocationBiz.updateSonBs(jobLocation.id, parentId, "", "", sta, jobLocation.bdLat, jobLocation.bdLng, locationRadiusModify, "", 0,pointsStr);
                                        break;
                                    case 2:
                                        jobLocationBiz.updateSonUnloading(jobLocation.id, "", "", sta, jobLocation.bdLat, jobLocation.bdLng, locationRadiusModify, "", 0,pointsStr);
                                        break;
                                }
                            }

                            @Override
                            public void setCancel() {
                                // Closing without a change to radius or status does nothing;
                                // otherwise the user chooses between discarding and saving.
                                if (gpsRange == locationRadiusModify && jobLocation.status == sta) {
                                    return;
                                }
                                String title = jobLocation.type == 1 ? getString(com.dorrora.scene.R.string.loading_location) + jobLocation.name : getString(com.dorrora.scene.R.string.unloading_location) + jobLocation.name;
                                final CAlterDialog cAlterDialog = new CAlterDialog(context);
                                cAlterDialog.showAlterDialog(title + getResources().getString(com.dorrora.scene.R.string.radius_has_been_modified), getResources().getString(com.dorrora.scene.R.string.cancel), getResources().getString(com.dorrora.scene.R.string.save), new ICAlterListener() {
                                    @Override
                                    public void onClickLeft() {
                                        // Discarding reloads the list from the server, which
                                        // replaces the radius written into the in-memory site by
                                        // setSeek.
                                        jobLocationBiz.requestList(savedLat, savedLng, 1);
                                        cAlterDialog.closeDialog();
                                    }

                                    @Override
                                    public void onClickRight() {
                                        isClose = true;
                                        pointsStr = "";
                                        if (selectLatLngPolygon != null && shapeType==2) {
                                            for (int a = 0; a < selectLatLngPolygon.size(); a++) {
                                                if (TextUtils.isEmpty(pointsStr)) {
                                                    pointsStr = selectLatLngPolygon.get(a).longitude + "," + selectLatLngPolygon.get(a).latitude;
                                                } else {
                                                    pointsStr = pointsStr + ";" + selectLatLngPolygon.get(a).longitude + "," + selectLatLngPolygon.get(a).latitude;
                                                }
                                            }
                                        }
                                        switch (jobLocation.type) {
                                            case 1:
                                                jobLocationBiz.updateSonBs(jobLocation.id, parentId,"", "", sta, jobLocation.bdLat, jobLocation.bdLng, locationRadiusModify, "", 0,pointsStr);
                                                break;
                                            case 2:
                                                jobLocationBiz.updateSonUnloading(jobLocation.id,"", "", sta, jobLocation.bdLat, jobLocation.bdLng, locationRadiusModify, "", 0,pointsStr);
                                                break;
                                        }
                                        cAlterDialog.closeDialog();
                                    }
                                });
                            }

                            @Override
                            public void setSwitch(int isStatus) {
                                // The status toggle is kept in sta and only sent when the update
                                // is saved.
                                sta = isStatus;
                            }
                        });
                        break;
                    case 4:
                        // Vertex popup: add inserts a point next to the clicked vertex, delete
                        // removes it while at least three remain.
                        final LatLng point = selectLatLngPolygon.get(pos);
                        fenceAddPoint.showPopupWindowForNavi(x - popWidth / 2, y + popHight, new IFenceAddPoint() {
                            @Override
                            public void setAdd() {
                                // The new vertex is 0.0005 degrees north and west of the clicked
                                // one and is inserted at pos, shifting the clicked vertex to pos +
                                // 1; setMarkerDrag then renumbers every handle.
                                LatLng point3 = new LatLng(point.latitude + 0.0005, point.longitude - 0.0005);
                                selectLatLngPolygon.add(pos,point3);
                                if (mPolygon != null) {
                                    mPolygon.remove();
                                }
                                if (listMarker != null) {
                                    listMarker.clear();
                                }
                                if (selectMarker != null) {
                                    selectMarker.remove();
                                }
                                if (overlay != null) {
                                    overlay.remove();
                                }
                                if (overlayText != null) {
                                    overlayText.remove();
                                }
                                setPolygon("");
                                setMarkerDrag();
                            }

                            @Override
                            public void setDel() {
                                // Three vertices is the minimum, because setPolygon draws nothing
                                // with two or fewer.
                                if (selectLatLngPolygon.size() <= 3) {
                                    ToastUtil.showText(LoadingLocationSelect2Activity.this, "至少保留三个点！");
                                    return;
                                }
                                selectLatLngPolygon.remove(pos);
                                // Deleting wipes the map and redraws the fences and site circles
                                // before the polygon.
                                mBaiduMap.clear();
                                setFence();
                                setUnloading();
                                if (mPolygon != null) {
                                    mPolygon.remove();
                                }
                                if (listMarker != null) {
                                    listMarker.clear();
                                }
                                if (selectMarker != null) {
                                    selectMarker.remove();
                                }
                                if (overlay != null) {
                                    overlay.remove();
                                }
                                if (overlayText != null) {
                                    overlayText.remove();
                                }
                                setPolygon("");
                                setMarkerDrag();
                            }
                        });
                        break;
                }
                return false;
            }
        });
    }

    private void setPolygon(String latLng) {
        // Fewer than three vertices leaves the map without a polygon, centre marker or text. The
        // polygon uses zIndex 1, above the fences at 0 and below the handles at 2.
        if (selectLatLngPolygon.size() <= 2) {
            return;
        }
        ooPolygon = new PolygonOptions()
                .points(selectLatLngPolygon)
                .stroke(new Stroke(mStrokeWidth, Color.parseColor("#3794FF")))
                .fillColor(Color.parseColor("#333AA7FF"))
                .zIndex(1);
        mPolygon = (Polygon) mBaiduMap.addOverlay(ooPolygon);
        BitmapDescriptor bmt=null;
        LatLng centerLatLng;
        // A non-empty argument is a "lng,lat" centre in GPS coordinates; every call in this class
        // passes an empty string, so the centre comes from getCenterPoint.
        if (!TextUtils.isEmpty(latLng)) {
            center = latLng.split(",");
            centerLatLng = Utils.gpsConverter(new LatLng(Double.valueOf(center[1]), Double.valueOf(center[0])));
        } else {
            centerLatLng = getCenterPoint(selectLatLngPolygon);
        }
        // Types 3 and 4 use the end icon for the centre marker, and every other type uses the
        // start icon.
        if (this.submitType==3||this.submitType==4){
             bmt = BitmapDescriptorFactory
                    .fromResource(R.drawable.icon_work_end);
        }else{
             bmt = BitmapDescriptorFactory
                    .fromResource(R.drawable.icon_work_start);
        }


        MarkerOptions option = new MarkerOptions()
                .icon(bmt)
                .position(centerLatLng);
        TextOptions polygonText = new TextOptions();
        polygonText.fontColor(Color.parseColor("#3794FF"))
                .position(new LatLng(getCenterPoint(selectLatLngPolygon).latitude, getCenterPoint(selectLatLngPolygon).longitude))
                .fontSize(35)
                .typeface(Typeface.SERIF).rotate(0f).zIndex(3);
        option.animateType(MarkerOptions.MarkerAnimateType.grow);
        // selectMarker and overlayText are kept so the next rebuild can remove them, and the save
        // button reads its position from selectMarker.
        selectMarker = (Marker) mBaiduMap.addOverlay(option);
        overlayText = mBaiduMap.addOverlay(polygonText);
    }

    /**
     * Returns the centre of the bounding box, not the area centroid. For the default square it is
     * exactly statusPoint, since the corners sit 0.0005 degrees either side.
     */
    public static LatLng getCenterPoint(List<LatLng> points) {

        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (LatLng geoPoint : points) {
            builder.include(geoPoint);
        }
        LatLngBounds latLngBounds = builder.build();
        return latLngBounds.getCenter();
    }

    private void setMarkerDrag() {
            // The previous handles are removed first because they still carry the old indexes.
            if (listMarkerOverlay != null) {
                for (Overlay o : listMarkerOverlay) {
                    o.remove();
                }
            }
            for (int a = 0; a < selectLatLngPolygon.size(); a++) {
                final LatLng point = selectLatLngPolygon.get(a);
                LatLng point3 = new LatLng(point.latitude, point.longitude);
                BitmapDescriptor centerPoint = BitmapDescriptorFactory
                        .fromResource(R.drawable.icon_sub_marker_add);
                // Each handle carries type 4 and its index, which the drag-end listener and the
                // vertex popup use to reach the right entry in selectLatLngPolygon.
                Bundle ex = new Bundle();
                ex.putInt("type", 4);
                ex.putInt("pos", a);
                MarkerOptions option = new MarkerOptions()
                        .icon(centerPoint)
                        .position(point3)
                        .anchor(0.5f, 0.5f)
                        .draggable(true)
                        .zIndex(2);
                option.extraInfo(ex);
                listMarker.add(option);
            }

            // The handles are kept so the next call can remove exactly these overlays.
            listMarkerOverlay = mBaiduMap.addOverlays(listMarker);

    }

    @Override
    public void showMsg(int what, String msg) {

    }

    @Override
    public void setDatas(List<JobLocation> list) {
        if (jobLocationList != null) {
            jobLocationList.clear();
        }
        // The incoming list replaces the field. isRedId is never cleared in this class, so each
        // list result drops the highlighted ids.
        jobLocationList = list;
        if (isRedId){
            allSiteIds=null;}
        if (myEnclosureList != null) {
            myEnclosureList.clear();
        }
        for (int i = 0; i < list.size(); i++) {
            MyEnclosure enclosure = new MyEnclosure();
            JobLocation jobLocation = list.get(i);
            enclosure.points = jobLocation.points;
            enclosure.lat = jobLocation.lat;
            enclosure.lng = jobLocation.lng;
            // Every enclosure gets shapeType 2, which is one of the two shapes setFence draws.
            enclosure.shapeType = 2;
            enclosure.fenceName = jobLocation.name;
            enclosure.id = jobLocation.id;
            enclosure.type = jobLocation.type;
            enclosure.status = jobLocation.status;
            myEnclosureList.add(enclosure);
        }
        mBaiduMap.clear();
        // After the locate button the device position becomes the centre; otherwise the address is
        // refreshed for the current centre.
        if (isStatus){
            getAddress(BaseApp.baiLat,BaseApp.baiLng);
            savedLat=BaseApp.baiLat;
            savedLng=BaseApp.baiLng;
            isStatus=false;
        }else{
            getAddress(savedLat,savedLng);}
        // getDetail performs the actual redraw: a new site gets the default square, and an
        // existing one gets its stored polygon.
        getDetail();
    }
    private void getDetail(){

        // id 0 means a new site, so no stored polygon is fetched.
        if (id==0){
            shapeText();
            return;
        }
        // submitType 1, 2 and 3 each use their own detail request, and any other value uses
        // unloadingLocationDetail. A non-zero error code or a failed request leaves the default
        // square that shapeText drew.
        if (submitType==1){
            RetrofitManager.INSTANCE.getRetrofit().create(CommonApiService.class).bsNameDetail(id,1)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(baseResult -> {
                        if (baseResult != null) {
                            if (baseResult.getErrorCode() == 0) {
                              NewLocationBean bean= (NewLocationBean) baseResult.results;
                                // pointsStr is set here, and the stored points replace the
                                // default square around statusPoint.
                                pointsStr=bean.getPoints();
                                showStoredPolygon(pointsStr);
                            }
                        }
                    }, (Throwable e) -> {
                    });
            return;
        }
        if (submitType==2){
            RetrofitManager.INSTANCE.getRetrofit().create(CommonApiService.class).bsLocationDetail(id,1)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(baseResult -> {
                        if (baseResult != null) {
                            if (baseResult.getErrorCode() == 0) {
                              NewLocationBean bean= (NewLocationBean) baseResult.results;
                                pointsStr=bean.getPoints();
                                showStoredPolygon(pointsStr);
                            }
                        }
                    }, (Throwable e) -> {
                    });
            return;
        }
        if (submitType==3){
            RetrofitManager.INSTANCE.getRetrofit().create(CommonApiService.class).unloadingSiteDetail(id,1)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(baseResult -> {
                        if (baseResult != null) {
                            if (baseResult.getErrorCode() == 0) {
                              NewLocationBean bean= (NewLocationBean) baseResult.results;
                                pointsStr=bean.getPoints();
                                showStoredPolygon(pointsStr);
                            }
                        }
                    }, (Throwable e) -> {
                    });
            return;
        }
        // The default branch serves submitType 4 and any other value not handled above.
        RetrofitManager.INSTANCE.getRetrofit().create(CommonApiService.class).unloadingLocationDetail(id,1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResult -> {
                    if (baseResult != null) {
                        if (baseResult.getErrorCode() == 0) {
                          NewLocationBean bean= (NewLocationBean) baseResult.results;
                            pointsStr=bean.getPoints();
                            showStoredPolygon(pointsStr);
                        }
                    }
                }, (Throwable e) -> {
                });

    }

    private void getAddress(double latSelect, double lngSelect) {
        // The lookup is asynchronous, so selectAddress can still hold the previous address if save
        // is pressed before the result arrives.
        LatLng latLng = new LatLng(latSelect, lngSelect);
             BaiduGeoCode.reverseGeoCode(latLng, new OnPubCallBack() {
                 @Override
                 public void onSuccess(String type, Object result) {
                     selectAddress = result.toString();
                     tv_address.setText(selectAddress);
                 }

                 @Override
                 public void onError(int errNo, String msg) {

                 }
             });
    }


    @Override
    public void setUserConfirmMsg(String msg) {
        // Called when the server asks for confirmation. Confirming resends the call that triggered
        // it with the flag set to 1, and cancelling only closes the dialog.
        final CAlterDialog cAlterDialog = new CAlterDialog(context);
        cAlterDialog.showAlterDialog(msg, getString(com.dorrora.scene.R.string.cancel), getString(com.dorrora.scene.R.string.sure), new ICAlterListener() {
            @Override
            public void onClickLeft() {
                cAlterDialog.closeDialog();
            }

            @Override
            public void onClickRight() {
                // The vertices are serialised again so the resent call carries the current
                // polygon.
                pointsStr="";
                if (selectLatLngPolygon != null && shapeType==2) {
                    for (int a = 0; a < selectLatLngPolygon.size(); a++) {
                        if (TextUtils.isEmpty(pointsStr)) {
                            pointsStr = selectLatLngPolygon.get(a).longitude + "," + selectLatLngPolygon.get(a).latitude;
                        } else {
                            pointsStr = pointsStr + ";" + selectLatLngPolygon.get(a).longitude + "," + selectLatLngPolygon.get(a).latitude;
                        }
                    }
                }
                // A pending neighbour edit takes precedence over the site being edited; otherwise
                // submitType chooses the call just as in setSave.
                if (isClose && modifyJobLocation != null) {
                    switch (modifyJobLocation.type) {
                        case 1:
                            jobLocationBiz.updateSonBs(modifyJobLocation.id, parentId, "", "", sta, modifyJobLocation.bdLat, modifyJobLocation.bdLng, locationRadiusModify, "", 1,pointsStr);
                            break;
                        case 2:
                            jobLocationBiz.updateSonUnloading(modifyJobLocation.id, "", "", sta, modifyJobLocation.bdLat, modifyJobLocation.bdLng, locationRadiusModify, "", 1,pointsStr);
                            break;
                    }
                } else if (submitType == 1) {
                    jobLocationBiz.addBs(editItemData.bsName, editItemData.description, editItemData.address, 1, editItemData.lat, editItemData.lng, 1,pointsStr);
                } else if (submitType == 2) {
                    if (parentId==0){
                        jobLocationBiz.updateSonBs(id, parentId,editItemData.bsName, editItemData.address, editItemData.status, editItemData.lat, editItemData.lng, editItemData.gpsRange, editItemData.vkey, 1,pointsStr);
                    }else{
                        jobLocationBiz.addSonBs(parentId,editItemData.bsName, editItemData.address, 1, editItemData.lat, editItemData.lng, editItemData.gpsRange, editItemData.vkey, 1,pointsStr);
                    }

                } else if (submitType == 3) {
                    jobLocationBiz.addUnloading(editItemData.bsName, editItemData.description, editItemData.address, 1, editItemData.lat, editItemData.lng, editItemData.gpsRange, 1,pointsStr);
                } else {
                    if (parentId==0){
                        jobLocationBiz.updateSonUnloading(id, editItemData.bsName, editItemData.address, editItemData.status, Double.valueOf(editItemData.lat), Double.valueOf(editItemData.lng), editItemData.gpsRange, editItemData.vkey, 1,pointsStr);
                    }else{
                        jobLocationBiz.addSonUnloading(parentId,editItemData.bsName, editItemData.address, 1, editItemData.lat, editItemData.lng, editItemData.gpsRange, editItemData.vkey, 1,pointsStr);
                    }
                }
                cAlterDialog.closeDialog();
            }
        });
    }

    @Override
    public void setCarLbsLogs(List<CarLbsLog> list) {
        // An empty result shows a toast and clears the track points; a non-empty one increments
        // isTrackCount, which the query button uses to stop re-fitting the camera.
        carLbsLogs = list;
        if (carLbsLogs.size() <= 0) {
            showLongToast(getString(com.dorrora.scene.R.string.no_trace_in_the_time_period_you_checked));
            carLbsLogs.clear();
            points.clear();
        }else {
            isTrackCount++;
        }

    }

    @Override
    public void setPoints(List<LatLng> po) {
         // New track points start a redraw through getDetail; the track is drawn only once
         // stopLogs has also arrived.
         points=po;
         getDetail();
    }

    @Override
    public void showLoading(String showMsg) {
        showLoadingDialog(showMsg);
    }

    @Override
    public void hideLoading() {
        removeLoadingDialog();
    }

    @Override
    public void showInfoMsg(String msg) {
        // Server messages are shown in a dialog titled with the save-failed string.
        new BulletDialog(this, getString(com.dorrora.scene.R.string.save_failed), msg).show();
    }

    @Override
    public void showShortMsg(String msg) {
        showLongToast(msg);
    }

    @Override
    public void onSuccess() {
        // A normal save returns editItemData to the caller and finishes. After a neighbour's
        // update the list is reloaded and the activity stays open.
        if (!isClose) {
            setActicityResult(0, editItemData);
            finish();
        } else {
            jobLocationBiz.requestList(savedLat, savedLng, 1);
        }
    }

    @Override
    public void setExitsSiteIds(String ids) {
        // For example "12,15" becomes {"12", "15"}, and an empty or null string clears the
        // highlighting. The map is then cleared and redrawn.
        allSiteIds = TextUtils.isEmpty(ids) ? null : ids.split(",");
        mBaiduMap.clear();
        getDetail();
        getAddress(savedLat, savedLng);
    }

    @Override
    public void setStopLogs(List<CarLbsLog> list) {
        // Stored only; showStopLog draws them during drawHistoryTrack.
        stopLogs = list;
    }


    private void initLbsService(){
        // With every system location service off, the settings dialog is shown under the tag that
        // the timer checks, and no permission request is made.
        if (!SystemExtKt.isSystemLocationEnable(this)) {
            Tips9DialogFragment tips9DialogFragment = new Tips9DialogFragment();
            tips9DialogFragment.show(getSupportFragmentManager(), "Tips9DialogFragment");
            return;
        }
        initPermission();
    }
    private void initPermission(){
        // Both location permissions are requested together. A successful fix updates BaseApp's
        // shared position, which the locate button and fallback centre read.
        mRxPermissions.request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        BaiduLbs.getInstance().startGps(new ILBSListener() {
                            @Override
                            public void onSuccess(String s, BaiduInfo baiduInfo) {
                                BaseApp.baiLat = baiduInfo.getLat();
                                BaseApp.baiLng = baiduInfo.getLng();
                                // The first fix cancels the provider-checking timer, so the tips
                                // banner is no longer updated after that.
                                if (timer != null) {
                                    timer.cancel();
                                }
                            }

                            @Override
                            public void onError(String s) {

                            }
                        });

                    } else {
                        // A refusal shows a dialog whose right button opens the permission
                        // settings page.
                        Tips10DialogFragment tips10DialogFragment = new Tips10DialogFragment();
                        Bundle tips10Bundle = new Bundle();
                        tips10Bundle.putString("tips", "手机定位权限未开启，如需手机定位或了解GPS设备与您之间的距离，请允许获取定位权限。");
                        tips10Bundle.putString("rightBtn", "去设置");
                        tips10Bundle.putString("leftBtn", "暂不开启");
                        tips10DialogFragment.setArguments(tips10Bundle);
                        tips10DialogFragment.setOnActionListener(new Tips10DialogFragment.ActionListener() {
                            @Override
                            public void onRightClick() {
                                PermissionPageManager manager = new PermissionPageManager(LoadingLocationSelect2Activity.this);
                                manager.jumpPermissionPage();
                            }

                            @Override
                            public void onLeftClick() {

                            }
                        });
                        tips10DialogFragment.show(getSupportFragmentManager(), "Tips10DialogFragment");
                    }
                });
    }
    @Override
    public void setCarInfo(List<CarInfo> data) {
        // Builds the excavator picker. carNum and diggerVkey keep their values until the user
        // picks one.
        List<SelectKv> list = new ArrayList<>();

        for (int i = 0; i < data.size(); i++) {
            CarInfo carInfo = data.get(i);
            String carNum = carInfo.carNum;
            String diggerVkey = carInfo.vkey;
            SelectKv selectKv = new SelectKv();
            // The vehicle key is the item's key and the car number its display value; setModel
            // reads both back when an item is picked.
            selectKv.key = diggerVkey;
            selectKv.value = carNum;
            list.add(selectKv);
        }

        new CustomListDialog(this, getString(com.dorrora.scene.R.string.binding_excavator), list, new ICustomDialog() {
            @Override
            public void setModel(SelectKv fence) {
                diggerVkey = fence.key;
                carNum = fence.value;
                tv_backhoe.setText(fence.value);
            }

            @Override
            public void clickConfirmed(String info) {

            }

            @Override
            public void setCancel() {
            }
        }
        ).show();
    }
    private static boolean isLocServiceEnable(Context context) {
        LocationManager locationManager = (LocationManager) context
                .getSystemService(Context.LOCATION_SERVICE);
        boolean gps = locationManager
                .isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = locationManager
                .isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        // Either the GPS or the network provider counts as location being on.
        return gps || network;
    }
    private void addMarker() {
        // The camera moves to the track bounds only while isTrack is set, so a track loaded after
        // a map tap leaves the view where it is.
        if (msUpdate != null && isTrack) {
            mBaiduMap.setMapStatus(msUpdate);
        }
        if (startMarker != null) {
            mBaiduMap.addOverlay(startMarker);
        }
        if (endMarker != null) {
            mBaiduMap.addOverlay(endMarker);
        }
        if (polyline != null) {
            mBaiduMap.addOverlay(polyline);
        }
    }
    private void resetMarker() {
        // Clearing the shared options stops addMarker from re-adding a stale track.
        startMarker = null;
        endMarker = null;
        polyline = null;
    }
    private void showStopLog() {
        // One parking marker per stop record, titled by CarUtil.addBaiduMark with the record's
        // index and stay time.
        int size = stopLogs.size();
        List<OverlayOptions> list = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            CarLbsLog lbsLog = stopLogs.get(i);
            LatLng latLng = new LatLng(lbsLog.lat, lbsLog.lng);
            BitmapDescriptor markerImage;
            markerImage = BitmapDescriptorFactory.fromResource(R.drawable.icon_route_nearby_car_park);
            MarkerOptions option = new MarkerOptions()
                    .icon(markerImage)
                    .position(latLng)
                    .zIndex(2);
            option.title(CarUtil.addBaiduMark(3, i, "", lbsLog.stayTimes));
            list.add(option);
        }
        mBaiduMap.addOverlays(list);
    }
    private void drawHistoryTrack() {
        try {
            // Clears every overlay first, so callers must add the fences, site circles and polygon
            // afterwards. Any exception is printed and the rest of the drawing is skipped.
            mBaiduMap.clear();
            showStopLog();
            getAddress(savedLat,savedLng);
            // A single point is duplicated so the track still has the two points a polyline needs.
            if (points.size() == 1) {
                points.add(points.get(0));
            }
            if (points == null || points.size() == 0) {
                resetMarker();
            } else {
                if (points.size() > 1) {
                    // msUpdate is recomputed only while isTrack is set; otherwise the bounds from
                    // an earlier track stay in it.
                    if (isTrack) {
                        LatLngBounds.Builder builder = new LatLngBounds.Builder();
                        for (int i = 0; i < points.size(); i++) {
                            LatLng latLng = points.get(i);
                            builder = builder.include(latLng);
                        }
                        msUpdate = MapStatusUpdateFactory.newLatLngBounds(builder
                                .build());
                    }
                    BitmapDescriptor bdA = BitmapDescriptorFactory
                            .fromResource(R.drawable.icon_start);
                    BitmapDescriptor bdB = BitmapDescriptorFactory
                            .fromResource(R.drawable.icon_end);
                    // The start icon goes on the last point and the end icon on the first. Both
                    // markers are draggable but carry no extras, so the drag-end listener ignores
                    // them.
                    startMarker = new MarkerOptions().position(points.get(points.size() - 1)).icon(bdA)
                            .zIndex(2).draggable(true);
                    endMarker = new MarkerOptions().position(points.get(0)).icon(bdB)
                            .zIndex(2).draggable(true);
                    OverlayOptions ooPolyline = new PolylineOptions().width(5)
                            .color(Color.BLUE).points(points).zIndex(1);
                    polyline = (PolylineOptions) ooPolyline;
                    MarkerOptions markerOption = new MarkerOptions();
                    markerOption.flat(true);
                    markerOption.anchor(0.5f, 0.5f);
                    markerOption.icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_gcoding));
                    markerOption.position(points.get(points.size() - 1));
                    addMarker();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private void addBaiduOnclikMark() {
        mBaiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                savedLat = latLng.latitude;
                savedLng = latLng.longitude;
                statusPoint=latLng;
                getAddress(savedLat,savedLng);
                isTrack=false;
                isRedId=true;
                addPolygonMark(true);
            }

            @Override
            public void onMapPoiClick(MapPoi mapPoi) {
            }
        });
    }

    /**
     * Serialises the vertices, then calls the add or update that matches submitType with the flag
     * 0. If the server needs confirmation, setUserConfirmMsg repeats the call with flag 1.
     */
    private void setSave(){
        pointsStr="";
        if (selectLatLngPolygon != null && shapeType==2) {
            for (int a = 0; a < selectLatLngPolygon.size(); a++) {
                if (TextUtils.isEmpty(pointsStr)) {
                    pointsStr = selectLatLngPolygon.get(a).longitude + "," + selectLatLngPolygon.get(a).latitude;
                } else {
                    pointsStr = pointsStr + ";" + selectLatLngPolygon.get(a).longitude + "," + selectLatLngPolygon.get(a).latitude;
                }
            }
        }
        if (submitType == 1) {
            // Types 1 and 3 need a name: an empty one opens the name dialog and nothing is sent,
            // so the user has to press save again.
            if (TextUtils.isEmpty(tv_name.getText().toString())) {
                new CustomEditDialog(this, title, tv_name.getText().toString(), new ICustomEditDialog() {
                    @Override
                    public void setText(String str) {
                        tv_name.setText(str);
                    }
                }).show();
                return;
            }
            jobLocationBiz.addBs(editItemData.bsName, editItemData.description, editItemData.address, 1, editItemData.lat, editItemData.lng, 0,pointsStr);
        } else if (submitType == 3) {
            if (TextUtils.isEmpty(tv_name.getText().toString())) {
                new CustomEditDialog(this, title, tv_name.getText().toString(), new ICustomEditDialog() {
                    @Override
                    public void setText(String str) {
                        tv_name.setText(str);
                    }
                }).show();
                return;
            }
            jobLocationBiz.addUnloading(editItemData.bsName, editItemData.description, editItemData.address, 1, editItemData.lat, editItemData.lng, editItemData.gpsRange, 0,pointsStr);
        } else if (submitType == 2) {
            // Types 2 and 4 with parentId 0 update the existing site by id; with a parent they add
            // a child site under it.
            if (parentId== 0){
                jobLocationBiz.updateSonBs(id, parentId,editItemData.bsName, editItemData.address, editItemData.status, editItemData.lat, editItemData.lng, editItemData.gpsRange, editItemData.vkey, 0,pointsStr);
            }else{
                jobLocationBiz.addSonBs(parentId,editItemData.bsName, editItemData.address, 1, editItemData.lat, editItemData.lng, editItemData.gpsRange, editItemData.vkey, 0,pointsStr);
            }
        } else if (submitType == 4) {
            if (parentId== 0){
                jobLocationBiz.updateSonUnloading(id, editItemData.bsName, editItemData.address, editItemData.status, Double.valueOf(editItemData.lat), Double.valueOf(editItemData.lng), editItemData.gpsRange, editItemData.vkey, 0,pointsStr);
            }else{
                jobLocationBiz.addSonUnloading(parentId,editItemData.bsName, editItemData.address, 1, editItemData.lat, editItemData.lng, editItemData.gpsRange, editItemData.vkey, 0,pointsStr);
            }
        }
    }
    @Override
    public void setRouteLineList(List<RouteLineBean> result) {

    }
    /**
     * Addresses arrive through the callback passed in getAddress, so these two listener methods
     * have nothing to do.
     */
    @Override
    public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

    }

    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {

    }
}
