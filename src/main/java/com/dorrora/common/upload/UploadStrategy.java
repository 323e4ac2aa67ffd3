/*
 * Contract for uploading a list of beans with a callback, and for cancelling.
 */
package com.dorrora.common.upload;

import java.util.List;

public interface UploadStrategy {
    void upload(List<UploadBean> list,boolean clear,UploadCallback uploadCallback);

    void cancelUpload();
}
