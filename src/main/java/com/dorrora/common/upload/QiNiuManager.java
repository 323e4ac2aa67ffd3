/*
 * Uploads files to Qiniu cloud storage through a lazily created shared instance that owns one
 * UploadManager. The static updateImage reads a local file's extension, size and MD5, asks the
 * backend for an upload token, and on the main thread either reports success at once when the
 * server says the file is already stored, or puts the file under the key "server MD5 + dot +
 * extension". The IQiNiuListener passed to updateImage receives every outcome. A separate batch
 * path (uploadImage and uploadFinish) keeps an MD5-to-key map and joins the keys in md5List order
 * for QiNiuCallBack once no entry is blank.
 */
package com.dorrora.common.upload;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.dorrora.common.CommonApiService;
import com.dorrora.common.net.retrofit.RetrofitManager;
import brameTra.utils.FileUtil;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class QiNiuManager {

    /**
     * Created on the first getInstance call; updateImage borrows its upload manager.
     */
    public static QiNiuManager instance;
    private UploadManager uploadManager;
    /**
     * Maps a file's MD5 to its stored key; an empty-string value counts as still pending and holds
     * back uploadFinish.
     */
    private Map<String, Object> fileFlag = new HashMap<>();
    /**
     * Gives the order in which uploadFinish joins keys.
     */
    private List<String> md5List = new ArrayList<>();
    private QiNiuCallBack callBack;
    private boolean cancle;
    /**
     * Reused across calls and emptied at the start of each uploadFinish.
     */
    private StringBuffer results = new StringBuffer();

    private static String bucket;

    public interface QiNiuCallBack {
        void finishUploadWithResults(String str, String domain);
    }

    public static QiNiuManager getInstance() {
        if (instance == null) {
            instance = new QiNiuManager();
        }
        return instance;
    }

    public QiNiuManager() {
        // Chunk size is 256 KiB, the put threshold is 512 KiB, and the timeouts are 10 s to
        // connect and 60 s for a response.
        Configuration config = new Configuration.Builder().chunkSize(256 * 1024)
                .putThreshhold(512 * 1024)
                .connectTimeout(10)
                .responseTimeout(60)
                .recorder(null)
                .recorder(null, null)
                .build();
        uploadManager = new UploadManager(config);
    }

    private void uploadImage(final String token, final String keyStr,
                             final File file, final String domain, final Handler myHandle) {
        // The key always gets a ".jpg" suffix, whatever the file's real type.
        final String fileKey = keyStr + ".jpg";
        uploadManager.put(file, fileKey, token, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject res) {
                String filePath = file.getAbsolutePath();
                // The completion handler does not inspect info, so the key is stored under the
                // file's MD5 after any completion.
                fileFlag.put(FileUtil.getFileMd5(file), keyStr + ".jpg");
                Message msg = new Message();
                // Posts message 222 to the caller's handler once per completed file, before the
                // batch check.
                msg.what = 222;
                myHandle.sendMessage(msg);
                uploadFinish(domain, file);
            }
        }, null);
    }


    /**
     * Joins the stored keys only when no map value is blank, so each earlier completion returns
     * without calling back.
     */
    private void uploadFinish(String domain, File file) {
        if (results.length() > 0) {
            results.delete(0, results.length());
        }
        boolean isfinish = true;
        for (Map.Entry<String, Object> m : fileFlag.entrySet()) {
            if (m.getValue().equals("")) {
                isfinish = false;
            }
        }
        if (isfinish) {
            // Example: md5List [a, b] with a→"x.jpg" and b→"y.jpg" gives "x.jpg,y.jpg"; an MD5
            // missing from the map appends the text "null".
            for (int i = 0; i < md5List.size(); i++) {
                String result = (String) fileFlag.get(md5List.get(i));
                if (results.length() > 0) {
                    results.append(",");
                }
                results.append(result);
            }
            Log.i("tag", "results---------" + results.toString());
            // callBack must be non-null here, or this throws NullPointerException.
            this.callBack.finishUploadWithResults(results.toString(), domain);
        }
    }

    public static void updateImage(String fileUrl, IQiNiuListener qiNiuResult) {
        bucket = "js-bsms";
        final File qnTokenInfo = new File(fileUrl);
        final String ext = FileUtil.getFileExtension(qnTokenInfo.getPath());
        final Long fileSize = FileUtil.getFileSize(qnTokenInfo);
        final String fileMd5 = FileUtil.getFileMd5(qnTokenInfo);
        // Sends MD5, size, extension and bucket; the request runs on the io scheduler and both
        // handlers run on the Android main thread.
        RetrofitManager.INSTANCE.getRetrofit().create(CommonApiService.class).getQNToken(fileMd5,fileSize,ext,bucket)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mQNTokenBean -> {
                    // A null bean, a non-zero error code or null results is reported through
                    // onFail.
                    if (mQNTokenBean != null && mQNTokenBean.getErrorCode() == 0 && mQNTokenBean.results != null) {
                        boolean isFileExistInQiniu = mQNTokenBean.results.isIsFileExistInQiniu();
                        String token = mQNTokenBean.results.getUploadToken();
                        String keyStr = mQNTokenBean.results.getMd5() + "." + ext;
                        // An already-stored file skips the upload. In both success paths the
                        // domain argument is the literal text "domain".
                        if (isFileExistInQiniu) {
                            //秒传
                            qiNiuResult.onSuccess(mQNTokenBean.getErrorStr(), keyStr, "domain");
                            return;
                        }
                        //执行七牛上传
                        getInstance().uploadManager.put(fileUrl, keyStr, token, new UpCompletionHandler() {
                            @Override
                            public void complete(String key, ResponseInfo info, JSONObject res) {
                                // Success needs a non-null, OK response; on failure info.error is
                                // passed, or null when info is null.
                                if (info != null && info.isOK()) {
                                    qiNiuResult.onSuccess(mQNTokenBean.getErrorStr(), key, "domain");
                                } else {
                                    qiNiuResult.onFail(info != null ? info.error : null);
                                }
                            }
                        }, null);
                    } else {
                        // A null bean yields onFail(null).
                        qiNiuResult.onFail(mQNTokenBean != null ? mQNTokenBean.getErrorStr() : null);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Failures of the token request reach onFail here.
                        qiNiuResult.onFail(throwable.getMessage());
                    }
                });
    }

}
