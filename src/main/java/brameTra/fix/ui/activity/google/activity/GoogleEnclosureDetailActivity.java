/*
 * Screen for creating or editing a geofence on a Google map, in one of four shapes: a circle
 * (shapeType 1) sized by a seek bar, a polygon (2 and 4) with draggable vertex and edge-midpoint
 * markers, an administrative region (3) loaded from the server, or, in line mode, a corridor
 * polygon built from a vehicle's track over a time range and width. Intent extras seed the fields,
 * and onMapReady wires the map listeners, loads nearby job locations and all other fences, and
 * requests the fence detail when editing. The edited shape lives in selectLatLngPolygon, the
 * points string, selectMarker and the label and circle overlays, and nearly every redraw clears
 * the map and then repaints the other fences and job locations first. Saving packs these fields
 * into a Bs and calls addFence or updateFence, and the success callbacks close the screen with a
 * result.
 */
package brameTra.fix.ui.activity.google.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;

import com.dorrora.common.CommonApiService;
import com.dorrora.common.dialog.InputWidthDialogFragment;
import com.dorrora.common.dialog.SelectCarNumGroup2DialogFragment;
import com.dorrora.common.dialog.Tips9DialogFragment;
import com.dorrora.common.event.EventCode;
import com.dorrora.common.event.EventMessage;
import com.dorrora.common.ext.PermissionExtKt;
import com.dorrora.common.ext.ToastUtil;
import com.dorrora.common.model.BaseUser;
import com.dorrora.common.model.Bs;
import com.dorrora.common.model.CarGroupMyBean;
import com.dorrora.common.model.TrackFencePointBean;
import com.dorrora.common.model.TrackFencePointHeadBean;
import com.dorrora.common.model.User;
import com.dorrora.common.net.retrofit.RetrofitManager;
import com.dorrora.common.utils.DpUtil;
import com.dorrora.common.utils.StringUtil;
import com.baidu.Utils;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.google.android.libraries.places.api.net.SearchByTextRequest;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import brameTra.base.BaseActivity;
import brameTra.base.BaseApp;
import brameTra.carManger.model.CarLbsLog;
import brameTra.carManger.model.JobLocation;
import brameTra.carManger.util.TrackMoveUtil;
import brameTra.enclosure.Biz.EnclosureBiz;
import brameTra.enclosure.model.Area;
import brameTra.enclosure.model.AreaDetail;
import brameTra.enclosure.model.MyEnclosure;
import brameTra.enclosure.view.AreaActivity;
import brameTra.enclosure.view.IEnclosureView;
import brameTra.fix.ext.GoogleMapExtKt;
import brameTra.fix.ext.SystemExtKt;
import brameTra.fix.model.GoogleMarkerInfoBean;
import brameTra.fix.model.RouteLineBean;
import brameTra.fix.ui.activity.SelectFenceCarActivity;
import brameTra.fix.ui.activity.google.GoogleLocationPoiAdapter;
import brameTra.http.L;
import brameTra.jobManger.biz.JobLocationBiz;
import brameTra.jobManger.view.IJobLocation;
import brameTra.widget.AutoListView;
import brameTra.widget.CustomEditDialog;
import brameTra.widget.CustomGridDialog;
import brameTra.widget.DateUtil.DatesActivity;
import brameTra.widget.FenceAddPoint;
import brameTra.widget.IFenceAddPoint;
import brameTra.widget.PopupWindowForNavi;
import brameTra.widget.RangeSeekBar;
import brameTra.widget.model.CustomGridModel;

import net.peldevia.bsms.R;

import org.greenrobot.eventbus.EventBus;

public class GoogleEnclosureDetailActivity extends BaseActivity implements View.OnClickListener, IJobLocation, IEnclosureView, SelectCarNumGroup2DialogFragment.IOnCarClickListener, InputWidthDialogFragment.IOnSureClickListener, OnMapReadyCallback {

    private TextView tv_car;
    private boolean gps;
    private boolean network;
    /**
     * Track points from the last line-mode fetch. The left and right values of the range seek bar
     * are indices into this list.
     */
    List<TrackFencePointBean> mList;

    private Button btn_save;

    // MapView 是地图主控件
    private MapView mMapView = null;
    /**
     * The other fences, drawn for context. Markers tagged with type 2 store an index into this
     * list, so a tap reads whatever list is current at that moment.
     */
    private List<MyEnclosure> myEnclosureList;
    /**
     * Job locations near the start point. Markers tagged with type 1 store an index into this
     * list.
     */
    private List<JobLocation> jobLocationList;
    private String fenceName;
    private JobLocationBiz myEnclosureBiz;
    private EnclosureBiz enclosureBiz;
    /**
     * Draggable vertex markers of the edited polygon, one per entry of selectLatLngPolygon, in the
     * same order.
     */
    private List<Marker> listMarker;
    /**
     * Draggable edge-midpoint markers. The same markers are also held in overlays, and each list
     * is emptied by its own clear method.
     */
    private List<Marker> listMarkerCenter;
    private GoogleMap mGoogleMap;
    /**
     * Icon marker of the fence being edited. On save its position supplies the latitude and
     * longitude unless center is set.
     */
    private Marker selectMarker = null;
    /**
     * Label marker showing either the circle diameter or the polygon area and name.
     */
    private Marker mOverlayAreaText = null;
    /**
     * Latest reverse-geocoded address of the selected point, sent as the fence address on save.
     */
    private String selectAddress = "";
    /**
     * Circle radius in metres. Seek-bar progress p maps to (p + 10) * 10, so the range is 100 to
     * 5000 m.
     */
    private int locationRadius = 100;
    /**
     * Start coordinates from the intent. If either one is 0, onMapReady falls back to the device's
     * last known location.
     */
    private double savedLat = 0, savedLng = 0;
    private int shapeType = 1;//默认形状类型（1：圆形，2：多边形，3：行政区域）
    /**
     * Anchor point where new circles and polygons are placed. Map taps, search results and the
     * device location all update it.
     */
    private LatLng statusPoint;
    private FusedLocationProviderClient fusedLocationClient;
    /**
     * The "lng,lat" center of a region or polygon split into two strings (index 0 is longitude, 1
     * is latitude). When it is non-null, the save uses it instead of the marker position.
     */
    private String[] center = null;
    /**
     * When true, the search bar and the save button are hidden and map taps are not handled.
     */
    private boolean onlyShowPoint;
    private String vkey;
    /**
     * Comma-joined vehicle keys sent with the fence on save. It starts from the intent's vkey and
     * is replaced by the car picker result or by the fence detail.
     */
    private String vkeys;

    private CheckBox cb_jin;
    private CheckBox cb_chu;
    private RadioButton cb_show;
    private RadioButton cb_unshow;
    private ImageView iv_reduce;
    private ImageView iv_add_range;
    /**
     * Whether the fence is shown on the map: 1 for show, 0 for hide. The two radio buttons keep it
     * in sync and keep each other exclusive.
     */
    private int isShowMap = 1;
    /**
     * Icon choices for the grid dialog. Their ids 0 to 12 match the numbering used by addIcon and
     * detailSuccess.
     */
    private final List<CustomGridModel> fenceIcons = new ArrayList<>();
    private int fenceIcon = R.drawable.ic_map_mark_wei;
    /**
     * Fence id from the intent: 0 or less means a new fence, a positive value means an existing
     * fence being edited. setFence skips the fence with this id so it is not drawn twice.
     */
    private int id;
    private LinearLayout ll_name;
    private TextView tv_name;
    private LinearLayout ll_desc;
    private LinearLayout ll_car;
    private SeekBar seek_bar;
    private ImageView iv_return;
    /**
     * Scratch vertex list that setFence reuses for each other polygon fence it draws.
     */
    private List<LatLng> latLngsPolygon;
    /**
     * Vertices of the fence being edited, in drawing order. Vertex markers, midpoints, the center,
     * the area request and the saved points string are all derived from it.
     */
    private List<LatLng> selectLatLngPolygon;
    /**
     * Midpoint of each edge, including the closing edge from the last vertex back to the first.
     * Index i lies between vertex i and vertex i + 1.
     */
    private List<LatLng> selectLatLngPolygonCenter;
    private LinearLayout ll_shape;
    private LinearLayout ll_seek_bar;
    private TextView tv_shape;
    private PolygonOptions ooPolygon;
    /**
     * Vertices serialised as "lng,lat;lng,lat;...". It is filled from the fence detail or the
     * line-mode response, and rebuilt from selectLatLngPolygon on save.
     */
    private String points;
    private Polygon mPolygon;
    /**
     * Region id for shape 3. It is sent on both add and update, and set from the region detail.
     */
    private int regionsId;
    private EditText editGeoCodeKey;
    private PlacesClient placesClient;
    private final List<Place> poiInfos = new ArrayList<>();
    private GoogleLocationPoiAdapter mAdapter;
    private AutoListView mListview;
    private ImageView mImgIcon;
    private ImageView iv_location;
    private TextView tv_edit_name;
    private LinearLayout ll_search;
    private Button geocode;
    private TextView tv_title;

    /**
     * Midpoint markers currently on the map. addPolygonCenterMark removes them before new ones are
     * added.
     */
    private final List<Marker> overlays = new ArrayList<>();
    private TextView tv_address;
    /**
     * Circle overlay of the fence being edited (shape 1 only).
     */
    private Circle overlay;
    /**
     * Line mode: this shows the track panel and fence-width control instead of the detail panel,
     * and setData then also fetches the track.
     */
    private boolean isLine;
    private TextView mBtnCar;
    private TextView mBtnDate;
    /**
     * Vehicle whose track line mode fetches. It starts as the intent's vkey and is changed by
     * onCarClick.
     */
    private String mVKey;
    /**
     * Start and end times for the track request. The date picker sets them, and so do the range
     * seek bar's end points.
     */
    private String mTimeFrom;
    private String mTimeTo;
    private TextView mTvFenceWidth;
    private LinearLayout mLlFenceWidth;
    private TextView mTvTotalKm;
    private RangeSeekBar mRsb;
    private TextView mTvStartPlace;
    private LinearLayout mLlDetail;
    private LinearLayout mLlLine;
    private TextView mTvEndPlace;
    private PopupWindowForNavi popupWindowForNavi;
    private FenceAddPoint fenceAddPoint;
    /**
     * Pixel size of the last circle-fence icon bitmap, used to offset popups from the tapped
     * marker. Both stay 0 until setFence has drawn a circle fence.
     */
    private int popWidth;
    private int popHight;
    /**
     * Last point handed to addSelectMark or updateMarker. The seek bar and the icon picker redraw
     * at this point.
     */
    private double cuLat;
    private double cuLng;
    /**
     * Icon category 0 to 12, also sent to the server. Values 9 and 11 lock the icon and change the
     * name hint.
     */
    private int fenceId = 1;
    private final int mStrokeWidth = 2;
    /**
     * Corridor width in metres, kept as text. updateLine passes it through Integer.parseInt, so
     * the value must be numeric.
     */
    private String mFenceWidth = "50";
    private ActivityResultLauncher<Intent> mStartActivity;
    /**
     * Vehicle keys returned by the car picker. They are passed back to the picker on the next
     * launch.
     */
    private ArrayList<String> mSelectCarList = new ArrayList<>();
    private final List<String> permissionList = new ArrayList<>();
    /**
     * Overspeed value from the fence detail. When positive it is printed on the fence icon.
     */
    private int mOverspeed = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_enclosure_detail_google);
        super.onCreate(savedInstanceState);
        mMapView = (MapView) findViewById(R.id.bmapView);
        mMapView.onCreate(savedInstanceState);
        // The map arrives later through onMapReady. Until then mGoogleMap is null, so every
        // drawing helper depends on that callback having run first.
        mMapView.getMapAsync(this);

        //添加权限到列表
        permissionList.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        permissionList.add(Manifest.permission.ACCESS_FINE_LOCATION);

        // Builds the icon grid entries. The order and ids match the switch in addIcon, so a stored
        // fenceIcon number and the picker refer to the same drawable.
        CustomGridModel customGridModel0 = new CustomGridModel();
        customGridModel0.id = 0;
        customGridModel0.name = getString(com.dorrora.scene.R.string.text_9_0_0_967);
        customGridModel0.icon = R.drawable.ic_map_mark_other;
        fenceIcons.add(customGridModel0);
        CustomGridModel customGridModel1 = new CustomGridModel();
        customGridModel1.id = 1;
        customGridModel1.name = getString(com.dorrora.scene.R.string.dispatch_135);
        customGridModel1.icon = R.drawable.ic_map_mark_wei;
        fenceIcons.add(customGridModel1);
        CustomGridModel customGridModel2 = new CustomGridModel();
        customGridModel2.id = 2;
        customGridModel2.name = getString(com.dorrora.scene.R.string.text_9_0_0_959);
        customGridModel2.icon = R.drawable.ic_map_mark_repair_factory;
        fenceIcons.add(customGridModel2);

        CustomGridModel customGridModel3 = new CustomGridModel();
        customGridModel3.id = 3;
        customGridModel3.name = getString(com.dorrora.scene.R.string.text_9_0_0_960);
        customGridModel3.icon = R.drawable.ic_map_mark_gasstation;
        fenceIcons.add(customGridModel3);

        CustomGridModel customGridModel4 = new CustomGridModel();
        customGridModel4.id = 4;
        customGridModel4.name = getString(com.dorrora.scene.R.string.text_9_0_0_961);
        customGridModel4.icon = R.drawable.ic_map_mark_family;
        fenceIcons.add(customGridModel4);

        CustomGridModel customGridModel5 = new CustomGridModel();
        customGridModel5.id = 5;
        customGridModel5.name = getString(com.dorrora.scene.R.string.text_9_0_0_962);
        customGridModel5.icon = R.drawable.ic_map_mark_school;
        fenceIcons.add(customGridModel5);

        CustomGridModel customGridModel6 = new CustomGridModel();
        customGridModel6.id = 6;
        customGridModel6.name = getString(com.dorrora.scene.R.string.text_9_0_0_963);
        customGridModel6.icon = R.drawable.ic_map_mark_hospital;
        fenceIcons.add(customGridModel6);

        CustomGridModel customGridModel7 = new CustomGridModel();
        customGridModel7.id = 7;
        customGridModel7.name = getString(com.dorrora.scene.R.string.company);
        customGridModel7.icon = R.drawable.ic_map_mark_company;
        fenceIcons.add(customGridModel7);

        CustomGridModel customGridModel8 = new CustomGridModel();
        customGridModel8.id = 8;
        customGridModel8.name = getString(com.dorrora.scene.R.string.text_9_0_0_964);
        customGridModel8.icon = R.drawable.ic_map_mark_railway_station;
        fenceIcons.add(customGridModel8);

        CustomGridModel customGridModel9 = new CustomGridModel();
        customGridModel9.id = 9;
        customGridModel9.name = getString(com.dorrora.scene.R.string.text_9_0_0_957);
        customGridModel9.icon = R.drawable.ic_map_mark_wharf;
        fenceIcons.add(customGridModel9);

        CustomGridModel customGridModel10 = new CustomGridModel();
        customGridModel10.id = 10;
        customGridModel10.name = getString(com.dorrora.scene.R.string.text_9_0_0_965);
        customGridModel10.icon = R.drawable.ic_map_mark_airport;
        fenceIcons.add(customGridModel10);

        CustomGridModel customGridModel11 = new CustomGridModel();
        customGridModel11.id = 11;
        customGridModel11.name = getString(com.dorrora.scene.R.string.car_park);
        customGridModel11.icon = R.drawable.ic_map_mark_parkinglot;
        fenceIcons.add(customGridModel11);

        CustomGridModel customGridModel12 = new CustomGridModel();
        customGridModel12.id = 12;
        customGridModel12.name = getString(com.dorrora.scene.R.string.text_9_0_0_966);
        customGridModel12.icon = R.drawable.ic_map_mark_checkpoint;
        fenceIcons.add(customGridModel12);
        initViews();
        initEvents();

        // Car picker result. Only result code 100 with a "carKeys" list is handled. Non-empty keys
        // are joined with commas and the leading comma is dropped: for example ["a", "", "b"]
        // becomes ",a,b" and then "a,b". The label counts the whole list, empty entries included.
        mStartActivity = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            Intent data = result.getData();
            if (result.getResultCode() == 100) {
                if (data != null) {
                    mSelectCarList = data.getStringArrayListExtra("carKeys");
                    if (mSelectCarList != null) {
                        StringBuilder sb = new StringBuilder();
                        for (int i = 0; i < mSelectCarList.size(); i++) {
                            if (!TextUtils.isEmpty(mSelectCarList.get(i))) {
                                sb.append(",");
                                sb.append(mSelectCarList.get(i));
                            }
                        }
                        vkeys = "";
                        String vkeyStr = sb.toString();
                        if (!TextUtils.isEmpty(vkeyStr)) {
                            vkeys = vkeyStr.substring(1);
                        }

                        // Account types 12, 13 and 14 pick the unit word for the count label;
                        // every other account type uses the vehicle wording.
                        if (BaseUser.currentUser.accountType == 12) {
                            tv_car.setText(StringUtil.contact(getString(com.dorrora.scene.R.string.co_selection), " ", String.valueOf(mSelectCarList.size()), getString(com.dorrora.scene.R.string.work_card)));
                        } else if (BaseUser.currentUser.accountType == 13) {
                            tv_car.setText(StringUtil.contact(getString(com.dorrora.scene.R.string.co_selection), " ", String.valueOf(mSelectCarList.size()), getString(com.dorrora.scene.R.string.ship)));
                        } else if (BaseUser.currentUser.accountType == 14) {
                            tv_car.setText(StringUtil.contact(getString(com.dorrora.scene.R.string.co_selection), " ", String.valueOf(mSelectCarList.size()), getString(com.dorrora.scene.R.string.equipment)));
                        } else {
                            tv_car.setText(StringUtil.contact(getString(com.dorrora.scene.R.string.co_selection), " ", String.valueOf(mSelectCarList.size()), getString(com.dorrora.scene.R.string.vehicle_car)));
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void initViews() {
        mListview = findViewById(R.id.location_listview);
        tv_title = findViewById(com.dorrora.maintain.R.id.tv_title);
        tv_address = findViewById(com.dorrora.maintain.R.id.tv_address);
        btn_save = (Button) findViewById(R.id.btn_save);
        editGeoCodeKey = (EditText) findViewById(R.id.geocodekey);
        geocode = findViewById(R.id.geocode);
        ll_search = findViewById(com.dorrora.scene.R.id.ll_search);
        ll_car = findViewById(R.id.ll_car);
        iv_location = findViewById(R.id.iv_location);
        cb_jin = findViewById(R.id.cb_jin);
        cb_chu = findViewById(R.id.cb_chu);
        mTvTotalKm = findViewById(R.id.tv_km);
        mTvStartPlace = findViewById(com.dorrora.carapply.R.id.tv_start);
        mTvEndPlace = findViewById(com.dorrora.scene.R.id.tv_end);

        iv_add_range = findViewById(R.id.iv_add_range);
        iv_reduce = findViewById(R.id.iv_reduce);
        cb_show = findViewById(R.id.cb_show);
        cb_unshow = findViewById(R.id.cb_unshow);
        ll_name = findViewById(R.id.ll_name);
        tv_name = findViewById(R.id.tv_name);
        tv_car = findViewById(R.id.tv_car);
        seek_bar = findViewById(R.id.seek_bar);
        iv_return = findViewById(R.id.iv_return);
        ll_desc = findViewById(R.id.ll_desc);
        ll_shape = findViewById(R.id.ll_shape);
        tv_shape = findViewById(R.id.tv_shape);
        ll_seek_bar = findViewById(R.id.ll_seek_bar);
        tv_edit_name = findViewById(R.id.tv_edit_name);

        iv_return.setOnClickListener(this);
        iv_add_range.setOnClickListener(this);
        iv_reduce.setOnClickListener(this);
        mLlFenceWidth = findViewById(R.id.ll_fence_width);
        mLlFenceWidth.setOnClickListener(this);
        mBtnCar = findViewById(R.id.btn_car);
        mBtnDate = findViewById(R.id.btn_date);
        mBtnCar.setOnClickListener(this);
        mBtnDate.setOnClickListener(this);

        mTvFenceWidth = findViewById(R.id.tv_fence_width);
        mTvFenceWidth.setText(StringUtil.contact(mFenceWidth, "m"));

        mRsb = findViewById(R.id.rsb);

        mLlDetail = findViewById(R.id.ll_detail);
        mLlLine = findViewById(R.id.ll_line);
        View mBtnFinish = findViewById(R.id.btn_finish);
        mBtnFinish.setOnClickListener(this);

        mRsb.setOnRangeChangedListener(new RangeSeekBar.OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {

            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar rangeSeekBar, boolean isLeft) {
                // The bar's right end can equal mList.size(), because updateLine sets the range to
                // 0..size. At that end the index check fails and mTimeTo keeps its previous value:
                // for example, with 50 points the right value 50 is skipped.
                if (mList != null && mList.size() > (int) mRsb.getCurrentRange()[0]) {
                    mTimeFrom = mList.get((int) mRsb.getCurrentRange()[0]).getGpsTime();
                    getAddress(new LatLng(mList.get((int) mRsb.getCurrentRange()[0]).getLat(), mList.get((int) mRsb.getCurrentRange()[0]).getLng()), 1);
                }

                if (mList != null && mList.size() > (int) mRsb.getCurrentRange()[1]) {
                    mTimeTo = mList.get((int) mRsb.getCurrentRange()[1]).getGpsTime();
                    getAddress(new LatLng(mList.get((int) mRsb.getCurrentRange()[1]).getLat(), mList.get((int) mRsb.getCurrentRange()[1]).getLng()), 2);
                }
                // Refetches the corridor for the narrowed time window. Unlike updateLine, this
                // does not reset the bar or mList.
                updateLine2();
            }
        });

        TextView tv_car_tips = findViewById(R.id.tv_car_tips);
        // The hint under the car selector changes only for account types 12, 13 and 14; the
        // layout's default text stays for the rest.
        if (BaseUser.currentUser.accountType == 12) {
            tv_car_tips.setText(getString(com.dorrora.scene.R.string.text_9_0_0_71));
        } else if (BaseUser.currentUser.accountType == 13) {
            tv_car_tips.setText(getString(com.dorrora.scene.R.string.text_9_0_0_80));
        } else if (BaseUser.currentUser.accountType == 14) {
            tv_car_tips.setText(getString(com.dorrora.scene.R.string.text_9_0_0_81));
        }
    }

    /**
     * Runs a text search for up to 10 places, asking for id, name, address and coordinates. The
     * results replace poiInfos in the dropdown list. Nothing happens until onMapReady has created
     * placesClient, and failures are only logged.
     */
    private void searchNearby(String searchText) {
        //1.构造Place请求参数
        // 定义要请求的字段
        List<Place.Field> placeFields = Arrays.asList(
                Place.Field.ID,          // 地点ID
                Place.Field.NAME,        // 地点名称
                Place.Field.ADDRESS,      // 地点地址
                Place.Field.LAT_LNG
        );
        // 创建 SearchByTextRequest 实例
        SearchByTextRequest searchByTextRequest = SearchByTextRequest.builder(
                        searchText,
                        placeFields)
                .setMaxResultCount(10) // 设置最大结果数
                .build();
        //2.执行搜索
        if (placesClient != null) {
            placesClient.searchByText(searchByTextRequest).addOnSuccessListener(searchByTextResponse -> {
                List<Place> places = searchByTextResponse.getPlaces();
                poiInfos.clear();
                // No results: the list is emptied and hidden instead of showing stale entries.
                if (places.size() == 0) {
                    mAdapter.notifyDataSetChanged();
                    mListview.setVisibility(View.GONE);
                    return;
                }
                poiInfos.addAll(places);
                mAdapter.notifyDataSetChanged();
                mListview.setVisibility(View.VISIBLE);
            }).addOnFailureListener(this, e -> L.e(e.getMessage()));

        }
    }

    @Override
    protected void initEvents() {
        mImgIcon = findViewById(R.id.img_icon);
        mAdapter = new GoogleLocationPoiAdapter(this, poiInfos);
        mListview.setAdapter(mAdapter);
        // Tapping a search result moves the anchor there. A circle is redrawn at the place. A
        // polygon is redrawn around it by addPolygonMark(true), which keeps the current shape and
        // shifts it to the new anchor.
        mListview.setOnItemClickListener((view, view1, i, l) -> {
            mAdapter.setSelectItem(i);
            statusPoint = ((Place) mAdapter.getItem(i)).getLatLng();
            if (shapeType <= 1) {
                if (statusPoint != null) {
                    addSelectMark(statusPoint.latitude, statusPoint.longitude, true, true);
                }
            } else if (shapeType == 2) {
                if (selectLatLngPolygon != null) {
                    for (int j = 0; j < selectLatLngPolygon.size(); j++) {
                        // Appends the current vertices to points. Here the string only serves as
                        // the non-empty gate below, because addPolygonMark(true) ignores it.
                        if (TextUtils.isEmpty(points)) {
                            points = selectLatLngPolygon.get(j).longitude + "," + selectLatLngPolygon.get(j).latitude;
                        } else {
                            points = points + ";" + selectLatLngPolygon.get(j).longitude + "," + selectLatLngPolygon.get(j).latitude;
                        }
                    }
                }

                if (!TextUtils.isEmpty(points)) {
                    // Clearing the map also removes the other fences and job markers, which is why
                    // setFence and setUnloading repaint them before the edited polygon is added.
                    mGoogleMap.clear();

                    if (mPolygon != null) {
                        mPolygon.remove();
                    }
                    clearListMarker();
                    if (selectMarker != null) {
                        selectMarker.remove();
                    }
                    if (mOverlayAreaText != null) {
                        mOverlayAreaText.remove();
                    }
                    if (overlay != null) {
                        overlay.remove();
                    }

                    setFence();
                    setUnloading();
                    addPolygonMark(true);
                    mapTo();
                }
            }
            mListview.setVisibility(View.GONE);
        });
        // The vertex and marker lists are created here, before any map callback can reach them.
        // Everything from this point on depends on the intent extras.
        popupWindowForNavi = new PopupWindowForNavi(context);
        fenceAddPoint = new FenceAddPoint(context);
        latLngsPolygon = new ArrayList();
        selectLatLngPolygon = new ArrayList();
        selectLatLngPolygonCenter = new ArrayList();
        listMarker = new ArrayList<>();
        listMarkerCenter = new ArrayList<>();
        enclosureBiz = new EnclosureBiz(this, this);
        myEnclosureBiz = new JobLocationBiz(this, this);

        Intent intent = getIntent();
        if (intent != null) {
            vkey = intent.getStringExtra("vkey");
            mVKey = intent.getStringExtra("vkey");
            savedLat = intent.getDoubleExtra("lat", 0);
            savedLng = intent.getDoubleExtra("lng", 0);
            int carCount = intent.getIntExtra("carCount", 0);
            String carNum = intent.getStringExtra("carNum");
            locationRadius = intent.getIntExtra("range", 100);
            id = intent.getIntExtra("id", 0);
            shapeType = intent.getIntExtra("shapeType", 1);
            regionsId = intent.getIntExtra("regionsId", 0);
            isLine = intent.getBooleanExtra("isLine", false);
            mTimeFrom = intent.getStringExtra("startTime");
            mTimeTo = intent.getStringExtra("endTime");

            if (isLine) {
                mLlDetail.setVisibility(View.GONE);
                mLlLine.setVisibility(View.VISIBLE);
                mLlFenceWidth.setVisibility(View.VISIBLE);

            } else {
                mLlLine.setVisibility(View.GONE);
                mLlDetail.setVisibility(View.VISIBLE);
                mLlFenceWidth.setVisibility(View.GONE);
            }

            // A radius of 0 from the intent falls back to 100 m, so the seek-bar progress computed
            // below stays at 0 or higher.
            if (locationRadius == 0) {
                locationRadius = 100;
            }

            // When editing a region or polygon fence, the name-edit hint is hidden.
            if (id != 0 && shapeType > 1) {
                tv_edit_name.setVisibility(View.GONE);
            }

            vkeys = "" + vkey;

            if (carNum == null) {
                if (BaseUser.currentUser.accountType == 12) {
                    tv_car.setText(getString(com.dorrora.scene.R.string.co_selection) + " " + carCount + getString(com.dorrora.scene.R.string.work_card));
                } else if (BaseUser.currentUser.accountType == 13) {
                    tv_car.setText(getString(com.dorrora.scene.R.string.co_selection) + " " + carCount + getString(com.dorrora.scene.R.string.ship));
                } else if (BaseUser.currentUser.accountType == 14) {
                    tv_car.setText(getString(com.dorrora.scene.R.string.co_selection) + " " + carCount + getString(com.dorrora.scene.R.string.equipment));
                } else {
                    tv_car.setText(getResources().getString(com.dorrora.scene.R.string.co_selection) + carCount + getResources().getString(com.dorrora.scene.R.string.vehicle_car));
                }
            } else {
                tv_car.setText(carNum);
            }
            // Progress 0..490 maps to a radius of 100..5000 m. For example, 100 m gives progress
            // 0, 500 m gives 40, and 5000 m gives 490.
            seek_bar.setMax(490);
            seek_bar.setProgress(locationRadius / 10 - 10);

            fenceName = intent.getStringExtra("fenceName");

            // Categories 9 and 11 get fixed icons here, and the icon picker is not wired for them
            // further down.
            fenceId = intent.getIntExtra("fenceId", 1);
            if (fenceId == 9) {
                fenceIcon = R.drawable.ic_map_mark_wharf;
            } else if (fenceId == 11) {
                fenceIcon = R.drawable.ic_map_mark_parkinglot;
            }

            int type = intent.getIntExtra("type", 0);
            onlyShowPoint = intent.getBooleanExtra("onlyShowPoint", false);

            if (!TextUtils.isEmpty(fenceName)) {
                tv_name.setText(fenceName);
            }
            // The type extra encodes the alarm flags the same way save encodes status: 0 none, 1
            // entry (cb_jin) only, 2 exit (cb_chu) only, 3 both.
            switch (type) {
                case 0:
                    cb_chu.setChecked(false);
                    cb_jin.setChecked(false);
                    break;
                case 1:
                    cb_chu.setChecked(false);
                    cb_jin.setChecked(true);
                    break;
                case 2:
                    cb_chu.setChecked(true);
                    cb_jin.setChecked(false);
                    break;
                case 3:
                    cb_chu.setChecked(true);
                    cb_jin.setChecked(true);
                    break;
                default:
                    break;
            }

            // New fences always start with both entry and exit checked, whatever the type extra
            // says.
            if (id <= 0) {
                cb_jin.setChecked(true);
                cb_chu.setChecked(true);
            }

            if (onlyShowPoint) {
                ll_search.setVisibility(View.GONE);
                btn_save.setVisibility(View.GONE);
                tv_title.setText(getString(com.dorrora.scene.R.string.locate_information));
            }
        }

        seek_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Inverse of the mapping above: progress 40 gives (40 + 10) * 10 = 500 m. Every
                // change redraws the circle at cuLat/cuLng, including changes made through
                // setProgress.
                locationRadius = (seekBar.getProgress() + 10) * 10;
                if (locationRadius == 0) {
                    locationRadius = 200;
                }

                addSelectMark(cuLat, cuLng, true, true);

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        cb_show.setOnCheckedChangeListener((buttonView1, isChecked1) -> {
            if (isChecked1) {
                cb_unshow.setChecked(false);
                isShowMap = 1;
            }
        });

        cb_unshow.setOnCheckedChangeListener((buttonView12, isChecked12) -> {
            if (isChecked12) {
                cb_show.setChecked(false);
                isShowMap = 0;
            }
        });

        //码头、停车场类型的围栏不可更换图标
        if (fenceId != 9 && fenceId != 11) {
            // Picking an icon updates both the category sent on save and the drawable. It then
            // redraws only the center marker, through updateMarker.
            findViewById(R.id.btn_icon).setOnClickListener(v -> {
                CustomGridDialog gridDialog = new CustomGridDialog(this, fenceIcons,
                        model -> {
                            fenceId = model.id;
                            fenceIcon = model.icon;
                            updateMarker(cuLat, cuLng);
                            mImgIcon.setImageResource(fenceIcon);
                        });
                gridDialog.show();
            });
        }

        btn_save.setOnClickListener(this);
        geocode.setOnClickListener(this);
        iv_location.setOnClickListener(this);
        ll_name.setOnClickListener(this);
        // Default anchor from the intent coordinates. shapeText and addPolygonMark dereference it,
        // so it must be non-null before the map is ready.
        statusPoint = new LatLng(savedLat, savedLng);

        final android.location.LocationManager locationManager = (android.location.LocationManager) context.getSystemService(context.LOCATION_SERVICE);
        gps = locationManager.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER);
        network = locationManager.isProviderEnabled(android.location.LocationManager.NETWORK_PROVIDER);

        // The hint panel is shown only when neither the GPS provider nor the network location
        // provider is enabled.
        if (gps || network) {
            ll_desc.setVisibility(View.GONE);
        } else {
            ll_desc.setVisibility(View.VISIBLE);
        }

        myEnclosureList = new ArrayList<MyEnclosure>();
        jobLocationList = new ArrayList<>();

        // Only region fences let the shape row be tapped, which re-runs the region picker through
        // shapeText.
        if (shapeType == 3) {
            ll_shape.setOnClickListener(this);
        }
        if (shapeType == 4) {
            tv_shape.setText(getString(com.dorrora.scene.R.string.text_9_0_0_89));
        }

        mImgIcon.setImageResource(fenceIcon);
    }

    /**
     * Installs the tap handler unless the screen is view-only. A tap moves the anchor. Circles
     * redraw at the tapped point with a zoom-16 camera. Polygons keep their shape and are moved so
     * that their bounding-box center sits on the tap.
     */
    private void setOnMapClickListener() {
        if (!onlyShowPoint) {
            mGoogleMap.setOnMapClickListener(point -> {

                statusPoint = point;
                if (shapeType <= 1) {
                    addSelectMark(point.latitude, point.longitude, false, true);
                } else if (shapeType == 2) {

                    if (selectLatLngPolygon != null) {
                        for (int j = 0; j < selectLatLngPolygon.size(); j++) {
                            if (TextUtils.isEmpty(points)) {
                                points = selectLatLngPolygon.get(j).longitude + "," + selectLatLngPolygon.get(j).latitude;
                            } else {
                                points = points + ";" + selectLatLngPolygon.get(j).longitude + "," + selectLatLngPolygon.get(j).latitude;
                            }
                        }
                    }

                    if (!TextUtils.isEmpty(points)) {
                        mGoogleMap.clear();

                        if (mPolygon != null) {
                            mPolygon.remove();
                        }
                        clearListMarker();

                        if (selectMarker != null) {
                            selectMarker.remove();
                        }
                        if (mOverlayAreaText != null) {
                            mOverlayAreaText.remove();
                        }
                        if (overlay != null) {
                            overlay.remove();
                        }
                        setFence();
                        setUnloading();
                        addPolygonMark(true);
                    }
                }
            });
        }
    }

    /**
     * Applies a finished drag to the vertex list, then rebuilds everything on the map. A type 4
     * tag (vertex) replaces that vertex. A type 5 tag (midpoint) inserts a new vertex at its
     * stored position, which is the index after the edge's first vertex.
     */
    private void setMarkerDragListener() {
        mGoogleMap.setOnMarkerDragListener(new GoogleMap.OnMarkerDragListener() {
            @Override
            public void onMarkerDrag(Marker marker) {
            }

            @Override
            public void onMarkerDragEnd(Marker marker) {
                GoogleMarkerInfoBean bundle = (GoogleMarkerInfoBean) marker.getTag();
                if (bundle == null) {
                    return;
                }
                int position = bundle.getPosition();
                int bType = bundle.getType();
                // The map is cleared before the list changes, and the other fences, the job
                // locations, the polygon and both marker sets are repainted afterwards from the
                // updated list.
                mGoogleMap.clear();
                setUnloading();
                setFence();
                if (bType == 4) {
                    for (int i = 0; i < selectLatLngPolygon.size(); i++) {
                        if (i == position) {
                            selectLatLngPolygon.set(position, marker.getPosition());
                        }
                    }
                } else if (bType == 5) {
                    // Example: on a square, the midpoint of edge 3→0 carries position 4, so
                    // dragging it appends a fifth vertex that sits between the old last vertex and
                    // the first.
                    selectLatLngPolygon.add(position, marker.getPosition());
                }
                if (mPolygon != null) {
                    mPolygon.remove();
                }
                if (selectMarker != null) {
                    selectMarker.remove();
                }
                if (mOverlayAreaText != null) {
                    mOverlayAreaText.remove();
                }

                clearListMarker();
                clearListMarkerCenter();
                setPolygon("");
                setMarkerDrag();
                addPolygonCenterMark();
                setCenterMarkerDrag();
            }

            @Override
            public void onMarkerDragStart(Marker marker) {
            }
        });
    }

    /**
     * Marker taps are routed by the tag's type: 1 for a job location, 2 for another fence, 4 for a
     * vertex of the edited polygon. Untagged markers and type 5 are ignored. Returning false lets
     * the map's default marker handling run after the popup.
     */
    private void setBaiDuOnclick() {
        mGoogleMap.setOnMarkerClickListener(marker -> {

            // The popup is placed at the marker's screen position, centred horizontally by half
            // the icon width and shifted down by the icon height.
            Point screenPos = mGoogleMap.getProjection().toScreenLocation(marker.getPosition());
            int x = screenPos.x;
            int y = screenPos.y;

            GoogleMarkerInfoBean bundle = (GoogleMarkerInfoBean) marker.getTag();
            if (bundle == null) {
                return false;
            }
            int position = bundle.getPosition();
            int type = bundle.getType();

            switch (type) {
                case 1:
                    JobLocation jobLocation = jobLocationList.get(position);
                    popupWindowForNavi.showPopupWindowForNavi(jobLocation.name,
                            jobLocation.lat, jobLocation.lng, x - (popWidth / 2), y + popHight, "");
                    break;
                case 2:
                    MyEnclosure myEnclosure = myEnclosureList.get(position);
                    popupWindowForNavi.showPopupWindowForNavi(myEnclosure.fenceName,
                            myEnclosure.lat, myEnclosure.lng, x - (popWidth / 2), y + popHight, String.valueOf(myEnclosure.overSpeed));

                    // Polygon and region fences ask the server for their area. For circles the
                    // area is computed locally from the radius.
                    if (myEnclosure.shapeType == 2 || myEnclosure.shapeType == 3 || myEnclosure.shapeType == 4) {
                        RetrofitManager.INSTANCE.getRetrofit().create(CommonApiService.class).getPolygonArea(myEnclosure.points)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(result -> {
                                    if (result != null && result.getErrorCode() == 0 && popupWindowForNavi != null) {
                                        popupWindowForNavi.setArea(StringUtil.getSquareValue(false, (String) result.results));
                                    }
                                }, throwable -> {

                                });
                    } else {
                        // gpsRange is the radius, so the area is πr². For
                        // example, 100 gives π·100² ≈ 31416.
                        int radius = myEnclosure.gpsRange;
                        double area = radius * radius * Math.PI;
                        if (popupWindowForNavi != null) {
                            popupWindowForNavi.setArea(StringUtil.getSquareValue(true, String.valueOf(area)));
                        }
                    }
                    break;

                // Vertex tap: this opens a popup to add a vertex next to it or delete it.
                case 4:

                    LatLng point = selectLatLngPolygon.get(position);
                    fenceAddPoint.showPopupWindowForNavi(x - (popWidth / 2), y + popHight, new IFenceAddPoint() {

                        @Override
                        public void setAdd() {
                            // The new vertex is about 0.0005° north-west of the tapped one and is
                            // inserted at the same index, so it comes before the tapped vertex in
                            // the outline.
                            LatLng latLng1 = new LatLng(point.latitude + 0.0005, point.longitude - 0.0005);

                            selectLatLngPolygon.add(position, latLng1);
                            if (mPolygon != null) {
                                mPolygon.remove();
                            }
                            clearListMarker();
                            clearListMarkerCenter();

                            if (selectMarker != null) {
                                selectMarker.remove();
                            }
                            if (mOverlayAreaText != null) {
                                mOverlayAreaText.remove();
                            }
                            if (overlay != null) {
                                overlay.remove();
                            }
                            setPolygon("");
                            setMarkerDrag();
                            addPolygonCenterMark();
                            setCenterMarkerDrag();
                        }

                        @Override
                        public void setDel() {
                            if (selectLatLngPolygon == null) {
                                return;
                            }
                            // At least three vertices must remain; at three or fewer the delete is
                            // refused with a toast.
                            if (selectLatLngPolygon.size() <= 3) {
                                ToastUtil.showText(GoogleEnclosureDetailActivity.this, getString(com.dorrora.scene.R.string.text_9_0_0_968), 3);
                                return;
                            }
                            selectLatLngPolygon.remove(position);
                            mGoogleMap.clear();
                            setFence();
                            setUnloading();
                            if (mPolygon != null) {
                                mPolygon.remove();
                            }
                            clearListMarker();
                            clearListMarkerCenter();

                            if (selectMarker != null) {
                                selectMarker.remove();
                            }
                            if (mOverlayAreaText != null) {
                                mOverlayAreaText.remove();
                            }
                            if (overlay != null) {
                                overlay.remove();
                            }
                            setPolygon("");
                            setMarkerDrag();
                            addPolygonCenterMark();
                            setCenterMarkerDrag();
                        }
                    });
                    break;
            }
            return false;
        });
    }

    /**
     * Replaces the center icon marker without touching the circle or the polygon. Polygon shapes
     * (2 and 4) place it at the bounding-box center of the vertices, which must then be non-empty.
     * Other shapes place it at the given point.
     */
    private void updateMarker(double lat, double lng) {
        cuLat = lat;
        cuLng = lng;
        LatLng currentPoint = new LatLng(lat, lng);
        if (selectMarker != null) {
            selectMarker.remove();
        }
        View infoView = View.inflate(this, R.layout.layout_fencemark_no_tips, null);
        TextView tv_speed = infoView.findViewById(R.id.tv_speed);
        if (mOverspeed > 0) {
            tv_speed.setVisibility(View.VISIBLE);
            tv_speed.setText(String.valueOf(mOverspeed));
        } else {
            tv_speed.setVisibility(View.GONE);
        }
        ImageView iv = (ImageView) infoView.findViewById(R.id.iv_fence_mark);
        iv.setImageResource(fenceIcon);

        // The icon layout is rendered to a 25×28 dp bitmap, because markers take images rather
        // than views.
        Bitmap bitmap1 = TrackMoveUtil.getViewBitmap(infoView, DpUtil.dp2px(25), DpUtil.dp2px(28));
        BitmapDescriptor locationIcon = BitmapDescriptorFactory.fromBitmap(bitmap1);
        MarkerOptions option;
        if (shapeType == 2 || shapeType == 4) {
            option = new MarkerOptions().icon(locationIcon).position(getCenterPoint(selectLatLngPolygon)).zIndex(1);
        } else {
            option = new MarkerOptions().icon(locationIcon).zIndex(1).position(currentPoint);
        }

        selectMarker = (Marker) mGoogleMap.addMarker(option);
    }

    /**
     * Removes the previous marker, label and circle. For shape 1 it draws a new circle of
     * locationRadius with a diameter label, then the icon marker. isShowText selects the camera:
     * true fits the circle, false centres at zoom 16. The address lookup runs for every shape.
     */
    private void addSelectMark(double lat, double lng, boolean isAnim, boolean isShowText) {
        cuLat = lat;
        cuLng = lng;
        if (selectMarker != null) {
            selectMarker.remove();
        }

        if (mOverlayAreaText != null) {
            mOverlayAreaText.remove();
        }

        if (overlay != null) {
            overlay.remove();
        }

        int stokeColor = Color.parseColor("#003AA7FF");
        int strokeColor = Color.parseColor("#3794FF");
        LatLng polygon = new LatLng(lat, lng);
        if (shapeType == 1) {

            LatLng circleCenter = new LatLng(lat, lng);
            CircleOptions circleOptions = new CircleOptions();
            circleOptions.center(circleCenter).radius(locationRadius)
                    .fillColor(stokeColor)
                    .strokeWidth(DpUtil.dp2px(mStrokeWidth))
                    .strokeColor(strokeColor);
            //在地图上显示圆
            overlay = mGoogleMap.addCircle(circleOptions);

            // The label shows the diameter, so a 100 m radius reads as 200.
            setCircleMarker(getString(com.dorrora.scene.R.string.diameter) + locationRadius * 2 + getString(com.dorrora.scene.R.string.metre), new LatLng(lat, lng));

            if (isShowText) {
                moveMapToFitCircle(circleCenter);
            } else {
                CameraUpdate isShowTextUpdate = CameraUpdateFactory.newLatLngZoom(polygon // 新的地图中心点
                        , 16); // 新的缩放级别
                mGoogleMap.moveCamera(isShowTextUpdate); // 移动地图视图
            }

            View infoView = View.inflate(this, R.layout.layout_fencemark_no_tips, null);
            TextView tv_speed = infoView.findViewById(R.id.tv_speed);
            if (mOverspeed > 0) {
                tv_speed.setVisibility(View.VISIBLE);
                tv_speed.setText(String.valueOf(mOverspeed));
            } else {
                tv_speed.setVisibility(View.GONE);
            }
            ImageView iv = (ImageView) infoView.findViewById(R.id.iv_fence_mark);
            iv.setImageResource(fenceIcon);

            Bitmap bitmap1 = TrackMoveUtil.getViewBitmap(infoView, DpUtil.dp2px(25), DpUtil.dp2px(28));
            BitmapDescriptor locationIcon = BitmapDescriptorFactory.fromBitmap(bitmap1);
            MarkerOptions option = new MarkerOptions().icon(locationIcon).position(polygon);

            selectMarker = (Marker) mGoogleMap.addMarker(option);
        }

        setAddress(polygon);
    }

    /**
     * Reverse-geocodes asynchronously. The callback both shows the address and stores it for the
     * next save.
     */
    private void setAddress(LatLng point) {
        GoogleMapExtKt.getAddressForLatLng(null, point, address -> {
            selectAddress = address;
            tv_address.setText(address);
        });
    }

    /**
     * The MapView has to receive the activity's lifecycle calls so that it can create, resume,
     * pause and release the map.
     */
    @Override
    protected void onDestroy() {
        if (mMapView != null) {
            mMapView.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        if (mMapView != null) {
            mMapView.onResume();
        }
        super.onResume();
    }

    @Override
    protected void onPause() {
        if (mMapView != null) {
            mMapView.onPause();
        }
        super.onPause();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_save) {
            // Save is blocked only by an empty name. The shape itself is taken from whatever is
            // currently drawn.
            String name = tv_name.getText().toString().trim();

            if (TextUtils.isEmpty(name)) {
                BaseApp.showToast(getString(com.dorrora.scene.R.string.please_enter_the_fence_name), 3);
                return;
            }

            Bs bs = new Bs();
            int status = 0;

            // Encodes the alarm flags: entry and exit → 3, entry only → 1, exit only → 2, neither
            // → 0. This is the same coding the type extra uses.
            if (cb_jin.isChecked()) {
                if (cb_chu.isChecked()) {
                    status = 3;
                } else {
                    status = 1;
                }
            } else {
                if (cb_chu.isChecked()) {
                    status = 2;
                } else {
                    status = 0;
                }
            }
            bs.address = selectAddress;
            bs.bsName = name;

            // Radius and status are copied only when a center marker exists; otherwise the Bs
            // object keeps its own initial values for them.
            if (selectMarker != null) {
                bs.lat = selectMarker.getPosition().latitude;
                bs.lng = selectMarker.getPosition().longitude;
                bs.gpsRange = locationRadius;
                bs.status = status;
            }

            // A region or polygon center set by setPolygon takes priority over the marker
            // position. Index 1 is latitude and index 0 is longitude.
            if (center != null) {
                bs.lat = Double.parseDouble(center[1]);
                bs.lng = Double.parseDouble(center[0]);
            }

            // points is rebuilt from scratch, so circles send an empty string. A triangle, for
            // example, is sent as "lng0,lat0;lng1,lat1;lng2,lat2".
            points = "";
            if (selectLatLngPolygon != null && (shapeType == 2 || shapeType == 3 || shapeType == 4)) {
                for (int j = 0; j < selectLatLngPolygon.size(); j++) {
                    if (TextUtils.isEmpty(points)) {
                        points = selectLatLngPolygon.get(j).longitude + "," + selectLatLngPolygon.get(j).latitude;
                    } else {
                        points = points + ";" + selectLatLngPolygon.get(j).longitude + "," + selectLatLngPolygon.get(j).latitude;
                    }
                }
            }

            // Add and update take shapeType and regionsId in different argument positions. The
            // loading dialog is removed only in AddSuccess and updateSuccess.
            if (id == 0) {//add
                showLoadingDialog("");
                enclosureBiz.addFence(bs.bsName, bs.address, bs.lat, bs.lng, bs.gpsRange,
                        bs.status, vkeys, shapeType, regionsId, points, isShowMap, fenceId, 0);
            } else {//update
                showLoadingDialog("");
                enclosureBiz.updateFence(id, bs.bsName, bs.address, bs.lat, bs.lng, bs.gpsRange,
                        bs.status, vkeys, regionsId, points, shapeType, isShowMap, fenceId, 0);
            }
        } else if (v.getId() == R.id.geocode) {
            String key = editGeoCodeKey.getText().toString();
            searchNearby(key);
        } else if (v.getId() == R.id.iv_location) {
            // When system location is off, a tips dialog is shown and no permission request is
            // made.
            if (!SystemExtKt.isSystemLocationEnable(this)) {
                new Tips9DialogFragment().show(getSupportFragmentManager(), "Tips9DialogFragment");
                return;
            }
            //申请定位权限后获取手机位置
            PermissionExtKt.applyPermissions(this, permissionList, getString(com.dorrora.scene.R.string.text_9_0_0_1069), getString(com.dorrora.scene.R.string.text_9_0_0_1070), hasPermission -> {
                if (hasPermission) {
                    if (fusedLocationClient != null) {
                        fusedLocationClient.getLastLocation().addOnSuccessListener(this, location -> {
                            if (location != null) {
                                LatLng currentPoint = new LatLng(location.getLatitude(), location.getLongitude());

                                // The GPS fix is also converted to Baidu coordinates and stored in
                                // the app-wide fields for other screens.
                                com.baidu.mapapi.model.LatLng baiDuLatLng = Utils.gpsConverter(new com.baidu.mapapi.model.LatLng(location.getLatitude(), location.getLongitude()));
                                if (baiDuLatLng != null) {
                                    BaseApp.baiLat = baiDuLatLng.latitude;
                                    BaseApp.baiLng = baiDuLatLng.longitude;
                                }

                                // Circles jump to the device location at zoom 18. Polygon shapes
                                // are moved there only while the fence is still new, so an
                                // existing fence is never dragged by the locate button.
                                if (shapeType == 1) {
                                    addSelectMark(currentPoint.latitude, currentPoint.longitude, true, true);
                                    // 定义地图状态
                                    CameraUpdate mMapStatusUpdate = CameraUpdateFactory.zoomTo(18);
                                    mGoogleMap.moveCamera(mMapStatusUpdate);
                                } else if (shapeType == 2 || shapeType == 4) {
                                    if (id <= 0) {
                                        statusPoint = new LatLng(currentPoint.latitude, currentPoint.longitude);

                                        mGoogleMap.clear();

                                        if (mPolygon != null) {
                                            mPolygon.remove();
                                        }
                                        clearListMarker();
                                        if (selectMarker != null) {
                                            selectMarker.remove();
                                        }
                                        if (mOverlayAreaText != null) {
                                            mOverlayAreaText.remove();
                                        }
                                        if (overlay != null) {
                                            overlay.remove();
                                        }
                                        setFence();
                                        setUnloading();
                                        addPolygonMark(true);
                                        CameraUpdate u = CameraUpdateFactory.newLatLng(statusPoint);
                                        mGoogleMap.moveCamera(u);
                                    }
                                }
                            }
                        });
                    }
                }
            });
        } else if (v.getId() == R.id.ll_name) {
            String hint = getString(com.dorrora.scene.R.string.please_enter_the_fence_name);
            if (fenceId == 9) {
                hint = getString(com.dorrora.scene.R.string.text_9_0_0_1192);
            } else if (fenceId == 11) {
                hint = getString(com.dorrora.scene.R.string.text_9_0_0_1191);
            }
            // The dialog edits the name shown in tv_name, and save reads that name back.
            new CustomEditDialog(this, hint, tv_name.getText().toString(), value -> tv_name.setText(value)).show();
        } else if (v.getId() == R.id.ll_fence_width) {
            InputWidthDialogFragment dialog = new InputWidthDialogFragment();
            dialog.setOnSureClickListener(this);
            Bundle bundle = new Bundle();
            bundle.putString("width", mFenceWidth);
            dialog.setArguments(bundle);
            dialog.show(getSupportFragmentManager(), "InputWidthDialogFragment");
        } else if (v.getId() == R.id.ll_car) {
            Intent intent = new Intent(this, SelectFenceCarActivity.class);
            intent.putExtra("fenceId", id);
            intent.putStringArrayListExtra("carKeys", mSelectCarList);
            // The picker gets this fence's id and the current selection. Its result is handled by
            // the launcher registered in onCreate.
            mStartActivity.launch(intent);
        } else if (v.getId() == R.id.ll_shape) {//形状
            shapeText();
        } else if (v.getId() == R.id.iv_return) {
            hideKeyboard();
            finish();
        } else if (v.getId() == R.id.iv_add_range) {
            // Each tap moves the radius by 100 m, clamped to the bar's range: for example,
            // progress 485 + 10 = 495 is capped at 490 (5000 m).
            int value = seek_bar.getProgress() + 10;
            if (value > seek_bar.getMax()) {
                value = seek_bar.getMax();
            }
            seek_bar.setProgress(value);
        } else if (v.getId() == R.id.iv_reduce) {
            int value = seek_bar.getProgress() - 10;
            if (value < 0) {
                value = 0;
            }
            seek_bar.setProgress(value);
        } else if (v.getId() == R.id.btn_car) {
            SelectCarNumGroup2DialogFragment dialog = new SelectCarNumGroup2DialogFragment();
            dialog.setOnCarClickListener(this);
            Bundle bundle = new Bundle();
            bundle.putString("vkey", vkey);
            dialog.setArguments(bundle);
            dialog.show(getSupportFragmentManager(), "SelectCarNumDialogFragment");
        } else if (v.getId() == R.id.btn_date) {
            Bundle bundle3 = new Bundle();
            bundle3.putBoolean("isSingle", false);
            bundle3.putString("dateFrom", mTimeFrom);
            bundle3.putString("dateTo", mTimeTo);
            // The date picker returns result code 11 with a User object whose createTime and
            // endTime are used as the track window.
            startActForResult(DatesActivity.class, bundle3, (resultCode, obj) -> {
                if (resultCode != 11) {
                    return;
                }
                if (obj != null && obj instanceof User) {
                    User user = (User) obj;
                    mTimeFrom = user.createTime;
                    mTimeTo = user.endTime;
                    mBtnDate.setText(StringUtil.contact(mTimeFrom, "\n", mTimeTo));
                    updateLine();
                }
            });
        } else if (v.getId() == R.id.btn_finish) {
            mLlLine.setVisibility(View.GONE);
            mLlDetail.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Called by JobLocationBiz with the locations near the start point, which are drawn at once.
     */
    @Override
    public void setDatas(List<JobLocation> list) {
        jobLocationList = list;
        setUnloading();
    }

    /**
     * Draws a start or end icon for each job location at its bdLat/bdLng, tagged type 1 with its
     * list index. Clearing the map removes these markers, so callers repaint them after each
     * clear.
     */
    private void setUnloading() {
        int size = jobLocationList.size();
        for (int i = 0; i < size; i++) {
            JobLocation jobLocation = jobLocationList.get(i);
            LatLng latLng = new LatLng(jobLocation.bdLat, jobLocation.bdLng);

            BitmapDescriptor bdA = null;
            if (jobLocation.type == 1) {
                bdA = BitmapDescriptorFactory.fromResource(R.drawable.icon_work_start);
            } else {
                bdA = BitmapDescriptorFactory.fromResource(R.drawable.icon_work_end);
            }
            GoogleMarkerInfoBean bundle = new GoogleMarkerInfoBean();
            bundle.setType(1);
            bundle.setPosition(i);
            MarkerOptions option = new MarkerOptions().icon(bdA).position(latLng);
            Marker marker = (Marker) mGoogleMap.addMarker(option);
            if (marker != null) {
                marker.setTag(bundle);
            }
        }
    }

    /**
     * Region detail callback, reached through detailRegions. A region without an outline or a
     * center is ignored. Otherwise its outline replaces the edited polygon and its center fills
     * center for the save.
     */
    @Override
    public void regionsSuccess(AreaDetail areaDetail) {
        if (TextUtils.isEmpty(areaDetail.polyline)) {
            return;
        }

        if (TextUtils.isEmpty(areaDetail.center)) {
            return;
        }

        addRegion(areaDetail);
        tv_name.setText(areaDetail.name);
        regionsId = areaDetail.id;
        // 格式："经度,纬度"
        center = areaDetail.center.split(",");
        // center is stored as "lng,lat", so index 1 is passed as latitude and index 0 as
        // longitude.
        setAddress(new LatLng(Double.valueOf(center[1]), Double.valueOf(center[0])));
    }

    @Override
    public void showToast(int max, String msg) {
        ToastUtil.showTextApi(context, msg, max);
    }

    /**
     * Maps a stored icon number 0..12 to its drawable, in the same order as the picker grid. Any
     * other number returns 0.
     */
    private int addIcon(MyEnclosure myEnclosure) {
        int imgId = 0;
        switch (myEnclosure.fenceIcon) {
            case 0:
                imgId = R.drawable.ic_map_mark_other;
                break;
            case 1:
                imgId = R.drawable.ic_map_mark_wei;
                break;
            case 2:
                imgId = R.drawable.ic_map_mark_repair_factory;
                break;
            case 3:
                imgId = R.drawable.ic_map_mark_gasstation;
                break;
            case 4:
                imgId = R.drawable.ic_map_mark_family;
                break;
            case 5:
                imgId = R.drawable.ic_map_mark_school;
                break;
            case 6:
                imgId = R.drawable.ic_map_mark_hospital;
                break;
            case 7:
                imgId = R.drawable.ic_map_mark_company;
                break;
            case 8:
                imgId = R.drawable.ic_map_mark_railway_station;
                break;
            case 9:
                imgId = R.drawable.ic_map_mark_wharf;
                break;
            case 10:
                imgId = R.drawable.ic_map_mark_airport;
                break;
            case 11:
                imgId = R.drawable.ic_map_mark_parkinglot;
                break;
            case 12:
                imgId = R.drawable.ic_map_mark_checkpoint;
                break;
        }
        return imgId;
    }

    /**
     * Draws every fence in myEnclosureList except the one being edited. Polygon and region fences
     * become a polygon plus an icon at their stored lat/lng. Others become a circle of gpsRange
     * plus an icon. Each icon is tagged type 2 with the list index used by the tap handler.
     */
    private void setFence() {
        int size = myEnclosureList.size();
        for (int i = 0; i < size; i++) {

            MyEnclosure myEnclosure = myEnclosureList.get(i);
            LatLng latLng = new LatLng(myEnclosure.lat, myEnclosure.lng);

            if (myEnclosure.id != id) {
                if (myEnclosure.shapeType == 2 || myEnclosure.shapeType == 3 || myEnclosure.shapeType == 4) {
                    // The scratch list is shared by all fences, so it is cleared before each
                    // fence's points are parsed.
                    latLngsPolygon.clear();
                    getLatLng(myEnclosure.points);
                    ooPolygon = new PolygonOptions().addAll(latLngsPolygon).
                            strokeColor(Color.parseColor("#3794FF")).strokeWidth(DpUtil.dp2px(mStrokeWidth)).fillColor(Color.parseColor("#0D3AA7FF")).zIndex(0);
                    mGoogleMap.addPolygon(ooPolygon);

                    View infoView = View.inflate(this, R.layout.layout_fencemark_no_tips, null);
                    TextView tv_speed = infoView.findViewById(R.id.tv_speed);
                    if (myEnclosure.overSpeed > 0) {
                        tv_speed.setVisibility(View.VISIBLE);
                        tv_speed.setText(String.valueOf(myEnclosure.overSpeed));
                    } else {
                        tv_speed.setVisibility(View.GONE);
                    }
                    ImageView iv = infoView.findViewById(R.id.iv_fence_mark);
                    iv.setImageResource(addIcon(myEnclosure));

                    Bitmap bitmap1 = TrackMoveUtil.getViewBitmap(infoView, DpUtil.dp2px(25), DpUtil.dp2px(28));
                    BitmapDescriptor locationIcon = BitmapDescriptorFactory.fromBitmap(bitmap1);
                    MarkerOptions option = new MarkerOptions().icon(locationIcon).position(latLng);
                    GoogleMarkerInfoBean bundle1 = new GoogleMarkerInfoBean();
                    bundle1.setType(2);
                    bundle1.setPosition(i);
                    Marker marker = (Marker) mGoogleMap.addMarker(option);
                    if (marker != null) {
                        marker.setTag(bundle1);
                    }
                } else {
                    View infoView = View.inflate(this, R.layout.layout_fencemark_no_tips, null);
                    TextView tv_speed = infoView.findViewById(R.id.tv_speed);
                    if (myEnclosure.overSpeed > 0) {
                        tv_speed.setVisibility(View.VISIBLE);
                        tv_speed.setText(String.valueOf(myEnclosure.overSpeed));
                    } else {
                        tv_speed.setVisibility(View.GONE);
                    }
                    ImageView iv = (ImageView) infoView.findViewById(R.id.iv_fence_mark);
                    iv.setImageResource(addIcon(myEnclosure));

                    int stokeColor = Color.parseColor("#003AA7FF");
                    int strokeColor = Color.parseColor("#3794FF");
                    Bitmap bitmap = TrackMoveUtil.getViewBitmap(infoView, DpUtil.dp2px(25), DpUtil.dp2px(28));
                    BitmapDescriptor locationIcon = BitmapDescriptorFactory.fromBitmap(bitmap);
                    // Records the icon bitmap size for popup placement. Only circle fences set it.
                    popHight = bitmap.getHeight();
                    popWidth = bitmap.getWidth();
                    MarkerOptions option = new MarkerOptions().icon(locationIcon).position(latLng);

                    GoogleMarkerInfoBean bundle1 = new GoogleMarkerInfoBean();
                    bundle1.setType(2);
                    bundle1.setPosition(i);
                    Marker marker = (Marker) mGoogleMap.addMarker(option);
                    if (marker != null) {
                        marker.setTag(bundle1);
                    }
                    CircleOptions circleOptions = new CircleOptions();
                    circleOptions.center(latLng).radius(myEnclosure.gpsRange)
                            .fillColor(stokeColor)
                            .strokeColor(strokeColor)
                            .strokeWidth(DpUtil.dp2px(mStrokeWidth));
                    //在地图上显示圆
                    mGoogleMap.addCircle(circleOptions);
                }
            }
        }
    }

    /**
     * Fence list callback. The list is drawn immediately, and in line mode the track is fetched
     * afterwards, so that updateLine's setFence call has this list to draw.
     */
    @Override
    public void setData(List<MyEnclosure> list) {
        myEnclosureList = list;
        setFence();
        if (isLine) {
            updateLine();
        }
    }

    /**
     * Result code 14 hands the new fence back to the caller, and the FINISH_ACTIVITY event with
     * "shape" is posted for listeners before the screen closes.
     */
    @Override
    public void AddSuccess(MyEnclosure myEnclosure) {
        removeLoadingDialog();
        BaseApp.showToast(getResources().getString(com.dorrora.scene.R.string.add_success));
        setActicityResult(14, myEnclosure);
        EventBus.getDefault().post(new EventMessage(EventCode.FINISH_ACTIVITY, "shape", 1));
        finish();
    }

    @Override
    public void updateSuccess(MyEnclosure myEnclosure) {
        removeLoadingDialog();
        BaseApp.showToast(getResources().getString(com.dorrora.scene.R.string.update_success));
        setActicityResult(0, myEnclosure);
        finish();
    }

    /**
     * Loads an existing fence into the screen fields. The point string is parsed into the vertex
     * list, and shapeText then redraws according to the stored shape.
     */
    @Override
    public void detailSuccess(AreaDetail areaDetail) {
        if (areaDetail == null) {
            return;
        }
        mOverspeed = areaDetail.overSpeed;
        points = areaDetail.points;
        vkeys = areaDetail.vkeys;
        if (areaDetail.carCount == 1) {
            tv_car.setText(areaDetail.carNums);
        } else {
            tv_car.setText(StringUtil.contact(getString(com.dorrora.scene.R.string.co_selection), " ", String.valueOf(areaDetail.carCount), " ", getString(com.dorrora.scene.R.string.cars)));
        }

        fenceId = areaDetail.fenceIcon;
        locationRadius = areaDetail.gpsRange;
        shapeType = areaDetail.shapeType;

        fenceName = areaDetail.fenceName;
        if (!TextUtils.isEmpty(fenceName)) {
            tv_name.setText(fenceName);
        }

        // Same radius mapping as in initEvents: for example, 300 m gives progress 20. Changing the
        // progress fires the seek-bar listener, which redraws the circle at cuLat/cuLng.
        seek_bar.setProgress(locationRadius / 10 - 10);
        isShowMap = areaDetail.isShowMap;

        // Same number-to-drawable table as addIcon, applied to the edited fence's own icon.
        switch (fenceId) {
            case 0:
                fenceIcon = R.drawable.ic_map_mark_other;
                break;
            case 1:
                fenceIcon = R.drawable.ic_map_mark_wei;
                break;
            case 2:
                fenceIcon = R.drawable.ic_map_mark_repair_factory;
                break;
            case 3:
                fenceIcon = R.drawable.ic_map_mark_gasstation;
                break;
            case 4:
                fenceIcon = R.drawable.ic_map_mark_family;
                break;
            case 5:
                fenceIcon = R.drawable.ic_map_mark_school;
                break;
            case 6:
                fenceIcon = R.drawable.ic_map_mark_hospital;
                break;
            case 7:
                fenceIcon = R.drawable.ic_map_mark_company;
                break;
            case 8:
                fenceIcon = R.drawable.ic_map_mark_railway_station;
                break;
            case 9:
                fenceIcon = R.drawable.ic_map_mark_wharf;
                break;
            case 10:
                fenceIcon = R.drawable.ic_map_mark_airport;
                break;
            case 11:
                fenceIcon = R.drawable.ic_map_mark_parkinglot;
                break;
            case 12:
                fenceIcon = R.drawable.ic_map_mark_checkpoint;
                break;
        }

        if (areaDetail.isShowMap == 0) {
            cb_show.setChecked(false);
            cb_unshow.setChecked(true);
        } else {
            cb_show.setChecked(true);
            cb_unshow.setChecked(false);
        }
        getSlecteLatLng(points);
        shapeText();
    }

    /**
     * Switches the editing UI and the map to the current shapeType. Region: name and radius are
     * locked, and the region comes from the server (existing fence) or from AreaActivity (new
     * fence). Polygon types 2 and 4: the radius bar is hidden and the polygon is drawn from points
     * or around statusPoint. Otherwise: circle at statusPoint.
     */
    private void shapeText() {
        if (shapeType == 3) {
            mGoogleMap.clear();
            setFence();
            setUnloading();
            ll_name.setOnClickListener(null);
            ll_seek_bar.setVisibility(View.GONE);
            tv_edit_name.setVisibility(View.GONE);

            tv_shape.setText(getString(com.dorrora.scene.R.string.administrative_division));

            if (id > 0) {
                enclosureBiz.detailRegions(regionsId);
            } else {
                // AreaActivity answers with result code 3 and an Area object, whose id is then
                // used to fetch the outline through detailRegions and regionsSuccess.
                startActForResult(AreaActivity.class, (resultCode, object) -> {
                    if (object != null && resultCode == 3) {
                        mGoogleMap.clear();
                        setFence();
                        setUnloading();
                        if (object instanceof Area) {
                            Area area = (Area) object;
                            enclosureBiz.detailRegions(area.id);
                        }
                    }
                });
            }
        } else if (shapeType == 2) {
            // A new fence loses any name typed for the previous shape when the shape changes.
            if (id <= 0) {
                tv_name.setText("");
            }
            ll_name.setOnClickListener(this);
            tv_shape.setText(getString(com.dorrora.scene.R.string.polygon));
            ll_seek_bar.setVisibility(View.GONE);
            tv_edit_name.setVisibility(View.VISIBLE);
            mGoogleMap.clear();
            setFence();
            setUnloading();
            addPolygonMark(false);
        } else if (shapeType == 4) {

            if (id <= 0) {
                tv_name.setText("");
            }
            ll_name.setOnClickListener(this);
            tv_shape.setText(getString(com.dorrora.scene.R.string.text_9_0_0_89));
            ll_seek_bar.setVisibility(View.GONE);
            tv_edit_name.setVisibility(View.VISIBLE);
            mGoogleMap.clear();
            setFence();
            setUnloading();
            addPolygonMark(false);
        } else {
            mGoogleMap.clear();
            setFence();
            setUnloading();
            addSelectMark(statusPoint.latitude, statusPoint.longitude, true, false);
            ll_name.setOnClickListener(this);
            if (id <= 0) {
                tv_name.setText("");
            }
            ll_seek_bar.setVisibility(View.VISIBLE);
            tv_edit_name.setVisibility(View.VISIBLE);

            tv_shape.setText(getString(com.dorrora.scene.R.string.circular));
        }
    }

    /**
     * Fits the camera to the vertex bounds. The move is posted 500 ms later on a main-thread
     * Handler and uses the MapView's size at that moment, minus 60 dp in width and 100 dp in
     * height.
     */
    private void mapTo() {
        if (selectLatLngPolygon.size() == 0) {
            return;
        }

        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (int i = 0; i < selectLatLngPolygon.size(); i++) {
            builder.include(selectLatLngPolygon.get(i));
        }

        if (mGoogleMap != null) {
            new Handler().postDelayed(() -> {
                CameraUpdate u = CameraUpdateFactory.newLatLngBounds(builder.build(), mMapView.getWidth() - DpUtil.dp2px(60), mMapView.getHeight() - DpUtil.dp2px(100), 0);
                mGoogleMap.moveCamera(u);
            }, 500);
        }
    }

    /**
     * Returns each vertex's offset from the given center as a LatLng of (Δlat, Δlng). These are
     * displacement values rather than map positions: for example, vertex (30.002, 120.001) with
     * center (30.000, 120.000) gives (0.002, 0.001).
     */
    private List<LatLng> getCenterPointDistance(LatLng centerLatLng, List<LatLng> latLngsPolygon2) {
        List<LatLng> distanceList = new ArrayList<>();
        double centerLng = centerLatLng.longitude;
        double centerLat = centerLatLng.latitude;
        for (int i = 0; i < latLngsPolygon2.size(); i++) {
            double lng = latLngsPolygon2.get(i).longitude - centerLng;
            double lat = latLngsPolygon2.get(i).latitude - centerLat;
            distanceList.add(new LatLng(lat, lng));
        }
        return distanceList;
    }


    /**
     * Rebuilds the edited polygon and then draws its outline, vertex markers and midpoint markers,
     * in that order, because the midpoints are derived from the final vertex list.
     */
    private void addPolygonMark(boolean isClear) {
        //isClear 为 true 时不使用已有 points，按当前点重新计算多边形
        if (!TextUtils.isEmpty(points) && !isClear) {
            // Stored points win unless isClear is true.
            clearMarker();
            getSlecteLatLng(points);
        } else if (selectLatLngPolygon.size() == 0) {
            // No vertices yet: a default square is built, ±0.001° around the anchor (about 111 m
            // in latitude). For example, anchor (30, 120) gives (29.999, 119.999), (29.999,
            // 120.001), (30.001, 120.001), (30.001, 119.999). The order goes around the square so
            // that the edges do not cross.
            clearMarker();

            LatLng latLng0 = new LatLng(statusPoint.latitude - 0.001, statusPoint.longitude - 0.001);
            LatLng latLng1 = new LatLng(statusPoint.latitude - 0.001, statusPoint.longitude + 0.001);
            LatLng latLng2 = new LatLng(statusPoint.latitude + 0.001, statusPoint.longitude - 0.001);
            LatLng latLng3 = new LatLng(statusPoint.latitude + 0.001, statusPoint.longitude + 0.001);

            selectLatLngPolygon.add(latLng0);
            selectLatLngPolygon.add(latLng1);
            selectLatLngPolygon.add(latLng3);
            selectLatLngPolygon.add(latLng2);
        } else {
            // Existing vertices: the shape is translated so that its bounding-box center lands on
            // statusPoint. The offsets must be taken before clearMarker empties the list.
            LatLng centerLatLng = getCenterPoint(selectLatLngPolygon);
            List<LatLng> distanceList = getCenterPointDistance(centerLatLng, selectLatLngPolygon);
            clearMarker();
            for (int i = 0; i < distanceList.size(); i++) {
                double latitude = statusPoint.latitude + distanceList.get(i).latitude;
                double longitude = statusPoint.longitude + distanceList.get(i).longitude;
                selectLatLngPolygon.add(new LatLng(latitude, longitude));
            }
        }

        setPolygon("");
        setMarkerDrag();
        addPolygonCenterMark();
        setCenterMarkerDrag();
    }

    /**
     * Recomputes one midpoint per edge, wrapping the last vertex back to the first. Example:
     * vertices (0,0) and (0,2) give the midpoint (0,1). The zero checks only skip adding 0, so the
     * result is the plain average.
     */
    private void addPolygonCenterMark() {
        if (overlays != null && overlays.size() > 0) {
            for (Marker overlay : overlays) {
                overlay.remove();
            }
            overlays.clear();
        }

        selectLatLngPolygonCenter.clear();
        for (int i = 0; i < selectLatLngPolygon.size(); i++) {
            LatLng latLng1 = selectLatLngPolygon.get(i);
            //计算相邻点坐标
            int j = i + 1;
            LatLng latLng2;
            if (j < selectLatLngPolygon.size()) {
                latLng2 = selectLatLngPolygon.get(j);
            } else {
                latLng2 = selectLatLngPolygon.get(0);
            }
            //计算得到中心点坐标并设置到集合中去
            double latValue = latLng2.latitude - latLng1.latitude;
            double lngValue = latLng2.longitude - latLng1.longitude;
            double latitude = latLng1.latitude;
            double longitude = latLng1.longitude;
            if (latValue != 0) {
                latitude = latitude + (latValue / 2);
            }
            if (lngValue != 0) {
                longitude = longitude + (lngValue / 2);
            }
            selectLatLngPolygonCenter.add(new LatLng(latitude, longitude));
        }
    }

    /**
     * Adds one draggable midpoint marker per edge, tagged type 5. Its position is i + 1, so a drag
     * inserts the new vertex right after vertex i.
     */
    private void setCenterMarkerDrag() {
        for (int i = 0; i < selectLatLngPolygonCenter.size(); i++) {
            LatLng latLng = selectLatLngPolygonCenter.get(i);
            LatLng point = new LatLng(latLng.latitude, latLng.longitude);
            BitmapDescriptor bitmap2 = BitmapDescriptorFactory.fromResource(R.drawable.icon_fence_marker_point);
            GoogleMarkerInfoBean bundle = new GoogleMarkerInfoBean();
            bundle.setType(5);
            bundle.setPosition(i + 1);
            MarkerOptions option2 = new MarkerOptions().icon(bitmap2).position(point).anchor(0.5f, 0.5f).draggable(true).zIndex(2);
            Marker marker = (Marker) mGoogleMap.addMarker(option2);
            if (marker != null) {
                marker.setTag(bundle);
                overlays.add(marker);
                listMarkerCenter.add(marker);
            }
        }
    }

    /**
     * Empties the vertex and midpoint lists and removes every overlay of the edited fence. The
     * other fences and the job markers stay on the map.
     */
    private void clearMarker() {
        if (selectLatLngPolygon != null)
            selectLatLngPolygon.clear();

        if (selectLatLngPolygonCenter != null)
            selectLatLngPolygonCenter.clear();

        if (mPolygon != null) {
            mPolygon.remove();
        }
        clearListMarker();
        clearListMarkerCenter();

        if (selectMarker != null) {
            selectMarker.remove();
        }
        if (mOverlayAreaText != null) {
            mOverlayAreaText.remove();
        }
        if (overlay != null) {
            overlay.remove();
        }
    }

    /**
     * Returns the center of the points' bounding box, not their centroid: for example, (0,0),
     * (0,4), (2,0) give (1,2). The list must be non-empty, because LatLngBounds.Builder.build
     * throws IllegalStateException when no point was included.
     */
    public static LatLng getCenterPoint(List<LatLng> points) {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (LatLng point : points) {
            builder.include(point);
        }
        LatLngBounds bounds = builder.build();
        return bounds.getCenter();
    }

    /**
     * Draws the edited polygon with its icon marker and a label, then fits the camera. A non-empty
     * centerPoint ("lng,lat") places the icon there and is kept in center for the save; otherwise
     * the icon goes to the bounding-box center.
     */
    private void setPolygon(String centerPoint) {

        ooPolygon = new PolygonOptions().addAll(selectLatLngPolygon).
                strokeColor(Color.parseColor("#871F78")).strokeWidth(DpUtil.dp2px(mStrokeWidth)).fillColor(Color.parseColor("#0D871F78")).zIndex(1);
        /*构建成PolygonOptions对象*/
        mPolygon = (Polygon) mGoogleMap.addPolygon(ooPolygon);/*在地图上添加多边形*/


        LatLng point;
        if (!TextUtils.isEmpty(centerPoint)) {
            center = centerPoint.split(",");
            point = new LatLng(Double.valueOf(center[1]), Double.valueOf(center[0]));
        } else {
            point = getCenterPoint(selectLatLngPolygon);
        }

        View infoView = View.inflate(this, R.layout.layout_fencemark_no_tips, null);
        TextView tv_speed = infoView.findViewById(R.id.tv_speed);
        if (mOverspeed > 0) {
            tv_speed.setVisibility(View.VISIBLE);
            tv_speed.setText(String.valueOf(mOverspeed));
        } else {
            tv_speed.setVisibility(View.GONE);
        }
        ImageView iv = (ImageView) infoView.findViewById(R.id.iv_fence_mark);
        iv.setImageResource(fenceIcon);

        Bitmap bitmap1 = TrackMoveUtil.getViewBitmap(infoView, DpUtil.dp2px(25), DpUtil.dp2px(28));
        BitmapDescriptor locationIcon = BitmapDescriptorFactory.fromBitmap(bitmap1);
        MarkerOptions option = new MarkerOptions().icon(locationIcon).position(point);
        selectMarker = (Marker) mGoogleMap.addMarker(option);

        // Regions get a name-only label right away. Other shapes get their label only after the
        // server returns the area.
        if (shapeType == 3) {
            setTextMarker(null, TextUtils.isEmpty(fenceName) ? getResources().getString(com.dorrora.scene.R.string.administrative_division) : fenceName);
        } else {
            getArea(TextUtils.isEmpty(fenceName) ? getResources().getString(com.dorrora.scene.R.string.polygon) : fenceName);
        }

        mapTo();
    }

    /**
     * Adds an 80×18 dp label at the vertices' bounding-box center. The area line, suffixed with ㎡,
     * appears only when an area is given.
     */
    private void setTextMarker(String area, String name) {
        View inflate = View.inflate(this, R.layout.view_marker_text_google, null);
        if (!TextUtils.isEmpty(area)) {
            TextView tv_area = inflate.findViewById(com.dorrora.scene.R.id.tv_area);
            tv_area.setText(StringUtil.contact(area, "㎡"));
        }
        TextView tv_shape = inflate.findViewById(R.id.tv_shape);
        tv_shape.setText(name);
        Bitmap bitmap = TrackMoveUtil.getViewBitmap(inflate, DpUtil.dp2px(80), DpUtil.dp2px(18));
        BitmapDescriptor bd = BitmapDescriptorFactory
                .fromBitmap(bitmap);
        MarkerOptions ooA = new MarkerOptions().icon(bd)
                .position(new LatLng(getCenterPoint(selectLatLngPolygon).latitude, getCenterPoint(selectLatLngPolygon).longitude)).zIndex(2);
        mOverlayAreaText = (Marker) mGoogleMap.addMarker(ooA);
    }

    /**
     * Same 80×18 dp label as setTextMarker, placed at the given point with the text as given.
     */
    private void setCircleMarker(String area, LatLng LatLng) {
        View inflate = View.inflate(this, R.layout.view_marker_text_google, null);
        TextView tv_shape = inflate.findViewById(R.id.tv_shape);
        tv_shape.setText(area);
        Bitmap bitmap = TrackMoveUtil.getViewBitmap(inflate, DpUtil.dp2px(80), DpUtil.dp2px(18));
        BitmapDescriptor bd = BitmapDescriptorFactory.fromBitmap(bitmap);
        MarkerOptions ooA = new MarkerOptions().icon(bd).position(new LatLng(LatLng.latitude, LatLng.longitude)).zIndex(2);
        mOverlayAreaText = (Marker) mGoogleMap.addMarker(ooA);
    }

    private void moveMapToFitCircle(LatLng LatLng) {
        // 圆形区域的半径（米）

        // 计算半径对应的纬度差和经度差
        double radius = locationRadius;
        // One degree of latitude is taken as 111319.9 m, and a degree of longitude shrinks with
        // cos(latitude). Example: a 100 m radius at latitude 60° gives Δlat ≈ 0.000898° and Δlng ≈
        // 0.001797°.
        double latDifference = radius / 111319.9; // 半径对应的纬度差
        double lonDifference = radius / (111319.9 * Math.cos(Math.toRadians(LatLng.latitude))); // 半径对应的经度差

        // 计算圆形覆盖区域的边界坐标
        double latMax = LatLng.latitude + latDifference; // 纬度最大值
        double latMin = LatLng.latitude - latDifference; // 纬度最小值
        double lonMax = LatLng.longitude + lonDifference; // 经度最大值
        double lonMin = LatLng.longitude - lonDifference; // 经度最小值

        // 构建边界
        LatLngBounds bounds = new LatLngBounds(new LatLng(latMin, lonMin), new LatLng(latMax, lonMax));
        // 构建CameraUpdate以移动地图
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, 100); // 100像素的padding

        // 执行地图更新
        mGoogleMap.moveCamera(cameraUpdate);

    }


    /**
     * Asks the server for the area of the polygon and then adds the label marker. For shape 3 an
     * empty point list is sent. Errors are ignored, so the label can be missing. The argument is
     * only used as the label text.
     */
    private void getArea(String shapeName) {

        if (selectLatLngPolygon != null) {
            String strPoints = "";
            // Only polygon shapes send their vertices, as "lng,lat;lng,lat". For the region shape
            // the string stays empty.
            if (shapeType == 2 || shapeType == 4) {
                for (int j = 0; j < selectLatLngPolygon.size(); j++) {
                    if (TextUtils.isEmpty(strPoints)) {
                        strPoints = selectLatLngPolygon.get(j).longitude + "," + selectLatLngPolygon.get(j).latitude;
                    } else {
                        strPoints = strPoints + ";" + selectLatLngPolygon.get(j).longitude + "," + selectLatLngPolygon.get(j).latitude;
                    }
                }
            }
            RetrofitManager.INSTANCE.getRetrofit().create(CommonApiService.class).getPolygonArea(strPoints)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> {
                        if (result != null && result.getErrorCode() == 0) {
                            if (popupWindowForNavi != null) {
                                popupWindowForNavi.setArea(StringUtil.getSquareValue(false, (String) result.results));
                            }
                            setTextMarker((String) result.results, shapeName);
                        }

                    }, throwable -> {

                    });
        }
    }

    /**
     * Adds one draggable vertex marker per vertex, tagged type 4 with its index. Drag and tap
     * handlers use that index into selectLatLngPolygon.
     */
    private void setMarkerDrag() {
        for (int i = 0; i < selectLatLngPolygon.size(); i++) {
            LatLng latLng = selectLatLngPolygon.get(i);
            LatLng ll = new LatLng(latLng.latitude, latLng.longitude);
            BitmapDescriptor bdB = BitmapDescriptorFactory.fromResource(R.drawable.icon_sub_marker_add);
            GoogleMarkerInfoBean bundle = new GoogleMarkerInfoBean();
            bundle.setType(4);
            bundle.setPosition(i);
            MarkerOptions ooB = new MarkerOptions().icon(bdB).position(ll).anchor(0.5f, 0.5f).draggable(true).zIndex(2);
            Marker marker = (Marker) mGoogleMap.addMarker(ooB);
            if (marker != null) {
                marker.setTag(bundle);
                listMarker.add(marker);
            }
        }
    }

    /**
     * Removes the vertex markers from the map and forgets them. The vertex list itself is left
     * unchanged.
     */
    private void clearListMarker() {
        if (listMarker != null && listMarker.size() > 0) {
            for (Marker marker : listMarker) {
                marker.remove();
            }
            listMarker.clear();
        }
    }

    /**
     * Removes the midpoint markers kept in listMarkerCenter.
     */
    private void clearListMarkerCenter() {
        if (listMarkerCenter != null && listMarkerCenter.size() > 0) {
            for (Marker marker : listMarkerCenter) {
                marker.remove();
            }
            listMarkerCenter.clear();
        }
    }

    /**
     * Replaces the edited polygon with a region outline, placing the icon at the region's
     * server-given center.
     */
    private void addRegion(AreaDetail areaDetail) {
        clearMarker();
        getSlecteLatLng(areaDetail.polyline);
        setPolygon(areaDetail.center);
    }

    /**
     * Parses "lng,lat;lng,lat" into the scratch list with latitude and longitude swapped into
     * LatLng order: for example, "120.1,30.2;120.3,30.4" gives (30.2, 120.1) and (30.4, 120.3). An
     * empty string leaves the list untouched, and a malformed pair throws.
     */
    private void getLatLng(String strPoints) {
        if (TextUtils.isEmpty(strPoints)) {
            return;
        }
        latLngsPolygon.clear();
        List<String> itemList = Arrays.asList(strPoints.split(";"));
        for (int i = 0; i < itemList.size(); i++) {
            String[] latLngArray = itemList.get(i).split(",");
            double latitude = Double.parseDouble(latLngArray[1]);
            double longitude = Double.parseDouble(latLngArray[0]);
            LatLng latLng = new LatLng(latitude, longitude);
            latLngsPolygon.add(latLng);
        }
    }

    /**
     * Same parsing as getLatLng, but into the edited fence's vertex list. An empty string keeps
     * the previous vertices.
     */
    private void getSlecteLatLng(String strPoints) {
        if (TextUtils.isEmpty(strPoints)) {
            return;
        }
        selectLatLngPolygon.clear();
        List<String> itemList = Arrays.asList(strPoints.split(";"));

        for (int i = 0; i < itemList.size(); i++) {
            String[] latLngArray = itemList.get(i).split(",");
            double latitude = Double.parseDouble(latLngArray[1]);
            double longitude = Double.parseDouble(latLngArray[0]);
            LatLng latLng = new LatLng(latitude, longitude);
            selectLatLngPolygon.add(latLng);
        }
    }

    /**
     * 获取围栏轨迹
     */
    private void updateLine() {

        // Fetches the corridor for the chosen vehicle, time window and width. The response's point
        // string becomes the polygon, and its track points drive the range bar.
        RetrofitManager.INSTANCE.getRetrofit().create(CommonApiService.class)
                .getTrackFencePoint(mTimeFrom, mTimeTo, Integer.parseInt(mFenceWidth), mVKey, 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {

                    if (result != null) {
                        if (result.getErrorCode() == 0) {
                            // This point string is what addPolygonMark(false) parses just below,
                            // so it must be assigned first.
                            points = ((TrackFencePointHeadBean) result.extraInfo).getPoint();

                            mGoogleMap.clear();

                            mTvTotalKm.setText(StringUtil.contact(getString(com.dorrora.scene.R.string.total_mileage), "：", ((TrackFencePointHeadBean) result.extraInfo).getDistance(), "km"));

                            // Job location markers are not repainted after this clear.
                            addPolygonMark(false);
                            setFence();

                            LatLng point = getCenterPoint(selectLatLngPolygon);
                            updateMarker(point.latitude, point.longitude);

                            LatLngBounds.Builder latLngBuilders = new LatLngBounds.Builder();
                            for (int i = 0; i < selectLatLngPolygon.size(); i++) {
                                latLngBuilders.include(selectLatLngPolygon.get(i));
                            }

                            CameraUpdate u = CameraUpdateFactory.newLatLngBounds(latLngBuilders.build(), 0);
                            mGoogleMap.moveCamera(u);

                            mList = (List<TrackFencePointBean>) result.results;
                            if (mList != null && mList.size() > 0) {
                                // The range covers the whole track, 0..size in steps of 1, and the
                                // start and end addresses are geocoded. The end address is fetched
                                // only when there are at least two points.
                                mRsb.setRules(0, mList.size(), 0, 1);
                                mRsb.setValue(0, mList.size());

                                getAddress(new LatLng(mList.get(0).getLat(), mList.get(0).getLng()), 1);
                                if (mList.size() > 1) {
                                    getAddress(new LatLng(mList.get(mList.size() - 1).getLat(), mList.get(mList.size() - 1).getLng()), 2);
                                }
                            }

                        } else {
                            ToastUtil.showText(this, result.getErrorStr(), 2);
                        }
                    }
                }, throwable -> L.e(throwable.getMessage()));
    }

    /**
     * type 1 writes the start-place label and type 2 writes the end-place label; any other type is
     * ignored.
     */
    private void getAddress(LatLng point, int type) {
        GoogleMapExtKt.getAddressForLatLng(null, point, address -> {
            if (type == 1) {
                mTvStartPlace.setText(StringUtil.contact(getString(com.dorrora.scene.R.string.oil_31), address));
            } else if (type == 2) {
                mTvEndPlace.setText(StringUtil.contact(getString(com.dorrora.scene.R.string.oil_32), address));
            }
        });
    }

    /**
     * 获取围栏轨迹 2
     */
    private void updateLine2() {

        // Same request as updateLine, used after the range bar moves. It keeps mList and the bar
        // as they are, and fits the camera with a 40 dp/80 dp margin.
        RetrofitManager.INSTANCE.getRetrofit().create(CommonApiService.class)
                .getTrackFencePoint(mTimeFrom, mTimeTo, Integer.parseInt(mFenceWidth), mVKey, 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {

                    if (result != null) {
                        if (result.getErrorCode() == 0) {
                            points = ((TrackFencePointHeadBean) result.extraInfo).getPoint();

                            mGoogleMap.clear();

                            addPolygonMark(false);
                            setFence();

                            LatLng point = getCenterPoint(selectLatLngPolygon);
                            updateMarker(point.latitude, point.longitude);

                            LatLngBounds.Builder latLngBuilders = new LatLngBounds.Builder();
                            for (int i = 0; i < selectLatLngPolygon.size(); i++) {
                                latLngBuilders.include(selectLatLngPolygon.get(i));
                            }

                            CameraUpdate u = CameraUpdateFactory.newLatLngBounds(latLngBuilders.build(), mMapView.getWidth() - DpUtil.dp2px(40), mMapView.getHeight() - DpUtil.dp2px(80), 0);
                            mGoogleMap.moveCamera(u);

                            mTvTotalKm.setText(StringUtil.contact(getString(com.dorrora.scene.R.string.total_mileage), "：", ((TrackFencePointHeadBean) result.extraInfo).getDistance(), "km"));

                        } else {
                            ToastUtil.showText(this, result.getErrorStr(), 2);
                        }
                    }
                }, throwable -> L.e(throwable.getMessage()));
    }

    /**
     * Width dialog callback. The new width is shown and the track is refetched.
     */
    @Override
    public void onSureClick(String value) {
        mFenceWidth = value;
        mTvFenceWidth.setText(StringUtil.contact(value, "m"));
        updateLine();
    }

    /**
     * Single-vehicle pick for line mode. It switches the vehicle whose track is fetched, without
     * touching vkeys.
     */
    @Override
    public void onCarClick(CarGroupMyBean.CarSimpleListInfoList baseBean) {
        mBtnCar.setText(baseBean.getCarNum());
        mVKey = baseBean.getVkey();
        updateLine();
    }

    /**
     * These interface callbacks have empty bodies, so the presenters' calls to them change nothing
     * on this screen.
     */
    @Override
    public void setEndMark(int i) {

    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void setStopLogs(List<CarLbsLog> list) {
    }

    @Override
    public void setCarLbsLogs(List<CarLbsLog> list) {

    }

    @Override
    public void setPoints(List<com.baidu.mapapi.model.LatLng> list) {
    }

    @Override
    public void showInfoMsg(String info) {
    }

    @Override
    public void showOverlapSure() {

    }

    @Override
    public void setExitsSiteIds(String ids) {

    }

    @Override
    public void showCloseConfirmSure(String id) {

    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void success() {

    }

    @Override
    public void showMsg(int max, String msg) {

    }

    @Override
    public void onContinuedPoint(Integer integer) {

    }

    @Override
    public void onModifyPointName() {

    }

    @Override
    public void setUserConfirmMsg(String msg) {

    }

    @Override
    public void showShortMsg(String msg) {

    }

    /**
     * Route polylines and route-point markers from setRouteLineList. They are created on first use
     * and removed on every call.
     */
    private List<Polyline> mOverlayList;
    private List<Marker> mMarkerList;

    /**
     * Replaces the previously drawn routes. Each route with at least two valid points becomes a
     * polyline, colored with its own color or the default blue. Each fence info of a route adds a
     * named point marker.
     */
    @Override
    public void setRouteLineList(List<RouteLineBean> list) {
        if (mOverlayList == null) {
            mOverlayList = new ArrayList<>();
        }

        if (mOverlayList.size() > 0) {
            for (int i = 0; i < mOverlayList.size(); i++) {
                mOverlayList.get(i).remove();
            }
            mOverlayList.clear();
        }

        if (mMarkerList == null) {
            mMarkerList = new ArrayList<>();
        }

        if (mMarkerList.size() > 0) {
            for (int i = 0; i < mMarkerList.size(); i++) {
                mMarkerList.get(i).remove();
            }
            mMarkerList.clear();
        }

        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                RouteLineBean routeProgramNodeBean = list.get(i);

                if (routeProgramNodeBean != null) {
                    List<RouteLineBean.GuideInfoList> list1 = routeProgramNodeBean.getGuideInfoList();
                    List<LatLng> latLngList = new ArrayList<>();
                    String deptColor = routeProgramNodeBean.getColor();
                    for (int jj = 0; jj < list1.size(); jj++) {
                        RouteLineBean.GuideInfoList latLng = list1.get(jj);
                        if (latLng != null) {
                            LatLng latLng1 = new LatLng(latLng.getLat(), latLng.getLng());
                            latLngList.add(latLng1);
                        }
                    }

                    if (TextUtils.isEmpty(deptColor)) {
                        deptColor = "#3794FF";
                    }

                    if (latLngList.size() > 1) {
                        PolylineOptions mPolyLineOption = new PolylineOptions().width(DpUtil.dp2px(4)).color(Color.parseColor(deptColor)).addAll(latLngList);
                        Polyline polyline = (Polyline) mGoogleMap.addPolyline(mPolyLineOption);
                        mOverlayList.add(polyline);
                    }

                    List<RouteLineBean.FenceInfos> fenceInfos = routeProgramNodeBean.getFenceInfos();
                    if (fenceInfos != null) {
                        for (int j = 0; j < fenceInfos.size(); j++) {
                            RouteLineBean.FenceInfos fenceInfos1 = fenceInfos.get(j);

                            LatLng latLng1 = new LatLng(fenceInfos1.getLat(), fenceInfos1.getLng());

                            MarkerOptions markerOptions = GoogleMapExtKt.createGoogleRoutePointMarkerOptions(this, fenceInfos1.getName(), latLng1);
                            Marker marker = (Marker) mGoogleMap.addMarker(markerOptions);
                            mMarkerList.add(marker);
                        }
                    }
                }
            }
        }

    }

    /**
     * The map is ready: this creates the Places and location clients, installs the tap, drag and
     * click handlers, picks a start point, and loads context data. The map and both clients are
     * first usable here, so search and locate do nothing before this callback.
     */
    @Override
    public void onMapReady(@NonNull GoogleMap googleMap) {
        mGoogleMap = googleMap;

        placesClient = Places.createClient(this);
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        setBaiDuOnclick();
        setMarkerDragListener();
        setOnMapClickListener();

        // If both start coordinates are non-zero they are used directly; otherwise the device's
        // last known location is used. A new fence outside line mode gets its default shape drawn
        // once the start point is known.
        if (savedLat != 0 && savedLng != 0) {
            statusPoint = new LatLng(savedLat, savedLng);
            myEnclosureBiz.requestList(savedLat, savedLng, 1);
            if (!isLine && id == 0) {
                shapeText();
            }
        } else {
            //申请定位权限后获取手机位置
            PermissionExtKt.applyPermissions(this, permissionList, getString(com.dorrora.scene.R.string.text_9_0_0_1069), getString(com.dorrora.scene.R.string.text_9_0_0_1070), hasPermission -> {
                if (hasPermission) {
                    if (fusedLocationClient != null) {
                        fusedLocationClient.getLastLocation().addOnSuccessListener(this, location -> {
                            if (location != null) {
                                LatLng currentPoint = new LatLng(location.getLatitude(), location.getLongitude());

                                savedLat = currentPoint.latitude;
                                savedLng = currentPoint.longitude;
                                statusPoint = new LatLng(savedLat, savedLng);

                                com.baidu.mapapi.model.LatLng baiDuLatLng = Utils.gpsConverter(new com.baidu.mapapi.model.LatLng(location.getLatitude(), location.getLongitude()));
                                if (baiDuLatLng != null) {
                                    BaseApp.baiLat = baiDuLatLng.latitude;
                                    BaseApp.baiLng = baiDuLatLng.longitude;
                                }

                                myEnclosureBiz.requestList(savedLat, savedLng, 1);

                                if (!isLine && id == 0) {
                                    shapeText();
                                }
                            }
                        }).addOnFailureListener(this, new OnFailureListener() {
                            @Override
                            public void onFailure(@NonNull Exception e) {
                                L.e(e.getMessage());
                            }
                        });
                    }
                }
            });
        }

        /**查询全部围栏**/
        enclosureBiz.getEnclosure(myEnclosureList, 1, 1000);

        /**id>0表示编辑围栏**/
        if (id > 0) {
            // When editing, the stored fence is fetched and the car selector stays inactive. For a
            // new fence, tapping the car row opens the picker.
            enclosureBiz.detailFence(id);
            findViewById(R.id.tv_select_car).setVisibility(View.GONE);
        } else {
            ll_car.setOnClickListener(this);
            findViewById(R.id.tv_select_car).setVisibility(View.VISIBLE);
        }

    }
}
