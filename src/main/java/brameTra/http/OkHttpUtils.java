/*
 * Sends HttpRequest objects over one shared OkHttpClient and reports each outcome as an
 * ApiResponse2 through callbacks. enqueue picks the verb, and the build helpers turn params into a
 * form body or query string plus headers. request and requestWithCache both parse the reply;
 * requestWithCache also serves a copy from ResponseCache and skips calls whose key is already
 * pending. asyncGet and asyncCache adapt ApiRequest and HttpResult to those same paths. Callbacks
 * run on OkHttp's background thread, so the screen changes for codes 9 and 999 are posted to the
 * current activity's UI thread.
 */
package brameTra.http;

import android.content.Intent;
import android.util.Log;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import brameTra.base.AppUtils;
import brameTra.base.BaseApp;
import brameTra.base.UserSession;
import brameTra.interfaces.ExtendedHttpCallback;
import brameTra.interfaces.HttpCallback;
import brameTra.interfaces.IHttpCacheListener;
import brameTra.interfaces.IHttpListener;
import brameTra.user.view.LoginActivity;
import brameTra.widget.RefreshDialogActivity;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class OkHttpUtils {
    /**
     * One client is shared by every call, so connections and the dispatcher thread pool are
     * reused.
     */
    private static OkHttpClient httpClient = new OkHttpClient();
    /**
     * Holds the keys of calls in flight from requestWithCache; only presence matters, not the
     * value. The concurrent map lets OkHttp threads remove keys while the calling thread adds
     * them.
     */
    private static Map<String, Integer> pendingRequests = new ConcurrentHashMap<String, Integer>() {
    };

    public static void requestWithCache(final HttpRequest request, final ExtendedHttpCallback callback) {

        // Looks up a cached copy by the request key before anything else; null means nothing is
        // cached in memory or on disk.
        final String cachedResult = ResponseCache.getInstance().getCached(request.getKey());
        final ApiResponse2 cachedResponse = buildCachedResult(request, cachedResult);

        // Without network, a cached copy goes to onSuccess2. The code then carries on, so the same
        // copy can also reach onFailure2 below, and the network call is still queued.
        if (!AppUtils.isNetworkConnected() && cachedResult != null) {

            callback.onSuccess2(0, "无网缓存获取成功", cachedResponse);
        }

        // a request with the same key is already running
        if (pendingRequests.containsKey(request.getKey())) {
            // The earlier call with this key is the only one that reports a network result. This
            // caller gets only the cached copy, and only when offline.
            return;
        }

        // The key is marked before enqueue, so a second call with the same key made before this
        // one answers returns above.
        pendingRequests.put(request.getKey(), 0);

        // A cached copy goes to onFailure2 before the network call, and asyncCache routes it to
        // onLineCache. The later onSuccess or onFailure still follows.
        if (cachedResult != null) {
            callback.onFailure2(0, "有网缓存获取成功", cachedResponse);
        }

        try {
        enqueue(request, new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                try {

                    // The key is cleared first, so it is free again even if reading the body fails
                    // below.
                    pendingRequests.remove(request.getKey());
                    ApiResponse2 result = ApiResponse2.parse(response.body().string(), null);
                    // Only code 0 counts as success. Any other code, including -1 from an
                    // unparsable body, goes to onFailure after the checks below.
                    if (result.getErrorCode() == 0) {
                        callback.onSuccess(result.getErrorCode(), result.getMessage(), result);
                    } else {

                        // Code 9 with a logged-in session ends the session and opens LoginActivity
                        // as a new task with logout extras. This is posted to the UI thread
                        // because this callback runs off it.
                        if (result.getErrorCode() == 9) {

                            if (UserSession.getInstance().loggedIn) {
                                BaseApp.currentActivity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        UserSession.getInstance().logout();
                                        Intent intent2 = new Intent(BaseApp.context, LoginActivity.class);
                                        intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        intent2.putExtra("isLogout", true);
                                        intent2.putExtra("logoutMsg", "登录信息已失效，请重新登录");
                                        BaseApp.context.startActivity(intent2);
                                    }
                                });
                            }
                        }

                        // Code 999 with a logged-in session opens RefreshDialogActivity showing
                        // the server's message with a refresh button.
                        if (result.getErrorCode() == 999) {

                            if (UserSession.getInstance().loggedIn) {
                                BaseApp.currentActivity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Intent intent2 = new Intent(BaseApp.context, RefreshDialogActivity.class);
                                        intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        intent2.putExtra("title", "温馨提示");
                                        intent2.putExtra("text", result.getMessage());
                                        intent2.putExtra("sure", "刷新");
                                        BaseApp.context.startActivity(intent2);
                                    }
                                });
                            }
                        }


                        // Codes 9 and 999 reach this line too, so callers still get the failure
                        // after the screen change is posted.
                        callback.onFailure(result.getErrorCode(), result.getMessage(), result);

                    }
                } catch (IOException e) {
                    // Parsing null takes the empty-input branch and gives code -1 with the
                    // exception text as message. The callback's own message is replaced by a fixed
                    // network-error text.
                    Log.e("网络请求", "asyncPost" + e.getMessage());
                    ApiResponse2 result = ApiResponse2.parse(null, e.getMessage());
                    callback.onFailure(result.getErrorCode(), "网络连接错误", result);
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                // Transport failures also free the key, so the next call with it can go out.
                pendingRequests.remove(request.getKey());

                ApiResponse2 result = ApiResponse2.parse(null, e.getMessage());
                callback.onFailure(result.getErrorCode(), "网络连接错误", result);
            }
        });
        } catch (RuntimeException e) {
            // If building or queueing the call throws, the key is removed before rethrowing.
            // Otherwise it would stay pending and block every later call with this key.
            pendingRequests.remove(request.getKey());
            throw e;
        }


    }

    /**
     * Handles replies the same way as requestWithCache, but with no cache lookup and no duplicate
     * check, so every call goes out.
     */
    public static void request(final HttpRequest httpRequest, final HttpCallback callback) {
        enqueue(httpRequest, new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                try {


                    ApiResponse2 result = ApiResponse2.parse(response.body().string(), null);
                    if (result.getErrorCode() == 0) {


                        callback.onSuccess(result.getErrorCode(), result.getMessage(), result);


                    } else {


                        // As in requestWithCache, code 9 logs out to LoginActivity and 999 opens
                        // the refresh dialog, both only when logged in and both followed by
                        // onFailure.
                        if (result.getErrorCode() == 9) {

                            if (UserSession.getInstance().loggedIn) {
                                BaseApp.currentActivity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        UserSession.getInstance().logout();
                                        Intent intent2 = new Intent(BaseApp.context, LoginActivity.class);
                                        intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        intent2.putExtra("isLogout", true);
                                        intent2.putExtra("logoutMsg", "登录信息已失效，请重新登录");
                                        BaseApp.context.startActivity(intent2);
                                    }
                                });
                            }
                        }

                        if (result.getErrorCode() == 999) {

                            if (UserSession.getInstance().loggedIn) {
                                BaseApp.currentActivity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Intent intent2 = new Intent(BaseApp.context, RefreshDialogActivity.class);
                                        intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        intent2.putExtra("title", "温馨提示");
                                        intent2.putExtra("text", result.getMessage());
                                        intent2.putExtra("sure", "刷新");
                                        BaseApp.context.startActivity(intent2);
                                    }
                                });
                            }
                        }
                        callback.onFailure(result.getErrorCode(), result.getMessage(), result);
                    }
                } catch (IOException e) {
                    Log.e("网络请求", "asyncPost" + e.getMessage());
                    ApiResponse2 result = ApiResponse2.parse(null, e.getMessage());
                    callback.onFailure(result.getErrorCode(), "网络连接错误", result);
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                // Connection errors give code -1 and a fixed network-error message; the exception
                // text stays in the parsed message.
                ApiResponse2 result = ApiResponse2.parse(null, e.getMessage());
                callback.onFailure(result.getErrorCode(), "网络连接错误", result);

            }
        });


    }

    /** request for an ApiRequest, with the reply given to the listener as an HttpResult. */
    public static void asyncGet(ApiRequest apiRequest, final IHttpListener listener) {
        request(toHttpRequest(apiRequest), new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, ApiResponse2 response) {
                listener.onSuccess(code, msg, toHttpResult(response));
            }

            @Override
            public void onFailure(int code, String msg, ApiResponse2 response) {
                listener.onError(code, msg, toHttpResult(response));
            }
        });
    }

    /** requestWithCache for an ApiRequest: a cached copy goes to onOfflineCache without network, else to onLineCache. */
    public static void asyncCache(ApiRequest apiRequest, final IHttpCacheListener listener) {
        requestWithCache(toHttpRequest(apiRequest), new ExtendedHttpCallback() {
            @Override
            public void onSuccess(int code, String msg, ApiResponse2 response) {
                listener.onSuccess(code, msg, toHttpResult(response));
            }

            @Override
            public void onFailure(int code, String msg, ApiResponse2 response) {
                listener.onError(code, msg, toHttpResult(response));
            }

            @Override
            public void onSuccess2(int code, String msg, ApiResponse2 response) {
                listener.onOfflineCache(code, msg, toHttpResult(response));
            }

            @Override
            public void onFailure2(int code, String msg, ApiResponse2 response) {
                listener.onLineCache(code, msg, toHttpResult(response));
            }
        });
    }

    /**
     * Copies URL, params, headers, method and unique key. The method comes straight from
     * ApiRequest, so its spelling decides the verb in enqueue.
     */
    private static HttpRequest toHttpRequest(ApiRequest apiRequest) {
        HttpRequest request = new HttpRequest();
        request.setUrl(apiRequest.getHostUrl());
        request.setParams(apiRequest.getPostText());
        request.setHeaders(apiRequest.getHeadText());
        request.setMethod(apiRequest.getMethod());
        request.setKey(apiRequest.getRequestUniqKey());
        return request;
    }

    /**
     * Maps error code to status and passes message, data and end mark unchanged. Data is the raw
     * reply text, the cached string, or "" for an empty reply.
     */
    private static HttpResult toHttpResult(ApiResponse2 response) {
        HttpResult result = new HttpResult();
        result.setStatus(response.getErrorCode());
        result.setResultMsg(response.getMessage());
        result.setResultData(response.getData());
        result.setEndMark(response.getEndMark());
        return result;
    }

    public static void enqueue(HttpRequest request, Callback callback) {


        String action = request.getMethod();

        Request okRequest;

        // A null method throws NullPointerException from this String switch, and "POST" in upper
        // case falls through to the GET default.
        switch (action) {
            case "post":
                okRequest = buildPostRequest(request);
                break;
            case "put":
                okRequest = buildPutRequest(request);
                break;
            case "delete":

                okRequest = buildDeleteRequest(request);

                break;
            default:
                okRequest = buildGetRequest(request);
        }


        // Returns at once; the callback runs later on an OkHttp thread.
        httpClient.newCall(okRequest).enqueue(callback);
    }

    /**
     * Sends params as a form-encoded DELETE body. Null values become empty strings, and a null map
     * gives an empty body.
     */
    private static Request buildDeleteRequest(HttpRequest request) {
        String url = request.getUrl();

        Map<String, Object> map = request.getParams();

        FormBody.Builder builder = new FormBody.Builder();


        if (map != null) {
            for (Map.Entry<String, Object> entry : map.entrySet()) {

                String value = entry.getValue() != null ? entry.getValue().toString() : "";

                builder.add(entry.getKey(), value);

            }
        }

        Headers headers = buildHeaders(request.getHeaders());

        return new Request.Builder().url(url).delete(builder.build()).headers(headers).build();
    }

    /**
     * Puts params in the query string instead of a body, because OkHttp rejects a body on GET.
     */
    private static Request buildGetRequest(HttpRequest request) {

        String url = request.getUrl();

        Map<String, Object> map = request.getParams();


        Headers headers = buildHeaders(request.getHeaders());


        return new Request.Builder().url(buildQueryUrl(url, map)).headers(headers).build();
    }

    /**
     * Builds a form-encoded POST from each value's toString. For example, {"page":2,"q":null}
     * becomes page=2&q=.
     */
    private static Request buildPostRequest(HttpRequest request) {

        String url = request.getUrl();

        Map<String, Object> map = request.getParams();

        FormBody.Builder builder = new FormBody.Builder();

        if (map != null) {
            for (Map.Entry<String, Object> entry : map.entrySet()) {

                String value = entry.getValue() != null ? entry.getValue().toString() : "";

                builder.add(entry.getKey(), value);

            }
        }

        Headers headers = buildHeaders(request.getHeaders());

        return new Request.Builder().url(url).post(builder.build()).headers(headers).build();
    }

    /**
     * Uses the same form body as POST, sent with PUT.
     */
    private static Request buildPutRequest(HttpRequest request) {

        String url = request.getUrl();

        Map<String, Object> map = request.getParams();

        FormBody.Builder builder = new FormBody.Builder();


        if (map != null) {
            for (Map.Entry<String, Object> entry : map.entrySet()) {

                String value = entry.getValue() != null ? entry.getValue().toString() : "";

                builder.add(entry.getKey(), value);

            }
        }


        Headers headers = buildHeaders(request.getHeaders());

        return new Request.Builder().url(url).put(builder.build()).headers(headers).build();
    }


    /**
     * Null values become empty strings. Headers.Builder.add throws IllegalArgumentException on
     * characters OkHttp does not allow in a header, and that exception propagates out of enqueue.
     */
    public static Headers buildHeaders(Map<String, Object> headers) {


        Headers.Builder headerBuilder = new Headers.Builder();

        if (headers != null) {
            for (Map.Entry<String, Object> entry : headers.entrySet()) {

                String value = entry.getValue() != null ? entry.getValue().toString() : "";

                headerBuilder.add(entry.getKey(), value);

            }
        }

        return headerBuilder.build();
    }

    /**
     * Wraps a cached string as a successful response: code 0, end mark 1, message "ok", and the
     * cached text as data. It is built even when the string is null but only delivered when the
     * string is non-null.
     */
    private static ApiResponse2 buildCachedResult(HttpRequest httpRequest, String cachedData) {


        ApiResponse2 ar = new ApiResponse2();
        try {

            ar.setErrorCode(0);
            ar.setEndMark(1);

            ar.setMessage("ok");

            ar.setData(cachedData);


        } catch (Exception e) {
            e.printStackTrace();
        }

        return ar;

    }


    /**
     * 将url和参数拼接为get方式的url
     */
    private static String buildQueryUrl(final String url, Map<String, Object> params) {

        StringBuilder sb = new StringBuilder();

        sb.append(url).append("?");

        if (params != null && params.size() > 0) {
            for (Map.Entry<String, Object> item : params.entrySet()) {

                final String value = item.getValue() != null ? item.getValue().toString() : "";

                try {
                    // Only values are URL-encoded; keys go in as given. If encoding throws, the
                    // unencoded value is appended instead.
                    sb.append("&").append(item.getKey()).append("=").append(URLEncoder.encode(value, "UTF-8"));
                } catch (Exception ex) {
                    sb.append("&").append(item.getKey()).append("=").append(item.getValue());
                }

            }
        }


        return sb.toString();
    }
}
