/*
 * Binds each paged CarApplyBean into an item_car_apply row. Each detail row is shown or hidden by
 * whether its field is empty, and the label and status texts depend on the current user's
 * accountType and on the isTask flag. Each row also gets its own list of ApprovalOperaBean
 * actions, shaped by the three constructor flags: isRecord reduces it to the log action, while
 * isApply and isTask add or drop entries per status. That list feeds a fresh CarApplyOperaAdapter
 * inside the row, whose item clicks are routed by action code to the IOnCarOperaClickListener
 * given to setOnCarOperaClickListener. updateItem changes a loaded item's status in place and
 * rebinds the row, which rebuilds both its status text and its actions.
 */
package com.dorrora.carapply.adapter

import android.annotation.SuppressLint
import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrora.carapply.R
import com.dorrora.carapply.interfaces.IOnCarOperaClickListener
import com.dorrora.carapply.model.ApprovalOperaBean
import com.dorrora.carapply.model.CarApplyBean
import com.dorrora.common.model.BaseUser
import com.dorrora.common.paging3.PagingDataAdapterKtx
import com.dorrora.common.utils.StringUtil

/**
 *  车辆申请、审批、调度模块 带分页 的 Adapter
 */
class BaseCarApplyAdapter(
    private val mContext: Context,
    private val isApply: Boolean,
    private val isRecord: Boolean,
    private val isTask: Boolean
) :
    PagingDataAdapterKtx<CarApplyBean>() {
    /**
     * Every position uses the same layout, so the view type never varies by item.
     */
    override fun getItemLayout(position: Int): Int = R.layout.item_car_apply

    /**
     * Rows are recycled, so each optional block sets the row visible as well as gone; without the
     * visible branch, a row hidden for one item would stay hidden for the next item bound there.
     * When data is null, every isNullOrEmpty check is true, so all optional rows are hidden, the
     * status text is cleared and only the log action is offered.
     */
    @SuppressLint("SetTextI18n")
    override fun bindData(helper: ItemHelper, data: CarApplyBean?, payloads: MutableList<Any>) {
        /*车牌号*/
        if (data?.carNum.isNullOrEmpty()) {
            helper.setViewGone(R.id.ll_car_num)
        } else {
            helper.setViewVisible(R.id.ll_car_num)
            helper.setText(R.id.tv_car_num, data?.carNum)
            // With accountType 13 the label is built by StringUtil.contact from text_9_0_0_166 and
            // ":"; every other account type gets car_num_point as it is.
            helper.setText(
                R.id.tv_car_tips, if (BaseUser.currentUser.accountType == 13) {
                    StringUtil.contact(helper.context.getString(R.string.text_9_0_0_166), ":")
                } else helper.context.getString(R.string.car_num_point)
            )
        }
        /*申请人*/
        if (data?.requestorName.isNullOrEmpty()) {
            helper.setViewGone(R.id.ll_apply_person)
        } else {
            helper.setViewVisible(R.id.ll_apply_person)
            helper.setText(R.id.tv_apple_person, data?.requestorName)
        }
        /*审批人*/
        if (data?.approverName.isNullOrEmpty()) {
            helper.setViewGone(R.id.ll_approve_person)
        } else {
            helper.setViewVisible(R.id.ll_approve_person)
            helper.setText(R.id.tv_approve_person, data?.approverName)
        }
        /*用车人*/
        if (data?.carUserName.isNullOrEmpty()) {
            helper.setViewGone(R.id.ll_use_person)
        } else {
            helper.setViewVisible(R.id.ll_use_person)
            helper.setText(R.id.tv_use_person, data?.carUserName)
            // The same accountType 13 check picks between text_9_0_0_877 and text_9_0_0_878 for
            // the car user label.
            helper.setText(
                R.id.tv_car_use_tips,
                if (BaseUser.currentUser.accountType == 13) {
                    helper.context.getString(R.string.text_9_0_0_877)
                } else helper.context.getString(R.string.text_9_0_0_878)
            )
        }
        /*用车事由*/
        if (data?.purpose.isNullOrEmpty()) {
            helper.setViewGone(R.id.ll_use_where)
        } else {
            helper.setViewVisible(R.id.ll_use_where)
            helper.setText(R.id.tv_use_where, data?.purpose)
        }
        /*目的地*/
        if (data?.destination.isNullOrEmpty()) {
            helper.setViewGone(R.id.ll_where_place)
        } else {
            helper.setViewVisible(R.id.ll_where_place)
            helper.setText(R.id.tv_target_place, data?.destination)
        }
        /*期望里程*/
        if (data?.estimateKm.isNullOrEmpty()) {
            helper.setViewGone(R.id.ll_miles)
        } else {
            helper.setViewVisible(R.id.ll_miles)
            // estimateKm is text, since isNullOrEmpty applies to it, and is shown without number
            // formatting: "15" is displayed as "15km".
            helper.setText(R.id.tv_wish_mile, "" + data?.estimateKm + "km")
        }
        /*总费用*/
        helper.setText(
            R.id.tv_total_money,
            "" + data?.totalPrice + helper.context.getString(R.string.yuan)
        )
        /*订单编号*/
        if (data?.orderNum.isNullOrEmpty()) {
            helper.setViewGone(R.id.ll_order_num)
        } else {
            helper.setViewVisible(R.id.ll_order_num)
            helper.setText(R.id.tv_order_num, data?.orderNum)
        }
        /*执行司机*/
        if (data?.driverName.isNullOrEmpty()) {
            helper.setViewGone(R.id.ll_driver)
        } else {
            helper.setViewVisible(R.id.ll_driver)
            helper.setText(R.id.tv_driver, data?.driverName)
        }
        /*用车时间*/
        if (data?.departTime.isNullOrEmpty()) {
            helper.setViewGone(R.id.ll_use_time)
        } else {
            helper.setViewVisible(R.id.ll_use_time)
            helper.setText(R.id.tv_time, data?.departTime)
            // The departure time label follows the accountType 13 rule: text_9_0_0_175 is joined
            // with ":" for that type, otherwise text_9_0_0_180 is used.
            helper.setText(
                R.id.tv_time_tips,
                if (BaseUser.currentUser.accountType == 13) {
                    StringUtil.contact(
                        helper.context.getString(R.string.text_9_0_0_175),
                        ":"
                    )
                } else helper.context.getString(R.string.text_9_0_0_180)
            )
        }
        /*预计返回时间*/
        if (data?.expectTime.isNullOrEmpty()) {
            helper.setViewGone(R.id.ll_return_time)
        } else {
            helper.setViewVisible(R.id.ll_return_time)
            helper.setText(R.id.tv_return_time, data?.expectTime)
        }
        /*申请时间*/
        if (data?.createTime.isNullOrEmpty()) {
            helper.setViewGone(R.id.ll_create_time)
        } else {
            helper.setViewVisible(R.id.ll_create_time)
            helper.setText(R.id.tv_create_time, data?.createTime)
        }
        /*延迟原因*/
        if (data?.delayReson.isNullOrEmpty()) {
            helper.setViewGone(R.id.ll_delay_reason)
        } else {
            helper.setViewVisible(R.id.ll_delay_reason)
            helper.setText(R.id.tv_delay_reason, data?.delayReson)
        }
        /*备注*/
        if (data?.remark.isNullOrEmpty()) {
            helper.setViewGone(R.id.ll_remarks)
        } else {
            helper.setViewVisible(R.id.ll_remarks)
            helper.setText(R.id.tv_remarks, data?.remark)
        }
        /*拒绝原因*/
        if (data?.rejectReason.isNullOrEmpty()) {
            helper.setViewGone(R.id.ll_reject_reason)
        } else {
            helper.setViewVisible(R.id.ll_reject_reason)
            helper.setText(R.id.tv_reject_reason, data?.rejectReason)
        }
        /*状态*/
        when (data?.status) {
            0 -> helper.setText(R.id.tv_status, helper.context.getString(R.string.wait_approve))
            1 -> helper.setText(
                R.id.tv_status,
                if (isTask) {
                    helper.context.getString(R.string.dispatch_04)
                } else helper.context.getString(R.string.passed)
            )
            2 -> helper.setText(
                R.id.tv_status,
                if (isTask) {
                    helper.context.getString(R.string.completed)
                } else helper.context.getString(R.string.refused)
            )
            3 -> helper.setText(
                R.id.tv_status, helper.context.getString(R.string.text_9_0_0_860)
            )
            4 -> helper.setText(
                R.id.tv_status,
                helper.context.getString(R.string.deferred_passage)
            )
            5 -> helper.setText(
                R.id.tv_status,
                helper.context.getString(R.string.text_9_0_0_861)
            )
            6 -> helper.setText(
                R.id.tv_status,
                helper.context.getString(R.string.text_9_0_0_862)
            )
            7 -> helper.setText(
                R.id.tv_status,
                helper.context.getString(R.string.completed)
            )
            8 -> helper.setText(
                R.id.tv_status,
                helper.context.getString(R.string.text_9_0_0_257)
            )
            9 -> helper.setText(
                R.id.tv_status,
                helper.context.getString(R.string.text_9_0_0_863)
            )
            10 -> helper.setText(
                R.id.tv_status,
                helper.context.getString(R.string.text_9_0_0_864)
            )
            else -> helper.setText(R.id.tv_status, "")
        }
        /*是否我已读*/
        if (isApply) {
            // The badge appears only when isApply is set and status is 1; every other combination
            // hides it.
            if (data?.status == 1) {
                helper.setViewVisible(R.id.tv_my_already)
            } else {
                helper.setViewGone(R.id.tv_my_already)
            }
        } else {
            helper.setViewGone(R.id.tv_my_already)
        }
        // The child click is registered on every bind, whether or not the badge is visible.
        helper.addOnClickListener(R.id.tv_my_already)
        /*操作*/
        val list: MutableList<ApprovalOperaBean> = mutableListOf()
        // In record mode the status is ignored and the log action is the only one.
        if (isRecord) {
            list.add(ApprovalOperaBean(4, mContext.getString(R.string.view_log)))
        } else {
            when (data?.status) {
                /*待审批*/
                0 -> {
                    // For status 0, action 1 is offered to everyone, and pass and refuse only when
                    // isApply is false. With isApply false the list is 1, 2, 3, 4, giving four
                    // columns.
                    list.add(ApprovalOperaBean(1, mContext.getString(R.string.dispatch_11)))
                    if (!isApply) {
                        list.add(ApprovalOperaBean(2, mContext.getString(R.string.adopt)))
                        list.add(ApprovalOperaBean(3, mContext.getString(R.string.refuse)))
                    }
                    list.add(ApprovalOperaBean(4, mContext.getString(R.string.view_log)))
                }
                /*已同意*/
                1 -> {
                    // For status 1, action 1 is dropped when isTask is set, and an own application
                    // adds 6 and 7. With isApply true and isTask false the list is 1, 6, 7, 4.
                    if (!isTask) {
                        list.add(
                            ApprovalOperaBean(
                                1,
                                mContext.getString(R.string.dispatch_11)
                            )
                        )
                    }
                    if (isApply) {//是自己的申请
                        list.add(
                            ApprovalOperaBean(
                                6,
                                mContext.getString(R.string.text_9_0_0_874)
                            )
                        )
                        list.add(
                            ApprovalOperaBean(
                                7,
                                mContext.getString(R.string.application_for_extension)
                            )
                        )
                    }
                    list.add(ApprovalOperaBean(4, mContext.getString(R.string.view_log)))
                }
                /*已拒绝*/
                2 ->
                    list.add(ApprovalOperaBean(4, mContext.getString(R.string.view_log)))
                3 -> {
                    // For status 3, an own application sees only the log. Otherwise the list is 1,
                    // 8, 9, 4, which exposes the agree-delay and refuse-delay callbacks.
                    if (isApply) {//是自己的申请
                        list.add(ApprovalOperaBean(4, mContext.getString(R.string.view_log)))
                    } else {
                        list.add(
                            ApprovalOperaBean(
                                1,
                                mContext.getString(R.string.dispatch_11)
                            )
                        )
                        list.add(
                            ApprovalOperaBean(
                                8,
                                mContext.getString(R.string.text_9_0_0_873)
                            )
                        )
                        list.add(
                            ApprovalOperaBean(
                                9,
                                mContext.getString(R.string.text_9_0_0_861)
                            )
                        )
                        list.add(ApprovalOperaBean(4, mContext.getString(R.string.view_log)))
                    }
                }
                4 -> {
                    // For status 4 both sides get action 1 and the log; only an own application
                    // also gets action 6 between them.
                    if (isApply) {
                        list.add(
                            ApprovalOperaBean(
                                1,
                                mContext.getString(R.string.dispatch_11)
                            )
                        )
                        list.add(
                            ApprovalOperaBean(
                                6,
                                mContext.getString(R.string.text_9_0_0_874)
                            )
                        )
                        list.add(ApprovalOperaBean(4, mContext.getString(R.string.view_log)))
                    } else {
                        list.add(
                            ApprovalOperaBean(
                                1,
                                mContext.getString(R.string.dispatch_11)
                            )
                        )
                        list.add(ApprovalOperaBean(4, mContext.getString(R.string.view_log)))
                    }
                }
                7 -> {
                    // 有目的地坐标时才提供导航
                    if (data.desLat != 0.0 && data.desLng != 0.0) {
                        list.add(
                            ApprovalOperaBean(
                                10,
                                mContext.getString(R.string.text_9_0_0_875)
                            )
                        )
                    }
                    list.add(ApprovalOperaBean(4, mContext.getString(R.string.view_log)))
                }
                // Statuses 5 and 8 offer only the log action.
                5, 8 ->
                    list.add(ApprovalOperaBean(4, mContext.getString(R.string.view_log)))
                6 -> {
                    // For status 6, action 5 (onSureReturnClick) is offered only when isApply is
                    // false.
                    list.add(ApprovalOperaBean(1, mContext.getString(R.string.dispatch_11)))
                    if (!isApply) {//不是自己的申请
                        list.add(
                            ApprovalOperaBean(
                                5,
                                mContext.getString(R.string.text_9_0_0_876)
                            )
                        )
                    }
                    list.add(ApprovalOperaBean(4, mContext.getString(R.string.view_log)))
                }
                9 -> {
                    // Status 9 builds the same list as status 0: 1, then 2 and 3 for
                    // non-applicants, then 4.
                    list.add(ApprovalOperaBean(1, mContext.getString(R.string.dispatch_11)))
                    if (!isApply) {//不是自己的申请
                        list.add(ApprovalOperaBean(2, mContext.getString(R.string.adopt)))
                        list.add(ApprovalOperaBean(3, mContext.getString(R.string.refuse)))
                    }
                    list.add(ApprovalOperaBean(4, mContext.getString(R.string.view_log)))
                }
                10 -> {
                    // For status 10 an own application gets 1, 6, 7, 4, the same as status 1
                    // without isTask; any other view gets only the log.
                    if (isApply) {//是自己的申请
                        list.add(
                            ApprovalOperaBean(
                                1,
                                mContext.getString(R.string.dispatch_11)
                            )
                        )
                        list.add(
                            ApprovalOperaBean(
                                6,
                                mContext.getString(R.string.text_9_0_0_874)
                            )
                        )
                        list.add(
                            ApprovalOperaBean(
                                7,
                                mContext.getString(R.string.application_for_extension)
                            )
                        )
                    }
                    list.add(ApprovalOperaBean(4, mContext.getString(R.string.view_log)))
                }
                else ->
                    list.add(ApprovalOperaBean(4, mContext.getString(R.string.view_log)))
            }
        }
        // A new operation adapter and layout manager are installed on every bind, replacing
        // whatever the recycled row held, so actions from a previous item never remain.
        val operaAdapter = CarApplyOperaAdapter()
        helper.findViewById<RecyclerView>(R.id.rv_opera).apply {
            // Every branch above adds at least the log action, so list.size is never below 1,
            // which GridLayoutManager requires as a span count. Each cell takes one span, so all
            // actions sit in one row; three actions give three equal columns.
            layoutManager = GridLayoutManager(mContext, list.size)
            adapter = operaAdapter
        }
        operaAdapter.setNewInstance(list)
        // The callback is picked by the action code, not by the position, so reordering the adds
        // above changes only the layout. helper.position is read when the click happens, not at
        // bind time. The when has no else, so a code without a branch does nothing, and a null
        // mListener makes every click a no-op.
        operaAdapter.setOnItemClickListener { _, _, position ->
            when ((operaAdapter.data[position] as ApprovalOperaBean).action) {
                1 -> mListener?.onOrderCancelClick(data, helper.position)
                2 -> mListener?.onPassClick(data)
                3 -> mListener?.onRefuseClick(data)
                4 -> mListener?.onLogLookClick(data)
                //确认还车
                5 -> mListener?.onSureReturnClick(data, helper.position)
                //申请还车
                6 -> mListener?.onApplyReturnClick(data, helper.position)
                //申请延期
                7 -> mListener?.onApplyDelayClick(data)
                //同意延期
                8 -> mListener?.onAgreeDelayClick(data, helper.position)
                //拒绝延期
                9 -> mListener?.onRefuseDelayClick(data, helper.position)
                //导航
                10 -> mListener?.onNavigationClick(data)
            }
        }
    }

    /**
     * The status is written into the loaded item in place, then the row is rebound, so its status
     * text and action list are rebuilt from the new value. If getData returns null for that
     * position, only the rebind happens. For example, updateItem(3, 2) rebinds row 3 as refused,
     * or as completed when isTask is set, with only the log action left.
     */
    fun updateItem(position: Int, status: Int) {
        getData(position)?.status = status
        notifyItemChanged(position)
    }

    /**
     * Stays null until setOnCarOperaClickListener is called; every call goes through ?. so the
     * actions do nothing until then.
     */
    private var mListener: IOnCarOperaClickListener? = null

    /**
     * Passing null detaches the listener, and the row actions become no-ops.
     */
    fun setOnCarOperaClickListener(mListener: IOnCarOperaClickListener?) {
        this.mListener = mListener
    }
}
