/*
 * Shows a title bar over a Baidu map and, when the intent holds a non-zero position, puts a marker
 * there at zoom 16; tapping the title closes the screen. The layout is built in code, so the
 * MapView is created in onCreate and the lifecycle overrides pass resume, pause and destroy on to
 * it. showSiteSelector, also reached through getLoading, first opens BsSelectActivity for a
 * result. It then passes the picked site's id and vkey, with the original coordinates, to
 * LocationSelectActivity so that a sub-location can be added under that site.
 */
package brameTra.carManger.view;

import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;

import brameTra.base.BaseActivity;
import brameTra.bsManger.model.Bs;
import brameTra.bsManger.view.BsSelectActivity;
import brameTra.view.LocationSelectActivity;

import net.peldevia.bsms.R;

/**
 * Baidu map screen that marks one position. Extras: "title", "lat", "lng" (Baidu coordinates),
 * "from" and "isConverter" (whether the coordinates were already converted). The car popups use
 * getLoading / showSiteSelector to add a sub-location under a chosen site.
 */
public class CarTrackActivity extends BaseActivity {

    /**
     * Created in onCreate and used by every lifecycle override, so those overrides depend on
     * onCreate having run first.
     */
    private MapView mapView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setGravity(Gravity.CENTER);
        title.setTextSize(18);
        title.setPadding(0, 30, 0, 30);
        title.setText(getIntent().getStringExtra("title"));
        // The title also acts as the back control: tapping it finishes the activity.
        title.setOnClickListener(v -> finish());
        mapView = new MapView(this);
        root.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // A height of 0 with weight 1 makes the map fill all the height the title leaves.
        root.addView(mapView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        // Missing extras read as 0.
        double lat = getIntent().getDoubleExtra("lat", 0), lng = getIntent().getDoubleExtra("lng", 0);
        // Only a position where both values are 0 is left unmarked, so a point such as (0, 12.5)
        // still gets a marker.
        if (lat != 0 || lng != 0) {
            LatLng point = new LatLng(lat, lng);
            mapView.getMap().addOverlay(new MarkerOptions().position(point).icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_gcoding)));
            mapView.getMap().setMapStatus(MapStatusUpdateFactory.newLatLngZoom(point, 16));
        }
    }

    /** Picks a loading site near (lat, lng), then adds a sub-location under it. */
    public void getLoading(double lat, double lng, int siteType) {
        // Adds nothing of its own and hands straight to showSiteSelector.
        showSiteSelector(lat, lng, siteType);
    }

    public void showSiteSelector(final double lat, final double lng, int siteType) {
        Bundle bundle = new Bundle();
        bundle.putInt("paramGpsType", 0);
        bundle.putDouble("lat", lat);
        bundle.putDouble("lng", lng);
        bundle.putInt("siteType", siteType);
        // The callback runs when BsSelectActivity returns, and obj is expected to be the picked
        // Bs.
        startPageForResult(BsSelectActivity.class, bundle, (what, obj) -> {
            Bs bs = (Bs) obj;
            // No pick, or a site with id 0, stops here with a hint, and no location screen opens.
            if (bs == null || bs.id == 0) {
                Toast.makeText(this, getString(R.string.select_the_main_loading_point_from_the_unloading_point_list), Toast.LENGTH_SHORT).show();
                return;
            }
            Bundle b = new Bundle();
            b.putDouble("lat", lat);
            b.putDouble("lng", lng);
            b.putBoolean("isBaidu", false);
            b.putInt("range", 100);
            b.putString("name", "");
            b.putInt("select", 0);
            // The sub-location is always sent as siteType 1, whatever siteType the selector was
            // given.
            b.putInt("siteType", 1);
            b.putInt("submitType", 2);
            // The picked site becomes the parent of the new location.
            b.putInt("parentId", bs.id);
            b.putString("vkey", bs.vkey);
            b.putString("title", getString(R.string.add) + bs.bsName + getString(R.string.sub_decoration));
            startPageWithBundle(LocationSelectActivity.class, b);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The MapView does not follow the activity lifecycle by itself, so resume is forwarded
        // after the activity resumes.
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        // The map is paused before the activity, the reverse of the order used in onResume.
        mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Releases the map before the activity is destroyed; the view is not used after this.
        mapView.onDestroy();
        super.onDestroy();
    }
}
