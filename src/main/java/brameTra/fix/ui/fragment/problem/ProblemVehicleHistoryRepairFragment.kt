/*
 * Shows a paged list of vehicle repair history records and lets the user narrow it with filters
 * kept in this fragment's fields. Every load goes through getData, which sends the current page
 * and the filter fields to RepairDeviceVm.historyRecord. The observed result replaces or appends
 * list rows and writes the total count into the first tab title of the host activity. Status and
 * the tracking deadline range reload at once, while the popup filters (create time, classify,
 * driver, car, finish time) only change fields and labels until the popup's confirm button
 * reloads. Date ranges return from DatesActivity through one result launcher and are routed by
 * mWhichDate.
 */
package brameTra.fix.ui.fragment.problem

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
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.CarGroupMyBean
import com.dorrora.common.model.DriverGroupBean
import com.dorrora.common.model.SelectProblemCarClassify2Bean
import com.dorrora.common.model.Status4Bean
import com.dorrora.common.model.User
import com.dorrora.common.utils.StringUtil

import brameTra.expendRegster.view.ExpendRegisterDetailListActivity
import brameTra.fix.adapter.ProblemVehicleHistoryAdapter
import brameTra.fix.model.ProblemVehicleHistoryBean
import brameTra.fix.ui.activity.scene.problem.ProblemExpendRecordActivity
import brameTra.fix.ui.activity.scene.problem.ProblemVehicleHistoryActivity
import brameTra.fix.ui.activity.scene.problem.ProblemVehicleHistoryDetailActivity
import brameTra.fix.vm.RepairDeviceVm
import brameTra.widget.DateUtil.DatesActivity

import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.FragmentProblemVehicleHistoryBinding

/**
 * Registers itself as the listener of every selection dialog it opens, so each dialog callback
 * lands in one of the click methods below and writes into the shared filter fields.
 */
class ProblemVehicleHistoryRepairFragment :
    BaseRecyclerViewFragment<RepairDeviceVm, FragmentProblemVehicleHistoryBinding, ProblemVehicleHistoryBean, ProblemVehicleHistoryAdapter>(),
    View.OnClickListener, SelectStatus4DialogFragment.IOnStatusClickListener,
    SelectCarNumGroup2DialogFragment.IOnCarClickListener,
    SelectDriver6DialogFragment.IOnDriverClickListener,
    SelectProblemCarClassify2Fragment.ActionListener {

    /**
     * Vehicle key sent in the query; starts from the host intent's vkey extra, is replaced by car
     * selection and is cleared by reset.
     */
    private var mVKey: String? = null
    /**
     * Car number shown in the popup only; the query uses mVKey instead.
     */
    private var mCarNumStr: String? = null
    /**
     * Tracking deadline range, filled by the top time bar (mWhichDate 1) and sent as both ends;
     * null until picked.
     */
    private var mExpectFinishDateFrom: String? = null
    private var mExpectFinishDateTo: String? = null
    /**
     * Status filter, null when unset; filled from the intent's status extra, where -1 means
     * absent, or from the status dialog.
     */
    private var mStatus: Int? = null
    private var mCreateTimeFrom: String? = null
    private var mCreateTimeTo: String? = null
    /**
     * Driver name is display text; the query uses mUserKeyStr.
     */
    private var mDriverNameStr: String? = null// 司机
    private var mUserKeyStr: String? = null
    private var mClassifyStr: String? = null
    /**
     * Fault classify id sent in the query; mClassifyStr is only its label.
     */
    private var mClassifyId: Int? = null


    private var mFinishTimeFrom: String? = null
    private var mFinishTimeTo: String? = null

    /**
     * One-based page; refresh sets it to 1, load-more increments it before the request, and a
     * failed request steps it back.
     */
    private var mPage = 1

    //弹窗
    private var mTvCarNum: TextView? = null
    /**
     * Labels inside the popup, rebound on each showPop; they stay null until the popup is first
     * shown, so earlier callbacks only update fields.
     */
    private var mTvCreateTime: TextView? = null
    private var mTvDriver: TextView? = null
    private var mTvClassify: TextView? = null
    private var mTvFinishTime: TextView? = null
    override fun getRecycleViewId(): Int {
        return R.id.rv_list
    }

    override fun getSmartRefreshLayout(): Int {
        return R.id.srl_refresh
    }

    override fun initClick() {
        v.sunDownTime.setOnClickListener(this)
        v.sunDownStatus.setOnClickListener(this)
        v.sunDownMore.setOnClickListener(this)

        // Opens the detail screen with the whole record bean under the "data" extra.
        mAdapter.setOnItemClickListener { _, _, i ->
            val bean = mAdapter.data[i]
            val intent = Intent(requireContext(), ProblemVehicleHistoryDetailActivity::class.java)
            intent.putExtra("data", bean)
            startActivity(intent)
        }
        mAdapter.setOnItemChildClickListener { _, view, i ->
            val bean = mAdapter.data[i]
            when (view.id) {
                // Lists expenses of type 5 for this record, using the record id as faultCarId.
                R.id.btn_look -> {
                    val intent =
                        Intent(requireContext(), ExpendRegisterDetailListActivity::class.java)
                    intent.putExtra("expendType", 5)
                    intent.putExtra("expendDesc", "修理(支)")
                    intent.putExtra("faultCarId", bean.id)
                    startActivity(intent)
                }

                // Opens expense entry of type 5 for this record, carrying its vehicle key, car
                // number and record id as faultId.
                R.id.btn_repair -> {
                    val intent = Intent(requireContext(), ProblemExpendRecordActivity::class.java)
                    intent.putExtra("type", 5)
                    intent.putExtra("title", "修理(支)")
                    intent.putExtra("vkey", bean.vkey)
                    intent.putExtra("carNum", bean.carNum)
                    intent.putExtra("faultId", bean.id)
                    startActivity(intent)
                }
            }
        }
    }

    /**
     * Reloads from page 1 each time the fragment resumes, so returning from any screen opened here
     * shows fresh data; this is also where the first load happens.
     */
    override fun onResume() {
        super.onResume()
        onRefreshData()
    }

    override fun initData() {
        val activity=requireActivity()
        // Observed with the fragment as owner, so one handler serves both refresh and load-more
        // responses.
        vm.mHistoryRecordData.observe(this) {
            if (it.errorCode == 0) {
                val bean = it.extraInfo
                if (bean != null) {
                    // Only a ProblemVehicleHistoryActivity host has a tab adapter; tab 0 gets the
                    // total, e.g. countTotal 12 gives the title text followed by "(12)".
                    if (activity is ProblemVehicleHistoryActivity) {
                        activity.adapter.setPageTitle(
                            0,
                            StringUtil.contact(
                                getString(com.dorrora.scene.R.string.text_8_11_28),
                                "(",
                                bean.countTotal.toString(),
                                ")"
                            )
                        )
                    }
                } else {
                    // No extra info is treated as zero records in the title.
                    if (activity is ProblemVehicleHistoryActivity) {
                        activity.adapter.setPageTitle(0, getString(com.dorrora.scene.R.string.text_8_11_28)+"(0)")
                    }
                }
                // True on page 1 replaces the list and false appends; endMark 1 is passed as the
                // no-more-pages flag.
                setNewOrAddData(mPage == 1, it.results, it.endMark == 1)
            } else {
                // Example: load-more moved mPage from 2 to 3 and failed, so it returns to 2 and
                // the next load-more asks for page 3 again; page 1 is never lowered.
                if (mPage > 1) mPage--
                ToastUtil.showTextApi(requireContext(), it.errorStr, it.errorCode)
            }

        }
    }

    override fun initView() {
        super.initView()
        mAdapter = ProblemVehicleHistoryAdapter()
        initRecyclerView(LinearLayoutManager(requireContext()))
        mVKey = activity?.intent?.getStringExtra("vkey")
        // -1 is the default when the host passed no status.
        val status = activity?.intent?.getIntExtra("status", -1)
        if (status != -1) {
            mStatus = status
            // Sets the status bar label for codes 0 to 5; any other code leaves it empty while
            // still filtering by that code.
            v.sunDownStatus.mStr = when (mStatus) {
                0 -> {
                    getString(com.dorrora.scene.R.string.normal)
                }
                1 -> {
                    getString(com.dorrora.scene.R.string.text_8_11_10)
                }
                2 -> {
                    getString(com.dorrora.scene.R.string.text_8_11_13)
                }
                3 -> {
                    getString(com.dorrora.scene.R.string.text_8_11_11)
                }
                4 -> {
                    getString(com.dorrora.scene.R.string.text_8_11_12)
                }
                5 -> {
                    getString(com.dorrora.maintain.R.string.text_9_0_0_257)
                }
                else -> {
                    ""
                }
            }
        } else {
            mStatus = null
        }
        mCarNumStr = activity?.intent?.getStringExtra("carNum")
        // A faultId of 0, also the default when absent, becomes null so no classify filter is
        // sent.
        mClassifyId = activity?.intent?.getIntExtra("faultId", 0)
        if (mClassifyId == 0) {
            mClassifyId = null
        }
        mClassifyStr = activity?.intent?.getStringExtra("faultName")
        // Driver filter and its label may also be preset by the host intent.
        mUserKeyStr = activity?.intent?.getStringExtra("userKey")
        mDriverNameStr = activity?.intent?.getStringExtra("userName")
    }

    override fun onRefreshData() {
        // Any reload starts from page 1 so the first response replaces old rows.
        mPage = 1
        getData()
    }

    override fun onLoadMoreData() {
        mPage++
        getData()
    }

    private fun getData() {
        // Page size is fixed at 20 and the last argument is always 1; every filter field is sent
        // as it stands, nulls included.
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
            1
        )
    }

    /**
     * Shared by all date pickers: it must be set before each launch because the single launcher
     * reads it only when the result arrives.
     */
    private var mWhichDate = -1      //要选择哪个日期 1-跟踪截止日期 2-创建时间 3-完成时间

    override fun onClick(v2: View) {
        when (v2.id) {
            R.id.sun_down_more -> {
                showPop(v2)
            }

            R.id.sun_down_status -> {
                val dialog = SelectStatus4DialogFragment()
                dialog.setOnStatusClickListener(this)

                val bundle = Bundle()
                bundle.putInt("isPage", 16)//16-历史维修记录(车辆维修)
                // Passes the current status, or -1 when none, so the dialog can start from it.
                bundle.putInt("status", mStatus ?: -1)
                dialog.arguments = bundle

                dialog.show(childFragmentManager, "SelectStatus4DialogFragment")
            }

            R.id.sun_down_time -> {
                // Case 1 fills the tracking deadline range and reloads as soon as a result
                // arrives.
                mWhichDate = 1
                val intent = Intent(requireContext(), DatesActivity::class.java)
                intent.putExtra("isSingle", false)
                intent.putExtra("dateFrom", mExpectFinishDateFrom)
                intent.putExtra("dateTo", mExpectFinishDateTo)
                mStartActivity.launch(intent)
            }
        }
    }

    override fun onStatusClick(bean: Status4Bean?) {
        // A null bean clears both the status filter and its label.
        mStatus = bean?.status
        v.sunDownStatus.mStr = bean?.statusStr
        onRefreshData()
    }

    override fun onCarClick(bean: CarGroupMyBean.CarSimpleListInfoList) {
        // Only stores the choice and updates the popup label; the list reloads on confirm.
        mVKey = bean.vkey
        mCarNumStr = bean.carNum
        mTvCarNum?.text = mCarNumStr
    }

    private fun showPop(viewMore: View) {
        val pView = View.inflate(requireContext(), R.layout.view_problem_vehicle_history_filter, null)
        // Full width (-1), content height (-2), focusable so the popup takes touches.
        val pop = PopupWindow(pView, -1, -2, true)
        mTvCreateTime = pView.findViewById(R.id.tv_create_time)
        mTvCreateTime?.setOnClickListener {
            mWhichDate = 2
            val intent = Intent(requireContext(), DatesActivity::class.java)
            intent.putExtra("isSingle", false)
            intent.putExtra("dateFrom", mCreateTimeFrom)
            intent.putExtra("dateTo", mCreateTimeTo)
            mStartActivity.launch(intent)
        }
        mTvClassify = pView.findViewById(R.id.tv_classify)
        mTvClassify?.setOnClickListener {
            val dialog = SelectProblemCarClassify2Fragment()
            dialog.setOnActionClickListener(this)

            val bundle = Bundle()
            // -1 tells the dialog no classify is selected.
            bundle.putInt("faultId", mClassifyId ?: -1)
            bundle.putInt("isRepair", -1)
            dialog.arguments = bundle

            dialog.show(childFragmentManager, "SelectProblemCarClassifyFragment")
        }
        mTvDriver = pView.findViewById(com.dorrora.maintain.R.id.tv_driver)
        mTvDriver?.setOnClickListener {
            val dialog = SelectDriver6DialogFragment()
            dialog.setOnDriverClickListener(this)
            dialog.show(childFragmentManager, "SelectDriver6DialogFragment")
        }
        mTvCarNum = pView.findViewById(R.id.tv_car_num)
        mTvCarNum?.setOnClickListener {
            val dialog = SelectCarNumGroup2DialogFragment()
            dialog.setOnCarClickListener(this)

            val bundle = Bundle()
            bundle.putString("vkey", mVKey)
            dialog.arguments = bundle

            dialog.show(childFragmentManager, "SelectCarNumGroup2DialogFragment")
        }
        mTvFinishTime = pView.findViewById(R.id.tv_finish_time)
        mTvFinishTime?.setOnClickListener {
            mWhichDate = 3
            val intent = Intent(requireContext(), DatesActivity::class.java)
            intent.putExtra("isSingle", false)
            intent.putExtra("dateFrom", mFinishTimeFrom)
            intent.putExtra("dateTo", mFinishTimeTo)
            mStartActivity.launch(intent)
        }
        pView.findViewById<TextView>(R.id.btn_reset).setOnClickListener {
            //重置
            mCreateTimeFrom = null
            mCreateTimeTo = null
            mTvCreateTime?.text =""

            mClassifyId = null
            mClassifyStr = null
            mTvClassify?.text =""

            mUserKeyStr = null
            mDriverNameStr = null
            mTvDriver?.text =""

            mVKey = null
            mCarNumStr = null
            mTvCarNum?.text =""

            mFinishTimeFrom = null
            mFinishTimeTo = null
            mTvFinishTime?.text =null
        }
        pView.findViewById<TextView>(R.id.btn_sure).setOnClickListener {
            //确定
            onRefreshData()
            // Hides the dimming view shown while the popup is open.
            v.view.visibility = View.GONE
            pop.dismiss()
        }

        //刷新
        if (mCreateTimeFrom.isNullOrEmpty() || mCreateTimeTo.isNullOrEmpty())
            mTvCreateTime?.text =""
        else
            mTvCreateTime?.text =
                StringUtil.contact(mCreateTimeFrom, getString(com.dorrora.scene.R.string.to), mCreateTimeTo)
        mTvClassify?.text = mClassifyStr
        mTvDriver?.text = mDriverNameStr
        mTvCarNum?.text = mCarNumStr
        if (mFinishTimeFrom.isNullOrEmpty() || mFinishTimeTo.isNullOrEmpty())
            mTvFinishTime?.text =""
        else
            mTvFinishTime?.text =
                StringUtil.contact(mFinishTimeFrom, getString(com.dorrora.scene.R.string.to), mFinishTimeTo)

        // A background drawable together with outside touch lets a tap outside dismiss the popup.
        pop.setBackgroundDrawable(ColorDrawable())
        pop.isOutsideTouchable = true
        pop.showAsDropDown(viewMore)
        v.view.visibility = View.VISIBLE

        // Any dismissal, not only confirm, hides the dimming view.
        pop.setOnDismissListener { v.view.visibility = View.GONE }
    }

    /**
     * 打开onActivityForResult
     */
    private val mStartActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // A cancelled picker leaves every filter unchanged.
            if (it.resultCode == Activity.RESULT_OK) {
                val data = it.data
                when (mWhichDate) {
                    1 -> {
                        //跟踪截止日期
                        mExpectFinishDateFrom = data?.getStringExtra("dateFrom")
                        mExpectFinishDateTo = data?.getStringExtra("dateTo")
                        // The bar label reads the range from a User object's createTime and
                        // endTime.
                        v.sunDownTime.user = User().apply {
                            createTime = mExpectFinishDateFrom
                            endTime = mExpectFinishDateTo
                        }
                        // Only the tracking deadline reloads here; cases 2 and 3 wait for the
                        // popup's confirm.
                        onRefreshData()
                    }
                    2 -> {
                        //创建时间
                        mCreateTimeFrom = data?.getStringExtra("dateFrom")
                        mCreateTimeTo = data?.getStringExtra("dateTo")
                        // A range missing either end clears the label but keeps whatever end was
                        // returned in the fields.
                        if (mCreateTimeFrom.isNullOrEmpty() || mCreateTimeTo.isNullOrEmpty())
                            mTvCreateTime?.text =""
                        else
                            mTvCreateTime?.text =
                                StringUtil.contact(mCreateTimeFrom, getString(com.dorrora.scene.R.string.to), mCreateTimeTo)
                    }
                    3 -> {
                        //完成时间
                        mFinishTimeFrom = data?.getStringExtra("dateFrom")
                        mFinishTimeTo = data?.getStringExtra("dateTo")
                        if (mFinishTimeFrom.isNullOrEmpty() || mFinishTimeTo.isNullOrEmpty())
                            mTvFinishTime?.text = ""
                        else
                            mTvFinishTime?.text =
                                StringUtil.contact(mFinishTimeFrom, getString(com.dorrora.scene.R.string.to), mFinishTimeTo)
                    }
                }
            }
        }

    /**
     * A null selection clears both the driver key and name; the list reloads on confirm.
     */
    override fun onDriverClick(car: DriverGroupBean.SubList?) {
        mUserKeyStr = car?.userKey
        mDriverNameStr = car?.userName
        mTvDriver?.text = mDriverNameStr
    }

    /**
     * A null selection clears the classify filter; the list reloads on confirm.
     */
    override fun onItemClick(bean: SelectProblemCarClassify2Bean.ItemList?) {
        mClassifyId = bean?.id
        mClassifyStr = bean?.title
        mTvClassify?.text = mClassifyStr
    }

    /**
     * Left empty because onResume already loads page 1.
     */
    override fun lazyLoadData() {}
}
