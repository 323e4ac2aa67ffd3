/*
 * Loads a car approval's detail and submits a delay request for it, publishing the outcome to the
 * view through LiveData fields. getDetail must complete first, because delay reads the reason and
 * time from the loaded detail and does nothing while data is null. Failures are routed by error
 * code to a dialog field or a toast.
 */
package brameTra.carApproval.view.delay

import androidx.lifecycle.MutableLiveData
import quasara.data.network.ApiError
import quasara.data.repository.AssistantRepository
import quasara.view.base.ComposeViewModel
import com.dorrora.common.ext.ToastUtil
import brameTra.base.BaseApp
import brameTra.carApproval.model.ApprovalDetailModel
import kotlinx.coroutines.flow.catch

class CarApprovalDelayViewModel : ComposeViewModel() {

    val data = MutableLiveData<ApprovalDetailModel>()

    val passStatus = MutableLiveData<Boolean>()
    val forceDialog = MutableLiveData<Boolean>()
    val premissDialog = MutableLiveData<String>()

    fun getDetail(id: Int) {
        launch {
            AssistantRepository
                .instance
                .carApprovalDetail(id)
                .commonHandle()
                .collect {
                    data.value = it
                }
        }
    }

    fun delay(id: Int , extensionIsMandaSub :Int) {
        if (data.value == null) return
        launch {
            // A missing reason or time is sent as an empty string.
            AssistantRepository.instance
                .carApprovalDelay(
                    id,
                    3,
                    data.value?.delayReson ?: "",
                    data.value?.delayTime ?: "",
                    extensionIsMandaSub
                )
                .catch {
                    if (it is ApiError) {
                        // Code 466 sets forceDialog and 488 sends the error message to
                        // premissDialog; any other code, like a non-API failure, shows a toast.
                        when (it.code) {
                            466 -> {
                                forceDialog.value = true
                            }
                            488-> {
                                premissDialog.value = it.message
                            }
                            else -> ToastUtil.showText(BaseApp.applicationContext, it.message, 2)
                        }
                    } else {
                        ToastUtil.showText(BaseApp.applicationContext, it.message, 2)
                    }
                }
                .collect {
                    // Only true is ever posted here, and nothing in this class resets it.
                    passStatus.value = true
                }
        }
    }
}
