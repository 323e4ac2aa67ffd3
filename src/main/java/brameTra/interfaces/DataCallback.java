/*
 * Generic callback: an error code and message, or named data.
 */
package brameTra.interfaces;

/**
 * 通用数据回调
 */
public interface DataCallback {
    void onError(int errCode, String errMsg);
    void onData(String name, Object data);
}
