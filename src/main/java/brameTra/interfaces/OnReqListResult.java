package brameTra.interfaces;

import java.util.List;

/**
 * Base list result callback.
 */
public interface OnReqListResult {
    /**
     * @param datas 请求到的集合
     * @param code  消息码
     * @param data  辅助数据
     */
    <T> void onSuccess(List<T> datas, int code, Object data);

    void onError(int code, String error);
}
