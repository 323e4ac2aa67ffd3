/*
 * Base view model for Compose screens exposing loading and message flows, which
 * HandlerCommonUiState renders as a loading dialog and a toast. commonHandle wraps request flows:
 * it clears the message on start and turns a failure into message text plus a logout, refresh
 * dialog or toast, swallowing the error so collectors complete normally.
 */
package quasara.view.base

import android.content.Intent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import quasara.data.network.ApiError
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.BaseUser
import com.dorrora.scene.R
import brameTra.base.BaseApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

abstract class ComposeViewModel: ViewModel() {

    //接口流程控制加载中状态处理
    private val _loading = MutableStateFlow(false)
    val loading = _loading.asStateFlow()

    //接口请求失败toast消息
    private val _message = MutableStateFlow("")
    val message = _message.asStateFlow()

    /**
     * Public and mutable, so callers may set it directly as well as through refreshState(state).
     */
    val refreshState = MutableStateFlow(false)

    internal fun updateLoading(loading: Boolean) {
        _loading.value = loading
    }

    /**
     * Null becomes the empty string, which HandlerCommonUiState treats as no message.
     */
    internal fun updateMessage(msg: String?) {
        _message.value = msg ?: ""
    }

    /**
     * 接口请求消息提示处理
     */
    fun <T> Flow<T>.commonHandle(): Flow<T> {
        // Clearing first keeps a stale error from being shown again when the request restarts.
        return onStart { _message.value = "" }
            .catch { e ->
                if (e is ApiError) {
                    _message.value = e.message ?: ""
                    // Code 9 while logged in logs out and opens the login screen, flagged as a
                    // logout; code 999 while logged in opens a refresh dialog with the server
                    // text; other ApiErrors are toasted with their code.
                    if (e.code == 9 && BaseUser.getUserInfos().isLogin) {
                        BaseUser.getUserInfos().Logout()
                        val intent = Intent()
                        intent.setClassName(
                            BaseApp.applicationContext,
                            "brameTra.user.view.LoginActivity"
                        )
                        // 从Application上下文启动Activity需要新任务
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        intent.putExtra("isLogout", true)
                        intent.putExtra(
                            "logoutMsg",
                            BaseApp.applicationContext.getString(R.string.text_9_0_0_1167)
                        )
                        BaseApp.applicationContext.startActivity(intent)
                    } else if(e.code == 999 && BaseUser.getUserInfos().isLogin){
                        val intent = Intent()
                        intent.setClassName(BaseApp.applicationContext,"brameTra.widget.RefreshDialogActivity")
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        intent.putExtra("title",BaseApp.applicationContext.getString(R.string.text_9_0_0_1114))
                        intent.putExtra("text" ,e.message)
                        intent.putExtra("sure",BaseApp.applicationContext.getString(R.string.customer_stories_30))
                        BaseApp.applicationContext.startActivity(intent)
                    } else {
                        ToastUtil.showTextApi(BaseApp.applicationContext, message.value,e.code)
                    }
                } else {
                    // Non-API failures get a fixed generic text and no toast here.
                    _message.value = "数据请求错误"
                }
            }
            .onCompletion {  }
    }

    /** Same as [commonHandle] on [flow]. */
    @JvmName("commonHandleOf")
    fun <T> commonHandle(flow: Flow<T>): Flow<T> = flow.commonHandle()

    /**
     * Work runs in viewModelScope and is cancelled when the view model is cleared.
     */
    fun launch(block: suspend CoroutineScope.() -> Unit) {
        viewModelScope.launch(block = block)
    }

    open fun refreshState(state:Boolean){
        refreshState.value = state
    }
}
