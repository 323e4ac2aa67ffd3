/*
 * Uploads images and voice files to Qiniu storage through one shared UploadManager. Each public
 * upload method first asks the app server for an upload token, sending the content's MD5, its
 * size, its extension and a bucket name. If the reply says the file is already stored, the
 * IQiNiuListener gets success at once with a key built from the reply. Otherwise the content is
 * put with that token, with images first run through Luban compression, and the outcome goes to
 * the listener. A private batch path (uploadImage, then uploadFinish) collects uploaded keys in
 * fileFlag by MD5 and joins them, in md5List order, into one comma-separated string for a
 * QiNiuCallBack.
 */
package com.qiniu;

import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.dorrora.common.CommonApp;
import com.dorrora.common.upload.IQiNiuListener;
import brameTra.utils.FileUtil;
import com.dorrora.common.utils.JsonUtil;
import com.dorrora.common.utils.MD5;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import brameTra.base.BaseApp;
import brameTra.http.ApiParams;
import brameTra.http.HttpResult;
import brameTra.http.OkHttpUtils;
import brameTra.interfaces.IHttpListener;
import brameTra.interfaces.UploadCallback;

import org.json.JSONObject;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class QiNiuManager {
    /**
     * Created lazily on the first getInstance call; the static upload methods reach the shared
     * uploadManager only through it.
     */
    public static QiNiuManager instance;
    private UploadManager uploadManager;

    public static QiNiuManager getInstance() {
        if (instance == null) {
            instance = new QiNiuManager();
        }
        return instance;
    }

    /**
     * Maps a file's content MD5 to its uploaded key. uploadFinish treats an empty-string value as
     * not yet valid, and then reports nothing.
     */
    private Map<String, Object> fileFlag = new HashMap<>();

    private boolean cancle;
    /**
     * Sets the order in which uploadFinish joins keys, so each entry is expected to be an MD5 key
     * of fileFlag.
     */
    private List<String> md5List = new ArrayList<>();

    public QiNiuManager() {
        // Chunk size is 256 KB and the put threshold is 512 KB, so larger files go up in chunks;
        // the timeouts are 10 s to connect and 60 s for a response, and the later recorder(null,
        // null) call is the one that takes effect.
        Configuration config = new Configuration.Builder().chunkSize(256 * 1024).putThreshhold(512 * 1024).connectTimeout(10).responseTimeout(60).recorder(null).recorder(null, null).build();
        uploadManager = new UploadManager(config);
    }

    /**
     * Puts the file under keyStr + ".jpg". On completion it records that key under the file's MD5,
     * posts message 222 to myHandle and then lets uploadFinish check whether the whole batch is
     * done; it does this whatever the ResponseInfo holds.
     */
    private void uploadImage(String uptoken, String keyStr, final File file, final String domian, final Handler myHandle) {
        final String key = keyStr + ".jpg";
        uploadManager.put(file, key, uptoken, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject res) {
                String fileSrcPath = file.getAbsolutePath();
                // Keyed by content hash rather than path, so two identical files share one
                // fileFlag entry and one key.
                String md5 = FileUtil.getFileMd5(file);
                fileFlag.put(md5, keyStr + ".jpg");
                Message mess = new Message();
                // The what value 222 is how myHandle tells a finished single upload apart from
                // other messages; the handler needs a Looper to receive it.
                mess.what = 222;
                myHandle.sendMessage(mess);
                uploadFinish(domian, file);
            }
        }, null);
    }

    /**
     * Rebuilds results from scratch and calls callBack only when no value in fileFlag is an empty
     * string. Example: md5List [a, b] with fileFlag {a: "x.jpg", b: "y.jpg"} yields "x.jpg,y.jpg".
     * If b still maps to "", nothing is sent. callBack must be non-null by the time this runs.
     */
    private void uploadFinish(String domian, File file) {
        // results is a field reused across batches, so without this clear an earlier batch's keys
        // would prefix the new string.
        if (results.length() > 0) {
            results.delete(0, results.length());
        }
        int flag = 1;
        for (Map.Entry<String, Object> entry : fileFlag.entrySet()) {
            // equals is called on the value, so every value in fileFlag must be non-null here.
            if (entry.getValue().equals("")) {
                flag = 0;
            }
        }
        if (flag == 1) {
            //全部为有效值
            for (int i = 0; i < md5List.size(); i++) {
                String key = (String) fileFlag.get(md5List.get(i));
                // Adds a comma only before the second and later keys, so the string has no leading
                // or trailing separator.
                if (results.length() > 0) {
                    results.append(",");
                }
                results.append(key);
            }
            Log.i("tag", "results---------" + results.toString());
            callBack.finishUploadWithResults(results.toString(), domian);
        }
    }

    private StringBuffer results = new StringBuffer();

    /**
     * Receives the comma-joined keys and the domain that the upload used.
     */
    public interface QiNiuCallBack {
        public void finishUploadWithResults(String srcPath, String domain);
    }

    private QiNiuCallBack callBack;

    /**
     * Shared by all callers and overwritten by updateImage, updateImageSpotCheck and updateVoice.
     * It is read only while building the token request inside the same call, so a later overwrite
     * does not change a request already sent.
     */
    private static String bucket;

    /**
     * Gets a token for the file in the js-bsms bucket, then either reports the stored key or
     * compresses and uploads. Parsing the reply and starting compression happen on the UI thread
     * of BaseApp.activity, which must be non-null when the token reply arrives.
     */
    public static void updateImage(final String filePath, final IQiNiuListener qiNiuResult) {
        bucket = "js-bsms";
        final File file = new File(filePath);
        final String fileType = FileUtil.getFileExtension(file.getPath());
        // Size and extension are taken from the original file and reused in the key, even when a
        // compressed copy is uploaded.
        final Long fileSize = FileUtil.getFileSize(file);
        // 获取七牛上传token
        OkHttpUtils.asyncGet(ApiParams.getQiniuToken(FileUtil.getFileMd5(file), fileSize, fileType, bucket), new IHttpListener() {
            @Override
            public void onSuccess(int what, final String msg, final HttpResult httpResult) {
                BaseApp.activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The server reply is read from its "results" object, and the domain field
                        // name "domian" is used exactly as the server sends it.
                        JSONObject results = JsonUtil.getJsonObject(httpResult.getResultData(), "results");
                        boolean exists = results.optBoolean("isFileExistInQiniu");
                        String finalUpToken = JsonUtil.getString(results, "uploadToken");
                        // Example: md5 "abc", a 2048-byte file and extension "jpg" give the key
                        // "abc_2048.jpg".
                        final String key = JsonUtil.getString(results, "md5") + "_" + String.valueOf(fileSize) + "." + fileType;
                        final String domain = JsonUtil.getString(results, "domian");
                        // When the server already holds the content, the upload is skipped and the
                        // listener gets the key built above.
                        if (exists) {
                            // 切换到主线程调用数据处理接口
                            qiNiuResult.onSuccess(msg, key, domain);
                        } else {
                            // Compressed copies go to a "compress" folder under the app's external
                            // pictures directory; the mkdirs result is not checked.
                            File dir = new File(CommonApp.instance.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "compress");
                            if (!dir.exists()) {
                                dir.mkdirs();
                            }
                            // ignoreBy(100) makes Luban leave images under 100 KB uncompressed,
                            // and the filter keeps GIFs and empty paths out of compression.
                            Luban.with(CommonApp.instance.getApplicationContext())
                                    .load(file)
                                    .ignoreBy(100)// 忽略不压缩图片的大小
                                    .setTargetDir(dir.getAbsolutePath())
                                    .filter(new CompressionPredicate() {
                                        @Override
                                        public boolean apply(String path) {
                                            return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                                        }
                                    })
                                    .setCompressListener(new OnCompressListener() {
                                        @Override
                                        public void onStart() {

                                        }

                                        @Override
                                        public void onSuccess(File file) {
                                            // 压缩成功后回调
                                            if (file != null) {
                                                // Uploads the compressed copy under the key derived
                                                // from the original. If Luban passes back null, no
                                                // upload starts and qiNiuResult is never called.
                                                getInstance().uploadManager.put(file.getAbsolutePath(), key, finalUpToken, new UpCompletionHandler() {
                                                    @Override
                                                    public void complete(String key, ResponseInfo info, JSONObject res) {
                                                        // A failed put hands the SDK's error text to onFail.
                                                        if (info.isOK()) qiNiuResult.onSuccess(msg, key, domain);
                                                        else qiNiuResult.onFail(info.error);
                                                    }
                                                }, null);
                                            }
                                        }

                                        // If compression throws, the original file at filePath is
                                        // uploaded under the same key, so a compression failure
                                        // does not stop the upload.
                                        @Override
                                        public void onError(Throwable e) {
                                            // 当压缩过程出现问题时调用
                                            getInstance().uploadManager.put(filePath, key, finalUpToken, new UpCompletionHandler() {
                                                @Override
                                                public void complete(String key, ResponseInfo info, JSONObject res) {
                                                    if (info.isOK()) qiNiuResult.onSuccess(msg, key, domain);
                                                    else qiNiuResult.onFail(info.error);
                                                }
                                            }, null);
                                        }
                                    }).launch();
                        }
                    }
                });
            }

            @Override
            public void onError(int what, String msg, HttpResult httpResult) {
                // A failed token request passes its message straight to onFail, without switching
                // to the UI thread.
                qiNiuResult.onFail(msg);
            }
        });
    }

    /**
     * 上传巡检的图片（存放到另一个bucket）
     *
     * @param filePath
     * @param qiNiuResult
     */
    public static void updateImageSpotCheck(final String filePath, final IQiNiuListener qiNiuResult) {
        // Same flow as the file-based updateImage, but the token is requested for the azl-check
        // bucket.
        bucket = "azl-check";
        final File file = new File(filePath);
        final String fileType = FileUtil.getFileExtension(file.getPath());
        final Long fileSize = FileUtil.getFileSize(file);

        // 获取七牛上传token
        OkHttpUtils.asyncGet(ApiParams.getQiniuToken(FileUtil.getFileMd5(file), fileSize, fileType, bucket), new IHttpListener() {
            @Override
            public void onSuccess(int what, final String msg, final HttpResult httpResult) {
                BaseApp.activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        JSONObject results = JsonUtil.getJsonObject(httpResult.getResultData(), "results");
                        boolean exists = results.optBoolean("isFileExistInQiniu");
                        String finalUpToken = JsonUtil.getString(results, "uploadToken");
                        // The key has the same md5_size.extension form as in updateImage, so it
                        // depends on the server's md5 and the original file size.
                        final String key = JsonUtil.getString(results, "md5") + "_" + String.valueOf(fileSize) + "." + fileType;
                        final String domain = JsonUtil.getString(results, "domian");
                        if (exists) {
                            // 切换到主线程调用数据处理接口
                            qiNiuResult.onSuccess(msg, key, domain);
                        } else {
                            // Same compression folder as updateImage, so compressed copies from
                            // both methods share one directory.
                            File dir = new File(CommonApp.instance.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "compress");
                            if (!dir.exists()) {
                                dir.mkdirs();
                            }
                            Luban.with(CommonApp.instance.getApplicationContext())
                                    .load(file)
                                    .ignoreBy(100)// 忽略不压缩图片的大小
                                    .setTargetDir(dir.getAbsolutePath())
                                    .filter(new CompressionPredicate() {
                                        @Override
                                        public boolean apply(String path) {
                                            return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                                        }
                                    })
                                    .setCompressListener(new OnCompressListener() {
                                        @Override
                                        public void onStart() {

                                        }

                                        @Override
                                        public void onSuccess(File file) {
                                            // 压缩成功后回调
                                            if (file != null) {
                                                // Compressed copy uploaded; a null file again means
                                                // no upload and no listener call.
                                                getInstance().uploadManager.put(file.getAbsolutePath(), key, finalUpToken, new UpCompletionHandler() {
                                                    @Override
                                                    public void complete(String key, ResponseInfo info, JSONObject res) {
                                                        if (info.isOK()) qiNiuResult.onSuccess(msg, key, domain);
                                                        else qiNiuResult.onFail(info.error);
                                                    }
                                                }, null);
                                            }
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            // 当压缩过程出现问题时调用
                                            getInstance().uploadManager.put(filePath, key, finalUpToken, new UpCompletionHandler() {
                                                @Override
                                                public void complete(String key, ResponseInfo info, JSONObject res) {
                                                    // The fallback upload of the uncompressed original
                                                    // reports through the same listener as the
                                                    // compressed path.
                                                    if (info.isOK()) qiNiuResult.onSuccess(msg, key, domain);
                                                    else qiNiuResult.onFail(info.error);
                                                }
                                            }, null);
                                        }
                                    }).launch();
                        }
                    }
                });
            }

            @Override
            public void onError(int what, String msg, HttpResult httpResult) {
                // Token request errors go to onFail directly.
                qiNiuResult.onFail(msg);
            }
        });
    }

    /**
     * 上传图片到指定的bucket
     */
    public static void uploadImageCommon(final String filePath, final String bucketDz, final IQiNiuListener qiNiuResult) {
        // Uses the caller's bucket and leaves the static bucket field alone. It also parses the
        // token reply on whatever thread the HTTP listener uses, with no runOnUiThread.
        final File file = new File(filePath);
        final String fileType = FileUtil.getFileExtension(file.getPath());
        final Long fileSize = FileUtil.getFileSize(file);
        // 获取七牛上传token
        OkHttpUtils.asyncGet(ApiParams.getQiniuToken(FileUtil.getFileMd5(file), fileSize, fileType, bucketDz), new IHttpListener() {
            @Override
            public void onSuccess(int what, final String msg, final HttpResult result) {
                JSONObject results = JsonUtil.getJsonObject(result.getResultData(), "results");
                boolean exists = results.optBoolean("isFileExistInQiniu");
                String finalUpToken = JsonUtil.getString(results, "uploadToken");
                // Example: md5 "abc", size 5000 and extension "png" give "abc_5000.png".
                final String key = JsonUtil.getString(results, "md5") + "_" + String.valueOf(fileSize) + "." + fileType;
                final String domain = JsonUtil.getString(results, "domian");
                // An existing file is reported on the HTTP callback thread, unlike the methods
                // above.
                if (exists) {
                    qiNiuResult.onSuccess(msg, key, domain);
                } else {
                    File dir = new File(CommonApp.instance.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "compress");
                    if (!dir.exists()) {
                        dir.mkdirs();
                    }
                    // The Luban setup matches the other image methods: 100 KB threshold, GIFs
                    // skipped, output to the compress folder.
                    Luban.with(CommonApp.instance.getApplicationContext())
                            .load(file)
                            .ignoreBy(100)// 忽略不压缩图片的大小
                            .setTargetDir(dir.getAbsolutePath())
                            .filter(new CompressionPredicate() {
                                @Override
                                public boolean apply(String path) {
                                    return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                                }
                            })
                            .setCompressListener(new OnCompressListener() {
                                @Override
                                public void onStart() {

                                }

                                @Override
                                public void onSuccess(File file) {
                                    // 压缩成功后回调
                                    if (file != null) {
                                        // The lambda's key parameter is the key the SDK reports
                                        // back, and it is passed on to onSuccess.
                                        getInstance().uploadManager.put(file.getAbsolutePath(), key, finalUpToken, (key, info, res) -> { if (info.isOK()) qiNiuResult.onSuccess(msg, key, domain); else qiNiuResult.onFail(info.error); }, null);
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    // 当压缩过程出现问题时调用
                                    getInstance().uploadManager.put(filePath, key, finalUpToken, (key, info, res) -> { if (info.isOK()) qiNiuResult.onSuccess(msg, key, domain); else qiNiuResult.onFail(info.error); }, null);
                                }
                            }).launch();
                }
            }

            @Override
            public void onError(int what, String msg, HttpResult result) {
                // Token request failures are reported with the HTTP message.
                qiNiuResult.onFail(msg);
            }
        });
    }

    /**
     * Scales bytes up by 1024 until the value drops below 1 at the next unit, then rounds to two
     * places. Example: 1536 bytes gives kiloByte 1.5 and megaByte below 1, so the result is
     * "1.50KB". Anything under 1024 bytes returns "0.00MB".
     */
    private static String getFormatSize(double size) {
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return "0.00MB";
        }

        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            // Building the BigDecimal from Double.toString rounds the short decimal form. For
            // example, 1.005 rounds HALF_UP to 1.01, whereas new BigDecimal(1.005) holds 1.00499…
            // and would give 1.00.
            BigDecimal result1 = new BigDecimal(Double.toString(kiloByte));
            return result1.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "KB";
        }

        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            BigDecimal result2 = new BigDecimal(Double.toString(megaByte));
            return result2.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "MB";
        }

        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            BigDecimal result3 = new BigDecimal(Double.toString(gigaByte));
            return result3.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "GB";
        }
        // This branch builds the BigDecimal from the double itself, so rounding works on its exact
        // binary value rather than its printed form.
        BigDecimal result4 = new BigDecimal(teraBytes);
        return result4.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
                + "TB";
    }

    /**
     * Uploads raw bytes to js-bsms with no compression and a fixed "jpg" type.
     */
    public static void updateImage(final byte[] data, final IQiNiuListener qiNiuResult) {
        bucket = "js-bsms";
        // 获取七牛上传token
        OkHttpUtils.asyncGet(ApiParams.getQiniuToken(MD5.MD5(Arrays.toString(data)), (long) data.length, "jpg", bucket), new IHttpListener() {
            @Override
            public void onSuccess(int what, final String msg, final HttpResult httpResult) {
                BaseApp.activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        JSONObject results = JsonUtil.getJsonObject(httpResult.getResultData(), "results");
                        boolean exists = results.optBoolean("isFileExistInQiniu");
                        final String finalUpToken = JsonUtil.getString(results, "uploadToken");
                        // This key has no size part: md5 "abc" gives "abc.jpg".
                        final String key = JsonUtil.getString(results, "md5") + ".jpg";
                        final String domain = JsonUtil.getString(results, "domian");
                        if (exists) {
                            // 切换到主线程调用数据处理接口
                            qiNiuResult.onSuccess(msg, key, domain);
                        } else {
                            // The byte array itself is uploaded under the server-derived key.
                            getInstance().uploadManager.put(data, key, finalUpToken, new UpCompletionHandler() {
                                @Override
                                public void complete(String key, ResponseInfo info, JSONObject res) {
                                    if (info.isOK()) qiNiuResult.onSuccess(msg, key, domain);
                                    else qiNiuResult.onFail(info.error);
                                }
                            }, null);
                        }
                    }
                });
            }

            @Override
            public void onError(int what, String msg, HttpResult result) {
                qiNiuResult.onFail(msg);
            }
        });
    }

    /** Image upload for the screens that take an UploadCallback: (message, key, domain) on success. */
    public static void updateImage(String filePath, UploadCallback callback) {
        // Wraps the UploadCallback so the file-based image flow reports through it.
        updateImage(filePath, toListener(callback));
    }

    /** Voice upload for the screens that take an UploadCallback. */
    public static void updateVoice(String path, UploadCallback callback) {
        // Same wrapping for voice uploads.
        updateVoice(path, toListener(callback));
    }

    /**
     * Forwards onSuccess to onUploadSuccess and onFail to onUploadFailure. The callback is
     * captured and called later, so it must be non-null when the upload finishes.
     */
    private static IQiNiuListener toListener(final UploadCallback callback) {
        return new IQiNiuListener() {
            @Override
            public void onSuccess(String msg, String key, String domain) {
                callback.onUploadSuccess(msg, key, domain);
            }

            @Override
            public void onFail(String errorStr) {
                callback.onUploadFailure(errorStr);
            }
        };
    }

    /**
     * Uploads an audio file to quasara-voice without compression. Like the image methods, it
     * handles the token reply on the UI thread of BaseApp.activity.
     */
    public static void updateVoice(String path, final IQiNiuListener qiNiuResult) {
        bucket = "quasara-voice";
        final File file1 = new File(path);
        final String fileType = FileUtil.getFileExtension(file1.getPath());
        final Long fileSize = FileUtil.getFileSize(file1);
        // 获取七牛上传token
        OkHttpUtils.asyncGet(ApiParams.getQiniuToken(FileUtil.getFileMd5(file1), fileSize, fileType, bucket), new IHttpListener() {
            @Override
            public void onSuccess(int what, final String msg, final HttpResult result) {
                BaseApp.activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        JSONObject results = JsonUtil.getJsonObject(result.getResultData(), "results");
                        boolean exists = results.optBoolean("isFileExistInQiniu");
                        final String finalUpToken = JsonUtil.getString(results, "uploadToken");
                        // The voice key omits the size: md5 "abc" and extension "mp3" give
                        // "abc.mp3".
                        final String key = JsonUtil.getString(results, "md5") + "." + fileType;
                        final String domain = JsonUtil.getString(results, "domian");
                        // Already-stored audio is reported without uploading again.
                        if (exists) {
                            // 切换到主线程调用数据处理接口
                            qiNiuResult.onSuccess(msg, key, domain);
                        } else {
                            // The file is put straight from its path, and the SDK's OK or error is
                            // relayed to the listener.
                            getInstance().uploadManager.put(path, key, finalUpToken, new UpCompletionHandler() {
                                @Override
                                public void complete(String key, ResponseInfo info, JSONObject res) {
                                    if (info.isOK()) qiNiuResult.onSuccess(msg, key, domain);
                                    else qiNiuResult.onFail(info.error);
                                }
                            }, null);
                        }
                    }
                });
            }

            @Override
            public void onError(int what, String msg, HttpResult result) {
                // Token request errors reach onFail unchanged.
                qiNiuResult.onFail(msg);
            }
        });
    }
}
