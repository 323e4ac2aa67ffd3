/*
 * Wraps a HomeTrack as a cluster map item. Its position is the track's bdLatLng, captured once at
 * construction, and its icon is a fixed drawable.
 */
package brameTra.main.widget;

import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.model.LatLng;

import brameTra.carManger.model.HomeTrack;
import brameTra.main.baidu.ClusterMarkerItem;

import net.peldevia.bsms.R;

public class TrackMarker implements ClusterMarkerItem {

    private LatLng point;

    public TrackMarker(HomeTrack track) {
        point = track.bdLatLng;
    }

    @Override
    public BitmapDescriptor getIcon() {
        // Builds a new descriptor from the resource on every call.
        return BitmapDescriptorFactory.fromResource(R.drawable.icon_gcoding);
    }

    @Override
    public LatLng getPosition() {
        return point;
    }
}
