/*
 * Wraps another ClusterManager and keeps its cluster sets per whole-number zoom level in an LRU
 * cache of up to five levels. getClusters truncates the zoom and returns the cached set for that
 * level, asking the delegate only when the level is missing. It then starts background threads
 * that fill the two neighbouring levels after a random delay of 0.5 to 1 second. addItems and
 * clear pass the change to the delegate first and then empty the cache, so later reads recompute
 * from the updated data.
 */
package brameTra.main.baidu;

import java.util.Collection;
import java.util.Set;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Utility class that adds some caching to the given ClusterManager.
 *
 */
public class CachedClusterAlgorithm<T extends ClusterItem> implements ClusterManager<T> {
    /**
     * Keyed by truncated zoom level; when a sixth level is stored, the least recently used one is
     * dropped.
     */
    private final androidx.collection.LruCache<Integer, Set<? extends Cluster<T>>> cache = new androidx.collection.LruCache<>(5);
    private final ReadWriteLock lock = new ReentrantReadWriteLock();

    private final ClusterManager<T> delegate;

    public CachedClusterAlgorithm(ClusterManager<T> delegate) {
        this.delegate = delegate;
    }

    private void clearCache() {
        cache.evictAll();
    }

    private Set<? extends Cluster<T>> getCachedClusters(int discreteZoom) {
        Set<? extends Cluster<T>> clusters;

        lock.readLock().lock();
        clusters = cache.get(discreteZoom);
        lock.readLock().unlock();

        if (clusters == null) {
            lock.writeLock().lock();

            // Checked again under the write lock because another thread may have stored this level
            // between the read unlock and the write lock; without this second check the delegate
            // would compute the same level twice.
            clusters = cache.get(discreteZoom);
            if (clusters == null) {
                clusters = delegate.getClusters(discreteZoom);
                cache.put(discreteZoom, clusters);
            }

            lock.writeLock().unlock();
        }

        return clusters;
    }

    @Override
    public Set<? extends Cluster<T>> getClusters(double zoom) {
        // The cast truncates toward zero, so 12.7 and 12.2 both use level 12, and -0.5 becomes 0.
        int discreteZoom = (int) zoom;

        final Set<? extends Cluster<T>> clusters = getCachedClusters(discreteZoom);

        // prefetch lower and upper zoom
        if (cache.get(discreteZoom + 1) == null) {
            // A new thread is started on every call that finds a neighbour missing, so repeated
            // calls can start several prefetches for one level; the double check in
            // getCachedClusters makes the later ones reuse the stored set.
            new Thread(new PrefetchTask(discreteZoom + 1)).start();
        }

        if (cache.get(discreteZoom - 1) == null) {
            new Thread(new PrefetchTask(discreteZoom - 1)).start();
        }

        return clusters;
    }

    @Override
    public void addItems(Collection<T> items) {
        delegate.addItems(items);
        // The cache is emptied after the delegate changes, so sets built from the old items are
        // not served again.
        clearCache();
    }

    @Override
    public void clear() {
        delegate.clear();
        clearCache();
    }

    private class PrefetchTask implements Runnable {
        private final int discreteZoom;

        public PrefetchTask(int discreteZoom) {
            this.discreteZoom = discreteZoom;
        }

        @Override
        public void run() {
            try {
                // Sleeps a random 500 to 1000 ms; if interrupted it goes straight on to the
                // prefetch.
                Thread.sleep((long) (500 + 500 * Math.random()));
            } catch (InterruptedException ignored) {

            }

            getCachedClusters(discreteZoom);
        }
    }
}
