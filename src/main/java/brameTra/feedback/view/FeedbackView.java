/*
 * Callbacks FeedbackBiz uses to report a successful submit or an error message.
 */
package brameTra.feedback.view;

public interface FeedbackView {

	void onSubmitted(String info);
	
	void showMsg(String msg);
}
