/*
 * Sends HTTP requests through one shared AsyncHttpClient and turns each JSON response into an
 * HttpResult for a callback. fetch first reports any cached copy and stores fresh successful
 * responses in HttpCache; sendRequest skips the cache. Both use pendingRequests to drop a request
 * whose key is already in flight, executeRequest to build headers and parameters and pick GET or
 * POST, and parseResponse to read code, message and endMark under the field names the request
 * supplies.
 */
package brameTra.http;

import android.content.Context;
import android.util.Log;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.HeaderElement;
import brameTra.base.BaseApp;
import brameTra.base.NetworkUtils;
import brameTra.utils.IoUtils;
import module.callback.CacheCallback;
import module.callback.ResponseCallback;

import org.json.JSONObject;

/**
 * 功能：网络请求入口
 */
public class HttpClient {
    private static HttpClient instance;
    private static AsyncHttpClient client;
    /**
     * Keys of requests in flight; only the key matters. Entries are removed in both success and
     * failure handlers, so a request blocks duplicates until it finishes.
     */
    private static Map<String, Integer> pendingRequests = new ConcurrentHashMap<String, Integer>() {};
    private static Context context;

    static {
        client = new AsyncHttpClient();
        // Follows the JVM's HTTP proxy setting as OkHttp does (AsyncHttpClient ignores it by itself).
        if (System.getProperty("http.proxyHost") != null) {
            // Without a port property the port defaults to 80.
            client.setProxy(System.getProperty("http.proxyHost"), Integer.getInteger("http.proxyPort", 80));
        }
        context = BaseApp.getContext();
    }

    private static HttpClient getInstance() {
        if (instance == null) {
            instance = new HttpClient();
        }
        return instance;
    }

    /**
     * 缓存和网络
     */

    public static void fetch(HttpRequest request, final CacheCallback callback) {
        final String cachedData = HttpCache.getInstance().get(request.getKey());
        final HttpResult cached = buildCachedResponse(request, cachedData);
        // With no network and a cache hit the cached result is delivered at once, yet the network
        // request is still attempted below.
        if (!NetworkUtils.isNetworkAvailable() && cachedData != null) {

            callback.onOfflineCache(0, "无网缓存获取成功", cached);//无网缓存获取成功
        }
        // A duplicate key returns without calling the callback.
        if (pendingRequests.containsKey(request.getKey())) {
            Log.i("TAG", request.getKey() + "return");
            return;
        }
        pendingRequests.put(request.getKey(), 0);
        executeRequest(request, new AsyncHttpResponseHandler() {

            @Override
            public void onStart() {
                super.onStart();
                // Any cached copy is passed on again when the request starts, before the fresh
                // response arrives.
                if (cachedData != null) {
                    callback.onNetworkCache(0, "有网缓存获取成功", cached);
                }

            }

            @Override
            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                pendingRequests.remove(request.getKey());
                HttpResult result = parseResponse(request, bytes, false);
                callback.onFailure(result.getResultCode(), result.getMsg(), result);

            }

            @Override
            public void onSuccess(int arg0, Header[] headers, byte[] bytes) {
                pendingRequests.remove(request.getKey());
                // Passing true lets parseResponse store this response in HttpCache when it
                // succeeds with data.
                HttpResult result = parseResponse(request, bytes, true);

                // Code 0 is the only success; an HTTP success carrying any other code goes to
                // onFailure.
                if (result.getResultCode() == 0) {
                    callback.onSuccess(result.getResultCode(), result.getMsg(), result);
                } else {
                    callback.onFailure(result.getResultCode(), result.getMsg(), result);
                }
            }

        });

    }

    /**
     * 功能：解析返回数据
     */
    private static HttpResult parseResponse(HttpRequest request, byte[] bytes, boolean isCache) {
        // Defaults kept if parsing fails: code -1, empty data and endMark 1.
        String dataJson = "";
        HttpResult result = new HttpResult();
        int resultCode = -1;
        String msg = "";
        int endMark = 1;
        InputStream is = null;
        try {
            is = new ByteArrayInputStream(bytes);
            dataJson = IoUtils.readString(is, false);
            JSONObject jsonData = new JSONObject(dataJson);
            // optInt gives 0 for a missing key, so a body without the code field counts as
            // success, and a missing endMark gives 0 rather than 1.
            resultCode = jsonData.optInt(request.getCodeKey());
            endMark = jsonData.optInt("endMark");
            msg = jsonData.optString(request.getMsgKey());
            String data = jsonData.optString(request.getDataKey());
            // Caches the whole response text, not only the data field; optString gives an empty
            // string for a missing data field, which is not cached.
            if (isCache && resultCode == 0 && data != null && !data.equals("")) {
                HttpCache.getInstance().put(request.getKey(), dataJson);
            }

        } catch (Exception e) {
            e.printStackTrace();
            msg = "数据加载失败";
        } catch (OutOfMemoryError error) {
            // 内存不足：保留已读取的结果，不提示错误
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        result.setResultCode(resultCode);
        result.setEndMark(endMark);
        result.setMsg(msg);
        // The raw text is returned as data, the same form buildCachedResponse later wraps from the
        // cache.
        result.setData(dataJson);
        return result;
    }

    public static void sendRequest(HttpRequest request, final ResponseCallback callback) {
        if (pendingRequests.containsKey(request.getKey())) {
            Log.i("Http", request.getKey() + "return");
            return;
        }
        pendingRequests.put(request.getKey(), 0);
        executeRequest(request, new AsyncHttpResponseHandler() {

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                pendingRequests.remove(request.getKey());
                HttpResult result = parseResponse(request, bytes, false);
                callback.onFailure(result.getResultCode(), result.getMsg(), result);

            }

            @Override
            public void onSuccess(int arg0, Header[] headers, byte[] bytes) {
                pendingRequests.remove(request.getKey());
                HttpResult result = parseResponse(request, bytes, false);

                if (result.getResultCode() == 0) {
                    callback.onSuccess(result.getResultCode(), result.getMsg(), result);
                } else {
                    callback.onFailure(result.getResultCode(), result.getMsg(), result);
                }
            }

        });

    }

    /**
     * Non-static inner class, so executeRequest needs the getInstance() object to create each one;
     * only name and value are carried.
     */
    class HttpParam implements Header {
        private String name;
        private String value;

        public void setName(String name) {
            this.name = name;
        }

        public void setValue(String value) {
            this.value = value;
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public String getValue() {
            return value;
        }

        @Override
        public HeaderElement[] getElements() {
            return new HeaderElement[0];
        }

    }

    /**
     * Wraps cached text as a success with code 0, message ok and endMark 1; with no cache hit the
     * data is null.
     */
    private static HttpResult buildCachedResponse(HttpRequest request, String cachedData) {
        HttpResult result = new HttpResult();

        try {
            result.setResultCode(0);
            result.setEndMark(1);
            result.setMsg("ok");
            result.setData(cachedData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    private static void executeRequest(HttpRequest request, AsyncHttpResponseHandler responseHandler) {
        Map<String, Object> params = request.getHeaders();
        String method = request.getMethod();
        // Starts empty so that, if reading the header map throws, the request goes out with no
        // headers.
        HttpParam[] headers = new HttpParam[]{};
        try {
            headers = new HttpParam[params.entrySet().size()];
            int i = 0;
            for (Map.Entry<String, Object> hd : params.entrySet()) {
                headers[i] = getInstance().new HttpParam();
                headers[i].setName(hd.getKey());
                if (hd.getValue() == null) {
                    headers[i].setValue("");
                } else {
                    headers[i].setValue(hd.getValue() + "");
                }
                i++;
            }
        } catch (Exception e) {

            e.printStackTrace();
        }
        Map<String, Object> queryParams = request.getParams();
        RequestParams requestParams = new RequestParams();
        for (Map.Entry<String, Object> param : queryParams.entrySet()) {
            // A null parameter value becomes the text "null" here, while a null header value
            // becomes empty.
            requestParams.put(param.getKey(), param.getValue() + "");
        }
        // The match is case-sensitive: null or "post" sends POST, while "POST" or "get" sends GET.
        if (method == null || method.equals("post")) {
            client.post(context, request.getUrl(), headers, requestParams, null, responseHandler);
        } else {
            client.get(context, request.getUrl(), headers, requestParams, responseHandler);
        }

    }

}
