/*
 * Lists repair summary records for a date range, loaded 20 at a time through
 * RepairDeviceVm.faultCarAzxCollectionList. Totals for the range are shown above the list, and the
 * overall count is added to the title. The range starts as today to today. Tapping the time field
 * opens DatesActivity with the current range, and an OK result replaces the range, updates the
 * label and reloads through onRefreshData. Each response either fills the counters and the list or
 * shows the server error as a toast.
 */
package brameTra.fix.ui.activity.scene

import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseRecyclerView2Activity
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.utils.DateUtil
import com.dorrora.common.utils.StringUtil
import brameTra.fix.adapter.RepairSummaryListAdapter
import brameTra.fix.model.RepairSummaryListBean
import brameTra.fix.vm.RepairDeviceVm
import brameTra.widget.DateUtil.DatesActivity
import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.ActivityRepairSummaryListBinding

/**
 * @Description 维修汇总列表
 */
class RepairSummaryListActivity : BaseRecyclerView2Activity<RepairDeviceVm, ActivityRepairSummaryListBinding, RepairSummaryListBean, RepairSummaryListAdapter>(), View.OnClickListener {

    //日期开始时间
    private var mDateFrom: String? = DateUtil.getCurrentDate()

    //日期结束时间
    private var mDateTo: String? = DateUtil.getCurrentDate()

    /**
     * 选择日期后返回的日期
     */
    private val mStartActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        if (result.resultCode == RESULT_OK) {
            // Missing extras become null here, and getData then passes those nulls to the query
            // unchanged.
            mDateFrom = result.data?.getStringExtra("dateFrom")
            mDateTo = result.data?.getStringExtra("dateTo")
            // If either end is missing, the label is cleared rather than showing half a range.
            if (mDateFrom.isNullOrEmpty() || mDateTo.isNullOrEmpty()) {
                v.tvTime.text = ""
            } else {
                v.tvTime.text = StringUtil.contact(mDateFrom, " - ", mDateTo)
            }
            // Reload so the list and totals match the newly chosen range.
            onRefreshData()
        }
    }

    override fun initView() {
        super.initView()

        setTitle(getString(com.dorrora.scene.R.string.text_8_11_46))
        mAdapter = RepairSummaryListAdapter()
        initRecyclerView(LinearLayoutManager(this))

        //设置默认日期
        if (mDateFrom.isNullOrEmpty() || mDateTo.isNullOrEmpty()) {
            v.tvTime.text = ""
        } else {
            v.tvTime.text = StringUtil.contact(mDateFrom, " - ", mDateTo)
        }
    }

    /**
     * 分页基类查询数据
     */
    override fun getData() {
        // Page size is fixed at 20, and mPage comes from the paging base class.
        vm.faultCarAzxCollectionList(mPage, 20, mDateFrom, mDateTo)
    }

    override fun initClick() {
        v.tvTime.setOnClickListener(this)
    }

    override fun initData() {
        onRefreshData()
        vm.mFaultCarAzxCollectionListData.observe(this) {
            if (it.errorCode == 0) {
                // When extraInfo is null, the title falls back to "(0)", but the four counters
                // keep their previous values.
                it.extraInfo?.run {
                    v.tvNewAdd.text = carCount.toString()
                    v.tvHaveRepair.text = repairedTotal.toString()
                    v.tvRepairMuch.text = repairedMoreTwo.toString()
                    v.tvNewInstall.text = newInstallTotal.toString()
                    setTitle(StringUtil.contact(getString(com.dorrora.scene.R.string.text_8_11_46), "(", countTotal.toString(), ")"))
                } ?: let {
                    setTitle(getString(com.dorrora.scene.R.string.text_8_11_46) + "(0)")
                }
                // The flag is true only when endMark equals 1; any other value passes false.
                setNewOrAddData(it.results, it.endMark == 1)
            } else {
                // On error the list and counters are left untouched.
                ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Only the time field is handled here; clicks from any other view are ignored.
            R.id.tv_time ->
                //时间选择
                Intent(this, DatesActivity::class.java).apply {
                    // isSingle false selects range mode, and the current from/to dates are passed
                    // along with it.
                    putExtra("isSingle", false)
                    putExtra("dateFrom", mDateFrom)
                    putExtra("dateTo", mDateTo)
                    mStartActivity.launch(this)
                }
        }
    }

    /**
     * The paging base class looks up its list and refresh layout through these two ids.
     */
    override fun getRecycleViewId(): Int {
        return R.id.rv_list
    }

    override fun getSmartRefreshLayout(): Int {
        return R.id.srl_refresh
    }
}
