package com.dorrora.common.upload;

import android.text.TextUtils;

import com.dorrora.common.CommonApiService;
import com.dorrora.common.model.QNTokenBean;
import com.dorrora.common.net.retrofit.RetrofitManager;
import com.dorrora.common.utils.StringUtil;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

public class UploadQnLogImpl implements UploadStrategy{
    private static final String TAG = "UploadQnLogImpl";
    private UploadManager mUploadManager;
    private List<UploadBean> mList;
    private UploadCallback mUploadCallback;
    private String mToken;
    /**
     * Holds only the pending token request; cancelUpload disposes it, but a running Qiniu put is
     * not cancelled.
     */
    private Disposable mDisposable;
    /**
     * Index of the bean currently being uploaded.
     */
    private int mIndex;

    public UploadQnLogImpl() {
        Configuration config = new Configuration.Builder()
                .chunkSize(256 * 1024)
                .putThreshhold(512 * 1024)
                .connectTimeout(10)
                .responseTimeout(60)
                .recorder(null)
                .recorder(null, null)
                .build();
        if (mUploadManager == null){
            mUploadManager = new UploadManager(config);
        }
    }

    /**
     * A failed upload ends the batch with failure; a successful one advances to the next item.
     */
    private final UpCompletionHandler mCompletionHandler = (key, info, response) -> {
        if (info != null && info.isOK()){
            uploadFinish();
        }else if (mUploadCallback != null){
            mUploadCallback.onFinish(mList,false);
        }
    };

    /**
     * mIndex still points at the item that just finished. If it is not below the list size, the list was
     * changed meanwhile and failure is reported.
     */
    private void uploadFinish(){
        if (mList != null && mIndex < mList.size()){
            UploadBean uploadBean = mList.get(mIndex);
            uploadBean.setSuccess(true);
            if (uploadBean.getType() == UploadBean.TXT){
                File file = uploadBean.getOriginFile();
                if (file != null){
                    file.exists();
                }
            }
            // Example: with three beans, finishing index 2 sets mIndex to 3, so the batch reports
            // true.
            mIndex++;
            if (mIndex < mList.size()){
                uploadNext();
            }else {
                if (mUploadCallback != null){
                    mUploadCallback.onFinish(mList,true);
                }
            }
        }else {
            if (mUploadCallback != null){
                mUploadCallback.onFinish(mList,false);
            }
        }
    }

    @Override
    public void upload(List<UploadBean> list, boolean clear, UploadCallback uploadCallback) {
        if (uploadCallback == null){
            return;
        }
        if (list == null || list.isEmpty()) {
            uploadCallback.onFinish(list,false);
            return;
        }
        // If no bean has a file, success is reported at once and no state is stored.
        boolean hasTasks = false;
        for (UploadBean bean : list){
            if (bean.getOriginFile() != null){
                hasTasks = true;
                break;
            }
        }
        if(!hasTasks){
            uploadCallback.onFinish(list,true);
            return;
        }
        // Stores the caller's own list reference; calling this during a batch replaces the running
        // batch's state.
        this.mList = list;
        this.mUploadCallback = uploadCallback;
        this.mIndex = 0;
        uploadNext();
    }

    @Override
    public void cancelUpload() {
        if (mList != null){
            // Clears the caller's list itself, because mList is the same object passed to upload.
            mList.clear();
        }
        if (mDisposable != null){
            mDisposable.dispose();
        }
        // With the callback gone, any later completion reports nothing.
        mUploadCallback = null;
    }

    private void uploadNext(){
        UploadBean uploadBean = null;
        // Example: beans [no file, no file, file] leave mIndex at 2 and uploadBean at the third
        // bean.
        while (mIndex < mList.size()){
            uploadBean = mList.get(mIndex);
            if (uploadBean.getOriginFile() == null){
                mIndex++;
            }else {
                break;
            }
        }
        // If every remaining bean lacked a file, the batch ends as a success.
        if (mIndex >= mList.size()){
            if (mUploadCallback != null){
                mUploadCallback.onFinish(mList,true);
            }
            return;
        }
        UploadBean finalUploadBean = uploadBean;
        File file = uploadBean.getOriginFile();
        // The key requested is "app_error_log/" plus the file name, with a fixed second argument;
        // the result is handled on the main thread.
        mDisposable = RetrofitManager.INSTANCE.getRetrofit().create(CommonApiService.class).
                getQNToken2(StringUtil.contact("app_error_log/",file.getName()),"ksazxweb").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result != null && result.getErrorCode() == 0){
                        QNTokenBean qnTokenInfo = result.results;
                        if (qnTokenInfo != null){
                            // An already-stored file goes straight to uploadFinish and counts as
                            // succeeded.
                            if (qnTokenInfo.isIsFileExistInQiniu()){
                                //文件已存在，秒传成功
                               uploadFinish();
                            } else {
                                mToken = qnTokenInfo.getUploadToken();
                                if (finalUploadBean.getType() == UploadBean.TXT){
                                    // Only TXT beans take the server's save key as remote name;
                                    // other types keep whatever name was set.
                                    finalUploadBean.setRemoteFileName(qnTokenInfo.getSaveKey());
                                }
                                upload(finalUploadBean);
                            }
                            return;
                        }
                    }
                    // This is reached when the error code is non-zero or either result object is
                    // null.
                    if (mUploadCallback != null){
                        mUploadCallback.onFinish(mList,false);
                    }
                },e->{
                    if (mUploadCallback != null){
                        mUploadCallback.onFinish(mList,false);
                    }
                });
    }

    private void upload(UploadBean uploadBean){
        // An empty or null token ends the batch as a failure.
        if (uploadBean == null || TextUtils.isEmpty(mToken)
                || mCompletionHandler == null || mUploadManager == null){
            if (mUploadCallback != null){
                mUploadCallback.onFinish(mList,false);
            }
            return;
        }
        // Uploads under the bean's remote name with the last fetched token; the shared handler
        // continues the chain.
        mUploadManager.put(uploadBean.getOriginFile(),uploadBean.getRemoteFileName(),mToken,mCompletionHandler,null);
    }

}
