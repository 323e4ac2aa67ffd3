package quasara.view.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.v
import quasara.data.network.ApiError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

abstract class BaseViewModel : ViewModel() {
    // 错误信息
    val errorMessage = v<String>()

    // 加载状态
    val loading = v<Boolean>()

    // 完成状态
    val completed = v<Boolean>()

    /**
     * 扩展Flow携带界面状态
     */
    fun <T> Flow<T>.handlerDataFlow(): Flow<T> {
        // Order matters: loading is raised before the first emission, and completed fires on both
        // success and failure, so the loading dialog always closes.
        return this.onStart {
            loading.m(true)
        }.catch { error ->
            if (error is ApiError) {
                // Only ApiError reaches the UI; any other exception is swallowed here and the flow
                // simply completes.
                errorMessage.m(error.localizedMessage)
            }
        }.onCompletion {
            completed.m(true)
        }
    }
}
