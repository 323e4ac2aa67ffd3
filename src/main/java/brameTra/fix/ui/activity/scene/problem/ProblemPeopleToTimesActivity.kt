/*
 * Lists problem counts per handler, paged 20 at a time and filtered by an optional date range and
 * one handler's user key; a tapped row opens the vehicle history screen for that handler. initView
 * sets the base title and adapter. initData requests page 1 and observes the view model, whose
 * response updates the title total and the list. Refresh resets mPage to 1 and load-more
 * increments it, both calling getData with the current filters. The date picker result and the
 * driver dialog callback store their filter and then refresh from page 1.
 */
package brameTra.fix.ui.activity.scene.problem

import android.content.Intent
import android.view.View

import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager

import com.dorrora.common.base.BaseRecyclerViewActivity
import com.dorrora.common.dialog.SelectDriver6DialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.DriverGroupBean
import com.dorrora.common.model.User
import com.dorrora.common.utils.StringUtil

import brameTra.fix.adapter.ProblemPeopleToTimesAdapter
import brameTra.fix.model.ProblemPeopleToTimesBean
import brameTra.fix.vm.RepairDeviceVm
import brameTra.widget.DateUtil.DatesActivity

import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.ActivityProblemPeopleToTimesBinding

/**
按处理人统计问题次数明细Activity
 */
class ProblemPeopleToTimesActivity :
    BaseRecyclerViewActivity<RepairDeviceVm, ActivityProblemPeopleToTimesBinding, ProblemPeopleToTimesBean, ProblemPeopleToTimesAdapter>(),
    View.OnClickListener, SelectDriver6DialogFragment.IOnDriverClickListener {

    private var mCreateTimeStart: String? = null
    private var mCreateTimeEnd: String? = null
    /**
     * User key of the handler chosen in the dialog; null means no handler filter is sent.
     */
    private var mUserKey: String? = null

    /**
     * Current page; compared with 1 in the observer to decide between replacing and appending
     * rows.
     */
    private var mPage = 1


    override fun initClick() {
        v.sunDownTime.setOnClickListener(this)
        v.sunDownPeople.setOnClickListener(this)

        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.data[position]
            val intent = Intent(this, ProblemVehicleHistoryActivity::class.java)
            // Scopes the history screen by handler key and name rather than by fault category.
            intent.putExtra("userKey", item.userKey)
            intent.putExtra("userName", item.userName)
            startActivity(intent)
        }
    }

    override fun initData() {
        onRefreshData()
        vm.mProblemHandlePeopleData.observe(this) {
            if (it.errorCode == 0) {
                val statisticsFaultDataInfo = it.extraInfo
                if (statisticsFaultDataInfo != null) {
                    // For example, countTotal 12 gives the label followed by "(12)"; a missing
                    // extraInfo shows "(0)".
                    title = StringUtil.contact(getString(com.dorrora.scene.R.string.text_8_11_08),"(",statisticsFaultDataInfo.countTotal.toString(),")")
                }else{
                    title = getString(com.dorrora.scene.R.string.text_8_11_08)+"(0)"
                }
                // endMark 1 marks the last page so the base class stops offering load-more.
                setNewOrAddData(mPage == 1, it.results, it.endMark == 1)
            } else {
                // Rolls back the load-more increment so the same page is requested again next
                // time; page 1 stays as is.
                if (mPage > 1) mPage--
                ToastUtil.showTextApi(
                    this@ProblemPeopleToTimesActivity,
                    it.errorStr,
                    it.errorCode
                )
            }
        }

    }

    override fun initView() {

        title = getString(com.dorrora.scene.R.string.text_8_11_08)
        super.initView()
        mAdapter = ProblemPeopleToTimesAdapter()
        initRecyclerView(LinearLayoutManager(this))
    }

    override fun onRefreshData() {
        mPage = 1
        getData()
    }

    override fun onLoadMoreData() {
        mPage++
        getData()
    }

    private fun getData() {
        // Page size is fixed at 20, and unlike the category screen no isRepair flag is sent.
        vm.problemHandlePeople(mPage, 20, mCreateTimeStart, mCreateTimeEnd, mUserKey)
    }

    /**
     * Registered during construction, as the Activity Result API requires.
     */
    private val mStartActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data = result.data
            // Only an OK result updates the range; cancelling keeps the old filters and skips the
            // reload.
            if (result.resultCode == RESULT_OK) {
                mCreateTimeStart = data?.getStringExtra("dateFrom")
                mCreateTimeEnd = data?.getStringExtra("dateTo")
                // User serves only as a holder for the two dates shown by the time widget.
                val dateStatic = User()
                dateStatic.createTime = mCreateTimeStart
                dateStatic.endTime = mCreateTimeEnd
                v.sunDownTime.user = dateStatic
                onRefreshData()
            }

        }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.sun_down_time -> {
                val intent1 = Intent(this, DatesActivity::class.java)
                intent1.putExtra("isSingle", false)
                intent1.putExtra("dateFrom", mCreateTimeStart)
                intent1.putExtra("dateTo", mCreateTimeEnd)
                mStartActivity.launch(intent1)
            }

            R.id.sun_down_people -> {
                // The dialog gets no arguments, so it is not told the current selection.
                val selectDriverFragment = SelectDriver6DialogFragment()
                selectDriverFragment.setOnDriverClickListener(this)
                selectDriverFragment.show(supportFragmentManager, "SelectDriver6DialogFragment")
            }
        }
    }

    override fun onDriverClick(car: DriverGroupBean.SubList?) {
        // A null selection clears both the key and the label; both branches then reload from page
        // 1.
        if (car != null) {
            mUserKey = car.userKey
            v.sunDownPeople.mStr = car.userName
        }else{
            mUserKey = null
            v.sunDownPeople.mStr = null
        }

        onRefreshData()
    }


    override fun getRecycleViewId(): Int {
        return R.id.rv_list
    }

    override fun getSmartRefreshLayout(): Int {
        return R.id.srl_refresh
    }


}
