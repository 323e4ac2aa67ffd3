/*
 * Fetches one car's details synchronously with requestObject, showing a loading message meanwhile.
 * Both callbacks hide that message first. On success, the car's GPS coordinate is converted for
 * the map and the model is handed to the view.
 */
package brameTra.main.biz;

import android.content.Context;

import com.baidu.Utils;
import com.baidu.mapapi.model.LatLng;

import brameTra.base.BaseDataLoader;
import brameTra.carManger.model.HomePopModel;
import brameTra.carManger.view.HomePopView;
import brameTra.http.HttpRequest;
import brameTra.http.RequestFactory;
import brameTra.interfaces.DataCallback;

import net.peldevia.bsms.R;

public class CarInfoPresenter extends BaseDataLoader<HomePopModel> {

	private HomePopView view;

	public CarInfoPresenter(HomePopView view) {
		this.view = view;
	}

	public void queryHomePop(Context context, String carId) {
		HttpRequest request = RequestFactory.getCarHomeDetail(carId);
		// Shown before the request is sent; each callback hides it again.
		view.showLoading(context.getString(R.string.querying));
		requestObject(request, new DataCallback() {
			@Override
			public void onError(int errorCode, String msg) {
				view.hideLoading();
				view.showMsg(msg);
			}

			@Override
			public void onData(String responseJson, Object data) {
				view.hideLoading();
				// The loader must deliver a HomePopModel here, or the cast fails.
				HomePopModel pop = (HomePopModel) data;
				LatLng latLng = Utils.gpsConverter(new LatLng(pop.lat, pop.lng));
				// If the converter returns null, bdLatLng keeps whatever value the model already
				// had.
				if (latLng != null)
					pop.bdLatLng = latLng;
				view.showHomePop(pop);
			}
		});
	}
}
