/*
 * Fetches one FeedbackDetail with BaseDataLoader.requestObject for the given request params. The
 * result goes to FeedbackDetailView.showDetail, and the error message to showMsg.
 */
package brameTra.message;

import brameTra.base.BaseDataLoader;
import brameTra.http.RequestFactory;
import brameTra.interfaces.DataCallback;
import brameTra.message.model.FeedbackDetail;

public class FeedbackDetailPresenter extends
        BaseDataLoader<FeedbackDetail>
{
    private FeedbackDetailView view;

    FeedbackDetailPresenter(FeedbackDetailView view) {

        this.view = view;
    }
    public void loadDetail(String params){

        requestObject(RequestFactory.getFeedbackDetail(params), new DataCallback() {
            @Override
            public void onError(int errorType, String errorMessage) {
                view.showMsg(errorMessage);

            }

            @Override
            public void onData(String info, Object obj) {
                // The cast assumes the loader delivers a FeedbackDetail for this request.
                FeedbackDetail feedbackDetail = (FeedbackDetail) obj;
                view.showDetail(feedbackDetail);
            }
        });
    }


}
