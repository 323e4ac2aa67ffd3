/*
 * Supplies shared LiveData for errors, loading and completion, which the activity and fragment
 * bases observe. Subclasses run their data flows through `handlerDataFlow`, which posts to these
 * fields around collection.
 */
package quasara.view.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import quasara.data.network.ApiError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

abstract class BaseViewModel : ViewModel() {
    // 错误信息
    val errorMessage = MutableLiveData<String>()

    // 加载状态
    val loading = MutableLiveData<Boolean>()

    // 完成状态
    val completed = MutableLiveData<Boolean>()

    /** The view models that pass the flow as an argument: the same as [handlerDataFlow]. */
    fun <T> handleDataFlow(flow: Flow<T>): Flow<T> = flow.handlerDataFlow()

    /**
     * 扩展Flow携带界面状态
     */
    fun <T> Flow<T>.handlerDataFlow(): Flow<T> {
        // Set to true when collection starts; this class never posts false, so the hosts use
        // `completed` to end loading.
        return this.onStart {
            loading.postValue(true)
        }.catch { error ->
            if (error is ApiError) {
                errorMessage.postValue(error.localizedMessage)
            }
        }.onCompletion {
            // Runs after `catch`, so it posts true whether the flow finished, failed or was
            // cancelled.
            completed.postValue(true)
        }
    }
}
