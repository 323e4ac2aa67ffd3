/*
 * Handles the choice made in the map selection dialog. Option id 1 calls baiDuNaviActivity for
 * driving from the stored BaseApp position to the listener's destination. Any other id calls
 * openGaodeMapToGuide with the same two end points and the address.
 */
package brameTra.widget;

import com.baidu.Utils;
import com.baidu.mapapi.model.LatLng;
import com.umeng.umzid.R;

import brameTra.base.BaseApp;
import brameTra.model.SelectKv;

class MapSelectCallback implements SelectKvListener {
	final NaviClickListener listener;

	MapSelectCallback(NaviClickListener listener) {
		this.listener = listener;
	}

	@Override
	public void onSelect(SelectKv kv) {
		if (kv.id == 1)
			Utils.baiDuNaviActivity(listener.popup.context, new LatLng(BaseApp.latitude, BaseApp.longitude), "我的位置", listener.destination, listener.address, "driving", "上海", "上海", "上海", "", "", listener.popup.context.getString(R.string.app_name));
		else
			Utils.openGaodeMapToGuide(listener.popup.context, new LatLng(BaseApp.latitude, BaseApp.longitude), listener.destination, listener.address);
	}

	@Override
	public void onComplete() {

	}
}
