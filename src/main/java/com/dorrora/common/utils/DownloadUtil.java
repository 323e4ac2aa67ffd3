/*
 * Downloads a list of image URLs into a shared DCIM subfolder one at a time, each next request
 * starting from the success callback of the previous one. downloadPic checks the input, stores the
 * list and callback, resets the index and starts the chain. downloadNext either finishes or starts
 * the request for the current index. Progress is logged per item, and an error reports to the
 * callback and ends the chain.
 */
package com.dorrora.common.utils;

import android.os.Environment;
import android.text.TextUtils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.util.List;

public class DownloadUtil {

    private static final String DIR_NAME = "azx";

    /**
     * Resolved once when the class loads, from the shared public DCIM directory rather than an
     * app-private one.
     */
    public static final String DCMI_PATH = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath();
    public static final String VIDEO_DOWNLOAD_PATH = DCMI_PATH + "/" + DIR_NAME + "/photo/";


    /**
     * Position in mList of the next URL to start, shared by downloadNext and the progress logging.
     */
    private int mIndex = 0;
    private Callback mDownloadCallBack;
    private List<String> mList;

    private void downloadNext(String tag, Callback callback) {
        // Reached after the last item succeeds, which is the only path to onDownloadFinish once a
        // chain has started.
        if (mIndex >= mList.size()) {
            if (mDownloadCallBack != null) {
                mDownloadCallBack.onDownloadFinish();
            }
            return;
        }

        String url = mList.get(mIndex);
        // Empty entries are skipped by recursing at once, so a run of empty URLs costs no
        // requests.
        if (TextUtils.isEmpty(url)) {
            mIndex++;
            downloadNext(tag, callback);
            return;
        }

        download(tag, url.replace("http://img.example/", ""), url, callback);
        // Advanced right after the asynchronous request is started, so while it runs mIndex
        // already points one past the item being downloaded.
        mIndex++;
    }

    public void downloadPic(String tag, List<String> list, Callback callback) {

        if (callback == null) {
            return;
        }

        // Both null and empty lists finish at once without starting a request.
        if (list == null || list.size() == 0) {
            callback.onDownloadFinish();
            return;
        }

        // 检查数据是否有效
        boolean isValid = false;
        // Stops at the first non-empty URL. If all are empty, finish is reported at once.
        for (String url : list) {
            if (!TextUtils.isEmpty(url)) {
                isValid = true;
                break;
            }
        }

        if (!isValid) {
            callback.onDownloadFinish();
            return;
        }

        mList = list;
        mDownloadCallBack = callback;
        mIndex = 0;
        downloadNext(tag, callback);

    }

    private void download(String tag, String name, String url, Callback callback) {

        // 设置保存文件夹
        File file = new File(VIDEO_DOWNLOAD_PATH);
        if (!file.exists()) {
            file.mkdirs();
        }

        OkGo.<File>get(url).tag(tag).execute(new FileCallback(VIDEO_DOWNLOAD_PATH, name) {
            @Override
            public void onSuccess(Response<File> response) {
                downloadNext(tag, callback);
            }

            @Override
            public void downloadProgress(Progress progress) {
                // Skipped when the server sends no length, since totalSize is then zero or negative.
                if (progress.totalSize <= 0) {
                    return;
                }
                // Gives a whole percentage: 512 of 2048 bytes logs 25.
                int p = (int) (progress.currentSize * 100 / progress.totalSize);
                LogUtil.e("index:" + mIndex + "-----progress:" + p);
            }

            @Override
            public void onError(Response<File> response) {
                // Calls downloadNext again in neither case, so the remaining URLs are not fetched
                // and onDownloadFinish is not called.
                super.onError(response);
                Throwable throwable = response.getException();
                if (callback != null) {
                    callback.onError(throwable);
                }
            }
        });
    }


    public interface Callback {
        void onDownloadFinish();

        void onError(Throwable throwable);
    }
}
