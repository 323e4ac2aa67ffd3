/*
 * View contract for showing a message text and signalling completion.
 */
package brameTra.widget;

public interface MsgView {
    void showMsg(String msg);

    void onComplete();
}
