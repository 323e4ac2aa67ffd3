/*
 * Shows one transport report's shipment details, grouped in an expandable list, plus totals for
 * quantity, fee and bonus. initView turns the launching intent's extras into query filters and a
 * title, and builds the grouped adapter. initData sends the first request through ProductVm and
 * observes its answer; each pull-to-refresh sends the same request with the same filters. Tapping
 * a child row opens a car-track screen for that shipment. The map preference decides which screen
 * that is.
 */
package brameTra.fix.ui.activity.product

import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.dorrora.common.base.BaseActivity
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.BaseUser
import com.dorrora.common.utils.DpUtil
import com.dorrora.common.utils.SharePreferenceUtil
import com.dorrora.common.utils.StringUtil
import com.dorrora.scene.R
import com.donkingliang.groupedadapter.decoration.GroupedLinearItemDecoration

import brameTra.carManger.view.CarTrackLogActivity
import brameTra.fix.adapter.product.TransportReportDetailAdapter
import brameTra.fix.vm.ProductVm
import brameTra.shiftManagement.model.ShiftReportDetails

import net.peldevia.bsms.databinding.ActivityTransportReportDetailBinding

class TransportReportDetailActivity : BaseActivity<ProductVm, ActivityTransportReportDetailBinding>() {
    private var mDataFrom: String? = null
    private var mDataTo: String? = null
    private var mShiftId: Int? = null
    private var mBsId: Int? = null
    private var mVKey: String? = null
    private var mUnloadId: Int? = null
    private var mMonth: String? = null
    override fun initView() {
        // The filters come only from the intent and never change afterwards, so every refresh
        // repeats the identical query.
        mMonth = intent.getStringExtra("month")
        mDataFrom = intent.getStringExtra("date_from")
        mDataTo = intent.getStringExtra("date_to")

        val carNum = intent.getStringExtra("carNum")
        val shiftTitle = intent.getStringExtra("shiftTitle")
        mBsId = intent.getIntExtra("bsId", 0)
        // A missing extra reads as 0, and 0 is turned into null so the filter goes to
        // getShipmentDetailToApp as null.
        if (mBsId == 0) {
            mBsId = null
        }
        mUnloadId = intent.getIntExtra("unloadingSiteId", 0)
        if (mUnloadId == 0) {
            mUnloadId = null
        }
        mVKey = intent.getStringExtra("vkey")
        mShiftId = intent.getIntExtra("shiftId", 0)
        // For shift id, both -1 and 0 mean no shift. For example, shiftId=-1 gives mShiftId=null,
        // while shiftId=7 keeps 7.
        if (mShiftId == -1 || mShiftId == 0) {
            mShiftId = null
        }

        // The title combines shift and car only when both shiftTitle and vkey are present, e.g.
        // "Morning" with car "AB123" gives "Morning AB123". Otherwise it uses shiftTitle if set,
        // else carNum.
        if (shiftTitle.isNullOrEmpty().not() && mVKey.isNullOrEmpty().not()) {
            setTitle(StringUtil.contact(shiftTitle, " ", carNum))
        } else {
            if (shiftTitle.isNullOrEmpty().not()) {
                setTitle(shiftTitle)
            } else {
                setTitle(carNum)
            }
        }

        // Users whose isDriverGroup is 1 get the fee row and its separator line hidden. Any other
        // value shows them.
        if (BaseUser.currentUser.isDriverGroup == 1) {
            v.llFee.visibility = View.GONE
            v.line.visibility = View.GONE
        } else {
            v.llFee.visibility = View.VISIBLE
            v.line.visibility = View.VISIBLE
        }

        mAdapter = TransportReportDetailAdapter(this)
        v.rvList.layoutManager = LinearLayoutManager(this)
        v.rvList.adapter = mAdapter
        v.srlRefresh.setOnRefreshListener {
            getData()
        }

        val orange: Drawable? = ContextCompat.getDrawable(this, R.drawable.gray_divider)
        val divider = DpUtil.dp2px(1)
        val divider1: Drawable? = ContextCompat.getDrawable(this, R.drawable.gray_divider)
        val divider2 = DpUtil.dp2px(1)
        // The two 1dp gray drawables are passed in the header-divider and child-divider slots. The
        // footer slot gets size 0 and no drawable.
        val decoration = GroupedLinearItemDecoration(mAdapter, divider, orange, 0, null, divider2, divider1)
        v.rvList.addItemDecoration(decoration)

    }

    /**
     * Declared lateinit and assigned in initView, yet initClick and the observer use it, so they
     * depend on initView having run first.
     */
    private lateinit var mAdapter: TransportReportDetailAdapter

    override fun initClick() {
        // Tapping a group header toggles that group between expanded and collapsed.
        mAdapter.setOnHeaderClickListener { adapter, holder, groupPosition ->
            if (mAdapter.isExpand(groupPosition)) {
                mAdapter.collapseGroup(groupPosition)
            } else {
                mAdapter.expandGroup(groupPosition)
            }
        }

        mAdapter.setOnChildClickListener { adapter, holder, groupPosition, childPosition ->
            val any = mAdapter.getData()[groupPosition]
            // The cast assumes each adapter group is a ShiftReportDetails. childPosition indexes
            // that group's info list.
            any as ShiftReportDetails
            val shipmentDetail  = any.info[childPosition]
            val intent = Intent()
            intent.putExtra("time_from", shipmentDetail.receiveBsTime)
            intent.putExtra("time_to", shipmentDetail.receiveUnloadingTime)
            // The flag 1 asks the track screen to query by the shipment's window, from receiving
            // at the bs to receiving at the unloading site.
            intent.putExtra("is_query_by_time", 1)
            intent.putExtra("vkey", shipmentDetail.vkey)
            intent.putExtra("carNum", shipmentDetail.carNum)
            // The stored "mapType" picks the track screen, defaulting to 1. Types 2 and 3 are
            // named by class string, not by class reference.
            val type = SharePreferenceUtil.getInstance().getValue("mapType", 1)
            when (type) {
                1 -> {
                    intent.setClass(this, CarTrackLogActivity::class.java)
                }
                2 -> {
                    intent.setClassName(this, "brameTra.fix.ui.activity.here.activity.HereCarTrajectoryActivity")
                }
                3 -> {
                    intent.setClassName(this, "brameTra.fix.ui.activity.google.activity.GoogleCarTrajectoryActivity")
                }
            }
            startActivity(intent)
        }

    }

    override fun initData() {
        getData()
        vm.mGetShipmentDetailToAppData.observe(this) {
            // errorCode 0 means success. Any other code only shows a toast, and the list and
            // totals keep their previous contents.
            if (it.errorCode == 0) {
                val extraInfo = it.extraInfo
                if (extraInfo != null) {
                    v.tvTotalLitre.text = extraInfo.totalQty.toString()
                    v.tvFee.text = extraInfo.totalPrice.toString()
                    v.tvGetMoney.text = extraInfo.totalBonus.toString()
                }
                val results = it.results
                if (results.isNullOrEmpty().not()) {
                    // Only the first group is marked isOnclick before the data is handed to the
                    // adapter.
                    results?.get(0)?.isOnclick = true
                    mAdapter.setData(results)
                } else {
                    // An empty or null result clears the list but leaves the previous totals in
                    // place.
                    mAdapter.setData(ArrayList())
                }
            } else {
                ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
            }
            // The refresh indicator is stopped whether the request succeeded or failed.
            v.srlRefresh.finishRefresh()
        }

    }

    private fun getData() {
        vm.getShipmentDetailToApp(mDataFrom, mDataTo, mVKey, mBsId, mUnloadId, mMonth, mShiftId)
    }

}
