/*
 * Bridges ValueCallback to onReceived: the default onValue passes its what argument through as the
 * request code.
 */
package brameTra.interfaces;

public interface PubOnActicityResult extends ValueCallback {
    void onReceived(int requestCode, Object data);

    default void onValue(int what, Object obj) {
        onReceived(what, obj);
    }
}
