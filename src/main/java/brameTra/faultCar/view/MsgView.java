/*
 * Callbacks for closing a screen and showing a message to the user.
 */
package brameTra.faultCar.view;

public interface MsgView {
   void close();
    void showMsg(String msg);
}
