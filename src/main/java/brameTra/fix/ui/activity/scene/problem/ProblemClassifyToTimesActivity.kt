/*
 * Shows a paged list of fault-category statistics, filtered by an optional date range and fault
 * category, and opens a vehicle history screen when a row is tapped. initView picks the title from
 * the "isRepair" extra and attaches the adapter. initData then requests page 1 and observes the
 * view model, which sets the title with a total and fills the list. Refresh resets mPage to 1 and
 * load-more increments it, and both go through getData, which sends every current filter with a
 * page size of 20. The date picker result and the category dialog callback each store a filter and
 * then refresh, so filters stay the same while paging.
 */
package brameTra.fix.ui.activity.scene.problem

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager

import com.dorrora.common.base.BaseRecyclerViewActivity
import com.dorrora.common.dialog.SelectProblemCarClassify2Fragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.SelectProblemCarClassify2Bean
import com.dorrora.common.model.User
import com.dorrora.common.utils.StringUtil

import brameTra.fix.adapter.ProblemClassifyToTimesAdapter
import brameTra.fix.model.ProblemClassifyToTimesBean
import brameTra.fix.vm.RepairDeviceVm
import brameTra.widget.DateUtil.DatesActivity

import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.ActivityProblemClassifyToTimesBinding

/**
 * 常见问题按分类统计明细
 */
class ProblemClassifyToTimesActivity :
    BaseRecyclerViewActivity<RepairDeviceVm, ActivityProblemClassifyToTimesBinding, ProblemClassifyToTimesBean, ProblemClassifyToTimesAdapter>(),
    View.OnClickListener, SelectProblemCarClassify2Fragment.ActionListener {

    /**
     * Date range bounds as returned by the picker; null sends no date limit and opens the picker
     * with no preset range.
     */
    private var mCreateTimeStart: String? = null
    private var mCreateTimeEnd: String? = null
    /**
     * Selected fault category id; null until the dialog reports a choice, and set back to null
     * when the dialog reports a null item.
     */
    private var mFaultId: Int? = null

    /**
     * Current page, starting at 1; the observer compares it with 1 to choose between replacing and
     * appending rows.
     */
    private var mPage = 1


    override fun initClick() {
        v.sunDownTime.setOnClickListener(this)
        v.sunDownClassify.setOnClickListener(this)

        // Passes the tapped row's faultId and faultName so the history screen is scoped to that
        // category.
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.data[position]
            val intent = Intent(this, ProblemVehicleHistoryActivity::class.java)
            intent.putExtra("faultId", item.faultId)
            intent.putExtra("faultName", item.faultName)
            startActivity(intent)
        }
    }

    override fun initData() {
        // The first request is issued before observing; LiveData hands a newly attached observer
        // its current value once the activity is active.
        onRefreshData()
        vm.mProblemClassifyData.observe(this) {
            if (it.errorCode == 0) {
                val statisticsFaultDataInfo = it.extraInfo
                // 1 selects the repair-summary wording; any other value, including a missing extra
                // (default 0), selects the common-problem wording.
                val isRepair = intent.getIntExtra("isRepair", 0)
                if (statisticsFaultDataInfo != null) {
                    if (isRepair == 1) {
                        // Label plus total in parentheses, e.g. countTotal 35 gives "维修汇总(35)".
                        title =
                            StringUtil.contact("维修汇总(", statisticsFaultDataInfo.countTotal.toString(), ")")

                    } else {
                        title = StringUtil.contact(
                            getString(com.dorrora.scene.R.string.text_8_11_09),
                            "(",
                            statisticsFaultDataInfo.countTotal.toString(),
                            ")"
                        )
                    }
                } else {
                    // Without extraInfo the total is shown as zero.
                    if (isRepair == 1) {
                        title = getString(com.dorrora.scene.R.string.text_8_11_46) + "(0)"

                    } else {

                        title = getString(com.dorrora.scene.R.string.text_8_11_09) + "(0)"
                    }
                }
                // Page 1 replaces the list and later pages append; endMark 1 tells the base class
                // no further pages exist.
                setNewOrAddData(mPage == 1, it.results, it.endMark == 1)
            } else {
                // Undoes the increment from onLoadMoreData so the next load-more asks for the same
                // page again; page 1 is never decremented.
                if (mPage > 1) mPage--
                ToastUtil.showTextApi(this@ProblemClassifyToTimesActivity, it.errorStr, it.errorCode)
            }
        }

    }

    override fun initView() {
        val isRepair = intent.getIntExtra("isRepair", 0)
        if (isRepair == 1) {
            title = getString(com.dorrora.scene.R.string.text_8_11_46)

        } else {
            title = getString(com.dorrora.scene.R.string.text_8_11_09)
        }
        super.initView()
        mAdapter = ProblemClassifyToTimesAdapter()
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
        val isRepair = intent.getIntExtra("isRepair", 0)
        // Page size is fixed at 20; null dates and a null fault id are passed through unchanged.
        vm.problemClassify(mPage, 20, mCreateTimeStart, mCreateTimeEnd, mFaultId, isRepair)
    }

    /**
     * Registered in a property initializer so registration happens during construction, before the
     * activity starts, as the Activity Result API requires.
     */
    private val mStartActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data = result.data
            // A cancelled picker leaves the filters as they were and triggers no reload.
            if (result.resultCode == RESULT_OK) {
                mCreateTimeStart = data?.getStringExtra("dateFrom")
                mCreateTimeEnd = data?.getStringExtra("dateTo")
                // A User object only carries the two dates so the time widget can display the
                // chosen range.
                val dateStatic = User()
                dateStatic.createTime = mCreateTimeStart
                dateStatic.endTime = mCreateTimeEnd
                v.sunDownTime.user = dateStatic
                // Restarts at page 1 because pages loaded under the old range no longer match.
                onRefreshData()
            }

        }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.sun_down_time -> {
                val intent1 = Intent(this, DatesActivity::class.java)
                // Asks for range mode and pre-fills the picker with the current range.
                intent1.putExtra("isSingle", false)
                intent1.putExtra("dateFrom", mCreateTimeStart)
                intent1.putExtra("dateTo", mCreateTimeEnd)
                mStartActivity.launch(intent1)
            }

            R.id.sun_down_classify -> {
                val isRepair = intent.getIntExtra("isRepair", 0)
                val selectProblemCarClassifyFragment = SelectProblemCarClassify2Fragment()
                selectProblemCarClassifyFragment.setOnActionClickListener(this@ProblemClassifyToTimesActivity)
                val bundle = Bundle()
                // -1 stands for no category selected, since a Bundle int cannot be null.
                bundle.putInt("faultId", mFaultId ?: -1)
                bundle.putInt("isRepair", isRepair)

                selectProblemCarClassifyFragment.arguments = bundle
                selectProblemCarClassifyFragment.show(
                    supportFragmentManager,
                    "SelectProblemCarClassifyFragment"
                )


            }
        }
    }

    override fun onItemClick(item: SelectProblemCarClassify2Bean.ItemList?) {
        // A null item clears both the filter and the label before reloading.
        mFaultId = item?.id
        v.sunDownClassify.mStr = item?.title
        onRefreshData()
    }

    override fun getRecycleViewId(): Int {
        return R.id.rv_list
    }

    override fun getSmartRefreshLayout(): Int {
        return R.id.srl_refresh
    }


}
