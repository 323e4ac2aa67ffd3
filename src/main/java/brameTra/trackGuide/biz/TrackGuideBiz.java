/*
 * Pages through the saved track guide list and deletes single tracks, reporting to the ITrackGuide
 * view. getList uses the inherited page counter, which is reset to 1 on refresh. Unlike the to-do
 * lists, it shows offline-cache data along with its count. Online-cache data and errors only end
 * the refresh as failed. getDelete wraps its request in showLoading and hideLoading.
 */
package brameTra.trackGuide.biz;

import com.dorrora.common.utils.OnPubCallBack;

import java.util.List;

import brameTra.base.BaseBiz;
import brameTra.enums.ALVActionType;
import brameTra.http.ApiParams;
import brameTra.interfaces.OnReqListCacheResult;
import brameTra.trackGuide.model.TrackGuide;
import brameTra.trackGuide.view.ITrackGuide;

public class TrackGuideBiz extends BaseBiz<TrackGuide> {

    private ITrackGuide iView;

    public TrackGuideBiz(ITrackGuide iView) {
        this.iView = iView;
    }

    /**
     * type is passed on to RequestListCache as given; only onRefresh resets page here.
     */
    public void getList(ALVActionType type){
        if (type == ALVActionType.onRefresh) {
            page = 1;
        }
        RequestListCache(ApiParams.getTrackGuide(page), type, iView.getDatas(), new OnReqListCacheResult() {
            @Override
            public <T> void onSuccess(List<T> list, int allCounts, Object result) {
                iView.completeRefresh(true, allCounts);
                iView.setDatas((List) list);
                iView.notifyData();
            }

            @Override
            public <T> void onLineCache(List<T> list, Object obj) {
                iView.completeRefresh(false, 0);
            }

            @Override
            public <T> void offLineCache(List<T> list, int allCounts, Object result) {
                // Offline cached results are displayed and counted, yet completeRefresh still
                // receives false.
                iView.completeRefresh(false, allCounts);
                iView.setDatas((List) list);
                iView.notifyData();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                iView.completeRefresh(false, 0);
            }
        });
    }

    //删除轨迹
    public void getDelete(int id){
        // hideLoading runs in both callbacks, so the indicator closes whatever the result. Success
        // is reported as showMsg with code 0, and the list is not reloaded here.
        iView.showLoading("");
        RequestDetail(ApiParams.getTrackDelete(id), new OnPubCallBack() {
            @Override
            public void onSuccess(String msg, Object obj) {
                iView.hideLoading();
                iView.showMsg(0,msg);
            }

            @Override
            public void onError(int code, String msg) {
                iView.hideLoading();
                iView.showMsg(code,msg);
            }
        });
    }
}
