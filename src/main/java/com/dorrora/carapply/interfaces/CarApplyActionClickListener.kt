/*
 * Declares the callbacks a host implements to react to actions taken on one car application
 * record. Every callback receives the record, which may be null, so implementers must handle a
 * missing item.
 */
package com.dorrora.carapply.interfaces

import com.dorrora.carapply.model.CarApplyBean

interface CarApplyActionClickListener {
    fun onPassClick(data : CarApplyBean?)//审批通过
    fun onRefuseClick(data : CarApplyBean?)//审批不通过
    /**
     * Callbacks that also take position get an Int index from the caller along with the record;
     * the others get the record alone.
     */
    fun onApplyReturnClick(data : CarApplyBean?, position: Int)//申请归还
    fun onAgreeDelayClick(data : CarApplyBean?, position: Int)//同意延长归还
    fun onRefuseDelayClick(data : CarApplyBean?, position: Int)//拒绝延长归还
    fun onHaveGo(data : CarApplyBean?, position: Int)//出车
    fun onApplyDelayClick(data : CarApplyBean?)  //申请延长归还
    fun onOrderCancelClick(data : CarApplyBean?, position: Int)//取消订单
    fun onEditClick(data : CarApplyBean?, position: Int)//编辑申请
    fun onSureReturnClick(data : CarApplyBean?, position: Int)//确认归还
    fun onLogLookClick(data : CarApplyBean?)//查看行车日志
    fun onNavigationClick(data : CarApplyBean?)//导航
}
