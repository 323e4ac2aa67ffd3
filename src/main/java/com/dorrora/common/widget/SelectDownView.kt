/*
 * A drop-down style label that shows one chosen item as text beside a triangle icon. Each typed
 * selection property stores its object and passes a display string to setText. An empty string
 * shows defaultText in the empty style with the down icon; any other string shows in the selected
 * style with the up icon. The properties are independent: setting one does not clear the others,
 * so the display reflects whichever setter ran last. The key and time getters read back from the
 * stored car, selectUser and user objects.
 */
package com.dorrora.common.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.dorrora.common.R
import com.dorrora.common.databinding.SelectDownBinding
import com.dorrora.common.model.ApproverBean
import com.dorrora.common.model.Car
import com.dorrora.common.model.CarApplyProcessSetBean
import com.dorrora.common.model.CarGroupBean
import com.dorrora.common.model.CustomerBean
import com.dorrora.common.model.DispatchCustomerBean
import com.dorrora.common.model.DriverGroupBean
import com.dorrora.common.model.GoodsClassifyBean
import com.dorrora.common.model.IdleTimeBean
import com.dorrora.common.model.LeaveStatusBean
import com.dorrora.common.model.LeaveTypeBean
import com.dorrora.common.model.OilTypeBean
import com.dorrora.common.model.OperaTypeBean
import com.dorrora.common.model.ProjectListBean
import com.dorrora.common.model.ProjectListV3Bean
import com.dorrora.common.model.ProjectUnitBean
import com.dorrora.common.model.SelectUser
import com.dorrora.common.model.SelectUserBean
import com.dorrora.common.model.Status2Bean
import com.dorrora.common.model.StatusBean
import com.dorrora.common.model.SupplierBean
import com.dorrora.common.model.User
import com.dorrora.common.model.WarehouseBean

class SelectDownView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * The layout is inflated and attached to this view on first access. With no XML attributes,
     * that first access is the first setter or setDefTextView call.
     */
    private val viewBinding: SelectDownBinding by lazy { SelectDownBinding.bind(View.inflate(context, R.layout.select_down, this)) }
    /**
     * Shown whenever the current text is empty. Assigning it directly does not refresh the label
     * until the next setText or setDefTextView call.
     */
    var defaultText = ""
    private var text: String = ""
    var car: Car? = null
        set(car) {
            field = car
            // A null car gives an empty string, so the label falls back to defaultText and the
            // empty style.
            setText(car?.carNum ?: "")
        }
    var mStr: String? = null
        set(mStr) {
            field = mStr
            setText(mStr ?: "")
        }

    var carGroup: CarGroupBean.SubList? = null
        set(carGroup) {
            field = carGroup
            setText(carGroup?.groupName ?: "")
        }//当前选中车辆分组

    var driverGroup: DriverGroupBean.SubList? = null
        //当前选中司机分组
        set(carGroup) {
            field = carGroup
            setText(carGroup?.userName ?: "")
        }

    var oilType: OilTypeBean? = null//当前选中的油品类型
        set(carGroup) {
            field = carGroup
            setText(carGroup?.unitName ?: "")
        }

    /**
     * Returns an empty string when no car is selected.
     */
    fun getVKey(): String {
        return car?.vkey ?: ""
    }

    var mLeaveType: LeaveTypeBean? = null
        set(leaveType) {
            field = leaveType
            setText(leaveType?.typeName ?: "")
        }
    var mLeaveStatus: LeaveStatusBean? = null
        set(leaveStatus) {
            field = leaveStatus
            setText(leaveStatus?.statusName ?: "")
        }

    var mWarehouseBean: WarehouseBean? = null
        set(mWarehouseBean) {
            field = mWarehouseBean
            setText(mWarehouseBean?.name ?: "")
        }

    var mSupplierBean: SupplierBean? = null
        set(mSupplierBean) {
            field = mSupplierBean
            setText(mSupplierBean?.supplier ?: "")
        }

    var mCustomer: CustomerBean? = null
        set(mCustomer) {
            field = mCustomer
            setText(mCustomer?.name ?: "")
        }
    var mOperaTypeBean: OperaTypeBean? = null
        set(operaTypeBean) {
            field = operaTypeBean
            setText(operaTypeBean?.name ?: "")
        }
    var mGoodsClassifyBean: GoodsClassifyBean.SubList? = null
        set(goodsClassifyBean) {
            field = goodsClassifyBean
            setText(goodsClassifyBean?.name ?: "")
        }


    var projectListBean: ProjectListBean? = null
        set(projectListBean) {
            field = projectListBean
            setText(projectListBean?.projectName ?: "")
        }


    var projectListV3Bean: ProjectListV3Bean? = null
        set(projectListBean) {
            field = projectListBean
            setText(projectListBean?.projectName ?: "")
        }



    var projectUnitBean: ProjectUnitBean? = null
        //当前选中的项目单位
        set(unitBean) {
            field = unitBean
            setText(unitBean?.unitName ?: "")
        }

    var selectUser: SelectUser? = null
        set(selectUser) {
            field = selectUser
            setText(selectUser?.userName ?: "")
        }

    /**
     * Returns an empty string when no user has been chosen through selectUser.
     */
    val requestUserKey: String
        get() {
            return selectUser?.userKey ?: ""
        }

    var mStatus: StatusBean? = null
        set(statusBean) {
            field = statusBean
            setText(statusBean?.statusName ?: "")
        }

    var mIdle: IdleTimeBean? = null
        //当前选中的怠速
        set(idleTimeBean) {
            field = idleTimeBean
            // A time of "5" displays as "5" followed by the minutes string. A null or empty time
            // displays nothing, so defaultText shows instead.
            setText(if (idleTimeBean?.time.isNullOrEmpty()) "" else "${idleTimeBean?.time}${context.getString(R.string.minutes)}")
        }

    var mStatus2: Status2Bean? = null
        //当前选中的状态
        set(status2Bean) {
            field = status2Bean
            setText(status2Bean?.statusName ?: "")
        }


    var mDispatchCustomerBean: DispatchCustomerBean? = null
        //当前选中的调度客户
        set(dispatchCustomerBean) {
            field = dispatchCustomerBean
            setText(dispatchCustomerBean?.name ?: "")
        }

    var user: User? = null
        //当前选中时间
        set(user) {
            field = user
            // Puts createTime and endTime on two lines. The trim drops the newline when one side
            // is missing: a null createTime with endTime "X" gives "\nX", which becomes "X". Both
            // null gives "", so defaultText shows.
            setText("${user?.createTime ?: ""}\n${user?.endTime ?: ""}".trim())
        }

    var userSelect: SelectUserBean.SubList? = null
        //选中司机
        set(userSelect) {
            field = userSelect
            setText(userSelect?.userName ?: "")
        }

    var mApproverBean: ApproverBean.SubList? = null
        //选中审核人
        set(mApproverBean) {
            field = mApproverBean
            setText(mApproverBean?.userName ?: "")
        }

    var mCarApplyProcessSetBean: CarApplyProcessSetBean? = null
        //选中审核流组
        set(carApplyProcessSetBean) {
            field = carApplyProcessSetBean
            setText(carApplyProcessSetBean?.processName ?: "")
        }


    val createTime: String
        get() {
            // Both time getters return an empty string when no user is set.
            return user?.createTime.orEmpty()
        }

    val endTime: String
        get() {
            return user?.endTime ?: ""
        }

    //选中时间
    var mSelectTime: String? = null
        set(mSelectTime) {
            field = mSelectTime
            setText(mSelectTime ?: "")
        }

    /**
     * Single path for updating the display. It records the raw text and then chooses the text,
     * colour and icon from whether that text is empty.
     */
    private fun setText(text: String) {
        this.text = text
        // The raw text is kept in the field, but an empty value shows defaultText on screen.
        viewBinding.tvText.text = text.ifEmpty { defaultText }
        if (text.isEmpty()) {
            viewBinding.tvText.setTextColor(Color.parseColor("#43494E"))
            viewBinding.imgTriangle.setImageResource(R.mipmap.icon_triangle_down)
        } else {
            viewBinding.tvText.setTextColor(Color.parseColor("#3794FF"))
            viewBinding.imgTriangle.setImageResource(R.mipmap.icon_triangle_up_blue)
        }
    }

    /**
     * This block comes after the property declarations, so defaultText's empty initializer runs
     * first and the attribute value read here is not overwritten.
     */
    init {
        initAttrs(attrs)
    }

    private fun initAttrs(attrs: AttributeSet?) {
        // Without attributes nothing is read, and defaultText stays empty until it is set in code.
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(
                attrs,
                R.styleable.SelectDownView
            )
            defaultText = typedArray.getString(R.styleable.SelectDownView_sun_default_text) ?: ""
            // Recycled straight after the single string is read, since the TypedArray is not used
            // again.
            typedArray.recycle()
            viewBinding.tvText.text = defaultText
        }
    }

    /**
     * Resets the label to defText in the empty style. It does not clear any stored selection
     * object or the recorded text.
     */
    fun setDefTextView(defText: String) {
        defaultText = defText
        viewBinding.tvText.text = defText
        viewBinding.tvText.setTextColor(Color.parseColor("#43494E"))
        viewBinding.imgTriangle.setImageResource(R.mipmap.icon_triangle_down)
    }
}
