/*
 * Loads a date's GPS audio list page by page, deletes all entries on the server, and authorizes
 * and logs downloads, reporting every outcome to the ISoundView passed to the constructor. Apart
 * from the inherited page counter, list state lives in that view. Each call that shows loading
 * hides it on both success and error.
 */
package brameTra.message;

import com.dorrora.common.model.CommonExtraInfoBean;
import com.dorrora.common.utils.JsonUtil;
import com.dorrora.common.utils.OnPubCallBack;

import java.util.List;

import brameTra.base.BaseApp;
import brameTra.base.BaseBiz;
import brameTra.enums.ALVActionType;
import brameTra.http.ApiParams;
import brameTra.interfaces.OnReqListCacheResult;
import brameTra.message.model.GpsAudio;

public class SoundBiz extends BaseBiz<GpsAudio> {
    private ISoundView iView;

    public SoundBiz(ISoundView iView) {
        this.iView = iView;
    }

    /**
     * Only a refresh resets paging to the first page; any other action type requests whatever page
     * the inherited counter already holds.
     */
    public void getList(ALVActionType type, String date) {
        if (type == ALVActionType.onRefresh)
            page = 1;
        RequestListCache(ApiParams.gpsAudioList(page, date), type, iView.getDatas(),
                new OnReqListCacheResult() {
                    @Override
                    public <T> void onSuccess(List<T> result, int totalPages, Object extraInfo) {
                        iView.completeRefresh(true, totalPages);
                        CommonExtraInfoBean extraInfoBean = JsonUtil.getResultData(extraInfo, CommonExtraInfoBean.class, "extraInfo");
                        iView.setExtraInfo(extraInfoBean);
                        iView.setDatas(result);
                        iView.notifyData();
                    }

                    @Override
                    public <T> void onLineCache(List<T> result, Object extraInfo) {
                        iView.completeRefresh(false, 0);
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        iView.completeRefresh(false, 0);
                    }

                    @Override
                    public <T> void offLineCache(List<T> result, int totalPages, Object extraInfo) {
                        iView.setDatas(result);
                    }
                });
    }

    public void delAll() {
        iView.showLoading("");
        // Rows are cleared locally only after the server confirms; on error they stay.
        Requset(ApiParams.gpsAudioDelAll(), new OnPubCallBack() {
            @Override
            public void onSuccess(String msg, Object data) {
                iView.clearDatas();
                iView.notifyData();
                iView.hideLoading();
                BaseApp.showToast(msg, 1);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                BaseApp.showToast(errorMsg, 2);
                iView.hideLoading();
            }
        });
    }

    /**
     * The path never goes to the server; it is only passed back with the item once authorization
     * succeeds.
     */
    public void authDownload(String path, GpsAudio item) {
        iView.showLoading("");
        Requset(ApiParams.authDownload(item.id), new OnPubCallBack() {
            @Override
            public void onSuccess(String msg, Object data) {
                iView.downloadSuccess(path, item);
                iView.hideLoading();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                iView.downloadFault();
                iView.hideLoading();
            }
        });
    }

    public void downloadLog(int id) {
        Requset(ApiParams.downloadLog(id), new OnPubCallBack() {
            @Override
            public void onSuccess(String msg, Object data) {
                iView.downloadLogSuccess();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                BaseApp.showToast(errorMsg, 2);
            }
        });
    }
}
