package quasara.view.dispatch.add.car

import android.view.View

import quasara.data.model.DispatchManageModel

/**
 * 车辆选择界面Presenter
 */
interface Presenter {
    /**
     * 车辆组复选框选择点击
     */
    fun onGroupChecked(view: View, item: DispatchManageModel.CarGroup, position: Int)

    /**
     * 车辆组车辆项点击
     */
    fun onGroupItemClick(item: DispatchManageModel.CarGroup, position: Int)

    /**
     * 车辆信息复选框选择点击
     */
    fun onSubChecked(view: View, item: DispatchManageModel.CarItem, groupPosition: Int)

    /**
     * 车辆信息项点击
     */
    fun onSubModify(item: DispatchManageModel.CarItem, groupPosition: Int)

    /**
     * 确定按钮点击
     */
    fun onOkButtonClick()
}
