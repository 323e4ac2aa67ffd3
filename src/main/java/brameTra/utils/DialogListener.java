/*
 * Callback contract that delivers a code-and-message result and a separate dismissal notice.
 */
package brameTra.utils;

public interface DialogListener {
    void onResult(int code, String msg);
    void onDismiss();
}
