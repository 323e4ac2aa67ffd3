/*
 * Declares callbacks for actions on one car application record. Unlike
 * CarApplyActionClickListener, every record parameter is non-null, and there are no onHaveGo or
 * onEditClick callbacks.
 */
package com.dorrora.carapply.interfaces

import com.dorrora.carapply.model.CarApplyBean

interface IOnCarOperaClickListener {
    fun onPassClick(data : CarApplyBean)//审批通过
    fun onRefuseClick(data : CarApplyBean)//审批不通过
    /**
     * Only some callbacks also receive a position index.
     */
    fun onApplyReturnClick(data : CarApplyBean, position: Int)//申请归还
    fun onAgreeDelayClick(data : CarApplyBean, position: Int)//同意延长归还
    fun onRefuseDelayClick(data : CarApplyBean, position: Int)//拒绝延长归还
    fun onApplyDelayClick(data : CarApplyBean)  //申请延长归还
    fun onOrderCancelClick(data : CarApplyBean, position: Int)//取消订单
    fun onSureReturnClick(data : CarApplyBean, position: Int)//确认归还
    fun onLogLookClick(data : CarApplyBean)//查看行车日志
    fun onNavigationClick(data : CarApplyBean)//导航
}
