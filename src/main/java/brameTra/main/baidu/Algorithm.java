/*
 * Contract for a clustering strategy: it holds a set of items and groups them into clusters for a
 * given zoom level.
 */
package brameTra.main.baidu;

import java.util.Collection;
import java.util.Set;

/**
 * Logic for computing clusters
 *
 */
public interface Algorithm<T extends ClusterItem> {

    void addItem(T item);


    void addItems(Collection<T> items);


    void clearItems();

    void removeItem(T item);


    Set<? extends Cluster<T>> getClusters(double zoom);

    Collection<T> getItems();
}
