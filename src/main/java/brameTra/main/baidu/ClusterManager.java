/*
 * Contract for the clustering algorithm that ClusterManager2 holds: items go in through addItems,
 * getClusters groups them for a zoom level, and clear drops them all; the nested listener types
 * carry cluster and item callbacks.
 */
package brameTra.main.baidu;

import java.util.Collection;
import java.util.Set;

/**
 * A clustering algorithm: holds items and groups them for a zoom level. The nested listeners are
 * the click callbacks a renderer reports to.
 */
public interface ClusterManager<T extends ClusterItem> {
    /**
     * ClusterManager2 draws one marker per returned cluster.
     */
    Set<? extends Cluster<T>> getClusters(double zoom);

    void addItems(Collection<T> items);

    void clear();

    interface OnClusterClickListener<T extends ClusterItem> {
        boolean onClusterClick(Cluster<T> cluster);
    }

    interface OnClusterInfoWindowClickListener<T extends ClusterItem> {
        void onClusterInfoWindowClick(Cluster<T> cluster);
    }

    interface OnClusterItemClickListener<T extends ClusterItem> {
        boolean onClusterItemClick(T item);
    }

    interface OnClusterItemInfoWindowClickListener<T extends ClusterItem> {
        void onClusterItemInfoWindowClick(T item);
    }
}
