/*
 * Contract for a clusterable map item: it supplies a position and the bitmap used to draw it.
 */
package brameTra.main.baidu;

import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.model.LatLng;

/**
 * ClusterItem表示一个"事件"或"地领域"数据。是类表示一个地图标记能够集群。
 */
public interface ClusterItem {

    public LatLng getPosition();

    /**
     * 每当渲染这个项,返回使用的{@link com.baidu.mapapi.map.BitmapDescriptor}
     */
    BitmapDescriptor getBitmapDescriptor();

}
