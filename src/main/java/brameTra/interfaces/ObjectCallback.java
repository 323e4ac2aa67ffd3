/*
 * Callback giving named data, or an error code, message and data.
 */
package brameTra.interfaces;

/**
 * 获取Object数据回调
 */
public interface ObjectCallback {
	void onData(String name, Object data);

	void onError(int errCode, String errMsg, Object data);
}
