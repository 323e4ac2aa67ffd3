/*
 * Loads the v3 real-time attendance list with its header data, and lets the user leave a trial
 * company. On a live response, detailV3 sets the rows, stores versionCompUrl in a public field and
 * passes group info to the view. It also builds an optional top-total summary from the nested
 * extraInfo JSON. Cache hits and errors only end the refresh state, and errors also show a toast.
 */
package brameTra.main.biz;

import com.dorrora.common.utils.JsonUtil;
import com.dorrora.common.utils.OnPubCallBack;

import java.util.List;

import brameTra.base.BaseApp;
import brameTra.base.BaseBiz;
import brameTra.enums.ALVActionType;
import brameTra.http.ApiParams;
import brameTra.http.ApiRequest;
import brameTra.interfaces.OnReqListCacheResult;
import brameTra.main.model.LiveExtraInfo;
import brameTra.main.model.LiveTopTotal;
import brameTra.main.model.NewLive;
import brameTra.main.view.INewLiveView;

import org.json.JSONObject;

public class NewLiveBiz extends BaseBiz<NewLive> {
    private INewLiveView iView;

    public NewLiveBiz(INewLiveView iView) {
        this.iView = iView;
    }

    /**
     * Set from extraInfo.versionCompUrl on each successful detailV3 response, and also copied into
     * the top-total model.
     */
    public String versionCompUrl;

    /**
     * 获取实时考勤 v3改版
     */

    public void detailV3() {
        ApiRequest apiRequest = ApiParams.getLiveV3();
        RequestListCache(apiRequest, ALVActionType.onRefresh, iView.getDatas(), new OnReqListCacheResult() {
            @Override
            public <T> void onLineCache(List<T> data, Object extraInfo) {
                iView.completeRefresh(false, 0);
            }

            @Override
            public <T> void offLineCache(List<T> data, int total, Object extraInfo) {
                iView.completeRefresh(false, 0);
            }

            @Override
            public <T> void onSuccess(List<T> data, int total, Object extraInfo) {
                iView.completeRefresh(true, total);
                iView.setDatas(data);

                // The nested extraInfo object is read as a JSON string. It is used below both for
                // versionCompUrl and as the source of topTotal.
                String resultData = JsonUtil.getString(extraInfo, "extraInfo");
                versionCompUrl = JsonUtil.getString(resultData, "versionCompUrl");//版本号设置

                LiveExtraInfo extraInfo1 = (LiveExtraInfo) JsonUtil.getResultData(extraInfo, LiveExtraInfo.class, "extraInfo");
                if (extraInfo1 != null) iView.setCarGroupInfo(extraInfo1);

                boolean isShowTopTotal = false;
                LiveTopTotal liveTopTotal = null;
                try {
                    // If resultData is null or is not valid JSON, the exception is caught and
                    // setTopTotal is skipped, but notifyData still runs.
                    JSONObject JsonObject = new JSONObject(resultData.toString());
                    Object topTotal = JsonObject.opt("topTotal");
                    if (topTotal != null) {
                        liveTopTotal = JsonUtil.getJson(topTotal.toString(), LiveTopTotal.class);
                        if (liveTopTotal != null) {
                            if (extraInfo1 != null) {
                                // dueDays comes from the separately parsed extra info, so it is
                                // copied only when that parse gave a result.
                                liveTopTotal.setDueDays(extraInfo1.dueDays);
                            }
                            liveTopTotal.setVersionCompUrl(versionCompUrl);//版本号设置
                            // A topDataType of 0 hides the summary and any other value shows it;
                            // for example, 2 gives true.
                            isShowTopTotal = liveTopTotal.getTopDataType() == 0 ? false : true;
                        } else {
                            isShowTopTotal = false;
                        }
                    } else {
                        isShowTopTotal = false;
                    }

                    // Receives false with a null model when topTotal is absent or fails to parse.
                    iView.setTopTotal(isShowTopTotal,liveTopTotal);

                } catch (Exception e) {
                    e.printStackTrace();
                }

                iView.notifyData();
            }

            @Override
            public void onError(int code, String msg) {
                iView.completeRefresh(false, 0);
                BaseApp.showToast(msg, 2);
            }
        });
    }

    /**
     * 退出体验
     */
    public void exExperienceCompany() {
        ApiRequest apiRequest = ApiParams.exExperienceCompany();

        RequestDetail(apiRequest, new OnPubCallBack() {
            @Override
            public void onSuccess(String msg, Object data) {
                iView.exitTry();
            }

            @Override
            public void onError(int code, String msg) {
                BaseApp.showToast(msg, 2);
            }
        });


    }

}
