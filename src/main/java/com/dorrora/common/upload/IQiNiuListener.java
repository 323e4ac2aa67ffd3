/*
 * Reports one upload's result: error text, key and domain on success, or error text on failure.
 */
package com.dorrora.common.upload;

public interface IQiNiuListener {
    void onSuccess(String errorStr, String key, String domain);

    void onFail(String errorStr);
}
