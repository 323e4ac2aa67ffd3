/*
 * Shared request entry points, split by result shape: list requests take an action type and the
 * current list and report through list callbacks, detail requests report a single object, and the
 * Cache variants use callbacks that add offline and online cache hooks.
 */
package brameTra.interfaces;

import com.dorrora.common.utils.OnPubCallBack;

import java.util.List;

import brameTra.enums.ALVActionType;
import brameTra.http.ApiRequest;

public interface IPubRequest {

    /**
     * 加缓存的列表请求
     *
     * @param request    请求数据api
     * @param actionType action类型
     * @param mList      列表数据
     * @param listener   回调
     */
    void RequestListCache(ApiRequest request, ALVActionType actionType, List mList, OnReqListCacheResult listener);
    //列表请求
    void RequestList(ApiRequest request, ALVActionType actionType, List mList, OnReqListResult onReqListResult);

    //对象请求
    void RequestDetail(ApiRequest request, OnPubCallBack onPubCallBackResult);
    //对象请求（缓存的）
    void RequestDetailCache(ApiRequest request, OnReqCacheResult callback);

    void RequestError(ApiRequest request, OnPubCallBackResults onPubCallBackResult);

    void Requset(ApiRequest request, OnPubCallBack onPubCallBackResult);
}
