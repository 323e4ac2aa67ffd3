/*
 * Loads one dispatch order's detail, receive list and log list for the given id into three state
 * flows that hold null until data arrives. init starts all three loads, and each one runs in its
 * own launch, passes through commonHandle and writes every emitted value into its flow. Each
 * public method can be called again to reload its part.
 */
package quasara.view.dispatch.detail

import quasara.data.model.DispatchManageModel
import quasara.data.repository.AssistantRepository
import quasara.view.base.ComposeViewModel

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class DispatchDetailViewModel(private val id: String) : ComposeViewModel() {

    val detail = MutableStateFlow<DispatchManageModel.Item?>(null)
    val receives = MutableStateFlow<List<DispatchManageModel.Receive>?>(null)
    val logs = MutableStateFlow<List<DispatchManageModel.Log>?>(null)

    /**
     * Order does not matter here because each load writes only its own flow.
     */
    init {
        orderDetail()
        ordersDetail()
        logs()
    }

    fun orderDetail() {
        launch {
            AssistantRepository.getInstance().dispatchOrderDetail(id)
                    .commonHandle()
                    .collect { item ->
                        detail.update { item }
                    }
        }
    }

    fun ordersDetail() {
        launch {
            AssistantRepository.getInstance().dispatchOrderReceiveList(id)
                    .commonHandle()
                    .collect { list ->
                        receives.update { list }
                    }
        }
    }

    fun logs() {
        launch {
            AssistantRepository.getInstance().dispatchOrderLogList(id)
                    .commonHandle()
                    .collect { list ->
                        logs.update { list }
                    }
        }
    }
}
