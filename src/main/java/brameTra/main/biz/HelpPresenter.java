/*
 * Loads feedback types and the help articles under a parent id, each with an async request. Each
 * payload is turned into a list with JsonUtils.toList, using the list the caller passes in, and
 * handed to the view. Errors are ignored, so the view is not updated when a request fails.
 */
package brameTra.main.biz;

import java.util.List;

import brameTra.base.BaseDataLoader;
import brameTra.http.HttpRequest;
import brameTra.http.RequestFactory;
import brameTra.interfaces.DataCallback;
import brameTra.main.model.FeedbackType;
import brameTra.main.model.Help;
import brameTra.main.model.IhelpView;
import brameTra.utils.JsonUtils;

public class HelpPresenter extends BaseDataLoader {

    private IhelpView view;

    public HelpPresenter(IhelpView view) {
        this.view = view;
    }


    public void loadFeedbackTypes(final List<FeedbackType> feedbackTypes) {
        HttpRequest request = RequestFactory.getFeedbackTypeList();
        requestObjectAsync(request, new DataCallback() {
            @Override
            public void onData(String responseJson, Object extraInfo) {
                // String.valueOf turns a null payload into the text "null" instead of throwing.
                List<FeedbackType> list = JsonUtils.toList(String.valueOf(extraInfo), FeedbackType.class, feedbackTypes);
                view.setFeedback(list);
            }

            @Override
            public void onError(int errorCode, String errorContent) {

            }
        });
    }

    public void loadHelps(final List<Help> helps, int parentId) {
        HttpRequest request = RequestFactory.getArticleList(parentId);
        requestObjectAsync(request, new DataCallback() {
            @Override
            public void onData(String responseJson, Object extraInfo) {
                List<Help> list = JsonUtils.toList(String.valueOf(extraInfo), Help.class, helps);
                // The raw payload is logged before the parsed list goes to the view.
                JsonUtils.logJson(extraInfo);
                view.setHelps(list);
            }

            @Override
            public void onError(int errorCode, String errorContent) {

            }
        });

    }
}
