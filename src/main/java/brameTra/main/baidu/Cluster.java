package brameTra.main.baidu;

import com.baidu.mapapi.model.LatLng;

import java.util.Collection;

/**
 * 一个虚拟的地图标记，表示一个附近的标记地图项目的簇是彼此。
 * 一个集群可以表示为一个点标记或者气泡图标如果簇有2或更多的项。这个接口不可变的。
 *
 */
public interface Cluster<T extends ClusterItem> {
    /**
     * 返回可以组成一个聚合的项目。
     */
    public Collection<T> getItems();

    /**
     * 返回这个簇的大小，或数量的项目的集群。
     */
    public int getSize();

    /**
     * 返回这个集群的位置。这可能受聚类算法。
     */
    public LatLng getPosition();
}
