/*
 * Groups items into clusters. Each item is projected onto a unit square and stored in both a list
 * and a quadtree. For each zoom level, the code walks the list, and each item not yet placed
 * searches a square of zoom-dependent size around itself. If the search finds only that item, the
 * item becomes a cluster of its own; otherwise a new StaticCluster centred on it takes the items
 * found. When several centres find the same item, it ends up in the nearest one. Every read and
 * write of the list and tree is synchronized on the quadtree.
 */
package brameTra.main.baidu;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Non-hierarchical clustering that groups items lying within a zoom-dependent distance of each other.
 *
 * @param <T> type of the clustered items
 */
public class NonHierarchicalClusterAlgorithm<T extends ClusterItem> implements ClusterManager<T> {

    /**
     * Acts both as the quadtree entry, through its projected point, and as a cluster of one item;
     * the sets and maps in getClusters key on it by identity, since it does not override equals or
     * hashCode.
     */
    private static class ClusterItemWrapper<T extends ClusterItem> implements QuadTree.QuadTreeItem, Cluster<T> {
        private final T item;
        private final LatLng latLng;
        private final MapPoint point;
        private final Set<T> items;

        @Override
        public LatLng getPosition() {
            return latLng;
        }

        @Override
        public MapPoint getPoint() {
            return point;
        }

        @Override
        public Set<T> getItems() {
            return items;
        }

        private ClusterItemWrapper(T item) {
            this.item = item;
            latLng = item.getPosition();
            // Projected once, at construction, into unit-square coordinates, so search and
            // distance use this fixed point.
            point = PROJECTION.toPoint(latLng);
            // The items set is an immutable singleton, so getItems always returns exactly this one
            // item.
            items = Collections.singleton(item);
        }

        @Override
        public int getSize() {
            return 1;
        }
    }

    /**
     * World size 1 keeps projected points in the same 0 to 1 range as the quadtree bounds below.
     */
    private static final MercatorProjection PROJECTION = new MercatorProjection(1);

    private final Collection<ClusterItemWrapper<T>> items = new ArrayList<ClusterItemWrapper<T>>();
    /**
     * The tree spans 0 to 1 on both axes; add2 skips points outside this area, but such wrappers
     * still sit in the items list.
     */
    private final QuadTree<ClusterItemWrapper<T>> quadTree = new QuadTree<>(0, 1, 0, 1);
    /**
     * Builds a square with side length distance, centred on the point; arguments are passed in the
     * order minX, maxX, minY, maxY, matching the Bounds constructor used by QuadTree.
     */
    private Bounds createBounds(MapPoint point, double distance) {
        double left = point.x - (distance / 2);
        double right = point.x + (distance / 2);

        double top = point.y - (distance / 2);
        double bottom = point.y + (distance / 2);
        return new Bounds(left, right, top, bottom);
    }
    /**
     * Squared distance avoids a square root; its values are only compared with each other, so the
     * order is the same as for true distance.
     */
    private double distanceSquared(MapPoint a, MapPoint b) {
        return (a.x - b.x) * (a.x - b.x) + (a.y - b.y) * (a.y - b.y);
    }

    @Override
    public Set<? extends Cluster<T>> getClusters(double zoom) {
        int discreteZoom = (int) zoom;
        // The span halves with each zoom level: at zoom 10 it is 100 / 1024 ≈ 0.0977, and the
        // distance below is 0.0977 / 256 ≈ 0.00038 unit-square lengths; at zoom 0 it is about
        // 0.39.
        double zoomSpecificSpan = 100 / Math.pow(2, discreteZoom);

				/* The span is in pixels. We need to translate pixels to latitude/longitude.
					 As 256 pixels cover the entire mercator projection, we can just divide pixels by 256. */
        double distance = zoomSpecificSpan / 256;

        // Wrappers already placed in a cluster; the loop skips them so they never become a centre
        // themselves.
        Set<ClusterItemWrapper<T>> processedIndices = new HashSet<>();
        Set<Cluster<T>> clusters = new HashSet<>();

        // For each placed wrapper, the squared distance to its current centre; indexToCluster
        // holds the StaticCluster it is currently in.
        Map<ClusterItemWrapper<T>, Double> indexToDistance = new HashMap<>();
        Map<ClusterItemWrapper<T>, StaticCluster<T>> indexToCluster = new HashMap<>();

        synchronized (quadTree) {
            for (ClusterItemWrapper<T> entry : items) {
                if (processedIndices.contains(entry)) {
                    // already added to a cluster
                    continue;
                }

                Bounds searchBounds = createBounds(entry.getPoint(), distance);
                Collection<ClusterItemWrapper<T>> items = quadTree.search(searchBounds);


                // The search includes the entry itself, so a size of 1 means it has no neighbour
                // in range; recording distance 0 marks it as placed at the nearest possible
                // distance.
                if (items.size() == 1) {
                    // only one item in this cluster
                    clusters.add(entry);
                    processedIndices.add(entry);
                    indexToDistance.put(entry, 0d);
                    continue;
                }

                // The cluster sits at the centre item's own position, not at an average of its
                // members.
                StaticCluster<T> cluster = new StaticCluster<>(entry.item.getPosition());
                clusters.add(cluster);

                //noinspection ForLoopReplaceableByForEach
                for (Iterator<ClusterItemWrapper<T>> iterator = items.iterator(); iterator.hasNext(); ) {
                    ClusterItemWrapper<T> item = iterator.next();
                    ClusterItemWrapper<T> pos = item;
                    // The distance is measured from the current centre, not from the cluster's
                    // first member.
                    MapPoint point = entry.getPoint();

                    Double distanceSquared = indexToDistance.get(item);
                    double currentDistance = distanceSquared(pos.getPoint(), point);
                    // Example: item X joined centre A at squared distance 4e-8; centre B later
                    // finds it at 1e-8, so X is removed from A and added to B. On a tie, X moves
                    // to the later cluster, because only a strictly smaller earlier distance keeps
                    // it.
                    if (distanceSquared != null) {
                        // get nearest cluster
                        if (distanceSquared < currentDistance) {
                            // previously assigned cluster is nearer
                            continue;
                        } else {
                            // this cluster is nearer
                            indexToCluster.get(item).removeItem(item.item);
                        }
                    }

                    indexToDistance.put(item, currentDistance);
                    cluster.addItem(item.item);
                    indexToCluster.put(item, cluster);
                }


                // Every item found is marked as placed, so none of them later starts its own
                // cluster, although a later, nearer centre can still take them.
                processedIndices.addAll(items);
            }


            // The result mixes single-item wrappers and StaticClusters.
            return clusters;
        }
    }

    @Override
    public void addItems(Collection<T> item) {
        // Each item is added on its own, taking the lock once per item.
        for (T t : item)
            addItem(t);

    }

    @Override
    public void clear() {
        // List and tree are cleared under the same lock, so getClusters never sees one emptied
        // without the other.
        synchronized (quadTree) {
            items.clear();
            quadTree.clear();
        }
    }

    public void addItem(T item) {
        // Projection happens outside the lock; only the insertion into the list and the tree is
        // synchronized, keeping the two in step.
        final ClusterItemWrapper<T> wrapped = new ClusterItemWrapper<>(item);
        synchronized (quadTree) {
            items.add(wrapped);
            quadTree.add2(wrapped);

        }
    }


}
