/*
 * getBitmapDescriptor defaults to getIcon, so implementers supply one icon, which ClusterManager2
 * draws for single-item clusters.
 */
package brameTra.main.baidu;

import com.baidu.mapapi.map.BitmapDescriptor;

/** A cluster item that supplies its own marker icon. */
public interface ClusterMarkerItem extends ClusterItem {
    BitmapDescriptor getIcon();

    @Override
    default BitmapDescriptor getBitmapDescriptor() {
        return getIcon();
    }
}
