/*
 * addItems only feeds the algorithm; cluster() then reads the zoom, removes the old markers, asks
 * the algorithm for clusters and draws one marker per cluster, remembering which cluster each
 * overlay stands for. That map lets marker clicks be answered and lets later redraws remove
 * exactly the markers drawn here. A finished map move re-clusters only when the zoom changed.
 */
package brameTra.main.baidu;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Puts items on a Baidu map and groups nearby ones into numbered bubbles. Register it as the
 * map's status-change listener (re-clusters after zooming) and marker-click listener.
 */
public class ClusterManager2<T extends ClusterMarkerItem> implements BaiduMap.OnMapStatusChangeListener, BaiduMap.OnMarkerClickListener {

    public interface ClusterClickListener<T extends ClusterItem> {
        boolean onClusterClick(Cluster<T> cluster);
    }

    private final Context context;
    private final BaiduMap map;
    private final ClusterManager<T> algorithm = new NonHierarchicalClusterAlgorithm<>();
    private final Map<Overlay, Cluster<T>> shown = new HashMap<>();
    private ClusterClickListener<T> clusterListener;
    /**
     * Starts at -1 so the first finished move re-clusters at any real zoom level.
     */
    private float lastZoom = -1;

    public ClusterManager2(Context context, BaiduMap map) {
        this.context = context;
        this.map = map;
    }

    public void setOnClusterClickListener(ClusterClickListener<T> listener) {
        clusterListener = listener;
    }

    public void addItems(Collection<T> items) {
        // Draws nothing; call cluster() afterwards.
        algorithm.addItems(items);
    }

    /** Removes the items and the markers drawn for them. */
    public void clearItems() {
        algorithm.clear();
        removeMarkers();
    }

    /** Redraws the markers for the current zoom level. */
    public void cluster() {
        lastZoom = map.getMapStatus().zoom;
        removeMarkers();
        Set<? extends Cluster<T>> clusters = algorithm.getClusters(lastZoom);
        for (Cluster<T> c : clusters) {
            // A one-item cluster shows the item's own icon, so its iterator has an element; larger
            // ones get a numbered bubble.
            BitmapDescriptor icon = c.getSize() > 1 ? bubble(c.getSize()) : c.getItems().iterator().next().getIcon();
            shown.put(map.addOverlay(new MarkerOptions().position(c.getPosition()).icon(icon)), c);
        }
    }

    private void removeMarkers() {
        List<Overlay> old = new ArrayList<>(shown.keySet());
        for (Overlay o : old) o.remove();
        shown.clear();
    }

    private BitmapDescriptor bubble(int size) {
        float d = context.getResources().getDisplayMetrics().density;
        // 36 dp in pixels: density 3 gives a 108-pixel square and 39-pixel text.
        int px = (int) (36 * d);
        Bitmap bmp = Bitmap.createBitmap(px, px, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(Color.parseColor("#3794FF"));
        canvas.drawCircle(px / 2f, px / 2f, px / 2f, p);
        p.setColor(Color.WHITE);
        p.setTextSize(13 * d);
        p.setTextAlign(Paint.Align.CENTER);
        // Ascent is negative, so subtracting half of descent plus ascent from the centre puts the
        // text's middle on the circle's middle.
        canvas.drawText(String.valueOf(size), px / 2f, px / 2f - (p.descent() + p.ascent()) / 2, p);
        return BitmapDescriptorFactory.fromBitmap(bmp);
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        Cluster<T> c = shown.get(marker);
        // Single-item clusters, unknown markers and a missing listener all return false.
        if (c != null && c.getSize() > 1 && clusterListener != null) return clusterListener.onClusterClick(c);
        return false;
    }

    /**
     * Only the finished change matters; the start and in-progress callbacks do nothing.
     */
    @Override
    public void onMapStatusChangeStart(MapStatus status) {
    }

    @Override
    public void onMapStatusChangeStart(MapStatus status, int reason) {
    }

    @Override
    public void onMapStatusChange(MapStatus status) {
    }

    @Override
    public void onMapStatusChangeFinish(MapStatus status) {
        // Exact float compare: a pan at the same zoom keeps the markers.
        if (status.zoom != lastZoom) cluster();
    }
}
