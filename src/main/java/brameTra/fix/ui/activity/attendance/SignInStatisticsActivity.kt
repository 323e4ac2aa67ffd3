/*
 * Shows a paged list of sign-in records under a header that holds a date range, filters for user,
 * fence and sign type, summary counts and a grid of shifts. Each filter change stores its value in
 * a field and calls onRefreshData, which resets to page 1 and asks the view model for 20 rows
 * through userSignDayLog. The mSignIn2Data observer fills the header counts and the shift grid,
 * then replaces or appends list rows. Row buttons open a repair form or a spot-check detail, or
 * start a holder link whose result comes back on mNoResultData and patches the row at mPosition.
 */
package brameTra.fix.ui.activity.attendance

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dorrora.common.base.BaseRecyclerViewActivity
import com.dorrora.common.dialog.SelectApplicantDialog
import com.dorrora.common.dialog.SelectFenceDialogFragment
import com.dorrora.common.dialog.SelectLinkPersonDialog
import com.dorrora.common.dialog.SelectStatus2DialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.BaseUser
import com.dorrora.common.model.SelectAreaBean
import com.dorrora.common.model.SelectUserBean
import com.dorrora.common.model.Status2Bean
import com.dorrora.common.model.User
import com.dorrora.common.utils.DateUtil
import com.dorrora.common.utils.StringUtil
import com.dorrora.common.widget.SelectDownView
import com.dorrora.scene.model.SignInStatisticsBean
import com.dorrora.scene.model.SignRecordBean
import com.dorrora.scene.model.VehicleSpotCheckBean
import com.dorrora.scene.ui.activity.sign.VehicleSpotCheckDetailActivity
import com.dorrora.scene.vm.AttendanceVm
import com.here.sdk.core.errors.InstantiationErrorException

import brameTra.fix.adapter.SignAdapter
import brameTra.fix.adapter.SignWorkAdapter
import brameTra.fix.ui.activity.RepairAddActivity
import brameTra.sign.view.SignStatisticsActivity
import brameTra.widget.DateUtil.DatesActivity

import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.ActivitySignInStatisticsBinding

/**
 * 签到统计
 */
class SignInStatisticsActivity : BaseRecyclerViewActivity<AttendanceVm, ActivitySignInStatisticsBinding, SignInStatisticsBean,
        SignAdapter>(), View.OnClickListener, SelectApplicantDialog.IOnUserClickListener,
    SelectFenceDialogFragment.ActionListener {
    /**
     * The default range runs from one month before today to BaseUser.jobDate. Both dates go into
     * getData with !!, so they must be non-null whenever a page is requested.
     */
    private var mDateFrom: String? = DateUtil.getMonthAdded(DateUtil.getCurrentDate(), -1)
    private var mDateTo: String? = BaseUser.jobDate
    /**
     * Sign-type filter sent to userSignDayLog. It becomes 0 when the status dialog returns a null
     * bean.
     */
    private var mType = 0
    /**
     * Fence filter, where null means no fence. The fence dialog receives 0 in that case.
     */
    private var mFenceId: Int? = null
    /**
     * 1-based page number. onRefreshData resets it, onLoadMoreData raises it, and a failed
     * response rolls it back.
     */
    private var mPage = 1
    /**
     * User filter, null when no user is chosen or the choice is cleared.
     */
    private var mUserKey: String? = null
    /**
     * Header views. They stay null until initView inflates the header, which is why every use goes
     * through ?.
     */
    private var mLlMonthReport: LinearLayoutCompat? = null
    private var mSunDownUser: SelectDownView? = null
    private var mSunDownFence: SelectDownView? = null
    private var mSunDownSignType: SelectDownView? = null
    private var mTvSignTimes: TextView? = null
    private var mTvInArea: TextView? = null
    private var mTvOutArea: TextView? = null
    /**
     * Assigned in initView and fed with shifts by the mSignIn2Data observer.
     */
    private lateinit var mSignWorkAdapter: SignWorkAdapter
    private var mTvTime: TextView? = null
    private var mRvWorkTime: RecyclerView? = null
    private var mBtnTime: LinearLayoutCompat? = null
    /**
     * Registered as a field initializer because an activity-result launcher has to be registered
     * before the activity is started. It receives the range chosen in DatesActivity.
     */
    private  var mStartActivity = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            val i = result.data
            // Either extra may come back null. In that case the label is cleared below, but the
            // refresh still runs.
            mDateFrom = i?.getStringExtra("dateFrom")
            mDateTo = i?.getStringExtra("dateTo")
            val model = User()
            model.createTime = mDateFrom
            model.endTime = mDateTo
            if (!mDateFrom.isNullOrEmpty() && !mDateTo.isNullOrEmpty()) {
                // The label joins the start date, the localized "to" string and the end date.
                mTvTime?.text = StringUtil.contact(mDateFrom, getString(com.dorrora.scene.R.string.to), mDateTo)
            } else {
                mTvTime?.text = ""
            }
            // Reloads from page 1 with the new range.
            onRefreshData()
        }
    }

    @Throws(InstantiationErrorException::class)
    override fun initView() {
        setTitle(getString(com.dorrora.scene.R.string.check_in_statistics))
        super.initView()
        mAdapter = SignAdapter()
        initRecyclerView(LinearLayoutManager(this))
        // Keeps the header, which holds the filters and counts, visible when the list has no rows
        // and the empty view is shown.
        mAdapter.headerWithEmptyEnable = true
        // Inflated without a parent because it is attached as an adapter header below, not added
        // to a layout.
        val head = View.inflate(this, R.layout.item_sign_in_statustics_head, null)
        mLlMonthReport = head.findViewById(R.id.ll_month_report)
        mBtnTime = head.findViewById(com.dorrora.scene.R.id.btn_time)
        mTvTime = head.findViewById(R.id.tv_time)
        // Shows the default range before the user picks one.
        mTvTime?.text = StringUtil.contact(mDateFrom, getString(com.dorrora.scene.R.string.to), mDateTo)
        mSunDownUser = head.findViewById(R.id.sun_down_user)
        mSunDownFence = head.findViewById(R.id.sun_down_fence)
        mSunDownSignType = head.findViewById(R.id.sun_down_sign_type)
        mTvSignTimes = head.findViewById(R.id.tv_sign_times)
        mTvInArea = head.findViewById(R.id.tv_in_area)
        mTvOutArea = head.findViewById(R.id.tv_out_area)
        mRvWorkTime = head.findViewById(R.id.rv_work_time)
        // The grid's layout manager is set later in the observer, once the number of shifts is
        // known.
        mSignWorkAdapter = SignWorkAdapter()
        mRvWorkTime?.adapter = mSignWorkAdapter
        mAdapter.addHeaderView(head)
    }

    /**
     * Every filter change goes through here, so a new query always starts again from the first
     * page.
     */
    override fun onRefreshData() {
        mPage = 1
        getData()
    }
    /**
     * Asks for the next page. If the response fails, the observer decrements mPage again.
     */
    override fun onLoadMoreData() {
        mPage++
        getData()
    }


    /**
     * Layout id of the list the base class sets up.
     */
    override fun getRecycleViewId(): Int {
        return R.id.rv_sign
    }

    /**
     * Layout id of the pull-to-refresh container the base class drives.
     */
    override fun getSmartRefreshLayout(): Int {
        return R.id.srl_refresh
    }

    /**
     * The header views send their clicks to onClick. Row child buttons are handled in the lambda
     * below.
     */
    override fun initClick() {
        mLlMonthReport?.setOnClickListener(this)
        mSunDownUser?.setOnClickListener(this)
        mSunDownFence?.setOnClickListener(this)
        mSunDownSignType?.setOnClickListener(this)
        mBtnTime?.setOnClickListener(this)
        mAdapter.setOnItemChildClickListener { _, view, position ->
            val bean: SignInStatisticsBean =
                mAdapter.data[position] as SignInStatisticsBean
            // Remembered so the link result in mNoResultData can update this row.
            mPosition = position
            when (view.id) {
                R.id.btn_repair -> {
                    // Copies every listed field of the row into a SignRecordBean.Info and passes
                    // it to RepairAddActivity under the "SignRecordBean" key.
                    val b = mAdapter.data[position]
                        val i2 = Intent(this, RepairAddActivity::class.java)
                        val infoBean = SignRecordBean.Info()
                        infoBean.id = b.id
                        infoBean.companyKey = b.companyKey
                        infoBean.userKey = b.userKey
                        infoBean.carNum = b.carNum
                        infoBean.userName = b.userName
                        infoBean.shiftId = b.shiftId
                        infoBean.shiftTitle = b.shiftTitle
                        infoBean.signDate = b.signDate
                        infoBean.signInTime = b.signInTime
                        infoBean.signOutTime = b.signOutTime
                        infoBean.lat = b.lat
                        infoBean.lng = b.lng
                        infoBean.latOut = b.latOut
                        infoBean.lngOut = b.lngOut
                        infoBean.signRemark = b.signRemark
                        infoBean.status = b.status
                        infoBean.signInPark = b.signInPark
                        infoBean.signOutPark = b.signOutPark
                        infoBean.isIn = b.isIn
                        infoBean.type = b.type
                        infoBean.isForced = b.isForced
                        infoBean.workTimes = b.workTimes
                        infoBean.workTimesCn = b.workTimesCn
                        infoBean.mil = b.mil
                        infoBean.km = b.km
                        infoBean.isShowRepair = b.isShowRepair
                        infoBean.isCheck = b.isCheck
                        infoBean.normalCount = b.normalCount
                        infoBean.abNormalCount = b.abNormalCount
                        infoBean.vkey = b.vkey
                        i2.putExtra("SignRecordBean", infoBean)
                        startActivity(i2)
                }

                R.id.ll_project -> {
                    val item =
                        mAdapter.data[position]
                        val intent =
                            Intent(this, VehicleSpotCheckDetailActivity::class.java)
                        // Only vkey, the row id as signId and carNum are passed to the spot-check
                        // detail.
                        val vehicleSpotCheckBean = VehicleSpotCheckBean()
                        vehicleSpotCheckBean.vkey = item.vkey
                        vehicleSpotCheckBean.signId = item.id
                        vehicleSpotCheckBean.carNum = item.carNum
                        intent.putExtra("data", vehicleSpotCheckBean)
                        startActivity(intent)
                }

                R.id.tv_link -> {
                    // Uses the row cast above.
                    showLinkDialog(bean)
                }
            }
        }
    }

    private var mPosition = -1
    /**
     * Stores the picked person in mSelectUser and asks the view model to link that userKey to the
     * row id. The answer arrives on mNoResultData, which uses mSelectUser and mPosition to patch
     * the row.
     */
    private fun showLinkDialog(data: SignInStatisticsBean?) {
        val dialog = SelectLinkPersonDialog()
        dialog.setOnUserClickListener(object : SelectLinkPersonDialog.IOnUserClickListener {
            override fun onUserClick(groupBean: SelectUserBean, subList: SelectUserBean.SubList) {
                mSelectUser = subList
                vm.punchCardAssociatedHolder(data?.id!!,subList?.userKey!!)
            }

        })
        dialog.show(supportFragmentManager, SelectLinkPersonDialog::class.java.simpleName)
    }

    private var mSelectUser: SelectUserBean.SubList?=null

    override fun initData() {
        onRefreshData()
        vm.mSignIn2Data.observe(this) { signResult ->
            if (signResult.errorCode == 0) {
                // extraInfo carries the totals and shifts for the whole query, not just the
                // current page.
                signResult.extraInfo.apply {
                    mTvSignTimes?.text = signCount.toString()
                    mTvInArea?.text = inCount.toString()
                    mTvOutArea?.text = outCount.toString()
                    // One column per shift keeps all shifts in a single row. For example, 3 shifts
                    // give 3 columns, and an empty or null list falls back to 5 columns.
                    if (!shiftList.isNullOrEmpty()) {
                        mRvWorkTime?.layoutManager =
                            GridLayoutManager(this@SignInStatisticsActivity,
                                shiftList.size)
                    } else {
                        mRvWorkTime?.layoutManager =
                            GridLayoutManager(this@SignInStatisticsActivity, 5)
                    }
                    mSignWorkAdapter.setNewInstance(shiftList)
                }
                // Only the first page replaces the whole list with its results; a later page is
                // added under the earlier ones by setNewOrAddData. The
                // setNewOrAddData call right after then decides the paging state from mPage == 1
                // and endMark == 1.
                if (mPage == 1 && !signResult.results.isNullOrEmpty()) {
                    mAdapter.setNewInstance(signResult.results as MutableList<SignInStatisticsBean>)
                } else if (mPage == 1) {
                    mAdapter.setNewInstance(mutableListOf())
                }
                setNewOrAddData(mPage == 1, signResult.results, signResult.endMark == 1)
            } else {
                // Undoes the increment from onLoadMoreData so the next load-more asks for the same
                // page again. Page 1 is never lowered.
                if (mPage > 1) mPage--
                ToastUtil.showTextApi(this, signResult.errorStr, signResult.errorCode)
            }
        }
        // Result of a holder link. Only on success, and only when a row and a person were
        // recorded, does the row get the new userKey and userName. The toast shows in every case.
        vm.mNoResultData.observe(this){base->
            if (base.errorCode == 0){
                if (mPosition!=-1&&mSelectUser!=null){
                    (mAdapter as SignAdapter).updateItem(mPosition,mSelectUser?.userKey!!,mSelectUser?.userName!!)
               }
            }
            ToastUtil.showTextApi(this, base.errorStr, base.errorCode)
        }
    }



    /**
     * Each request asks for 20 rows per page with the current page, range, fence, type and user.
     * The 0 and false arguments are fixed.
     */
    private fun getData() {
        vm.userSignDayLog(
            mPage,
            20,
            mDateFrom!!,
            mDateTo!!,
            0,
            mFenceId,
            mType,
            mUserKey,
            false
        )
    }


    override fun onClick(v: View) {
        val id = v.id
            when (id) {
                com.dorrora.scene.R.id.btn_time -> {
                    // Opens DatesActivity in range mode (isSingle false), seeded with the current
                    // range. The result returns through mStartActivity.
                    val i = Intent(this, DatesActivity::class.java)
                    i.putExtra("isSingle", false)
                    i.putExtra("dateFrom", mDateFrom)
                    i.putExtra("dateTo", mDateTo)
                    mStartActivity.launch(i)
                }

                R.id.ll_month_report -> {
                    val i = Intent(this, SignStatisticsActivity::class.java)
                    // Opens the monthly report for the current month, whatever range is chosen
                    // here.
                    i.putExtra("month", DateUtil.getCurrentMonth())
                    startActivity(i)
                }

                R.id.sun_down_user -> {
                    val selectUserDialog =
                        SelectApplicantDialog()
                    // The chosen applicant comes back through this activity's onUserClick.
                    selectUserDialog.setOnUserClickListener(this)
                    selectUserDialog.arguments = Bundle()
                    selectUserDialog.show(
                        supportFragmentManager, SelectApplicantDialog::class.java.simpleName
                    )
                }

                R.id.sun_down_fence -> {
                    val fenceDialogFragment =
                        SelectFenceDialogFragment()
                    fenceDialogFragment.setOnActionClickListener(this)
                    val bundle = Bundle()
                    // Sends 0 when no fence is selected.
                    bundle.putInt("fenceId", if (mFenceId == null) 0 else mFenceId!!)
                    fenceDialogFragment.arguments = bundle
                    fenceDialogFragment.show(
                        supportFragmentManager, SelectFenceDialogFragment::class.java.simpleName
                    )
                }

                R.id.sun_down_sign_type -> {
                    val statusDialogFragment =
                        SelectStatus2DialogFragment()
                    statusDialogFragment.setOnStatusClickListener(object :
                        SelectStatus2DialogFragment.IOnStatusClickListener {
                        override fun onStatusClick(bean: Status2Bean?) {
                            mSunDownSignType?.mStatus2 = bean
                            mType = bean?.status ?: 0
                            onRefreshData()
                        }
                    })
                    val bundle = Bundle()
                    // The dialog gets isPage 3 and the current type so it can mark the current
                    // choice. A pick sets the label, the type and reloads.
                    bundle.putInt("isPage", 3)
                    bundle.putInt("status", mType)
                    statusDialogFragment.arguments = bundle
                    statusDialogFragment.show(
                        supportFragmentManager, SelectStatus2DialogFragment::class.java.simpleName
                    )
                }
            }
    }


    /**
     * A null bean clears the user filter. Both cases refresh from page 1.
     */
    override fun onUserClick(bean: SelectUserBean.SubList?) {
        if (bean != null) {
            mSunDownUser?.userSelect = bean
            mUserKey = bean.userKey
        } else {
            mSunDownUser?.userSelect = null
            mUserKey = null
        }
        onRefreshData()
    }

    /**
     * A null area clears both the fence filter and its label before reloading.
     */
    override fun onItemClick(selectAreaBean: SelectAreaBean?) {
        mFenceId = selectAreaBean?.id
        mSunDownFence?.mStr = selectAreaBean?.fenceName
        onRefreshData()
    }
}
