/*
 * Deletes one system message, or all of them, on the server and updates the ISmsDelete view after
 * success. Failures only show the server's message as a toast.
 */
package brameTra.main.biz;

import com.dorrora.common.utils.OnPubCallBack;

import brameTra.base.BaseApp;
import brameTra.base.BaseBiz;
import brameTra.http.ApiParams;
import brameTra.http.ApiRequest;
import brameTra.main.view.ISmsDelete;
import brameTra.message.model.AssistantLog;

public class SmsDeleteBiz extends BaseBiz<AssistantLog> {
    private ISmsDelete iView;

    public SmsDeleteBiz(ISmsDelete Iview) {
        this.iView = Iview;
    }

    /**
     * 删除单条消息
     */
    public void delete(int pos, int id, String ids) {
        ApiRequest apiRequest = ApiParams.getSysDelete(id, ids);
        Requset(apiRequest, new OnPubCallBack() {
            @Override
            public void onSuccess(String msg, Object data) {
                // pos is not sent to the server; it only tells the view which list row to remove
                // once the deletion succeeds.
                iView.delSuccess(pos);
            }

            @Override
            public void onError(int code, String msg) {
                BaseApp.showToast(msg, 2);
            }
        });
    }

    /**
     * 清空所有消息记录
     */
    public void deleteAll(int id) {
        ApiRequest apiRequest = ApiParams.getSysDeleteAll(id);
        Requset(apiRequest, new OnPubCallBack() {
            @Override
            public void onSuccess(String msg, Object data) {
                // The local list is cleared and redrawn only after the server confirms, so a
                // failed clear leaves it intact.
                iView.clearDatas();
                iView.notifyData();

                BaseApp.showToast(msg, 1);
            }

            @Override
            public void onError(int code, String msg) {
                BaseApp.showToast(msg, 2);
            }
        });
    }
}
