package com.dorrora.common.upload;

import android.content.Context;
import android.text.TextUtils;

import com.dorrora.common.CommonApiService;
import com.dorrora.common.model.QNTokenBean;
import com.dorrora.common.net.retrofit.RetrofitManager;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;

import java.io.File;
import java.util.List;

import brameTra.utils.FileUtil;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Uploads the beans' files (photos) to Qiniu one at a time, in list order: each is named by its
 * MD5 and size ("md5_size.ext", the name the server then stores), skipped when Qiniu already has
 * it, and compressed before the upload. Reports once, true when every file went up.
 */
public class UploadQnImpl implements UploadStrategy {
    private static final String BUCKET = "js-bsms";
    private final Context mContext;
    private final UploadManager mUploadManager = new UploadManager();
    private List<UploadBean> mList;
    private UploadCallback mUploadCallback;
    private Disposable mDisposable;
    private int mIndex;

    public UploadQnImpl(Context context) {
        mContext = context;
    }

    private final UpCompletionHandler mCompletionHandler = (key, info, response) -> {
        if (info != null && info.isOK()) uploadFinish();
        else finish(false);
    };

    @Override
    public void upload(List<UploadBean> list, boolean clear, UploadCallback uploadCallback) {
        if (uploadCallback == null) return;
        if (list == null || list.isEmpty()) {
            uploadCallback.onFinish(list, false);
            return;
        }
        mList = list;
        mUploadCallback = uploadCallback;
        mIndex = 0;
        uploadNext();
    }

    @Override
    public void cancelUpload() {
        if (mList != null) mList.clear();
        if (mDisposable != null) mDisposable.dispose();
        mUploadCallback = null;
    }

    private void finish(boolean success) {
        if (mUploadCallback != null) mUploadCallback.onFinish(mList, success);
    }

    private void uploadFinish() {
        if (mList == null || mIndex >= mList.size()) {
            finish(false);
            return;
        }
        mList.get(mIndex).setSuccess(true);
        mIndex++;
        uploadNext();
    }

    /** Beans without a file are skipped; reaching the end reports success. */
    private void uploadNext() {
        while (mIndex < mList.size() && mList.get(mIndex).getOriginFile() == null) mIndex++;
        if (mIndex >= mList.size()) {
            finish(true);
            return;
        }
        UploadBean bean = mList.get(mIndex);
        File file = bean.getOriginFile();
        String fileType = FileUtil.getFileExtension(file.getPath());
        long fileSize = FileUtil.getFileSize(file);
        mDisposable = RetrofitManager.INSTANCE.getRetrofit().create(CommonApiService.class)
                .getQNToken(FileUtil.getFileMd5(file), fileSize, fileType, BUCKET)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    QNTokenBean token = result == null || result.getErrorCode() != 0 ? null : result.results;
                    if (token == null) {
                        finish(false);
                        return;
                    }
                    bean.setRemoteFileName(token.getMd5() + "_" + fileSize + "." + fileType);
                    if (token.isIsFileExistInQiniu()) {
                        uploadFinish(); // already there: done without sending it again
                    } else if (TextUtils.isEmpty(token.getUploadToken())) {
                        finish(false);
                    } else {
                        compressAndPut(bean, token.getUploadToken());
                    }
                }, e -> finish(false));
    }

    /** Sends the compressed photo, or the original when it cannot be compressed. */
    private void compressAndPut(UploadBean bean, String uploadToken) {
        Luban.with(mContext).load(bean.getOriginFile()).ignoreBy(100).setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(File file) {
                mUploadManager.put(file != null ? file : bean.getOriginFile(), bean.getRemoteFileName(), uploadToken, mCompletionHandler, null);
            }

            @Override
            public void onError(Throwable e) {
                mUploadManager.put(bean.getOriginFile(), bean.getRemoteFileName(), uploadToken, mCompletionHandler, null);
            }
        }).launch();
    }
}
