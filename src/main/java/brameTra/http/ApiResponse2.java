/*
 * Turns a raw JSON reply into an error code, end mark, message and data. parse is its only
 * producer here, and OkHttpUtils reads the getters afterwards.
 */
package brameTra.http;

import android.text.TextUtils;

import org.json.JSONObject;

public class ApiResponse2 {

    private int errorCode;
    private int endMark;
    private String message;
    private Object data;

    public static ApiResponse2 parse(String jsonString, String errorText) {

        ApiResponse2 ar = new ApiResponse2();

        int endMark = 1;
        int errorCode = -1;
        String message = null;

        try {

            // Empty or null input skips parsing and gives code -1, end mark 1, the caller's
            // errorText as message, and empty data.
            if (TextUtils.isEmpty(jsonString)) {

                ar.setErrorCode(-1);
                ar.setEndMark(1);
                ar.setMessage(errorText);
                ar.setData("");
                return ar;
            }


            JSONObject result = new JSONObject(jsonString);

            // optInt returns 0 for a missing key. For example, {"errorStr":"ok"} yields code 0 and
            // end mark 0, which OkHttpUtils treats as success.
            endMark = result.optInt("endMark");

            errorCode = result.optInt("errorCode");

            message = result.optString("errorStr");

            result.optString("results");


        } catch (Exception e) {
            // Malformed JSON keeps the defaults of code -1 and end mark 1, with a fixed failure
            // message.
            e.printStackTrace();
            message = "数据加载失败";

        }

        ar.setErrorCode(errorCode);
        ar.setEndMark(endMark);

        ar.setMessage(message);
        // Data holds the whole reply text as given, not just the results field.
        ar.setData(jsonString);

        return ar;
    }


    public int getEndMark() {
        return endMark;
    }

    public Object getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setEndMark(int endMark) {
        this.endMark = endMark;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }
}
