/*
 * Shows shift-ticket totals grouped by car group as a paged list, with summary figures above it.
 * The list is filtered by a date range, car group, car, ticket type, car model and user, and these
 * filters are kept in the activity's fields. getData sends them to TicketVm with a page size of
 * 20, and the observer registered in initData fills the header and the list. Group and car choices
 * reload the list at once, but ticket type, model and user picked in the "more" popup wait for its
 * confirm button. Tapping a row opens TicketRecordShiftActivity with that row's group and the
 * current filters.
 */
package brameTra.fix.ui.activity.scene.ticket.statistics

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseRecyclerView2Activity
import com.dorrora.common.dialog.SelectCarType3DialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.DriverGroupBean
import com.dorrora.common.model.Status2Bean
import com.dorrora.common.model.Status4Bean
import com.dorrora.common.utils.DateUtil
import com.dorrora.common.utils.StringUtil
import brameTra.fix.adapter.ticket.statistics.TicketTotalByGroupShiftAdapter
import brameTra.fix.dialog.SelectCarDialogFragment
import brameTra.fix.dialog.SelectOutCarGroupCancelDialogFragment
import brameTra.fix.dialog.SelectTicketTypeDialogFragment
import brameTra.fix.dialog.SelectUserDialogFragment
import brameTra.fix.dialog.TicketGroupDialogFragment
import brameTra.fix.model.ExtCarGroupBean
import brameTra.fix.model.TicketCarGroupMyBean
import brameTra.fix.model.TicketTotalByGroupShiftBean
import brameTra.fix.ui.activity.scene.ticket.record.TicketRecordShiftActivity
import brameTra.fix.vm.TicketVm
import brameTra.widget.DateUtil.DatesActivity
import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.ActivityTicketTotalByGroupListShiftBinding

/**
 * Acts as the listener for the group, car and user picker dialogs, and for clicks on the four
 * filter bars, so each dialog reports its choice back into this activity's filter fields.
 */
class TicketTotalByGroupListShiftActivity : BaseRecyclerView2Activity<TicketVm, ActivityTicketTotalByGroupListShiftBinding, TicketTotalByGroupShiftBean, TicketTotalByGroupShiftAdapter>(), TicketGroupDialogFragment.IOnSureClickListener, View.OnClickListener, SelectCarDialogFragment.ActionListener, SelectOutCarGroupCancelDialogFragment.ActionListener, SelectUserDialogFragment.ActionListener {

    /**
     * Null means no group filter; dialogs receive -1 in its place.
     */
    private var carGroupId: Int? = null
    /**
     * vKey is the car filter sent to the query, while carNum is only shown on screen and forwarded
     * to the record page.
     */
    private var vKey: String? = null
    private var carNum: String? = null
    private var carMainGroupIdStr: String? = null
    /**
     * Set each time showPop inflates a new popup, so after a dismiss it still points at the old
     * popup's view, and writing to it is harmless.
     */
    private var tvCarNum: TextView? = null
    
    // 搜索条件保持与单车聚合一致
    private var type: Int? = null
    private var typeStr: String? = null
    private var carModelId: Int? = null
    private var carModelName: String? = null
    private var tvTicketType: TextView? = null
    private var tvCarModel: TextView? = null
    
    private var userKeyStr: String? = null
    private var userNameStr: String? = null
    private var tvTicketUser: TextView? = null
    
    // 动态时间搜索变量 - 默认从本月1号到今天
    private var startDate: String? = StringUtil.contact(DateUtil.getCurrentMonth(),"-01")
    /**
     * By default the range runs from the first day of the current month (the month string plus
     * "-01") to today.
     */
    private var endDate: String? = DateUtil.getCurrentDate()

    /**
     * Receives the range picked in DatesActivity. Results other than RESULT_OK leave the current
     * dates untouched.
     */
    private val startActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        val intent = it.data
        if (it.resultCode == Activity.RESULT_OK) {
            startDate = intent?.getStringExtra("dateFrom")
            endDate = intent?.getStringExtra("dateTo")
            // A blank start clears the label even if an end date came back; otherwise the label
            // shows the start and end on two lines.
            if (startDate.isNullOrEmpty())
                v.sunDownTime.mStr = ""
            else
                v.sunDownTime.mStr = StringUtil.contact(startDate, "\n", endDate)
            
            onRefreshData()
        }
    }

    /**
     * Extras from the caller can replace the default range, but only when both dates are present.
     * A lone start or end date is ignored.
     */
    override fun initView() {
        super.initView()
        setTitle(getString(com.dorrora.scene.R.string.text_9_7_1_42))
        mAdapter = TicketTotalByGroupShiftAdapter()
        initRecyclerView(LinearLayoutManager(this))

        // 从外部传入的日期参数
        val passStartDate = intent.getStringExtra("startDate")
        val passEndDate = intent.getStringExtra("endDate")
        if (!passStartDate.isNullOrEmpty() && !passEndDate.isNullOrEmpty()) {
            startDate = passStartDate
            endDate = passEndDate
        }
        // Runs after the optional override so the time bar matches whichever range is in effect.
        if (startDate.isNullOrEmpty() || endDate.isNullOrEmpty())
            v.sunDownTime.mStr = ""
        else
            v.sunDownTime.mStr = StringUtil.contact(startDate, "\n", endDate)
            
        // 初始化人员信息
        userKeyStr = intent.getStringExtra("userKey")
        userNameStr = intent.getStringExtra("userName")
    }

    override fun initClick() {
        v.sunDownTime.setOnClickListener(this)
        v.sunDownGroup.setOnClickListener(this)
        v.sunDownCar.setOnClickListener(this)
        v.sunDownMore.setOnClickListener(this)

        // Opens the detail records for the tapped group, carrying over every current filter so the
        // records match the totals shown.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as TicketTotalByGroupShiftBean
            // 跳转到台班票记录页面，并传递车组和搜索条件
            val intent = Intent(this, TicketRecordShiftActivity::class.java)
            intent.putExtra("title", getString(com.dorrora.scene.R.string.text_9_3_0_25))
            // 传递当前车组信息
            intent.putExtra("carGroupId", item.carGroupId)
            intent.putExtra("carGroupName", item.groupName)

            // 传递公共搜索条件
            intent.putExtra("startTime", startDate)
            intent.putExtra("endTime", endDate)
            intent.putExtra("vkey", vKey)
            intent.putExtra("carNum", carNum)
            intent.putExtra("type", type)
            intent.putExtra("carModelId", carModelId)
            intent.putExtra("carModelName", carModelName)
            intent.putExtra("userKey", userKeyStr)
            intent.putExtra("userName", userNameStr)
            
            startActivity(intent)
        }
    }

    /**
     * Reloads on each return to the screen, including the first show and a return from the record
     * page.
     */
    override fun onResume() {
        super.onResume()
        onRefreshData()
    }

    override fun initData() {
        // On success the header and title are filled from extraInfo, and the page of results is
        // passed on with true only when endMark is 1. On failure the list is emptied and the
        // server's error is shown.
        vm.mTaiBanVoteSummaryByCarGroupData.observe(this) {
            if (it.errorCode == 0) {
                it.extraInfo?.let { extra ->
                    v.tvCarCount.text = extra.carCount.toString()
                    v.tvTicketNums.text = extra.voteCount.toString()
                    v.tvShiftDays.text = extra.days.toString()
                    // Joins hours and minutes with their unit labels, e.g. hour 3 and minutes 25
                    // give "3", the hour label, "25", then the minutes label.
                    v.tvShiftDuration.text = StringUtil.contact(extra.hour.toString(), getString(com.dorrora.scene.R.string.sign_hour), extra.minutes.toString(), getString(com.dorrora.scene.R.string.minutes))
                    // Appends the total in brackets to the title, e.g. countTotal 12 adds "(12)".
                    setTitle(StringUtil.contact(getString(com.dorrora.scene.R.string.text_9_7_1_42), "(", extra.countTotal.toString(), ")"))
                }
                setNewOrAddData(it.results, it.endMark == 1)
            } else {
                mAdapter.setNewInstance(ArrayList())
                ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
            }
        }
    }

    /**
     * Sends the page number kept by the base class, a fixed page size of 20 and the current
     * filters. carNum and typeStr are display-only and not sent.
     */
    override fun getData() {
        vm.taiBanVoteSummaryByCarGroup(mPage, 20, startDate, endDate, carGroupId, vKey, type, carModelId, userKeyStr)
    }


    /**
     * An empty selection is stored as null rather than an empty string.
     */
    override fun onSureClick(mCarMainIds: String) {
        carMainGroupIdStr = if (mCarMainIds.isEmpty()) null else mCarMainIds
        onRefreshData() 
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.sun_down_time -> {
                // Multi-date mode, seeded with the current range so the picker opens on it.
                val intent = Intent(this, DatesActivity::class.java)
                intent.putExtra("isSingle", false)
                intent.putExtra("dateFrom", startDate)
                intent.putExtra("dateTo", endDate)
                startActivity.launch(intent)
            }

            R.id.sun_down_group -> {
                val selectGroupDialog = SelectOutCarGroupCancelDialogFragment()
                selectGroupDialog.setOnCarGroupClickListener(this)
                val bundle = Bundle()
                // -1 tells the dialog that no group is selected.
                bundle.putInt("carGroupId", carGroupId ?: -1)
                bundle.putBoolean("onlyOut", false)
                bundle.putBoolean("needFilter", true)
                selectGroupDialog.arguments = bundle
                selectGroupDialog.show(supportFragmentManager, "SelectOutCarGroupCancelDialogFragment")
            }

            R.id.sun_down_car -> {
                val selectCarDialog = SelectCarDialogFragment()
                selectCarDialog.setOnCarClickListener(this)
                val bundle = Bundle()
                // Both the car bar and the popup's car row open this same dialog, so a pick from
                // either reloads the list at once through onCarNumClick.
                bundle.putString("vkey", vKey)
                bundle.putInt("carGroupId", carGroupId ?: -1)
                selectCarDialog.arguments = bundle
                selectCarDialog.show(supportFragmentManager, "SelectCarDialogFragment")
            }

            R.id.sun_down_more -> showPop(v)
        }
    }

    /**
     * A null bean clears the car filter and both of its labels.
     */
    override fun onCarNumClick(bean: TicketCarGroupMyBean.SubList?) {
        vKey = bean?.vkey
        carNum = bean?.carNum
        tvCarNum?.text = carNum
        this.v.sunDownCar.mStr = carNum
        onRefreshData()
    }

    /**
     * A null bean clears the group filter but keeps any chosen car; a real group clears the car,
     * because the car list depends on the group.
     */
    override fun onCarClick(bean: ExtCarGroupBean?) {
        carGroupId = bean?.id
        this.v.sunDownGroup.mStr = bean?.groupName
        if (carGroupId != null) { //选择了数据，清除车辆所选的参数
            vKey = null
            carNum = null
            this.v.sunDownCar.mStr = null
        }
        onRefreshData()
    }

    /**
     * Builds a fresh popup on each tap. Each row opens its picker, Reset clears these filters
     * without reloading, and Confirm reloads and closes. The group and date filters are not
     * touched here.
     */
    private fun showPop(viewMore: View) {
        val view = View.inflate(this, R.layout.view_ticket_total_by_group_shift, null)
        val popWindow = PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        tvCarNum =
            view.findViewById<TextView>(R.id.tv_car_num)?.apply {
                // 车牌号
                setOnClickListener {
                    val selectCarDialog = SelectCarDialogFragment()
                    selectCarDialog.setOnCarClickListener(this@TicketTotalByGroupListShiftActivity)
                    val bundle = Bundle()
                    bundle.putString("vkey", vKey)
                    bundle.putInt("carGroupId", carGroupId ?: -1)
                    selectCarDialog.arguments = bundle
                    selectCarDialog.show(supportFragmentManager, "SelectCarDialogFragment")
                }
            }
        tvTicketType =
            view.findViewById<TextView>(R.id.tv_ticket_type)?.apply {
                // 票据类型
                setOnClickListener {
                    val selectTicketTypeDialogFragment = SelectTicketTypeDialogFragment()
                    selectTicketTypeDialogFragment.setOnStatusClickListener(object : SelectTicketTypeDialogFragment.IOnStatusClickListener {
                        override fun onStatusClick(bean: Status4Bean?) {
                            // Only stores the choice and its label; the list reloads when Confirm
                            // is pressed.
                            type = bean?.status
                            typeStr = bean?.statusStr
                            tvTicketType?.text = typeStr
                        }

                    })
                    val bundle = Bundle()
                    // 0 is sent when no ticket type is chosen, while the car model dialog uses -1
                    // for none.
                    bundle.putInt("status", type ?: 0)
                    bundle.putInt("printType",2)
                    selectTicketTypeDialogFragment.arguments = bundle
                    selectTicketTypeDialogFragment.show(supportFragmentManager, "SelectTicketTypeDialogFragment")
                }
            }

        tvCarModel =
            view.findViewById<TextView>(R.id.tv_car_model)?.apply {
                // 车型
                setOnClickListener {
                    val selectCarTypeFrg = SelectCarType3DialogFragment()
                    selectCarTypeFrg.setOnStatusClickListener(object : SelectCarType3DialogFragment.IOnStatusClickListener {
                        override fun onStatusClick(bean: Status2Bean?) {
                            // Like the ticket type choice, this takes effect only after Confirm.
                            carModelId = bean?.status
                            carModelName = bean?.statusName
                            tvCarModel?.text = carModelName
                        }
                    })
                    val bundle = Bundle()
                    bundle.putInt("carType", carModelId ?: -1)
                    selectCarTypeFrg.arguments = bundle
                    selectCarTypeFrg.show(supportFragmentManager, "SelectCarType3DialogFragment")
                }
            }

        tvTicketUser = view.findViewById<TextView>(R.id.tv_ticket_user)?.apply {
            // 人员
            setOnClickListener {
                val selectUserDialogFragment = SelectUserDialogFragment()
                selectUserDialogFragment.setOnUserClickListener(this@TicketTotalByGroupListShiftActivity)
                selectUserDialogFragment.show(supportFragmentManager, "SelectUserDialogFragment")
            }
        }
        // Clears car, ticket type, model and user together but does not reload, so the list keeps
        // the old filters until Confirm.
        view.findViewById<TextView>(R.id.btn_reset).setOnClickListener {
            tvCarNum?.text = ""
            carNum = null
            vKey = null
            tvTicketType?.text = ""
            type = null
            typeStr = null
            carModelId = null
            carModelName = null
            tvCarModel?.text = ""
            tvTicketUser?.text = ""
            userKeyStr = null
            userNameStr = null
        }
        // Confirm applies every pending popup choice in a single reload.
        view.findViewById<TextView>(R.id.btn_sure).setOnClickListener {
            onRefreshData() 
            v.view.visibility = View.GONE
            popWindow.dismiss()
        }

        // Pre-fills the new popup rows from the stored filters, so choices made in an earlier
        // popup stay visible.
        tvCarNum?.text = carNum
        tvTicketType?.text = typeStr
        tvCarModel?.text = carModelName
        tvTicketUser?.text = userNameStr

        // Gives the popup a background so that, together with isOutsideTouchable, touches outside
        // it dismiss it.
        popWindow.setBackgroundDrawable(ColorDrawable())
        popWindow.isOutsideTouchable = true
        popWindow.showAsDropDown(viewMore)
        // Shows v.view while the popup is open, and the dismiss listener hides it again on any
        // dismissal, not only on Confirm.
        v.view.visibility = View.VISIBLE
        popWindow.setOnDismissListener { v.view.visibility = View.GONE }

    }

    /**
     * Stores the user filter without reloading; Confirm applies it.
     */
    override fun onUserClick(car: DriverGroupBean.SubList?) {
        userKeyStr = car?.userKey
        userNameStr = car?.userName
        tvTicketUser?.text = userNameStr
    }

    override fun getRecycleViewId(): Int {
        return R.id.rv_list
    }

    override fun getSmartRefreshLayout(): Int {
        return com.dorrora.maintain.R.id.refreshView
    }
}
