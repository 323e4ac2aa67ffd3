/*
 * Shows ticket totals grouped by car for a date range, with summary counts above a paged list
 * loaded through TicketVm.voteSummaryByCar and observed in initData. The filters live in shared
 * fields. The date range comes back from DatesActivity through an activity-result launcher. A
 * single car is picked from a dialog and applied at once. A popup holds the car group, ticket
 * type, car model, material and creator filters. The car group in the popup is a pending value
 * that is only kept when the popup is confirmed, while the other popup filters are written
 * straight into the fields read by getData. Tapping a row opens TicketRecordActivity with the
 * current filters plus that row's car.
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
import brameTra.fix.adapter.ticket.statistics.TicketTotalByCarAdapter
import brameTra.fix.dialog.SelectCarDialogFragment
import brameTra.fix.dialog.SelectOutCarGroupCancelDialogFragment
import brameTra.fix.dialog.SelectTicketMaterialCancelDialogFragment
import brameTra.fix.dialog.SelectTicketTypeDialogFragment
import brameTra.fix.dialog.SelectUserDialogFragment
import brameTra.fix.dialog.TicketGroupDialogFragment
import brameTra.fix.model.ExtCarGroupBean
import brameTra.fix.model.TicketCarGroupMyBean
import brameTra.fix.model.TicketMaterialBean
import brameTra.fix.model.TicketTotalByCarBean
import brameTra.fix.ui.activity.scene.ticket.record.TicketRecordActivity
import brameTra.fix.vm.TicketVm
import brameTra.widget.DateUtil.DatesActivity
import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.ActivityTicketTotalByCarListBinding

class TicketTotalByCarListActivity: BaseRecyclerView2Activity<TicketVm, ActivityTicketTotalByCarListBinding, TicketTotalByCarBean, TicketTotalByCarAdapter>(),
    TicketGroupDialogFragment.IOnSureClickListener,
    View.OnClickListener,
    SelectCarDialogFragment.ActionListener,
    SelectOutCarGroupCancelDialogFragment.ActionListener,
    SelectTicketMaterialCancelDialogFragment.IOnMaterialClickListener,
    SelectUserDialogFragment.ActionListener {

    /**
     * Query date range, sent to voteSummaryByCar and forwarded to TicketRecordActivity; the
     * defaults come from init and can be replaced by intent extras or the DatesActivity result.
     */
    private var mCreateDateFrom:String?
    private var mCreateDateTo:String?
    private var mCarGroupId:Int? = null
    /**
     * The last confirmed car group; mCarGroupId holds whatever the popup dialog picked, and the
     * popup's dismiss listener copies these back over it.
     */
    private var mTempCarGroupId: Int? = null
    private var mTempCarGroupStr: String? = null
    private var mCarMainGroupIdStr: String? = null//车辆主分组
    private var mCarGroupStr:String? = null
    /**
     * Single-car filter set from SelectCarDialogFragment; cleared on popup confirm when the car
     * group changed.
     */
    private var mVKey:String? = null
    private var mCarNum:String? = null
    private var mTvTicketGroup: TextView? = null
    private var mMaterialName:String? = null
    private var mMaterialId: Int? = null//物料类型
    private var mTvTicketType: TextView? = null
    private var mTypeStr: String? = null
    private var mTvCarModel: TextView? = null
    private var mCarModelName: String? = null
    var mCarModelId: Int? = null //车型
    var mTvMaterial: TextView? = null
    /**
     * Ticket type status chosen in SelectTicketTypeDialogFragment; null means no type filter, and
     * the dialog is given 0 in that case.
     */
    var mType: Int? = null
    private var mUserKeyStr: String? = null//创建人UserKey
    private var mTvTicketUser: TextView? = null
    private var mUserNameStr: String? = null//创建人名字


    /**
     * Runs during construction, before initView, so a range exists even when no extras are passed:
     * the current month value joined with "-01", through today's date.
     */
    init {
        mCreateDateFrom = StringUtil.contact(DateUtil.getCurrentMonth(),"-01")
        mCreateDateTo = DateUtil.getCurrentDate()
    }

    /**
     * Created as a property initializer so the launcher is registered before the activity is
     * started. A cancelled result leaves the previous range and does not reload.
     */
    private val mStartActivity: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        val data: Intent? = result.data
        if (result.resultCode == Activity.RESULT_OK) {
            mCreateDateFrom = data?.getStringExtra("dateFrom")
            mCreateDateTo = data?.getStringExtra("dateTo")

            // The label is filled only when both ends are non-empty; for example, if dateFrom is
            // set and dateTo is null, the label is cleared, but dateFrom is still sent with the
            // query.
            if(!mCreateDateFrom.isNullOrEmpty()){
                if(!mCreateDateTo.isNullOrEmpty()){
                    v.sunDownTime.mStr = StringUtil.contact(mCreateDateFrom,"\n",mCreateDateTo)
                }else{
                    v.sunDownTime.mStr = ""
                }
            }else{
                v.sunDownTime.mStr = ""
            }

            onRefreshData()
        }
    }

    /**
     * Intent extras replace the default range only when startDate and endDate are both non-empty;
     * userKey and userName, when present, preset the creator filter.
     */
    override fun initView() {
        super.initView()
        title = getString(com.dorrora.scene.R.string.text_9_3_0_78)
        mAdapter = TicketTotalByCarAdapter()
        initRecyclerView(LinearLayoutManager(this))

        val date1 =  intent.getStringExtra("startDate")
        val date2 = intent.getStringExtra("endDate")
        if (!date1.isNullOrEmpty() && !date2.isNullOrEmpty()){
            mCreateDateFrom = date1
            mCreateDateTo = date2
        }

        if(!mCreateDateFrom.isNullOrEmpty()){
            if(!mCreateDateTo.isNullOrEmpty()){
                v.sunDownTime.mStr = StringUtil.contact(mCreateDateFrom,"\n",mCreateDateTo)
            }else{
                v.sunDownTime.mStr = ""
            }
        }else{
            v.sunDownTime.mStr = ""
        }

        mUserKeyStr = intent.getStringExtra("userKey")
        mUserNameStr = intent.getStringExtra("userName")
    }

    /**
     * A row tap passes mCarGroupId as it is at that moment, together with the other filters and
     * the tapped row's vkey and carNum.
     */
    override fun initClick() {
        v.sunDownTime.setOnClickListener(this)
        v.sunDownCar.setOnClickListener(this)
        v.sunDownMore.setOnClickListener(this)

        mAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = mAdapter.data[position]
            val intent = Intent(this, TicketRecordActivity::class.java)
            intent.putExtra("title", getString(com.dorrora.scene.R.string.text_9_0_0_220))
            intent.putExtra("carGroupId", mCarGroupId)
            intent.putExtra("carGroupName", mCarGroupStr)
            intent.putExtra("startTime", mCreateDateFrom)
            intent.putExtra("endTime", mCreateDateTo)
            intent.putExtra("vkey", bean.vkey)
            intent.putExtra("carNum", bean.carNum)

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
     * Reloads every time the screen comes back to the front, so filters changed elsewhere take
     * effect; after DatesActivity the result callback also calls onRefreshData.
     */
    override fun onResume() {
        super.onResume()
        onRefreshData()
    }

    /**
     * On errorCode 0, fills the summary counters and the title, then hands the rows to
     * setNewOrAddData with endMark == 1 as its flag; on any other code, the list is emptied and
     * the error is shown as a toast.
     */
    override fun initData() {
        vm.mVoteSummaryByCarData.observe(this) {
            if (it.errorCode == 0) {
                val extraInfo = it.extraInfo
                if (extraInfo != null) {
                    v.tvCarGroupNum.text = extraInfo.carGroupCount.toString()
                    v.tvCarNum.text = extraInfo.carCount.toString()
                    v.tvTicketNum.text = extraInfo.voteCount.toString()
                    v.tvLoadPrice.text = extraInfo.totalBsPrice.toString()
                    v.tvTotalMoney.text = extraInfo.totalPrice.toString()
                    v.tvUnloadPrice.text = extraInfo.totalUnloadPrice.toString()

                    // The title gets the total appended in parentheses, e.g. a countTotal of 42
                    // gives the base title followed by "(42)".
                    title = StringUtil.contact(getString(com.dorrora.scene.R.string.text_9_3_0_78),"(",extraInfo.countTotal.toString(),")")
                }
                setNewOrAddData(it.results, it.endMark == 1)
            } else {
                mAdapter.setNewInstance(ArrayList())
                ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
            }
        }
    }

    override fun getRecycleViewId(): Int = R.id.rv_list

    override fun getSmartRefreshLayout(): Int = com.dorrora.maintain.R.id.refreshView

    /**
     * Uses the base class's mPage with a fixed page size of 20; the arguments are positional, so
     * their order must match the voteSummaryByCar signature.
     */
    override fun getData() {
        vm.voteSummaryByCar(
            mPage,
            20,
            mCreateDateFrom,//开始时间
            mCreateDateTo,//结束时间
            mCarGroupId,
            mVKey,
            mUserKeyStr,
            mType,
            null,
            null,
            null,
            mCarModelId,
            mMaterialId,
        )
    }
    /**
     * An empty id string is turned into null before the reload.
     */
    override fun onSureClick(mCarMainIds: String) {
        mCarMainGroupIdStr = if (mCarMainIds.isEmpty()) null else mCarMainIds
        onRefreshData()
    }

    /**
     * Builds a new popup on each call and stores its TextViews in fields, so the dialog callbacks
     * can update the labels while the popup is open.
     */
    private fun showPop(viewMore: View) {
        val popV = View.inflate(this, R.layout.view_ticket_total_by_car, null)
        val pop = PopupWindow(popV, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)


        mTvTicketGroup = popV.findViewById(R.id.tv_car_group)
        mTvTicketGroup?.setOnClickListener {
            SelectOutCarGroupCancelDialogFragment().apply{
                setOnCarGroupClickListener(this@TicketTotalByCarListActivity)
                arguments = Bundle().apply {
                    // -1 is passed when no car group is chosen, as it is for car type below.
                    putInt("carGroupId", mCarGroupId ?: -1)
                    putBoolean("onlyOut", false)
                    putBoolean("needFilter", true)
                }
            }.show(supportFragmentManager,"SelectOutCarGroupCancelDialogFragment")
        }

        mTvTicketType = popV.findViewById(R.id.tv_ticket_type)
        mTvTicketType?.setOnClickListener {
            SelectTicketTypeDialogFragment().apply {
                setOnStatusClickListener(object : SelectTicketTypeDialogFragment.IOnStatusClickListener{
                    override fun onStatusClick(bean: Status4Bean?) {
                        mType = bean?.status
                        mTypeStr = bean?.statusStr
                        mTvTicketType?.text = mTypeStr
                    }
                })
                arguments = Bundle().apply {
                    putInt("status", mType?:0)
                    putInt("printType", 1)
                }
            }.show(supportFragmentManager, "SelectTicketTypeDialogFragment")
        }

        mTvCarModel = popV.findViewById(R.id.tv_car_model)
        mTvCarModel?.setOnClickListener {
            SelectCarType3DialogFragment().apply {
                setOnStatusClickListener(object : SelectCarType3DialogFragment.IOnStatusClickListener{
                    override fun onStatusClick(bean: Status2Bean?) {
                        mCarModelId = bean?.status
                        mCarModelName = bean?.statusName
                        mTvCarModel?.text = mCarModelName
                    }
                })
                arguments = Bundle().apply {
                    putInt("carType", mCarModelId?: -1)
                }
            }.show(supportFragmentManager, "SelectCarType3DialogFragment")
        }


        mTvMaterial = popV.findViewById(R.id.tv_material)
        mTvMaterial?.setOnClickListener {
            SelectTicketMaterialCancelDialogFragment().apply {
                setOnMaterialClickListener(this@TicketTotalByCarListActivity)
                arguments = Bundle().apply {
                    putInt("materialId", mMaterialId ?: 0)
                }
            }.show(supportFragmentManager, "SelectTicketCompanyDialogFragment")
        }


        mTvTicketUser = popV.findViewById(R.id.tv_ticket_user)
        mTvTicketUser?.setOnClickListener {
            SelectUserDialogFragment().apply {
                setOnUserClickListener(this@TicketTotalByCarListActivity)
            }.show(supportFragmentManager, "SelectUserDialogFragment")
        }

        // Reset clears every popup filter, including the confirmed car group, without reloading;
        // the cleared values are used by the next load.
        popV.findViewById<TextView>(R.id.btn_reset).setOnClickListener {
            mTvTicketGroup?.text = ""
            mCarGroupId = null
            mTempCarGroupId = null
            mTempCarGroupStr = null
            mCarGroupStr = null
            mTvTicketType?.text = ""
            mType = null
            mTypeStr = null
            mCarModelName = null
            mCarModelId = null
            mTvCarModel?.text = ""
            mMaterialName = null
            mMaterialId = null
            mTvMaterial?.text = ""
            mTvTicketUser?.text = ""
            mUserKeyStr = null
            mUserNameStr = null

        }

        // A changed group clears the single-car filter and its label. For example, with group 5
        // confirmed and 7 picked, the car is dropped, 7 becomes the confirmed group, and the list
        // reloads.
        popV.findViewById<TextView>(R.id.btn_sure).setOnClickListener {
            if (mCarGroupId != mTempCarGroupId) {
                mCarNum = null
                mVKey = null
                v.sunDownCar.mStr = null
            }
            mTempCarGroupId = mCarGroupId
            mTempCarGroupStr = mCarGroupStr
            onRefreshData()
            v.view.visibility = View.GONE
            pop.dismiss()
        }

        // Prefills the new popup's labels from the current filter state.
        mTvTicketGroup?.text = mCarGroupStr
        mTvTicketType?.text = mTypeStr
        mTvCarModel?.text = mCarModelName
        mTvMaterial?.text = mMaterialName
        mTvTicketUser?.text = mUserNameStr

        // A background drawable is set together with isOutsideTouchable so that touches outside
        // the popup dismiss it; v.view is the overlay shown while the popup is open.
        pop.setBackgroundDrawable(ColorDrawable())
        pop.isOutsideTouchable = true
        pop.showAsDropDown(viewMore)
        v.view.visibility = View.VISIBLE
        // Puts the confirmed car group back, which throws away a group picked but not confirmed;
        // after a confirm the two values are already equal. Only the car group is reverted here.
        pop.setOnDismissListener {
            mCarGroupId = mTempCarGroupId
            mCarGroupStr = mTempCarGroupStr
            v.view.visibility = View.GONE
        }
    }

    /**
     * The parameter v hides the binding property v, so inside this method v is the clicked view,
     * which showPop uses as the popup's anchor.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.sun_down_time -> {
                val intent = Intent(this, DatesActivity::class.java)
                intent.putExtra("isSingle", false)
                intent.putExtra("dateFrom", mCreateDateFrom)
                intent.putExtra("dateTo", mCreateDateTo)
                // DatesActivity is given the current range; its result comes back in
                // mStartActivity.
                mStartActivity.launch(intent)

            }

            R.id.sun_down_car -> {
                // The car dialog gets the current vkey and car group (-1 for none) so it can mark
                // and limit its choices.
                SelectCarDialogFragment().apply {
                    setOnCarClickListener(this@TicketTotalByCarListActivity)
                    arguments = Bundle().apply {
                        putString("vkey", mVKey)
                        putInt("carGroupId", mCarGroupId ?: -1)
                    }
                }.show(supportFragmentManager, "SelectCarDialogFragment")
            }

            R.id.sun_down_more -> {
                showPop(v)
            }
        }
    }

    /**
     * A picked car takes effect at once and reloads, unlike the popup filters; a null bean clears
     * the car filter.
     */
    override fun onCarNumClick(bean: TicketCarGroupMyBean.SubList?) {
        mVKey = bean?.vkey
        mCarNum = bean?.carNum
        this.v.sunDownCar.mStr = mCarNum
        onRefreshData()
    }

    /**
     * Only updates the pending group and its label; it is kept by the popup's confirm button and
     * otherwise reverted on dismiss.
     */
    override fun onCarClick(bean: ExtCarGroupBean?) {
        mCarGroupId = bean?.id
        mCarGroupStr = bean?.groupName
        mTvTicketGroup?.text = mCarGroupStr
    }

    /**
     * Takes effect on the next load; a null bean clears the material filter.
     */
    override fun onMaterialClick(bean: TicketMaterialBean?) {
        mMaterialId = bean?.id
        mMaterialName = bean?.name
        mTvMaterial?.text = mMaterialName
    }

    /**
     * Sets the creator filter and its label; a null selection clears both, and the list is not
     * reloaded here.
     */
    override fun onUserClick(car: DriverGroupBean.SubList?) {
        mUserKeyStr = car?.userKey
        mUserNameStr = car?.userName
        mTvTicketUser?.text = mUserNameStr
    }
}
