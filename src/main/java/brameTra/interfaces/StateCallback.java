/*
 * State callback: start and stop hooks plus integer state changes.
 */
package brameTra.interfaces;

/**
 * 状态回调
 */

public interface StateCallback {

    void onStart();

    void onStop();

    void onStateChanged(int current);
}
