/*
 * Single callback for showing a text message to the user.
 */
package brameTra.user.view;

public interface MessageView {
	void showMsg(String msg);
}
