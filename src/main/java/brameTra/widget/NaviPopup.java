/*
 * Shows a popup above a screen point with the address as its title, the reverse-geocoded address,
 * the straight-line distance from the stored current position, and a go control. canShow blocks
 * another show until the window is dismissed, because every window shares the one inflated view.
 * Each show reloads mapOptions from MapProviders and passes this instance to NaviClickListener,
 * which reads context and mapOptions from it.
 */
package brameTra.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.baidu.Utils;
import com.baidu.lbs.BaiduGeoCode;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;

import java.util.ArrayList;
import java.util.List;

import brameTra.base.AppUtils;
import brameTra.base.BaseApp;
import brameTra.interfaces.DataCallback;
import brameTra.main.view.MapProviders;
import brameTra.model.SelectKv;

import net.peldevia.bsms.R;

public class NaviPopup {
	private View popupView;
	/**
	 * Package-visible, together with mapOptions, so that NaviClickListener and MapSelectCallback
	 * can read them.
	 */
	Context context;
	List<SelectKv> mapOptions;
	private boolean canShow;
	private TextView address_text;

	@SuppressLint("InflateParams")
	public NaviPopup(Context context) {
		popupView = LayoutInflater.from(context).inflate(R.layout.pop_navi, null);
		this.context = context;
		canShow = true;
	}

	public void show(String address, double lat, double lon, int x, int y) {
		if (canShow) {
			mapOptions = new ArrayList<>();
			mapOptions= MapProviders.getProviders(context);
			canShow = false;
			LinearLayout llGo, llClose;
			llGo = (LinearLayout) popupView.findViewById(R.id.ll_go);
			llClose = (LinearLayout) popupView.findViewById(R.id.ll_layout);
			TextView tvTitle, tvRange;
			tvTitle = (TextView) popupView.findViewById(R.id.tv_title);
			tvRange = (TextView) popupView.findViewById(R.id.tv_range);
			address_text = (TextView) popupView.findViewById(R.id.tv_address);
			final PopupWindow window = new PopupWindow(popupView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
			// Centres a popup assumed to be 200 dp wide on x and raises it 70 dp above y. For
			// example, where 200 dp is 600 px, x = 540 puts the left edge at 240.
			int xOff = AppUtils.dp2px(200) / 2;
			int yOff = AppUtils.dp2px(70);
			// The cast requires context to be an Activity.
			window.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.NO_GRAVITY, x - xOff, y - yOff);
			window.setTouchable(true);
			tvTitle.setText(address);

			LatLng destination = new LatLng(lat, lon);
			// The converted coordinates drive the geocoding, the distance and the navigation; the
			// raw lat and lon are not kept.
			destination = Utils.gpsConverter(destination);
			// The result arrives through a callback and is written into the shared address_text.
			// On error, the text from an earlier show stays.
			BaiduGeoCode.reverseGeoCode(destination, new DataCallback() {
				@Override
				public void onData(String code, Object data) {
					address_text.setText(data.toString());
				}

				@Override
				public void onError(int errorCode, String errorMessage) {

				}
			});
			final LatLng finalDestination = destination;
			double range = DistanceUtil.getDistance(new LatLng(BaseApp.latitude, BaseApp.longitude), destination);
			// Distances under 1000 m are shown in whole metres and the rest in whole kilometres
			// rounded half up. For example, 999.6 gives "1000m" and 1500 gives "2km".
			String distance = range < 1000 ? (String.format("%.0f", range) + "m") : (String.format("%.0f", range / 1000) + "km");
			tvRange.setText(distance);

			llClose.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					window.dismiss();
				}
			});
			llGo.setOnClickListener(new NaviClickListener(this, finalDestination, address, window));
			window.setOnDismissListener(new PopupWindow.OnDismissListener() {
				@Override
				public void onDismiss() {
					canShow = true;
				}
			});
		}
	}


}
