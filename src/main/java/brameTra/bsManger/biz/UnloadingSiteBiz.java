/*
 * Sends create, update, on/off and delete requests for unloading sites through BaseBiz. Results go
 * either to an IUnloadingSiteView or to a caller's OnPubCallBack. The stored context is used only
 * to load the saving message in update.
 */
package brameTra.bsManger.biz;

import android.content.Context;

import com.dorrora.common.model.UnloadingSite;
import com.dorrora.common.utils.OnPubCallBack;
import com.dorrora.scene.R;

import brameTra.base.BaseApp;
import brameTra.base.BaseBiz;
import brameTra.bsManger.view.IUnloadingSiteView;
import brameTra.http.ApiParams;
import brameTra.http.ApiRequest;

public class UnloadingSiteBiz extends BaseBiz<UnloadingSite> {
    private Context context;

    public UnloadingSiteBiz(Context context) {
        this.context = context;
    }

    /**
     * Passes every field straight into the request. Unlike update, it shows no loading indicator,
     * so the caller must handle one if needed.
     */
    public void add(String name, String lightName, String address, int areaId, double lat, double lng, int arriveRound, int loadOrUnload,String baiduMapAddress,
                    Integer minWeightRequire, Integer maxRestRequire, Integer dayCountRequire, final IUnloadingSiteView iView) {
        ApiRequest request = ApiParams.getAddUnloadingSite(name, lightName, address, areaId, lat, lng, arriveRound, loadOrUnload, baiduMapAddress, minWeightRequire,
                maxRestRequire, dayCountRequire);
        Requset(request, new OnPubCallBack() {
            @Override
            public void onSuccess(String msg, Object result) {
                iView.onSuccess(msg, result);
            }

            @Override
            public void onError(int errcode, String doErr) {
                iView.onError(doErr);
            }
        });
    }

    public void update(int id, String name, int arriveRound, final IUnloadingSiteView iView) {
        // The loading message is shown before the request is sent. Both callbacks hide it, after
        // reporting the result to the view.
        iView.showLoading(context.getString(R.string.is_save));
        ApiRequest request = ApiParams.getUpdateUnloadingSite(id, name, arriveRound);
        Requset(request, new OnPubCallBack() {
            @Override
            public void onSuccess(String msg, Object result) {
                iView.onSuccess(msg, result);
                iView.hideLoading();
            }

            @Override
            public void onError(int errcode, String doErr) {
                iView.onError(doErr);
                iView.hideLoading();
            }
        });
    }

    /**
     * exceptCarId goes into the request only for sub-locations; otherwise only id and status are
     * sent.
     */
    public void onOffSite(int id, int status, Integer exceptCarId, boolean isSubLocation, final OnPubCallBack callBack) {
        ApiRequest request = isSubLocation ? ApiParams.getOnOffUnloadingSub(id, status, exceptCarId) : ApiParams.getOnOffUnloading(id, status);
        Requset(request, new OnPubCallBack() {
            @Override
            public void onSuccess(String msg, Object result) {
                // The caller's callback runs before the toast. On the error path the caller
                // receives -1 as the code, not errcode.
                callBack.onSuccess(msg, result);
                BaseApp.showToast(msg,1);
            }

            @Override
            public void onError(int errcode, String doErr) {
                callBack.onError(-1, doErr);
                BaseApp.showToast(doErr,2);
            }
        });
    }

    /**
     * Reports the delete result to the view without showing any loading indicator.
     */
    public void delete(int id, final IUnloadingSiteView iView) {
        ApiRequest request = ApiParams.getUnloadingDelete(id);
        Requset(request, new OnPubCallBack() {
            @Override
            public void onSuccess(String msg, Object result) {
                iView.onSuccess(msg, result);
            }

            @Override
            public void onError(int errcode, String doErr) {
                iView.onError(doErr);
            }
        });
    }
}
