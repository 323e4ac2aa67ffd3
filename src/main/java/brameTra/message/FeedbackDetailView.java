/*
 * Callbacks the feedback detail screen gives its presenter: result and message.
 */
package brameTra.message;

import brameTra.message.model.FeedbackDetail;

public interface FeedbackDetailView {
    void showDetail(FeedbackDetail detail);

    void showMsg(String msg);
}
