/*
 * Holds one call's URL, method, parameters, headers and cache key. OkHttpUtils fills it and reads
 * it back through the package-private accessors to build the OkHttp request.
 */
package brameTra.http;

import java.util.Map;

import brameTra.base.ApiConfig;

public class HttpRequest {
    private Map<String, Object> headers;

    private String url = ApiConfig.getHost();

    private Map<String, Object> params = null;

    /**
     * OkHttpUtils.enqueue matches this case-sensitively. "post", "put" and "delete" pick those
     * verbs, and any other non-null value sends a GET.
     */
    private String method = "post";

    /**
     * Identifies the call for the response-cache lookup and for skipping duplicates in
     * requestWithCache. It must be non-null there, because ConcurrentHashMap rejects null keys.
     */
    private String key;

    /** Envelope field names: errorCode, errorStr and results, as HttpResult reads them. */
    private String codeKey = "errorCode";
    private String msgKey = "errorStr";
    private String dataKey = "results";

    String getCodeKey() {
        return codeKey;
    }

    String getMsgKey() {
        return msgKey;
    }

    String getDataKey() {
        return dataKey;
    }

    Map<String, Object> getHeaders() {
        return headers;
    }

    String getUrl() {
        return url;
    }

    public String getMethod() {
        return method;
    }

    Map<String, Object> getParams() {
        return params;
    }

    String getKey() {
        return key;
    }

    void setHeaders(Map<String, Object> headers) {
        this.headers = headers;
    }

    void setUrl(String url) {
        this.url = url;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    void setParams(Map<String, Object> params) {
        this.params = params;
    }

    void setKey(String key) {
        this.key = key;
    }

    void onReset() {
    }

    void onClear() {
    }

    void onFinish() {
    }

    void onEvent(String event) {
    }
}
