/*
 * Handles clicks on the popup's go control: it chooses a navigation route from BaseApp.mapAppType
 * and then closes the popup window. Type 1 opens a SelectDialog over the popup's mapOptions, with
 * a MapSelectCallback that reads this object's destination and address. Types 2 and 3 each call
 * one navigation helper directly. Any other value shows a toast taken from a string resource.
 */
package brameTra.widget;

import android.view.View;
import android.widget.PopupWindow;

import com.baidu.Utils;
import com.baidu.mapapi.model.LatLng;

import brameTra.base.BaseApp;

import net.peldevia.bsms.R;

class NaviClickListener implements View.OnClickListener {
	final NaviPopup popup;
	final LatLng destination;
	final String address;
	final PopupWindow window;

	NaviClickListener(NaviPopup popup, LatLng destination, String address, PopupWindow window) {
		this.popup = popup;
		this.destination = destination;
		this.address = address;
		this.window = window;
	}

	@Override
	public void onClick(View v) {

		switch (BaseApp.mapAppType) {
			case 1:
				SelectDialog mapSelectDialog = new SelectDialog(popup.context, popup.context.getString(R.string.please_select_map), popup.mapOptions, new MapSelectCallback(this));
				mapSelectDialog.show();
				break;
			case 2:
				Utils.baiDuNaviActivity(popup.context, new LatLng(BaseApp.latitude, BaseApp.longitude), "我的位置", destination, address, "driving", "上海", "上海", "上海", "", "", popup.context.getString(com.umeng.umzid.R.string.app_name));
				break;
			case 3:
				Utils.openGaodeMapToGuide(popup.context, new LatLng(BaseApp.latitude, BaseApp.longitude), destination, address);
				break;
			default:
				BaseApp.showToast(popup.context.getString(R.string.please_install_a_third_party_map_to_navigate));
				break;
		}
		// Runs after every branch, so for type 1 the popup closes while the selection dialog stays
		// open.
		window.dismiss();
	}
}
