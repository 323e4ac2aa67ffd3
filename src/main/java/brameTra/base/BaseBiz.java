/*
 * Generic request layer that sends an ApiRequest through OkHttpUtils, either plain or with
 * caching, and reports back to a caller's listener. Every listener call is posted to the UI thread
 * through BaseApp.activity. Results are handed on in one of three forms: raw, parsed into the
 * model class, or merged into the caller's list. The model class is read from the subclass's
 * generic type argument when the object is built. The shared page counter rises after each
 * successful list load, whether plain or cached.
 */
package brameTra.base;

import com.dorrora.common.utils.JsonUtil;
import com.dorrora.common.utils.OnPubCallBack;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import brameTra.enums.ALVActionType;
import brameTra.http.ApiRequest;
import brameTra.http.HttpResult;
import brameTra.http.OkHttpUtils;
import brameTra.interfaces.IHttpCacheListener;
import brameTra.interfaces.IHttpListener;
import brameTra.interfaces.IPubRequest;
import brameTra.interfaces.OnPubCallBackResults;
import brameTra.interfaces.OnReqCacheResult;
import brameTra.interfaces.OnReqListCacheResult;
import brameTra.interfaces.OnReqListResult;

public class BaseBiz<T> implements IPubRequest {
    /**
     * Counts successful list responses; it rises only on the UI thread and is never reset in this
     * class.
     */
    protected int page;
    /**
     * Resolved once in the constructor; Object.class when no concrete type argument is available.
     */
    private Class<T> modelName = null;
    /**
     * Field name handed to JsonUtil.getResultListData with every list parse.
     */
    private String unqKey;

    public BaseBiz() {
        this.unqKey = "id";
        this.modelName = getModelName();
    }

    /**
     * Only a subclass declared as extending BaseBiz<Car> yields Car.class; new BaseBiz<Car>() has
     * Object as its generic superclass and a type argument like List<Car> is not a Class, so both
     * fall back to Object.class.
     */
    private Class getModelName() {
        Type type = getClass().getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            Type[] arr = ((ParameterizedType) type).getActualTypeArguments();
            if (arr.length <= 0) {
                throw new RuntimeException("Index outof bounds");
            }
            if (arr[0] instanceof Class) {
                return (Class) arr[0];
            } else {
                return Object.class;
            }
        }
        return Object.class;
    }

    /**
     * 加载详情
     */
    private Object getDetailData(Object result) {
        return JsonUtil.getResultData(result, modelName);
    }

    /**
     * 加载列表
     */
    private List<T> getListData(ALVActionType actionType, Object result, List<T> datas) {
        // On refresh the caller's list is emptied before JsonUtil fills it; for other action types
        // the existing rows stay in it.
        if (actionType == ALVActionType.onRefresh && datas != null) {
            datas.clear();
        }
        // Callers may pass null and still get a list back.
        if (datas == null) {
            datas = new ArrayList<>();
        }
        return JsonUtil.getResultListData(result, modelName, datas, unqKey);
    }

    /**
     * 通用请求
     */
    @Override
    public void Requset(final ApiRequest request, final OnPubCallBack onPubCallBack) {
        // BaseApp.activity must be non-null when the response arrives, since every callback here
        // dereferences it without a check.
        OkHttpUtils.asyncGet(request, new IHttpListener() {
            @Override
            public void onSuccess(final int flag, final String resultMsg, final HttpResult result) {
                BaseApp.activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        onPubCallBack.onSuccess(resultMsg, result.getResultData());
                    }
                });
            }

            @Override
            public void onError(final int flag, final String errorMsg, HttpResult result) {
                BaseApp.activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        onPubCallBack.onError(flag, errorMsg);
                    }
                });
            }
        });
    }

    /**
     * 通用请求，出错时也返回结果数据
     */
    @Override
    public void RequestError(final ApiRequest request, final OnPubCallBackResults onPubCallBack) {
        // Differs from Requset only in that errors also pass the response's result data to the
        // listener.
        OkHttpUtils.asyncGet(request, new IHttpListener() {
            @Override
            public void onSuccess(final int flag, final String resultMsg, final HttpResult result) {
                BaseApp.activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        onPubCallBack.onSuccess(resultMsg, result.getResultData());
                    }
                });
            }

            @Override
            public void onError(final int flag, final String errorMsg, final HttpResult result) {
                BaseApp.activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        onPubCallBack.onError(flag, errorMsg, result.getResultData());
                    }
                });
            }
        });
    }

    /**
     * 详情
     */
    @Override
    public void RequestDetail(final ApiRequest request, final OnPubCallBack onPubCallBack) {
        OkHttpUtils.asyncGet(request, new IHttpListener() {
            @Override
            public void onSuccess(final int flag, final String resultMsg, final HttpResult result) {
                BaseApp.activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Parsing runs on the UI thread, inside the posted Runnable, not on the
                        // HTTP callback thread.
                        Object data = getDetailData(result.getResultData());
                        onPubCallBack.onSuccess(resultMsg, data);
                    }
                });
            }

            @Override
            public void onError(final int flag, final String errorMsg, HttpResult result) {
                BaseApp.activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        onPubCallBack.onError(flag, errorMsg);
                    }
                });
            }
        });
    }

    @Override
    public void RequestDetailCache(ApiRequest request, final OnReqCacheResult onReqCacheResult) {
        // The cached request can end in four ways; success and both cache outcomes parse the data
        // with the same model class.
        OkHttpUtils.asyncCache(request, new IHttpCacheListener() {
            @Override
            public void onSuccess(final int flag, final String resultMsg, final HttpResult result) {
                BaseApp.activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Object data = getDetailData(result.getResultData());
                        onReqCacheResult.onSuccess(resultMsg, data);
                    }
                });
            }

            @Override
            public void onError(final int flag, final String errorMsg, HttpResult result) {
                BaseApp.activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        onReqCacheResult.onError(flag, errorMsg);
                    }
                });
            }

            @Override
            public void onOfflineCache(final int flag, final String errorMsg, final HttpResult result) {
                BaseApp.activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Object data = getDetailData(result.getResultData());
                        onReqCacheResult.offLineCache(errorMsg, data);
                    }
                });
            }

            @Override
            public void onLineCache(final int flag, final String errorMsg, final HttpResult result) {
                BaseApp.activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Object data = getDetailData(result.getResultData());
                        onReqCacheResult.onLineCache(errorMsg, data);
                    }
                });
            }
        });
    }

    /**
     * 列表
     */
    @Override
    public void RequestList(ApiRequest request, final ALVActionType actionType, final List datas, final OnReqListResult onReqListResult) {
        OkHttpUtils.asyncGet(request, new IHttpListener() {
            @Override
            public void onSuccess(final int flag, final String resultMsg, final HttpResult result) {
                BaseApp.activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The parsed list is the caller's own list instance when one was passed,
                        // so the adapter holding it sees the new rows.
                        List list = getListData(actionType, result.getResultData(), datas);
                        onReqListResult.onSuccess(list, result.getEndMark(), result.getResultData());
                        // page rises after the listener returns, so code inside onSuccess still
                        // sees the value from before this response.
                        page++;
                    }
                });
            }

            @Override
            public void onError(final int flag, final String errorMsg, HttpResult result) {
                BaseApp.activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        onReqListResult.onError(flag, errorMsg);
                    }
                });
            }
        });
    }


    @Override
    public void RequestListCache(ApiRequest request, final ALVActionType actionType, final List datas, final OnReqListCacheResult onListListener) {
        OkHttpUtils.asyncCache(request, new IHttpCacheListener() {
            @Override
            public void onSuccess(final int flag, final String resultMsg, final HttpResult result) {
                // With no activity set the result is dropped and the listener is never called.
                if (BaseApp.activity != null) {
                    BaseApp.activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            List list = getListData(actionType, result.getResultData(), datas);
                            onListListener.onSuccess(list, result.getEndMark(),result.getResultData());
                            page++;
                        }
                    });
                }
            }

            @Override
            public void onError(final int flag, final String errorMsg, HttpResult result) {
                if (BaseApp.activity != null) {
                    BaseApp.activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            onListListener.onError(flag, errorMsg);
                        }
                    });
                }
            }

            @Override
            public void onOfflineCache(final int flag, final String errorMsg, final HttpResult result) {
                if (BaseApp.activity != null) {
                    BaseApp.activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            List list = getListData(actionType, result.getResultData(), datas);
                            // Offline cache data is parsed into the list but does not advance
                            // page.
                            onListListener.offLineCache(list, result.getEndMark(),result.getResultData());
                        }
                    });
                }
            }

            @Override
            public void onLineCache(final int flag, final String errorMsg, final HttpResult result) {
                if (BaseApp.activity != null) {
                    BaseApp.activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            List list = getListData(actionType, result.getResultData(), datas);
                            // Online cache results carry no end mark, unlike the success and
                            // offline paths.
                            onListListener.onLineCache(list,result.getResultData());
                        }
                    });
                }
            }
        });
    }

}
