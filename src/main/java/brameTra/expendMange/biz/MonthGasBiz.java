/*
 * Loads monthly fuel data and per-vehicle fuel consumption into one list view, and asks the server
 * to recount the current litre figure. Both list loaders go through BaseBiz.RequestListCache and
 * pass the view's current data. Each success or cache callback does the same four steps: end the
 * refresh, replace the view's data, parse the extraInfo object out of the response, and notify the
 * view. The two loaders differ in request, paging and which header model extraInfo becomes. The
 * recount call reports only success or failure.
 */
package brameTra.expendMange.biz;

import com.dorrora.common.utils.JsonUtil;
import com.dorrora.common.utils.OnPubCallBack;

import java.util.List;

import brameTra.base.BaseBiz;
import brameTra.enums.ALVActionType;
import brameTra.expendMange.model.CarFuelConsumeTitle;
import brameTra.expendMange.model.MonthGas;
import brameTra.expendMange.model.MonthGasSummary;
import brameTra.expendMange.view.IMonthGasListView;
import brameTra.http.ApiParams;
import brameTra.interfaces.OnReqListCacheResult;

public class MonthGasBiz extends BaseBiz<MonthGas> {

    /**
     * The one view that all results and errors go to; it is set once in the constructor.
     */
    private IMonthGasListView iView;

    public MonthGasBiz(IMonthGasListView iView) {
        this.iView = iView;
    }

    /**
     * Requests the month returned by getMonth; unlike getCarConsumeList, no page number is sent.
     */
    public void getList(ALVActionType type) {
        RequestListCache(ApiParams.getMonthGas(iView.getMonth()), type, iView.getDatas(), new OnReqListCacheResult() {
            @Override
            public <T> void onSuccess(List<T> datas, int total, Object obj) {
                iView.completeRefresh(true, total);
                iView.setDatas((List) datas);
                // The string form of obj must be JSON with an extraInfo field, which is parsed
                // into the summary shown with the list.
                MonthGasSummary s = JsonUtil.getModelData(JsonUtil.getJsonObject(obj.toString(), "extraInfo").toString(), MonthGasSummary.class);
                iView.setExtraInfo(s);
                iView.notifyData();
            }

            @Override
            public <T> void offLineCache(List<T> datas, int total, Object obj) {
                iView.completeRefresh(true, total);
                iView.setDatas((List) datas);
                MonthGasSummary s = JsonUtil.getModelData(JsonUtil.getJsonObject(obj.toString(), "extraInfo").toString(), MonthGasSummary.class);
                iView.setExtraInfo(s);
                iView.notifyData();
            }

            @Override
            public <T> void onLineCache(List<T> datas, Object obj) {
                // This cache callback carries no total, so 0 is reported.
                iView.completeRefresh(true, 0);
                iView.setDatas((List) datas);
                MonthGasSummary s = JsonUtil.getModelData(JsonUtil.getJsonObject(obj.toString(), "extraInfo").toString(), MonthGasSummary.class);
                iView.setExtraInfo(s);
                iView.notifyData();
            }

            @Override
            public void onError(int code, String msg) {
                // A failure only ends the refresh; the data and summary already shown are left as
                // they are.
                iView.completeRefresh(false, 0);
            }
        });
    }

    public void getCarConsumeList(ALVActionType type, String customerName) {
        // page is inherited from BaseBiz and only a refresh resets it to 1; any other action type
        // sends whatever page BaseBiz currently holds.
        if (type == ALVActionType.onRefresh) {
            page = 1;
        }
        RequestListCache(ApiParams.getCarConsume(page, customerName), type, iView.getDatas(), new OnReqListCacheResult() {
            @Override
            public <T> void onSuccess(List<T> datas, int total, Object obj) {
                iView.completeRefresh(true, total);
                iView.setDatas((List) datas);
                CarFuelConsumeTitle s = JsonUtil.getModelData(JsonUtil.getJsonObject(obj.toString(), "extraInfo").toString(), CarFuelConsumeTitle.class);
                // Same steps as in getList, but extraInfo becomes the consumption title header.
                iView.CarFuelConsumeTitle(s);
                iView.notifyData();
            }

            @Override
            public <T> void onLineCache(List<T> datas, Object obj) {
                iView.completeRefresh(true, 0);
                iView.setDatas((List) datas);
                CarFuelConsumeTitle s = JsonUtil.getModelData(JsonUtil.getJsonObject(obj.toString(), "extraInfo").toString(), CarFuelConsumeTitle.class);
                iView.CarFuelConsumeTitle(s);
                iView.notifyData();
            }

            @Override
            public <T> void offLineCache(List<T> datas, int total, Object obj) {
                iView.completeRefresh(true, total);
                iView.setDatas((List) datas);
                CarFuelConsumeTitle s = JsonUtil.getModelData(JsonUtil.getJsonObject(obj.toString(), "extraInfo").toString(), CarFuelConsumeTitle.class);
                iView.CarFuelConsumeTitle(s);
                iView.notifyData();
            }

            @Override
            public void onError(int code, String msg) {
                iView.completeRefresh(false, 0);
            }

        });
    }

    /**
     * Runs a server-side recount for a month and customer; the response body is ignored, so the
     * view learns only success or failure.
     */
    public void getReCountCurLitre(String monthTime, String customerName) {
        Requset(ApiParams.getReCountCurLitre(monthTime, customerName), new OnPubCallBack() {
            @Override
            public void onSuccess(String msg, Object obj) {
                iView.reCountSuccess();
            }

            @Override
            public void onError(int code, String msg) {
                iView.reCountError();
            }

        });
    }
}
