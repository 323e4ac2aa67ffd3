/*
 * Row callbacks a customer list hands to its host; only the long click returns a Boolean result.
 */
package quasara.view.dispatch.add.customer

import quasara.data.model.DispatchManageModel

interface ListPresenter {
    fun onItemClick(item: DispatchManageModel.Customer)
    fun onLongItemClick(item: DispatchManageModel.Customer): Boolean
    fun onEditClick(item: DispatchManageModel.Customer)
    fun onChecked(item: DispatchManageModel.Customer)
}
