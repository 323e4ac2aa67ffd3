/*
 * Requests one feedback entry by id through the inherited RequestDetail and hands the result to
 * IFeedbackDetail, or passes the error code and message on failure.
 */
package brameTra.message;

import com.dorrora.common.utils.OnPubCallBack;

import brameTra.base.BaseBiz;
import brameTra.http.ApiParams;
import brameTra.message.model.FeedbackDetail;

/**
 * 反馈意见Biz
 */
public class FeedbackDetailBiz extends BaseBiz<FeedbackDetail> {
    private IFeedbackDetail iView;

    FeedbackDetailBiz(IFeedbackDetail iView) {
        this.iView = iView;
    }

    public void detail(String id) {
        RequestDetail(ApiParams.getFeedbackDetail(id), new OnPubCallBack() {
            @Override
            public void onSuccess(String msg, Object data) {
                // The data object is cast directly; any other type would throw ClassCastException.
                FeedbackDetail bean = (FeedbackDetail) data;
                iView.setData(bean);
            }

            @Override
            public void onError(int errCode, String errMsg) {
                iView.showMsg(errCode,errMsg);
            }
        });
    }
}
