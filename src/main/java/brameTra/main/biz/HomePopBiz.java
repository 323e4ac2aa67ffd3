/*
 * Loads the detail of a home-screen popup by id, converts its coordinates for the Baidu map and
 * passes the model to the IHomePop view. A loading message is shown before the request, and errors
 * go to the view's showMsg with their code.
 */
package brameTra.main.biz;

import android.content.Context;

import com.dorrora.common.utils.OnPubCallBack;
import com.dorrora.scene.R;
import com.baidu.Utils;
import com.baidu.mapapi.model.LatLng;

import brameTra.base.BaseBiz;
import brameTra.carManger.model.HomePopModel;
import brameTra.carManger.view.IHomePop;
import brameTra.http.ApiParams;
import brameTra.http.ApiRequest;

/**
 * 首页弹窗业务处理
 *
 */
public class HomePopBiz extends BaseBiz<HomePopModel> {

    private IHomePop iView;

    public HomePopBiz(IHomePop iView) {
        this.iView = iView;
    }

    public void detail(Context context, String id) {
        ApiRequest apiRequest = ApiParams.getHomePopDetail(id);
        iView.showLoading(context.getString(R.string.querying));
        RequestDetail(apiRequest, new OnPubCallBack() {
            @Override
            public void onSuccess(String msg, Object data) {


                HomePopModel model = (HomePopModel) data;
                // The raw lat/lng are treated as GPS coordinates and converted with Baidu's
                // gpsConverter. If the conversion returns null, bdLatLng keeps whatever value the
                // model already had.
                LatLng bdLatLng = Utils.gpsConverter(new LatLng(model.lat, model.lng));
                if (bdLatLng != null) {
                    model.bdLatLng = bdLatLng;
                }
                iView.setData(model);
            }

            @Override
            public void onError(int code, String msg) {
                iView.showMsg(code,msg);
            }
        });
    }
}
