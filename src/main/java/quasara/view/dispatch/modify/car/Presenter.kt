/*
 * Declares the handler contract for a list of car groups with nested car items, receiving check,
 * click, modify and confirm events.
 */
package quasara.view.dispatch.modify.car

import android.view.View
import quasara.data.model.DispatchManageModel

interface Presenter {
    fun onGroupChecked(view: View, item: DispatchManageModel.CarGroup, position: Int)
    fun onGroupItemClick(item: DispatchManageModel.CarGroup, position: Int)
    fun onOkButtonClick()
    /**
     * Sub-item callbacks pass the owning group's position rather than the item's own index.
     */
    fun onSubChecked(view: View, item: DispatchManageModel.CarItem, groupPosition: Int)
    fun onSubModify(item: DispatchManageModel.CarItem, groupPosition: Int)
}
