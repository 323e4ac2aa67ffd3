/*
 * Lets the user place and size a circular fence, shape a polygon by dragging vertex markers, or
 * pick an administrative area, and then hands the result to FenceCarBiz to be created or updated.
 * onCreate builds the icon choices, initViews binds the widgets, and initData reads the launch
 * extras, draws the first circle and starts loading the other fences, job locations and, when
 * editing, the stored fence. The map is redrawn in layers: clear it, draw the other fences and job
 * locations, then redraw the fence being edited through drawCircle, or through drawPolygon plus
 * drawShapePoints. The edited shape lives in shared fields (centerLat/centerLng and range for
 * circles, polygonPoints for polygons, centerParts for divisions), and onClick reads them when
 * saving.
 */
package brameTra.enclosure.view;

import android.annotation.SuppressLint;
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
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
import com.baidu.mapapi.map.Polygon;
import com.baidu.mapapi.map.PolygonOptions;
import com.baidu.mapapi.map.Stroke;
import com.baidu.mapapi.map.TextOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import brameTra.base.BaseActivity;
import brameTra.base.BaseApp;
import brameTra.bsManger.model.Bs;
import brameTra.carManger.model.CarLbsLog;
import brameTra.carManger.model.JobLocation;
import brameTra.enclosure.Biz.FenceCarBiz;
import brameTra.enclosure.model.Area;
import brameTra.enclosure.model.AreaDetail;
import brameTra.enclosure.model.CarSelectAll;
import brameTra.enclosure.model.MyEnclosure;
import brameTra.interfaces.DataCallback;
import brameTra.interfaces.LocationCallback;
import brameTra.interfaces.ValueCallback;
import brameTra.jobManger.biz.JobLocationBiz;
import brameTra.jobManger.view.JobLocationView;
import brameTra.widget.EditTextDialog;
import brameTra.widget.FencePointPopup;
import brameTra.widget.GridDialog;
import brameTra.widget.GridModelListener;
import brameTra.widget.IntListener;
import brameTra.widget.NaviPopup;
import brameTra.widget.PopupActionListener;
import brameTra.widget.ShapeDialog;
import brameTra.widget.StringListener;
import brameTra.widget.model.CustomGridModel;
import net.peldevia.bsms.R;

/**
 * Creates or edits a fence: a circle, a polygon or an administrative division.
 */
public class EnclosureDetialActivity extends BaseActivity implements View.OnClickListener, OnGetGeoCoderResultListener,JobLocationView,EnclosureView {

    /**
     * Current shape: 1 is a circle, 2 a polygon and 3 an administrative division, as
     * updateShapeMode labels them. Any value at or below 1 is drawn as a circle.
     */
    private int shapeType=1;
    /**
     * Circle radius in metres; the label shows range*2 as the diameter. The slider maps progress p
     * to (p+10)*10, so its 0..490 span gives 100..5000 metres.
     */
    private int range=100;

    private MapView mapView = null;
    private BaiduMap baiduMap;
    /**
     * The one icon marker of the edited fence. Each redraw removes it and adds a new one, and its
     * position is what a save sends as the centre.
     */
    private Marker centerMarker = null;
    private Overlay circleOverlay;
    private Overlay textOverlay;
    /**
     * Last address found by reverse geocoding the fence centre, sent with the save.
     */
    private String address="";

    private LinearLayout nameLayout;
    private LinearLayout carLayout;
    private TextView carText;
    private LinearLayout shapeLayout;
    private TextView shapeText;
    private TextView nameText;
    private ImageView locationIcon;
    private TextView titleText;
    private TextView addressText;
    private Button saveButton;
    private EditText cityEdit;
    private EditText keyEdit;
    private Button geocodeButton;
    private LinearLayout searchLayout;
    private CheckBox inCheck;
    private CheckBox outCheck;
    /**
     * Start position from the launch extras, converted to map coordinates unless the caller flags
     * it as isBaidu; zero in both means no point was given.
     */
    private double lat=0;
    private double lng=0;
    private ImageView addRangeIcon;
    private ImageView reduceIcon;
    private GeoCoder geoCoder = null;
    private SeekBar rangeSeekBar;
    /**
     * 0 or below means a new fence; above 0 means editing, which hides the shape picker and loads
     * the stored fence in initData.
     */
    private int enclosureId;
    private ImageView returnIcon;
    private String fenceName;
    /**
     * Read-only mode: search and save are hidden and no map tap listener is installed.
     */
    private boolean onlyShowPoint;
    private LinearLayout descLayout;
    private LinearLayout seekBarLayout;
    private boolean gpsEnabled;
    private boolean networkEnabled;
    private int strokeWidth=2;
    private NaviPopup infoWindow;
    /**
     * vkey comes from the caller; vkeys is the comma-joined list of selected car keys that goes
     * out with the save.
     */
    private String vkey;
    private String vkeys;
    private List<MyEnclosure> enclosures;
    private List<JobLocation> jobLocations;
    private List<CarSelectAll> selectedCars;
    private boolean carsSelected;
    /**
     * Pixel size of the fence marker bitmap, used to place popups under a tapped marker. It is
     * measured only when drawEnclosures draws a circular fence, so it stays 0 until then.
     */
    private int markerHeight;
    private int markerWidth;
    private TextView fenceIconText;
    /**
     * Division centre as the two parts of a "lng,lat" string, so index 0 is longitude and index 1
     * latitude. When non-null it overrides the marker position on save.
     */
    private String[] centerParts =null;
    /**
     * Drawable used for the edited fence marker; changed by the icon picker and by showAreaEdit.
     */
    private int fenceIconRes=R.drawable.ic_map_mark_wei;
    private TextView editNameText;
    private RadioButton showRadio;
    private RadioButton unshowRadio;
    /**
     * 1 shows the fence on the map and 0 hides it. Set by the two radios and by showAreaEdit, and
     * sent with the save.
     */
    private int showOnMap;
    private List<CustomGridModel> iconModels = new ArrayList<>();
    /**
     * Saved icon id; it uses the same ids as iconModels and as the switch in showAreaEdit.
     */
    private int fenceIcon = 0;
    private OverlayOptions polygonOptions;
    private FencePointPopup mapPopupMenu;
    /**
     * Scratch list reused for the outline of each other polygon fence in drawEnclosures.
     */
    private List<LatLng> shapePoints;
    /**
     * Vertices of the edited polygon or division in map coordinates and in drawing order. The
     * "pos" in each vertex marker bundle is an index into this list.
     */
    private List<LatLng> polygonPoints;
    /**
     * Options of the vertex markers from the last drawShapePoints; callers clear it before drawing
     * again, because drawShapePoints appends.
     */
    private List<OverlayOptions> pointOverlayOptions;
    private Polygon polygon;
    /**
     * Last circle centre, so the slider and the icon picker can redraw the circle in place.
     */
    private double centerLat;
    private double centerLng;
    /**
     * Area id of a division, sent only when a new fence is created.
     */
    private int regionId;
    /**
     * Stored vertex string taken from showAreaEdit; the save rebuilds it from polygonPoints.
     */
    private String pointsString;
    /**
     * Last tapped or located point; the default polygon square is centred here.
     */
    private LatLng currentLatLng;
    private JobLocationBiz jobBiz;
    private FenceCarBiz enclosureBiz;

    /**
     * Returns the centre of the smallest box that holds all the points. It depends only on the
     * outermost vertices, not on how many vertices lie on each side.
     */
    public static LatLng computeCenter(List<LatLng> points) {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (LatLng point : points) {
            builder.include(point);
        }
        LatLngBounds bounds = builder.build();
        return bounds.getCenter();
    }


    // points are "lng,lat" pairs separated by ';'
    private void parseShapePoints(String points) {
        // An empty or null string returns before clearing, so the list keeps its previous points.
        if (TextUtils.isEmpty(points)) return;

        shapePoints.clear();
        String[] pointArray = points.split(";");
        List<String> pointList = Arrays.asList(pointArray);
        for (int i = 0; i < pointList.size(); i++) {
            // Each entry is "lng,lat", so xy[0] is the longitude and xy[1] the latitude;
            // "116.4,39.9" gives lat 39.9 and lng 116.4.
            String[] xy = pointList.get(i).split(",");
            double lat = Double.valueOf(xy[1]);
            double lng = Double.valueOf(xy[0]);
            // Stored points are converted with gpsConverter before use, so the list holds map
            // coordinates.
            LatLng point = Utils.gpsConverter(new LatLng(lat, lng));
            shapePoints.add(point);
        }
    }

    /**
     * Parses like parseShapePoints but fills polygonPoints, the shape being edited. Empty input
     * leaves the current vertices as they are.
     */
    private void parseFencePoints(String points) {
        if (TextUtils.isEmpty(points)) return;
        polygonPoints.clear();
        String[] pointArray = points.split(";");
        List<String> pointList = Arrays.asList(pointArray);
        for (int i = 0; i < pointList.size(); i++) {
            String[] xy = pointList.get(i).split(",");
            double lat = Double.valueOf(xy[1]);
            double lng = Double.valueOf(xy[0]);
            LatLng point = Utils.gpsConverter(new LatLng(lat, lng));
            polygonPoints.add(point);
        }
    }

    /**
     * Keeps the two radios exclusive by hand. Only the checked event acts, so the unchecked event
     * fired on the other radio changes nothing.
     */
    private void onShowChecked(CompoundButton compoundButton, boolean checked){
        if (checked){
            unshowRadio.setChecked(false);
            showOnMap=1;
        }
    }

    private void onUnshowChecked(CompoundButton compoundButton, boolean checked){
        if (checked){
            showRadio.setChecked(false);
            showOnMap=0;
        }
    }

    /**
     * Picking an icon stores its id for saving and its drawable for drawing. It then redraws the
     * circle at the last centre, with the map moving there, or the polygon with its icon and label.
     */
    private void showIconPicker(View view){
        new GridDialog(this, iconModels, new GridModelListener() {
            @Override
            public void onGridSelected(CustomGridModel model) {
                fenceIcon = model.id;
                fenceIconRes = model.icon;
                if (shapeType<=1){
                    drawCircle(centerLat,centerLng,true);
                }else if (!polygonPoints.isEmpty()){
                    if (polygon!=null) polygon.remove();
                    if (centerMarker!=null) centerMarker.remove();
                    if (textOverlay!=null) textOverlay.remove();
                    // For a division the stored centre is joined back into "lng,lat" so the marker
                    // returns to it. Polygons pass "" and use the box centre.
                    drawPolygon(shapeType==3&&centerParts!=null?TextUtils.join(",",centerParts):"");
                }
            }
        }).show();
    }

    /**
     * The lookup is asynchronous. On success it updates both the saved address and its label; on
     * error the previous address stays.
     */
    private void reverseGeocode(LatLng latLng){
        BaiduGeoCode.reverseGeoCode(latLng, new DataCallback() {
            @Override
            public void onData(String msg, Object data) {
                address = data.toString();
                addressText.setText(address);
            }

            @Override
            public void onError(int errorCode, String msg) {

            }
        });
    }

    /**
     * Each clickable marker carries a bundle with "type" and "pos". Markers without a bundle, such
     * as the edited fence's own marker, return false here and get no popup.
     */
    private void setupMarkerClick() {
        baiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // Screen position of the tapped marker, used to place the popup just below it.
                Point point = baiduMap.getProjection().toScreenLocation(marker.getPosition());
                int windowX = point.x;
                int windowY = point.y;
                Bundle bundle = marker.getExtraInfo();
                if (bundle == null) return false;
                final int pos = bundle.getInt("pos");
                int shape = bundle.getInt("type");

                // type 1: job location, 2: other fence, 4: vertex of the edited polygon
                switch (shape){
                    case 1:
                        JobLocation loc = jobLocations.get(pos);
                        // A job location shows its name and stored coordinates; pos indexes
                        // jobLocations as drawn by drawJobLocations.
                        infoWindow.show(loc.name, loc.lat, loc.lng, windowX - markerWidth / 2, windowY + markerHeight);
                        break;
                    case 2:
                        MyEnclosure enc = enclosures.get(pos);
                        infoWindow.show(enc.fenceName, enc.lat, enc.lng, windowX - markerWidth / 2, windowY + markerHeight);
                        break;
                    case 4:
                        // The tapped vertex is captured now; pos is its index at the time of the
                        // tap.
                        final LatLng clicked = polygonPoints.get(pos);
                        mapPopupMenu.showAt(windowX - markerWidth / 2, windowY + markerHeight, new PopupActionListener() {
                            @Override
                            public void onAdd() {
                                // The new vertex sits 0.0005 degrees north and west of the tapped
                                // one. It is inserted at pos, so it comes just before it in
                                // drawing order; tapping pos 2 of 4 puts the new point at 2 and
                                // moves the tapped one to 3.
                                LatLng newPoint = new LatLng(clicked.latitude + 0.0005,
                                        clicked.longitude - 0.0005);
                                polygonPoints.add(pos,newPoint);
                                // The map is cleared and rebuilt in the usual order, other fences
                                // and job locations first and then the polygon and fresh vertex
                                // markers. This way each marker's pos matches the new list.
                                baiduMap.clear();
                                drawEnclosures();
                                drawJobLocations();
                                if (polygon!=null) polygon.remove();
                                if (pointOverlayOptions!=null) pointOverlayOptions.clear();
                                if (centerMarker!=null) centerMarker.remove();
                                if (circleOverlay!=null) circleOverlay.remove();
                                if (textOverlay!=null) textOverlay.remove();
                                drawPolygon("");
                                drawShapePoints();
                            }

                            @Override
                            public void onDelete() {
                                // Deleting shifts later indices, so the whole map is cleared and
                                // rebuilt. That covers other fences, job locations, the polygon
                                // and its vertices. A polygon keeps at least three vertices.
                                if (polygonPoints.size()<=3) return;
                                polygonPoints.remove(pos);
                                baiduMap.clear();
                                drawEnclosures();
                                drawJobLocations();
                                if (polygon!=null) polygon.remove();
                                if (pointOverlayOptions!=null) pointOverlayOptions.clear();
                                if (centerMarker!=null) centerMarker.remove();
                                if (circleOverlay!=null) circleOverlay.remove();
                                if (textOverlay!=null) textOverlay.remove();
                                drawPolygon("");
                                drawShapePoints();
                            }
                        });
                        break;
                }
                return false;
            }
        });
    }

    /**
     * Draws every loaded fence except the one being edited. Polygon and division fences get an
     * outline from their points and a marker at their stored centre; circular fences get a marker
     * and a circle of radius gpsRange.
     */
    private void drawEnclosures(){
        int size = enclosures.size();
        List<OverlayOptions> overlays = new ArrayList<>();
        for (int i=0;i<size;i++){
            MyEnclosure enc = enclosures.get(i);
            // The stored centre is converted from GPS to map coordinates; a null result skips the
            // fence.
            LatLng point = Utils.gpsConverter(new LatLng(enc.lat, enc.lng));
            if (enc.id!=enclosureId&&point!=null){
                if ((enc.shapeType==2||enc.shapeType==3)&&enc.id==enclosureId) continue;
                if (enc.shapeType==2||enc.shapeType==3){
                    // shapePoints is reused for each polygon fence, so it is emptied before
                    // parsing the next one.
                    shapePoints.clear();
                    parseShapePoints(enc.points);
                    polygonOptions = new PolygonOptions()
                            .points(shapePoints)
                            .stroke(new Stroke(strokeWidth, Color.parseColor("#3794FF")))
                            .fillColor(Color.parseColor("#0D3AA7FF"))
                            .zIndex(0);

                    baiduMap.addOverlay(polygonOptions);

                    BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.ic_map_mark_wei);

                    MarkerOptions markerOptions = new MarkerOptions()
                            .icon(bitmapDescriptor)
                            .position(point);

                    markerOptions.animateType(MarkerOptions.MarkerAnimateType.grow);

                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 2);
                    // pos is the index into enclosures that the marker click handler reads back.
                    bundle.putInt("pos", i);
                    markerOptions.extraInfo(bundle);
                    baiduMap.addOverlay(markerOptions);
                }else {
                    BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.ic_map_mark_wei);
                    int fillColor = Color.parseColor("#003AA7FF");
                    int strokeColor = Color.parseColor("#3794FF");
                    // Marker size is measured from the bitmap of a circular fence and reused to
                    // place popups.
                    markerHeight = bitmapDescriptor.getBitmap().getHeight();
                    markerWidth = bitmapDescriptor.getBitmap().getWidth();

                    MarkerOptions marker = new MarkerOptions()
                            .icon(bitmapDescriptor)
                            .position(point);

                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 2);
                    bundle.putInt("pos", i);
                    marker.extraInfo(bundle);
                    baiduMap.addOverlay(marker);

                    CircleOptions newCircleOptions = new CircleOptions();
                    newCircleOptions
                            .center(point)
                            .radius(enc.gpsRange)
                            .fillColor(fillColor)
                            .stroke(new Stroke(3, strokeColor));
                    // Circle options are collected and added in one call at the end; markers go on
                    // one at a time.
                    overlays.add(newCircleOptions);
                }
            }
        }
        baiduMap.addOverlays(overlays);
    }

    /**
     * Fits the map to polygonPoints, then zooms out by 0.8 to leave a margin round the shape.
     * Points with a zero latitude or longitude are left out. Any exception is printed and the map
     * view is left unchanged.
     */
    private void zoomToShape(){
        try {
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            for (LatLng p:polygonPoints){
                if (p.latitude==0||p.longitude==0) continue;
                builder = builder.include(p);
            }
            MapStatusUpdate update = MapStatusUpdateFactory.newLatLngBounds(builder.build());
            baiduMap.setMapStatus(update);
            MapStatusUpdate msu2 = MapStatusUpdateFactory.zoomBy(-0.8f);
            baiduMap.setMapStatus(msu2);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Adds one draggable marker per vertex, anchored at its centre, at zIndex 2 above the polygon.
     * Bundle type 4 and pos i tie clicks and drags back to the vertex index.
     */
    private void drawShapePoints(){
        for (int i=0;i<polygonPoints.size();i++){
            LatLng point = polygonPoints.get(i);
            // A new LatLng is built for each marker from the vertex coordinates.
            LatLng newP = new LatLng(point.latitude, point.longitude);
            BitmapDescriptor pointIcon = BitmapDescriptorFactory.fromResource(R.drawable.shape_point);
            MarkerOptions pointOptions = null;
            Bundle bundle = new Bundle();
            bundle.putInt("type",4);
            bundle.putInt("pos",i);
            pointOptions = new MarkerOptions()
                    .icon(pointIcon)
                    .position(newP)
                    .anchor(0.5f, 0.5f)
                    .draggable(true)
                    .zIndex(2);
            pointOptions.extraInfo(bundle);
            pointOverlayOptions.add(pointOptions);
        }
        baiduMap.addOverlays(pointOverlayOptions);
    }

    /**
     * Only the end of a drag acts. Vertex markers are the only markers this code makes draggable.
     */
    private void setupMarkerDrag(){
        baiduMap.setOnMarkerDragListener(new BaiduMap.OnMarkerDragListener() {
            @Override
            public void onMarkerDrag(Marker marker) {

            }

            @Override
            public void onMarkerDragEnd(Marker marker) {
                // pos from the dragged marker's bundle says which vertex moved.
                final int pos = marker.getExtraInfo().getInt("pos");
                baiduMap.clear();
                drawJobLocations();
                drawEnclosures();
                // Writes the marker's final position into polygonPoints at its index.
                for (int i=0;i<polygonPoints.size();i++){
                    if (i==pos){
                        polygonPoints.set(pos, marker.getPosition());
                    }
                }
                if (polygon!=null) polygon.remove();
                if (centerMarker!=null) centerMarker.remove();
                if (textOverlay!=null) textOverlay.remove();
                if (pointOverlayOptions!=null) pointOverlayOptions.clear();
                // Polygon and vertex markers are rebuilt from the updated list, so the label and
                // icon move to the new box centre.
                drawPolygon("");
                drawShapePoints();
            }

            @Override
            public void onMarkerDragStart(Marker marker) {

            }
        });
    }

    /**
     * No listener is installed in read-only mode, so taps do nothing there.
     */
    private void setupMapClick() {
        if (!onlyShowPoint){
            baiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
                @Override
                public void onMapClick(LatLng point) {
                    currentLatLng = point;

                    if (shapeType <= 1) {
                        // In circle mode a tap moves the circle without moving the map (false) and
                        // looks up the new address.
                        drawCircle(point.latitude, point.longitude,false);
                    }else if (shapeType==2&&enclosureId<=0){
                        baiduMap.clear();

                        if (polygon!=null) polygon.remove();
                        if (pointOverlayOptions!=null) pointOverlayOptions.clear();
                        if (centerMarker!=null) centerMarker.remove();
                        if (circleOverlay!=null) circleOverlay.remove();
                        if (textOverlay!=null) textOverlay.remove();

                        drawEnclosures();
                        drawJobLocations();
                        initDefaultShape(true);
                    }
                }

                @Override
                public void onMapPoiClick(MapPoi mapPoi) {

                }
            });
        }
    }

    /**
     * centerStr is a stored "lng,lat" that is converted before use; an empty string means the
     * marker goes to the box centre. polygon, centerMarker and textOverlay are kept so that
     * callers can remove them before the next draw.
     */
    private void drawPolygon(String centerStr){
            polygonOptions = new PolygonOptions()
                .points(polygonPoints)
                .stroke(new Stroke(strokeWidth, Color.parseColor("#871F78")))
                .fillColor(Color.parseColor("#0D871F78"))
                .zIndex(1);
        polygon = (Polygon) baiduMap.addOverlay(polygonOptions);
        LatLng latLng;
        // For divisions the given centre is also kept in centerParts, which the save uses.
        if (!TextUtils.isEmpty(centerStr)) {
            centerParts = centerStr.split(",");
            latLng = Utils.gpsConverter(new LatLng(Double.valueOf(centerParts[1]),
                    Double.valueOf(centerParts[0])));
        }else {
            latLng = computeCenter(polygonPoints);
        }
        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromResource(fenceIconRes);

        MarkerOptions markerOptions = new MarkerOptions()
                .icon(bitmapDescriptor)
                .position(latLng);

        TextOptions textOption = new TextOptions();
        String name;
        // The label falls back to a generic word for the shape while the fence has no name. It is
        // always placed at the box centre, even when the marker uses a given centre.
        if (shapeType==3){
            name = TextUtils.isEmpty(fenceName)?getResources().getString(R.string.administrative_division):fenceName;
        }else {
            name = TextUtils.isEmpty(fenceName)?getResources().getString(R.string.polygon):fenceName;
        }
        textOption.fontColor(Color.parseColor("#3794FF"))
                .text(name)
                .position(new LatLng(computeCenter(polygonPoints).latitude, computeCenter(polygonPoints).longitude))
                .fontSize(35)
                .typeface(Typeface.SERIF)
                .rotate(0)
                .zIndex(3);
        markerOptions.animateType(MarkerOptions.MarkerAnimateType.grow);
        centerMarker = (Marker) baiduMap.addOverlay(markerOptions);
        textOverlay = baiduMap.addOverlay(textOption);
    }

    /**
     * Job locations use bdLat/bdLng as they are, without the GPS conversion applied to fences.
     * Each gets a start or end icon and a circle of radius gpsRange, and all are added in one
     * call.
     */
    private void drawJobLocations() {
        int size = jobLocations.size();
        List<OverlayOptions> overlays = new ArrayList<>();
        for (int i=0;i<size;i++){
            JobLocation loc = jobLocations.get(i);
            LatLng center = new LatLng(loc.bdLat, loc.bdLng);
            BitmapDescriptor icon;
            if (loc.type==1){
                icon = BitmapDescriptorFactory.fromResource(R.drawable.icon_work_start);
            }else {
                icon = BitmapDescriptorFactory.fromResource(R.drawable.icon_work_end) ;
            }

            Bundle bundle = new Bundle();
            bundle.putInt("type",1);
            bundle.putInt("pos",i);
            MarkerOptions options = new MarkerOptions()
                    .icon(icon)
                    .position(center);
            options.extraInfo(bundle);
            overlays.add(options);

            // Type 1 is drawn blue and any other type orange; status -1 overrides both with grey.
            int fillColor = Color.parseColor(loc.type==1?"#0D3AA7FF":"#0DFFA03A");
            int strokeColor = loc.type==1?0xaa7d3aff:0xaaFFA03A;
            if (loc.status==-1){
                fillColor = Color.parseColor("#0D909399");
                strokeColor = 0xaa909399;
            }
            CircleOptions circleOptions = new CircleOptions();
            circleOptions
                    .center(new LatLng(loc.bdLat, loc.bdLng))
                    .radius(loc.gpsRange)
                    .fillColor(fillColor)
                    .stroke(new Stroke(3, strokeColor));
            overlays.add(circleOptions);
        }
        baiduMap.addOverlays(overlays);
    }

    /**
     * Switches the form and the map to shapeType; called after the shape dialog and at the end of
     * showAreaEdit.
     */
    private void updateShapeMode(){
        if (shapeType==3){
            baiduMap.clear();

            drawEnclosures();
            drawJobLocations();

            // A division's name cannot be edited; showAreaDetail fills it with the area name.
            nameLayout.setOnClickListener(null);
            seekBarLayout.setVisibility(View.GONE);
            editNameText.setVisibility(View.GONE);
            shapeText.setText(getString(R.string.administrative_division));

            // When editing, the area is reloaded by the stored regionId. A new fence opens
            // AreaActivity so the user can choose one.
            if (enclosureId>0){
                enclosureBiz.loadAreaForEdit(regionId);
            }else {
                startPageWithCallback(AreaActivity.class, new ValueCallback() {
                    @Override
                    public void onValue(int count, Object o) {
                        if (o==null)return;
                        // A result is used only when it is non-null and count is 3; the Area it
                        // carries supplies the id to load.
                        if (count==3){
                            baiduMap.clear();
                            drawEnclosures();
                            drawJobLocations();
                            Area area = (Area) o;
                            enclosureBiz.loadAreaForEdit(area.id);
                        }
                    }
                });
            }
        }else if (shapeType==2){
            // New polygons start with an empty name, while edited ones keep theirs.
            if (enclosureId<=0)nameText.setText("");
            nameLayout.setOnClickListener(this);
            shapeText.setText(getString(R.string.polygon));
            seekBarLayout.setVisibility(View.GONE);
            editNameText.setVisibility(View.VISIBLE);
            baiduMap.clear();
            drawEnclosures();
            drawJobLocations();
            // false uses the stored pointsString if there is one, else a default square at
            // currentLatLng.
            initDefaultShape(false);
            MapStatusUpdate update = MapStatusUpdateFactory.newLatLng(new LatLng(currentLatLng.latitude, currentLatLng.longitude));
            baiduMap.setMapStatus(update);
        }else {
            baiduMap.clear();
            drawEnclosures();
            drawJobLocations();
            // The circle is redrawn at currentLatLng, and the true flag moves the map there.
            drawCircle(currentLatLng.latitude,currentLatLng.longitude,true);
            nameLayout.setOnClickListener(this);
            if (enclosureId<=0)nameText.setText("");
            seekBarLayout.setVisibility(View.VISIBLE);
            editNameText.setVisibility(View.VISIBLE);
            shapeText.setText(getString(R.string.circular));
        }
    }

    // true ignores the saved points and starts with a small square around currentLatLng
    private void initDefaultShape(boolean parsePoints){
        // clearOverlays also empties polygonPoints, so the parsed or default points replace the
        // old ones instead of being added to them.
        clearOverlays();
        if (!TextUtils.isEmpty(pointsString)&&!parsePoints){
            parseFencePoints(pointsString);
        }else {
            // The default square spans 0.0005 degrees each way from currentLatLng.
            LatLng pt1 = new LatLng(currentLatLng.latitude - 0.0005,
                    currentLatLng.longitude - 0.0005);
            LatLng pt2 = new LatLng(currentLatLng.latitude - 0.0005,
                    currentLatLng.longitude + 0.0005);
            LatLng pt3 = new LatLng(currentLatLng.latitude + 0.0005,
                    currentLatLng.longitude - 0.0005);
            LatLng pt4 = new LatLng(currentLatLng.latitude + 0.0005,
                    currentLatLng.longitude + 0.0005);

            // Added south-west, south-east, north-east, north-west, so the edges run round the
            // square without crossing.
            polygonPoints.add(pt1);
            polygonPoints.add(pt2);
            polygonPoints.add(pt4);
            polygonPoints.add(pt3);
        }
        drawPolygon("");
        drawShapePoints();
    }

    /**
     * Replaces the edited shape with the area's polyline, puts the marker at the area's centre and
     * fits the map to it.
     */
    private void showAreaDetail2(AreaDetail areaDetail){
        clearOverlays();
        parseFencePoints(areaDetail.polyline);
        drawPolygon(areaDetail.center);
        zoomToShape();
    }

    /**
     * Stores the centre for later redraws and always looks up its address; reverse true also moves
     * the map to it.
     */
    private void drawCircle(double mlat,double mlng,boolean reverse) {
        centerLat=mlat;
        centerLng=mlng;
        int fillColor = Color.parseColor("#003AA7FF");
        int strokeColor = Color.parseColor("#3794FF");
        LatLng center = new LatLng(mlat, mlng);
        CircleOptions circleOptions = new CircleOptions();
        circleOptions
                .center(new LatLng(mlat, mlng))
                .radius(range)
                .fillColor(fillColor)
                .stroke(new Stroke(3, strokeColor));

        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromResource(fenceIconRes);

        MarkerOptions markerOptions = new MarkerOptions()
                .icon(bitmapDescriptor)
                .position(center);

        TextOptions textOption = new TextOptions();

        textOption.fontColor(Color.parseColor("#3794FF"))
                .text(getResources().getString(R.string.diameter)+range*2+getString(R.string.metre))
                .position(new LatLng(mlat, mlng))
                .fontSize(35)
                .typeface(Typeface.SERIF)
                .rotate(0);
        markerOptions.animateType(MarkerOptions.MarkerAnimateType.grow);
        // The previous marker, circle and label are removed first, so only one edited circle is
        // ever on the map.
        if (centerMarker!=null) centerMarker.remove();
        if (circleOverlay!=null) circleOverlay.remove();
        if (textOverlay!=null) textOverlay.remove();
        centerMarker = (Marker) baiduMap.addOverlay(markerOptions);
        circleOverlay = (Overlay) baiduMap.addOverlay(circleOptions);
        textOverlay = (Overlay) baiduMap.addOverlay(textOption);
        if (reverse)baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(center));
        reverseGeocode(center);
    }

    /**
     * Removes only the edited shape's overlays and vertices; other fences and job locations stay
     * on the map.
     */
    private void clearOverlays(){
        if (polygonPoints!=null) polygonPoints.clear();
        if (polygon!=null) polygon.remove();
        if (pointOverlayOptions!=null) pointOverlayOptions.clear();
        if (centerMarker!=null) centerMarker.remove();
        if (circleOverlay!=null) circleOverlay.remove();
        if (textOverlay!=null) textOverlay.remove();
    }

    /**
     * Needs initViews to have run, since it sets widgets straight away. It reads the launch
     * extras, draws the starting circle and requests the data that the view callbacks later draw.
     */
    @SuppressLint("SetTextI18n")
    protected void initData() {
        infoWindow = new NaviPopup(context);
        mapPopupMenu = new FencePointPopup(context);
        selectedCars = new ArrayList<>();
        shapePoints = new ArrayList<>();
        polygonPoints = new ArrayList<>();
        pointOverlayOptions = new ArrayList<>();
        enclosureBiz=new FenceCarBiz(this,this);
        jobBiz=new JobLocationBiz(this,this);
        geoCoder = GeoCoder.newInstance();
        geoCoder.setOnGetGeoCodeResultListener(this);
        Intent intent=getIntent();
        if(intent!=null){
            vkey = intent.getStringExtra("vkey");
            lat = intent.getDoubleExtra("lat",0);
            lng = intent.getDoubleExtra("lng",0);
            boolean isBaidu = intent.getBooleanExtra("isBaidu", false);
            int carCount = intent.getIntExtra("carCount", 0);
            String carNum = intent.getStringExtra("carNum");
            // Default radius is 100 metres, and an explicit 0 is also replaced by 100.
            range = intent.getIntExtra("range", 100);
            enclosureId = intent.getIntExtra("id", 0);
            shapeType = intent.getIntExtra("shapeType", 1);
            regionId = intent.getIntExtra("regionsId",0);
            if (this.range==0) this.range=100;
            // When editing, the shape cannot be changed; for polygons and divisions the edit-name
            // hint is hidden as well.
            if (enclosureId!=0){
                shapeLayout.setVisibility(View.GONE);
                if (shapeType>1){
                    editNameText.setVisibility(View.GONE);
                }
            }
            vkeys=vkey==null?"":vkey;
            // With no single car number given, the label shows how many cars were chosen.
            if (carNum==null){
                carText.setText(getString(R.string.co_selection)+" "+carCount+ " " +getString(R.string.cars));
            }else{
                carText.setText(carNum);
            }
            rangeSeekBar.setMax(490);
            // Inverse of the slider mapping: range 100 gives progress 0, 250 gives 15 and 5000
            // gives 490.
            rangeSeekBar.setProgress((range/10)-10);
            fenceName = intent.getStringExtra("fenceName");
            int status = intent.getIntExtra("type",0);
            onlyShowPoint = intent.getBooleanExtra("onlyShowPoint",false);
            if (!TextUtils.isEmpty(fenceName)) nameText.setText(fenceName);
            // Type 0 is neither box, 1 only in, 2 only out and 3 both; the save rebuilds the same
            // code from the boxes.
            switch (status){
                case 0:
                    outCheck.setChecked(false);
                    inCheck.setChecked(false);
                    break;
                case 1:
                    outCheck.setChecked(false);
                    inCheck.setChecked(true);
                    break;
                case 2:
                    outCheck.setChecked(true);
                    inCheck.setChecked(false);
                    break;
                case 3:
                    outCheck.setChecked(true);
                    inCheck.setChecked(true);
                    break;
            }
            // New fences always start with both boxes checked, whatever type was passed.
            if (enclosureId<=0){
                inCheck.setChecked(true);
                outCheck.setChecked(true);
            }
            if (lat!=0&&lng!=0){
                if(!isBaidu){
                    LatLng bdLatLng = Utils.gpsConverter(new LatLng(lat, lng));
                    lat=bdLatLng.latitude;
                    lng=bdLatLng.longitude;
                }
                // Zoom is 18 minus a share of the radius, with the share shrinking for large
                // radii. Range 100 gives 17.8, 2500 gives 18-3.75=14.25 and 5000 gives 13.
                float loghp=0;
                if(range<2000){
                    loghp= (float) (18-range*0.002);
                }else if(range<3000){
                    loghp= (float) (18-range*0.0015);
                }else {
                    loghp= (float) (18-range*0.001);
                }
                MapStatusUpdate mapstatusupdate= MapStatusUpdateFactory.zoomTo(loghp);
                baiduMap.animateMapStatus(mapstatusupdate);
                drawCircle(lat,lng,true);
            }else {
                // With no start point, the last known app location is used and a GPS fix is
                // requested. The first fix updates the shared location, zoom and circle, and then
                // stops GPS.
                lat = BaseApp.latitude;
                lng = BaseApp.longitude;
                BaiduLbs.getInstance().startGps(new LocationCallback() {
                    @Override
                    public void onLocation(String addr, BaiduInfo baiduInfo) {
                        BaseApp.latitude = baiduInfo.getLat();
                        BaseApp.longitude = baiduInfo.getLng();

                        float loghp;
                        if(range<2000){
                            loghp= (float) (18-range*0.002);
                        }else if(range<3000){
                            loghp= (float) (18-range*0.0015);
                        }else {
                            loghp= (float) (18-range*0.001);
                        }
                        MapStatusUpdate mapstatusupdate= MapStatusUpdateFactory.zoomTo(loghp);
                        baiduMap.animateMapStatus(mapstatusupdate);
                        drawCircle(baiduInfo.getLat(),baiduInfo.getLng(),true);
                        BaiduLbs.getInstance().stopGps();
                        lat=baiduInfo.getLat();
                        lng=baiduInfo.getLng();
                    }

                    @Override
                    public void onError(String msg) {

                    }
                });
            }
            if (onlyShowPoint){
                searchLayout.setVisibility(View.GONE);
                saveButton.setVisibility(View.GONE);
                titleText.setText(getString(R.string.locate_information));
            }
        }

        // Each change sets range to (progress+10)*10, so progress 15 gives 250 metres. It then
        // re-zooms by the same formula and redraws the circle at its last centre.
        rangeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                range = (seekBar.getProgress()+10)*10 ;
                if (range==0)range=200;


                float loghp;
                if(range<2000){
                    loghp= (float) (18-range*0.002);
                }else if(range<3000){
                    loghp= (float) (18-range*0.0015);
                }else {
                    loghp= (float) (18-range*0.001);
                }
                MapStatusUpdate mapstatusupdate= MapStatusUpdateFactory.zoomTo(loghp);
                baiduMap.animateMapStatus(mapstatusupdate);
                drawCircle(centerLat,centerLng,true);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        showRadio.setOnCheckedChangeListener(this::onShowChecked);
        unshowRadio.setOnCheckedChangeListener(this::onUnshowChecked);
        fenceIconText.setOnClickListener(this::showIconPicker);
        saveButton.setOnClickListener(this);
        geocodeButton.setOnClickListener(this);
        locationIcon.setOnClickListener(this);
        carLayout.setOnClickListener(this);
        nameLayout.setOnClickListener(this);
        // Set from lat/lng as they stand now; when a GPS fix is pending this is the earlier app
        // location, not the fix.
        currentLatLng = new LatLng(lat, lng);
        jobBiz.loadLocations(lat, lng, 1);
        // If neither the GPS nor the network provider is enabled, the hint layout is shown.
        LocationManager locationManager = (LocationManager)context.getSystemService(Context.LOCATION_SERVICE);
        gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        if (!gpsEnabled && !networkEnabled) {
            descLayout.setVisibility(View.VISIBLE);
        }else{
            descLayout.setVisibility(View.GONE);
        }
        // Empty placeholders until showEnclosures and showJobLocations replace them, so the draw
        // methods can run before any data arrives.
        enclosures = new ArrayList<>();
        jobLocations = new ArrayList<>();
        enclosureBiz.loadMyFences(enclosures,1,1000);

        // Listeners are installed after the fields they read exist; when editing, the stored fence
        // detail is requested last.
        setupMarkerClick();
        setupMarkerDrag();
        setupMapClick();
        if (enclosureId>0) enclosureBiz.loadAreaDetail(enclosureId);
    }

    /**
     * Binds the widgets used by initData; the rest of their listeners are set in initData.
     */
    protected void initViews() {
        mapView = findViewById(R.id.bmapView);
        baiduMap=mapView.getMap();
        titleText = findViewById(R.id.tv_title);
        addressText = findViewById(R.id.tv_address);
        saveButton = findViewById(R.id.btn_save);
        cityEdit = findViewById(R.id.city);
        keyEdit = findViewById(R.id.geocodekey);
        geocodeButton = findViewById(R.id.geocode);
        searchLayout = findViewById(R.id.ll_search);
        carLayout=(LinearLayout)findViewById(R.id.ll_car);
        locationIcon = findViewById(R.id.iv_location);
        inCheck = findViewById(R.id.cb_jin);
        outCheck = findViewById(R.id.cb_chu);
        addRangeIcon = findViewById(R.id.iv_add_range);
        reduceIcon = findViewById(R.id.iv_reduce);
        fenceIconText = findViewById(R.id.tv_select_fence_icon);
        showRadio = (RadioButton) findViewById(R.id.cb_show);
        unshowRadio = (RadioButton) findViewById(R.id.cb_unshow);
        nameLayout=(LinearLayout)findViewById(R.id.ll_name);
        nameText=(TextView)findViewById(R.id.tv_name);
        carText=(TextView)findViewById(R.id.tv_car);
        rangeSeekBar=(SeekBar)findViewById(R.id.seek_bar);
        returnIcon = (ImageView) findViewById(R.id.iv_return);
        descLayout = (LinearLayout) findViewById(R.id.ll_desc);
        shapeLayout = (LinearLayout) findViewById(R.id.ll_shape);
        shapeText = (TextView) findViewById(R.id.tv_shape);
        seekBarLayout = (LinearLayout) findViewById(R.id.ll_seek_bar);
        editNameText = (TextView) findViewById(R.id.tv_edit_name);
        returnIcon.setOnClickListener(this);
        shapeLayout.setOnClickListener(this);
        addRangeIcon.setOnClickListener(this);
        reduceIcon.setOnClickListener(this);
    }

    /**
     * After a successful create: toast, event 14 with the new fence, and the screen closes.
     */
    @Override
    public void showEnclosureInfo(MyEnclosure enclosure) {
        dismissToast();
        BaseApp.toast(getResources().getString(R.string.add_success));
        sendEvent(14,enclosure);
        finish();
    }

    @Override
    public void hideLoading() {
        dismissToast();
    }

    /**
     * Replaces the list and draws it; overlays already on the map are not removed here.
     */
    @Override
    public void showJobLocations(List<JobLocation> locations) {
        jobLocations = locations;
        drawJobLocations();
    }

    @Override
    public void showError(String errorInfo) {
        dismissToast();
        BaseApp.toast(errorInfo);
    }

    /**
     * Ignored unless both polyline and center are present. center is "lng,lat", and the address is
     * looked up from these values without conversion.
     */
    @Override
    public void showAreaDetail(AreaDetail p) {
        if (TextUtils.isEmpty(p.polyline))return;
        if (TextUtils.isEmpty(p.center))return;

        showAreaDetail2(p);
        nameText.setText(p.name);
        regionId=p.id;
        centerParts = p.center.split(",");
        reverseGeocode(new LatLng(Double.valueOf(centerParts[1]),
                Double.valueOf(centerParts[0])));
    }

    /**
     * Loads a stored fence into the form, maps its icon id to a drawable, sets the visibility
     * radios and then redraws through updateShapeMode. A null detail is ignored.
     */
    @Override
    public void showAreaEdit(final AreaDetail areaDetail) {
        if (areaDetail == null) return;
        pointsString=areaDetail.points;
        vkeys = areaDetail.vkeys;
        if (areaDetail.carCount==1){
            carText.setText(areaDetail.carNums);
        }else {
            carText.setText(getString(R.string.co_selection)+" "+areaDetail.carCount+ " " +getString(R.string.cars));
        }
        fenceIcon = areaDetail.fenceIcon;
        // Same id-to-drawable pairs as iconModels in onCreate; an unknown id keeps the current
        // drawable.
        switch (fenceIcon){
            default:break;
            case 0:fenceIconRes = R.drawable.ic_map_mark_other;break;
            case 1:fenceIconRes = R.drawable.ic_map_mark_wei;break;
            case 2:fenceIconRes = R.drawable.ic_map_mark_repair_factory;break;
            case 3:fenceIconRes = R.drawable.ic_map_mark_gasstation;break;
            case 4:fenceIconRes = R.drawable.ic_map_mark_family;break;
            case 5:fenceIconRes = R.drawable.ic_map_mark_school;break;
            case 6:fenceIconRes = R.drawable.ic_map_mark_hospital;break;
            case 7:fenceIconRes = R.drawable.ic_map_mark_company;break;
            case 8:fenceIconRes = R.drawable.ic_map_mark_railway_station;break;
            case 9:fenceIconRes = R.drawable.ic_map_mark_wharf;break;
            case 10:fenceIconRes = R.drawable.ic_map_mark_airport;break;
            case 11:fenceIconRes = R.drawable.ic_map_mark_parkinglot;break;
            case 12:fenceIconRes = R.drawable.ic_map_mark_checkpoint
            ;break;
        }
        showOnMap = areaDetail.isShowMap;
        // 0 checks "hidden", and any other value checks "shown".
        if (showOnMap==0){
            showRadio.setChecked(false);
            unshowRadio.setChecked(true);
        }else {
            showRadio.setChecked(true);
            unshowRadio.setChecked(false);
        }
        // For polygons, updateShapeMode clears these points and parses pointsString again when it
        // draws.
        parseFencePoints(pointsString);
        zoomToShape();
        updateShapeMode();
    }

    @Override
    public void onClick(View view) {
        Bs bs;
        switch (view.getId()){
            case R.id.btn_save:
                // Saving needs a non-blank name; otherwise an error is shown and nothing is sent.
                String fenceName=nameText.getText().toString().trim();
                if (TextUtils.isEmpty(fenceName)){
                    showError(getString(R.string.please_enter_the_fence_name));
                    return;
                }
                bs=new Bs();
                int status;
                // Both boxes give 3, only in gives 1, only out gives 2 and neither gives 0.
                if(inCheck.isChecked()){
                    if(outCheck.isChecked()){
                        status=3;
                    }else{
                        status=1;
                    }
                }else{
                    if(outCheck.isChecked()){
                        status=2;
                    }else{
                        status=0;
                    }
                }
                bs.address=address;
                bs.bsName=fenceName;
                // Centre, radius and status are copied only when a fence marker exists.
                if(centerMarker!=null) {
                    bs.lat = centerMarker.getPosition().latitude;
                    bs.lng = centerMarker.getPosition().longitude;
                    bs.gpsRange = range;
                    bs.status = status;
                }
                // A division's stored centre replaces the marker position, with index 1 as
                // latitude and index 0 as longitude.
                if (centerParts!=null){
                    bs.lat = Double.valueOf(centerParts[1]);
                    bs.lng = Double.valueOf(centerParts[0]);
                }
                pointsString = "";
                // Only polygons send points, as "lng,lat" pairs joined by ';' (two vertices give
                // "a,b;c,d"); every other shape sends "".
                if (polygonPoints != null&&shapeType==2) {
                    for (int i=0;i<polygonPoints.size();i++){
                        if (TextUtils.isEmpty(pointsString)){
                            pointsString = polygonPoints.get(i).longitude+","+polygonPoints.get(i).latitude;
                        }else {
                            pointsString += ";"+polygonPoints.get(i).longitude+","+polygonPoints.get(i).latitude;
                        }
                    }
                }
                // Id 0 creates a fence, and only the create call passes regionId; any other id
                // updates that fence.
                if (enclosureId==0){
                    showToast(getString(R.string.under_construction));
                    enclosureBiz.saveFence(bs.bsName,bs.address,bs.lat,bs.lng,bs.gpsRange,bs.status,vkeys,
                            shapeType,regionId,pointsString,showOnMap,fenceIcon);
                }else {
                    showToast(getString(R.string.updating));
                    enclosureBiz.updateFence(enclosureId,bs.bsName,bs.address,bs.lat,bs.lng, bs.gpsRange,bs.status,
                            vkeys,pointsString, shapeType,showOnMap,fenceIcon);
                }
                break;
            case R.id.geocode:
                // The answer arrives in onGetGeoCodeResult, which moves the circle there.
                geoCoder.geocode(new GeoCodeOption().city(cityEdit.getText().toString()).address(keyEdit.getText().toString()));
                break;
            case R.id.iv_location:
                // In circle mode this moves to the last known location at zoom 18. A new polygon
                // restarts as a square there. For other cases it does nothing.
                if (shapeType==1){
                    drawCircle(BaseApp.latitude, BaseApp.longitude,true);
                    MapStatusUpdate update = MapStatusUpdateFactory.zoomTo(18);
                    baiduMap.animateMapStatus(update);
                    break;
                }
                if (shapeType==2&&enclosureId<=0){
                    currentLatLng = new LatLng(BaseApp.latitude, BaseApp.longitude);
                    baiduMap.clear();

                    if (polygon!=null) polygon.remove();
                    if (pointOverlayOptions!=null) pointOverlayOptions.clear();
                    if (centerMarker!=null) centerMarker.remove();
                    if (circleOverlay!=null) circleOverlay.remove();
                    if (textOverlay!=null) textOverlay.remove();

                    drawEnclosures();
                    drawJobLocations();

                    initDefaultShape(true);
                    baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(currentLatLng));
                }
                break;
            case R.id.iv_add_range:
                // Ten steps are 100 metres of radius, capped at the maximum. setProgress fires the
                // slider listener, which redraws the circle.
                int addProgress=rangeSeekBar.getProgress()+10;
                if (addProgress>rangeSeekBar.getMax())addProgress=rangeSeekBar.getMax();
                rangeSeekBar.setProgress(addProgress);
                break;
            case R.id.iv_reduce:
                int reduceProgress=rangeSeekBar.getProgress()-10;
                // Floored at progress 0, which is 100 metres.
                if (reduceProgress<0)reduceProgress=0;
                rangeSeekBar.setProgress(reduceProgress);
                break;
            case R.id.iv_return:
                hideKeyboard();
                finish();
                break;
            case R.id.ll_name:
                new EditTextDialog(this, getString(R.string.please_enter_the_fence_name), nameText.getText().toString(), new StringListener() {
                    @Override
                    public void onValue(String value) {
                        nameText.setText(value);
                    }
                }).show();
                break;
            case R.id.ll_car:
                Bundle bundle = new Bundle();
                // The picker gets the fence id, the caller's vkey, the current vkeys and whether a
                // choice was already made here.
                bundle.putInt("fence_id",enclosureId);
                bundle.putString("vkey",vkey);
                bundle.putString("vkeys",vkeys);
                bundle.putBoolean("isSelectCar",carsSelected);
                startPageForResult(CarSelectAllActivity.class, bundle, new ValueCallback() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onValue(int count, Object o) {
                        try{
                            if(selectedCars!=null){
                                selectedCars.clear();
                                // vkeys is rebuilt as the comma-joined vkey of the first count
                                // cars, so cars A and B give "A,B". Any exception is printed and
                                // the label is left as it was.
                                vkeys="";
                            }
                            selectedCars = (List<CarSelectAll>) o;
                            for(int i=0;i<count;i++){
                                selectedCars.add(selectedCars.get(i));
                                if(TextUtils.isEmpty(vkeys)){
                                    vkeys=""+selectedCars.get(i).vkey;
                                }else{
                                    vkeys=vkeys+","+selectedCars.get(i).vkey;
                                }
                            }
                            carText.setText(getResources().getString(R.string.co_selection)+count+getResources().getString(R.string.vehicle_car));
                            carsSelected = true;
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                });
                break;
            case R.id.ll_shape:
                new ShapeDialog(this, shapeType, new IntListener() {
                    @Override
                    public void onSelected(int selected) {
                        // The new shape is applied at once, redrawing the map and the form.
                        shapeType=selected;
                        updateShapeMode();
                    }
                }).show();
                break;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before super.onCreate, and the icon list is built before initViews and
        // initData run.
        setContentView(R.layout.enclosure_detial_activity_layout);
        super.onCreate(savedInstanceState);
        //        0： 其他
//        1： 围栏
//        2： 修理厂
//        3： 加油站
//        4： 家
//        5： 学校
//        6： 医院
//        7： 公司
//        8： 火车站
//        9： 码头
//        10：飞机场
//        11：停车场
//        12：检查站
        CustomGridModel model0 = new CustomGridModel();
        // Each model pairs an id, saved as fenceIcon, with a grid label and the drawable used on
        // the map.
        model0.id=0;
        model0.name="其他";
        model0.icon=R.drawable.ic_map_mark_other;
        iconModels.add(model0);

        CustomGridModel model1 = new CustomGridModel();
        model1.id=1;
        model1.name="围栏";
        model1.icon=R.drawable.ic_map_mark_wei;
        iconModels.add(model1);

        CustomGridModel model2 = new CustomGridModel();
        model2.id=2;
        model2.name="修理厂";
        model2.icon=R.drawable.ic_map_mark_repair_factory;
        iconModels.add(model2);

        CustomGridModel model3 = new CustomGridModel();
        model3.id=3;
        model3.name="加油站";
        model3.icon=R.drawable.ic_map_mark_gasstation;
        iconModels.add(model3);

        CustomGridModel model4 = new CustomGridModel();
        model4.id=4;
        model4.name="家";
        model4.icon=R.drawable.ic_map_mark_family;
        iconModels.add(model4);

        CustomGridModel model5 = new CustomGridModel();
        model5.id=5;
        model5.name="学校";
        model5.icon=R.drawable.ic_map_mark_school;
        iconModels.add(model5);

        CustomGridModel model6 = new CustomGridModel();
        model6.id=6;
        model6.name="医院";
        model6.icon=R.drawable.ic_map_mark_hospital;
        iconModels.add(model6);

        CustomGridModel model7 = new CustomGridModel();
        model7.id=7;
        model7.name="公司";
        model7.icon=R.drawable.ic_map_mark_company;
        iconModels.add(model7);

        CustomGridModel model8 = new CustomGridModel();
        model8.id=8;
        model8.name="火车站";
        model8.icon=R.drawable.ic_map_mark_railway_station;
        iconModels.add(model8);

        CustomGridModel model9 = new CustomGridModel();
        model9.id=9;
        model9.name="码头";
        model9.icon=R.drawable.ic_map_mark_wharf;
        iconModels.add(model9);

        CustomGridModel model10 = new CustomGridModel();
        model10.id=10;
        model10.name="机场";
        model10.icon=R.drawable.ic_map_mark_airport;
        iconModels.add(model10);

        CustomGridModel model11 = new CustomGridModel();
        model11.id=11;
        model11.name="停车场";
        model11.icon=R.drawable.ic_map_mark_parkinglot;
        iconModels.add(model11);

        CustomGridModel model12 = new CustomGridModel();
        model12.id=12;
        model12.name="检查站";
        model12.icon=R.drawable.ic_map_mark_checkpoint;
        iconModels.add(model12);

        // initViews must run first, because initData writes to the bound widgets.
        initViews();
        initData();
    }

    /**
     * The map view is given the activity's destroy, pause and resume calls.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    @Override
    public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
        // A failed or empty search shows a toast; a hit moves the circle to the found location and
        // recentres the map.
        if (geoCodeResult == null || geoCodeResult.error != SearchResult.ERRORNO.NO_ERROR) {
            showToast(getResources().getString(R.string.sorry_no_results_found));
        }else {
            drawCircle(geoCodeResult.getLocation().latitude, geoCodeResult.getLocation().longitude,true);
        }
    }

    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
        // On success the circle is redrawn at the returned location; otherwise a toast is shown.
        if (reverseGeoCodeResult == null || reverseGeoCodeResult.error != SearchResult.ERRORNO.NO_ERROR) {
            showToast(getResources().getString(R.string.sorry_no_results_found));
        }else {
            drawCircle(reverseGeoCodeResult.getLocation().latitude, reverseGeoCodeResult.getLocation().longitude,true);
        }
    }

    @Override
    public void onEndMark(int loadCount) {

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

    /**
     * Replaces the list and draws it over the current map without clearing it first.
     */
    @Override
    public void showEnclosures(List<MyEnclosure> enclosures) {
        this.enclosures = enclosures;
        drawEnclosures();
    }

    /**
     * After a successful update: toast, event 0 with the fence, and the screen closes.
     */
    @Override
    public void showEnclosureDetail(MyEnclosure enclosure) {
        dismissToast();
        BaseApp.toast(getResources().getString(R.string.update_success));
        sendEvent(0,enclosure);
        finish();
    }

    @Override
    public void showInfo(String msg) {

    }

    @Override
    public void showLbsLogs(List<CarLbsLog> logs) {

    }

    @Override
    public void showAddress(String addr) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showTrackLogs(List<CarLbsLog> logs) {

    }

    @Override
    public void showDriverName(String msg) {

    }

    @Override
    public void onRefreshFinished() {

    }

    @Override
    public void showStartTime(String msg) {

    }

    @Override
    public void drawRoute(List<LatLng> points) {

    }

    @Override
    public void showStatus(String msg) {

    }

    @Override
    public void showMsg(String msg) {

    }
}
