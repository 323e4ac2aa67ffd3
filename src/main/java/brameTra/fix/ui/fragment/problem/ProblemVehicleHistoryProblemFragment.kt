/*
 * Shows a paged, filterable list of problem history records and opens a detail screen when a row
 * is tapped. Filters start from the host activity's intent extras. The status chip and the
 * expected-finish date range reload the list as soon as they change. Filters in the "more" popup
 * (creation time, classification, driver, vehicle, finish time) are only stored until the popup's
 * confirm button reloads. Every filter field goes into the view model's historyRecord call as it
 * stands, and each response refills the adapter and updates tab 1 of the host activity's title
 * with the total count.
 */
package brameTra.fix.ui.fragment.problem

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager

import com.dorrora.common.base.BaseRecyclerViewFragment
import com.dorrora.common.dialog.SelectCarNumGroup2DialogFragment
import com.dorrora.common.dialog.SelectDriver6DialogFragment
import com.dorrora.common.dialog.SelectProblemCarClassify2Fragment
import com.dorrora.common.dialog.SelectStatus4DialogFragment
import com.dorrora.common.model.CarGroupMyBean
import com.dorrora.common.model.DriverGroupBean
import com.dorrora.common.model.SelectProblemCarClassify2Bean
import com.dorrora.common.model.Status4Bean
import com.dorrora.common.model.User
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.utils.StringUtil

import brameTra.fix.adapter.ProblemVehicleHistoryProblemAdapter
import brameTra.fix.model.ProblemVehicleHistoryBean
import brameTra.fix.ui.activity.scene.problem.ProblemVehicleHistoryActivity
import brameTra.fix.ui.activity.scene.problem.ProblemVehicleHistoryDetailActivity
import brameTra.fix.vm.RepairDeviceVm
import brameTra.widget.DateUtil.DatesActivity

import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.FragmentProblemVehicleHistoryBinding

/**
 * 问题历史
 */
class ProblemVehicleHistoryProblemFragment :
    BaseRecyclerViewFragment<RepairDeviceVm, FragmentProblemVehicleHistoryBinding, ProblemVehicleHistoryBean, ProblemVehicleHistoryProblemAdapter>(),
    View.OnClickListener, SelectStatus4DialogFragment.IOnStatusClickListener,
    SelectCarNumGroup2DialogFragment.IOnCarClickListener,
    SelectDriver6DialogFragment.IOnDriverClickListener,
    SelectProblemCarClassify2Fragment.ActionListener {

    /**
     * Filter state, where null means the filter is not set; getData passes these fields straight
     * to the request, and the *Str fields only hold display text.
     */
    private var mStatus: Int? = null//状态
    private var mCreateTimeFrom: String? = null//创建时间
    private var mCreateTimeTo: String? = null
    private var mClassifyId: Int? = null//问题分类
    private var mClassifyStr: String? = null
    private var mUserKeyStr: String? = null//司机
    private var mDriverNameStr: String? = null
    private var mVKey: String? = null//车辆
    private var mCarNumStr: String? = null//车牌号显示
    private var mFinishTimeFrom: String? = null//完成时间
    private var mFinishTimeTo: String? = null
    private var mExpectFinishDateFrom: String? = null//预计完成时间
    private var mExpectFinishDateTo: String? = null
    /**
     * These point at the views of the most recently built popup and stay null until showPop first
     * runs, so the selection callbacks update text only through safe calls.
     */
    private var mTvCreateTime: TextView? = null
    private var mTvClassify: TextView? = null
    private var mTvDriver: TextView? = null
    private var mTvCarNum: TextView? = null
    private var mTvFinishTime: TextView? = null
    /**
     * Current page number: 1 on refresh, then raised by one for each load-more; the response
     * handler reads it to decide between replacing and appending.
     */
    var mPage = 1
    override fun getRecycleViewId(): Int = R.id.rv_list
    override fun getSmartRefreshLayout(): Int = R.id.srl_refresh

    override fun initClick() {
        v.sunDownTime.setOnClickListener(this)
        v.sunDownStatus.setOnClickListener(this)
        v.sunDownMore.setOnClickListener(this)
        // The row's data object is passed whole as the "data" extra, so the detail activity must
        // read it back under that key.
        mAdapter.setOnItemClickListener { _, _, position ->
            //跳转到详情
            val bean = mAdapter.data[position] as ProblemVehicleHistoryBean
            val intent = Intent(requireContext(), ProblemVehicleHistoryDetailActivity::class.java)
            intent.putExtra("data", bean)
            startActivity(intent)
        }
    }

    override fun initData() {
        val activity = requireActivity()
        // The first page is requested before the observer is attached; the observer is bound to
        // this fragment's lifecycle.
        onRefreshData()
        vm.mHistoryRecordData.observe(this) {
            if (it.errorCode == 0) {
                val extraInfo = it.extraInfo
                if (extraInfo != null) {
                    // The title is only set when the host is ProblemVehicleHistoryActivity; for
                    // example, a countTotal of 7 yields the text_8_12_51 string followed by "(7)"
                    // on page 1.
                    if (activity is ProblemVehicleHistoryActivity)
                        activity.adapter.setPageTitle(
                            1,
                            StringUtil.contact(
                                getString(com.dorrora.scene.R.string.text_8_12_51),
                                "(",
                                extraInfo.countTotal.toString(),
                                ")"
                            )
                        )
                } else {
                    // With no extraInfo, the count falls back to "(0)".
                    if (activity is ProblemVehicleHistoryActivity)
                        activity.adapter.setPageTitle(
                            1,
                            getString(com.dorrora.scene.R.string.text_8_12_51) + "(0)"
                        )
                }
                // Page 1 replaces the list and later pages append; an endMark of 1 marks the last
                // page.
                setNewOrAddData(mPage == 1, it.results, it.endMark == 1)
            } else ToastUtil.showTextApi(requireContext(), it.errorStr, it.errorCode)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        super.initView()
        // The adapter must exist before initRecyclerView attaches it.
        mAdapter = ProblemVehicleHistoryProblemAdapter()
        initRecyclerView(LinearLayoutManager(requireContext()))
        // Filters can be preset by the launching intent; the vehicle, driver and classification
        // display strings are taken too, so the popup shows them.
        mVKey = activity?.intent?.getStringExtra("vkey")
        // A missing "status" extra yields the default -1, which is turned into null (no filter)
        // below.
        mStatus = activity?.intent?.getIntExtra("status", -1)
        if (mStatus != -1) {
            val status = when (mStatus) {
                0 -> getString(com.dorrora.scene.R.string.normal)
                1 -> getString(com.dorrora.scene.R.string.text_8_11_10)
                2 -> getString(com.dorrora.scene.R.string.text_8_11_13)
                3 -> getString(com.dorrora.scene.R.string.text_8_11_11)
                4 -> getString(com.dorrora.scene.R.string.text_8_11_12)
                // Codes outside 0..5 leave the status chip with empty text while the code itself
                // is still sent.
                5 -> getString(com.dorrora.maintain.R.string.text_9_0_0_257)
                else -> ""
            }
            v.sunDownStatus.mStr = status
        } else mStatus = null
        mCarNumStr = activity?.intent?.getStringExtra("carNum")
        // A missing or zero "faultId" is treated as no classification filter.
        mClassifyId = activity?.intent?.getIntExtra("faultId", 0)
        if (mClassifyId == 0) mClassifyId = null
        mClassifyStr = activity?.intent?.getStringExtra("faultName")
        mUserKeyStr = activity?.intent?.getStringExtra("userKey")
        mDriverNameStr = activity?.intent?.getStringExtra("userName")
    }

    override fun onRefreshData() {
        // Resetting to page 1 makes the next response replace the list instead of appending.
        mPage = 1
        getData()
    }

    override fun onLoadMoreData() {
        mPage++
        getData()
    }

    private fun getData() {
        // The page size is 20; the arguments are in the order historyRecord expects, so the date
        // pairs must not be swapped.
        vm.historyRecord(
            mPage,
            20,
            mExpectFinishDateFrom,
            mExpectFinishDateTo,
            mStatus,
            mCreateTimeFrom,
            mCreateTimeTo,
            mClassifyId,
            mUserKeyStr,
            mVKey,
            mFinishTimeFrom,
            mFinishTimeTo,
            0
        )
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.sun_down_more -> showPop(v)
            //状态
            R.id.sun_down_status -> {
                val fragment = SelectStatus4DialogFragment()
                fragment.setOnStatusClickListener(this)
                val bundle = Bundle()
                bundle.putInt("isPage", 24)
                // The current status is passed back to the dialog, with -1 standing for none.
                bundle.putInt("status", mStatus ?: -1)
                fragment.arguments = bundle
                fragment.show(childFragmentManager, "SelectStatus4DialogFragment")
            }
            //预计完成时间
            R.id.sun_down_time -> {
                // mWhichDate tells the shared result callback which range the returned dates
                // belong to.
                mWhichDate = 1
                val intent = Intent(requireContext(), DatesActivity::class.java)
                intent.putExtra("isSingle", false)
                intent.putExtra("dateFrom", mExpectFinishDateFrom)
                intent.putExtra("dateTo", mExpectFinishDateTo)
                mStartActivity.launch(intent)
            }
        }
    }

    /**
     * Unlike the popup filters, a status choice reloads from page 1 immediately; a null bean
     * clears both the filter and the chip text.
     */
    override fun onStatusClick(bean: Status4Bean?) {
        mStatus = bean?.status
        v.sunDownStatus.mStr = bean?.statusStr
        this.onRefreshData()
    }

    /**
     * The vehicle choice is only stored and shown in the popup; it takes effect when the confirm
     * button calls onRefreshData.
     */
    override fun onCarClick(bean: CarGroupMyBean.CarSimpleListInfoList) {
        mVKey = bean.vkey
        mCarNumStr = bean.carNum
        mTvCarNum?.text = mCarNumStr
    }

    @SuppressLint("SetTextI18n")
    private fun showPop(viewMore: View) {
        val popView = View.inflate(
            requireContext(),
            R.layout.view_problem_vehicle_history_filter, null
        )
        // -1 and -2 are the MATCH_PARENT width and WRAP_CONTENT height constants, and true makes
        // the popup focusable.
        val popWindow = PopupWindow(popView, -1, -2, true)
        mTvCreateTime = popView.findViewById(R.id.tv_create_time)
        mTvCreateTime?.setOnClickListener {
            mWhichDate = 2
            val intent = Intent(requireContext(), DatesActivity::class.java)
            intent.putExtra("isSingle", false)
            intent.putExtra("dateFrom", mCreateTimeFrom)
            intent.putExtra("dateTo", mCreateTimeTo)
            mStartActivity.launch(intent)
        }
        mTvClassify = popView.findViewById(R.id.tv_classify)
        mTvClassify?.setOnClickListener {
            val fragment = SelectProblemCarClassify2Fragment()
            fragment.setOnActionClickListener(this)
            val bundle = Bundle()
            // -1 is passed when no classification is selected.
            bundle.putInt("faultId", mClassifyId ?: -1)
            bundle.putInt("isRepair", -1)
            fragment.arguments = bundle
            fragment.show(childFragmentManager, "SelectProblemCarClassifyFragment")
        }
        mTvDriver = popView.findViewById(com.dorrora.maintain.R.id.tv_driver)
        mTvDriver?.setOnClickListener {
            val fragment = SelectDriver6DialogFragment()
            fragment.setOnDriverClickListener(this)
            fragment.show(childFragmentManager, "SelectDriver6DialogFragment")
        }
        mTvCarNum = popView.findViewById(R.id.tv_car_num)
        mTvCarNum?.setOnClickListener {
            val fragment = SelectCarNumGroup2DialogFragment()
            fragment.setOnCarClickListener(this)
            val bundle = Bundle()
            bundle.putString("vkey", mVKey)
            fragment.arguments = bundle
            fragment.show(childFragmentManager, "SelectCarNumGroup2DialogFragment")
        }
        mTvFinishTime = popView.findViewById(R.id.tv_finish_time)
        mTvFinishTime?.setOnClickListener {
            mWhichDate = 3
            val intent = Intent(requireContext(), DatesActivity::class.java)
            intent.putExtra("isSingle", false)
            intent.putExtra("dateFrom", mFinishTimeFrom)
            intent.putExtra("dateTo", mFinishTimeTo)
            mStartActivity.launch(intent)
        }
        // Reset clears only the popup's own filters (status and expected-finish range stay) and
        // does not reload; confirm must be pressed to apply it.
        val btnReset = popView.findViewById<TextView>(R.id.btn_reset)
        btnReset.setOnClickListener {
            mCreateTimeFrom = null
            mCreateTimeTo = null
            mTvCreateTime?.text = ""
            mClassifyId = null
            mClassifyStr = null
            mTvClassify?.text = ""
            mUserKeyStr = null
            mDriverNameStr = null
            mTvDriver?.text = ""
            mVKey = null
            mCarNumStr = null
            mTvCarNum?.text = ""
            mFinishTimeFrom = null
            mFinishTimeTo = null
            mTvFinishTime?.text = null
        }
        val btnSure = popView.findViewById<TextView>(R.id.btn_sure)
        // Confirm reloads from page 1 with whatever filters are stored, then hides v.view and
        // closes the popup.
        btnSure.setOnClickListener {
            this.onRefreshData()
            v.view.visibility = View.GONE
            popWindow.dismiss()
        }
        // Text is restored from the stored filters because every popup starts from a freshly
        // inflated layout; a range shows only when both ends are non-empty.
        if (mCreateTimeFrom.isNullOrEmpty() || mCreateTimeTo.isNullOrEmpty()) mTvCreateTime?.text =
            ""
        else mTvCreateTime?.text =
            StringUtil.contact(mCreateTimeFrom, getString(com.dorrora.scene.R.string.to), mCreateTimeTo)
        mTvClassify?.text = mClassifyStr
        mTvDriver?.text = mDriverNameStr
        mTvCarNum?.text = mCarNumStr
        if (mFinishTimeFrom.isNullOrEmpty() || mFinishTimeTo.isNullOrEmpty()) mTvFinishTime?.text =
            ""
        else mTvFinishTime?.text =
            StringUtil.contact(mFinishTimeFrom, getString(com.dorrora.scene.R.string.to), mFinishTimeTo)
        // A background drawable together with isOutsideTouchable lets a touch outside the popup
        // dismiss it.
        popWindow.setBackgroundDrawable(ColorDrawable())
        popWindow.isOutsideTouchable = true
        popWindow.showAsDropDown(viewMore)
        // v.view is visible only while the popup is open; the dismiss listener hides it again for
        // any way of closing.
        v.view.visibility = View.VISIBLE
        popWindow.setOnDismissListener {
            v.view.visibility = View.GONE
        }
    }

    /**
     * A null selection clears the driver filter; like the other popup filters it is applied on
     * confirm.
     */
    override fun onDriverClick(car: DriverGroupBean.SubList?) {
        mUserKeyStr = car?.userKey
        mDriverNameStr = car?.userName
        mTvDriver?.text = mDriverNameStr
    }

    /**
     * A null selection clears the classification filter and its popup text.
     */
    override fun onItemClick(bean: SelectProblemCarClassify2Bean.ItemList?) {
        mClassifyId = bean?.id
        mClassifyStr = bean?.title
        mTvClassify?.text = mClassifyStr
    }

    /**
     * Intentionally empty: the first load happens in initData.
     */
    override fun lazyLoadData() {
    }

    //是哪个时间被点击
    private var mWhichDate = -1
    /**
     * Registered as a field initializer, so registration happens while the fragment is
     * constructed, which the Activity Result API requires to precede the fragment being created.
     */
    private val mStartActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            val data = it.data
            // Cancelled results are ignored, so the stored range is left unchanged.
            if (it.resultCode == Activity.RESULT_OK) when (mWhichDate) {
                1 -> {
                    mExpectFinishDateFrom = data?.getStringExtra("dateFrom")
                    mExpectFinishDateTo = data?.getStringExtra("dateTo")
                    // The User object only carries the chosen range to sunDownTime for display, in
                    // createTime and endTime.
                    v.sunDownTime.user = User().apply {
                        createTime = mExpectFinishDateFrom
                        endTime = mExpectFinishDateTo
                    }
                    // Only the expected-finish range reloads immediately; cases 2 and 3 update the
                    // popup and wait for confirm.
                    this.onRefreshData()
                }
                2 -> {
                    mCreateTimeFrom = data?.getStringExtra("dateFrom")
                    mCreateTimeTo = data?.getStringExtra("dateTo")
                    // For example, from "A" and to "B" show as "A", the "to" string, "B"; if
                    // either end is missing, the text is cleared while the fields keep what was
                    // returned.
                    if (mCreateTimeFrom.isNullOrEmpty() || mCreateTimeTo.isNullOrEmpty()) mTvCreateTime?.text =
                        ""
                    else mTvCreateTime?.text =
                        StringUtil.contact(mCreateTimeFrom, getString(com.dorrora.scene.R.string.to), mCreateTimeTo)
                }
                3 -> {
                    mFinishTimeFrom = data?.getStringExtra("dateFrom")
                    mFinishTimeTo = data?.getStringExtra("dateTo")
                    if (mFinishTimeFrom.isNullOrEmpty() || mFinishTimeTo.isNullOrEmpty()) mTvFinishTime?.text =
                        ""
                    else mTvFinishTime?.text =
                        StringUtil.contact(mFinishTimeFrom, getString(com.dorrora.scene.R.string.to), mFinishTimeTo)
                }
            }
        }


}
