/*
 * A cluster with a fixed centre, given at construction, and a mutable list of members that callers
 * add to and remove from; its size is the current length of that list.
 */
package brameTra.main.baidu;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class StaticCluster<T extends ClusterItem> implements Cluster<T> {
    /**
     * The list allows duplicates, and removeItem drops only the first equal entry; getItems
     * returns this same list, so changes made by callers show up here.
     */
    private final List<T> mItems = new ArrayList<T>();
    private final LatLng mCenter;

    public StaticCluster(LatLng center) {
        mCenter = center;
    }

    @Override
    public int getSize() {
        return mItems.size();
    }

    @Override
    public Collection<T> getItems() {
        return mItems;
    }

    @Override
    public LatLng getPosition() {
        return mCenter;
    }

    public boolean addItem(T item) {
        return mItems.add(item);
    }

    public boolean removeItem(T item) {
        return mItems.remove(item);
    }

    @Override
    public String toString() {
        return "StaticCluster{" +
                "mCenter=" + mCenter +
                ", mItems.size=" + mItems.size() +
                '}';
    }
}
