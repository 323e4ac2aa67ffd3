/*
 * Lets the user place a site on a Baidu map, set its range radius and save it, with nearby job
 * locations, their range circles and an optional car trace drawn around it. onCreate binds the
 * views, then initViews reads the launching intent, starts location and asks jobBiz for nearby
 * locations. The JobLocationView and CarInfoView callbacks then redraw the map from shared fields
 * such as latitude, longitude, rangeMeters, jobLocations, selectedIds, traceList and pathPoints.
 * Every full redraw clears the map and re-adds each layer. Saving copies the site marker into
 * bsInfo and dispatches on submitType.
 */
package brameTra.view;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.map.Stroke;
import com.baidu.mapapi.map.TextOptions;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import brameTra.base.AppUtils;
import brameTra.base.BaseActivity;
import brameTra.base.BaseApp;
import brameTra.base.RequestCodes;
import brameTra.bsManger.biz.CarInfoBiz;
import brameTra.bsManger.model.Bs;
import brameTra.bsManger.model.CarInfo;
import brameTra.bsManger.view.CarInfoView;
import brameTra.carManger.model.BaiduMark;
import brameTra.carManger.model.Car;
import brameTra.carManger.model.CarLbsLog;
import brameTra.carManger.model.JobLocation;
import brameTra.carManger.util.BaiduMarkCodec;
import brameTra.carManger.view.CarSelectActivity;
import brameTra.interfaces.ActionCallback;
import brameTra.interfaces.DataCallback;
import brameTra.interfaces.LocationCallback;
import brameTra.interfaces.ValueCallback;
import brameTra.jobManger.biz.CarLbsTrackPresenter;
import brameTra.jobManger.biz.JobLocationBiz;
import brameTra.jobManger.view.JobLocationView;
import brameTra.model.SelectKv;
import brameTra.user.model.User;
import brameTra.utils.PermissionRequester;
import brameTra.widget.CommonAlertDialog;
import brameTra.widget.EditTextDialog;
import brameTra.widget.MessageDialog;
import brameTra.widget.RangeModifyPopup;
import brameTra.widget.SelectDialog;
import brameTra.widget.SelectKvListener;
import brameTra.widget.StringListener;
import brameTra.widget.DateUtil.DatesActivity;

import net.peldevia.bsms.R;

/**
 * Package-private fields below are read and written directly by MarkerClickListener,
 * RangeChangeListener and ConfirmCallback.
 */
public class LoadingLocationSelectActivity extends BaseActivity implements View.OnClickListener, OnGetGeoCoderResultListener, JobLocationView, CarInfoView {

    private MapView mapView = null;
    BaiduMap baiduMap;
    private Marker locationMarker = null;
    private TextView addressView,geocodeView,dateView,carNumView;
    private String address = "";
    private ImageView locateButton,addRangeButton,reduceRangeButton;
    /**
     * Center of the site being edited, in Baidu coordinates once initViews has converted them. Map
     * taps and the locate button move it.
     */
    double latitude, longitude;
    /**
     * Radius of the site's circle in metres. Labels show the diameter, rangeMeters * 2.
     */
    private int rangeMeters = 30;
    /**
     * Counts non-empty trace results. The trace query button fits the map to the route only while
     * this is 0.
     */
    private int traceCount;
    private CircleOptions rangeCircleOptions;
    private String title = "请输入名称";
    private SeekBar rangeSeekBar;
    private TextView minRangeView;
    private TextView maxRangeView;
    private Button saveButton;
    /**
     * Metres per seek bar unit. The bar runs 0..90 and maps to (progress + 10) * rangeStep, giving
     * 20..200 m for step 2 and 30..300 m for step 3.
     */
    int rangeStep = 2;
    /**
     * Radius of the clicked job location when its popup opened, compared in
     * RangeChangeListener.onPrevious.
     */
    int originalRange;
    /**
     * Makes a location error trigger the permission request only once.
     */
    private boolean firstGpsError = true;
    private List<CarLbsLog> carLbsLogs;
    private List<LatLng> pathPoints = null;
    /**
     * Static, so the route overlay options are shared by every instance and outlive the activity.
     * clearRoute resets them.
     */
    private static MarkerOptions startMarkerOptions, endMarkerOptions;
    private static PolylineOptions routeOptions;
    /**
     * Camera update fitting the whole route, applied by restoreOverlays only while autoFitMap is
     * true.
     */
    private MapStatusUpdate boundsUpdate = null;
    private Overlay rangeCircle;
    /**
     * Job range circles queued by addRangeCircle and added in one batch by refreshJobMarkers,
     * which clears the list first.
     */
    private List<OverlayOptions> overlayOptionsList = new ArrayList<>();
    Overlay rangeLabel;
    /**
     * Set after a job location is saved from the popup, so hideProgress reloads locations instead
     * of finishing. A save button press resets it.
     */
    boolean hasChanges = false;
    /**
     * Stop points from showLbsLogs. Type 3 marker titles index into this list.
     */
    List<CarLbsLog> traceList = null;
    JobLocationBiz jobBiz;
    private CarLbsTrackPresenter trackBiz;
    private String carVkey;
    /**
     * One label options object is reused for every diameter label, here and in
     * RangeChangeListener.
     */
    TextOptions labelOptions = new TextOptions();
    /**
     * When false, restoreOverlays leaves the camera where it is instead of fitting the route.
     */
    private boolean autoFitMap = true;
    /**
     * When true, showJobLocations drops selectedIds. The retry in refreshJobMarkers sets it false
     * so the highlight survives the reload.
     */
    private boolean clearSelectedOnRefresh = true;
    private LinearLayout nameLayout,tipsLayout;
    private TextView nameView,editNameView,backhoeView;
    private int bsId;
    /**
     * Non-zero turns the update paths in submit into add-detail or add-record calls under this
     * parent.
     */
    private int parentId;
    private CarInfoBiz bsBiz;
    private String logDate;
    private String vkey;
    private Bs bsInfo;
    /**
     * 0 when the checkbox is ticked, 1 when it is not. Saved as the site status.
     */
    private int selectState;
    private int isAdd;
    private String carNum;


    /**
     * A map tap moves the site there, redraws it and reloads nearby locations. autoFitMap is
     * turned off so the reload does not snap the camera back to the route, and
     * clearSelectedOnRefresh makes that reload drop any highlight.
     */
    private void setupMapListeners() {
        baiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng point) {
                latitude = point.latitude;
                longitude = point.longitude;

                showLocation(point.latitude, point.longitude, false, false);
                jobBiz.loadLocations(latitude, longitude, 1);
                autoFitMap = false;
                clearSelectedOnRefresh = true;
            }

            @Override
            public void onMapPoiClick(MapPoi mapPoi) {

            }
        });
        // Marker taps open popups keyed by the JSON title each marker carries.
        baiduMap.setOnMarkerClickListener(new MarkerClickListener(this));
    }

    /**
     * Re-adds the route overlays after baiduMap.clear(), which removes every overlay. Without this
     * step a redraw would lose the route.
     */
    private void restoreOverlays() {
        if (boundsUpdate != null && autoFitMap) {
            baiduMap.setMapStatus(boundsUpdate);
        }
        if (startMarkerOptions != null) {
            baiduMap.addOverlay(startMarkerOptions);
        }
        if (endMarkerOptions != null) {
            baiduMap.addOverlay(endMarkerOptions);
        }
        if (routeOptions != null) {
            baiduMap.addOverlay(routeOptions);
        }
    }private void addRangeCircle(double lat, double lon, int radius, int type, boolean selected, int status) {
        // Queues, rather than draws, a circle for one job location. Colour precedence is: a
        // selected location first, then status -1, then type 1 against any other type.
        int fillColor;
        int strokeColor;

        if (selected) {
            fillColor = Color.parseColor("#40F35252");
            strokeColor = Color.parseColor("#F44444");
        } else if (status == -1) {
            fillColor = Color.parseColor("#0D909399");
            strokeColor = (int) 0xaa909399;
        } else {
            fillColor = Color.parseColor(type == 1 ? "#0D3AA7FF" : "#0DFFA03A");
            strokeColor = type == 1 ? (int) 0xaa3AA7FF : (int) 0xaaFFA03A;
        }

        // rangeCircleOptions is overwritten on each call; only overlayOptionsList keeps every
        // circle.
        rangeCircleOptions = new CircleOptions();
        rangeCircleOptions.center(new LatLng(lat, lon))
                .radius(radius)
                .fillColor(fillColor)
                .stroke(new Stroke(3, strokeColor));
        overlayOptionsList.add(rangeCircleOptions);
    }final void showLocation(double lat, double lon, boolean recenter, boolean updateLabelOnly) {
        // Draws the site being edited as a marker and a circle of rangeMeters, plus a diameter
        // label at its center unless updateLabelOnly is true. The previous marker, circle and
        // label are removed first so only one set remains, and recenter moves the camera to the
        // point. The reverse geocode result replaces address, which the save button copies into
        // bsInfo.
        int fillColor = Color.parseColor("#263AA7FF");
        int strokeColor = Color.parseColor("#3794FF");
        LatLng point = new LatLng(lat, lon);

        // siteType picks the icon: 1 gives the start icon, 2 the end icon, and anything else the
        // default marker.
        int iconRes = R.drawable.icon_marka;
        if (siteType == 1) {
            iconRes = R.drawable.icon_work_start;
        } else if (siteType == 2) {
            iconRes = R.drawable.icon_work_end;
        }

        if (locationMarker == null) {
            BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(iconRes);
            MarkerOptions options = new MarkerOptions()
                    .icon(bitmap)
                    .position(point)
                    .zIndex(3);
            options.animateType(MarkerOptions.MarkerAnimateType.grow);
            locationMarker = (Marker) baiduMap.addOverlay(options);
        } else {
            locationMarker.remove();
            BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(iconRes);
            MarkerOptions options = new MarkerOptions()
                    .icon(bitmap)
                    .position(point)
                    .zIndex(3);
            options.animateType(MarkerOptions.MarkerAnimateType.grow);
            locationMarker = (Marker) baiduMap.addOverlay(options);
        }

        if (rangeCircle != null) {
            rangeCircle.remove();
        }
        if (rangeLabel != null) {
            rangeLabel.remove();
        }

        if (!updateLabelOnly) {
            // For example, rangeMeters 50 gives a label containing 100. A radius of 0 or less
            // gives a blank label.
            String diameterText = rangeMeters > 0
                    ? getResources().getString(R.string.diameter) + rangeMeters * 2 + getResources().getString(R.string.metre)
                    : " ";
            labelOptions.fontColor(Color.parseColor("#3794FF"))
                    .text(diameterText)
                    .position(new LatLng(lat, lon))
                    .fontSize(AppUtils.dp2px(11.0F))
                    .typeface(Typeface.SERIF)
                    .rotate(0);
            rangeLabel = baiduMap.addOverlay(labelOptions);
        }

        CircleOptions circleOptions = new CircleOptions();
        circleOptions.center(new LatLng(lat, lon))
                .radius(rangeMeters)
                .fillColor(fillColor)
                .stroke(new Stroke(3, strokeColor));
        rangeCircle = baiduMap.addOverlay(circleOptions);

        if (recenter) {
            baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(point));
        }

        // Geocode errors are ignored, which leaves the previous address in place.
        BaiduGeoCode.reverseGeoCode(point, new DataCallback() {
            @Override
            public void onData(String tag, Object data) {
                address = data.toString();
                addressView.setText(address);
            }

            @Override
            public void onError(int code, String message) {

            }
        });
    }final void refreshJobMarkers() {
        // Draws every job location except the one being edited, then retries the load if some
        // highlighted ids were not found. It does not clear the map, so callers clear it first.
        if(overlayOptionsList!=null)
            overlayOptionsList.clear();

        for (int i = 0; i < jobLocations.size(); i++) {
            JobLocation location = jobLocations.get(i);
            // The edited site is skipped only when both id and type match. A location with the
            // same id but another type is still drawn.
            if (location.id != bsId || location.type != siteType) {
                LatLng point = new LatLng(location.bdLat, location.bdLng);
                BitmapDescriptor bitmap;

                if (location.type == 1) {
                    bitmap = BitmapDescriptorFactory.fromResource(R.drawable.icon_work_start);
                } else {
                    bitmap = BitmapDescriptorFactory.fromResource(R.drawable.icon_work_end);
                }

                // The size of the last bitmap drawn is what MarkerClickListener uses to place its
                // popups.
                markerHeight = bitmap.getBitmap().getHeight();
                markerWidth = bitmap.getBitmap().getWidth();

                MarkerOptions options = new MarkerOptions()
                        .icon(bitmap)
                        .position(point);
                // The title carries the type and the index i into jobLocations, which
                // MarkerClickListener parses back.
                options.title(BaiduMarkCodec.buildMarkJson(location.type, i, "", location.type))
                        .zIndex(3);
                baiduMap.addOverlay(options);

                boolean selected = false;
                if (selectedIds != null) {
                    for (int j = 0; j < selectedIds.length; j++) {
                        // Each entry of selectedIds must parse as an integer. matchedCount grows
                        // by one per matching id and is reset only when a retry starts.
                        if (Integer.valueOf(selectedIds[j]) == location.id) {
                            matchedCount++;
                            selected = true;
                        }
                    }
                }

                addRangeCircle(
                        location.bdLat,
                        location.bdLng,
                        location.gpsRange,
                        location.type,
                        selected,
                        location.status
                );
            }
        }

        baiduMap.addOverlays(overlayOptionsList);

        // If some highlighted ids were not among the loaded locations, the load is repeated up to
        // twice more (retryCount 0 and 1). For example, ids "5,9" with only 5 loaded give
        // matchedCount 1 of 2, so the load repeats with clearSelectedOnRefresh false to keep the
        // ids.
        if (selectedIds != null
                && matchedCount != selectedIds.length
                && matchedCount <= selectedIds.length
                && retryCount <= 1) {
            retryCount++;
            jobBiz.loadLocations(latitude, longitude, 1);
            matchedCount = 0;
            autoFitMap = false;
            clearSelectedOnRefresh = false;
        }
    }private void drawRoute() {
        // Full redraw with the route: clears the map, re-adds the stop markers, the site and the
        // job markers, then builds the route overlays. Any exception, for instance from a null
        // traceList or pathPoints, stops drawing at that point and is only printed.
        try {
            baiduMap.clear();
            drawTraceMarkers();
            showLocation(latitude, longitude, false, false);
            refreshJobMarkers();

            // A single point is doubled so the route is drawn as a two-point line.
            if (pathPoints.size() == 1) {
                pathPoints.add(pathPoints.get(0));
            }

            // With no points, any stored route is dropped so restoreOverlays draws none.
            if (pathPoints == null || pathPoints.size() == 0) {
                clearRoute();
            } else if (pathPoints.size() > 1) {
                // Bounds are recomputed only when fitting is wanted. Otherwise the earlier
                // boundsUpdate is kept but not applied.
                if (autoFitMap) {
                    LatLngBounds.Builder builder = new LatLngBounds.Builder();
                    for (int i = 0; i < pathPoints.size(); i++) {
                        builder = builder.include(pathPoints.get(i));
                    }
                    boundsUpdate = MapStatusUpdateFactory.newLatLngBounds(builder.build());
                }

                BitmapDescriptor startIcon = BitmapDescriptorFactory.fromResource(R.drawable.icon_start);
                BitmapDescriptor endIcon = BitmapDescriptorFactory.fromResource(R.drawable.icon_end);

                // The start icon goes on the last point of the list and the end icon on the first.
                startMarkerOptions = new MarkerOptions()
                        .position(pathPoints.get(pathPoints.size() - 1))
                        .icon(startIcon)
                        .zIndex(2)
                        .draggable(true);

                endMarkerOptions = new MarkerOptions()
                        .position(pathPoints.get(0))
                        .icon(endIcon)
                        .zIndex(2)
                        .draggable(true);

                routeOptions = new PolylineOptions()
                        .width(5)
                        .color(Color.BLUE)
                        .points(pathPoints)
                        .zIndex(1);

                MarkerOptions carOptions = new MarkerOptions();
                carOptions.flat(true);
                carOptions.anchor(0.5f, 0.5f);
                carOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_gcoding));
                carOptions.position(pathPoints.get(pathPoints.size() - 1));

                // Adds the stored route overlays and, when autoFitMap is true, moves the camera to
                // the bounds.
                restoreOverlays();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }private void startLocating() {
        // Each fix updates the app-wide BaseApp position. The first fix cancels refreshTimer,
        // which stops the once-a-second provider check.
        BaiduLbs.getInstance().startGps(new LocationCallback() {
            @Override
            public void onLocation(String tag, BaiduInfo info) {
                BaseApp.latitude = info.getLat();
                BaseApp.longitude = info.getLng();
                if (refreshTimer != null) {
                    refreshTimer.cancel();
                }
            }

            @Override
            public void onError(String error) {
                // Only the first error asks for permissions, so repeated errors do not reopen the
                // request.
                if (firstGpsError) {
                    requestLocationPermission();
                    firstGpsError = false;
                }
            }
        });
    }private void requestLocationPermission() {
        // Requests fine location and external storage. A grant needs no action; a denial only
        // shows a toast.
        PermissionRequester requester = new PermissionRequester(this);
        requester.request(
                getString(R.string.please_grant_location_permission),
                new PermissionRequester.PermissionCallback() {
                    @Override
                    public void onGranted(String... permissions) {

                    }

                    @Override
                    public void onDenied(String... permissions) {
                        BaseApp.showToast(getResources().getString(R.string.please_authorize_otherwise_you_cannot_locate));
                    }
                },
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        );
    }private static boolean isLocationEnabled(Context context) {
        // Returns true when either the GPS or the network provider is on.
        LocationManager lm = (LocationManager) context
                .getSystemService(Context.LOCATION_SERVICE);

        boolean gpsEnabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean networkEnabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

        return gpsEnabled || networkEnabled;
    }    private void clearRoute() {
        // Nulls the static route options so restoreOverlays adds no route until drawRoute builds
        // one again.
        startMarkerOptions = null;
        endMarkerOptions = null;
        routeOptions = null;
    }private void submit() {
        // submitType from the intent picks the service call: 1 adds, 2 updates or adds a detail, 3
        // does a simple add, 4 updates a detail or adds a record. The parent variants are used
        // whenever parentId is non-zero. The final argument 0 marks a first attempt, and
        // showAddress resends the same call with 1. Any other submitType sends nothing.
        switch (submitType) {
            case 1:
                // An empty name opens the name editor and returns without sending, so the user has
                // to press save again after entering it.
                if (TextUtils.isEmpty(nameView.getText().toString())) {
                    new EditTextDialog(this, title, nameView.getText().toString(), new StringListener() {
                        @Override
                        public void onValue(String value) {
                            nameView.setText(value);
                        }
                    }).show();
                    return;
                }
                jobBiz.addLocation(bsInfo.bsName, bsInfo.description, bsInfo.address,
                        bsInfo.status, bsInfo.lat, bsInfo.lng, bsInfo.gpsRange, 0);
                break;
            case 2:
                if (parentId == 0) {
                    jobBiz.updateLocation(bsId, bsInfo.bsName, bsInfo.address,
                            bsInfo.status, bsInfo.lat, bsInfo.lng, bsInfo.gpsRange, bsInfo.vkey, 0);
                } else {
                    jobBiz.addLocationDetail(parentId, bsInfo.bsName, bsInfo.address,
                            bsInfo.status, bsInfo.lat, bsInfo.lng, bsInfo.gpsRange, bsInfo.vkey, 0);
                }
                break;
            case 3:
                if (TextUtils.isEmpty(nameView.getText().toString())) {
                    new EditTextDialog(this, title, nameView.getText().toString(), new StringListener() {
                        @Override
                        public void onValue(String value) {
                            nameView.setText(value);
                        }
                    }).show();
                    return;
                }
                jobBiz.addLocationSimple(bsInfo.bsName, bsInfo.address, bsInfo.status,
                        bsInfo.lat, bsInfo.lng, bsInfo.gpsRange, 0);
                break;
            case 4:
                if (parentId == 0) {
                    jobBiz.updateLocationDetail(bsId, bsInfo.bsName, bsInfo.address,
                            bsInfo.status, bsInfo.lat, bsInfo.lng, bsInfo.gpsRange, bsInfo.vkey, 0);
                } else {
                    jobBiz.addLocationRecord(parentId, bsInfo.bsName, bsInfo.address,
                            bsInfo.status, bsInfo.lat, bsInfo.lng, bsInfo.gpsRange, bsInfo.vkey, 0);
                }
                break;
            default:
                break;
        }
    }private int retryCount;
    /**
     * Locations from the last showJobLocations. Marker titles and the popups index into this list.
     */
    List<JobLocation> jobLocations;
    /**
     * Ids of locations to highlight, from showStatus. null means none.
     */
    String[] selectedIds;
    /**
     * Size of the last job marker bitmap drawn, used to offset popups below a marker.
     */
    int markerWidth;
    int markerHeight;
    /**
     * Number of entries in selectedIds found during refreshJobMarkers.
     */
    private int matchedCount;
    /**
     * Radius and status being edited in a job location popup. The popup save calls send these
     * values.
     */
    int rangeRadius;
    int status;
    /**
     * Parsed title of the last tapped marker. Its type chooses which save call the popup makes.
     */
    BaiduMark clickedMarkerInfo;
    RangeModifyPopup jobPopup;

    @Override
    public void hideProgress() {
        // hideProgress ends a save. Without popup edits, bsInfo is sent to the caller and the
        // screen closes. After popup edits, the locations are reloaded to show the saved values.
        if (!hasChanges) {
            sendEvent(0, bsInfo);
            finish();
        } else {
            jobBiz.loadLocations(latitude, longitude, 1);
        }
    }
    private CheckBox selectCheckBox;
    /**
     * Once-a-second provider check started in initViews. It is cancelled by the first location fix
     * or by onDestroy.
     */
    private Timer refreshTimer;

    @Override
    public void showStartTime(String message) {
        // Shown when a save fails, with the service's message.
        MessageDialog dialog = new MessageDialog(this, getString(R.string.save_failed), message);
        dialog.show();
    }

    @Override
    public void showLbsLogs(List<CarLbsLog> list) {
        // Only stores the stops. They are drawn by the next redraw that finds both traceList and
        // pathPoints set.
        traceList = list;
    }

    private void drawTraceMarkers() {

        // traceList must be non-null here. Each stop gets a type 3 title holding its index and
        // stayTimes.
        int count = traceList.size();
        List<OverlayOptions> overlayOptions = new ArrayList<>();

        for (int i = 0; i < count; i++) {
            CarLbsLog location = traceList.get(i);
            LatLng point = new LatLng(location.lat, location.lng);

            BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.drawable.icon_route_nearby_car_park);
            MarkerOptions options = new MarkerOptions()
                    .icon(bitmap)
                    .position(point)
                    .zIndex(2);
            options.title(BaiduMarkCodec.buildMarkJson(3, i, "", location.stayTimes));
            overlayOptions.add(options);
        }

        baiduMap.addOverlays(overlayOptions);
    }

    @Override
    public void showAddress(String address) {
        // Asks for confirmation of a submission the service answered with this message. onStart
        // only closes the dialog. onCancel resends the call submit made, with the final argument 1
        // instead of 0. Any submitType other than 1, 2 or 3 takes the type 4 branch here.
        final CommonAlertDialog dialog = new CommonAlertDialog(context);
        dialog.showDialog(address, getString(R.string.cancel), getString(R.string.sure), new ActionCallback() {
            @Override
            public void onStart() {
                dialog.dismiss();
            }

            @Override
            public void onCancel() {
                if (submitType == 1) {
                    jobBiz.addLocation(bsInfo.bsName, bsInfo.description, bsInfo.address,
                            bsInfo.status, bsInfo.lat, bsInfo.lng, bsInfo.gpsRange, 1);
                } else if (submitType == 2) {
                    if (parentId == 0) {
                        jobBiz.updateLocation(bsId, bsInfo.bsName, bsInfo.address,
                                bsInfo.status, bsInfo.lat, bsInfo.lng, bsInfo.gpsRange, bsInfo.vkey, 1);
                    } else {
                        jobBiz.addLocationDetail(parentId, bsInfo.bsName, bsInfo.address,
                                bsInfo.status, bsInfo.lat, bsInfo.lng, bsInfo.gpsRange, bsInfo.vkey, 1);
                    }
                } else if (submitType == 3) {
                    jobBiz.addLocationSimple(bsInfo.bsName, bsInfo.address, bsInfo.status,
                            bsInfo.lat, bsInfo.lng, bsInfo.gpsRange, 1);
                } else {
                    if (parentId == 0) {
                        jobBiz.updateLocationDetail(bsId, bsInfo.bsName, bsInfo.address,
                                bsInfo.status, bsInfo.lat, bsInfo.lng, bsInfo.gpsRange, bsInfo.vkey, 1);
                    } else {
                        jobBiz.addLocationRecord(parentId, bsInfo.bsName, bsInfo.address,
                                bsInfo.status, bsInfo.lat, bsInfo.lng, bsInfo.gpsRange, bsInfo.vkey, 1);
                    }
                }
                dialog.dismiss();
            }
        });
    }
    /**
     * 1 marks a start site, which gets the start icon and rangeStep 2. 2 gets the end icon. Any
     * value other than 1 gets rangeStep 3.
     */
    private int siteType;

    /**
     * Runs after bindViews, which sets up the views and baiduMap used here. It reads the intent,
     * converts and shows the site, requests nearby locations, and starts both the provider check
     * timer and the seek bar handling.
     */
    @SuppressLint("SetTextI18n")
    protected void initViews() {
        bsBiz = new CarInfoBiz(this);
        locateButton.setOnClickListener(this);
        jobBiz = new JobLocationBiz(this, this);
        trackBiz = new CarLbsTrackPresenter(this, this);
        bsInfo = new Bs();
        // With location services off, a tip is shown and the timer below keeps checking.
        if (!isLocationEnabled(this)) {
            tipsLayout.setVisibility(View.VISIBLE);
        } else {
            tipsLayout.setVisibility(View.GONE);
            startLocating();
        }
        jobPopup = new RangeModifyPopup(context);

        Intent intent = getIntent();
        if (intent != null) {
            queryByTime = intent.getIntExtra("is_query_by_time", 0);
            timeFrom = intent.getStringExtra("time_from");
            timeTo = intent.getStringExtra("time_to");
            carVkey = intent.getStringExtra("vkey");
            logDate = intent.getStringExtra("log_date");
            // A trace is queried at once when the intent gives a time range or a date. Both
            // queries use the same arguments.
            if (!TextUtils.isEmpty(timeFrom) || !TextUtils.isEmpty(logDate)) {
                trackBiz.queryLbsLogs(logDate, queryByTime, carVkey, timeFrom, timeTo);
                trackBiz.loadLbsLogs(logDate, queryByTime, carVkey, timeFrom, timeTo);
            }

            // A preset period keeps the camera on the site rather than fitting the route.
            if (!TextUtils.isEmpty(timeFrom)) {
                dateView.setText(timeFrom + " " + timeTo);
                autoFitMap = false;
            } else if (!TextUtils.isEmpty(logDate)) {
                dateView.setText(logDate);
                autoFitMap = false;
            }

            title = intent.getStringExtra("title");
            // Missing coordinates default to 0, which the check below treats as "use the current
            // position".
            latitude = intent.getDoubleExtra("lat", 0);
            longitude = intent.getDoubleExtra("lng", 0);
            siteType = intent.getIntExtra("siteType", 0);
            submitType = intent.getIntExtra("submitType", 0);

            // These labels use the default rangeStep 2 and are set again once rangeStep is known.
            minRangeView.setText(rangeStep * 10 * 2 + "m");
            maxRangeView.setText(rangeStep * 100 * 2 + "m");

            boolean isBaiduCoordinate = intent.getBooleanExtra("isBaidu", false);
            // The default radius is 100 m, and a stored 0 becomes 50 m below.
            rangeMeters = intent.getIntExtra("range", 100);
            String name = intent.getStringExtra("name");
            selectState = intent.getIntExtra("select", 0);
            bsId = intent.getIntExtra("id", 0);
            parentId = intent.getIntExtra("parentId", 0);
            vkey = intent.getStringExtra("vkey");
            carNum = intent.getStringExtra("carNum");
            isAdd = intent.getIntExtra("isAdd", 0);

            if (siteType == 1) {
                rangeStep = 2;
            } else {
                rangeStep = 3;
            }

            // Labels show diameters: step 3 gives 60m and 600m.
            minRangeView.setText(rangeStep * 10 * 2 + "m");
            maxRangeView.setText(rangeStep * 100 * 2 + "m");

            if (!TextUtils.isEmpty(vkey)) {
                backhoeView.setText(carNum);
            }

            if (!TextUtils.isEmpty(carNum)) {
                carNumView.setText(carNum);
            }

            // Any other select value leaves the checkbox as laid out.
            if (selectState == 1) {
                selectCheckBox.setChecked(false);
            } else if (selectState == 0) {
                selectCheckBox.setChecked(true);
            }

            if (rangeMeters == 0) {
                rangeMeters = 50;
            }
            nameView.setHint(title);
            if (!TextUtils.isEmpty(name)) {
                nameView.setText(name);
            }
            rangeSeekBar.setMax(90);
            // This is the inverse of the seek bar mapping, using integer division. 100 m gives 40
            // at step 2 and 100/3 - 10 = 23 at step 3.
            rangeSeekBar.setProgress(rangeMeters / rangeStep - 10);

            // Both coordinates must be non-zero to count as given.
            if (latitude != 0 && longitude != 0) {
                // Positions not flagged as Baidu coordinates are converted first so they line up
                // with the Baidu map.
                if (!isBaiduCoordinate) {
                    LatLng point = new LatLng(latitude, longitude);
                    LatLng converted = Utils.gpsConverter(point);
                    latitude = converted.latitude;
                    longitude = converted.longitude;
                }

                // A larger radius zooms out: 100 m gives 18 - 0.2 = 17.8.
                float zoomLevel = (float) (18 - 0.002 * rangeMeters);
                MapStatusUpdate zoomUpdate = MapStatusUpdateFactory.zoomTo(zoomLevel);
                baiduMap.animateMapStatus(zoomUpdate);
                showLocation(latitude, longitude, true, false);
            } else {
                // Starts from the last known app position and replaces it with the first fix,
                // after which GPS is stopped.
                latitude = BaseApp.latitude;
                longitude = BaseApp.longitude;
                BaiduLbs.getInstance().startGps(new LocationCallback() {
                    @Override
                    public void onLocation(String s, BaiduInfo info) {
                        float zoomLevel = (float) (18 - 0.002 * rangeMeters);
                        MapStatusUpdate zoomUpdate = MapStatusUpdateFactory.zoomTo(zoomLevel);
                        baiduMap.animateMapStatus(zoomUpdate);
                        showLocation(info.getLat(), info.getLng(), true, false);
                        BaiduLbs.getInstance().stopGps();
                        latitude = info.getLat();
                        longitude = info.getLng();
                    }

                    @Override
                    public void onError(String s) {

                    }
                });
            }
        }

        selectCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Ticked means status 0; unticked means 1.
                if (isChecked) {
                    selectState = 0;
                } else {
                    selectState = 1;
                }

            }
        });

        // Updates (types 2 and 4) cannot rename the site; the car binding row is shown instead.
        if (submitType == 2 || submitType == 4) {
            nameLayout.setOnClickListener(null);
            editNameView.setVisibility(View.GONE);
            backhoeView.setVisibility(View.VISIBLE);
        }

        if (isAdd == 1) {
            nameLayout.setVisibility(View.GONE);
        }

        // The first showJobLocations callback for this request draws the map.
        jobBiz.loadLocations(latitude, longitude, 1);
        setupMapListeners();

        // Every second on the UI thread, the tip is shown and locating retried while providers are
        // off, and hidden otherwise.
        refreshTimer = new Timer();
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!isLocationEnabled(LoadingLocationSelectActivity.this)) {
                            tipsLayout.setVisibility(View.VISIBLE);
                            startLocating();
                        } else {
                            tipsLayout.setVisibility(View.GONE);
                        }
                    }
                });
            }
        };
        refreshTimer.schedule(timerTask, 0, 1000);

        rangeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // For example, progress 40 at step 2 gives 100 m and zoom 17.8.
                rangeMeters = (seekBar.getProgress() + 10) * rangeStep;
                if (rangeMeters == 0) {
                    rangeMeters = 50;
                }
                float zoomLevel = (float) (18 - 0.002 * rangeMeters);
                MapStatusUpdate zoomUpdate = MapStatusUpdateFactory.zoomTo(zoomLevel);
                baiduMap.animateMapStatus(zoomUpdate);
                showLocation(latitude, longitude, true, false);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    /**
     * Must run before initViews. It also creates the empty lists the redraws rely on and turns off
     * rotate and overlook gestures.
     */
    protected void bindViews() {
        mapView = (MapView) findViewById(R.id.bmapView);
        baiduMap = mapView.getMap();
        minRangeView = (TextView) findViewById(R.id.tv_min_range);
        maxRangeView = (TextView) findViewById(R.id.tv_max_range);
        saveButton = (Button) findViewById(R.id.btn_save);
        locateButton = (ImageView) findViewById(R.id.iv_location);
        rangeSeekBar = (SeekBar) findViewById(R.id.seek_bar);
        nameLayout = (LinearLayout) findViewById(R.id.ll_name);
        nameView = (TextView) findViewById(R.id.tv_name);
        editNameView = (TextView) findViewById(R.id.tv_edit_name);
        backhoeView = (TextView) findViewById(R.id.tv_backhoe);
        selectCheckBox = (CheckBox) findViewById(R.id.cb_select);
        addressView = (TextView) findViewById(R.id.tv_address);
        tipsLayout = (LinearLayout) findViewById(R.id.ll_tips);
        dateView = (TextView) findViewById(R.id.tv_date);
        carNumView = (TextView) findViewById(R.id.tv_car_num);
        geocodeView = (TextView) findViewById(R.id.geocode);
        addRangeButton = (ImageView) findViewById(R.id.iv_add_range);
        reduceRangeButton = (ImageView) findViewById(R.id.iv_reduce);

        saveButton.setOnClickListener(this);
        backhoeView.setOnClickListener(this);
        nameLayout.setOnClickListener(this);
        dateView.setOnClickListener(this);
        carNumView.setOnClickListener(this);
        geocodeView.setOnClickListener(this);
        addRangeButton.setOnClickListener(this);
        reduceRangeButton.setOnClickListener(this);

        carLbsLogs = new ArrayList<>();
        jobLocations = new ArrayList<>();
        pathPoints = new ArrayList<>();
        overlayOptionsList = new ArrayList<>();

        UiSettings uiSettings = baiduMap.getUiSettings();
        uiSettings.setRotateGesturesEnabled(false);
        uiSettings.setOverlookingGesturesEnabled(false);
    }

    @Override
    public void showTrackLogs(List<CarLbsLog> list) {
        // An empty result shows a toast and empties pathPoints, so the next redraw draws no route.
        // Otherwise traceCount grows, so later queries keep the camera where it is.
        carLbsLogs = list;
        if (carLbsLogs.size() <= 0) {
            showShortToast(getString(R.string.no_trace_in_the_time_period_you_checked));
            carLbsLogs.clear();
            pathPoints.clear();
        } else {
            traceCount++;
        }
    }

    @Override
    public void hideLoading() {
        dismissToast();
    }

    @Override
    public void showInfo(String message) {
        showToast(message);
    }

    @Override
    public void showDriverName(String name) {
        showShortToast(name);
    }

    @Override
    public void showMsg(String msg) {

    }

    @Override
    public void showJobLocations(List<JobLocation> locations) {
        // Redraw order is: clear the map, draw the route and stops when both lists exist, draw the
        // site, then the job markers.
        if(jobLocations!=null)
           jobLocations.clear();
        jobLocations = locations;
        // selectedIds is kept only during a retry from refreshJobMarkers.
        if (clearSelectedOnRefresh) {
            selectedIds = null;
        }
        baiduMap.clear();
        if(pathPoints!=null &&traceList!=null) {
            drawRoute();
            drawTraceMarkers();
        }
        // After the locate button, the site jumps to the app's last fix and adopts it as the new
        // center.
        if (needLocate) {
            showLocation(BaseApp.latitude, BaseApp.longitude, false, false);
            latitude = BaseApp.latitude;
            longitude = BaseApp.longitude;
            needLocate = false;
        } else {
            showLocation(latitude, longitude, false, false);
        }
        refreshJobMarkers();
    }

    @Override
    public void drawRoute(List<LatLng> list) {
        // The route points come from the trace query; drawRoute then clears and redraws the whole
        // map.
        pathPoints = list;
        drawRoute();
    }

    @Override
    public void showStatus(String statusIds) {
        // statusIds is comma separated, so "3,7" becomes {"3","7"}, and an empty value clears the
        // highlight. The map is then redrawn so refreshJobMarkers can mark the matching locations.
        if (TextUtils.isEmpty(statusIds)) {
            selectedIds = null;
        } else {
            selectedIds = statusIds.split(",");
        }
        baiduMap.clear();
        if(pathPoints!=null &&traceList!=null) {
            drawRoute();
            drawTraceMarkers();
        }
        showLocation(latitude, longitude, false, false);
        refreshJobMarkers();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_save:
                // The address is always taken. Position, radius, name, status and car are taken
                // only when the site marker exists; otherwise bsInfo keeps its earlier values.
                bsInfo.address = address;
                if (locationMarker != null) {
                    bsInfo.lat = locationMarker.getPosition().latitude;
                    bsInfo.lng = locationMarker.getPosition().longitude;
                    bsInfo.gpsRange = rangeMeters;
                    bsInfo.bsName = nameView.getText().toString().trim();
                    bsInfo.status =  selectState;
                    bsInfo.vkey = vkey;
                    bsInfo.carNum = carNum;
                }
                submit();
                // Resetting hasChanges makes the next hideProgress finish the screen.
                hasChanges = false;
                break;
            case R.id.iv_location:
                // needLocate makes the coming showJobLocations move the site to BaseApp's
                // position.
                needLocate = true;
                startLocating();
                jobBiz.loadLocations(BaseApp.latitude, BaseApp.longitude, 1);
                showLocation(BaseApp.latitude, BaseApp.longitude, true, false);
                MapStatusUpdate zoom = MapStatusUpdateFactory.zoomTo(18);
                baiduMap.animateMapStatus(zoom);
                break;
            case R.id.iv_add_range:
                // The limit is checked before adding, so any radius up to 200 m grows by 10.
                if (rangeMeters > 200) {
                    showDriverName("最大范围半径为200m");
                    return;
                }
                rangeMeters = rangeMeters + 10;
                // setProgress fires the seek bar listener when the progress changes, which
                // recomputes rangeMeters as (progress + 10) * rangeStep. At step 3, 60 + 10 = 70
                // gives progress 13 and becomes 69 m.
                rangeSeekBar.setProgress(rangeMeters / rangeStep - 10);
                zoomLevel = (float) (18 - 0.002 * rangeMeters);
                zoomUpdate = MapStatusUpdateFactory.zoomTo(zoomLevel);
                baiduMap.animateMapStatus(zoomUpdate);
                showLocation(latitude, longitude, true, false);
                break;
            case R.id.iv_reduce:
                // The limit is checked before subtracting, so radii down to 20 m shrink by 10.
                if (rangeMeters < 20) {
                    showDriverName("最大范围半径为20m");
                    return;
                }
                rangeMeters = rangeMeters - 10;
                rangeSeekBar.setProgress(rangeMeters / rangeStep - 10);
                zoomLevel = (float) (18 - 0.002 * rangeMeters);
                zoomUpdate = MapStatusUpdateFactory.zoomTo(zoomLevel);
                baiduMap.animateMapStatus(zoomUpdate);
                showLocation(latitude, longitude, true, false);
                break;
            case R.id.ll_name:
                new EditTextDialog(this, title, nameView.getText().toString(), new StringListener() {
                    @Override
                    public void onValue(String value) {
                        nameView.setText(value);
                    }
                }).show();
                break;
            // Loads the cars; showCarInfos then offers them for binding.
            case R.id.tv_backhoe:
                bsBiz.loadCarInfos();
                break;
            case R.id.tv_date:
                Bundle bundle1 = new Bundle();
                bundle1.putBoolean("isSingle",true);
                bundle1.putString("dateFrom", dateView.getText().toString());
                startPageForResult(DatesActivity.class, bundle1, new ValueCallback() {
                    @Override
                    public void onValue(int requestCode, Object value) {
                        // Only result code 11 is used, and its User's createTime becomes the date
                        // text.
                        if (requestCode == 11) {
                            if(value!=null) {
                                User user = (User) value;
                                dateView.setText(user.createTime);
                            }
                        } else {
                            return;
                        }
                    }
                });
                break;
            case R.id.tv_car_num:
                startPageWithCallback(CarSelectActivity.class, new ValueCallback() {
                    @Override
                    public void onValue(int requestCode, Object value) {
                        // The chosen car's vkey drives the trace query. It is separate from the
                        // bound vkey saved with the site.
                        if (RequestCodes.carSelect != requestCode) return;
                        Car car = (Car) value;
                        carVkey = car.vkey;
                        carNumView.setText(car.carNum);
                    }
                });
                break;
            case R.id.geocode:  //查询轨迹
                // Only the first query fits the map to the route.
                if (traceCount == 0) {
                    autoFitMap = true;
                } else {
                    autoFitMap = false;
                }
                // A date text shorter than 5 characters counts as no date chosen.
                if (dateView.getText().toString().length() < 5) {
                    showDriverName(getString(R.string.select_date));
                    return;
                }
                if (TextUtils.isEmpty(carVkey)) {
                    showDriverName(getString(R.string.select_car_num) + dateView.getText().toString().length());
                    return;
                }
                // queryByTime, timeFrom and timeTo still come from the launching intent.
                trackBiz.queryLbsLogs(dateView.getText().toString(), queryByTime, carVkey, timeFrom, timeTo);
                trackBiz.loadLbsLogs(dateView.getText().toString(), queryByTime, carVkey, timeFrom, timeTo);
                break;
        }
    }

    private float zoomLevel;
    private MapStatusUpdate zoomUpdate;
    private String timeFrom;
    private String timeTo;
    /**
     * Intent value passed unchanged to both trace queries.
     */
    private int queryByTime;
    /**
     * Set by the locate button and consumed by the next showJobLocations.
     */
    private boolean needLocate;
    /**
     * Chooses the service call in both submit and showAddress.
     */
    private int submitType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be in place before bindViews looks up views.
        setContentView(R.layout.activity_loading_loaction_select);
        super.onCreate(savedInstanceState);
        this.bindViews();
        this.initViews();
    }

    @Override
    protected void onDestroy() {
        // Stops GPS and the provider timer so neither keeps running after the screen is gone.
        super.onDestroy();
        mapView.onDestroy();
        baiduMap.clear();
        BaiduLbs.getInstance().stopGps();
        if (refreshTimer != null)
            refreshTimer.cancel();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The MapView follows the activity lifecycle through these forwarded calls.
        mapView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }


    @Override
    public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

    }

    @Override
    public void showCarInfos(List<CarInfo> list) {
        // Each car becomes a pair with vkey as the key and carNum as the value.
        List<SelectKv> selectKvs = new ArrayList<>();
        // carNum and vkey keep their current values until the user picks a car.
        for (int i = 0; i < list.size(); i++) {
            CarInfo info = list.get(i);
            SelectKv kv = new SelectKv();
            kv.key = info.vkey;
            kv.value = info.carNum;
            selectKvs.add(kv);
        }
        final SelectDialog sd = new SelectDialog(this, getString(R.string.binding_excavator), selectKvs, new SelectKvListener() {
            @Override
            public void onSelect(SelectKv kv) {
                // The picked car's vkey and carNum are what the save button puts into bsInfo.
                vkey = kv.key;
                carNum = kv.value;
                backhoeView.setText(kv.value);
            }

            @Override
            public void onComplete() {

            }
        });
        sd.show();
    }

    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {

    }
}
