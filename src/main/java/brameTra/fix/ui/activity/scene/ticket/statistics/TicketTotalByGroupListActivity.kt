/*
 * Shows ticket totals grouped by vehicle group as a paged list with a summary header, filtered by
 * a date range, a group, and optional car, ticket type, car model, material and user. Filter state
 * lives in this activity's fields. initView seeds the dates and user from the launching intent,
 * and the date picker result, the group dialog and the popup filter panel update them. getData
 * reads all of them for each ViewModel request, and the observer set in initData fills the header
 * totals and the list. Date and group changes reload at once, while popup choices wait for the
 * popup's confirm button.
 */
package brameTra.fix.ui.activity.scene.ticket.statistics

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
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

import brameTra.fix.adapter.ticket.statistics.TicketTotalByGroupAdapter
import brameTra.fix.dialog.SelectCarDialogFragment
import brameTra.fix.dialog.SelectOutCarGroupCancelDialogFragment
import brameTra.fix.dialog.SelectTicketMaterialCancelDialogFragment
import brameTra.fix.dialog.SelectTicketTypeDialogFragment
import brameTra.fix.dialog.SelectUserDialogFragment
import brameTra.fix.dialog.TicketGroupDialogFragment
import brameTra.fix.model.ExtCarGroupBean
import brameTra.fix.model.TicketCarGroupMyBean
import brameTra.fix.model.TicketMaterialBean
import brameTra.fix.model.TicketTotalByGroupBean
import brameTra.fix.ui.activity.scene.ticket.record.TicketRecordActivity
import brameTra.fix.vm.TicketVm
import brameTra.widget.DateUtil.DatesActivity

import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.ActivityTicketTotalByGroupListBinding

/**
 * Implements each dialog's callback interface itself, so every selection dialog reports straight
 * back into this activity's filter fields.
 */
class TicketTotalByGroupListActivity :
    BaseRecyclerView2Activity<TicketVm, ActivityTicketTotalByGroupListBinding, TicketTotalByGroupBean, TicketTotalByGroupAdapter>(),
    TicketGroupDialogFragment.IOnSureClickListener, View.OnClickListener, SelectCarDialogFragment.ActionListener,
    SelectOutCarGroupCancelDialogFragment.ActionListener, SelectTicketMaterialCancelDialogFragment.IOnMaterialClickListener,
    SelectUserDialogFragment.ActionListener {

    /**车辆ID*/
    private var mVKey: String? = null
    /**车牌号*/
    private var mCarNum: String? = null
    /**出车组*/
    private var mCarGroupId: Int? = null
    /**出车主组*/
    private var mCarMainGroupIdStr: String? = null
    /**车型id*/
    var mCarModelId: Int? = null
    /**车型name*/
    var mCarModelName: String? = null
    /**车型View*/
    var mTvCarModel: TextView? = null
    /**票据类型*/
    var mType: Int? = null
    /**票据类型*/
    var mTypeStr: String? = null
    /**车牌号View*/
    private var mTvCarNum: TextView? = null
    /**票据类型View*/
    var mTvTicketType: TextView? = null
    /**用户名*/
    private var mUserNameStr: String? = null
    /**UserKey*/
    private var mUserKeyStr: String? = null
    /**用户View*/
    private var mTvTicketUser: TextView? = null
    /**物料id*/
    private var mMaterialId: Int? = null
    /**物料name*/
    private var mMaterialName: String? = null
    /**物料View*/
    private var mTvMaterial: TextView? = null

    /**
     * Registered as a property initializer, so registration runs during construction, before the
     * activity is STARTED, as the Activity Result API requires. Only RESULT_OK replaces the range
     * and reloads; a cancelled picker leaves the current dates untouched.
     */
    private val mStartActivity: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        val data = it.data
        if (it.resultCode == RESULT_OK) {
            mCreateDateFrom = data?.getStringExtra("dateFrom")
            mCreateDateTo = data?.getStringExtra("dateTo")
            // Only the start date is checked here, whereas initView blanks the label when either
            // date is missing.
            if (mCreateDateFrom.isNullOrEmpty()) {
                v.sunDownTime.mStr = ""
            } else {
                v.sunDownTime.mStr = StringUtil.contact(mCreateDateFrom, "\n", mCreateDateTo)
            }
            onRefreshData()
        }
    }

    /**创建时间:开始*/
    private var mCreateDateFrom: String? = StringUtil.contact(DateUtil.getCurrentMonth(), "-01")

    /**创建时间:结束*/
    private var mCreateDateTo: String? = DateUtil.getCurrentDate()

    override fun getRecycleViewId() = R.id.rv_list

    override fun getSmartRefreshLayout() = com.dorrora.maintain.R.id.refreshView

    override fun initView() {
        super.initView()
        setTitle(getString(com.dorrora.scene.R.string.text_9_3_0_77))
        mAdapter = TicketTotalByGroupAdapter()
        initRecyclerView(LinearLayoutManager(this@TicketTotalByGroupListActivity))
        // Intent dates override the defaults only when both are non-empty; a lone start or end
        // from the caller is ignored and the month-to-date range stays.
        val startDate = intent.getStringExtra("startDate")
        val endDate = intent.getStringExtra("endDate")
        if (startDate.isNullOrEmpty().not() && endDate.isNullOrEmpty().not()) {
            mCreateDateFrom = startDate
            mCreateDateTo = endDate
        }

        if (mCreateDateFrom.isNullOrEmpty() || mCreateDateTo.isNullOrEmpty()) {
            v.sunDownTime.mStr = ""
        } else {
            // The label shows the start and end on two lines, separated by a newline.
            v.sunDownTime.mStr = StringUtil.contact(mCreateDateFrom, "\n", mCreateDateTo)
        }
        // A user filter can come from the caller; it lasts until the popup's reset button clears
        // it or the user dialog replaces it.
        mUserKeyStr = intent.getStringExtra("userKey")
        mUserNameStr = intent.getStringExtra("userName")
    }

    override fun initClick() {
        v.sunDownTime.setOnClickListener(this)
        v.sunDownGroup.setOnClickListener(this)
        v.sunDownMore.setOnClickListener(this)
        // Opens the record screen for the tapped row, passing the row's group together with every
        // current filter, so the detail list matches what was totalled here.
        mAdapter.setOnItemClickListener { _, _, position ->
            val bean = mAdapter.data[position]
            val intent =
                Intent(this@TicketTotalByGroupListActivity, TicketRecordActivity::class.java)
            intent.putExtra("title", getString(com.dorrora.scene.R.string.text_9_0_0_220))
            intent.putExtra(
                "carGroupId", when (bean.carGroupId == 0) {
                    true -> -1
                    false -> bean.carGroupId
                }
            )
            intent.putExtra("carGroupName", bean.groupName)
            intent.putExtra("startTime", mCreateDateFrom)
            intent.putExtra("endTime", mCreateDateTo)
            intent.putExtra("vkey", mVKey)
            intent.putExtra("carNum", mCarNum)
            intent.putExtra("type", mType)
            intent.putExtra("carModelId", mCarModelId)
            intent.putExtra("carModelName", mCarModelName)
            intent.putExtra("materialId", mMaterialId)
            intent.putExtra("materialName", mMaterialName)
            intent.putExtra("userKey", mUserKeyStr)
            intent.putExtra("userName", mUserNameStr)
            startActivity(intent)
        }
    }

    /**
     * Reloads on every resume, including the first display and returning from the record screen,
     * so the totals reflect changes made elsewhere.
     */
    override fun onResume() {
        super.onResume()
        onRefreshData()
    }

    override fun initData() {
        vm.mTicketTotalByGroupData.observe(this) {
            // An errorCode of 0 is treated as success; the summary header is only filled when
            // extraInfo is present, and the title gains the total count in parentheses.
            if (it.errorCode == 0) {
                it.extraInfo?.let { bean ->
                    v.tvCarGroupNum.text = bean.carGroupCount.toString()
                    v.tvCarNum.text = bean.carCount.toString()
                    v.tvTicketNum.text = bean.voteCount.toString()
                    v.tvLoadPrice.text = bean.totalBsPrice.toString()
                    v.tvTotalMoney.text = bean.totalPrice.toString()
                    v.tvUnloadPrice.text = bean.totalUnloadPrice.toString()
                    setTitle(
                        StringUtil.contact(
                            getString(com.dorrora.scene.R.string.text_9_3_0_77),
                            "(",
                            bean.countTotal.toString(),
                            ")"
                        )
                    )
                }
                // endMark is turned into a boolean: 1 passes true, any other value passes false.
                setNewOrAddData(
                    it.results,
                    it.endMark == 1
                )
            } else {
                // On failure the list is emptied and the error shown, but the header totals keep
                // whatever the last successful response set.
                mAdapter.setNewInstance(mutableListOf())
                ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
            }
        }
    }

    override fun getData() {
        // Requests the current page with a fixed page size of 20. Arguments are positional, so
        // their order must match ticketTotalByGroup's parameters. The three nulls are always
        // passed as null from this screen.
        vm.ticketTotalByGroup(
            mPage,
            20,
            mCreateDateFrom,
            mCreateDateTo,
            mCarGroupId,
            mVKey,
            mUserKeyStr,
            mType,
            null,
            null,
            null,
            mCarModelId,
            mMaterialId
        )
    }

    override fun onSureClick(mCarMainIds: String) {
        // An empty id string from the group dialog is stored as null rather than "".
        mCarMainGroupIdStr = if (mCarMainIds.isEmpty()) {
            null
        } else {
            mCarMainIds
        }
        onRefreshData()
    }

    /**
     * Builds a fresh filter popup below the "more" view on each call. The mTv* fields are rebound
     * to the new popup's views, so the dialog callbacks write into the popup that is currently
     * open.
     */
    private fun showPop(vMore: View) {
        val popWindowView =
            View.inflate(this, R.layout.view_ticket_total_by_group, null)

        // -1 and -2 are the MATCH_PARENT and WRAP_CONTENT layout constants; true makes the popup
        // focusable.
        val view = PopupWindow(popWindowView, -1, -2, true)

        mTvCarNum = popWindowView.findViewById(R.id.tv_car_num)
        mTvCarNum?.setOnClickListener {
            val carNumDialog = SelectCarDialogFragment()
            carNumDialog.setOnCarClickListener(this)
            val bundle = Bundle()
            bundle.putString("vkey", mVKey)
            // The car list is scoped by the chosen group, with -1 sent when no group is selected.
            bundle.putInt("carGroupId", mCarGroupId ?: -1)
            carNumDialog.arguments = bundle
            carNumDialog.show(supportFragmentManager, "SelectCarDialogFragment")
        }

        mTvTicketType = popWindowView.findViewById(R.id.tv_ticket_type)
        mTvTicketType?.setOnClickListener {
            val carNumDialog = SelectTicketTypeDialogFragment()
            carNumDialog.setOnStatusClickListener(object :
                SelectTicketTypeDialogFragment.IOnStatusClickListener {
                override fun onStatusClick(bean: Status4Bean?) {
                    mType = bean?.status
                    mTypeStr = bean?.statusStr
                    mTvTicketType?.text = mTypeStr
                }
            })
            val bundle = Bundle()
            // Sends 0 when no ticket type is chosen, and always a printType of 1.
            bundle.putInt("status", mType ?: 0)
            bundle.putInt("printType", 1)
            carNumDialog.arguments = bundle
            carNumDialog.show(supportFragmentManager, "SelectTicketTypeDialogFragment")
        }

        mTvCarModel = popWindowView.findViewById(R.id.tv_car_model)
        mTvCarModel?.setOnClickListener {
            val carNumDialog = SelectCarType3DialogFragment()
            carNumDialog.setOnStatusClickListener(object :
                SelectCarType3DialogFragment.IOnStatusClickListener {
                override fun onStatusClick(bean: Status2Bean?) {
                    mCarModelId = bean?.status
                    mCarModelName = bean?.statusName
                    mTvCarModel?.text = mCarModelName
                }
            })
            val bundle = Bundle()
            // Sends -1 when no car model is chosen, unlike the ticket type and material dialogs,
            // which use 0.
            bundle.putInt("carType", mCarModelId ?: -1)
            carNumDialog.arguments = bundle
            carNumDialog.show(supportFragmentManager, "SelectCarType3DialogFragment")
        }

        mTvMaterial = popWindowView.findViewById(R.id.tv_material)
        mTvMaterial?.setOnClickListener {
            val ticketMaterialDialogFragment = SelectTicketMaterialCancelDialogFragment()
            ticketMaterialDialogFragment.setOnMaterialClickListener(this)
            val bundle = Bundle()
            bundle.putInt("materialId", mMaterialId ?: 0)
            ticketMaterialDialogFragment.arguments = bundle
            ticketMaterialDialogFragment.show(supportFragmentManager, "SelectTicketCompanyDialogFragment")
        }
        mTvTicketUser = popWindowView.findViewById(R.id.tv_ticket_user)
        mTvTicketUser?.setOnClickListener {
            val ticketUserDialogFragment = SelectUserDialogFragment()
            ticketUserDialogFragment.setOnUserClickListener(this)
            ticketUserDialogFragment.show(supportFragmentManager, "SelectUserDialogFragment")
        }
        // Reset clears only the popup's own filters (car, ticket type, model, material and user),
        // not the group or dates. It neither reloads nor closes the popup; the cleared values
        // apply on confirm or on the next reload.
        popWindowView.findViewById<TextView>(R.id.btn_reset).setOnClickListener {
            mTvCarNum?.text = ""
            mCarNum = null
            mVKey = null
            mTvTicketType?.text = ""
            mType =null
            mTypeStr =null
            mCarModelId = null
            mCarModelName = null
            mTvCarModel?.text = ""

            mMaterialId = null
            mMaterialName = null
            mTvMaterial?.text = ""

            mTvTicketUser?.text = ""
            mUserKeyStr = null
            mUserNameStr = null
        }
        // Confirm is the only popup control that reloads; it also hides the overlay directly, in
        // addition to the dismiss listener.
        popWindowView.findViewById<TextView>(R.id.btn_sure).setOnClickListener {
            onRefreshData()
            v.view.visibility = View.GONE
            view.dismiss()
        }

        // Restores the previous selections into the freshly inflated views, since each popup
        // starts from a new layout.
        mTvCarNum?.text = mCarNum
        mTvTicketType?.text = mTypeStr
        mTvCarModel?.text = mCarModelName
        mTvMaterial?.text = mMaterialName
        mTvTicketUser?.text = mUserNameStr

        view.setBackgroundDrawable(ColorDrawable())
        //必须要给个背景才能点外面取消
        view.isOutsideTouchable = true
        view.showAsDropDown(vMore)
        // The overlay view is shown while the popup is open, and the dismiss listener hides it
        // again however the popup closes.
        v.view.visibility = View.VISIBLE
        view.setOnDismissListener {
            v.view.visibility = View.GONE
        }
    }

    /**
     * The parameter v shadows the binding property v inside this method, so showPop receives the
     * clicked view as its anchor.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.sun_down_time -> {
                // The picker opens in range mode with the current dates preselected; its result
                // comes back through mStartActivity.
                val intent = Intent(this, DatesActivity::class.java)
                intent.putExtra("isSingle", false)
                intent.putExtra("dateFrom", mCreateDateFrom)
                intent.putExtra("dateTo", mCreateDateTo)
                mStartActivity.launch(intent)
            }

            R.id.sun_down_group -> {
                val dialog = SelectOutCarGroupCancelDialogFragment()
                dialog.setOnCarGroupClickListener(this)
                val bundle = Bundle()
                bundle.putInt("carGroupId", mCarGroupId ?: -1)
                // The group dialog is told to list all groups, not only outgoing ones, and to
                // filter, and is given the current selection or -1.
                bundle.putBoolean("onlyOut", false)
                bundle.putBoolean("needFilter", true)
                dialog.arguments = bundle
                dialog.show(supportFragmentManager, "SelectOutCarGroupCancelDialogFragment")
            }

            R.id.sun_down_more -> {
                showPop(v)
            }

            else -> {}
        }
    }

    /**
     * Only stores the car and updates the popup label; the list reloads when the popup is
     * confirmed.
     */
    override fun onCarNumClick(bean: TicketCarGroupMyBean.SubList?) {
        mVKey = bean?.vkey
        mCarNum = bean?.carNum
        mTvCarNum?.text = mCarNum
    }

    override fun onCarClick(bean: ExtCarGroupBean?) {
        this.mCarGroupId = bean?.id
        v.sunDownGroup.mStr = bean?.groupName
        // Picking a group drops any chosen car, because the car dialog lists cars for the selected
        // group. The popup label catches up on the next showPop. Clearing the group (null) keeps
        // the car.
        if (mCarGroupId != null) {
            mVKey = null
            mCarNum = null
        }
        // Unlike the popup filters, a group choice reloads immediately.
        onRefreshData()
    }

    override fun onMaterialClick(bean: TicketMaterialBean?) {
        // Stored only; applied when the popup's confirm button reloads.
        this.mMaterialId = bean?.id
        mMaterialName = bean?.name
        mTvMaterial?.text = mMaterialName
    }

    override fun onUserClick(driver: DriverGroupBean.SubList?) {
        // Replaces any user passed in by the caller; it applies on the next reload.
        mUserKeyStr = driver?.userKey
        mUserNameStr = driver?.userName
        mTvTicketUser?.text = mUserNameStr
    }
}
