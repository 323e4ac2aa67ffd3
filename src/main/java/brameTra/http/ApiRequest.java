/*
 * Holds the settings for one request: the host, the body and header maps, a key, the URL
 * parameters, the HTTP method name, and the JSON field names used to read the code, message and
 * data from a response. Apart from getUrlParam, getMethod and setMethod, the accessors are
 * package-private, so only classes in brameTra.http can read or change them.
 */
package brameTra.http;

import com.dorrora.common.ext.BaseConfig;

import java.util.Map;

/**
 * 请求参数配置
 */
public class ApiRequest {

    /**
     * Read from BaseConfig.API_HOST() each time an ApiRequest is created.
     */
    private String hostUrl = BaseConfig.API_HOST();//请求host

    /**
     * Stays null until setPostText is called.
     */
    private Map<String, Object> postText = null;//请求的对象

    private Map<String, Object> headText = null;//请求头

    private String requestUniqKey;

    /**
     * Starts as an empty string, not null.
     */
    private String urlParam = "";//请求参数

    /**
     * The defaults are status, msg and data; each parameterless setter below switches one field to
     * its alternate name, and there is no setter that switches it back.
     */
    private String resultCodeMark = "status";//结果标记
    private String resultMsgMark = "msg";//错误信息标记
    private String resultDataMark = "data";//数据标记

    private String method = "post";

    public ApiRequest() {

    }

    String getHostUrl() {
        return hostUrl;
    }

    void setHostUrl(String hostUrl) {
        this.hostUrl = hostUrl;
    }

    Map<String, Object> getPostText() {
        return postText;
    }

    void setPostText(Map<String, Object> postText) {
        this.postText = postText;
    }

    Map<String, Object> getHeadText() {
        return headText;
    }

    void setHeadText(Map<String, Object> headText) {
        this.headText = headText;
    }

    String getRequestUniqKey() {
        return requestUniqKey;
    }

    void setRequestUniqKey(String requestUniqKey) {
        this.requestUniqKey = requestUniqKey;
    }

    public String getUrlParam() {
        return urlParam;
    }

    void setUrlParam(String urlParam) {
        this.urlParam = urlParam;
    }

    String getResultCodeMark() {
        return resultCodeMark;
    }

    /**
     * Takes no argument and always sets the name to errorCode.
     */
    void setResultCodeMark() {
        this.resultCodeMark = "errorCode";
    }

    String getResultMsgMark() {
        return resultMsgMark;
    }

    void setResultMsgMark() {
        this.resultMsgMark = "errorStr";
    }

    String getResultDataMark() {
        return resultDataMark;
    }

    void setResultDataMark() {
        this.resultDataMark = "results";
    }

    public String getMethod() {
        return method;
    }

    /**
     * The method name is stored as given, with no check of its value.
     */
    public void setMethod(String method) {
        this.method = method;
    }
}
