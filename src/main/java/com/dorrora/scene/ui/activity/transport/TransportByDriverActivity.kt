/*
 * Shows per-driver shipment totals and a paged list of drivers. The query is filtered by date
 * range, driver, car group, car, load point and unload point. Each filter lives in a field of this
 * activity, where null means "no filter". getData hands all of them to the view model, and the
 * observer in initData fills the six summary labels and the list. Picking dates or a driver
 * refreshes at once. The filters in the "more" popup refresh only when its confirm button is
 * tapped. Tapping a row opens the detail list and passes it the current filters plus that row's
 * driver.
 */
package com.dorrora.scene.ui.activity.transport

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseRecyclerView2Activity
import com.dorrora.common.dialog.LoadPointPageDialogFragment
import com.dorrora.common.dialog.SelectCarGroup2DialogFragment
import com.dorrora.common.dialog.SelectCarOutputReportDialogFragment
import com.dorrora.common.dialog.SelectDriver5DialogFragment
import com.dorrora.common.dialog.UnloadPointPage2DialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.ext.accountTypeUserStr
import com.dorrora.common.model.Bs
import com.dorrora.common.model.CarGroupBean
import com.dorrora.common.model.CarGroupMyBean
import com.dorrora.common.model.DriverGroupBean
import com.dorrora.common.model.UnloadingSite
import com.dorrora.common.model.User
import com.dorrora.common.utils.StringUtil
import com.dorrora.scene.R
import com.dorrora.scene.adapter.transport.TransportByDriverAdapter
import com.dorrora.scene.databinding.ActivityTransportByDriverBinding
import com.dorrora.scene.model.TransportByDriverBean
import com.dorrora.scene.vm.TransportationVm

class TransportByDriverActivity : BaseRecyclerView2Activity<TransportationVm, ActivityTransportByDriverBinding, TransportByDriverBean, TransportByDriverAdapter>(),
    View.OnClickListener,
    SelectCarGroup2DialogFragment.IOnCarClickListener,
    SelectCarOutputReportDialogFragment.IOnCarClickListener,
    SelectDriver5DialogFragment.IOnDriverClickListener {
    /**
     * Receives the result of the date-range screen opened in onClick. Only an OK result changes
     * the dates. Both dates are then taken from the returned extras, so missing extras clear the
     * range. They are wrapped in a User solely so the date view can show them, and the list is
     * reloaded.
     */
    private val mStartActivity: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) {
            val intent: Intent? = it.data
            mDateFrom = intent?.getStringExtra("dateFrom")
            mDateTo = intent?.getStringExtra("dateTo")
            val user = User()
            user.createTime = mDateFrom
            user.endTime = mDateTo
            v.sunDownDate.user = user
            onRefreshData()
        }
    }
    /**
     * Current filter values. The car group id is kept as a String here but turned back into an Int
     * when the group dialog is opened.
     */
    private var mCarGroupId: String? = null
    private var mCarGroupName: String? = null
    private var mVKey: String? = null
    private var mCarNum: String? = null
    private var mBsId: Int? = null
    private var mBsName: String? = null
    private var mUnloadingSiteId: Int? = null
    private var mUnloadingSiteName: String? = null
    private var mDateFrom: String? = null
    private var mDateTo: String? = null
    /**
     * Labels inside the most recent popup. They are reassigned each time showPop runs, so dialog
     * callbacks write into whichever popup was built last.
     */
    private var mTvCarGroup: TextView? = null
    private var mTvCarNum: TextView? = null
    private var mTvLoad: TextView? = null
    private var mTvUnload: TextView? = null

    /**
     * Driver filter, set only through onDriverClick.
     */
    private var mUserKey: String? = null
    private var mUserNameStr: String? = null

    override fun initView() {
        super.initView()
        setTitle(intent.getStringExtra("nextTitle"))
        mAdapter = TransportByDriverAdapter()
        initRecyclerView(LinearLayoutManager(this))
    }

    override fun getRecycleViewId(): Int {
        return R.id.rv_list
    }

    override fun getSmartRefreshLayout(): Int {
        return R.id.srl_refresh
    }

    /**
     * Requests one page of 20 rows, using the page counter kept by the base class and every
     * current filter.
     */
    override fun getData() {
        vm.rptShipmentByDriverApp(mPage, 20, mDateFrom, mDateTo, mUserKey,  mCarGroupId, mVKey, mBsId, mUnloadingSiteId)
    }

    override fun initClick() {
        v.sunDownDate.setOnClickListener(this)
        v.sunDownDriver.setOnClickListener(this)
        v.sunDownMore.setOnClickListener(this)
        // Opens the detail screen for the tapped driver. The driver's key and name come from the
        // row itself, while all other filters come from this activity's fields.
        mAdapter.setOnItemClickListener { _, _, i ->
            val myAdapter = mAdapter as TransportByDriverAdapter
            val bean = myAdapter.data[i]
            val intent = Intent(this, TransportDetailListActivity::class.java)
            intent.putExtra("nextTitle", getString(R.string.text_9_4_0_53))
            intent.putExtra("dateFrom", mDateFrom)
            intent.putExtra("dateTo", mDateTo)
            intent.putExtra("userKey", bean.userKey)
            intent.putExtra("userName", bean.userName)
            intent.putExtra("carGroupId", mCarGroupId)
            intent.putExtra("carGroupName", mCarGroupName)
            intent.putExtra("vkey", mVKey)
            intent.putExtra("carNum", mCarNum)
            intent.putExtra("bsId", mBsId)
            intent.putExtra("bsName", mBsName)
            intent.putExtra("unloadingSiteId", mUnloadingSiteId)
            intent.putExtra("unloadingSiteName", mUnloadingSiteName)
            startActivity(intent)
        }
    }

    /**
     * Loads the first page, then binds the response. A non-zero errorCode shows a toast and leaves
     * the labels and list as they were.
     */
    override fun initData() {
        onRefreshData()
        vm.mRptShipmentByDriverAppData.observe(this) {
            if (it.errorCode == 0) {
                val info = it.extraInfo
                v.tvTotalOutput.text = info?.jobCount.toString()
                v.tvFee.text = info?.priceCount.toString()
                v.tvGetMoney.text = info?.bonusCount.toString()
                v.tvKm.text = info?.totalKm.toString()
                v.tvReward.text = info?.totalCompanyAwards.toString()
                v.tvCost.text = info?.totalCompanyChargeback.toString()
                // The base class receives the rows together with whether endMark equals 1.
                setNewOrAddData(it.results, it.endMark == 1)
            } else {
                ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.sun_down_date -> {
                val intent = Intent()
                // The date picker is started by class name. isSingle=false asks for a range, and
                // the current dates are passed so it can start from them.
                intent.setClassName(this, "brameTra.widget.DateUtil.DatesActivity")
                intent.putExtra("isSingle", false)
                intent.putExtra("dateFrom", mDateFrom)
                intent.putExtra("dateTo", mDateTo)
                mStartActivity.launch(intent)
            }

            R.id.sun_down_driver -> {
                val selectDriver5DialogFragment = SelectDriver5DialogFragment()
                selectDriver5DialogFragment.setOnDriverClickListener(this)
                selectDriver5DialogFragment.show(supportFragmentManager, "SelectDriver5DialogFragment")
            }

            R.id.sun_down_more -> showPop(v)
        }
    }

    /**
     * Car group chosen in the popup, or null to clear it. No reload happens here; the popup's
     * confirm button does that.
     */
    override fun onCarClick(bean: CarGroupBean.SubList?) {
        if (bean != null) {
            mCarGroupName = bean.groupName
            mTvCarGroup?.text = mCarGroupName
            mCarGroupId = bean.id.toString()
        } else {
            mTvCarGroup?.text = ""
            mCarGroupId = null
            mCarGroupName = null
        }

        // Any chosen car is cleared whenever the group changes, so a car from the previous group
        // is not sent with the new group id.
        if (mVKey != null) {
            mVKey = null
            mCarNum = null
            mTvCarNum?.text = ""
        }
    }

    /**
     * The car label is the plate alone when there is no alias. Otherwise StringUtil.contact joins
     * the plate and the alias, with the alias in parentheses. The vkey is what getData sends.
     */
    override fun onCarClick(bean: CarGroupMyBean.CarSimpleListInfoList) {
        mCarNum =
            if (bean.carAlias.isNullOrEmpty()) bean.carNum else StringUtil.contact(bean.carNum, "(", bean.carAlias, ")")
        mTvCarNum?.text = mCarNum
        mVKey = bean.vkey
    }

    /**
     * Builds a new filter popup on every tap of "more". Its labels are refilled from the stored
     * fields at the end, so earlier choices show again.
     */
    private fun showPop(viewMore: View) {
        val view = View.inflate(this, R.layout.view_transport_by_driver_pop, null)
        // -1 and -2 are the layout constants for match-parent width and wrap-content height. The
        // final true makes the window focusable.
        val window = PopupWindow(view, -1, -2, true)
        mTvCarGroup = view.findViewById(R.id.tv_car_group)
        mTvCarGroup?.setOnClickListener {
            val selectCarGroupDialogFragment = SelectCarGroup2DialogFragment()
            selectCarGroupDialogFragment.setOnCarClickListener(this)
            val bundle = Bundle()
            // The dialog is given 0 when no group is chosen. Otherwise it gets the numeric form of
            // the stored id so it can mark the current group.
            bundle.putInt("carGroupId", if (mCarGroupId.isNullOrEmpty()) 0 else mCarGroupId!!.toInt())
            selectCarGroupDialogFragment.arguments = bundle
            selectCarGroupDialogFragment.show(supportFragmentManager, "SelectCarGroup2DialogFragment")
        }

        mTvCarNum = view.findViewById(R.id.tv_car_num)
        mTvCarNum?.setOnClickListener {
            val carNumDialogFragment = SelectCarOutputReportDialogFragment()
            carNumDialogFragment.setOnCarClickListener(this)
            val bundle = Bundle()
            // The group id and the current vkey are passed so the car dialog can narrow to that
            // group and mark the chosen car.
            bundle.putString("CarGroupId", mCarGroupId)
            bundle.putString("vkey", mVKey)
            carNumDialogFragment.arguments = bundle
            carNumDialogFragment.show(supportFragmentManager, "SelectCarOutputReportDialogFragment")
        }

        mTvLoad = view.findViewById(R.id.tv_load)
        mTvLoad?.setOnClickListener {
            val loadPointPageDialogFragment = LoadPointPageDialogFragment()
            loadPointPageDialogFragment.setOnLoadPointClickListener(object : LoadPointPageDialogFragment.ActionListener {
                override fun onLoadPointClick(item: Bs?) {
                    mBsId = item?.id
                    mBsName = item?.bsName
                    mTvLoad?.text = mBsName
                }
            })
            val bundle = Bundle()
            // 0 is passed when no load point is set.
            bundle.putInt("loadId", mBsId ?: 0)
            loadPointPageDialogFragment.arguments = bundle
            loadPointPageDialogFragment.show(supportFragmentManager, "LoadPointPageDialogFragment")
        }

        mTvUnload = view.findViewById(R.id.tv_unload)
        mTvUnload?.setOnClickListener {
            val unloadPointPageDialogFragment = UnloadPointPage2DialogFragment()
            unloadPointPageDialogFragment.setOnUnloadPointClickListener(object : UnloadPointPage2DialogFragment.ActionListener {
                override fun onUnloadPointClick(item: UnloadingSite?) {
                    mUnloadingSiteId = item?.id
                    mUnloadingSiteName = item?.unloadingSite
                    mTvUnload?.text = mUnloadingSiteName
                }
            })
            val bundle = Bundle()
            // 0 is passed when no unload point is set.
            bundle.putInt("unloadId", mUnloadingSiteId ?: 0)
            unloadPointPageDialogFragment.arguments = bundle
            unloadPointPageDialogFragment.show(supportFragmentManager, "UnloadPointPage2DialogFragment")
        }

        val reset = view.findViewById<TextView>(R.id.btn_reset)
        // Clears only the popup's four filters and their labels. The date range and driver stay as
        // they are, and nothing reloads until confirm is tapped.
        reset.setOnClickListener {
            mTvCarGroup?.text = ""
            mCarGroupId = null
            mCarGroupName = null
            mTvCarNum?.text = ""
            mCarNum = null
            mVKey = null
            mTvLoad?.text = ""
            mBsId = null
            mBsName = null
            mTvUnload?.text = ""
            mUnloadingSiteId = null
            mUnloadingSiteName = null
        }
        val sure = view.findViewById<TextView>(R.id.btn_sure)
        // Applies the popup filters by reloading from the first page, then hides the overlay and
        // closes the window.
        sure.setOnClickListener {
            onRefreshData()
            v.view.visibility = View.GONE
            window.dismiss()
        }
        mTvCarGroup?.text = mCarGroupName
        mTvCarNum?.text = mCarNum
        mTvLoad?.text = mBsName
        mTvUnload?.text = mUnloadingSiteName

        // With a background drawable set, touches outside the window dismiss it.
        window.setBackgroundDrawable(ColorDrawable())
        window.isOutsideTouchable = true
        window.showAsDropDown(viewMore)
        // v.view is shown only while the popup is open.
        v.view.visibility = View.VISIBLE
        // Hides the overlay for every way of closing, including a tap outside, not only the
        // confirm button.
        window.setOnDismissListener {
            v.view.visibility = View.GONE
        }
    }

    /**
     * Driver chosen from the dialog, or null to drop the driver filter. On null the label goes
     * back to the default text for the user's account type. Either way the list reloads at once.
     */
    override fun onDriverClick(car: DriverGroupBean.SubList?) {
        if (car != null) {
            mUserKey = car.userKey
            mUserNameStr = car.userName
            v.sunDownDriver.mStr = mUserNameStr
        } else {
            mUserKey = null
            mUserNameStr = null
            v.sunDownDriver.mStr = mUserNameStr
            v.sunDownDriver.setDefTextView(accountTypeUserStr(this))
        }
        onRefreshData()
    }
}
