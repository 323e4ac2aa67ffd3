/*
 * Feedback screen callbacks: loading indicator, a coded message, and a separate success message.
 */
package brameTra.feedback.view;

public interface IFeedback {

    void hideLoading();

    void showMsg(int action, String msg);

    void successMsg(String msg);

    void showLoading(String msg);
}
