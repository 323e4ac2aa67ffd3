/*
 * Callback passing an integer code with any object.
 */
package brameTra.interfaces;

/**
 * 数值回调
 */

public interface ValueCallback {

    void onValue(int what, Object obj);
}
