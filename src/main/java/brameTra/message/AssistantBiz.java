/*
 * Loads pages of system notes for the assistant log list through the inherited RequestListCache
 * and pushes each outcome into the IAssistantView. The view supplies its current data and receives
 * refresh completion, new data and change notifications.
 */
package brameTra.message;

import java.util.List;

import brameTra.base.BaseBiz;
import brameTra.enums.ALVActionType;
import brameTra.http.ApiParams;
import brameTra.interfaces.OnReqListCacheResult;
import brameTra.message.model.AssistantLog;

/**
 * (辅助)日志记录Biz
 */
public class AssistantBiz extends BaseBiz<AssistantLog> {
    private IAssistantView iView;

    AssistantBiz(IAssistantView iView) {
        this.iView = iView;
    }

    public void getList(ALVActionType type, int pageSize) {
        // A refresh restarts from page 1; other action types reuse the inherited page value.
        if (type == ALVActionType.onRefresh) {
            page = 1;
        }
        RequestListCache(ApiParams.sysNoteList(page, pageSize), type, iView.getDatas(), new OnReqListCacheResult() {
            @Override
            public <T> void onSuccess(List<T> datas, int size, Object extra) {
                // On success the refresh ends first with the result size, then the list is
                // replaced and the view is notified.
                iView.completeRefresh(true, size);
                iView.setDatas((List<AssistantLog>) datas);
                iView.notifyData();
            }

            @Override
            public <T> void onLineCache(List<T> cachesDatas, Object extra) {
                // Online cache hits and errors both end the refresh as failed with size 0 and
                // leave the data alone.
                iView.completeRefresh(false, 0);
            }

            @Override
            public void onError(int errCode, String errMsg) {
                iView.completeRefresh(false, 0);
            }

            @Override
            public <T> void offLineCache(List<T> cacheDatas, int size, Object extra) {
                // Offline cache data is set without ending the refresh or notifying the view.
                iView.setDatas((List<AssistantLog>) cacheDatas);
            }
        });
    }
}
