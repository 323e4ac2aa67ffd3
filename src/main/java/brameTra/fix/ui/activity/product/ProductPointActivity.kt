/*
 * Shows a paged report of output per receiving and unloading point, with summary totals above the
 * list, filtered by a date range, a receiving point and an unloading point. The four filter fields
 * are changed by the date screen's result callback and by the two picker dialog callbacks; each of
 * these calls onRefreshData. getData sends all four filters to ProductVm.getShipmentBySite. The
 * observer set up in initData fills the totals and passes rows to setNewOrAddData. Tapping a row
 * opens TransportDetailListActivity, scoped to that row's points and the current dates.
 */
package brameTra.fix.ui.activity.product

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseRecyclerView2Activity
import com.dorrora.common.dialog.LoadPointPageDialogFragment
import com.dorrora.common.dialog.UnloadPointPage2DialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.Bs
import com.dorrora.common.model.UnloadingSite
import com.dorrora.common.model.User
import com.dorrora.scene.ui.activity.transport.TransportDetailListActivity
import brameTra.fix.adapter.product.ProductPointAdapter
import brameTra.fix.vm.ProductVm
import brameTra.reportFroms.model.ReportFromsList
import brameTra.widget.DateUtil.DatesActivity
import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.ActivityProductPointBinding

/**
 * 收卸货点产量报表
 */
class ProductPointActivity :
    BaseRecyclerView2Activity<ProductVm, ActivityProductPointBinding, ReportFromsList, ProductPointAdapter>(),
    View.OnClickListener,
    LoadPointPageDialogFragment.ActionListener,
    UnloadPointPage2DialogFragment.ActionListener {
    /**
     * Null until DatesActivity returns a range; null values are passed to the request unchanged.
     */
    private var mDateFrom: String? = null
    private var mDateTo: String? = null
    /**
     * Null means no point filter; a null item from a picker dialog sets the filter back to null.
     */
    private var mBsId: Int? = null
    private var mUnloadingSiteId: Int? = null

    /**
     * Registered as a property initializer, so the launcher exists before the activity starts, as
     * the Activity Result API requires.
     */
    private val mStartActivity: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data = result.data
            // A cancelled date screen leaves the previous range and the list untouched.
            if (result.resultCode == RESULT_OK) {
                mDateFrom = data?.getStringExtra("dateFrom")
                mDateTo = data?.getStringExtra("dateTo")
                // A User object only carries createTime and endTime, so the date view's bound user
                // shows the chosen range.
                val user = User()
                user.createTime = mDateFrom
                user.endTime = mDateTo
                v.sunDownDate.user = user
                onRefreshData()
            }
        }

    override fun initView() {
        title = intent.getStringExtra("nextTitle")
        super.initView()
        mAdapter = ProductPointAdapter()
        initRecyclerView(LinearLayoutManager(this))
    }

    override fun getData() {
        // Requests page mPage with 20 rows per page, together with whatever filters are set at the
        // time.
        vm.getShipmentBySite(mPage, 20, mDateFrom, mDateTo, mBsId, mUnloadingSiteId)
    }

    override fun initClick() {
        v.sunDownDate.setOnClickListener(this)//日期选择
        v.sunDownLoad.setOnClickListener(this)//收货点
        v.sunDownUnload.setOnClickListener(this)//卸货点
        // The detail screen gets this row's bsId and unloadingSiteId with their names, plus the
        // list's current date range, so it shows only that point pair.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mAdapter.data[position] as ReportFromsList
            val intent = Intent(this, TransportDetailListActivity::class.java)
            intent.putExtra("nextTitle", getString(com.dorrora.common.R.string.text_9_4_0_53))
            intent.putExtra("dateFrom", mDateFrom)
            intent.putExtra("dateTo", mDateTo)
            intent.putExtra("bsId", item.bsId)
            intent.putExtra("bsName", item.bsName)
            intent.putExtra("unloadingSiteId", item.unloadingSiteId)
            intent.putExtra("unloadingSiteName", item.unloadingSite)
            startActivity(intent)
        }
    }

    override fun initData() {
        // The first request is made before the observer is attached.
        getData()
        vm.mGetShipmentBySiteData.observe(this) { result ->
            if (result.errorCode == 0) {
                val info = result.extraInfo
                v.tvTotalLitre.text = info?.totalCount.toString()
                v.tvLoadingTonnage.text = info?.totalTon.toString()
                v.tvUnloadingTonnage.text = info?.totalUnloadingTon.toString()
                v.tvLoadPrice.text = info?.bsTotalPrice.toString()
                v.tvUnloadPrice.text = info?.unlTotalPrice.toString()
                v.tvFee.text = info?.totalPrice.toString()
                v.tvGetMoney.text = info?.totalBonus.toString()
                // endMark == 1 marks the last page, so no more pages are loaded.
                setNewOrAddData(result.results, result.endMark == 1)
            } else {
                // On an error an empty page is still passed, so the refresh or load-more state
                // ends, and a toast shows errorStr with its errorCode.
                setNewOrAddData(arrayListOf(), result.endMark == 1)
                ToastUtil.showTextApi(this, result.errorStr, result.errorCode)
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.sun_down_date -> {//日期
                val intentCarBaseInfo = Intent(this, DatesActivity::class.java)
                // isSingle false asks DatesActivity for a range rather than one day, and the
                // current bounds go with it.
                intentCarBaseInfo.putExtra("isSingle", false)
                intentCarBaseInfo.putExtra("dateFrom", mDateFrom)
                intentCarBaseInfo.putExtra("dateTo", mDateTo)
                mStartActivity.launch(intentCarBaseInfo)
            }
            R.id.sun_down_load -> {//收货点
                val dialog = LoadPointPageDialogFragment()
                dialog.setOnLoadPointClickListener(this)
                val args = Bundle()
                // A missing selection is sent as 0 because putInt needs a non-null Int; the dialog
                // reads it under "loadId". The unload dialog gets "unloadId" the same way.
                args.putInt("loadId", mBsId ?: 0)
                dialog.arguments = args
                dialog.show(supportFragmentManager, "LoadPointPageDialogFragment")
            }
            R.id.sun_down_unload -> {//卸货点
                val UnloadPointPageDialog = UnloadPointPage2DialogFragment()
                UnloadPointPageDialog.setOnUnloadPointClickListener(this)
                val args = Bundle()
                args.putInt("unloadId", mUnloadingSiteId ?: 0)
                UnloadPointPageDialog.arguments = args
                UnloadPointPageDialog.show(supportFragmentManager, "UnloadPointPage2DialogFragment")
            }
        }
    }

    /**
     * Updates the label and mBsId, then reloads. A null item clears both and drops the
     * receiving-point filter.
     */
    override fun onLoadPointClick(item: Bs?) {
        v.sunDownLoad.mStr = item?.bsName
        mBsId = item?.id
        onRefreshData()
    }

    /**
     * Works like onLoadPointClick, but for the unloading point and mUnloadingSiteId.
     */
    override fun onUnloadPointClick(item: UnloadingSite?) {
        v.sunDownUnload.mStr = item?.unloadingSite
        mUnloadingSiteId = item?.id
        onRefreshData()
    }

    /**
     * These ids tell the base class which RecyclerView and refresh layout in the binding to use.
     */
    override fun getRecycleViewId(): Int = R.id.rv_list

    override fun getSmartRefreshLayout(): Int = R.id.srl_refresh
}
