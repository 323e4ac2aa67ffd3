/*
 * Turns a list of map coordinates into Baidu map overlay options: a camera update that fits all
 * the points, two icon markers and a blue polyline. The public constructor stores these in public
 * fields for a caller to add to a map. The private method of the same name runs the same steps but
 * only returns the camera update. Both duplicate a lone point so a one-point list still yields
 * bounds and a line, and both swallow any exception, which leaves any output not yet assigned as
 * null.
 */
package brameTra.view;

import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

import java.util.List;

import net.peldevia.bsms.R;

public class HistoryTrack {

    /** What the constructor builds: the camera update, the start and end markers and the line. */
    public MapStatusUpdate mMapStateUpdate;
    public MarkerOptions mStartMarker;
    public MarkerOptions mEndMarker;
    public PolylineOptions mPolylineOverlay;

    /**
     * Only the list is read. The four option parameters are shadowed, because the body assigns the
     * fields through this, so callers may pass null for them. A one-element list must be mutable.
     */
    public HistoryTrack(List<LatLng> mlatLngList, MapStatusUpdate mMapStateUpdate, MarkerOptions mStartMarker, MarkerOptions mEndMarker, PolylineOptions mPolylineOverlay) {
        try {
            // 只有一个点时复制一份，以便生成边界和轨迹
            if (mlatLngList.size() == 1) {
                // A one-element list [P] becomes [P, P], which changes the caller's list. An
                // immutable list throws here, and the catch leaves every field null.
                mlatLngList.add(mlatLngList.get(0));
            }

            // An empty list skips everything, so all four fields stay null.
            if (mlatLngList.size() > 1) {
                final LatLngBounds.Builder builder = new LatLngBounds.Builder();
                for (int i = 0; i < mlatLngList.size(); i++) {
                    builder.include(mlatLngList.get(i));
                }

                // The camera update fits every point of the track; for [P, P] the bounds shrink to
                // the single point P.
                this.mMapStateUpdate = MapStatusUpdateFactory.newLatLngBounds(builder.build());
                BitmapDescriptor bmStart = BitmapDescriptorFactory.fromResource(R.drawable.icon_start);
                BitmapDescriptor bmEnd = BitmapDescriptorFactory.fromResource(R.drawable.icon_end);
                // The start icon goes on the last point of the list and the end icon on the first.
                // Z-index 2 keeps both markers above the line, which is at z-index 1.
                this.mStartMarker = (MarkerOptions) new MarkerOptions().position(mlatLngList.get(mlatLngList.size() - 1)).icon(bmStart).zIndex(2).draggable(true);
                this.mEndMarker = (MarkerOptions) new MarkerOptions().position(mlatLngList.get(0)).icon(bmEnd).zIndex(2).draggable(true);

                // Width 5, opaque blue in ARGB form, drawn through the points in list order.
                this.mPolylineOverlay = new PolylineOptions().width(5).color(0xFF0000FF).points(mlatLngList).zIndex(1);

                // 动画坐标
                MarkerOptions mGisMarker = new MarkerOptions();
                mGisMarker.flat(true);
                mGisMarker.anchor((float) 0.5, (float) 0.5);
                mGisMarker.icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_gcoding));
                mGisMarker.position(mlatLngList.get(mlatLngList.size() - 1));
            }

        } catch (Exception e) {
            // Failures are only printed, so the object is still built with whatever fields were
            // set before the exception.
            e.printStackTrace();
        }
    }

    /**
     * Runs the same steps as the constructor, but its assignments go to the parameters, not the
     * fields. It returns the computed camera update, or the passed-in one when the list has fewer
     * than two points or an exception occurs before the update is built.
     */
    private MapStatusUpdate HistoryTrack(List<LatLng> mlatLngList, MapStatusUpdate mMapStateUpdate, MarkerOptions mStartMarker, MarkerOptions mEndMarker, PolylineOptions mPolylineOverlay) {
        try {
            // 只有一个点时复制一份，以便生成边界和轨迹
            if (mlatLngList.size() == 1) {
                mlatLngList.add(mlatLngList.get(0));
            }

            if (mlatLngList.size() > 1) {
                final LatLngBounds.Builder builder = new LatLngBounds.Builder();
                for (int i = 0; i < mlatLngList.size(); i++) {
                    builder.include(mlatLngList.get(i));
                }

                mMapStateUpdate = MapStatusUpdateFactory.newLatLngBounds(builder.build());
                BitmapDescriptor bmStart = BitmapDescriptorFactory.fromResource(R.drawable.icon_start);
                BitmapDescriptor bmEnd = BitmapDescriptorFactory.fromResource(R.drawable.icon_end);
                mStartMarker = (MarkerOptions) new MarkerOptions().position(mlatLngList.get(mlatLngList.size() - 1)).icon(bmStart).zIndex(2).draggable(true);
                mEndMarker = (MarkerOptions) new MarkerOptions().position(mlatLngList.get(0)).icon(bmEnd).zIndex(2).draggable(true);

                mPolylineOverlay = new PolylineOptions().width(5).color(0xFF0000FF).points(mlatLngList).zIndex(1);

                // 动画坐标
                MarkerOptions mGisMarker = new MarkerOptions();
                mGisMarker.flat(true);
                mGisMarker.anchor((float) 0.5, (float) 0.5);
                mGisMarker.icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_gcoding));
                mGisMarker.position(mlatLngList.get(mlatLngList.size() - 1));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return mMapStateUpdate;
    }

}
