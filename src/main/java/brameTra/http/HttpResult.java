/*
 * Carries the outcome of a request: a status code, a message, a data object and an endMark value
 * used for paging. getHttpResult builds one from a response string, taking the code, message and
 * endMark from the errorCode, errorStr and endMark fields. The getResultCode, getMsg and setData
 * style accessors read and write the same three fields as the status, resultMsg and resultData
 * ones.
 */
package brameTra.http;

import android.text.TextUtils;

import org.json.JSONObject;

/**
 * 返回结果类
 */
public class HttpResult {

    private int status;

    private String resultMsg;//返回结果信息

    private Object resultData;//返回结果数据

    private int endMark;//是否已经到了结尾，用于分页判断

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }

    public Object getResultData() {
        return resultData;
    }

    public void setResultData(Object resultData) {
        this.resultData = resultData;
    }

    public int getEndMark() {
        return endMark;
    }

    public void setEndMark(int endMark) {
        this.endMark = endMark;
    }

    /** resultCode, msg and data are the names HttpClient uses for status, resultMsg and resultData. */
    public int getResultCode() {
        return status;
    }

    public void setResultCode(int resultCode) {
        this.status = resultCode;
    }

    public String getMsg() {
        return resultMsg;
    }

    public void setMsg(String msg) {
        this.resultMsg = msg;
    }

    /**
     * Only accepts a String, while setResultData takes any object.
     */
    public void setData(String data) {
        this.resultData = data;
    }

    /**
     * Empty or null input returns status -1, endMark 1, the given errorStr as the message and an
     * empty string as data, without parsing.
     */
    public static HttpResult getHttpResult(String jsonStr,String errorStr){
        HttpResult result = new HttpResult();
        int status = -1;
        int endMark = 1;
        String resultMsg = "";//返回结果信息
        Object resultData = "";//返回结果数据
        try {
            if (TextUtils.isEmpty(jsonStr)) {
                result.setStatus(-1);
                result.setEndMark(1);
                result.setResultMsg(errorStr);
                result.setResultData(resultData);
                return result;
            }
            JSONObject jsonObject = new JSONObject(jsonStr);
            // optInt returns 0 for a missing key, so a response without endMark gives 0, not the
            // starting value of 1.
            endMark= jsonObject.optInt("endMark");
            status = jsonObject.optInt("errorCode");
            resultMsg = jsonObject.optString("errorStr");
            resultData = jsonObject.optString("results");

        } catch (Exception e) {
            e.printStackTrace();
            // When the text is not valid JSON the constructor throws before any field is read, so
            // the result has status -1, endMark 1 and this fixed message.
            resultMsg = "数据加载失败";
        }

        result.setStatus(status);
        result.setEndMark(endMark);
        result.setResultMsg(resultMsg);
        // The data holds the whole response text, not the value read from results.
        result.setResultData(jsonStr);
        return result;
    }

}
