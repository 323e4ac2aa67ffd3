/*
 * Runs network requests for the screens and reports the outcome back to them. A launch call may
 * first show a loading spinner, then runs the suspend block on the IO dispatcher and handles the
 * returned BaseResult on the main thread. If the user is logged in, error code 9 logs them out and
 * opens a login activity, and code 999 opens a dialog activity. Any other result is posted to the
 * caller's LiveData. Thrown failures become an ErrorResult on errorData, observed by the hosting
 * activity together with isShowLoading. A stored "networkErr" counter controls when type-1 errors
 * are shown, and every returned result resets that counter.
 */
package com.dorrora.common.base

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorrora.common.CommonApp
import com.dorrora.common.R
import com.dorrora.common.model.BaseUser
import com.dorrora.common.net.error.ErrorResult
import com.dorrora.common.net.error.ErrorUtil
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.utils.LogUtil
import com.dorrora.common.utils.SpUtil
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class BaseViewModel : ViewModel() {

    //通过LiveData传递是否显示loading框
    var isShowLoading = MutableLiveData<Boolean>()

    //通过LiveData传递错误回调
    var errorData = MutableLiveData<ErrorResult>()

    /**
     * 显示loading框
     */
    private fun showLoading() {
        // Uses setValue, so it must run on the main thread; launch calls it directly from the
        // caller before the coroutine starts.
        isShowLoading.value = true
    }

    /**
     * 隐藏loading框
     */
    private fun dismissLoading() {
        isShowLoading.value = false
    }

    /**
     * 显示错误回调
     */
    private fun showError(error: ErrorResult) {
        errorData.value = error
    }

    /**
     * 进行MD5加密
     */
    private fun encryption(plainText: String): String {
        // If MD5 is unavailable, the exception is printed and this initial value is returned
        // unchanged.
        var result = ""
        try {
            val md5 = MessageDigest.getInstance("MD5")
            md5.update(plainText.toByteArray())
            val b = md5.digest()
            var i: Int
            val buf = StringBuffer("")
            for (j in b.indices) {
                // Kotlin bytes are signed, so adding 256 maps -128..-1 to 128..255; for example,
                // byte -1 becomes 255 and is written as "ff".
                i = b[j].toInt()
                if (i < 0)
                    i += 256
                // Pads values below 16 to two hex digits, for example 10 becomes "0a", so the 16
                // digest bytes always yield 32 characters.
                if (i < 16)
                    buf.append("0")
                buf.append(Integer.toHexString(i))
            }

            result = buf.toString()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }

        return result
    }

    /**
     * 使用协程发送请求,传入三个参数
     * @param block 网络请求具体实现
     * @param liveData 请求结果回传
     * @param isShowLoading 是否显示上层活动的loading框
     */
    fun <E, R> launch(
        block: suspend CoroutineScope.() -> BaseResult<E, R>,
        liveData: MutableLiveData<BaseResult<E, R>>,
        isShowLoading: Boolean = false,
    ) {
        if (isShowLoading)            //显示上层Activity的Loading框
            showLoading()

        // viewModelScope cancels the request when the ViewModel is cleared; the body resumes on
        // the main dispatcher, so the LiveData writes below happen on the main thread.
        viewModelScope.launch {

            try {
                // Only the block runs on IO; its result is handed back to the main-thread
                // coroutine.
                val msg = withContext(Dispatchers.IO) { block() }     //请求
                // In this branch and the 999 branch, liveData receives nothing, so the caller's
                // observer never sees these results. The intent starts from the application
                // context, which is why FLAG_ACTIVITY_NEW_TASK is required.
                if (msg.errorCode == 9 && BaseUser.getUserInfos().isLogin) {
                    BaseUser.getUserInfos().Logout()
                    val intent = Intent()
                    intent.setClassName(CommonApp.getInstance(), "brameTra.user.view.LoginActivity")
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.putExtra("isLogout", true)
                    intent.putExtra("logoutMsg", CommonApp.getInstance().getString(R.string.text_9_0_0_1167))
                    CommonApp.getInstance().startActivity(intent)
                } else if (msg.errorCode == 999 && BaseUser.getUserInfos().isLogin) {
                    val intent = Intent()
                    intent.setClassName(CommonApp.getInstance(), "brameTra.widget.RefreshDialogActivity")
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.putExtra("title", CommonApp.getInstance().getString(R.string.text_9_0_0_1114))
                    intent.putExtra("text", msg.errorStr)
                    intent.putExtra("sure", CommonApp.getInstance().getString(R.string.customer_stories_30))
                    CommonApp.getInstance().startActivity(intent)
                } else {
                    liveData.value = msg
                }
                // Runs for every returned result, including codes 9 and 999, so any completed
                // request clears the network error count.
                SpUtil.getInstance().setIntValue("networkErr", 0)
            } catch (e: Throwable) {
                LogUtil.e("请求异常>>" + e.message)
                val error = ErrorUtil.getError(e)               //直接面向BaseActivity
                // This overload always flags the error for display; the four-parameter version
                // lets the caller choose.
                error.show = true
                //大网络错误
                if (error.type == 1) {
                    // Type-1 errors are dropped unless the stored count is 11 or more; after any
                    // completed request the count is 0, so they stay hidden.
                    val error_num = SpUtil.getInstance().getIntValue("networkErr")
                    if (error_num > 10) {
                        showError(error)
                    }
                } else {
                    //BaseActivity处理错误
                    showError(error)
                }
            } finally {
                // Hides the spinner only if this call showed it; finally also runs when an
                // exception occurred.
                if (isShowLoading)
                    dismissLoading()
            }
        }
    }

    /**
     * 使用协程发送请求,传入四个参数
     * @param block 网络请求具体实现
     * @param liveData 请求结果回传
     * @param isShowLoading 是否显示上层活动的loading框
     * @param isShowError 是否显示错误
     */
    fun <E, R> launch(
        block: suspend CoroutineScope.() -> BaseResult<E, R>,
        liveData: MutableLiveData<BaseResult<E, R>>,
        isShowLoading: Boolean = false,
        isShowError: Boolean = true
    ) {
        // Same flow as the three-parameter launch; only the error.show flag and the spinner
        // dismissal differ.
        if (isShowLoading)            //显示上层Activity的Loading框
            showLoading()

        viewModelScope.launch {

            try {
                val msg = withContext(Dispatchers.IO) { block() }     //请求
                if (msg.errorCode == 9 && BaseUser.getUserInfos().isLogin) {
                    BaseUser.getUserInfos().Logout()
                    val intent = Intent()
                    intent.setClassName(CommonApp.getInstance(), "brameTra.user.view.LoginActivity")
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.putExtra("isLogout", true)
                    intent.putExtra("logoutMsg", CommonApp.getInstance().getString(R.string.text_9_0_0_1167))
                    CommonApp.getInstance().startActivity(intent)
                } else if (msg.errorCode == 999 && BaseUser.getUserInfos().isLogin) {
                    val intent = Intent()
                    intent.setClassName(CommonApp.getInstance(), "brameTra.widget.RefreshDialogActivity")
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.putExtra("title", CommonApp.getInstance().getString(R.string.text_9_0_0_1114))
                    intent.putExtra("text", msg.errorStr)
                    intent.putExtra("sure", CommonApp.getInstance().getString(R.string.customer_stories_30))
                    CommonApp.getInstance().startActivity(intent)
                } else {
                    liveData.value = msg
                }
                SpUtil.getInstance().setIntValue("networkErr", 0)
            } catch (e: Throwable) {
                LogUtil.e("请求异常>>" + e.message)
                val error = ErrorUtil.getError(e)               //直接面向BaseActivity
                // The error is still posted to errorData when isShowError is false; only its show
                // flag changes.
                error.show = isShowError
                //大网络错误
                if (error.type == 1) {
                    val error_num = SpUtil.getInstance().getIntValue("networkErr");
                    if (error_num > 10) {
                        showError(error);

                    }
                } else {
                    //BaseActivity处理错误
                    showError(error)
                }
            } finally {
                // Posts false after every request, even when this call never showed the spinner.
                dismissLoading()

            }
        }
    }

}
