/*
 * Fetches help articles by type and the list of feedback types, parses each response into a list
 * and hands it to the IhelpView. Both methods pass a caller-supplied list into
 * JsonUtil.getResultListData along with the response. Errors are ignored, so the view is not
 * updated when a request fails.
 */
package brameTra.main.biz;

import com.dorrora.common.utils.JsonUtil;
import com.dorrora.common.utils.OnPubCallBack;

import java.util.List;

import brameTra.base.BaseBiz;
import brameTra.http.ApiParams;
import brameTra.http.ApiRequest;
import brameTra.main.model.FeedbackType;
import brameTra.main.model.Help;
import brameTra.main.model.IhelpView;

public class HelpBiz extends BaseBiz {
    private IhelpView ihelpView;

    public HelpBiz(IhelpView ihelpView){
        this.ihelpView = ihelpView;
    }

    /**
     * 获取帮助的文章
     */

    public void getHelpData(List<Help> helps,int articletype){
        ApiRequest apiRequest = ApiParams.getArticleList(articletype);
        Requset(apiRequest, new OnPubCallBack() {
            @Override
            public void onSuccess(String msg, Object data) {
                // The response is turned into its string form before parsing, and the caller's
                // helps list is passed in with it.
                List<Help> resultList = JsonUtil.getResultListData(data.toString(),Help.class,helps);
                JsonUtil.getInt(data, "endMark");
                ihelpView.setHelps(resultList);
            }

            @Override
            public void onError(int code, String msg) {

            }
        });

    }

    /**
     * 获取反馈的内容
     */

    public void getFeedback(List<FeedbackType> feedback){
        ApiRequest apiRequest = ApiParams.getFeedbackType();
        Requset(apiRequest, new OnPubCallBack() {
            @Override
            public void onSuccess(String msg, Object data) {
                // Uses the same string-based parsing as getHelpData, with the caller's feedback
                // list passed in.
                List<FeedbackType> resultData = JsonUtil.getResultListData(data.toString(),FeedbackType.class,feedback);
                ihelpView.setFeedback(resultData);
            }

            @Override
            public void onError(int code, String msg) {

            }
        });
    }
}
