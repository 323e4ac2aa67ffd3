/*
 * Shows shipment totals grouped by date as a paged list, with filters for date range, loading
 * point, unloading point, car group and car. Each filter is kept in a field of the activity, and
 * getData sends those fields to TransportationVm. The observer in initData writes the summary
 * totals to the header and hands the rows to the base class's list handling. Date and point
 * choices refresh the list at once. Car group and car choices are made in a popup and take effect
 * only when its confirm button calls onRefreshData. Tapping a row opens a detail list for that
 * row's date, with the same filters.
 */
package com.dorrora.scene.ui.activity.transport

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseRecyclerView2Activity
import com.dorrora.common.dialog.LoadPointPageDialogFragment
import com.dorrora.common.dialog.SelectCarGroup2DialogFragment
import com.dorrora.common.dialog.SelectCarOutputReportDialogFragment
import com.dorrora.common.dialog.UnloadPointPage2DialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.Bs
import com.dorrora.common.model.CarGroupBean
import com.dorrora.common.model.CarGroupMyBean
import com.dorrora.common.model.UnloadingSite
import com.dorrora.common.model.User
import com.dorrora.common.utils.StringUtil
import com.dorrora.scene.R
import com.dorrora.scene.adapter.transport.TransportByDateAdapter
import com.dorrora.scene.databinding.ActivityTransportByDateBinding
import com.dorrora.scene.model.TransportByDateBean
import com.dorrora.scene.model.TransportByDateHeadBean
import com.dorrora.scene.vm.TransportationVm
import java.io.Serializable

class TransportByDateActivity :
    BaseRecyclerView2Activity<TransportationVm, ActivityTransportByDateBinding, TransportByDateBean, TransportByDateAdapter>(),
    View.OnClickListener, SelectCarGroup2DialogFragment.IOnCarClickListener,
    SelectCarOutputReportDialogFragment.IOnCarClickListener,
    LoadPointPageDialogFragment.ActionListener, UnloadPointPage2DialogFragment.ActionListener {

    //开始日期
    private var mDateFrom: String? = null

    //结束日期
    private var mDateTo: String? = null

    //车组id
    private var mCarGroupId: String? = null

    //车组名称
    private var mCarGroupName: String? = null

    //vkey
    private var mVKey: String? = null

    //车牌号
    private var mCarNum: String? = null

    //装货点id
    private var mBsId: Int? = null
    /**
     * Not sent to the server; kept so the label can be shown and passed on to the detail screen.
     */
    private var mBsName: String? = null

    //卸货点id
    private var mUnloadingSiteId: Int? = null
    /**
     * Same role as mBsName, for the unloading point.
     */
    private var mUnloadingSiteName: String? = null

    /**
     * Set only once the popup has been shown, and rebound to new views on each showPop, so
     * callbacks update it with safe calls.
     */
    private var mTvCarGroup: TextView? = null

    private var mTvCarNum: TextView? = null

    override fun initView() {
        super.initView()
        title = intent.getStringExtra("nextTitle")
        mAdapter = TransportByDateAdapter()
        initRecyclerView(LinearLayoutManager(this))
    }

    override fun getRecycleViewId(): Int {
        return R.id.rv_list
    }

    override fun getSmartRefreshLayout(): Int {
        return R.id.srl_refresh
    }

    /**
     * Page size is fixed at 20. Only ids and the vkey are sent; the names and mCarNum are for
     * display and for the detail screen.
     */
    override fun getData() {
        vm.getShipmentByDateToApp(
            mPage,
            20,
            mDateFrom,
            mDateTo,
            mBsId,
            mUnloadingSiteId,
            mCarGroupId,
            mVKey
        )
    }

    override fun initClick() {
        v.sunDownDate.setOnClickListener(this)
        v.sunDownLoad.setOnClickListener(this)
        v.sunDownUnload.setOnClickListener(this)
        v.sunDownMore.setOnClickListener(this)
        // The row's jobDate is used as both dateFrom and dateTo, so the detail screen covers that
        // single day under the same filters.
        mAdapter!!.setOnItemClickListener { _, _, i ->
            val bean = mAdapter!!.data[i]
            val intent = Intent(this@TransportByDateActivity, TransportDetailListActivity::class.java)
            intent.putExtra("nextTitle", getString(R.string.text_9_4_0_53))
            intent.putExtra("dateFrom", bean.jobDate)
            intent.putExtra("dateTo", bean.jobDate)
            intent.putExtra("carGroupId", mCarGroupId)
            intent.putExtra("carGroupName", mCarGroupName)
            intent.putExtra("vkey", mVKey)
            intent.putExtra("carNum", mCarNum)
            // The cast picks the putExtra(String, Serializable) overload, which can carry a null
            // Int; a null id then reaches the detail screen as no extra value.
            intent.putExtra("bsId", mBsId as Serializable?)
            intent.putExtra("bsName", mBsName)
            intent.putExtra("unloadingSiteId", mUnloadingSiteId as Serializable?)
            intent.putExtra("unloadingSiteName", mUnloadingSiteName)
            startActivity(intent)
        }
    }

    override fun initData() {
        onRefreshData()
        vm.mShipmentByDateToAppData.observe(this) { result ->
            if (result.errorCode == 0) {
                val headBean: TransportByDateHeadBean? = result.extraInfo
                // With a null extraInfo, the Kotlin toString on a null receiver writes the text
                // "null" into each header field.
                v.tvTotalOutput.text = headBean?.totalQty.toString()
                v.tvFee.text = headBean?.totalPrice.toString()
                v.tvGetMoney.text = headBean?.totalBonus.toString()
                v.tvKm.text = headBean?.totalKm.toString()
                // endMark equal to 1 is passed as the flag that no further pages follow.
                setNewOrAddData(result.results, result.endMark == 1)
            } else {
                // On error the list and header keep their previous contents.
                ToastUtil.showTextApi(this@TransportByDateActivity, result.errorStr, result.errorCode)
            }
        }
    }

    /**
     * Registered as a property initializer so registration happens before the activity starts, as
     * the Activity Result API requires.
     */
    private val mStartActivity = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        val data = result.data
        // A cancelled picker leaves the current date range and list unchanged.
        if (result.resultCode == Activity.RESULT_OK) {
            mDateFrom = data?.getStringExtra("dateFrom")
            mDateTo = data?.getStringExtra("dateTo")
            // A User object is used only to carry the two dates into the date view's user property
            // for display.
            User().also {
                it.createTime = mDateFrom
                it.endTime = mDateTo
                v.sunDownDate.user = it
            }
            onRefreshData()
        }
    }

    override fun onClick(v: View) {
        if (v.id == R.id.sun_down_date) {   // 日期
            val intent = Intent()
            // The picker is started by class name string, so that class must be present in the app
            // at runtime; isSingle false asks for a range.
            intent.setClassName(this@TransportByDateActivity, "brameTra.widget.DateUtil.DatesActivity")
            intent.putExtra("isSingle", false)
            intent.putExtra("dateFrom", mDateFrom)
            intent.putExtra("dateTo", mDateTo)
            mStartActivity.launch(intent)
        } else if (v.id == R.id.sun_down_load) { // 装货点
            val dialog = LoadPointPageDialogFragment()
            dialog.setOnLoadPointClickListener(this)
            val bundle = Bundle()
            // 0 is sent when no loading point is selected.
            bundle.putInt("loadId", mBsId ?: 0)
            dialog.arguments = bundle
            dialog.show(supportFragmentManager, "LoadPointPageDialogFragment")
        } else if (v.id == R.id.sun_down_unload) {  // 卸货点
            val dialog = UnloadPointPage2DialogFragment()
            dialog.setOnUnloadPointClickListener(this)
            val bundle = Bundle()
            bundle.putInt("unloadId", mUnloadingSiteId ?: 0)
            dialog.arguments = bundle
            dialog.show(supportFragmentManager, "UnloadPointPage2DialogFragment")
        } else if (v.id == R.id.sun_down_more) {   // 更多
            showPop(v)
        }
    }

    /**
     * A null bean clears the group. This does not refresh; the popup's confirm button does.
     */
    override fun onCarClick(bean: CarGroupBean.SubList?) {
        if (bean != null) {
            mCarGroupName = bean.getGroupName()
            mTvCarGroup?.text = mCarGroupName
            mCarGroupId = bean.getId().toString()
        } else {
            mTvCarGroup?.text = ""
            mCarGroupId = null
            mCarGroupName = null
        }
        // Any chosen car is dropped whenever the group changes or is cleared, so a car chosen
        // under the old group is not kept.
        if (mVKey != null) {
            mVKey = null
            mCarNum = null
            mTvCarNum?.text = ""
        }
    }

    @SuppressLint("InflateParams")
    private fun showPop(viewMore: View) {
        val view = View.inflate(this, R.layout.view_transport_by_work_shift_pop, null)
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height; true makes the popup
        // focusable.
        val window = PopupWindow(view, -1, -2, true)
        mTvCarGroup = view.findViewById(R.id.tv_car_group)
        mTvCarGroup?.setOnClickListener {
            val dialog = SelectCarGroup2DialogFragment()
            dialog.setOnCarClickListener(this)
            val bundle = Bundle()
            // Sends 0 when no group is chosen, otherwise the stored id parsed back from its string
            // form.
            bundle.putInt(
                "carGroupId", if (!mCarGroupId.isNullOrEmpty()) {
                    mCarGroupId!!.toInt()
                } else {
                    0
                }
            )
            dialog.arguments = bundle
            dialog.show(supportFragmentManager, "SelectCarGroup2DialogFragment")
        }
        mTvCarNum = view.findViewById(R.id.tv_car_num)
        mTvCarNum?.setOnClickListener {
            val dialog = SelectCarOutputReportDialogFragment()
            dialog.setOnCarClickListener(this)
            val bundle = Bundle()
            // Both values may be null when no group or car is chosen yet.
            bundle.putString("CarGroupId", mCarGroupId)
            bundle.putString("vkey", mVKey)
            dialog.arguments = bundle
            dialog.show(supportFragmentManager, "SelectCarOutputReportDialogFragment")
        }
        // Reset clears only the group and car fields; dates and points stay, and nothing reloads
        // until confirm.
        view.findViewById<TextView>(R.id.btn_reset).setOnClickListener {
            mTvCarGroup?.text = ""
            mCarGroupId = null
            mCarGroupName = null
            mTvCarNum?.text = ""
            mCarNum = null
            mVKey = null
        }
        view.findViewById<TextView>(R.id.btn_sure).setOnClickListener {
            onRefreshData()
            v.view.visibility = View.GONE
            window.dismiss()
        }

        // Fills the new popup with the current selections, so reopening it shows what is still in
        // effect.
        mTvCarGroup?.text = mCarGroupName
        mTvCarNum?.text = mCarNum
        // A background drawable together with isOutsideTouchable lets a tap outside the popup
        // dismiss it.
        window.setBackgroundDrawable(ColorDrawable())
        window.isOutsideTouchable = true
        window.showAsDropDown(viewMore)
        // v.view is visible only while the popup is open; the dismiss listener hides it again on
        // every way of closing.
        v.view.visibility = View.VISIBLE
        window.setOnDismissListener { v.view.visibility = View.GONE }
    }

    /**
     * A null item clears the filter, so the next dialog opens with id 0. Unlike the car filters,
     * this refreshes the list at once.
     */
    override fun onLoadPointClick(item: Bs?) {
        mBsId = item?.id
        mBsName = item?.bsName
        v.sunDownLoad.mStr = mBsName
        onRefreshData()
    }

    override fun onUnloadPointClick(item: UnloadingSite?) {
        mUnloadingSiteId = item?.id
        mUnloadingSiteName = item?.unloadingSite
        v.sunDownUnload.mStr = mUnloadingSiteName
        onRefreshData()
    }

    /**
     * Shows the plate alone when there is no alias; otherwise StringUtil.contact joins the plate
     * and the alias in parentheses. The vkey is what the query uses, and the list updates only
     * after confirm.
     */
    override fun onCarClick(bean: CarGroupMyBean.CarSimpleListInfoList) {
        mCarNum = if (bean.getCarAlias().isNullOrEmpty()) {
            bean.getCarNum()
        } else {
            StringUtil.contact(bean.getCarNum(), "(", bean.getCarAlias(), ")")
        }
        mTvCarNum?.text = mCarNum
        mVKey = bean.getVkey()
    }
}
