/*
 * Shows a paged list of vehicle spot-check records for a date range, which starts one month before
 * today and ends today. A refresh resets the page to 1 and a load-more raises it, and both send
 * the same request through SignVm. The single observer on mMyCheckListData replaces the list for
 * page 1, appends otherwise, and steps the page back when a request fails. Tapping the range label
 * opens a date picker, and its result updates the label and reloads from page 1. Tapping a row
 * opens its detail screen.
 */
package brameTra.fix.ui.activity.scene

import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseRecyclerViewActivity
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.utils.DateUtil
import com.dorrora.common.utils.StringUtil
import com.dorrora.scene.databinding.ActivityVehicleSportCheckListBinding
import com.dorrora.scene.model.VehicleSpotCheckBean
import com.dorrora.scene.ui.activity.sign.VehicleSpotCheckDetailActivity
import com.dorrora.scene.vm.SignVm
import com.here.sdk.core.errors.InstantiationErrorException
import brameTra.fix.adapter.VehicleSpotCheckListAdapter

class VehicleSpotCheckListActivity : BaseRecyclerViewActivity<SignVm, ActivityVehicleSportCheckListBinding, VehicleSpotCheckBean, VehicleSpotCheckListAdapter>(), View.OnClickListener {

    private var mPage = 1
    private var mDateFrom: String? = DateUtil.getMonthAdded(DateUtil.getCurrentDate(), -1)
    private var mDateTo: String? = DateUtil.getCurrentDate()

    /**
     * Registered as a field initializer because activity result launchers must be registered
     * before the activity is started.
     */
    private val mStartActivity: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        val data = it.data
        if (it.resultCode == RESULT_OK) {
            // If the result carries no intent, both dates become null and are sent that way in the
            // next request.
            mDateFrom = data?.getStringExtra("dateFrom")
            mDateTo = data?.getStringExtra("dateTo")
            val from = DateUtil.stringToDate2(mDateFrom)
            val to = DateUtil.stringToDate2(mDateTo)
            v.tvTimeRange.text = StringUtil.contact(from, "-", to)
            // A new range always restarts from the first page.
            onRefreshData()
        }
    }

    @Throws(InstantiationErrorException::class)
    override fun initView() {
        setTitle(getString(com.dorrora.scene.R.string.text_8_2_20))
        super.initView()

        val from = DateUtil.stringToDate2(mDateFrom)
        val to = DateUtil.stringToDate2(mDateTo)
        v.tvTimeRange.text = StringUtil.contact(from, "-", to)
        mAdapter = VehicleSpotCheckListAdapter()
        initRecyclerView(LinearLayoutManager(this))
    }

    override fun initClick() {
        v.tvTimeRange.setOnClickListener(this)
        mAdapter.setOnItemClickListener { _, _, position ->
            val vehicleSpotCheckBean = mAdapter.data[position]
            val intent = Intent(this, VehicleSpotCheckDetailActivity::class.java)
            intent.putExtra("data", vehicleSpotCheckBean)
            startActivity(intent)
        }
    }

    override fun initData() {
        onRefreshData()
        // Error code 0 means success. Page 1 replaces the list and later pages append, and endMark
        // 1 marks that no more pages follow. If page 3 fails, mPage drops back to 2, so the next
        // load-more asks for page 3 again.
        vm.mMyCheckListData.observe(this) {
            if (it.errorCode == 0) {
                setNewOrAddData(mPage == 1, it.results, it.endMark == 1)
            } else {
                if (mPage > 1) mPage--
                ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
            }
        }
    }

    private fun getData() {
        // Each request asks for 20 rows in the current date range.
        vm.myCheckList(mPage, 20, mDateFrom, mDateTo, false)
    }

    override fun onRefreshData() {
        mPage = 1
        getData()
    }

    override fun onLoadMoreData() {
        // The page number goes up before the request is sent; a failed load steps it back in the
        // observer.
        mPage++
        getData()
    }

    override fun onClick(v: View) {
        when (v.id) {
            net.peldevia.bsms.R.id.tv_time_range -> {
                val intent = Intent()
                // The picker is started by its class name in range mode (isSingle false) and given
                // the current range. Its answer arrives in mStartActivity.
                intent.setClassName(this, "brameTra.widget.DateUtil.DatesActivity")
                intent.putExtra("isSingle", false)
                intent.putExtra("dateFrom", mDateFrom)
                intent.putExtra("dateTo", mDateTo)
                mStartActivity.launch(intent)
            }
        }
    }


    override fun getRecycleViewId(): Int {
        return net.peldevia.bsms.R.id.recyclerView
    }

    override fun getSmartRefreshLayout(): Int {
        return com.dorrora.common.R.id.refreshLayout
    }

}
