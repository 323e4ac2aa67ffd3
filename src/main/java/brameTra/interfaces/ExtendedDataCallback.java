/*
 * Adds named success and failure hooks, each carrying data, to DataCallback.
 */
package brameTra.interfaces;

/**
 * 拓展数据回调
 */
public interface ExtendedDataCallback extends DataCallback {

    void onSuccess(String name, Object data);

    void onFailure(String name, Object data);
}
