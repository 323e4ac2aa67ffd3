/*
 * Receives a batch's bean list and whether the whole batch succeeded.
 */
package com.dorrora.common.upload;

import java.util.List;

public interface UploadCallback {
    void onFinish(List<UploadBean> beanList, boolean success);
}
