/*
 * Minimal contract for a screen that can show a message and close itself.
 */
package brameTra.carManger.view;

public interface CloseableMsgView {
    void close();
    void showMsg(String msg);
}
