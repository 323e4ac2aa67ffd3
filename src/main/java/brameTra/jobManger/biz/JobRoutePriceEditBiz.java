/*
 * Drives the route-price edit screen: it reads the form model from the IJobRoutePriceEdit view to
 * update or add a price, and loads one price by the view's id to fill the form. Each request shows
 * a loading message from string resources and hides it in both callbacks. On a successful save the
 * server message is shown with code 0 and the screen is closed. A failed save shows the error code
 * and message and leaves the screen open. detail also parses extra lists and permission flags from
 * the raw response.
 */
package brameTra.jobManger.biz;

import android.content.Context;

import com.dorrora.common.utils.JsonUtil;
import com.dorrora.common.utils.OnPubCallBack;
import com.dorrora.scene.R;

import java.util.ArrayList;
import java.util.List;

import brameTra.base.BaseBiz;
import brameTra.http.ApiParams;
import brameTra.http.ApiRequest;
import brameTra.jobManger.model.JobRoutePriceEditModel;
import brameTra.jobManger.view.IJobRoutePriceEdit;
import brameTra.rptManger.model.JobPriceModel;

public class JobRoutePriceEditBiz extends BaseBiz<JobPriceModel> {

    private IJobRoutePriceEdit iView;
    /**
     * Used here only to resolve the loading-message strings.
     */
    private Context context;

    public JobRoutePriceEditBiz(IJobRoutePriceEdit iView, Context context) {
        this.iView = iView;
        this.context = context;
    }

    /**
     * 修改运价
     */
    public void update() {
        iView.showLoading(context.getString(R.string.updating));
        // The request is built from whatever getData returns at call time, so the form must
        // already hold the edited values.
        ApiRequest request = ApiParams.getUpdateRoutePrice(iView.getData());

        Requset(request, new OnPubCallBack() {
            @Override
            public void onSuccess(String mark, Object ext) {
                iView.hideLoading();
                iView.showMsg(0, mark);
                iView.close();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                iView.hideLoading();
                iView.showMsg(errorCode, errorMsg);
            }
        });
    }

    /**
     * 添加运价
     */
    public void add(int status) {
        iView.showLoading(context.getString(R.string.adding));
        // status is forwarded unchanged to the add request alongside the form data.
        ApiRequest request = ApiParams.getAddRoutePrice(iView.getData(), status);

        Requset(request, new OnPubCallBack() {
            @Override
            public void onSuccess(String mark, Object ext) {
                iView.hideLoading();
                iView.showMsg(0, mark);
                iView.close();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                iView.hideLoading();
                iView.showMsg(errorCode, errorMsg);
            }
        });
    }

    /**
     * 运价详情
     */
    public void detail() {
        // Unlike update and add, the request is built before the loading message is shown.
        ApiRequest request = ApiParams.getDetailRoutePrice(iView.getId());
        iView.showLoading(context.getString(R.string.querying));

        Requset(request, new OnPubCallBack() {
            @Override
            public void onSuccess(String mark, Object ext) {
                iView.hideLoading();
                // The price itself comes from the response's result data, while the lists and
                // flags below are read from its extraInfo field.
                JobPriceModel model =  JsonUtil.getResultData(ext, JobPriceModel.class);
                iView.setData(model);

                String data = ext.toString();
                String extraInfo = JsonUtil.getString(data,"extraInfo");

                // An empty ArrayList is passed as the fallback for when the unitList key yields
                // nothing; the same is done for inOutList below.
                List<JobRoutePriceEditModel> unitList = JsonUtil.getResultListData(extraInfo,
                        JobRoutePriceEditModel.class,"unitList", new ArrayList<JobRoutePriceEditModel>());
                //unitList
                iView.setUnitList(unitList);

                List<JobRoutePriceEditModel> inOutList = JsonUtil.getResultListData(extraInfo,
                        JobRoutePriceEditModel.class,"inOutList", new ArrayList<JobRoutePriceEditModel>());

                //inOutList
                iView.setInOutList(inOutList);

                // Both permission values are read as ints and passed to setSwitch together,
                // isHasBsPriceAuth first and isHasUnloadPriceAuth second.
                int isShowBs = JsonUtil.getInt(extraInfo,"isHasBsPriceAuth");
                int isShowUnBs = JsonUtil.getInt(extraInfo,"isHasUnloadPriceAuth");
                iView.setSwitch(isShowBs,isShowUnBs);

            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                iView.hideLoading();
                iView.showMsg(errorCode, errorMsg);
            }
        });
    }

}
