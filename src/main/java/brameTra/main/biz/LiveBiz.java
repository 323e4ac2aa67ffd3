/*
 * Loads the v2 real-time attendance list through the cached-list helper. On a live response it
 * fills the ILiveView with the rows plus group, brief and job-date settings read from the extra
 * info. Cache hits and errors only end the refresh state and leave the list alone.
 */
package brameTra.main.biz;

import com.dorrora.common.utils.JsonUtil;

import java.util.List;

import brameTra.base.BaseBiz;
import brameTra.enums.ALVActionType;
import brameTra.http.ApiParams;
import brameTra.http.ApiRequest;
import brameTra.interfaces.OnReqListCacheResult;
import brameTra.main.model.Live;
import brameTra.main.view.ILiveView;

public class LiveBiz extends BaseBiz<Live> {
    private ILiveView iView;

    public LiveBiz(ILiveView iView){
        this.iView = iView;
    }

    /**
     * 获取实时考勤 v2改版
     */

    public void detailV2(){
        ApiRequest apiRequest = ApiParams.getLiveV2();
        RequestListCache(apiRequest, ALVActionType.onRefresh, iView.getDatas(), new OnReqListCacheResult() {
            @Override
            public <T> void onLineCache(List<T> data, Object extraInfo) {
                iView.completeRefresh(false,0);
            }

            @Override
            public <T> void offLineCache(List<T> data, int total, Object data2) {
                iView.completeRefresh(false,0);
            }

            @Override
            public <T> void onSuccess(List<T> data, int total, Object extraInfo) {
                iView.setDatas((List<Live>) data);

                // extraInfo holds a JSON object whose extraInfo field is read as a string; each
                // field below is then parsed from that string.
                String extra = JsonUtil.getString(extraInfo,"extraInfo");
                String jobDate = JsonUtil.getString(extra,"jobDate");
                int carGroupId = JsonUtil.getInt(extra,"carGroupId");
                String carGroupName = JsonUtil.getString(extra,"carGroupName");
                int isShowCarGroup = JsonUtil.getInt(extra,"isShowCarGroup");
                int isShowBrief = JsonUtil.getInt(extra,"isShowBrief");

                // The group id becomes a string by concatenation, so 5 becomes "5".
                iView.setCarGroupInfo(carGroupId+"",carGroupName,isShowCarGroup);
                iView.setShowBrief(isShowBrief);
                iView.setExtraInfo(jobDate);
                // notifyData runs last, after every view setter, so the redraw sees the full set
                // of values.
                iView.notifyData();
            }

            @Override
            public void onError(int code, String msg) {
                iView.completeRefresh(false,0);
            }
        });

    }

}
