/*
 * Wraps a HomeTrack as a ClusterItem for a map cluster layer, exposing the track's bdLatLng as its
 * position and one fixed marker drawable as its icon.
 */
package brameTra.main.widget;

import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.model.LatLng;

import brameTra.carManger.model.HomeTrack;
import brameTra.main.baidu.ClusterItem;

import net.peldevia.bsms.R;

public class MyItem implements ClusterItem {
 
	/**
	 * Captured once in the constructor, so later reassignment of the HomeTrack's bdLatLng field is
	 * not reflected.
	 */
	private LatLng point;
	private final HomeTrack itemData;
	private BitmapDescriptor carNumView;

	public MyItem(HomeTrack bdGeoCoord) {
		this.point = bdGeoCoord.bdLatLng;
		itemData = bdGeoCoord;
	}

	@Override
	public LatLng getPosition() {
		return point;
	}

	@Override
	public BitmapDescriptor getBitmapDescriptor() {
		// Every item uses the same icon_gcoding resource; itemData is not consulted.
		return BitmapDescriptorFactory.fromResource(R.drawable.icon_gcoding);
	}
}
