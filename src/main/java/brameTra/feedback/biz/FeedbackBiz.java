/*
 * Sends a feedback report as one asynchronous request and reports back to the view: an error
 * message goes to showMsg, and the returned info string goes to onSubmitted. The page count passed
 * to onData is ignored.
 */
package brameTra.feedback.biz;

import brameTra.base.BaseDataLoader;
import brameTra.feedback.view.FeedbackView;
import brameTra.http.RequestFactory;
import brameTra.interfaces.DataCallback;

/**
 * 意见反馈
 *
 */
public class FeedbackBiz extends BaseDataLoader {

	FeedbackView view;

	public FeedbackBiz(FeedbackView view) {
		this.view = view;
	}

	/**
	 * 添加意见反馈
	 */
	public void submitFeedback(String question, String imgURL, String vkey,String tel,int faultId,String version,String createTime) {
		requestObjectAsync(RequestFactory.addFeedback(
				question, imgURL, vkey,tel,faultId,version,createTime), new DataCallback() {
			@Override
			public void onError(int errCode, String errMsg) {
				view.showMsg(errMsg);
			}

			@Override
			public void onData(String info, Object totalPages) {
				view.onSubmitted(info);
			}
		});
	}
}
