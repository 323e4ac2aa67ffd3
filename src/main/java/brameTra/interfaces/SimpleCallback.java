/*
 * Callback with a single no-argument completion hook.
 */
package brameTra.interfaces;

/**
 * 通用数据获取回调
 */
public interface SimpleCallback {
    void onComplete();
}
