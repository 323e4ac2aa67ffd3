package brameTra.main.baidu;

import java.util.Set;

/**
 * Knows how to render cluster items into BitmapDescriptors on a Baidumap. 用于聚合项通过{@link ClusterManager}.
 */
public interface ClusterRenderer<T extends ClusterItem> {
    /**
     * 给地图添加标记表示集群。
     */
    public void onAdd();

    /**
     * 从地图中删除所要分类。
     */
    public void onRemove();

    /**
     * 当集群已被更改时调用
     */
    public void onClustersChanged(Set<? extends Cluster<T>> clusters);

    /**
     * Sets the listener called after a cluster item has been clicked.
     */
    void setOnClusterItemClickListener(ClusterManager.OnClusterItemClickListener<T> listener);

    /**
     * Sets the listener called after a cluster item info window has been clicked.
     */
    void setOnClusterItemInfoWindowClickListener(ClusterManager.OnClusterItemInfoWindowClickListener<T> listener);

    /**
     * Sets the listener called after a cluster has been clicked.
     */
    void setOnClusterClickListener(ClusterManager.OnClusterClickListener<T> listener);

    /**
     * Sets the listener called after a cluster's info window has been clicked. This is the
     * cluster-level counterpart of the item info window listener.
     */
    void setOnClusterInfoWindowClickListener(ClusterManager.OnClusterInfoWindowClickListener<T> listener);
}
