/*
 * Shows a paged list of per-vehicle transport statistics with summary totals, filtered by date
 * range, car group, single car, and load and unload sites. The filters live in fields on the
 * activity. Each filter change writes those fields and then calls onRefreshData, and getData sends
 * every filter along with the page to the view model's rptShipmentByCarApp. The observer in
 * initData fills the six summary TextViews and hands the rows to setNewOrAddData. Tapping a row
 * opens TransportDetailListActivity with the current filters plus that row's vkey and carNum. Site
 * choices made in the popup are only queried when its confirm button refreshes.
 */
package com.dorrora.scene.ui.activity.transport

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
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
import com.dorrora.scene.adapter.transport.TransportByCarAdapter
import com.dorrora.scene.databinding.ActivityTransportByCarBinding
import com.dorrora.scene.model.TransportByCarBean
import com.dorrora.scene.vm.TransportationVm
import java.io.Serializable

/**
 * 押运按车统计页面
 */
class TransportByCarActivity :
    BaseRecyclerView2Activity<TransportationVm, ActivityTransportByCarBinding, TransportByCarBean, TransportByCarAdapter>(),
    View.OnClickListener,
    SelectCarGroup2DialogFragment.IOnCarClickListener,
    SelectCarOutputReportDialogFragment.IOnCarClickListener {

    /**
     * Date range returned by the date picker; null until a range is chosen, and sent unchanged to
     * the query and the detail screen.
     */
    private var mDateFrom: String? = null
    private var mDateTo: String? = null
    /**
     * Kept as a String, but the group dialog parses it back to Int, so when non-empty it must hold
     * digits only.
     */
    private var mCarGroupId: String? = null
    private var mCarGroupName: String? = null
    /**
     * vkey of the single selected car; cleared whenever the car group selection changes.
     */
    private var mVKey: String? = null
    /**
     * Load site filter set from the popup; null means no filter, and the site dialog is then given
     * 0.
     */
    var mBsId: Int? = null
    var mBsName: String? = null
    var mUnloadingSiteId: Int? = null
    var mUnloadingSiteName: String? = null
    /**
     * Labels inside the popup, reassigned each time showPop inflates a fresh layout.
     */
    var mTvLoad: TextView? = null
    var mTvUnload: TextView? = null

    override fun getRecycleViewId(): Int {
        return R.id.rv_list
    }

    override fun getSmartRefreshLayout(): Int {
        return R.id.srl_refresh
    }

    override fun initView() {
        super.initView()
        setTitle(intent.getStringExtra("nextTitle"))
        mAdapter = TransportByCarAdapter()
        initRecyclerView(LinearLayoutManager(this))
    }

    /**
     * Requests page mPage at 20 rows per page, forwarding null filters unchanged.
     */
    override fun getData() {
        vm.rptShipmentByCarApp(
            mPage,
            20,
            mDateFrom,
            mDateTo,
            mCarGroupId,
            mVKey,
            mBsId,
            mUnloadingSiteId
        )
    }

    override fun initClick() {
        v.sunDownDate.setOnClickListener(this)
        v.sunDownCarGroup.setOnClickListener(this)
        v.sunDownCar.setOnClickListener(this)
        v.sunDownMore.setOnClickListener(this)

        mAdapter.setOnItemClickListener { _, _, i ->
            val bean = mAdapter.data[i]
            val intent = Intent(this@TransportByCarActivity, TransportDetailListActivity::class.java)
            intent.putExtra("nextTitle", getString(R.string.text_9_4_0_53))
            intent.putExtra("dateFrom", mDateFrom)
            intent.putExtra("dateTo", mDateTo)
            intent.putExtra("carGroupId", mCarGroupId)
            intent.putExtra("carGroupName", mCarGroupName)
            intent.putExtra("vkey", bean.vkey)
            intent.putExtra("carNum", bean.carNum)
            // putExtra has no overload for a nullable Int, so the value is stored through the
            // Serializable overload and may be null.
            intent.putExtra("bsId", mBsId as Serializable?)
            intent.putExtra("bsName", mBsName)
            intent.putExtra("unloadingSiteId", mUnloadingSiteId as Serializable?)
            intent.putExtra("unloadingSiteName", mUnloadingSiteName)
            startActivity(intent)
        }
    }

    override fun initData() {
        onRefreshData()

        vm.mRptShipmentByCarAppData.observe(this) {
            // errorCode 0 is success. Because toString on a null receiver returns "null", a
            // missing extraInfo shows that literal text in all six fields.
            if (it.errorCode == 0) {
                val extraInfo = it.extraInfo
                v.tvTransportCar.text = extraInfo?.carCount.toString()
                v.tvTotalOutput.text = extraInfo?.jobCount.toString()
                v.tvLoadPrice.text = extraInfo?.loadingCount.toString()
                v.tvUnloadPrice.text = extraInfo?.unloadCount.toString()
                v.tvFee.text = extraInfo?.priceCount.toString()
                v.tvGetMoney.text = extraInfo?.bonusCount.toString()

                // endMark equal to 1 becomes the boolean argument to setNewOrAddData.
                setNewOrAddData(it.results, it.endMark == 1)
            } else {
                ToastUtil.showTextApi(this@TransportByCarActivity, it.errorStr, it.errorCode)
            }
        }
    }

    /**
     * Registered as a property initializer so it exists before the activity starts, as the
     * Activity Result API requires. On RESULT_OK it reads the range back, wraps it in a User
     * (createTime and endTime) for the date dropdown's display, and refreshes. Any other result
     * leaves the filters untouched.
     */
    private val mStartActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            val data = it.data
            mDateFrom = data?.getStringExtra("dateFrom")
            mDateTo = data?.getStringExtra("dateTo")
            val user = User().apply {
                createTime = mDateFrom
                endTime = mDateTo
            }
            v.sunDownDate.user = user
            onRefreshData()
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.sun_down_date -> {
                val intent = Intent().apply {
                    // The picker is addressed by class name string. It is given isSingle false and
                    // the current range.
                    setClassName(this@TransportByCarActivity, "brameTra.widget.DateUtil.DatesActivity")
                    putExtra("isSingle", false)
                    putExtra("dateFrom", mDateFrom)
                    putExtra("dateTo", mDateTo)
                }
                mStartActivity.launch(intent)
            }
            R.id.sun_down_car_group -> {
                val selectCarGroupDialog = SelectCarGroup2DialogFragment()
                selectCarGroupDialog.setOnCarClickListener(this)
                val bundle = Bundle()
                // A null or empty id is sent as 0; otherwise toInt parses it, for example "12"
                // becomes 12. Non-numeric text would throw NumberFormatException.
                bundle.putInt("carGroupId", if (mCarGroupId.isNullOrEmpty()) 0 else mCarGroupId?.toInt()!!)
                selectCarGroupDialog.arguments = bundle
                selectCarGroupDialog.show(supportFragmentManager, "SelectCarGroup2DialogFragment")
            }
            R.id.sun_down_car -> {
                val selectCar = SelectCarOutputReportDialogFragment()
                selectCar.setOnCarClickListener(this)
                val bundle = Bundle()
                // The car dialog receives the current group id and vkey, either of which may be
                // null.
                bundle.putString("CarGroupId", mCarGroupId)
                bundle.putString("vkey", mVKey)
                selectCar.arguments = bundle
                selectCar.show(supportFragmentManager, "SelectCarOutputReportDialogFragment")
            }
            R.id.sun_down_more -> {
                showPop(v)
            }
            else -> {}
        }
    }

    /**
     * Called by the car group dialog; a null bean clears the group filter.
     */
    override fun onCarClick(bean: CarGroupBean.SubList?) {
        if (bean != null) {
            v.sunDownCarGroup.carGroup = bean
            mCarGroupId = bean.id.toString()
            mCarGroupName = bean.groupName
        } else {
            v.sunDownCarGroup.carGroup = null
            mCarGroupId = null
            mCarGroupName = null
        }
        //切换车组，需要重置品牌车辆筛选的数据
        if (mVKey != null) {
            mVKey = null
            v.sunDownCar.car = null
        }
        // Runs whether a group was chosen or cleared.
        onRefreshData()
    }

    /**
     * Called by the car dialog. The label is carNum alone when there is no alias; otherwise
     * StringUtil.contact joins carNum with the alias in parentheses.
     */
    override fun onCarClick(bean: CarGroupMyBean.CarSimpleListInfoList) {
        v.sunDownCar.mStr = if (bean.carAlias.isNullOrEmpty()) bean.carNum else StringUtil.contact(bean.carNum, "(", bean.carAlias, ")")
        mVKey = bean.vkey
        onRefreshData()
    }

    @SuppressLint("InflateParams")
    private fun showPop(viewMore: View) {
        // Inflated with a null root, which the InflateParams suppression covers. The popup is
        // created focusable.
        val mView = View.inflate(this, R.layout.view_transport_by_car_pop, null)
        val popupWindow = PopupWindow(mView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)

        mTvLoad = mView.findViewById(R.id.tv_load)
        mTvLoad?.setOnClickListener {
            val mSelectLoadPointDialog = LoadPointPageDialogFragment()
            mSelectLoadPointDialog.setOnLoadPointClickListener(object : LoadPointPageDialogFragment.ActionListener {
                override fun onLoadPointClick(item: Bs?) {
                    // A pick only updates the fields and label, without refreshing; a null item
                    // clears this filter.
                    mBsId = item?.id
                    mBsName = item?.bsName
                    mTvLoad?.text = mBsName
                }
            })
            val bundle = Bundle()
            // 0 stands for no current selection.
            bundle.putInt("loadId", mBsId ?: 0)
            mSelectLoadPointDialog.arguments = bundle
            mSelectLoadPointDialog.show(supportFragmentManager, "LoadPointPageDialogFragment")
        }
        mTvUnload = mView.findViewById(R.id.tv_unload)
        mTvUnload?.setOnClickListener {
            val mSelectUnloadPointDialog = UnloadPointPage2DialogFragment()
            mSelectUnloadPointDialog.setOnUnloadPointClickListener(object : UnloadPointPage2DialogFragment.ActionListener {
                override fun onUnloadPointClick(item: UnloadingSite?) {
                    mUnloadingSiteId = item?.id
                    mUnloadingSiteName = item?.unloadingSite
                    mTvUnload?.text = mUnloadingSiteName
                }
            })
            val bundle = Bundle()
            bundle.putInt("unloadId", mUnloadingSiteId ?: 0)
            mSelectUnloadPointDialog.arguments = bundle
            mSelectUnloadPointDialog.show(supportFragmentManager, "UnloadPointPage2DialogFragment")
        }

        // Reset clears both site filters and their labels but neither refreshes nor closes the
        // popup.
        mView.findViewById<TextView>(R.id.btn_reset).setOnClickListener {
            mTvLoad?.text = ""
            mBsId = null
            mBsName = null

            mTvUnload?.text = ""
            mUnloadingSiteId = null
            mUnloadingSiteName = null
        }

        // Confirm is the only popup action that queries with the chosen sites. It also hides the
        // dimming view and dismisses.
        mView.findViewById<TextView>(R.id.btn_sure).setOnClickListener {
            onRefreshData()
            v.view.visibility = View.GONE
            popupWindow.dismiss()
        }
        // Views are new on each open, so the labels are refilled from the stored names.
        mTvLoad?.text = mBsName
        mTvUnload?.text = mUnloadingSiteName


        // A background drawable lets outside touches dismiss the popup on older platform versions.
        // Dismissing this way keeps any picked sites without refreshing, so they apply at the next
        // refresh triggered by another filter.
        popupWindow.setBackgroundDrawable(ColorDrawable())
        popupWindow.isOutsideTouchable = true
        popupWindow.showAsDropDown(viewMore)
        // v.view is shown while the popup is open. The dismiss listener hides it on every kind of
        // dismissal.
        v.view.visibility = View.VISIBLE
        popupWindow.setOnDismissListener {
            v.view.visibility = View.GONE
        }
    }
}
