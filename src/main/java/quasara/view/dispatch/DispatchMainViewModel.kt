/*
 * Holds dispatch screen state: an address navigation flag starting false, and a cached address
 * list.
 */
package quasara.view.dispatch

import quasara.data.model.DispatchManageModel
import quasara.view.base.ComposeViewModel
import kotlinx.coroutines.flow.MutableStateFlow

class DispatchMainViewModel : ComposeViewModel() {

    val addressNavigationState = MutableStateFlow(false)//调度地址维护的界面开关
    /**
     * A plain list, not a flow, so changes to it notify no collectors.
     */
    val addressItems: MutableList<DispatchManageModel.Address> = mutableListOf()//缓存地址列表数据
    
}
