/*
 * Shows paged, per-month car-application statistics and lets the user narrow them by process, car,
 * requester and a popup of extra filters. initData asks the view model for the process list. Its
 * observer picks the process whose id matches the intent's "processId", or the first one, and
 * rebuilds the filter rows from that process's field JSON. getData then sends every current filter
 * field to vm.useCarStatistics, and each page comes back through mUseCarStatisticsData. Dropdown
 * choices write the query fields directly and reload, while popup edits stay in the adapter's rows
 * until confirm copies them into the fields by row id.
 */
package brameTra.fix.ui.activity.scene.carapply

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dorrora.carapply.model.CarApplyProcessFieldBean
import com.dorrora.carapply.model.CarApplyRecordFilterBean
import com.dorrora.carapply.model.CarApplyStatisticsBean
import com.dorrora.carapply.viewmodel.CarApplyViewModel
import com.dorrora.common.base.BaseRecyclerView2Activity
import com.dorrora.common.dialog.MonthPickerDoubleDialog
import com.dorrora.common.dialog.SelectApprover3DialogFragment
import com.dorrora.common.dialog.SelectCarNumGroup2DialogFragment
import com.dorrora.common.dialog.SelectDriver7DialogFragment
import com.dorrora.common.dialog.SelectLinkPersonDialog
import com.dorrora.common.dialog.SelectPermissions3DialogFragment
import com.dorrora.common.dialog.SelectStatus4DialogFragment
import com.dorrora.common.event.EventCode
import com.dorrora.common.event.EventMessage
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.ApproverBean
import com.dorrora.common.model.Car
import com.dorrora.common.model.CarApplyProcessSetBean
import com.dorrora.common.model.CarGroupMyBean
import com.dorrora.common.model.DriverGroupBean
import com.dorrora.common.model.PermissionBean
import com.dorrora.common.model.SelectUserBean
import com.dorrora.common.model.Status4Bean
import com.dorrora.common.utils.DateUtil
import com.dorrora.common.utils.JsonUtil
import com.dorrora.common.widget.pickview.dialog.IGlobalDialogCreator
import com.dorrora.common.widget.pickview.picker.BasePicker
import com.dorrora.common.widget.pickview.picker.TimePicker

import java.io.Serializable
import java.util.Date

import brameTra.fix.adapter.CarApplyStatisticsAdapter
import brameTra.fix.adapter.carapply.CarApplyRecordFilterAdapter
import brameTra.fix.dialog.CarApplyProcessDialogFragment

import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.ActivityCarApplyStatisticsBinding

import org.greenrobot.eventbus.EventBus

class CarApplyStatisticsActivity : BaseRecyclerView2Activity<CarApplyViewModel, ActivityCarApplyStatisticsBinding, CarApplyStatisticsBean, CarApplyStatisticsAdapter>(), View.OnClickListener,
    SelectCarNumGroup2DialogFragment.IOnCarClickListener, SelectApprover3DialogFragment.ActionListener, MonthPickerDoubleDialog.ActionListener, TimePicker.OnTimeSelectListener,
    TimePicker.OnScrollSelectedListener {
    /**
     * Rebuilt on every showPop call, so it is null until the popup has been opened once; the date
     * and month callbacks write through it.
     */
    var mFilterAdapter: CarApplyRecordFilterAdapter? = null
    /**
     * Filter rows for the current process, built by addData in a fixed order that the row
     * callbacks depend on through position offsets.
     */
    private val mFilterList = ArrayList<CarApplyRecordFilterBean>()
    /**
     * Index of the last tapped popup row, -1 until one is tapped; the month picker and
     * date-activity results carry no position and write to this row instead.
     */
    private var mCurrentPos = -1
    /**
     * Which end of the month range was last confirmed; it decides whether mTimeFrom or mTimeTo
     * seeds the picker.
     */
    private var mSelectStart = true
    private var mTimePicker: TimePicker? = null
    /**
     * Range last confirmed in the month picker, in yyyy-MM form; both are null until the first
     * confirm.
     */
    private var mTimeFrom: String? = null
    private var mTimeTo: String? = null
    /**
     * Car key sent to the query; an empty key is stored as null.
     */
    private var mVKey: String? = null
    private var mCarNum: String? = null
    private var requestUserKey: String? = null
    /**
     * Creator-group filter; besides confirm, it is also written directly by the group and user
     * dialog callbacks.
     */
    var authUserGroupId: Int? = null
    private var authUserGroupName: String? = null
    private var mProcessId: Int? = null
    private var approverUserKey: String? = null
    private var approverUserName: String? = null
    private var mStatus: Int? = null
    private var mStatusStr: String? = null
    private var dateFrom: String? = null
    private var dateTo: String? = null
    private var useUserKey: String? = null
    private var useUserName: String? = null
    private var mCarName: String? = null
    private var requestUserName: String? = null
    /**
     * Registered as a field initializer because the Activity Result API needs registration before
     * the activity starts. A RESULT_OK from the date activity writes its "dateFrom"/"dateTo"
     * extras into the tapped row, and it is ignored if no row was tapped.
     */
    private val mStartActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            val intent = it.data
            val dateFrom = intent?.getStringExtra("dateFrom")
            val dateTo = intent?.getStringExtra("dateTo")
            if (mCurrentPos != -1) {
                mFilterAdapter?.updateTwo(mCurrentPos, dateFrom, dateTo)
            }
        }
    }

    /**
     * Builds the adapter before initRecyclerView attaches it, then prepares the month picker so
     * that taps on the date-range row have a picker to show.
     */
    override fun initView() {
        super.initView()
        setTitle(getString(com.dorrora.scene.R.string.text_9_7_0_00))
        mAdapter = CarApplyStatisticsAdapter()
        initRecyclerView(LinearLayoutManager(this))
        initMonth()
    }

    override fun getData() {
        // Page size is fixed at 20 and mPage comes from the base class; the car filter travels
        // only as mVKey, so mCarNum is not sent.
        vm.useCarStatistics(mPage, 20, mVKey, requestUserKey, mProcessId, approverUserKey, mStatus, dateFrom, dateTo, authUserGroupId, useUserKey)
    }

    override fun getRecycleViewId(): Int {
        return R.id.rv_list
    }

    override fun getSmartRefreshLayout(): Int {
        return R.id.srl
    }

    override fun initClick() {
        v.sunDownCar.setOnClickListener(this)
        v.sunDownUser.setOnClickListener(this)
        v.sunDownProcess.setOnClickListener(this)
        v.sunDownMore.setOnClickListener(this)
        // Opens the record list for the tapped month, carrying over the car, requester, process,
        // approver, status and creator-group filters.
        mAdapter.setOnItemClickListener { _, _, position ->
            val bean = mAdapter.data[position]
            val intent = Intent(this, CarApplyRecordActivity::class.java)
            intent.putExtra("vkey", mVKey)
            intent.putExtra("carNum", mCarNum)
            intent.putExtra("requestUserKey", requestUserKey)
            intent.putExtra("requestUserName", requestUserName)
            // The nullable Int values are cast to Serializable? so the Serializable overload of
            // putExtra is chosen and null can be passed.
            intent.putExtra("processId", mProcessId as Serializable?)
            intent.putExtra("approverUserKey", approverUserKey)
            intent.putExtra("approverUserName", approverUserName)
            intent.putExtra("status", mStatus as Serializable?)
            intent.putExtra("authUserGroupId", authUserGroupId as Serializable?)
            intent.putExtra("authUserGroupName", authUserGroupName)
            intent.putExtra("month", bean.month)
            intent.putExtra("isFirst", true)
            startActivity(intent)
        }
    }

    /**
     * Requests the process list first; the statistics observer is registered afterwards, and
     * LiveData still delivers results that arrive later.
     */
    override fun initData() {
        getProcessData()
        vm.mProcessListData.observe(this) {
            // errorCode 0 marks success; any other code is shown as a toast and the filters stay
            // as they were.
            if (it.errorCode == 0) {
                if (it.results?.isNotEmpty() == true) {
                    v.ctlEmpty.visibility = View.GONE
                    // -1 means no process was requested, so the first process is used; if no id
                    // matches, no process view is built, yet the list still refreshes.
                    val index = intent.getIntExtra("processId", -1)
                    if (index == -1) {
                        initProcessView(it.results!![0])
                    } else {
                        // The loop does not break, so with duplicate ids the last matching process
                        // wins.
                        for (bean in it.results!!) {
                            if (index == bean.id) {
                                initProcessView(bean)
                            }
                        }
                    }
                    // Reloads the statistics now that mProcessId and the filter rows belong to the
                    // chosen process.
                    onRefreshData()
                } else {
                    // With no processes, the empty view is shown and no reload is issued.
                    v.ctlEmpty.visibility = View.VISIBLE
                }
            } else {
                ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
            }
        }
        // This first load goes out before the process list returns, so it runs with mProcessId
        // still null; the process observer then triggers a second load.
        onRefreshData()
        vm.mUseCarStatisticsData.observe(this) {
            if (it.errorCode == 0) {
                // endMark 1 marks the last page, so the base class can stop loading more.
                setNewOrAddData(it.results, it.endMark == 1)
            } else {
                ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
            }
        }
    }

    /**
     * Shared start-up path for a process: it records the id, parses bean.field as a list of field
     * beans and rebuilds the filter rows. It also shows the process on the process dropdown.
     */
    private fun initProcessView(bean: CarApplyProcessSetBean) {
        mProcessId = bean.id
        val fieldList: ArrayList<CarApplyProcessFieldBean> = JsonUtil.getList(bean.field, CarApplyProcessFieldBean::class.java) as ArrayList<CarApplyProcessFieldBean>
        mFilterList.clear()
        addData(fieldList)
        v.sunDownProcess.mCarApplyProcessSetBean = bean
    }

    /**
     * Rebuilds mFilterList, which callers clear first. Example: with fields 1 and 3 both enabled,
     * the rows end up as ids [3, 102, 100, 101, 1]. With only field 1 they are [102, 100, 101, 1],
     * and with neither they are [102, 100]. The status and date rows always exist.
     */
    private fun addData(fieldList: ArrayList<CarApplyProcessFieldBean>) {
        var creatTimeBean: CarApplyRecordFilterBean? = null
        if (fieldList.isNotEmpty()) {
            val fieldFilterList = mutableListOf<CarApplyProcessFieldBean>()
            fieldList.forEach {
                // Only fields with positive status and ids 6 or 7 are collected; they are posted
                // even when none match.
                if (it.status > 0 && (it.id == 6 || it.id == 7)) {
                    fieldFilterList.add(it)
                }
            }
            // Published on the default EventBus for whichever subscribers listen to RECORD_FILTER;
            // this activity does not read it back.
            EventBus.getDefault().post(EventMessage(EventCode.RECORD_FILTER, obj = fieldFilterList))
            fieldList.forEach {
                // Field 4's name becomes both the car dropdown's default text and the car dialog's
                // title, whatever its status.
                if (it.id == 4) {
                    mCarName = it.name
                    v.sunDownCar.setDefTextView(it.name)
                }
                if (it.status > 0 && (it.id == 1 || it.id == 3)) {
                    val bean = CarApplyRecordFilterBean()
                    bean.id = it.id
                    bean.title = it.name
                    // id 为 1 的条目放在列表最后添加
                    if (it.id == 1) {
                        creatTimeBean = bean
                    }
                    if (it.id == 3) {
                        mFilterList.add(bean)
                    }
                }

            }
        }
        // Finds the approver row so the status row can sit right after it, or at the front when
        // there is none.
        var statusPos = -1
        mFilterList.forEachIndexed { index, it ->
            if (it.id == 3) {
                statusPos = index
            }
        }
        val statusBean = CarApplyRecordFilterBean()
        statusBean.id = 102
        statusBean.title = getString(com.dorrora.scene.R.string.state)
        // Carries the last confirmed status into the rebuilt row so a process switch keeps it
        // visible.
        mStatus?.let {
            statusBean.value = "$it"
            statusBean.valueTwo = mStatusStr
        }
        if (statusPos != -1) {
            mFilterList.add(statusPos + 1, statusBean)
        } else {
            mFilterList.add(0, statusBean)
        }

        val timeBean = CarApplyRecordFilterBean(100, getString(com.dorrora.scene.R.string.text_9_7_0_01))
        // The date row is prefilled only when both ends of the range are set.
        if (!dateFrom.isNullOrEmpty() && !dateTo.isNullOrEmpty()) {
            timeBean.value = dateFrom
            timeBean.valueTwo = dateTo
        }
        mFilterList.add(timeBean)

        // The 101 row and the id-1 row are added back to back. selectCarUser writes to position -
        // 1 and the group callback clears position + 1, and both rely on this adjacency.
        creatTimeBean?.let {
            val creatTime = CarApplyRecordFilterBean(101, getString(com.dorrora.scene.R.string.text_9_7_0_06))
            mFilterList.add(creatTime)
            mFilterList.add(it)
        }
    }

    private fun getProcessData() {
        // The result arrives on vm.mProcessListData, observed in initData.
        vm.carApplyProcessList(1, 999, 1, 1, false)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.sun_down_car -> {
                // 某一辆车
                val fragmentByTag = SelectCarNumGroup2DialogFragment()
                fragmentByTag.setOnCarClickListener(this)
                val bundle = Bundle()
                bundle.putString("vkey", mVKey)
                if (mCarName.isNullOrEmpty()) {
                    bundle.putString("title", "")
                } else {
                    bundle.putString("title", mCarName)
                }
                fragmentByTag.arguments = bundle
                fragmentByTag.show(supportFragmentManager, "SelectCarNumGroup2DialogFragment")
            }

            R.id.sun_down_process -> {
                // 流程
                val fragment = CarApplyProcessDialogFragment()
                fragment.setOnProcessClickListener(object : CarApplyProcessDialogFragment.IOnProcessClickListener {
                    override fun onProcessClick(bean: CarApplyProcessSetBean) {
                        // Switching process clears the user, approver and creator-group filters.
                        // The car, requester, status and date range are kept, and addData re-seeds
                        // the status and dates into the new rows.
                        mProcessId = bean.id
                        val fieldList: ArrayList<CarApplyProcessFieldBean> = JsonUtil.getList(bean.field, CarApplyProcessFieldBean::class.java) as ArrayList<CarApplyProcessFieldBean>
                        mFilterList.clear()
                        useUserKey = null
                        useUserName = null
                        approverUserKey = null
                        approverUserName = null
                        authUserGroupId = null
                        authUserGroupName = null
                        addData(fieldList)
                        this@CarApplyStatisticsActivity.v.sunDownProcess.mCarApplyProcessSetBean = bean
                        onRefreshData()
                    }
                })
                val bundle = Bundle()
                // -1 tells the dialog that no process is selected yet.
                bundle.putInt("processId", mProcessId ?: -1)
                fragment.arguments = bundle
                fragment.show(supportFragmentManager, "CarApplyProcessDialogFragment")
            }

            R.id.sun_down_more -> {
                // 筛选
                showPop(v)
            }

            R.id.sun_down_user -> {
                // 申请人
                val fragment = SelectApprover3DialogFragment()
                fragment.setOnActionListener(this)
                val bundle = Bundle()
                bundle.putInt("modelId", 2)
                bundle.putString("title", getString(com.dorrora.scene.R.string.founder))
                // The current requester is passed so the dialog can preselect it.
                bundle.putString("userKey", requestUserKey)
                fragment.arguments = bundle
                fragment.show(supportFragmentManager, "SelectApprover3DialogFragment")
            }
        }
    }

    /**
     * A dropdown choice applies at once: it updates the car view and key, then reloads without
     * going through the popup.
     */
    override fun onCarClick(bean: CarGroupMyBean.CarSimpleListInfoList) {
        val car = Car()
        mCarNum = bean.carNum
        car.vkey = bean.vkey
        car.carNum = mCarNum
        v.sunDownCar.car = car
        mVKey = car.vkey
        // An empty vkey is normalised to null before getData reads it.
        mVKey?.let {
            if (it.isEmpty()) {
                mVKey = null
            }
        }
        onRefreshData()
    }

    /**
     * 查询申请人行为
     */
    override fun onApproverClick(bean: ApproverBean.SubList?) {
        // A null selection clears the requester filter and its name.
        requestUserKey = bean?.userKey
        v.sunDownUser.mApproverBean = bean
        requestUserName = bean?.userName
        onRefreshData()
    }

    /**
     * A new popup and adapter are built on each call over mFilterList. -1 and -2 are MATCH_PARENT
     * and WRAP_CONTENT, and the popup is focusable.
     */
    private fun showPop(viewMore: View) {
        val mView = View.inflate(this, R.layout.view_car_apply_record_filter, null)
        val window = PopupWindow(mView, -1, -2, true)
        val rvFilter: RecyclerView = mView.findViewById(R.id.rv_filter)
        rvFilter.layoutManager = LinearLayoutManager(this)
        mFilterAdapter = CarApplyRecordFilterAdapter()
        rvFilter.adapter = mFilterAdapter
        mFilterAdapter?.setNewInstance(mFilterList)
        mView.findViewById<TextView>(R.id.btn_reset).setOnClickListener {
            // Reset only changes the rows; the query fields keep their values until confirm is
            // pressed.
            mFilterAdapter?.reset()
        }
        mView.findViewById<TextView>(R.id.btn_sure).setOnClickListener {
            //确定
            mFilterAdapter?.data?.let {
                // Copies each row into its query field by id. An empty value clears the numeric
                // group and status filters, and fields whose row is absent keep their earlier
                // value.
                it.forEach { bean ->
                    when (bean.id) {
                        1 -> {
                            useUserKey = bean.value
                            useUserName = bean.valueTwo
                        }

                        3 -> {
                            approverUserKey = bean.value
                            approverUserName = bean.valueTwo
                        }

                        100 -> {
                            dateFrom = bean.value
                            dateTo = bean.valueTwo
                        }

                        101 -> {
                            authUserGroupId = if (bean.value.isNullOrEmpty()) null else bean.value.toInt()
                            authUserGroupName = bean.valueTwo
                        }

                        102 -> {
                            mStatus = if (bean.value.isNullOrEmpty()) null else bean.value.toInt()
                            mStatusStr = bean.valueTwo
                        }
                    }
                }
            }
            onRefreshData()
            // Hides the dim overlay that was shown when the popup opened.
            v.view.visibility = View.GONE
            window.dismiss()
        }
        mFilterAdapter?.setOnItemChildClickListener { adapter, view, position ->
            mCurrentPos = position
            val bean = mFilterAdapter?.data?.get(position)
            val id = bean?.id
            when (view.id) {
                R.id.tv_value -> {
                    when (id) {
                        1 -> {
                            //用车人
                            selectCarUser(bean!!, position)
                        }

                        3 -> {
                            val fragment = SelectApprover3DialogFragment()
                            fragment.setOnActionListener(object : SelectApprover3DialogFragment.ActionListener {
                                override fun onApproverClick(bean: ApproverBean.SubList?) {
                                    // Only the tapped row changes; approverUserKey is set later by
                                    // confirm.
                                    mFilterAdapter?.updateTwo(position, bean?.userKey, bean?.userName)
                                }
                            })
                            val bundle = Bundle()
                            bundle.putInt("modelId", 2)
                            bundle.putString("title", bean?.title)
                            bundle.putString("userKey", bean?.value)
                            fragment.arguments = bundle
                            fragment.show(supportFragmentManager, "SelectApproverDialogFragment")
                        }

                        5 -> {
                            val fragment = SelectDriver7DialogFragment()
                            fragment.setOnDriverClickListener(object : SelectDriver7DialogFragment.IOnDriverClickListener {
                                override fun onDriverClick(car: DriverGroupBean.SubList?) {
                                    mFilterAdapter?.updateTwo(position, car?.userKey, car?.userName)
                                }
                            })
                            val bundle = Bundle()
                            bundle.putString("title", bean?.title)
                            bundle.putString("userKey", bean?.value)
                            fragment.arguments = bundle
                            fragment.show(supportFragmentManager, "SelectDriver7DialogFragment")
                        }

                        // The date activity is started by class name for a range; its result lands
                        // in mStartActivity, which writes to mCurrentPos.
                        10, 16 -> {
                            val intent = Intent()
                            intent.setClassName(this, "brameTra.widget.DateUtil.DatesActivity")
                            intent.putExtra("isSingle", false)
                            intent.putExtra("dateFrom", bean?.value)
                            intent.putExtra("dateTo", bean?.valueTwo)
                            mStartActivity.launch(intent)
                        }

                        100 -> {
                            // Seeds the picker with whichever end was last confirmed; it does
                            // nothing if initMonth has not built the picker.
                            mTimePicker?.setSelectedDate(DateUtil.getStringToDate(if (mSelectStart) mTimeFrom else mTimeTo, "yyyy-MM"))
                            mTimePicker?.show()
                        }

                        101 -> {
                            //创建者权限
                            val fragment = SelectPermissions3DialogFragment()
                            fragment.setOnActionListener(object : SelectPermissions3DialogFragment.ActionListener {
                                override fun onPermissionClick(bean: PermissionBean.SubList?) {
                                    // The group id goes straight into the field so the user dialog
                                    // opened from the next row is limited to this group.
                                    authUserGroupId = bean?.id
                                    // A null selection writes no value, so confirm clears the
                                    // filter.
                                    mFilterAdapter?.updateTwo(position, authUserGroupId?.toString(), bean?.groupName)
                                    // Clears the id-1 row, which addData places directly after the
                                    // 101 row.
                                    mFilterAdapter?.updateTwo(position + 1, "", "")
                                }
                            })
                            val bundle = Bundle()
                            // 0 is sent when no group is selected.
                            bundle.putInt("id", authUserGroupId ?: 0)
                            fragment.arguments = bundle
                            fragment.show(supportFragmentManager, "SelectPermissions3DialogFragment")
                        }

                        102 -> {
                            // 状态
                            val fragment = SelectStatus4DialogFragment()
                            fragment.setOnStatusClickListener(object : SelectStatus4DialogFragment.IOnStatusClickListener {
                                override fun onStatusClick(bean: Status4Bean?) {
                                    mFilterAdapter?.updateTwo(position, bean?.status?.toString(), bean?.statusStr)
                                }
                            })
                            val bundle = Bundle()
                            bundle.putInt("isPage", 30)
                            // An empty status row is sent as -1; otherwise the stored string is
                            // parsed.
                            val status = if (bean?.value.isNullOrEmpty()) {
                                -1
                            } else {
                                bean?.value!!.toInt()
                            }
                            bundle.putInt("status", status)
                            fragment.arguments = bundle
                            fragment.show(supportFragmentManager, "SelectStatus4DialogFragment")
                        }
                    }
                }
            }
        }
        // A background drawable is set together with outside-touchable so that touching outside
        // dismisses the popup.
        window.setBackgroundDrawable(ColorDrawable())
        window.isOutsideTouchable = true
        window.showAsDropDown(viewMore)
        // The overlay is shown while the popup is open, and the dismiss listener hides it however
        // the popup closes.
        v.view.visibility = View.VISIBLE
        window.setOnDismissListener {
            v.view.visibility = View.GONE
        }
    }

    private fun initMonth() {
        // The range dialog is seeded with the last confirmed months, or the current month for an
        // unset end; both are unset when this runs from initView.
        val pickDialogCreator = MonthPickerDoubleDialog(this, if (TextUtils.isEmpty(mTimeFrom)) DateUtil.getCurrentMonth() else mTimeFrom, if (TextUtils.isEmpty(mTimeTo)) DateUtil.getCurrentMonth() else mTimeTo)
        pickDialogCreator.setOnActionListener(this)
        // sDefaultDialogCreator is static on BasePicker, so pickers built afterwards that use the
        // default creator get this range dialog.
        BasePicker.sDefaultDialogCreator = IGlobalDialogCreator { pickDialogCreator }
        mTimePicker = TimePicker.Builder(this, 3, this).setContainsStarDate(true).create()
        mTimePicker?.setOnScrollSelectedListener(this)
    }

    /**
     * The chosen user is written to the tapped row. The user's group is written to the row before
     * it, which is the 101 row by addData's order, and the group also goes straight into
     * authUserGroupId.
     */
    private fun selectCarUser(data: CarApplyRecordFilterBean, position: Int) {
        val fragment = SelectLinkPersonDialog()
        fragment.setOnUserClickListener(object : SelectLinkPersonDialog.IOnUserClickListener {
            override fun onUserClick(groupBean: SelectUserBean, bean: SelectUserBean.SubList) {
                mFilterAdapter?.updateTwo(position, bean?.userKey, bean?.userName)
                mFilterAdapter?.updateTwo(position - 1, groupBean.authUserGroupId.toString(), groupBean.authName)
                authUserGroupId = groupBean.authUserGroupId
            }
        })
        val bundle = Bundle()
        bundle.putString("title", data.title)
        bundle.putString("userkey", data.value)
        // -1 is sent when no creator group is set.
        bundle.putInt("authUserGroupId", authUserGroupId ?: -1)
        fragment.arguments = bundle
        fragment.show(supportFragmentManager, "SelectLinkPersonDialog")
    }

    /**
     * 月份选择确认回调
     */
    override fun onSureClickListener(startTime: String?, endTime: String?, isStartTime: Boolean) {
        // A confirm writes both ends into the tapped row and remembers which end was being edited,
        // for the next seeding at row 100.
        mTimeFrom = startTime
        mTimeTo = endTime
        mSelectStart = isStartTime
        if (mCurrentPos != -1) {
            mFilterAdapter?.updateTwo(mCurrentPos, mTimeFrom, mTimeTo)
        }
    }

    override fun onResetClickListener() {

    }

    override fun onTimeSelect(picker: TimePicker?, date: Date?) {

    }

    override fun onSelectedStop(date: Date?) {
        // Each time scrolling stops, the month is posted as a CLICK event with the value 3.
        EventBus.getDefault().post(EventMessage(EventCode.CLICK, DateUtil.formatDateByFormat(date, "yyyy-MM"), 3))
    }

    override fun handleEvent(msg: EventMessage) {
        when (msg.code) {
            EventCode.CLICK -> {
                // For CLICK events, msg.msg is parsed as yyyy-MM and moved into the picker, so a
                // scroll stop keeps the picker's selected date in sync.
                mTimePicker?.setSelectedDate(DateUtil.getStringToDate(msg.msg, "yyyy-MM"))
            }
            else -> {}
        }
    }
}
