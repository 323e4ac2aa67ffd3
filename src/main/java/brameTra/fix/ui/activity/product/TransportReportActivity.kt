/*
 * Shows a paged shipment report filtered by date range, loading point, unloading site and vehicle
 * key. Each filter is a field that a selector fills before calling onRefreshData; getData sends
 * all current filters with mPage and a page size of 20 to vm.getShipmentQuery. The observer set in
 * initData writes the totals and passes each page to setNewOrAddData. The date and site screens
 * share one result launcher told apart by result code, while the vehicle comes from a dialog
 * fragment callback. Tapping a row opens TransportReportDetailActivity with the same filters.
 */
package brameTra.fix.ui.activity.product

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseRecyclerView2Activity
import com.dorrora.common.dialog.SelectCarNumGroup2DialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.BaseUser
import com.dorrora.common.model.Bs
import com.dorrora.common.model.Car
import com.dorrora.common.model.CarGroupMyBean
import com.dorrora.common.model.UnloadingSite
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.utils.StringUtil
import brameTra.base.BaseApp
import brameTra.bsManger.view.BsSelectActivity
import brameTra.bsManger.view.UnloadingSiteSelectActivity
import brameTra.fix.adapter.product.TransportReportAdapter
import brameTra.fix.vm.ProductVm
import brameTra.rptManger.model.ShipmentQuery
import brameTra.rptManger.model.ShipmentQueryHeadBean
import brameTra.widget.DateUtil.DatesActivity
import net.peldevia.bsms.databinding.ActivityTransportReportBinding
import java.io.Serializable

/* 运输报表 */
class TransportReportActivity : BaseRecyclerView2Activity<ProductVm, ActivityTransportReportBinding, ShipmentQuery, TransportReportAdapter>(), View.OnClickListener, SelectCarNumGroup2DialogFragment.IOnCarClickListener {
    /**
     * The filter fields stay null until an intent extra or a selector sets them, and they are
     * passed to the query as they are.
     */
    private var mDataFrom: String? = null
    private var mDataTo: String? = null
    private var mVKey: String? = null
    private var mBsId: Int? = null
    private var mUnloadId: Int? = null

    override fun initView() {
        super.initView()
        setTitle(getString(com.dorrora.scene.R.string.shipping_report))
        mDataFrom = intent.getStringExtra("date_from")
        mDataTo = intent.getStringExtra("date_to")
        // The label shows "from" and "to" on two lines only when both are non-empty; otherwise it
        // is cleared, though a single value still goes into the query.
        if (!mDataFrom.isNullOrEmpty()) {
            if (!mDataTo.isNullOrEmpty()) {
                v.sunDownTime.mStr = StringUtil.contact(mDataFrom, "\n", mDataTo)
            } else v.sunDownTime.mStr = ""
        } else v.sunDownTime.mStr = ""
        // The adapter is assigned before initRecyclerView.
        mAdapter = TransportReportAdapter()
        initRecyclerView(LinearLayoutManager(this))
        val isDriverGroup = BaseUser.currentUser.isDriverGroup
        // Only the value 1 hides the fee row and its divider; the same value is handed to the
        // adapter.
        if (isDriverGroup == 1) {
            v.llFee.visibility = View.GONE
            v.line.visibility = View.GONE
        } else {
            v.llFee.visibility = View.VISIBLE
            v.line.visibility = View.VISIBLE
        }
        mAdapter.setIsDriver(isDriverGroup)
    }

    override fun getData() {
        vm.getShipmentQuery(mPage, 20, mDataFrom, mDataTo, mBsId, mUnloadId, mVKey)
    }

    override fun initClick() {
        v.sunDownTime.setOnClickListener(this)
        v.sunDownLoad.setOnClickListener(this)
        v.sunDownUnload.setOnClickListener(this)
        v.sunDownCar.setOnClickListener(this)
        // Int? ids are cast to Serializable? so that the Serializable overload of putExtra accepts
        // a null id; shiftId is always -1 from this screen.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = mAdapter.data[position] as ShipmentQuery
            val intent = Intent(this, TransportReportDetailActivity::class.java)
            intent.putExtra("carNum", bean.carNum)
            intent.putExtra("carKey", bean.vkey)
            intent.putExtra("date_from", mDataFrom)
            intent.putExtra("date_to", mDataTo)
            intent.putExtra("bsId", mBsId as Serializable?)
            intent.putExtra("unloadingSiteId", mUnloadId as Serializable?)
            intent.putExtra("shiftId", -1)
            startActivity(intent)
        }
    }

    override fun initData() {
        // The first load is requested before the observer is attached.
        onRefreshData()
        vm.mGetShipmentQueryData.observe(this) { exShipmentQueryBeanBaseListBeanBaseResult: BaseResult<ShipmentQueryHeadBean, List<ShipmentQuery>> ->
            if (exShipmentQueryBeanBaseListBeanBaseResult.errorCode == 0) {
                val extraInfo = exShipmentQueryBeanBaseListBeanBaseResult.extraInfo
                // With no extraInfo the totals keep their previous text, but the list is still
                // updated.
                if (extraInfo != null) {
                    mAdapter.setHideKm(extraInfo.hideKm)
                    v.tvTotalLitre.text = extraInfo.totalQty.toString()
                    v.tvFee.text = extraInfo.totalPrice.toString()
                    v.tvGetMoney.text = extraInfo.totalBonus.toString()
                }
                // endMark equal to 1 is read as the last page.
                setNewOrAddData(exShipmentQueryBeanBaseListBeanBaseResult.results, exShipmentQueryBeanBaseListBeanBaseResult.endMark == 1)
            } else ToastUtil.showTextApi(this, exShipmentQueryBeanBaseListBeanBaseResult.errorStr, exShipmentQueryBeanBaseListBeanBaseResult.errorCode)
        }
    }

    override fun getRecycleViewId(): Int {
        return net.peldevia.bsms.R.id.rv_list
    }

    override fun getSmartRefreshLayout(): Int {
        return net.peldevia.bsms.R.id.srl_refresh
    }

    /**
     * One launcher serves three screens: RESULT_OK is read as a date range, 100 as an unloading
     * site and 101 as a loading point; any other code is ignored.
     */
    private val mStartActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        val data = result.data
        val code = result.resultCode //结果码
        if (code == RESULT_OK) {
            // Both dates are overwritten, so a missing extra becomes null and clears that end of
            // the filter.
            mDataFrom = data?.getStringExtra("dateFrom")
            mDataTo = data?.getStringExtra("dateTo")
            if (!mDataFrom.isNullOrEmpty()) {
                if (!mDataTo.isNullOrEmpty()) {
                    v.sunDownTime.mStr = StringUtil.contact(mDataFrom, "\n", mDataTo)
                } else v.sunDownTime.mStr = ""
            } else v.sunDownTime.mStr = ""
            onRefreshData()
        } else if (code == 100) {
            /**卸货点*/
            val unloadingSite = data?.getParcelableExtra<UnloadingSite>("UnloadingSite")
            // A missing site or one with id 0 only shows a toast and keeps the previous unloading
            // filter.
            if (unloadingSite != null && unloadingSite.id != 0) {
                v.sunDownUnload.mStr = unloadingSite.unloadingSite
                mUnloadId = unloadingSite.id
                onRefreshData()
            } else BaseApp.showToast(resources.getString(com.dorrora.scene.R.string.select_the_main_unloading_point_from_the_unloading_point_list))
        } else if (code == 101) {
            /**装货点*/
            val bs = data?.getParcelableExtra<Bs>("Bs")
            // A missing point or one with id 0 only shows a toast and keeps the previous loading
            // filter.
            if (bs != null && bs.id != 0) {
                v.sunDownLoad.mStr = bs.bsName
                mBsId = bs.id
                onRefreshData()
            } else BaseApp.showToast(resources.getString(com.dorrora.scene.R.string.select_the_main_loading_point_from_the_unloading_point_list))
        }
    }


    /**
     * The parameter v hides the binding property v here, so v.id is the id of the clicked view.
     */
    override fun onClick(v: View) {
        val i = v.id
        if (i == net.peldevia.bsms.R.id.sun_down_load) {
            val intent = Intent(this, BsSelectActivity::class.java)
            intent.putExtra("paramGpsType", 1)
            intent.putExtra("siteType", 0)
            mStartActivity.launch(intent)
        } else if (i == net.peldevia.bsms.R.id.sun_down_unload) {
            val intent1 = Intent(this, UnloadingSiteSelectActivity::class.java)
            intent1.putExtra("paramGpsType", 1)
            intent1.putExtra("siteType", 0)
            mStartActivity.launch(intent1)
        } else if (i == net.peldevia.bsms.R.id.sun_down_car) {
            val fragment = SelectCarNumGroup2DialogFragment()
            fragment.setOnCarClickListener(this)
            val bundle = Bundle()
            // The current vkey is passed to the dialog in its arguments under "vkey".
            bundle.putString("vkey", mVKey)
            fragment.arguments = bundle
            fragment.show(supportFragmentManager, "SelectCarNumGroup2DialogFragment")
        } else if (i == net.peldevia.bsms.R.id.sun_down_time) {
            // The current range is passed in; the result comes back with RESULT_OK under
            // "dateFrom" and "dateTo".
            val intent2 = Intent(this, DatesActivity::class.java)
            intent2.putExtra("isSingle", false)
            intent2.putExtra("dateFrom", mDataFrom)
            intent2.putExtra("dateTo", mDataTo)
            mStartActivity.launch(intent2)
        }
    }

    /**
     * A Car is built only to fill the label with vkey and carNum; mVKey is what filters the query.
     */
    override fun onCarClick(bean: CarGroupMyBean.CarSimpleListInfoList) {
        val car = Car()
        car.vkey = bean.vkey
        car.carNum = bean.carNum
        v.sunDownCar.car = car
        mVKey = car.vkey
        onRefreshData()
    }
}
