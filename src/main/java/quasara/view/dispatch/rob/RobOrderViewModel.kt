/*
 * Loads a list of dispatch order items into a state flow on creation, and after each grab-order
 * emission reloads that list and posts a success message.
 */
package quasara.view.dispatch.rob

import quasara.data.model.DispatchManageModel
import quasara.data.repository.AssistantRepository
import quasara.view.base.ComposeViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update

class RobOrderViewModel : ComposeViewModel() {

    /**
     * Null until the first load emits, which tells "not loaded yet" apart from an empty list.
     */
    val data = MutableStateFlow<List<DispatchManageModel.Item>?>(null)

    init {
        load()
    }

    fun load() {
        launch {
            AssistantRepository.getInstance().dispatchOrderGrabOrderList().commonHandle().collectLatest {
                // Replaces the whole list with each emission rather than merging.
                data.update { _ -> it }
            }
        }
    }

    fun action(orderId: String) {
        launch {
            AssistantRepository.getInstance().dispatchOrderGrabOrder(orderId).commonHandle().collectLatest {
                // Refresh the list after a successful grab
                load()
                // The reload runs in its own coroutine, so this message is posted without waiting
                // for the new list.
                updateMessage("抢单成功，在【我的任务】查看订单！")
            }
        }
    }
}
