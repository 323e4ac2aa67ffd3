/*
 * Base view model exposing shared LiveData and a StateFlow for screens to observe. launch runs
 * work in viewModelScope. handlerDataFlow decorates a flow to flag start and completion and to
 * publish ApiError messages, and refreshState swaps the refresh flag.
 */
package quasara.framework.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import quasara.data.network.ApiError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

abstract class AppViewModel() : ViewModel() {
    val message = MutableLiveData<String>()
    val onStart = MutableLiveData<Boolean?>()
    val onCompletion = MutableLiveData<Boolean?>()

    val refresh = MutableLiveData(false)


    val refreshState = MutableStateFlow(false)


    fun launch(block: suspend CoroutineScope.() -> Unit) {
        viewModelScope.launch(block = block)
    }


    /**
     * 处理监听flow的相应错误，其实也可以使用onEach{}.catch{}.launchIn()的方式来直接生成flow，然后正常使用。
     */
    fun <T> Flow<T>.handlerDataFlow(): Flow<T> {
        return this
            .onStart {
                onStart.value = true
            }
            .catch {
                // Any other exception is also caught here and produces no message; the flow then
                // simply completes.
                if (it is ApiError) {
                    message.value = it.localizedMessage
                }
            }.onCompletion {
                onCompletion.value = true
            }
    }


    open fun refreshState(state: Boolean) {
        var old: Boolean
        // Compare-and-set loop retries until the swap succeeds against the value just read.
        do {
            old = refreshState.value
        } while (!refreshState.compareAndSet(old, state))
    }

}
