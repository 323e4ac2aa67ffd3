/*
 * Shows one vehicle's live position on a map with a street-level panorama beside it. A timer asks
 * RealPresenter for the latest track every 5 seconds, and the presenter hands each parsed result
 * back to showTrack. showTrack skips repeated fixes, stores the converted point, redraws the
 * time-ordered path and a rotated marker, and updates the text views and the reverse-geocoded
 * address. Panorama load callbacks reach the Handler, which collapses or restores the panorama's
 * layout size. The share icon opens ShareTimeDialog, whose choice arrives in onIndexChanged, goes
 * to the presenter, and comes back as showShareDialog.
 */
package brameTra.real;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ZoomControls;

import com.baidu.Utils;
import com.baidu.lbs.BaiduGeoCode;
import com.baidu.lbsapi.panoramaview.PanoramaView;
import com.baidu.lbsapi.panoramaview.PanoramaViewListener;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import brameTra.base.ApiConfig;
import brameTra.base.BaseActivity;
import brameTra.carManger.model.CarTrack;
import brameTra.carManger.util.BaiduMarkCodec;
import brameTra.interfaces.DataCallback;
import brameTra.view.IndexListener;
import brameTra.widget.ShareDialog;
import brameTra.widget.ShareTimeDialog;

import net.peldevia.bsms.R;

public class RealActivity extends BaseActivity implements RealView, IndexListener {
    private BaiduMap baiduMap;

    private MapView mapView;

    private Overlay carMarker;

    private RealPresenter presenter;

    private TextView titleView;

    private TextView gpsTimeView;

    private TextView addressView;

    private TextView carNumView;

    private TextView carDetailView;

    private ImageView shareIcon;

    /**
     * Read from the "vkey" intent extra; while it is empty the polling timer sends no request, and
     * it is also the key used for share-URL requests.
     */
    private String vehicleKey;

    private Timer refreshTimer;

    /**
     * Every accepted track since the activity started, re-sorted by gpsTime on each addition; the
     * polyline is drawn from this list.
     */
    private List<CarTrack> trackList = new ArrayList<>();

    /**
     * Stays true until the first accepted track, which zooms in instead of drawing a path, since a
     * single point has no line.
     */
    private boolean firstLocate = true;

    private PanoramaView panoramaView;

    /**
     * The panorama's size from the layout, captured in initViews before any collapse, so handler
     * message 0 can restore it after message -1 shrank it to 0x0.
     */
    private int panoramaWidth;

    private int panoramaHeight;

    /**
     * Starts empty, so any first track with a non-empty gpsTime passes the repeat check in
     * showTrack.
     */
    private String lastGpsTime = "";

    /**
     * Created in initData on the main thread, so panorama callbacks routed through it change
     * layout on that thread.
     */
    private Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.real_act_layout);
        // initViews must run first because initData dereferences baiduMap, shareIcon and
        // panoramaView, which initViews assigns.
        initViews();
        initData();
    }

    @SuppressLint("HandlerLeak")
    protected void initData() {
        baiduMap.getUiSettings().setRotateGesturesEnabled(false);
        vehicleKey = getIntent().getStringExtra("vkey");

        shareIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog reports the user's choice through onIndexChanged, which is why this
                // activity is registered as its listener.
                ShareTimeDialog dialog = new ShareTimeDialog(RealActivity.this, RealActivity.this, 2);
                dialog.setListener(RealActivity.this);
                dialog.show();
            }
        });

        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    // Sent on a panorama load error: the view is hidden and sized to 0x0 so it
                    // takes no room in the layout.
                    case -1:
                    	panoramaView.setVisibility(View.GONE);
                    	ViewGroup.LayoutParams lp  = panoramaView.getLayoutParams();
                    	lp.width = 0;
                    	lp.height = 0;
                    	panoramaView.setLayoutParams(lp);
                    	break;
                    // Sent when the panorama description finishes loading: the size saved in
                    // initViews is put back before the view is shown.
                    case 0:
                        ViewGroup.LayoutParams params = panoramaView.getLayoutParams();
                        params.width = panoramaWidth;
                        params.height = panoramaHeight;
                        panoramaView.setLayoutParams(params);
                        panoramaView.setVisibility(View.VISIBLE);
                        break;
                }
            }
        };
        presenter = new RealPresenter(this);
        // Keeps the screen on while this window is showing, since the position refreshes on its
        // own.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // poll the latest track position every 5 seconds
        refreshTimer = new Timer();
        // The TimerTask runs on the Timer's own thread, so the request is posted to the UI thread;
        // delay 0 means the first poll fires immediately. A poll that returns the same gpsTime as
        // the last one is dropped in showTrack.
        refreshTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // An empty or missing key only skips this tick; the timer keeps firing
                        // until onDestroy cancels it.
                        if (!TextUtils.isEmpty(vehicleKey)) {
                            presenter.loadTrack(vehicleKey);
                        }
                    }
                });
            }
        }, 0, 5000);
    }

    protected void initViews() {
        mapView = findViewById(R.id.bmapView);
        shareIcon = findViewById(R.id.iv_new_contact);
        carDetailView = findViewById(R.id.tv_car_detial);
        titleView = findViewById(R.id.tv_title);
        gpsTimeView = findViewById(R.id.tv_gps_time);
        addressView = findViewById(R.id.tv_address);
        carNumView = findViewById(R.id.tv_car_num);
        baiduMap = mapView.getMap();
        baiduMap.setMyLocationEnabled(true);
        panoramaView = (PanoramaView) findViewById(R.id.panorama);
        // Read before any message can change the layout params, so these hold the layout's own
        // size.
        panoramaWidth = panoramaView.getLayoutParams().width;
        panoramaHeight = panoramaView.getLayoutParams().height;
        panoramaView.setPanoramaImageLevel(PanoramaView.ImageDefinition.ImageDefinitionMiddle);
        panoramaView.setPanoramaViewListener(new PanoramaViewListener() {
            //when panorama loaded error, here will return message
            @Override
            public void onLoadPanoramaError(String s) {
               handler.sendEmptyMessage(-1);
            }
            @Override
            public void onDescriptionLoadEnd(String s) {
                handler.sendEmptyMessage(0);
            }
            @Override
            public void onCustomMarkerClick(String s) {
            }
            //when panorama loaded, here will return message
            @Override
            public void onLoadPanoramaEnd(String s) {
            }
            @Override
            public void onLoadPanoramaBegin() {
            }
            //when panorama user view changed, here will return message
            @Override
            public void onMessage(String s, int i) {
            }
            //when panorama finish moving
            @Override
            public void onMoveEnd() {
            }
            //when panorama start moving
            @Override
            public void onMoveStart() {

            }

        });
        //去掉缩放按钮
        View zoom = mapView.getChildAt(1);
        // Child index 1 is taken to be the zoom button; the type check keeps any other kind of
        // child from being hidden, and showZoomControls covers the built-in controls as well.
        if (zoom != null &&(zoom instanceof ImageView || zoom instanceof ZoomControls)) {
            zoom.setVisibility(View.INVISIBLE);
        }
        mapView.showZoomControls(false);

    }


    @SuppressLint("SetTextI18n")
    @Override
    public void showTrack(CarTrack track) {
        if(track == null) return;
        if(TextUtils.isEmpty(track.carLbsLog.gpsTime))return;
        // Only the most recent gpsTime is compared, so an older time arriving later is still
        // accepted and sorted into place.
        if(lastGpsTime.equals(track.carLbsLog.gpsTime))return;
        lastGpsTime = track.carLbsLog.gpsTime;

        // Raw lat/lng is converted before any map use; the result is stored on the track so later
        // polylines reuse it without converting again.
        LatLng point = Utils.gpsConverter(new LatLng(track.carLbsLog.lat, track.carLbsLog.lng));

        track.carLbsLog.bdLatLng = point;
        trackList.add(track);
        // Ordering is by String.compareTo on gpsTime, so it matches time order only when every
        // gpsTime uses the same fixed-width, largest-unit-first format.
        Collections.sort(trackList, new Comparator<CarTrack>() {
            @Override
            public int compare(CarTrack o1, CarTrack o2) {
                if (o1.carLbsLog.gpsTime.compareTo(o2.carLbsLog.gpsTime) > 0) return 1;
                if (o1.carLbsLog.gpsTime.compareTo(o2.carLbsLog.gpsTime) == 0) return 0;
                return -1;
            }
        });

        titleView.setText(getResources().getString(R.string.track) + "(" + track.carNum + ")");
        gpsTimeView.setText(lastGpsTime);
        carDetailView.setText(track.carLbsLog.speed +"km/h");
        carNumView.setText(track.carNum);
        // setPanorama takes longitude first, then latitude.
        panoramaView.setPanorama(point.longitude, point.latitude);
        // The lookup is asynchronous, so the address may appear after the map has redrawn; on
        // error the previously shown address stays.
        BaiduGeoCode.reverseGeoCode(point, new DataCallback() {
            @Override
            public void onData(String action, Object data) {
                addressView.setText(data.toString());
            }

            @Override
            public void onError(int errCode, String errMsg) {

            }
        });
        baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(point));
        if (carMarker != null) {
            carMarker.remove();
        }
        // clear() removes every overlay, including the old marker and polyline, so both are drawn
        // again from scratch below.
        baiduMap.clear();
        // The first fix animates to zoom 18 centred on the point. Later fixes draw one 5-pixel,
        // opaque-blue (ARGB 0xFF0000FF) line through all stored points in time order.
        if (firstLocate) {
            firstLocate = false;
            MapStatus.Builder builder = new MapStatus.Builder();
            builder.target(point).zoom(18.0f);
            baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        } else {
            List<LatLng> points = new ArrayList<>();
            for (CarTrack tk : trackList) {
                points.add(tk.carLbsLog.bdLatLng);
            }
            OverlayOptions ooPolyline = new PolylineOptions().width(5)
                    .color(0XFF0000FF).points(points);
            baiduMap.addOverlay(ooPolyline);
        }

        // The marker icon resource is chosen from speed, the over-speed flag, connection state,
        // the vehicle's icon id, ACC status and the GPS-disabled flag.
        BitmapDescriptor bdC = BitmapDescriptorFactory.fromResource(BaiduMarkCodec.resolveMarkIcon(track.carLbsLog.speed, track.ovserspeed, track.carLbsLog.isConn, track.carIconId, track.carLbsLog.accStatus, track.carLbsLog.disableGps));
        MarkerOptions oC = new MarkerOptions().icon(bdC).position(point);
        // Heading dir becomes the marker rotation as 360 - dir; for example, dir 90 gives
        // rotate(270), and dir 0 gives 360, a full turn.
        oC.rotate((360 - track.carLbsLog.dir));
        carMarker = baiduMap.addOverlay(oC);
    }

    @Override
    public void showShareDialog(String shareUrl) {
        // The logo image address is built from ApiConfig.getHost(); title and description come
        // from string resources.
        new ShareDialog(this, this, shareUrl, this.getResources().getString(R.string.my_real_time_location), this.getResources().getString(R.string.click_to_see_my_real_time_location), "http://" + ApiConfig.getHost() + "/web/image/logo72.png").show();
    }

    @Override
    public void onIndexChanged(int index) {
        // The index chosen in ShareTimeDialog is sent as the share type; the answer comes back
        // through showShareDialog.
        this.presenter.loadShareUrl(vehicleKey, index);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        panoramaView.destroy();
        mapView.onDestroy();
        // Cancelling stops further polls; a task already posted to the UI thread may still run.
        if(refreshTimer != null)refreshTimer.cancel();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Map and panorama views need the activity's lifecycle calls forwarded to them to pause
        // and resume their rendering.
        panoramaView.onPause();
        mapView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        panoramaView.onResume();
        mapView.onResume();
    }
}
