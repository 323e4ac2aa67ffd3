/*
 * Callbacks for a button click and a right action carrying text and a number.
 */
package brameTra.interfaces;

public interface ICInviteListener {
    void onClickButton();
    void onClickRight(String content, int sName);
}
