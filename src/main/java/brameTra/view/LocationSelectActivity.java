/*
 * Lets the user place, resize and save a single map point with a radius circle, or only view one,
 * and pick a car to bind to it. initData reads the starting point, radius, name and submitType
 * from the launching Intent, draws the point with showLocation and asks jobBiz for nearby
 * locations, which return through showJobLocations as markers and circles. Map taps, geocode
 * searches, the locate button and the radius SeekBar all lead into showLocation, which keeps
 * latitude, longitude, range, marker and address current. The save button copies that state into
 * site and picks a jobBiz call by submitType; the biz layer answers through the view callbacks,
 * where showAddress can repeat the call with final argument 1 and hideProgress posts site and
 * closes the screen. A one-second timer keeps the location-service tip in step with the device
 * settings until onDestroy cancels it.
 */
package brameTra.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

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
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.Projection;
import com.baidu.mapapi.map.Stroke;
import com.baidu.mapapi.map.TextOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import brameTra.base.BaseActivity;
import brameTra.base.BaseApp;
import brameTra.bsManger.biz.CarInfoBiz;
import brameTra.bsManger.model.Bs;
import brameTra.bsManger.model.CarInfo;
import brameTra.bsManger.view.CarInfoView;
import brameTra.carManger.model.BaiduMark;
import brameTra.carManger.model.CarLbsLog;
import brameTra.carManger.model.JobLocation;
import brameTra.carManger.util.BaiduMarkCodec;
import brameTra.interfaces.ActionCallback;
import brameTra.interfaces.DataCallback;
import brameTra.interfaces.LocationCallback;
import brameTra.jobManger.biz.JobLocationBiz;
import brameTra.jobManger.view.JobLocationView;
import brameTra.model.SelectKv;
import brameTra.utils.PermissionRequester;
import brameTra.widget.CommonAlertDialog;
import brameTra.widget.EditTextDialog;
import brameTra.widget.MessageDialog;
import brameTra.widget.NaviPopup;
import brameTra.widget.SelectDialog;
import brameTra.widget.SelectKvListener;
import brameTra.widget.StringListener;
import net.peldevia.bsms.R;

/**
 * 位置选择界面
 *
 */
public class LocationSelectActivity extends BaseActivity implements View.OnClickListener, OnGetGeoCoderResultListener, JobLocationView, CarInfoView {

    private MapView mapView = null;
    private BaiduMap baiduMap;

    private ImageView locationButton;
    private TextView nameText;
    private SeekBar rangeSeekBar;
    private Button saveButton;
    private Button geocodeButton;
    private EditText cityInput;
    private EditText geocodeKeyInput;
    /**
     * Marker of the point being edited, replaced on every showLocation call; its position is what
     * save submits. While it is null, save copies only the address into site.
     */
    private Marker marker = null;
    private CheckBox selectCheckBox;
    private LinearLayout seekBarLayout;
    private LinearLayout bottomLayout;
    private LinearLayout searchBox;

    private JobLocationBiz jobBiz;
    /**
     * From the Intent; when true the editing controls are hidden, map taps are not listened for
     * and range is forced to 0.
     */
    private boolean onlyShowPoint;
    /**
     * Circle and label of the edited point, kept so showLocation can remove them before drawing
     * new ones.
     */
    private Overlay circleOverlay;
    private Overlay textOverlay;
    /**
     * Last list passed to showJobLocations; marker titles hold indexes into this list, so the
     * marker click reads from it.
     */
    private List<JobLocation> jobLocations;
    /**
     * Started in initData with a one-second period and cancelled in onDestroy.
     */
    private Timer refreshTimer;
    private LinearLayout tipsLayout;
    private NaviPopup markerPopup;

    //气泡宽度
    private int markerWidth;
    //气泡高度
    private int markerHeight;
    //头像
    private String pointAvatarUrl;
    /**
     * Point of the current marker, written by showLocation and reused when the SeekBar redraws at
     * a new radius.
     */
    private double latitude;
    private double longitude;
    private TextView titleText;
    private TextView minRangeText;
    private TextView maxRangeText;
    private String address = "";
    private GeoCoder geoCoder = null;
    /**
     * Radius of the edited circle in metres; the label shows twice this as the diameter. The
     * default 30 is overwritten in initData by the Intent's range, whose default is 100.
     */
    private int range = 30;
    private String defaultTitle = "请输入名称";
    /**
     * 0 means the checkbox is checked and 1 unchecked; the checkbox listener keeps this mapping
     * when toggled.
     */
    private int selectStatus;
    private int siteId;
    private String vkey;
    private TextView carNumText;
    /**
     * Starting point from the Intent or from the cached device position; used for the initial
     * nearby-location query, while latitude and longitude follow the marker.
     */
    private double lat;
    private double lng;
    /**
     * Chooses which jobBiz call save and the repeat in showAddress make; 2 and 4 also swap the
     * name row for the car number row.
     */
    private int submitType;
    /**
     * Filled in on save and posted with event 14 by hideProgress.
     */
    private Bs site;
    /**
     * Metres per SeekBar step: 2 for siteType 1, otherwise 3.
     */
    private int rangeFactor = 2;
    private int siteType;
    /**
     * Lets startLocating ask for permission only on its first GPS error; after that, errors are
     * ignored.
     */
    private boolean gpsFailureNotified = true;
    private TextView addressText;
    private int parentId;
    private String carNum;
    private LinearLayout nameLayout;
    private CarInfoBiz bsBiz;

    /**
     * 新增或选择位置
     *
     * @param latitude
     * @param longitude
     * @param moveCenter
     */
    private void showLocation(double latitude, double longitude, boolean moveCenter) {

        // Alpha 00 in the #AARRGGBB form makes the circle fill fully transparent, so only the
        // stroke shows.
        String baseColor = "#003AA7FF";
        int circleFillColor = Color.parseColor(baseColor);
        int circleStrokeColor = Color.parseColor("#3794FF");

        // Stored before drawing so the SeekBar listener below can redraw at the same point with a
        // new radius.
        this.latitude = latitude;
        this.longitude = longitude;
        final LatLng point = new LatLng(latitude, longitude);
        // 构建圆形覆盖物选项
        CircleOptions circleOptions = new CircleOptions();
        circleOptions.center(new LatLng(latitude, longitude))
                .radius(range)
                .fillColor(circleFillColor)
                .stroke(new Stroke(3, circleStrokeColor));

        //显示文本
        OverlayOptions textOption;

        //清除覆盖物
        if (marker != null) {
            marker.remove();
        }

        if (circleOverlay != null) {
            circleOverlay.remove();
        }

        if (textOverlay != null) {
            textOverlay.remove();
        }

        // 添加覆盖物
        if (TextUtils.isEmpty(pointAvatarUrl)) {
            BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.icon_marka);
            MarkerOptions markerOptions = new MarkerOptions().icon(bitmapDescriptor).position(point);
            markerOptions.animateType(MarkerOptions.MarkerAnimateType.grow);
            marker = (Marker) baiduMap.addOverlay(markerOptions);
        } else {
            // With an avatar URL the marker is set only once the image loader finishes; a failed
            // or cancelled load adds no marker, so after the removal above marker still refers to
            // the removed one.
            ImageLoader.getInstance().loadImage(pointAvatarUrl, new ImageLoadingListener() {
                @Override
                public void onLoadingStarted(String imageUri, View view) {

                }

                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

                }

                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    // The marker icon is made by rendering the marker_user_location layout with
                    // the downloaded bitmap as its avatar.
                    LayoutInflater inflater = LayoutInflater.from(LocationSelectActivity.this);
                    View layout = inflater.inflate(R.layout.marker_user_location, null);
                    ImageView imageView = (ImageView) layout.findViewById(R.id.iv_user_avatar);
                    imageView.setImageBitmap(loadedImage);

                    BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromView(layout);
                    MarkerOptions markerOptions = new MarkerOptions().icon(bitmapDescriptor).position(point);
                    markerOptions.animateType(MarkerOptions.MarkerAnimateType.grow);
                    marker = (Marker) baiduMap.addOverlay(markerOptions);
                }

                @Override
                public void onLoadingCancelled(String imageUri, View view) {

                }
            });
        }

        // A single space is used when range is 0, so the label overlay still exists but shows
        // nothing; otherwise range 50, for example, gives the diameter string, then 100, then the
        // metre string.
        String circleMes = " ";
        if (this.range > 0) {
            circleMes = getResources().getString(R.string.diameter) + this.range * 2 + getResources().getString(R.string.metre);
        }
        // 定义文字所显示的坐标
        textOption = new TextOptions().fontColor(Color.RED).text(circleMes).position(new LatLng(latitude, longitude)).fontSize(35)
                .typeface(Typeface.SERIF).rotate(0);

        // 在地图上添加图形圆形覆盖物
        circleOverlay = baiduMap.addOverlay(circleOptions);

        // 在地图上添加文字
        textOverlay = baiduMap.addOverlay(textOption);

        // Map taps pass false so the view does not jump under the user's finger; the other callers
        // recenter.
        if (moveCenter) {
            //地图中心点移动
            MapStatusUpdate u = MapStatusUpdateFactory.newLatLng(point);
            baiduMap.setMapStatus(u);
        }

        // The address is looked up asynchronously; save copies whatever address holds when
        // pressed, and on error the previous text stays.
        BaiduGeoCode.reverseGeoCode(point, new DataCallback() {
            @Override
            public void onData(String type, Object json) {
                address = json.toString();
                addressText.setText(address);
            }

            @Override
            public void onError(int status, String errorMsg) {

            }
        });

        // Registering again replaces the previous listener, so only one is active; it is first
        // attached by the first showLocation call.
        rangeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress 0 to 90 maps to 10 to 100 steps: with rangeFactor 2, progress 40 gives
                // (40 + 10) * 2 = 100 m; with 3 the span is 30 to 300 m.
                range = (seekBar.getProgress() + 10) * rangeFactor;
                if (range == 0) {
                    range = 50;
                }
                // Zoom falls as the radius grows: 100 m gives 17.8, 300 m gives 17.4.
                float level = (float) (18 - range * 0.002);
                MapStatusUpdate u = MapStatusUpdateFactory.zoomTo(level);
                baiduMap.animateMapStatus(u);

                //加载头像
                showLocation(LocationSelectActivity.this.latitude, LocationSelectActivity.this.longitude, true);
            }
        });

    }

    /**
     * Starts location updates that only refresh BaseApp.currentLat and currentLng; the first error
     * triggers one permission request.
     */
    private void startLocating() {
        BaiduLbs.getInstance().startGps(new LocationCallback() {
            @Override
            public void onLocation(String platform, BaiduInfo baiduInfo) {
                BaseApp.currentLat = baiduInfo.getLat();
                BaseApp.currentLng = baiduInfo.getLng();
            }

            @Override
            public void onError(String msg) {
                if (gpsFailureNotified) {
                    requestLocationPermission();
                    gpsFailureNotified = false;
                }
            }
        });
    }

    /**
     * Requests fine location and external storage write together; granting does nothing further
     * here, while denial shows a toast.
     */
    private void requestLocationPermission() {
        PermissionRequester requester = new PermissionRequester(this);
        requester.request(getString(R.string.please_grant_location_permission), new PermissionRequester.PermissionCallback() {
            @Override
            public void onGranted(String... permissions) {

            }

            @Override
            public void onDenied(String... deniedPermissions) {
                BaseApp.showToast(getResources().getString(R.string.please_authorize_otherwise_you_cannot_locate));
            }
        }, "android.permission.ACCESS_FINE_LOCATION", "android.permission.WRITE_EXTERNAL_STORAGE");
    }

    /**
     * True when either the GPS or the network provider is enabled in system settings.
     */
    private static boolean isLocationEnabled(Context context) {
        LocationManager locationManager;
        boolean gps;
        boolean network;

        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        if (gps || network) {
            return true;
        }

        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_loaction_select);
        super.onCreate(savedInstanceState);

        // bindViews must run before initData, which reads and configures the bound views.
        bindViews();
        initData();
    }

    protected void bindViews() {
        mapView = (MapView) findViewById(R.id.bmapView);
        baiduMap = mapView.getMap();
        titleText = (TextView) findViewById(R.id.tv_title);
        minRangeText = (TextView) findViewById(R.id.tv_min_range);
        maxRangeText = (TextView) findViewById(R.id.tv_max_range);
        saveButton = (Button) findViewById(R.id.btn_save);
        locationButton = (ImageView) findViewById(R.id.iv_location);
        cityInput = (EditText) findViewById(R.id.city);
        geocodeKeyInput = (EditText) findViewById(R.id.geocodekey);
        geocodeButton = (Button) findViewById(R.id.geocode);
        searchBox = (LinearLayout) findViewById(R.id.rl_search_box);
        rangeSeekBar = (SeekBar) findViewById(R.id.seek_bar);
        seekBarLayout = (LinearLayout) findViewById(R.id.ll_seek_bar);
        nameLayout = (LinearLayout) findViewById(R.id.ll_name);
        nameText = (TextView) findViewById(R.id.tv_name);
        carNumText = (TextView) findViewById(R.id.tv_backhoe);
        selectCheckBox = (CheckBox) findViewById(R.id.cb_select);
        bottomLayout = (LinearLayout) findViewById(R.id.ll_bottom);
        addressText = (TextView) findViewById(R.id.tv_address);
        tipsLayout = (LinearLayout) findViewById(R.id.ll_tips);
    }

    /**
     * Runs once from onCreate: reads the Intent, sets the screen mode, draws the starting point,
     * requests nearby locations and registers the listeners and the refresh timer.
     */
    @SuppressLint("SetTextI18n")
    protected void initData() {
        bsBiz = new CarInfoBiz(this);
        locationButton.setOnClickListener(this);

        jobBiz = new JobLocationBiz(this, this);

        site = new Bs();

        // The tip row shows when no provider is on; otherwise background location updates start.
        boolean enabled = isLocationEnabled(this);
        if (!enabled) {
            tipsLayout.setVisibility(View.VISIBLE);
        } else {
            tipsLayout.setVisibility(View.GONE);
            startLocating();
        }

        // 初始化地理编码搜索模块，注册事件监听
        geoCoder = GeoCoder.newInstance();
        geoCoder.setOnGetGeoCodeResultListener(this);

        markerPopup = new NaviPopup(context);
        //获取参数
        Intent intent = getIntent();
        if (intent != null) {
            // A missing title extra leaves defaultTitle null; it is checked before being used as
            // the title below.
            defaultTitle = intent.getStringExtra("title");

            lat = intent.getDoubleExtra("lat", 0);
            lng = intent.getDoubleExtra("lng", 0);

            siteType = intent.getIntExtra("siteType", 0);

            submitType = intent.getIntExtra("submitType", 0);
            // rangeFactor sets the SeekBar step and the labels, which show diameters: factor 2
            // gives 40 m to 400 m, factor 3 gives 60 m to 600 m.
            if (siteType == 1) {
                rangeFactor = 2;
            } else {
                rangeFactor = 3;
            }

            minRangeText.setText(String.valueOf((rangeFactor * 10 * 2)) + "m");
            maxRangeText.setText(String.valueOf((rangeFactor * 100 * 2)) + "m");

            pointAvatarUrl = intent.getStringExtra("pointRemoteBitmap");

            boolean isBaidu = intent.getBooleanExtra("isBaidu", false);
            range = intent.getIntExtra("range", 100);
            String name = intent.getStringExtra("name");
            selectStatus = intent.getIntExtra("select", 0);
            siteId = intent.getIntExtra("id", 0);
            parentId = intent.getIntExtra("parentId", 0);
            vkey = intent.getStringExtra("vkey");
            carNum = intent.getStringExtra("carNum");

            if (!TextUtils.isEmpty(vkey)) {
                carNumText.setText(carNum);
            }

            // Values other than 0 and 1 leave the checkbox in its layout state.
            if (selectStatus == 1) {
                selectCheckBox.setChecked(false);
            } else if (selectStatus == 0) {
                selectCheckBox.setChecked(true);
            }

            // A stored radius of 0 falls back to 50 m.
            if (range == 0) {
                range = 50;
            }

            nameText.setHint(defaultTitle);
            if (!TextUtils.isEmpty(name)) {
                nameText.setText(name);
            }
            rangeSeekBar.setMax(90);

            // Inverse of the SeekBar formula with integer division: range 100 with factor 3 sets
            // progress 23, which maps back to 99 m once the bar is moved. Setting it here leaves
            // range unchanged because the SeekBar listener is attached later, in showLocation.
            rangeSeekBar.setProgress(range / rangeFactor - 10);

            onlyShowPoint = intent.getBooleanExtra("onlyShowPoint", false);
            if (onlyShowPoint) {
                // Set after the SeekBar setup, so the view-only screen draws a zero-radius circle
                // and a blank label.
                range = 0;
                searchBox.setVisibility(View.GONE);
                geocodeButton.setVisibility(View.GONE);
                saveButton.setVisibility(View.GONE);
                seekBarLayout.setVisibility(View.GONE);
                bottomLayout.setVisibility(View.GONE);
                titleText.setVisibility(View.VISIBLE);
                titleText.setText(getString(R.string.locate_information));
            } else {
                searchBox.setVisibility(View.VISIBLE);
                titleText.setVisibility(View.GONE);
                geocodeButton.setVisibility(View.VISIBLE);
            }

            if (null != defaultTitle && !defaultTitle.equals("")) {
                titleText.setText(defaultTitle);
            }

            // A latitude or longitude of exactly 0 counts as no point, and the device position is
            // used instead.
            if (lat != 0 && lng != 0) {

                // Coordinates not flagged as map coordinates are converted with Utils.gpsConverter
                // before drawing.
                if (!isBaidu) {
                    LatLng bLatLng = new LatLng(lat, lng);
                    LatLng bdLatLng = Utils.gpsConverter(bLatLng);
                    lat = bdLatLng.latitude;
                    lng = bdLatLng.longitude;
                }
                float level = (float) (18 - range * 0.002);
                MapStatusUpdate u = MapStatusUpdateFactory.zoomTo(level);
                baiduMap.animateMapStatus(u);

                //加载头像
                showLocation(lat, lng, true);

            } else {
                // lat and lng take the cached device position for the nearby query below, while a
                // one-shot request draws the point at the first fix and then stops updates.
                lat = BaseApp.currentLat;
                lng = BaseApp.currentLng;
                BaiduLbs.getInstance().startGps(new LocationCallback() {
                    @Override
                    public void onLocation(String platform, BaiduInfo baiduInfo) {
                        float level = (float) (18 - range * 0.002);
                        MapStatusUpdate u = MapStatusUpdateFactory.zoomTo(level);
                        baiduMap.animateMapStatus(u);

                        //加载头像
                        showLocation(baiduInfo.getLat(), baiduInfo.getLng(), true);
                        BaiduLbs.getInstance().stopGps();

                        // Set after loadLocations has already run with the cached values.
                        lat = baiduInfo.getLat();
                        lng = baiduInfo.getLng();
                    }

                    @Override
                    public void onError(String msg) {

                    }
                });
            }
        }
        // Registered after the Intent setup, so the setChecked calls above do not change
        // selectStatus.
        selectCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    selectStatus = 0;
                } else {
                    selectStatus = 1;
                }
            }
        });

        // These types bind a car instead of naming the location, so the name row is replaced by
        // the car number row.
        if (submitType == 2 || submitType == 4) {
            nameLayout.setVisibility(View.GONE);
            carNumText.setVisibility(View.VISIBLE);
        }

        String gpsLastLat = statusBarHelper.getString("gps_last_lat", "31.381331988992");
        String gpsLastLng = statusBarHelper.getString("gps_last_lng", "121.07381542721");

        saveButton.setOnClickListener(this);
        carNumText.setOnClickListener(this);
        geocodeButton.setOnClickListener(this);
        nameLayout.setOnClickListener(this);
        LatLng gpsPoint = new LatLng(Double.parseDouble(gpsLastLat), Double.parseDouble(gpsLastLng));
        // Nearby locations arrive later in showJobLocations.
        jobBiz.loadLocations(lat, lng, 1);

        if (!onlyShowPoint) {
            // Each tap moves the edited point to the tapped spot without recentering.
            baiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
                @Override
                public void onMapClick(LatLng latLng) {
                    //新增点位
                    showLocation(latLng.latitude, latLng.longitude, false);
                }

                @Override
                public void onMapPoiClick(MapPoi mapPoi) {

                }
            });
        }

        // Only markers from showJobLocations carry a title, so the edited marker is ignored. Type
        // 2 marks hold an index into jobLocations; the popup is placed using the size of the last
        // icon measured. Returning false leaves the click unconsumed.
        baiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(final Marker marker) {
                Projection proj = baiduMap.getProjection();
                final Point p = proj.toScreenLocation(marker.getPosition());
                int markerLeftPoint = p.x;
                int markerTopPoint = p.y;
                String jsonTitle = marker.getTitle();
                if (null == jsonTitle || jsonTitle.equals("")) {
                    return false;
                }
                BaiduMark baiduMark = BaiduMarkCodec.parseMark(jsonTitle);
                if (baiduMark == null) {
                    return false;
                }
                if (baiduMark.type == 2) {
                    int position = baiduMark.postion;

                    JobLocation jobLocation = jobLocations.get(position);

                    markerPopup.show(jobLocation.name, jobLocation.lat, jobLocation.lng, markerLeftPoint - markerWidth / 2, markerTopPoint + markerHeight);
                }

                return false;
            }
        });

        // Checks every second from the start: while location services are off it shows the tip and
        // calls startLocating again on each tick; once they are on it hides the tip. The work is
        // posted to the UI thread because TimerTask runs on the timer's own thread.
        refreshTimer = new Timer();
        refreshTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        boolean enabled = isLocationEnabled(LocationSelectActivity.this);
                        if (!enabled) {
                            tipsLayout.setVisibility(View.VISIBLE);
                            startLocating();
                        } else {
                            tipsLayout.setVisibility(View.GONE);
                        }

                    }
                });
            }
        }, 0, 1000);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_save:
                // address is copied even without a marker; the other fields only when a point
                // exists.
                site.address = address;
                if (marker != null) {
                    site.lat = marker.getPosition().latitude;
                    site.lng = marker.getPosition().longitude;
                    site.gpsRange = range;
                    site.bsName = nameText.getText().toString().trim();
                    site.status = selectStatus;
                    site.vkey = vkey;
                    site.carNum = carNum;
                }
                // Types 1, 3 and 5 need a name: an empty name opens the input dialog and nothing
                // is submitted until save is pressed again. Types 2 and 4 update when parentId is
                // 0 and add under parentId otherwise. The last argument is 0 here; showAddress
                // repeats the call with 1.
                switch (submitType) {
                    case 1:

                        if (TextUtils.isEmpty(nameText.getText().toString())) {
                            new EditTextDialog(LocationSelectActivity.this, defaultTitle, nameText.getText().toString(), new StringListener() {
                                @Override
                                public void onValue(String name) {
                                    nameText.setText(name);
                                }
                            }).show();
                        } else {
                            jobBiz.addLocation(site.bsName, site.description, site.address, site.status, site.lat, site.lng, site.gpsRange, 0);
                        }
                        break;
                    case 2:
                        if (parentId == 0) {
                            jobBiz.updateLocation(siteId, site.bsName, site.address, site.status, site.lat, site.lng, site.gpsRange, site.vkey, 0);
                        } else {
                            jobBiz.addLocationDetail(parentId, site.bsName, site.address, site.status, site.lat, site.lng, site.gpsRange, site.vkey, 0);
                        }
                        break;
                    case 3:
                        if (TextUtils.isEmpty(nameText.getText().toString())) {
                            new EditTextDialog(LocationSelectActivity.this, defaultTitle, nameText.getText().toString(), new StringListener() {
                                @Override
                                public void onValue(String name) {
                                    nameText.setText(name);
                                }
                            }).show();
                        } else {
                            jobBiz.addLocationSimple(site.bsName, site.address, site.status, site.lat, site.lng, site.gpsRange, 0);
                        }
                        break;
                    case 4:
                        if (parentId == 0) {
                            jobBiz.updateLocationDetail(siteId, site.bsName, site.address, site.status, site.lat, site.lng, site.gpsRange, site.vkey, 0);
                        } else {
                            jobBiz.addLocationRecord(parentId, site.bsName, site.address, site.status, site.lat, site.lng, site.gpsRange, site.vkey, 0);
                        }
                        break;
                    case 5:
                        if (TextUtils.isEmpty(nameText.getText().toString())) {
                            new EditTextDialog(LocationSelectActivity.this, defaultTitle, nameText.getText().toString(), new StringListener() {
                                @Override
                                public void onValue(String name) {
                                    nameText.setText(name);
                                }
                            }).show();
                        } else {
                            // A positive siteId queries the existing record; otherwise the query
                            // uses only the new point's data.
                            if (siteId > 0) {
                                jobBiz.queryLocationInfo(siteId, site.bsName, site.address, site.lat, site.lng, site.gpsRange, site.status);
                            } else {
                                jobBiz.queryLocation(site.bsName, site.address, site.lat, site.lng, site.gpsRange, site.status);
                            }
                        }
                        break;
                }
                break;
            case R.id.geocode:
                // The result arrives in onGetGeoCodeResult through the listener set in initData.
                geoCoder.geocode(new GeoCodeOption()
                        .city(cityInput.getText().toString()).address(geocodeKeyInput.getText().toString()));
                break;
            case R.id.iv_location:
                //location button click
                startLocating();
                showLocation(BaseApp.currentLat, BaseApp.currentLng, true);
                float level = 18;
                MapStatusUpdate u = MapStatusUpdateFactory.zoomTo(level);
                baiduMap.animateMapStatus(u);
                break;
            case R.id.ll_name:
                new EditTextDialog(LocationSelectActivity.this, defaultTitle, nameText.getText().toString(), new StringListener() {
                    @Override
                    public void onValue(String name) {
                        nameText.setText(name);
                    }
                }).show();
                break;
            case R.id.tv_backhoe:
                // Cars come back through showCarInfos, which opens the selection dialog.
                bsBiz.loadCarInfos();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the map, stops location updates and cancels the timer so its task no longer
        // posts to a finished activity.
        super.onDestroy();
        mapView.onDestroy();
        baiduMap.clear();
        BaiduLbs.getInstance().stopGps();
        if (refreshTimer != null) {
            refreshTimer.cancel();
        }
    }

    @Override
    public void onGetGeoCodeResult(GeoCodeResult result) {
        // A failed or empty search only shows a toast; the point stays where it was.
        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
            showToast(getResources().getString(R.string.sorry_no_results_found));
        } else {
            //加载头像
            showLocation(result.getLocation().latitude, result.getLocation().longitude, true);
        }
    }

    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
        // Handled like a forward geocode: on success the point moves to the result and the map
        // recenters.
        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
            showToast(getResources().getString(R.string.sorry_no_results_found));
        } else {
            //加载头像
            showLocation(result.getLocation().latitude, result.getLocation().longitude, true);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The MapView follows the activity's pause and resume.
        mapView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void showJobLocations(List<JobLocation> jobLocations) {
        // Each marker title holds its index i in the full list, so skipped entries do not shift
        // the indexes the marker click reads.
        this.jobLocations = jobLocations;
        int dataLen = jobLocations.size();
        JobLocation item;
        List<OverlayOptions> markerList = new ArrayList<OverlayOptions>();
        for (int i = 0; i < dataLen; i++) {
            item = jobLocations.get(i);
            // 跳过当前正在编辑的点位
            if (item.id == siteId && item.type == siteType) {
                continue;
            }
            LatLng point = new LatLng(item.bdLat, item.bdLng);
            BitmapDescriptor bitmapDescriptor;
            if (item.type == 1) {
                bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.icon_work_start);
            } else {
                bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.icon_work_end);
            }

            // Fills use alpha 0D, nearly transparent, and strokes alpha AA; type 1 uses one colour
            // and any other type another, and status -1 turns both grey.
            int circleFillColor = Color.parseColor(item.type == 1 ? "#0D3AA7FF" : "#0DFFA03A");
            int circleStrokeColor = item.type == 1 ? 0xAA7D3AFF : 0xAAFFA03A;
            if (item.status == -1) {
                circleFillColor = Color.parseColor("#0D909399");
                circleStrokeColor = 0xAA909399;
            }
            // 构建Marker图标
            markerHeight = bitmapDescriptor.getBitmap().getHeight();
            // Overwritten for every drawn item, so the popup offset uses the size of the last icon
            // drawn.
            markerWidth = bitmapDescriptor.getBitmap().getWidth();
            // 构建MarkerOption，用于在地图上添加Marker
            MarkerOptions option = new MarkerOptions()
                    .icon(bitmapDescriptor)
                    .position(point);
            // Type 2 is the mark kind the marker click opens a popup for.
            option.title(BaiduMarkCodec.buildMarkJson(2, i, "", item.type));
            // 在地图上添加Marker，并显示
            baiduMap.addOverlay(option);

            CircleOptions circleOptions = new CircleOptions();
            // 构建圆形覆盖物选项
            circleOptions.center(new LatLng(item.bdLat, item.bdLng))
                    .radius(item.gpsRange)
                    .fillColor(circleFillColor)
                    .stroke(new Stroke(3, circleStrokeColor));
            // Circles are collected and added in one addOverlays call after the loop, while
            // markers are added one at a time.
            markerList.add(circleOptions);
        }

        baiduMap.addOverlays(markerList);
    }

    @Override
    public void showCarInfos(List<CarInfo> carInfos) {

        List<SelectKv> kvList = new ArrayList<SelectKv>();
        for (int i = 0; i < carInfos.size(); ++i) {
            CarInfo item = carInfos.get(i);
            // Each entry becomes one dialog option. A selection in the dialog then replaces vkey,
            // carNum and the displayed number.
            SelectKv kv = new SelectKv();
            kv.key = item.vkey;
            kv.value = item.carNum;
            kvList.add(kv);
        }

        // The chosen values reach site only on the next save, and only when a marker exists.
        SelectDialog backhoeDialog = new SelectDialog(this, getString(R.string.binding_excavator), kvList, new SelectKvListener() {
            @Override
            public void onSelect(SelectKv kv) {
                vkey = kv.key;
                carNum = kv.value;
                carNumText.setText(kv.value);
            }

            @Override
            public void onComplete() {

            }
        });

        backhoeDialog.show();
    }

    /**
     * Track, route and other car callbacks are left empty on this screen.
     */
    @Override
    public void showLbsLogs(List<CarLbsLog> carLbsLogs) {

    }

    @Override
    public void showTrackLogs(List<CarLbsLog> carLbsLogs) {

    }

    @Override
    public void showInfo(String info) {
        showToast(info);
    }

    @Override
    public void drawRoute(List<LatLng> latLngList) {

    }

    @Override
    public void showDriverName(String name) {

    }

    @Override
    public void showStatus(String text) {
        showToast(text);
    }

    @Override
    public void showStartTime(String text) {
        // Shows text in a dialog titled with the save_failed string.
        MessageDialog messageDialog = new MessageDialog(this, getString(R.string.save_failed), text);
        messageDialog.show();
    }

    @Override
    public void showAddress(String address) {
        // onStart only dismisses the dialog; onCancel repeats the submission for submitType with
        // final argument 1, using the same calls as save for types 1 to 3 and, for any other type,
        // updateLocationDetail or addLocationRecord chosen by parentId.
        final CommonAlertDialog alertDialog = new CommonAlertDialog(context);
        alertDialog.showDialog(address, getString(R.string.cancel), getString(R.string.sure), new ActionCallback() {
            @Override
            public void onStart() {
                alertDialog.dismiss();
            }

            @Override
            public void onCancel() {
                switch (submitType) {
                    case 1:
                        jobBiz.addLocation(site.bsName, site.description, site.address, site.status, site.lat, site.lng, site.gpsRange, 1);
                        break;
                    case 2:
                        if (parentId == 0) {
                            jobBiz.updateLocation(siteId, site.bsName, site.address, site.status, site.lat, site.lng, site.gpsRange, site.vkey, 1);
                        } else {
                            jobBiz.addLocationDetail(parentId, site.bsName, site.address, site.status, site.lat, site.lng, site.gpsRange, site.vkey, 1);
                        }
                        break;
                    case 3:
                        jobBiz.addLocationSimple(site.bsName, site.address, site.status, site.lat, site.lng, site.gpsRange, 1);
                        break;
                    default:
                        if (parentId == 0) {
                            jobBiz.updateLocationDetail(siteId, site.bsName, site.address, site.status, site.lat, site.lng, site.gpsRange, site.vkey, 1);
                        } else {
                            jobBiz.addLocationRecord(parentId, site.bsName, site.address, site.status, site.lat, site.lng, site.gpsRange, site.vkey, 1);
                        }
                        break;
                }

                alertDialog.dismiss();
            }
        });
    }

    @Override
    public void showMsg(String msg) {

    }

    @Override
    public void hideLoading() {
        dismissToast();
    }

    @Override
    public void hideProgress() {
        // Posts site as event 14 before closing, so the screen ends whenever the biz layer calls
        // hideProgress.
        sendEvent(14, site);

        finish();
    }

}
