/*
 * Shows the device rows of one repair order and lets the user save edits to them. The order key
 * and status come from the launching intent and are used both to load the rows through the view
 * model and to save them. A successful load fills the adapter. The save button sends every row the
 * adapter holds as JSON. A successful save closes the screen.
 */
package brameTra.fix.ui.activity.scene

import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.ext.ToastUtil
import com.google.gson.Gson
import brameTra.fix.adapter.RepairDeviceDetailAdapter
import brameTra.fix.model.RepairDeviceDetailBean
import brameTra.fix.vm.RepairDeviceVm
import net.peldevia.bsms.databinding.ActivityRepairDeviceDetailBinding

/**
 * @describe 维修设备详情
 */
class RepairDeviceDetailActivity : BaseActivity<RepairDeviceVm, ActivityRepairDeviceDetailBinding>() {

    private lateinit var mAdapter: RepairDeviceDetailAdapter

    override fun initClick() {

    }

    override fun initView() {
        setTitle(intent.getStringExtra("carNum"))
        mAdapter = RepairDeviceDetailAdapter()
        v.rvList.layoutManager = LinearLayoutManager(this)
        v.rvList.adapter = mAdapter
    }

    override fun initData() {
        val orderKey = intent.getStringExtra("orderNum")
        val status = intent.getIntExtra("status", 0)
        if (!orderKey.isNullOrEmpty()) {
            getData(orderKey, status)
        }
        // On errorCode 0 the list is replaced, and null or empty results give an empty list so old
        // rows go away. Any other code leaves the list as it is and shows nothing.
        vm.mFaultCarAzxDetailData.observe(this) {
            if (it.errorCode == 0) {
                if (!it.results.isNullOrEmpty()) {
                    mAdapter.setNewInstance(it.results as MutableList<RepairDeviceDetailBean>)
                } else {
                    mAdapter.setNewInstance(ArrayList())
                }
            }
        }
        // Nothing is sent when the intent had no order key. The sent JSON is the adapter's current
        // rows, including any edits made to them.
        v.btnSave.setOnClickListener {
            if (!orderKey.isNullOrEmpty()) {
                vm.faultCarAzxUpdate(
                    orderKey,
                    Gson().toJson(mAdapter.data),
                    status
                )
            }
        }
        vm.mFaultCarEditData.observe(this) {
            if (it.errorCode == 0) {
                finish()
            }
            // The toast is shown for both success and failure, even after finish() was called.
            ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
        }
    }

    private fun getData(orderKey: String, status: Int) {
        vm.faultCarAzxDetail(orderKey, status, false)
    }
}
