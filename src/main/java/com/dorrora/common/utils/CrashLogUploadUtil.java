/*
 * Uploads every file in the app's crash log folder as one batch through a single upload helper
 * that is created on first use, then logs the remote file names it gets back. Nothing is uploaded
 * when the folder is missing or empty.
 */
package com.dorrora.common.utils;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import com.dorrora.common.upload.UploadBean;
import com.dorrora.common.upload.UploadQnLogImpl;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CrashLogUploadUtil {

    private static UploadQnLogImpl mUploadStrategy;

    public static void uploadCrashLogs(Context context) {
        // Throws a NullPointerException if the app's external documents directory is not
        // available.
        String logFilePath = Objects.requireNonNull(context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS))
                .getAbsolutePath() + "/app_error_log";

        File logFile = new File(logFilePath);

        // Returns null when the folder does not exist or is not a directory, and the check below
        // covers that case as well as an empty folder.
        File[] files = logFile.listFiles();

        if (files == null || files.length == 0) {
            Log.e("log--->", "暂无闪退日志");
            return;
        }

        // The helper is created lazily and kept in a static field, so later calls reuse it.
        if (mUploadStrategy == null) mUploadStrategy = new UploadQnLogImpl();

        List<UploadBean> uploadBeanList = new ArrayList<>();
        for (File logFileItem : files) {
            uploadBeanList.add(new UploadBean(
                    logFileItem,
                    3
            ));
            Log.e("log--->", logFileItem.getName());
        }
        mUploadStrategy.upload(uploadBeanList, false, (fileList, isSuccess) -> {
            StringBuilder fileNameBuilder = new StringBuilder();
            for (UploadBean uploadBean : fileList) {
                fileNameBuilder.append(uploadBean.getRemoteFileName()).append(",");
            }

            String temp = fileNameBuilder.toString();
            // Drops the trailing comma, so "a,b," becomes "a,b". An empty result is left as it is.
            String result = temp.isEmpty() ? temp : temp.substring(0, temp.length() - 1);

            Log.e("log--->", result);
        });
    }

}
